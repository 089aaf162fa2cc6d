/*
 * Shows one question with its answer options in a nested two-column grid. The constructor casts
 * the listener to a Fragment, so the listener passed in must be a Fragment or construction throws
 * a ClassCastException. Each bind builds a new OptionsAdapter from the current adapter position,
 * replacing any previous one, and fills it only when the context's variations are non-null.
 */
package instant.diagnose.core.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.diagnose.context.ManualContext;

import instant.diagnose.core.adapter.OptionsAdapter;
import sdk.diagnose.core.question.listener.VariationListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionViewHolder extends BaseViewHolder {

    @NotNull
    public TextView questionView;

    @NotNull
    public RecyclerView optionsView;

    @NotNull
    public final Fragment fragment;

    @NotNull
    public final VariationListener listener;

    @Nullable
    public OptionsAdapter optionsAdapter;

    public QuestionViewHolder(@NotNull View itemView, @NotNull VariationListener listener) {
        super(itemView);
        this.questionView = itemView.findViewById(R.id.tv_question);
        this.optionsView = itemView.findViewById(R.id.rv_options);
        this.listener = listener;
        // the listener is the hosting fragment
        fragment = (Fragment) listener;
    }


    public void bind(@NotNull ManualContext itemValue) {
        questionView.setText(itemValue.getMessage());
        // The position is read at bind time; RecyclerView can return NO_POSITION (-1) if the
        // holder's position has not been resolved yet.
        optionsAdapter = new OptionsAdapter(listener, getAdapterPosition());
        optionsView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
        optionsView.setAdapter(optionsAdapter);

        if(itemValue.getMVariations() != null)
            optionsAdapter.setItems(itemValue.getMVariations());
    }
}
