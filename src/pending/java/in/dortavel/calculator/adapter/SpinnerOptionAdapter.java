/*
 * RecyclerView adapter that lists Option names, each with a tick image. The active tick goes on
 * the row whose option id equals the currently selected id. The adapter is itself every row's
 * click listener. A click resolves the row's position through the stored RecyclerView, makes that
 * option the selected one, redraws all rows and then tells the RecyclerItemClickListener the
 * position.
 */
package in.dortavel.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.RecyclerItemClickListener;
import in.dortavel.calculator.model.Option;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpinnerOptionAdapter extends RecyclerView.Adapter<SpinnerOptionAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Option> mOptions;
    /**
     * This holds an option id, not a list position. If no option has this id, no row shows the
     * active tick. If several options share it, all of them do.
     */
    private int mDefaultOptionId;
    /**
     * This must be the RecyclerView that shows this adapter, because onClick relies on it to turn
     * a clicked row view into an adapter position.
     */
    private RecyclerView mRecyclerView;
    private RecyclerItemClickListener mListener;

    public SpinnerOptionAdapter(List<Option> options, int selectedOptionID, RecyclerView recyclerView, RecyclerItemClickListener listener) {
        mOptions = options;
        mListener = listener;
        mRecyclerView = recyclerView;
        mDefaultOptionId = selectedOptionID;
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ItemHolder holder, int position) {
        Option option = mOptions.get(position);
        holder.getTextViewOption().setText(option.getName());
        // For example, with selected id 7, the option with id 7 gets csh_tick_active and every
        // other row gets tick_notactive_calc.
        holder.getImageViewTick().setImageResource(option.getId() == mDefaultOptionId ? R.drawable.csh_tick_active : R.drawable.tick_notactive_calc);

    }

    @Override
    public void onClick(View view) {
        // With no listener, a click does nothing at all, and the selection does not change either.
        if (mListener == null) {
            return;
        }
        final int itemPosition = mRecyclerView.getChildAdapterPosition(view);
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is not currently bound,
        // so such clicks are dropped.
        if (itemPosition >= 0 && itemPosition < mOptions.size()) {
            mDefaultOptionId = mOptions.get(itemPosition).getId();
            // Every row is rebound, which clears the tick on the previously selected row. The
            // listener is only called after the new selection is visible in the data.
            notifyDataSetChanged();
            mListener.onItemClick(view, itemPosition);
        }
    }

    @NotNull
    @Override
    public ItemHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calculator_spinner_item, parent, false);
        // A single adapter instance handles clicks for every inflated row.
        itemView.setOnClickListener(this);

        return new ItemHolder(itemView);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView imageViewTick;
        private TextView textViewOption;

        public ItemHolder(View itemView) {
            super(itemView);
            imageViewTick = itemView.findViewById(R.id.actionTick);
            textViewOption = itemView.findViewById(R.id.optionName);
        }

        public ImageView getImageViewTick() {
            return imageViewTick;
        }

        public TextView getTextViewOption() {
            return textViewOption;
        }
    }
}
