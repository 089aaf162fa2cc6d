/*
 * Flattens a map of sections to tests into one RecyclerView list of plain TextView rows, with a
 * header row before each non-empty section's tests. updateList fills the rows and must run first;
 * refresh only redraws the same rows after the tests' states change. Tapping a test row passes
 * that test to the listener.
 */
package diagnose.internal.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import diagnose.internal.core.listener.ItemClickListener;
import diagnose.internal.core.parser.TestSection;
import in.dortavel.instantdiagnose.DiagnoseContext;

/**
 * The QC split screen's test list: a header per section, then its tests, each showing its title
 * in the colour of its state (green passed, red failed, grey not run yet). A tap on a test hands
 * it to the listener.
 */
public class TestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TEST = 1;

    private final ItemClickListener listener;
    private final Context context;
    /** Rows in order: a TestSection for a header, a DiagnoseContext for a test. */
    private final List<Object> rows = new ArrayList<>();

    public TestListAdapter(ItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Rows follow TestSection's declaration order, not the map's order, and a section that is
     * absent or has no tests gets no header. For example, {MANUAL: [a], AUTO: [b, c]} gives AUTO,
     * b, c, MANUAL, a. A null map leaves the list empty.
     */
    public void updateList(HashMap<TestSection, List<DiagnoseContext>> sections) {
        rows.clear();
        if (sections != null) {
            for (TestSection section : TestSection.values()) {
                List<DiagnoseContext> tests = sections.get(section);
                if (tests == null || tests.isEmpty()) {
                    continue;
                }
                rows.add(section);
                rows.addAll(tests);
            }
        }
        // The whole list is rebuilt, so every position may have changed.
        notifyDataSetChanged();
    }

    /** Shows the tests' states again after a run. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A header row stores the enum value itself, so the row's class decides its view type.
        return rows.get(position) instanceof TestSection ? TYPE_HEADER : TYPE_TEST;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context when none was given.
        TextView view = new TextView(context != null ? context : parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 12 dp to pixels; at density 2.0 this gives 24 px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (viewType == TYPE_HEADER) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextColor(Color.rgb(33, 33, 33));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        Object row = rows.get(position);
        if (row instanceof TestSection) {
            view.setText(((TestSection) row).name());
            // A recycled view may still carry a test's click listener, so headers clear it.
            view.setOnClickListener(null);
            return;
        }
        DiagnoseContext test = (DiagnoseContext) row;
        view.setText(test.getTitle());
        // isProcessed is checked first, so a test that has not run shows grey whatever isPass
        // returns.
        view.setTextColor(!test.isProcessed() ? Color.rgb(117, 117, 117)
                : test.isPass() ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        // The listener is checked on each tap, so a null listener makes taps do nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(test);
            }
        });
    }
}
