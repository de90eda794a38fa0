/*
 * Builds the picker screen in onCreateView. It reads the type argument, wires the back control,
 * copies every row of the bundled languages table into Language objects, and hands them to a
 * LanguageAdapter with this fragment as the select listener. All reading finishes before the view
 * is returned, and the database is closed once the rows are copied.
 */
package com.renvenia.languagetranslator.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LanguageAdapter;
import app.database.LanguageDatabaseHelper;
import app.task.LanguageBackListener;
import app.translate.ui.Language;

import com.renvenia.languagetranslator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Language picker: lists the bundled languages; languageType ("srcLang" or "srcDest") says which
 * field of the translator screen the choice goes to.
 */
public class LanguageFragment extends Fragment implements LanguageAdapter.LanguageSelectListener {

    public String languageType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        // requireArguments throws if the fragment was opened without arguments; a bundle without a
        // type entry leaves languageType null.
        languageType = requireArguments().getString("type");
        view.findViewById(R.id.back).setOnClickListener(new LanguageBackListener(this));

        LanguageDatabaseHelper helper = new LanguageDatabaseHelper(requireContext());
        // Copies the bundled database to the app's database path, where openDatabase looks.
        helper.getReadableDatabase().close();
        helper.openDatabase();
        List<Language> languages = new ArrayList<>();
        // The column indexes 0, 1 and 2 used in the loop follow this SELECT's order;
        // try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = helper.database.rawQuery("SELECT name, code, flag FROM languages", null)) {
            while (cursor.moveToNext()) {
                // getIdentifier looks up the flag's stored name among the drawables and returns 0
                // when none matches.
                languages.add(new Language(cursor.getString(0), cursor.getString(1), getResources()
                        .getIdentifier(cursor.getString(2), "drawable", requireContext().getPackageName())));
            }
        }
        helper.database.close();

        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new LanguageAdapter(languages, getContext(), this));
        return view;
    }
}
