/*
 * A dialog that lists one question's options, with the question's name shown and a back button
 * that dismisses it. Tapping an option makes it the question's single default option, or clears it
 * when it was already the default. The change goes to the ViewRefreshListener with update set to
 * true, and the dialog then closes.
 */
package in.dortavel.calculator.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.adapter.SpinnerOptionAdapter;
import in.dortavel.calculator.listener.RecyclerItemClickListener;
import in.dortavel.calculator.listener.ViewRefreshListener;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.model.Question;

import java.util.List;

public class SpinnerOptionView extends Dialog implements RecyclerItemClickListener, View.OnClickListener {

    private Question mQuestion;
    private ViewRefreshListener mListener;

    public SpinnerOptionView(final Context context,
                             final Question question,
                             final ViewRefreshListener listener) {
        super(context, R.style.CalculatorSpinnerTheme);
        this.mQuestion = question;
        this.mListener = listener;
    }

    /**
     * True only when there is a first default option and its ID equals the tapped option's ID. Any
     * later defaults are ignored.
     */
    private boolean isPreSelected(List<Option> defaultOptions, Option currentSelected) {

        if (defaultOptions != null && !defaultOptions.isEmpty() &&
                currentSelected != null &&
                defaultOptions.get(0).getId() == currentSelected.getId()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_spinner_option_list);
        ((TextView) findViewById(R.id.questionName)).setText(mQuestion.getName());
        findViewById(R.id.backButoon).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.optionList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Option> defaultOptions = mQuestion.getDefaultOption();
        // Only the first default counts as selected. When there is none, 0 is passed to the
        // adapter.
        int selectedId = defaultOptions != null && defaultOptions.size() > 0 ?
                defaultOptions.get(0).getId() : 0;
        list.setAdapter(new SpinnerOptionAdapter(mQuestion.getOptions(), selectedId, list, this));
    }

    @Override
    public void onItemClick(View view, int position) {
        Option selected = null;
        List<Option> defaultOptions = mQuestion.getDefaultOption();
        // The clicked position indexes getOptions directly, so the adapter must list options in
        // that same order.
        selected = mQuestion.getOptions().get(position);

        boolean isAlreadySelected = isPreSelected(defaultOptions, selected);
        // The default list is always emptied. Tapping the current choice leaves it empty, which
        // deselects it, and tapping any other option replaces the old choice.
        defaultOptions.clear();

        if (!isAlreadySelected) {
            defaultOptions.add(selected);
            mQuestion.setDefaultOption(selected);
        }

        if (mListener != null) {
            // A null option tells the listener the choice was removed. Passing true makes the page
            // adapter rebind all rows.
            mListener.onRefreshView(mQuestion, isAlreadySelected ? null : selected, true);
        }
        dismiss();
    }
}
