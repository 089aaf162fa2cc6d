/*
 * performClick copies each item's text and position, then shows a dialog with a search field over
 * a list. On every edit, the text watcher refills that list from the copy, and tapping a row
 * selects the position stored beside it. The items, title and button text are read when the dialog
 * opens, so later changes apply only to the next tap.
 */
package com.elsaria.sangeethacare.customwidget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog with a search box over its items: typing narrows the list,
 * tapping an item selects it in the spinner. The dialog's title and its closing button's text are
 * set by the screen.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private String title;
    /**
     * Text of the dialog's closing button until setPositiveButton replaces it.
     */
    private String positiveButton = "Close";

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        this.positiveButton = text;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter there is nothing to search, so the spinner's own click handling runs.
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> names = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf turns a null item into "null" and otherwise uses the item's toString;
            // that text is what is searched and shown.
            names.add(String.valueOf(adapter.getItem(i)));
            positions.add(i);
        }
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint("Search");
        ListView list = new ListView(context);
        // The ArrayAdapter works on this list itself, so the watcher edits it in place and then
        // only needs to notify.
        final List<String> shown = new ArrayList<>(names);
        // Kept in step with shown, index for index, so a tapped row maps back to its spinner
        // position.
        final List<Integer> shownPositions = new ArrayList<>(positions);
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(listAdapter);
        box.addView(search);
        box.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setPositiveButton(positiveButton, (d, w) -> d.dismiss())
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-insensitive substring test in the default locale. For
                // example, typing "sam" keeps "Samsung" and "Galaxy Sam", and an empty query keeps
                // every item.
                String q = s.toString().toLowerCase();
                shown.clear();
                shownPositions.clear();
                for (int i = 0; i < names.size(); i++) {
                    if (names.get(i).toLowerCase().contains(q)) {
                        shown.add(names.get(i));
                        shownPositions.add(positions.get(i));
                    }
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // After filtering, row 0 may stand for spinner position 5; shownPositions turns the
            // row back into 5.
            setSelection(shownPositions.get(position));
            dialog.dismiss();
        });
        dialog.show();
        // Returning true reports the click as handled without opening the spinner's own popup.
        return true;
    }
}
