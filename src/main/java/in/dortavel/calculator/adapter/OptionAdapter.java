/*
 * Shows a list of options, each row with a name and a tick image, and tracks which option is
 * selected by id rather than by position. The adapter itself is the click listener for every row.
 * A click resolves the row's adapter position through the owning RecyclerView, records that
 * option's id as selected, rebinds all rows so the tick moves, and then reports the position to
 * the ItemPickedCallback. Because rows are recycled, binding always sets both the tick image and
 * its colour filter for the selected and unselected cases.
 */
package in.dortavel.calculator.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.ItemPickedCallback;
import in.dortavel.calculator.model.Option;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> implements View.OnClickListener {

    /**
     * Id of the selected option, compared against each option's id in onBindViewHolder; an id that
     * matches no option leaves every row unticked.
     */
    private int selectedId;
    private List<Option> options;
    private ItemPickedCallback listener;
    private RecyclerView recyclerView;

    public OptionAdapter(List<Option> options, int selectedId, RecyclerView recyclerView, ItemPickedCallback listener) {
        this.options = options;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.selectedId = selectedId;
    }


    @Override
    public int getItemCount() {
        return options.size();
    }

    @NotNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_calculator_spinner_item, parent, false);
        // Every row shares this one listener, so onClick must work out which row was hit from the
        // view alone.
        view.setOnClickListener(this);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull OptionViewHolder holder, int position) {
        Option option = options.get(position);
        holder.getNameView().setText(option.getName());
        // Both branches set the image and the filter, so a recycled holder that showed the tick
        // never keeps its tint on an unselected row.
        if (option.getId() == selectedId) {
            holder.getTickView().setImageResource(R.drawable.csh_tick_active);
            holder.getTickView().setColorFilter(ContextCompat.getColor(holder.getTickView().getContext(), R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.getTickView().setImageResource(R.drawable.csh_cal_tick_notactive_calc);
            holder.getTickView().clearColorFilter();
        }
    }

    @Override
    public void onClick(View view) {
        // With no callback the click is ignored completely and the selection does not change.
        if (listener == null) {
            return;
        }
        // getChildAdapterPosition returns a negative value for a view it cannot place, and the
        // range check below drops such clicks.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position >= 0 && position < options.size()) {
            selectedId = options.get(position).getId();
            // Rebinds all rows so both the old and the new tick are redrawn before the callback
            // runs.
            notifyDataSetChanged();
            listener.onOptionPicked(view, position);
        }
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        private ImageView tickView;
        private TextView nameView;

        public OptionViewHolder(View view) {
            super(view);
            tickView = view.findViewById(R.id.actionTick);
            nameView = view.findViewById(R.id.optionName);
        }

        public ImageView getTickView() {
            return tickView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
