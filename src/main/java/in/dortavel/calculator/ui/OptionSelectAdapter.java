/*
 * Feeds one questionnaire page into a RecyclerView, with an optional header that shifts every
 * question's adapter position by one. Each row's view type is its item's order, so both the holder
 * built for it and its grid width follow from that one number. Answers come back from holders
 * through this adapter's OptionChangeCallback methods and go on to the SelectionListener; a tapped
 * answer also redraws its row and scrolls on. setItems and setDetail both redraw the whole list,
 * and spans are set only if the RecyclerView already has a GridLayoutManager when the adapter is
 * built.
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
import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.ui.holder.BinaryChoiceViewHolder;
import in.dortavel.calculator.ui.holder.ChoiceViewHolder;
import in.dortavel.calculator.ui.holder.OptionGroupHolder;
import in.dortavel.calculator.ui.holder.OptionPickerHolder;
import in.dortavel.calculator.ui.holder.QuestionHelpViewHolder;
import in.dortavel.calculator.ui.holder.QuestionViewHolder;
import in.dortavel.calculator.ui.holder.RadioSelectorViewHolder;
import in.dortavel.calculator.ui.holder.SelectorViewHolder;
import in.dortavel.calculator.ui.holder.TextInputViewHolder;
import in.dortavel.calculator.ui.holder.TitleViewHolder;
import in.dortavel.calculator.ui.holder.VariationHelpOptionsViewHolder;
import in.dortavel.calculator.ui.holder.VerticalOptionsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a questionnaire page in a two-column grid: the page's header (the detail) at
 * position 0, then one row per question, its holder picked by the question's UI type (its order,
 * QuestionType). Selectors take one column, every other row both. It is the OptionChangeCallback
 * of its holders and tells the page (SelectionListener) of each answer.
 */
public class OptionSelectAdapter extends RecyclerView.Adapter<BaseViewHolder> implements OptionChangeCallback {

    /** The page a list belongs to: an answer to one of its questions (null: taken back). */
    public interface SelectionListener {
        /**
         * isNext is passed on as the row reported it; through the three-argument onOptionChanged
         * it is always false.
         */
        void onOptionSelected(CalculatorQuestion question, Option selectedOption, boolean isNext);
    }

    /**
     * Kept only to scroll to the next question after a tap.
     */
    private final RecyclerView recyclerView;
    private final SelectionListener listener;
    /**
     * Questions only, never the header; an index here is the adapter position minus offset().
     */
    private final List<CalculatorQuestion> items = new ArrayList<>();
    /**
     * Null means the list has no header row and offset() is 0.
     */
    private Detail detail;

