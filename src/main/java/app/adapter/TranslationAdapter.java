/*
 * Backs the RecyclerView of saved translations, where each row shows the source text, the
 * translated text and both language names from a Translation in items. Tapping a row plays the
 * bounce animation on that row and opens a TranslationDialog for its translation. The
 * constructor's context loads the animation and also hosts the dialog.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.languagetranslator.R;

import app.translate.data.Translation;
import app.translate.ui.TranslationDialog;

import java.util.List;

public class TranslationAdapter extends RecyclerView.Adapter<TranslationAdapter.TranslationViewHolder> {


    public List<Translation> items;
    /**
     * onClick casts this to Activity, so a context that is not an Activity fails on the first tap
     * with ClassCastException.
     */
    public Context context;

    public TranslationAdapter(List<Translation> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public TranslationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.translation_item,parent,false);
       return new TranslationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TranslationViewHolder holder, int position) {

        holder.sourceTextView.setText(items.get(position).translationSourceString);
        // The destination view shows translationDescription, the same field DeleteTranslationTask
        // binds to find the rows it deletes.
        holder.destTextView.setText(items.get(position).translationDescription);
        holder.sourceLanguageView.setText(items.get(position).translationSourceCountry);
        holder.destLanguageView.setText(items.get(position).translationDestCountry);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TranslationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView sourceTextView;
        public TextView destTextView;
        public TextView sourceLanguageView;
        public TextView destLanguageView;

        public TranslationViewHolder(View itemView) {
            super(itemView);
            // Each tap is routed to this holder's onClick, which looks up its item at that moment.
            itemView.setOnClickListener(this);

            sourceTextView = (TextView) itemView.findViewById(R.id.txtSourceText);
            destTextView = (TextView) itemView.findViewById(R.id.txtDestText);
            sourceLanguageView = (TextView) itemView.findViewById(R.id.txtSourceLanguage);
            destLanguageView = (TextView) itemView.findViewById(R.id.txtDestLanguage);

        }


        @Override
        public void onClick(View v) {
            Animation bounceAnim = AnimationUtils
                    .loadAnimation(TranslationAdapter.this.context, R.anim.bounce);
            v.startAnimation(bounceAnim);


            // getAdapterPosition is read at tap time, so the dialog gets the row's current item
            // even if the list changed after binding.
            TranslationDialog dialog = new TranslationDialog((Activity) TranslationAdapter.this.context, TranslationAdapter.this.items.get(getAdapterPosition()));
            dialog.show();

        }
    }

}
