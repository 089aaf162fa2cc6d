/*
 * Shows the logged-in store manager's name and employee id from the saved store data, plus the
 * store line, which includes the store id passed as the first argument. newInstance packs the
 * arguments into a Bundle, onCreate reads the id back, and onCreateView fills three text views
 * each time the view is created.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData;
import com.elsaria.sangeethacare.utils.AppPreference;

/**
 * The store manager's account (the Account tab of StoreMainActivity): who is logged in and for
 * which store. The host activity must implement OnFragmentInteractionListener.
 */
public class StoreAccountFragment extends Fragment {

    /**
     * Only the first argument is ever read, and it becomes storeId.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String storeId;
    private OnFragmentInteractionListener mListener;

    public StoreAccountFragment() {
        // Required empty public constructor
    }

    public static StoreAccountFragment newInstance(String param1, String param2) {
        StoreAccountFragment fragment = new StoreAccountFragment();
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
            // storeId stays null when the fragment is created without arguments. The store line
            // then ends with the text null, because String.format prints a null as null.
            storeId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store_account, container, false);
        // Read fresh on each view creation, so the screen matches the stored login at that moment.
        // Example: store name Main, code S1 and store id 7 give the line "Main (S1), store 7".
        StoreData storeData = new AppPreference(getActivity()).getStoreData();
        ((AppCompatTextView) v.findViewById(R.id.account_name)).setText(storeData.getEmpName());
        ((AppCompatTextView) v.findViewById(R.id.account_employee_id)).setText(storeData.getEmployeeId());
        ((AppCompatTextView) v.findViewById(R.id.account_store)).setText(
                String.format("%s (%s), store %s", storeData.getStoreName(), storeData.getStoreCode(), storeId));
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host without the callback fail at attach time instead of later.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
