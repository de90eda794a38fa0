/*
 * Checks the translation history list against the database behind it. Translations are made on the
 * home screen, then the list is opened, and its rows are read, opened in the translation dialog
 * and deleted by swiping. count() reads the Translation table directly. Saves and loads can finish
 * after the triggering call returns, so each step waits through AppHost.waitFor instead of
 * asserting once.
 */
package com.renvenia.languagetranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.task.TranslationSwipeCallback;
import app.translate.ui.TranslationDialog;

import com.renvenia.languagetranslator.activities.MainActivity;
import com.renvenia.languagetranslator.fragments.HomeFragment;
import com.renvenia.languagetranslator.fragments.TranslationListFragment;
import com.renvenia.languagetranslator.roomdatabase.TranslationDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    MainActivity main;
    HomeFragment home;

    /**
     * The server starts before the activity so that every translation in these tests gets a reply.
     */
    @Before
    public void start() throws Exception {
        AppHost.server();
        main = AppHost.start();
        home = (HomeFragment) AppHost.shown(main);
        AppHost.languages("English", "en", "French", "fr");
    }

    /**
     * rows is the running total of saved rows, not the number this call adds: the first
     * translation waits for 1, the next for 2.
     */
    void translate(String text, int rows) throws Exception {
        home.inputText.setText(text);
        home.translateButton.performClick();
        AppHost.waitFor(() -> count() == rows);
    }

    /**
     * Counts rows in SQL through the database's open helper, so the result does not depend on what
     * the list fragment has loaded.
     */
    long count() {
        return TranslationDatabase.getInstance(main).getOpenHelper().getReadableDatabase()
                .compileStatement("SELECT count(*) FROM Translation").simpleQueryForLong();
    }

    /**
     * Also waits for the adapter, since the fragment can be shown before its adapter is set, and
     * getItemCount on a null adapter would throw.
     */
    TranslationListFragment history() throws Exception {
        home.historyButton.performClick();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof TranslationListFragment
                && ((TranslationListFragment) AppHost.shown(main)).adapter != null);
        return (TranslationListFragment) AppHost.shown(main);
    }

    String texts(View row) {
        return ((TextView) row.findViewById(R.id.txtSourceText)).getText() + " = "
                + ((TextView) row.findViewById(R.id.txtDestText)).getText() + " ("
                + ((TextView) row.findViewById(R.id.txtSourceLanguage)).getText() + " > "
                + ((TextView) row.findViewById(R.id.txtDestLanguage)).getText() + ")";
    }

    /**
     * Calls onSwiped directly, as ItemTouchHelper does when a left swipe completes, so no touch
     * events are needed.
     */
    void swipe(TranslationListFragment list, View row) {
        new TranslationSwipeCallback(list, main).onSwiped(list.recyclerView.getChildViewHolder(row),
                ItemTouchHelper.LEFT);
    }

    @Test
    public void historyListsOpensAndDeletes() throws Exception {
        translate("good night", 1);
        translate("hello friend", 2);
        TranslationListFragment list = history();
        View first = AppHost.row(list.recyclerView, "good night");
        View second = AppHost.row(list.recyclerView, "hello friend");
        assertEquals("good night = bon nuit (English > French)", texts(first));
        assertEquals("hello friend = bonjour ami (English > French)", texts(second));

        first.performClick();
        TranslationDialog dialog = (TranslationDialog) ShadowDialog.getLatestDialog();
        assertEquals("bon nuit", dialog.textView.getText().toString());
        dialog.copyButton.performClick();
        assertEquals("bon nuit", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(false, dialog.isShowing());
        // Copying closed the dialog, so the row is opened again to reach the share button.
        first.performClick();
        ((TranslationDialog) ShadowDialog.getLatestDialog()).shareButton.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("bon nuit", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", share.getType());

        // While a row is swiped left, red fills the uncovered part, with the icon centred in it.
        TranslationSwipeCallback swipe = new TranslationSwipeCallback(list, main);
        // Draws a swipe 300 px to the left: the red background must span from 300 px left of the
        // row's right edge to that edge, over the row's full height.
        swipe.onChildDraw(new Canvas(), list.recyclerView, list.recyclerView.getChildViewHolder(first),
                -300, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(new Rect(first.getRight() - 300, first.getTop(), first.getRight(), first.getBottom()),
                swipe.background.getBounds());
        // The icon is centred vertically, and the same margin separates it from the right edge; a
        // 120 px row with a 48 px icon gives a margin of 36, so the icon ends 36 px left of the
        // row's right edge.
        int margin = (first.getHeight() - swipe.iconHeight) / 2;
        assertEquals(first.getRight() - margin, swipe.deleteIcon.getBounds().right);

        swipe(list, first);
        AppHost.waitFor(() -> count() == 1);
        assertEquals(1, list.adapter.getItemCount());
        // Going back and reopening loads the list again, so the single remaining row shows that
        // the deletion was saved, not only dropped from the adapter.
        main.onBackPressed();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof HomeFragment);
        list = history();
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("hello friend", list.adapter.items.get(0).translationSourceString);
    }

    @Test
    public void emptyHistoryAndDuplicateDescriptions() throws Exception {
        assertEquals(0, history().adapter.getItemCount());
        main.onBackPressed();
        AppHost.waitFor(() -> AppHost.shown(main) instanceof HomeFragment);

        // Deleting one row removes every row with the same translated text.
        translate("hello", 1);
        translate("HELLO", 2);
        translate("friend", 3);
        TranslationListFragment list = history();
        swipe(list, AppHost.row(list.recyclerView, "HELLO"));
        // Three rows fall to one: the swipe on HELLO also removed hello, leaving only friend.
        AppHost.waitFor(() -> count() == 1);
    }
}