    public OptionSelectAdapter(RecyclerView recyclerView, SelectionListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        // The span lookup is installed only when the layout manager is a GridLayoutManager set
        // before this constructor runs; with any other manager every row gets its default size.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // One column for the selector kinds, two for everything else, the header
                    // included unless its order is a selector type.
                    return isHalfWidth(getItemViewType(position)) ? 1 : 2;
                }
            });
        }
    }

    /**
     * The questions are copied into this adapter's own list, so later changes to the caller's list
     * don't show until setItems runs again; null clears the page.
     */
    public void setItems(List<CalculatorQuestion> questions) {
        items.clear();
        if (questions != null) {
            items.addAll(questions);
        }
        notifyDataSetChanged();
    }

    /** The page's header row. */
    public void setDetail(Detail detail) {
        this.detail = detail;
        notifyDataSetChanged();
    }

    /**
     * 1 with a header, else 0. Example: a header and 3 questions give getItemCount 4, and question
     * index 2 sits at position 3.
     */
    private int offset() {
        return detail == null ? 0 : 1;
    }

    /**
     * Position 0 is the header only when one exists; a CalculatorQuestion is returned as a Detail,
     * so both kinds of row bind the same way.
     */
    private Detail itemAt(int position) {
        return position < offset() ? detail : items.get(position - offset());
    }

    /**
     * The six selector kinds (plain, inverted, with help, inverted with help, repair, repair with
     * help) share a line two at a time.
     */
    private static boolean isHalfWidth(int type) {
        return type == QuestionType.UI_TYPE_SELECTOR.getValue()
                || type == QuestionType.UI_TYPE_SELECTOR_INVERTED.getValue()
                || type == QuestionType.UI_TYPE_SELECTOR_HELP.getValue()
                || type == QuestionType.UI_TYPE_SELECTOR_INVERTED_HELP.getValue()
                || type == QuestionType.UI_TYPE_REPAIR_SELECTOR.getValue()
                || type == QuestionType.UI_TYPE_REPAIR_SELECTOR_HELP.getValue();
    }

    @Override
    public int getItemCount() {
        return items.size() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses holders only between rows whose orders match, so a recycled holder
        // always fits the item's UI type.
        return itemAt(position).getOrder();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder holder;
        // Enum constants without a case below get the placeholder holder.
        switch (QuestionType.fromValue(viewType)) {
            case UI_TYPE_HEADER:
                holder = new TitleViewHolder(inflater.inflate(R.layout.calculator_adapter_header, parent, false));
                break;
            case UI_TYPE_SELECTOR:
                // The only holder built around a view made in code rather than inflated.
                holder = new SelectorViewHolder(new CalculatorSelectionCardView(parent.getContext()), this);
                break;
            case UI_TYPE_SELECTOR_INVERTED:
            case UI_TYPE_REPAIR_SELECTOR: {
                ChoiceViewHolder choice = new ChoiceViewHolder(inflater.inflate(R.layout.calculator_adapter_item_selector, parent, false), this);
                // Repair selectors share this holder but stay not inverted; only
                // UI_TYPE_SELECTOR_INVERTED sets the flag.
                choice.setInverted(viewType == QuestionType.UI_TYPE_SELECTOR_INVERTED.getValue());
                holder = choice;
                break;
            }
            case UI_TYPE_SELECTOR_HELP:
            case UI_TYPE_SELECTOR_INVERTED_HELP:
            case UI_TYPE_REPAIR_SELECTOR_HELP: {
                OptionPickerHolder picker = new OptionPickerHolder(inflater.inflate(R.layout.calculator_adapter_item_selector, parent, false), this);
                // Same pattern as above: only the inverted help kind is inverted, the repair help
                // kind is not.
                picker.setInverted(viewType == QuestionType.UI_TYPE_SELECTOR_INVERTED_HELP.getValue());
                holder = picker;
                break;
            }
            case UI_TYPE_DROPDOWN:
                holder = new QuestionViewHolder(inflater.inflate(R.layout.calculator_spinner_item, parent, false), this);
                break;
            case UI_TYPE_SPINNER_HELP:
                holder = new QuestionHelpViewHolder(inflater.inflate(R.layout.calculator_spinner_item, parent, false), this);
                break;
            case UI_TYPE_SPINNER:
            case UI_TYPE_TOGGLE:
            case UI_TYPE_SELECTION_WITH_LIST:
                // Three UI types share one holder over a plain vertical LinearLayout.
                holder = new OptionGroupHolder(verticalLayout(parent), this);
                break;
            case UI_TYPE_LIST_VERTICAL:
                // This holder and the next are not given this adapter as their
                // OptionChangeCallback, so their answers never reach onOptionChanged through the
                // constructor; the listener set below is the link they receive here.
                holder = new VerticalOptionsHolder(verticalLayout(parent));
                break;
            case UI_TYPE_LIST_VERTICAL_HELP:
                holder = new VariationHelpOptionsViewHolder(verticalLayout(parent));
                break;
            case UI_TYPE_YES_NO: {
                BinaryChoiceViewHolder yesNo = new BinaryChoiceViewHolder(inflater.inflate(R.layout.calculator_view_yes_no, parent, false), this);
                // A yes/no answer moves on to the next page once the page is complete.
                yesNo.setReselectable(true);
                holder = yesNo;
                break;
            }
            case UI_TYPE_EDIT_TEXT:
            case UI_TYPE_AGE:
                // Text and age rows are also built without this adapter as callback.
                holder = new TextInputViewHolder(inflater.inflate(R.layout.calculator_view_edit_text, parent, false));
                break;
            case UI_TYPE_ACCORDION:
                holder = new RadioSelectorViewHolder(inflater.inflate(R.layout.calculator_ui_radio_group, parent, false), this);
                break;
            default:
                holder = new UnknownTypeHolder(parent);
                break;
        }
        // Every holder, the header and placeholder included, gets the page's listener.
        holder.setListener(listener);
        return holder;
    }

    private static LinearLayout verticalLayout(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A view not inflated against the parent has no layout params, so full width and wrapped
        // height are set here.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(itemAt(position));
    }

    @Override
    public void onOptionChanged(CalculatorQuestion question, Option option, boolean forceScroll) {
        // A report from this form never moves on to the next page.
        onOptionChanged(question, option, forceScroll, false);
    }

    /**
     * A row's answer goes on to the page. A tap (forceScroll) redraws the question's row, so its
     * selection shows, and brings the next question into view; the rows' own reports while they
     * are being bound change nothing on screen.
     */
    @Override
    public void onOptionChanged(CalculatorQuestion question, Option option, boolean forceScroll, boolean isNext) {
        if (listener != null) {
            // The page hears of the answer before any redraw, so when the row rebinds it reads the
            // state the page has already taken in.
            listener.onOptionSelected(question, option, isNext);
        }
        if (forceScroll) {
            // A question not in this page's list (-1) only reaches the listener, with nothing
            // redrawn.
            int position = items.indexOf(question);
            if (position >= 0) {
                // Example: with a header, the question at index 1 redraws position 2 and, if an
                // index 2 exists, the list scrolls to position 3.
                notifyItemChanged(position + offset());
                // A taken-back answer (null) or the page's last question doesn't scroll.
                if (option != null && position + 1 < items.size()) {
                    recyclerView.smoothScrollToPosition(position + 1 + offset());
                }
            }
        }
    }

    /** An accordion row opens, and the others close (their enabled flag is their open state). */
    @Override
    public void onOpenRequested(CalculatorQuestion question) {
        // Only accordion rows change; a null question closes every accordion.
        for (CalculatorQuestion item : items) {
            if (item.getOrder() == QuestionType.UI_TYPE_ACCORDION.getValue()) {
                item.setEnabled(item == question);
            }
        }
        // Several rows may open or close, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /** A question of a UI type this list doesn't know. */
    private static final class UnknownTypeHolder extends BaseViewHolder {
        UnknownTypeHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            TextView text = (TextView) itemView;
            text.setGravity(Gravity.CENTER);
            // Padding is in pixels, not dp.
            text.setPadding(10, 10, 10, 10);
            text.setText("Invalid UI Type");
        }

        @Override
        public void bind(Detail data) {
        }
    }
}
