/*
 * Shows the saved translations. onCreateView sets up an empty list and starts
 * LoadTranslationsTask, and setupList later attaches the adapter and the swipe handler. adapter is
 * assigned only in setupList, and TranslationSwipeCallback reads adapter.items, so the handler is
 * attached there, after the adapter exists.
 */
package com.renvenia.languagetranslator.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TranslationAdapter;
import app.task.LoadTranslationsTask;
import app.task.TranslationSwipeCallback;
import app.translate.data.Translation;

import com.renvenia.languagetranslator.R;

import java.util.List;

/**
 * History screen: lists the saved translations, loaded in the background; a tap opens one, a swipe
 * to the left deletes it.
 */
public class TranslationListFragment extends Fragment {

    public RecyclerView recyclerView;
    public TranslationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translation_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The task starts after the layout manager is set, so setupList finds recyclerView ready
        // whenever it is called.
        new LoadTranslationsTask(this).execute();
        return view;
    }

    /** Shows the rows; the list's context is the activity, also once the user has left the screen. */
    public static void setupList(TranslationListFragment fragment, List<Translation> translations) {
        Context activity = fragment.recyclerView.getContext();
        // Replaces any earlier adapter; the swipe callback reads fragment.adapter when a swipe
        // happens, so it always sees the newest one.
        fragment.adapter = new TranslationAdapter(translations, activity);
        fragment.recyclerView.setAdapter(fragment.adapter);
        new ItemTouchHelper(new TranslationSwipeCallback(fragment, activity)).attachToRecyclerView(fragment.recyclerView);
    }
}
