/*
 * Draws one answer choice inside a question's option grid. The constructor looks up the row's
 * views and loads the selected-look drawables and colours once. bind sets the letter and text,
 * then picks the selected or unselected look from the variation's state. A click anywhere on the
 * row reports the variation key and the constructor's position to the shared listener. Both text
 * views always carry the same value, and only one of them is visible at a time.
 */
package instant.diagnose.core.adapter.holder;

import sdk.diagnose.core.question.listener.VariationListener;
import alda.alda.alda.aldg.alda.Variation2;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.constant.AppConstant;

import org.jetbrains.annotations.NotNull;

public final class OptionViewHolder extends BaseOptionViewHolder {

    @NotNull
    public TextView optionNumberView;

    @NotNull
    public TextView optionTextView;

    @NotNull
    public TextView selectedOptionTextView;

    @NotNull
    public ConstraintLayout parentLayout;

    @NotNull
    public VariationListener listener;

    public final int normalTextColor;

    public final int selectedTextColor;

    public final Drawable optionOutline;

    public final Drawable selectedBackground;

    /**
     * Set once in the constructor and sent with every click, independent of the pos passed to
     * bind.
     */
    public int position;


    /**
     * A state of exactly 1 gives the selected look; every other value, including 0, gives the
     * unselected look. pos sets only the letter.
     */
    public void bind(@NotNull final Variation2 variation, int pos) {


        bind(variation);
        if(variation.getState()!=1) {
            showUnselected();
            Log.d("manual_adapter_not", ""+pos);
        }else{
            showSelected();
            Log.d("manual_adapter_is", ""+pos);
        }


        // option letter: A, B, C, ...
        optionNumberView.setText(String.valueOf((char)(AppConstant.asciiInit+pos)));
        optionTextView.setText(variation.getValue());
        selectedOptionTextView.setText(variation.getValue());
        // The click reports getOptionPosition() rather than pos and changes no styling here, so
        // the selected look appears only when the item is bound again with state 1.
        parentLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                getListener().onVariationSelected(variation.getKey(), getOptionPosition());
            }
        }));
    }


    /**
     * Plain row background, grey-outlined letter in the normal colour, and the normal text view in
     * place of the selected one.
     */
    public final void showUnselected() {
        parentLayout.setBackground(parentLayout.getResources().getDrawable(R.color.instant_white));
        optionNumberView.setBackground(optionNumberView.getResources().getDrawable(R.drawable.instant_round_corner_grey_outline));
        optionNumberView.setTextColor(normalTextColor);
        optionTextView.setVisibility(View.VISIBLE);
        selectedOptionTextView.setVisibility(View.GONE);

    }

    /**
     * Uses the drawables cached in the constructor; because both text views hold the same value,
     * swapping their visibility only changes the styling.
     */
    public final void showSelected() {
        parentLayout.setBackground(selectedBackground);
        optionNumberView.setBackground(optionOutline);
        optionNumberView.setTextColor(selectedTextColor);
        optionTextView.setVisibility(View.GONE);
        selectedOptionTextView.setVisibility(View.VISIBLE);

    }

    /**
     * The resources are fetched once here so that showSelected can reuse them on every bind
     * instead of loading them again.
     */
    public OptionViewHolder(@NotNull View itemView, @NotNull VariationListener listener, int position) {
        super(itemView);
        this.optionNumberView = itemView.findViewById(R.id.tv_option_no);
        this.optionTextView = itemView.findViewById(R.id.tv_option_text);
        this.selectedOptionTextView = itemView.findViewById(R.id.tv_option_text_selected);
        this.parentLayout = itemView.findViewById(R.id.cl_parent);
        this.listener = listener;

        this.position = position;

        this.selectedBackground = itemView.getResources().getDrawable(R.drawable.instant_round_corner_solid_redlight);
         itemView.getResources().getDrawable(R.drawable.instant_round_corner_grey_outline);
        this.optionOutline = itemView.getResources().getDrawable(R.drawable.instant_round_corner_red_outline);
        this.selectedTextColor = itemView.getResources().getColor(R.color.instant_red);
        this.normalTextColor = itemView.getResources().getColor(R.color.instant_darkGrey);
        itemView.getResources().getDrawable(R.color.instant_white);
    }

    @NotNull
    public final VariationListener getListener() {
        return this.listener;
    }

    public final int getOptionPosition() {
        return this.position;
    }

}
