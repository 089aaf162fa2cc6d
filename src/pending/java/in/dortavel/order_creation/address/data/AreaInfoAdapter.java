/*
 * Shows area search results in a RecyclerView, binding each AreaInfo's area text into an inflated
 * dropdown row. When the paging base asks for more, onLoadMore re-runs the fragment's search with
 * the remembered search string and false as the second argument. setSearchString must therefore be
 * called before paging can fetch anything. Row clicks come back to the adapter, which turns the
 * clicked view into its adapter position and forwards both to the listener.
 */
package in.dortavel.order_creation.address.data;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.address.ui.AddAddressFragment;

public class AreaInfoAdapter extends PagingAdapter<AreaInfo> implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private RecyclerItemClickListener mListener;
    private AddAddressFragment addressFragment;
    private String searchString;

    public AreaInfoAdapter(RecyclerView recyclerView, RecyclerItemClickListener listener, AddAddressFragment addressFragment) {
        mRecyclerView = recyclerView;
        mListener = listener;
        this.addressFragment = addressFragment;
    }

    @Override
    protected void onLoadMore(PagingAdapter.DataSetObserver<AreaInfo> observer) {
        // Loading is skipped when the base reports no more data, no fragment was given, or the
        // search string is null or empty. The observer argument is not used.
        if (hasMoreData() && addressFragment != null && !TextUtils.isEmpty(searchString)) {
            addressFragment.startSearch(searchString, false);
        }
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            AreaInfo areaInfo = getItem(position);
            // A null item leaves the row's previous text in place, because recycled holders are
            // not cleared here.
            if(areaInfo != null) {
                viewHolder.getTvSearchResult().setText(areaInfo.getArea());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are ignored.
        if (mListener == null) {
            return;
        }
        // If the view is no longer attached, getChildAdapterPosition returns
        // RecyclerView.NO_POSITION, and the listener receives it unchanged.
        mListener.onItemClick(v, mRecyclerView.getChildAdapterPosition(v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.csh_spinner_dropdown_item, parent, false);
        // One listener, the adapter itself, serves every row, which is why onClick must recover
        // the position from the view.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvSearchResult;

        public ViewHolder(View view) {
            super(view);
            mTvSearchResult = view.findViewById(R.id.tv_area);
        }

        TextView getTvSearchResult() {
            return mTvSearchResult;
        }
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }
}
