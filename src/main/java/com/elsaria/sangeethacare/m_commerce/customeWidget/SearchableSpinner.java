/*
 * Replaces the spinner's dropdown with an AlertDialog built on each click from the adapter's
 * current items. performClick copies each item's string form into a fixed list and shows a
 * filtered copy in a ListView under an EditText. That copy is filtered again on each keystroke. A
 * tap maps the shown string back to its index in the full list and selects that position.
 */
package com.elsaria.sangeethacare.m_commerce.customeWidget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog listing its adapter's items with a search box above them;
 * picking an item selects it in the spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {

    /**
     * Null until setTitle is called. It is read each time a dialog is built, so a change shows on
     * the next click.
     */
    private String title;
    /**
     * Label of the dialog's only button. The button has no listener, so it just closes the dialog.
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

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter there is nothing to list, so the spinner's own click handling runs
        // instead.
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> all = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            all.add(String.valueOf(adapter.getItem(i)));
        }
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint("Search");
        ListView list = new ListView(context);
        // The shown adapter gets its own copy, so clearing it while filtering leaves the full list
        // intact for lookups.
        final ArrayAdapter<String> shown = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(all));
        list.setAdapter(shown);
        box.addView(search);
        box.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(box)
                .setPositiveButton(positiveButton, null).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                for (String item : all) {
                    // Matches a substring without regard to case, and an empty query keeps every
                    // item. For example, "ban" keeps "Banana" and drops "Apple".
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                        shown.add(item);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // indexOf returns the first equal string, so duplicate labels always select the
            // earliest one. For example, shown row 0 "B" from the full list ["A","B"] selects
            // position 1.
            setSelection(all.indexOf(shown.getItem(position)));
            dialog.dismiss();
        });
        dialog.show();
        // Reports the click as handled, because the dialog replaces the normal dropdown.
        return true;
    }
}
