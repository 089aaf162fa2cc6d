/*
 * Adds a long-press on the whole item that opens QuestionHelpDialog for the question's first
 * choice when that choice carries variation help. The choice is passed to the dialog as a
 * Parcelable under the key "data".
 */
package in.dortavel.calculator.ui.holder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.dialog.QuestionHelpDialog;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.model.master.VariationHelp;

import java.util.List;

public class QuestionHelpViewHolder extends QuestionViewHolder implements View.OnLongClickListener {
    public QuestionHelpViewHolder(View itemView, OptionChangeCallback listener) {
        super(itemView, listener);
        itemView.setOnLongClickListener(this);
    }


    @Override
    public boolean onLongClick(View view) {
        List<Option> options = getQuestion().getChoices();
        if (options != null && !options.isEmpty()) {
            Option option = options.get(0);
            if (option != null) {
                List<VariationHelp> helps = option.getVariationHelp();
                if (helps != null && !helps.isEmpty()) {

                    // The cast assumes the context is an AppCompatActivity; any other context
                    // throws ClassCastException.
                    FragmentManager fm =
                            ((AppCompatActivity) getContext()).getSupportFragmentManager();
                    QuestionHelpDialog helpDialog = new QuestionHelpDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", option);
                    helpDialog.setArguments(bundle);
                    helpDialog.show(fm, "");
                }
            }
        }
        // Returns true even when no dialog opened, so every long-press is treated as handled.
        return true;
    }
}
