/*
 * Builds a GET URL for the translate endpoint from the two language codes and the text, then
 * fetches it on an AsyncTask. onPreExecute shows a progress dialog on the presenter's
 * HomeFragment. doInBackground downloads the body, and onPostExecute dismisses the dialog and
 * joins the translated segments. The result goes to the presenter's showTranslation, which
 * displays and saves it. Failures come back as the fixed marker ["ERROR"] and end in a toast.
 */
package app.translate.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.renvenia.languagetranslator.R;
import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.utils.App;

import app.translate.presenter.TranslatePresenter;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicStatusLine;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lombok.SneakyThrows;

import org.json.JSONArray;

public class Translator {
    public ResultCallback callback;
    public TranslatePresenter presenter;

    public Translator(TranslatePresenter translatePresenter)
    {
        this.presenter=translatePresenter;

    }

    @SneakyThrows
    public void translate(String sourceLang,String targetLang,String text) throws UnsupportedEncodingException
    {

        // Only the query text is URL-encoded, so the language codes must already be URL-safe. For
        // example, "good day" is sent as "good+day". The setting translate.url names the server.
        String url = System.getProperty("translate.url", "https://translate.googleapis.com")
                + "/translate_a/single?client=gtx&sl="
                + sourceLang
                + "&tl="
                + targetLang
                + "&dt=t&ie=UTF-8&oe=UTF-8&q="
                + URLEncoder.encode(text, "UTF-8");

        // AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
        // worker thread.
        new TranslateTask().execute(url);
    }



    public class TranslateTask extends AsyncTask<String, String, String> {


        @Override
        public String doInBackground(String... params) {

            // Only the first argument is used, and translate always passes exactly one URL.
            return getTranslated(params[0]);

        }

        private String getTranslated(String uri)

        {
            // readLine strips line breaks, so the lines of the body are joined with no separator.
            StringBuilder stringBuilder = new StringBuilder();

            DefaultHttpClient httpClient = new DefaultHttpClient();
            try {

                HttpResponse response = httpClient.execute(new HttpGet(uri));
                BasicStatusLine statusLine = (BasicStatusLine) response.getStatusLine();
                // The body is read only on status 200. Any other status returns the error marker,
                // so the user gets the connection-failure toast.
                if (statusLine.getStatusCode() == 200) {
                    InputStream inputStream = response.getEntity().getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    inputStream.close();
                } else {
                    Log.d("JSON", "Failed to download file");
                    stringBuilder.append("[\"ERROR\"]");
                }
            } catch (Exception e) {
                Log.d("readJSONFeed", e.getLocalizedMessage());
                stringBuilder.append("[\"ERROR\"]");
            } finally {
                // Shutting the client down closes the response stream and its connection, also
                // when reading the body failed partway.
                httpClient.getConnectionManager().shutdown();
            }

            return stringBuilder.toString();


        }


        @Override
        public void onPostExecute(String result) {

            // Display content

            ((HomeFragment)(presenter.holder)).progressDialog.dismiss();

            // The test is for the exact marker string, so a body that happens to equal it is also
            // treated as a failure.
            if(result.equals("[\"ERROR\"]")){
                Toast.makeText(App.context, "Connection fail.", Toast.LENGTH_LONG).show();
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(result);

                    String translation = "";
                    // The first element of the reply holds the segments, and element 0 of each
                    // segment is its translated piece. For example, [[["Guten Tag. ",...],["Wie
                    // geht's?",...]]] gives "Guten Tag. Wie geht's?".
                    for (int i = 0; i < jsonArray.getJSONArray(0).length(); i++) {
                        translation += jsonArray.getJSONArray(0).getJSONArray(i).getString(0);
                    }
                    // The presenter is stored as the callback and cast back, so it must be a
                    // TranslatePresenter.
                    callback = presenter;
                    ((TranslatePresenter) callback).showTranslation(translation);
                } catch (Exception e) {
                    // A reply that does not parse is only logged. The dialog is already closed and
                    // nothing is shown.
                    Log.d("JSONFeedTask", e.getLocalizedMessage());
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            //Here we will show the progress dialog
            HomeFragment homeFragment = (HomeFragment)(presenter.holder);
            // The dialog is kept in the fragment's field so that onPostExecute can dismiss the
            // same dialog. Cancelling it does not stop the task.
            homeFragment.progressDialog = new ProgressDialog(homeFragment.requireActivity());
            homeFragment.progressDialog.setTitle(homeFragment.requireActivity().getString(R.string.please_wait));
            homeFragment.progressDialog.setMessage(homeFragment.requireActivity().getString(R.string.please_wait1));
            homeFragment.progressDialog.setIndeterminate(false);
            homeFragment.progressDialog.setCancelable(true);
            homeFragment.progressDialog.show();
        }
    }

    /**
     * Empty marker interface; TranslatePresenter implements it.
     */
    public interface ResultCallback {

    }



}
