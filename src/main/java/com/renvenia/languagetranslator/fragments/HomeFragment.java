/*
 * Drives the translation screen. Input text and the chosen source and destination languages feed a
 * Translator built around a TranslatePresenter that was created with this fragment. Language names
 * and codes arrive through the nav back stack entry's saved state, which the language screen
 * writes under four fixed keys. One onClick branches on the view id to handle swap, voice input,
 * copy, clear, share, the full-text dialog, translate and history. Voice input goes out through a
 * speech recognizer activity, and its first result is appended in onActivityResult. The fragment
 * depends on MainActivity.navController being assigned before onCreateView runs.
 */
package com.renvenia.languagetranslator.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.translate.home.HomeFragmentHolder;
import app.translate.data.Translation;
import app.translate.presenter.TranslatePresenter;
import app.translate.presenter.TranslatePresenterContract;
import app.translate.task.Translator;
import app.translate.ui.TranslationDialog;
import com.google.android.gms.ads.AdRequest;

import com.renvenia.languagetranslator.R;
import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.utils.App;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class HomeFragment extends Fragment implements HomeFragmentHolder, View.OnClickListener {

    public Button translateButton, swapButton;
    public ImageView voiceButton, copyInputButton, clearButton;
    public ImageView copyOutputButton, shareButton, historyButton, showButton;
    public EditText inputText;
    public TextView outputText;
    /**
     * Within this class these are set only by the saved-state observers and the swap button. The
     * codes go to the translator and recognizer, and the names are shown in the two fields.
     */
    public String sourceLangCode, destLangCode;
    public String sourceLang, destLang;
    public TextInputEditText sourceLangField, destLangField;
    public TextInputLayout sourceLangLayout, destLangLayout;
    /**
     * Assigned in onCreateView. Several click branches cast it to TranslatePresenter and read the
     * fragment back from its holder field.
     */
    public TranslatePresenterContract presenter;
    public ProgressDialog progressDialog;
    public AdView adView;

    @Override
    public void onClick(View v) {
        // This if stands apart from the else-if chain below, so a swap click still runs those id
        // checks, and none of them match.
        if (v.getId() == R.id.btnSwap) {
            Animation swap = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce);
            swapButton.startAnimation(swap);
            // Example: source en/English and destination fr/French become source fr/French and
            // destination en/English. The output text also moves into the input, so the previous
            // translation becomes the text to translate back.
            String temp = destLangCode;
            destLangCode = sourceLangCode;
            sourceLangCode = temp;

            temp = destLang;
            destLang = sourceLang;
            sourceLang = temp;
            destLangField.setText(destLang);
            sourceLangField.setText(sourceLang);
            temp = outputText.getText().toString();
            outputText.setText(inputText.getText().toString());
            inputText.setText(temp);
        }
        if (v.getId() == R.id.image_view_voice) {
            // holder is read from the presenter that onCreateView built with this fragment, and
            // the branch works on that object's views and source code.
            HomeFragment fragment = (HomeFragment) ((TranslatePresenter) presenter).holder;
            Animation voiceAnim = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.bounce);
            fragment.voiceButton.startAnimation(voiceAnim);
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The recognizer is given the source language code, so spoken input matches the input
            // side.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fragment.sourceLangCode);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, fragment.requireActivity().getResources()
                    .getString(R.string.say_something));
            try {
                // The request code 100 must match the check in onActivityResult, or the result is
                // ignored.
                fragment.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                // A device with no activity that handles speech recognition gets a toast instead
                // of a crash.
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.snack_voice_error),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.image_view_copy) {
            // The raw input text is copied, including an empty string, through the application
            // context held in App.context.
            String text = inputText.getText().toString();
            TranslatePresenter translatePresenter = (TranslatePresenter) presenter;
            ((ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("label", text));
            HomeFragment fragment = (HomeFragment) translatePresenter.holder;
            Animation copyAnim = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.bounce);
            fragment.copyInputButton.startAnimation(copyAnim);
            Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getString(R.string.snack_copy_text),
                    Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.image_view_copy1) {
            HomeFragment fragment = (HomeFragment) ((TranslatePresenter) presenter).holder;
            Animation copyAnim = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.bounce);
            fragment.copyOutputButton.startAnimation(copyAnim);
            ((ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("label", fragment.outputText.getText().toString()));
            Toast.makeText(fragment.requireActivity(), "Text copied to clipboard successfully", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.image_view_clear) {
            HomeFragment fragment = (HomeFragment) ((TranslatePresenter) presenter).holder;
            Animation clearAnim = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.bounce);
            fragment.clearButton.startAnimation(clearAnim);
            // Only the two texts are cleared; the selected languages and codes stay as they were.
            fragment.inputText.setText("");
            fragment.outputText.setText("");
        } else if (v.getId() ==  R.id.image_view_share1) {
            HomeFragment fragment = (HomeFragment) ((TranslatePresenter) presenter).holder;
            Animation shareAnim = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.bounce);
            fragment.shareButton.startAnimation(shareAnim);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, fragment.outputText.getText().toString());
            sendIntent.setType("text/plain");
            fragment.startActivity(sendIntent);
        } else if (v.getId() == R.id.image_view_show) {
            // A Translation carrying only the output text as its second argument, with id 0 and
            // the other strings empty, is built solely to feed TranslationDialog.
            Translation translation = new Translation(0, outputText.getText().toString(), "", "",
                    "", "", "");
            Animation showAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce);
            showButton.startAnimation(showAnim);
            new TranslationDialog(requireActivity(), translation).show();
        } else if (v.getId() == R.id.button5) {
            Animation runAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce);
            translateButton.startAnimation(runAnim);
            // Any non-empty input is translated, even whitespace: "  " has length 2 and goes on,
            // while "" shows the toast.
            if (inputText.getText().toString().length() > 0) {
                App.checkInternetConnection(requireActivity());
                String text = inputText.getText().toString();
                // A fresh Translator is created on each click and built around the current
                // presenter.
                Translator translator = new Translator((TranslatePresenter) presenter);
                try {
                    translator.translate(sourceLangCode, destLangCode, text);
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure is only printed to the log, and the user sees no
                    // message.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.snack_please_insert_text),
                        Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.image_history) {
            // Navigation goes through the static controller that MainActivity sets.
            MainActivity.navController.navigate(R.id.action_firstFragment_to_translationListFragment, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewHome = inflater.inflate(R.layout.translator_screen, container, false);
        // The activity and splash set fullscreen; here the flags are reversed so the status bar
        // shows. Because they change the activity's window, the change outlasts this fragment.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adView = (AdView) viewHome.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads again every time the view is created.
        adView.loadAd(adRequest);

        translateButton = (Button) viewHome.findViewById(R.id.button5);
        voiceButton = (ImageView) viewHome.findViewById(R.id.image_view_voice);
        copyInputButton = (ImageView) viewHome.findViewById(R.id.image_view_copy);
        clearButton = (ImageView) viewHome.findViewById(R.id.image_view_clear);
        copyOutputButton = (ImageView) viewHome.findViewById(R.id.image_view_copy1);
        shareButton = (ImageView) viewHome.findViewById(R.id.image_view_share1);
        historyButton = (ImageView) viewHome.findViewById(R.id.image_history);
        swapButton = (Button) viewHome.findViewById(R.id.btnSwap);
        showButton = (ImageView) viewHome.findViewById(R.id.image_view_show);
        sourceLangField = viewHome.findViewById(R.id.src_lang);
        destLangField = viewHome.findViewById(R.id.dest_lang);
        inputText = (EditText) viewHome.findViewById(R.id.editText);
        outputText = (TextView) viewHome.findViewById(R.id.editText1);
        sourceLangLayout = (TextInputLayout) viewHome.findViewById(R.id.txtInputLaySrc);
        destLangLayout = (TextInputLayout) viewHome.findViewById(R.id.txtInputLayDest);

        translateButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        copyInputButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        copyOutputButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        showButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);
        // Both language fields open the same destination and differ only in the "type" value,
        // srcLang or srcDest.
        sourceLangField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "srcLang");
                MainActivity.navController.navigate(R.id.action_firstFragment_to_languageFragment, bundle);
            }
        });
        destLangField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "srcDest");
                MainActivity.navController.navigate(R.id.action_firstFragment_to_languageFragment, bundle);
            }
        });
        // Created before the observers are attached and rebuilt each time the view is created, so
        // the holder always refers to the fragment with the current views.
        presenter = new TranslatePresenter(this);

        // During onCreateView the current back stack entry is this fragment's own entry. The keys
        // must match exactly the ones the language screen writes into this entry's
        // SavedStateHandle before popping back.
        LiveData<String> srcLangNav = MainActivity.navController.getCurrentBackStackEntry().getSavedStateHandle().getLiveData("srcLang");
        LiveData<String> srcLangCodeNav = MainActivity.navController.getCurrentBackStackEntry().getSavedStateHandle().getLiveData("srcLangCode");
        LiveData<String> destLangNav = MainActivity.navController.getCurrentBackStackEntry().getSavedStateHandle().getLiveData("destLang");
        LiveData<String> destLangCodeNav = MainActivity.navController.getCurrentBackStackEntry().getSavedStateHandle().getLiveData("destLangCode");

        // Bound to the view lifecycle, so the observers go away with the view. LiveData hands its
        // latest value to a new observer, so a recreated view gets the stored selection again.
        // Values are trimmed: " Spanish " becomes "Spanish".
        srcLangNav.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                sourceLang = s.trim();
                sourceLangField.setText(sourceLang);
            }
        });
        destLangNav.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                destLang = s.trim();
                destLangField.setText(destLang);
            }
        });
        srcLangCodeNav.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Codes are only stored and never shown; they feed the translator and the voice
                // recognizer.
                sourceLangCode = s.trim();
            }
        });
        destLangCodeNav.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                destLangCode = s.trim();
            }
        });
        return viewHome;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code must be the voice request's code, and the result must be RESULT_OK with
        // non-null data; canceled or empty results leave the input unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && null != data) {
            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the best match is used, and it is appended with no separator: "hello" plus
            // "world" becomes "helloworld".
            String text = inputText.getText().toString().concat(result.get(0));
            inputText.setText(text);
        }
    }
}
