/*
 * Shows a fixed, in-code list of cashback terms as a vertical scrolling list. onCreateView
 * inflates the layout, builds fifteen term strings and hands them to the inner adapter, which
 * creates one holder per visible row and binds each string by position. Every row is a text view
 * with a star icon at its start, set once when the holder is made.
 */
package com.elsaria.sangeethacare.sangeetha_care.termscondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;

import java.util.ArrayList;

public class CashbackTermsFragment extends Fragment {

    /**
     * Root of the inflated layout, kept so onCreateView can return it after wiring the list.
     */
    private View accessoriesRedeemView;
    private RecyclerView rv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        accessoriesRedeemView = LayoutInflater.from(getActivity()).inflate(R.layout.cashback_terms_view, container, false);

        rv = accessoriesRedeemView.findViewById(R.id.terms_rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size tells the list that its own bounds do not change with adapter content, so it
        // can skip a relayout on item changes.
        rv.setHasFixedSize(true);

        // The order of the adds is the display order: the first string becomes row 0 at the top.
        ArrayList<String> menuList = new ArrayList<>();
        menuList.add("Full 100% cash back is on handset value excluding GST.");
        menuList.add("Full 100% cash back is applicable on Smart phones and Tablets above 5K.");
        menuList.add("Full 100% cash back is not applicable on Apple, Samsung phones, Redmi Note 5 Pro, Redmi Y2 and redmi 5A handsets.");
        menuList.add("One customer (identified on mobile number) will be eligible for only one cash back.");
        menuList.add("Full 100% cash back has to redeem as per schedule, else it will be lapsed.");
        menuList.add("Maximum cash back value is 10% of the redemption invoice value excluding GST.");
        menuList.add("Cash back can be availed either in customer name or his reference.");
        menuList.add("Single redemption for each cash back installment, Balance of any part redemption will not be carried forward or cannot be used by any others.");
        menuList.add("Customer has to sign up and register in Sangeetha app for availing the Full 100% cash back within the end of same day of purchase.");
        menuList.add("Redemption is applicable on all brands except apple, Samsung mobiles, redmi Note 5 pro, Redmi Y2 and Redmi 5A handsets.");
        menuList.add("Cash back is applicable on all types of payment (Cash, Card and Finance).");
        menuList.add("VAS benefits shall be over and above cash back value.");
        menuList.add("Cash back coupon codes cannot be exchanged to cash form.");
        menuList.add("Sangeetha mobiles is not responsible if wrong product selected at the time of redemption in Sangeetha app.");
        menuList.add("Cashback is applicable for ACI/ARI/ONI series invoice only.");

        rv.setAdapter(new TermsListAdapter(menuList));
        return accessoriesRedeemView;
    }

    /**
     * Raw adapter type, so each bind casts the generic holder back to TermsListHolder; the list
     * reference is stored as given, and its size is the item count.
     */
    private class TermsListAdapter extends RecyclerView.Adapter {

        private ArrayList<String> terms;

        private TermsListAdapter(ArrayList<String> data) {
            terms = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.simple_list_item, viewGroup, false);
            return new TermsListHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            TermsListHolder holder = (TermsListHolder) viewHolder;
            // The bind reads the holder's current adapter position rather than the passed index;
            // for this static list the two match.
            int adapterPos = holder.getAdapterPosition();
            holder.termTV.setText(terms.get(adapterPos));
        }

        @Override
        public int getItemCount() {
            return terms.size();
        }
    }

    /**
     * Row holder; the star drawable is applied in the constructor, so recycled rows keep it
     * without being set again on bind.
     */
    private class TermsListHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView termTV;

        private TermsListHolder(@NonNull View itemView) {
            super(itemView);
            termTV = itemView.findViewById(R.id.reason_tv);
            // The drawable goes on the left side only; zero for the other three sides means no
            // drawable there.
            termTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star, 0, 0, 0);
        }
    }

}
