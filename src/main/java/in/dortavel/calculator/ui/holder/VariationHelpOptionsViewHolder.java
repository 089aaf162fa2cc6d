/*
 * Marks option rows that carry variation help with a visible help icon and opens
 * QuestionHelpDialog for such an option on long-press. onOptionItemBound runs the parent's binding
 * first, then adds the icon and long-press listener only to rows with help. onLongClick reads the
 * Option from the pressed view's tag and passes it to the dialog under the key "data".
 */
package in.dortavel.calculator.ui.holder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import in.dortavel.calculator.R;
import in.dortavel.calculator.dialog.QuestionHelpDialog;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.model.master.VariationHelp;

import java.util.List;

public class VariationHelpOptionsViewHolder extends VerticalOptionsHolder implements View.OnLongClickListener {

    public VariationHelpOptionsViewHolder(View itemView) {
        super(itemView);
        // The item view gets the same handler, but it only opens a dialog if that view's tag is an
        // Option.
        itemView.setOnLongClickListener(this);
    }

    @Override
    protected void onOptionItemBound(View view, Option option) {
        super.onOptionItemBound(view, option);
        List<VariationHelp> helps = option.getVariationHelp();
        if (helps != null && !helps.isEmpty()) {
            // Rows without help are left as the parent bound them.
            View icon = view.findViewById(R.id.helpIcon);
            icon.setVisibility(View.VISIBLE);
            view.setOnLongClickListener(this);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        Object tag = view.getTag();
        // No dialog opens when getListener returns null, even for an option with help.
        if (tag != null && tag instanceof Option && getListener() != null) {
            Option option = ((Option) tag);
            List<VariationHelp> helps = option.getVariationHelp();
            if (helps != null && !helps.isEmpty()) {

                // The cast assumes the context is an AppCompatActivity; any other context throws
                // ClassCastException.
                FragmentManager fm =
                        ((AppCompatActivity) getContext()).getSupportFragmentManager();
                QuestionHelpDialog helpDialog = new QuestionHelpDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", option);
                helpDialog.setArguments(bundle);
                helpDialog.show(fm, "");
            }
        }
        // Always reports the long-press as handled, whether or not a dialog was shown.
        return true;
    }
}
