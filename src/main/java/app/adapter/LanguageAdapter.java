/*
 * Backs a RecyclerView of languages for a picker screen. onCreateViewHolder inflates a
 * spinner_item row and onBindViewHolder fills in the name and flag from items. Each row's holder
 * handles its own taps. On a tap the holder reads the listener's languageType to choose between
 * source and destination keys, writes the picked language into the previous back stack entry's
 * saved state, then pops back to that screen.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.ui.Language;

import com.renvenia.languagetranslator.R;
import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.fragments.LanguageFragment;

import java.util.List;

/**
 * Shows Language rows; a tap stores the chosen name and code through
 * MainActivity.navController.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {


    /**
     * The caller's list is stored as given, not copied, and positions index straight into it for
     * both binding and clicks.
     */
    public List<Language> items;
    /**
     * This must be a LanguageFragment by click time, because onClick casts it to read
     * languageType.
     */
    public LanguageSelectListener listener;

    public LanguageAdapter(List<Language> items, Context context, LanguageSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        holder.nameView.setText(items.get(position).name);
        // flag is used as a drawable resource id and passed straight to setImageResource.
        holder.flagView.setImageResource(items.get(position).flag);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public ImageView flagView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, so each tap finds its row through
            // getAdapterPosition at click time rather than through a position fixed when the row
            // was bound.
            itemView.setOnClickListener(this);

            nameView = (TextView) itemView.findViewById(R.id.tvName);
            flagView = (ImageView) itemView.findViewById(R.id.imv_country);

        }

        @Override
        public void onClick(View v) {

            LanguageSelectListener listener = LanguageAdapter.this.listener;
            Language clickedItem = LanguageAdapter.this.items.get(getAdapterPosition());

            // Only a value equal to "srcLang" after trimming writes the source keys; any other
            // languageType, such as "destLang", writes the destination keys.
            if (((LanguageFragment) listener).languageType.trim().equals("srcLang")) {
                // The name key gets the language's name and the code key its code.
                MainActivity.navController.getPreviousBackStackEntry().getSavedStateHandle().set("srcLang", clickedItem.name);
                MainActivity.navController.getPreviousBackStackEntry().getSavedStateHandle().set("srcLangCode", clickedItem.code);

            } else {
                MainActivity.navController.getPreviousBackStackEntry().getSavedStateHandle().set("destLang", clickedItem.name);
                MainActivity.navController.getPreviousBackStackEntry().getSavedStateHandle().set("destLangCode", clickedItem.code);

            }

            // After the pop, the entry that received both keys becomes current again and can read
            // them.
            MainActivity.navController.popBackStack();

        }
    }

    /**
     * Declares no methods; it only types the listener that onClick casts to LanguageFragment.
     */
    public interface LanguageSelectListener {

    }

}
