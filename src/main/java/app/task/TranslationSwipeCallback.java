/*
 * Turns a left swipe on the history list into a deletion. The swiped Translation is removed from
 * the adapter's items and passed to a new DeleteTranslationTask, and then the adapter is told that
 * the position is gone.
 */
package app.task;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.ui.SwipeToDeleteCallback;

import com.renvenia.languagetranslator.fragments.TranslationListFragment;

/**
 * Keeps only the fragment reference; context goes to SwipeToDeleteCallback. Rows don't move; a row
 * swiped to the left is deleted.
 */
public class TranslationSwipeCallback extends SwipeToDeleteCallback {

    public final TranslationListFragment fragment;

    public TranslationSwipeCallback(TranslationListFragment translationListFragment, Context context) {

        super(context);
        this.fragment = translationListFragment;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read once and used for both the removal and the notification; after
        // items.remove, every later row's index drops by one.
        int position = viewHolder.getAdapterPosition();
        // remove returns the Translation it took out of the list, and that object becomes the
        // task's argument.
        new DeleteTranslationTask(fragment).execute(fragment.adapter.items.remove(position));
        fragment.adapter.notifyItemRemoved(position);
    }


}
