/*
 * Renders a list of PagerModel items in a grid, picking a view holder and a span width from each
 * item's UI type. The constructor installs a span lookup on the RecyclerView's GridLayoutManager,
 * so that manager must be set before the adapter is built. setData replaces the items and
 * addPageTitle puts one in front of them. getItemViewType reads each item's UI type, and
 * onCreateViewHolder maps it to a holder that gets the PageListener and, for most types, this
 * adapter as its ViewRefreshListener. Holders report choices through onRefreshView, which forwards
 * them to the PageListener and can redraw every row; notifyExtend expands only the rows that match
 * one question.
 */
package in.dortavel.calculator.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.ViewRefreshListener;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.model.PagerModel;
import in.dortavel.calculator.model.Question;
import in.dortavel.calculator.ui.holder.AccordionViewHolder;
import in.dortavel.calculator.ui.holder.EditTextViewHolder;
import in.dortavel.calculator.ui.holder.HeaderViewHolder;
import in.dortavel.calculator.ui.holder.NewListSelectorHolder;
import in.dortavel.calculator.ui.holder.NewSelectorViewHolder;
import in.dortavel.calculator.ui.holder.NewSpinnerViewHolder;
import in.dortavel.calculator.ui.holder.SelectorViewHelpHolder;
import in.dortavel.calculator.ui.holder.SelectorViewHolder;
import in.dortavel.calculator.ui.holder.SpinnerViewHelpHolder;
import in.dortavel.calculator.ui.holder.SpinnerViewHolder;
import in.dortavel.calculator.ui.holder.VerticalListViewHelpHolder;
import in.dortavel.calculator.ui.holder.VerticalListViewHolder;
import in.dortavel.calculator.ui.holder.YesNoViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PageAdapter extends RecyclerView.Adapter<PageViewHolder> implements ViewRefreshListener {

    /**
     * Backing list for all rows. After addPageTitle runs, index 0 holds the title, so each
     * question sits one position later than in the list given to setData.
     */
    private final List<PagerModel> mQuestions = new ArrayList<>();
    /**
     * Handed to every holder and called from onRefreshView. It can be null, which onRefreshView
     * checks before use.
     */
    private PageListener mListener;

    /**
     * The layout manager is cast to GridLayoutManager. Any other manager type throws
     * ClassCastException, and having none set throws NullPointerException.
     */
    public PageAdapter(RecyclerView recyclerView, PageListener listener) {
        this.mListener = listener;
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Selector-style types take 1 span and everything else takes 2. With the two-span
                // grid PageUI builds, two selectors share a row, and other types fill a whole row.
                int viewType = getItemViewType(i);
                if(viewType == ViewType.UI_TYPE_SELECTOR.getViewType() ||
                        viewType == ViewType.UI_TYPE_SELECTOR_INVERTED.getViewType() ||
                        viewType == ViewType.UI_TYPE_SELECTION_WITHOUT_VARIATION.getViewType() ||
                        viewType == ViewType.UI_TYPE_SELECTION_WITHOUT_VARIATION_INVERTED.getViewType() ||

                        viewType == ViewType.UI_TYPE_SELECTOR_HELP.getViewType() ||
                        viewType == ViewType.UI_TYPE_SELECTOR_INVERTED_HELP.getViewType()) {
                    return 1;
                } else if(viewType == ViewType.UI_TYPE_REPAIR_SELECTOR.getViewType() ||
                        viewType == ViewType.UI_TYPE_REPAIR_SELECTOR_HELP.getViewType()) {
                    // The position is in range here, because this type came from mQuestions.
                    // Repair selectors let the model choose its width, for example 1 for half a
                    // row or 2 for a full row.
                    PagerModel model = mQuestions.get(i);
                    return model.getSpanSize();
                } else {
                    return 2;
                }
            }
        });
    }

    /**
     * Inserting at index 0 moves every existing row down one place, so the whole list is refreshed
     * rather than just one insert. Each call adds another leading item.
     */
    public void addPageTitle(PagerModel model) {
        mQuestions.add(0, model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mQuestions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range or empty lookup gives the unknown type, which onCreateViewHolder turns
        // into a placeholder row.
        if (mQuestions.isEmpty() || position >= mQuestions.size()) {
            return ViewType.UI_TYPE_UNKNOWN.getViewType();
        }
        return mQuestions.get(position).getUiType();
    }

    /**
     * @param mQuestion updated question
     */
    @Override
    public void notifyExtend(@NotNull Question mQuestion) {
        // Works like an accordion. Only models whose question ID equals the given question's ID
        // become expanded, and every other model is collapsed before the full redraw.
        for (PagerModel mM : mQuestions) {
            if (mQuestion.getQuestionId().equals(mM.getQuestionId())) {
                mM.setExpanded(true);
            } else {
                mM.setExpanded(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // Same range guard as getItemViewType, so a stale position binds nothing instead of
        // throwing.
        if (mQuestions.isEmpty() || position >= mQuestions.size()) {
            return;
        }
        holder.onBindData(mQuestions.get(position));
    }

    @NotNull
    @Override
    public PageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The int that getItemViewType returned is turned back into the enum, so each case below
        // matches one value that the models report.
        ViewType viewTypeE = ViewType.valueOfInt(viewType);
        switch (viewTypeE) {
            case UI_TYPE_HEADER:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_adapter_header, parent, false);
                return new HeaderViewHolder(headerView);
            case UI_TYPE_SELECTOR_HELP:
            // The repair variant shares the layout and holder class of the plain help selector.
            // Only the span lookup in the constructor treats it differently.
            case UI_TYPE_REPAIR_SELECTOR_HELP:
                View helpV = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_adapter_item_selector, parent, false);
                SelectorViewHelpHolder helpHolder = new SelectorViewHelpHolder(helpV, this);
                helpHolder.setListener(mListener);
                return helpHolder;
            case UI_TYPE_SELECTOR:
            // Repair selectors are built exactly like plain selectors. Their width comes from the
            // model through the span lookup.
            case UI_TYPE_REPAIR_SELECTOR:
                View selectorV = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_adapter_item_selector, parent, false);
                SelectorViewHolder spin = new SelectorViewHolder(selectorV, this);
                spin.setListener(mListener);
                return spin;
            case UI_TYPE_SPINNER_HELP:
                View helpSpinnerSlect = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_spinner_list_item, parent, false);
                PageViewHolder spinHelp = new SpinnerViewHelpHolder(helpSpinnerSlect, this);
                spinHelp.setListener(mListener);
                return spinHelp;
            case UI_TYPE_SPINNER:
                View spinnerSlect = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_spinner_list_item, parent, false);
                PageViewHolder spinnerHolder = new SpinnerViewHolder(spinnerSlect, this);
                spinnerHolder.setListener(mListener);
                return spinnerHolder;
            case UI_TYPE_SELECTION_WITH_VARIATION:
                // The item view is built in code rather than inflated from a layout.
                PageViewHolder sHolder = new NewSpinnerViewHolder(new SpinnerSelectionView(parent.getContext()), this);
                sHolder.setListener(mListener);
                return sHolder;
            case UI_TYPE_SELECTION_WITHOUT_VARIATION:
                PageViewHolder ssHolder = new NewSelectorViewHolder(new CalculatorSelectionItem(parent.getContext()), this);
                ssHolder.setListener(mListener);
                return ssHolder;
            case UI_TYPE_SELECTION_WITHOUT_VARIATION_INVERTED:
                PageViewHolder issHolder = new NewSelectorViewHolder(new CalculatorSelectionItemInverted(parent.getContext()), this);
                issHolder.setListener(mListener);
                return issHolder;
            case UI_TYPE_SELECTION_WITH_LIST:
                // An empty vertical container, full width and wrapping its height, that the list
                // holder fills when it binds.
                LinearLayout ll = new LinearLayout(parent.getContext());
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                PageViewHolder listHolder = new NewListSelectorHolder(ll, this);
                listHolder.setListener(mListener);
                return listHolder;
            case UI_TYPE_EDIT_TEXT:
                View editTextView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_view_edit_text, parent, false);
                // Unlike most holders here, this one is not given the adapter as its refresh
                // listener. It only receives the PageListener.
                PageViewHolder editTextHolder = new EditTextViewHolder(editTextView);
                editTextHolder.setListener(mListener);
                return editTextHolder;
            case UI_TYPE_YES_NO:
                View yesNoView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_view_yes_no, parent, false);
                YesNoViewHolder yesNoHolder = new YesNoViewHolder(yesNoView, this);
                yesNoHolder.setListener(mListener);
                yesNoHolder.setClickOnNext(true);
                return yesNoHolder;
            case UI_TYPE_ACCORDION:
                View accordionView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_ui_radio_group, parent, false);
                PageViewHolder accordionViewHolder = new AccordionViewHolder(accordionView, this);
                accordionViewHolder.setListener(mListener);
                return accordionViewHolder;
            case UI_TYPE_TOGGLE:
                // Toggle rows reuse the spinner-selection holder with image drawing turned off.
                // That flag is the only difference from SELECTION_WITH_VARIATION.
                SpinnerSelectionView sView = new SpinnerSelectionView(parent.getContext());
                sView.enableImageDrawing(false);
                PageViewHolder toggleHolder = new NewSpinnerViewHolder(sView, this);
                toggleHolder.setListener(mListener);
                return toggleHolder;
            case UI_TYPE_LIST_VERTICAL:
                LinearLayout listLayout = new LinearLayout(parent.getContext());
                listLayout.setOrientation(LinearLayout.VERTICAL);
                listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Like the edit-text holder, the vertical list holders are built without the
                // adapter as their refresh listener.
                PageViewHolder pageViewHolder = new VerticalListViewHolder(listLayout);
                pageViewHolder.setListener(mListener);
                return pageViewHolder;
            case UI_TYPE_LIST_VERTICAL_HELP:
                LinearLayout listLayout1 = new LinearLayout(parent.getContext());
                listLayout1.setOrientation(LinearLayout.VERTICAL);
                listLayout1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                PageViewHolder pageViewHolder1 = new VerticalListViewHelpHolder(listLayout1);
                pageViewHolder1.setListener(mListener);
                return pageViewHolder1;
            // Inverted selectors use the same layout and holder class as UI_TYPE_SELECTOR. They
            // are flagged as inverted after construction.
            case UI_TYPE_SELECTOR_INVERTED:
                View spinView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_adapter_item_selector, parent, false);
                SelectorViewHolder spinInverted = new SelectorViewHolder(spinView, this);
                spinInverted.setListener(mListener);
                spinInverted.setIsInvertedSelector(true);
                return spinInverted;
            case UI_TYPE_SELECTOR_INVERTED_HELP:
                View helpView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calculator_adapter_item_selector, parent, false);
                SelectorViewHelpHolder helpHolderInverted = new SelectorViewHelpHolder(helpView, this);
                helpHolderInverted.setListener(mListener);
                helpHolderInverted.setIsInvertedSelector(true);
                return helpHolderInverted;
            case UI_TYPE_UNKNOWN:
            default:
                // Fallback for the unknown type and any type without a case. Its bind does
                // nothing, so the row always shows the fixed text.
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(10, 10, 10, 10);
                textView.setText("Invalid UI Type");
                return new PageViewHolder(textView) {
                    @Override
                    public void onBindData(@NotNull PagerModel model) {

                    }
                };
        }
    }

    @Override
    public void onRefreshView(@NotNull Question question, @NotNull Option option, boolean update) {
        // Short form that treats the change as not coming from a yes/no tap.
        onRefreshView(question, option, update, false);
    }

    @Override
    public void onRefreshView(@NotNull Question question, @Nullable Option option, boolean update, boolean isYesNoTapped) {
        // The listener is told about the choice first. Only when update is true does the whole
        // list rebind, so every row shows what changed in the models.
        if (mListener != null) {
            mListener.onOptionSelected(question, option, isYesNoTapped);
        }

        if (update) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<Question> questions) {
        // A null or empty list leaves the current rows in place, so setData cannot be used to
        // clear the adapter. The addAll compiles because Question is a subtype of PagerModel.
        if (questions != null && !questions.isEmpty()) {
            mQuestions.clear();
            mQuestions.addAll(questions);
            notifyDataSetChanged();
        }
    }

    /**
     * Receives each option choice the holders report. The option can be null, as SpinnerOptionView
     * sends when a choice is deselected.
     */
    public interface PageListener {
        void onOptionSelected(Question question, Option option, boolean isYesNoTapped);
    }
}
