/*
 * Lists the store's coupon discount requests. onCreateView sets up a vertical RecyclerView and
 * then asks a new ManagerDiscountPresenterImp for the history of the store id from the first
 * argument. The presenter answers through setCouponHistory, which fills the list with a
 * DiscountHistoryAdapter or shows the empty text. Failures arrive through showMessage as a toast.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryData;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryResponse;

import java.util.ArrayList;

/**
 * The store's discount requests (the History tab of StoreMainActivity); a tap on one opens its
 * details. The host activity must implement OnFragmentInteractionListener.
 */
public class StoreHistoryFragment extends Fragment implements DiscountHistoryView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Comes from the first argument. Without arguments it is null and is passed to couponHistory
     * as null.
     */
    private String storeId;
    private RecyclerView historyList;
    private AppCompatTextView emptyText;
    private OnFragmentInteractionListener mListener;

    public StoreHistoryFragment() {
        // Required empty public constructor
    }

    public static StoreHistoryFragment newInstance(String param1, String param2) {
        StoreHistoryFragment fragment = new StoreHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            storeId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store_history, container, false);
        historyList = v.findViewById(R.id.store_history_list);
        historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyText = v.findViewById(R.id.store_history_empty);
        // The views are looked up before the request, so an answer has something to fill. This
        // fragment does not keep the presenter; it hears back only through the interactor's
        // callback.
        new ManagerDiscountPresenterImp(this).couponHistory(storeId);
        return v;
    }

    @Override
    public void setCouponHistory(CouponHistoryResponse couponHistoryResponse) {
        // An answer can arrive after the fragment has left its activity. In that case nothing is
        // touched.
        if (getActivity() == null) {
            return;
        }
        // The list appears only when the status is true and the data is non-empty. A false status,
        // null data or an empty list all show the response's message in the empty text instead.
        if (couponHistoryResponse.isStatus() && couponHistoryResponse.getData() != null
                && !couponHistoryResponse.getData().isEmpty()) {
            emptyText.setVisibility(View.GONE);
            // The adapter gets its own copy of the data list.
            historyList.setAdapter(new DiscountHistoryAdapter(new ArrayList<CouponHistoryData>(couponHistoryResponse.getData()),
                    getActivity()));
        } else {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(couponHistoryResponse.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        // Skipped once detached, because the toast needs the activity as its context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host without the callback fail at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
