/*
 * Lists the choices of one filter group, either as a single price-range slider row or as one
 * checkbox row per FilterData. The first constructor supplies price data and the second supplies
 * option rows plus a search listener. Each bind of a selected row and each checkbox change pushes
 * the shared name list items to ProductFilterInterface and the Name/Id list Hashitems to
 * SearchFilterInterface. A checkbox change also writes items into AppPreference under filterName.
 * preferences is assigned in onCreateViewHolder, which RecyclerView always runs before a bind, so
 * the checkbox listeners can read it.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.FilterItemLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterPriceData;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterInterface;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.SearchFilterInterface;
import com.elsaria.sangeethacare.utils.AppPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.MyViewHolder> {

    /**
     * Filled only by the first constructor, and only element 0 is read: its max1/min1 as the
     * slider start values and labels, and its max/min as the slider bounds.
     */
    private List<FilterPriceData> priceDataList;
    /**
     * Filled only by the second constructor. Rows are changed in place through setSelected, so
     * anyone else holding this list sees the new selection.
     */
    private List<FilterData> filterDataList;
    private ProductFilterInterface productFilterInterface;
    private SearchFilterInterface searchFilterInterface;
    /**
     * Name/Id maps of the selected options, shared by every row and handed as a whole to
     * setSearchFilter.
     */
    private ArrayList<HashMap<String, String>> Hashitems = new ArrayList<>();
    /**
     * Names of the selected options, shared by every row, passed to setFilter and saved in
     * preferences under filterName.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Caller-given group index. The value 0 forces a single row in getItemCount.
     */
    int filterIndex;
    String filterName;
    AppPreference preferences;

    class MyViewHolder extends RecyclerView.ViewHolder {

        private FilterItemLayoutBinding filterItemLayoutBinding;

        MyViewHolder(@NonNull FilterItemLayoutBinding filterItemLayoutBinding) {
            super(filterItemLayoutBinding.getRoot());
            // The holder is never recycled, so a checkbox listener attached in onBindViewHolder
            // stays with the row it was bound for.
            setIsRecyclable(false);
            this.filterItemLayoutBinding = filterItemLayoutBinding;


        }
    }

    /**
     * Price-group constructor. filterDataList and searchFilterInterface stay null, so getItemCount
     * returns 0 unless pos is 0.
     */
    public FilterItemAdapter(int pos, String filterName, String filter,
                             List<FilterPriceData> filterDataList1, ProductFilterInterface productFilterInterface) {

        this.filterIndex = pos;
        this.productFilterInterface = productFilterInterface;
        this.filterName = filterName;
        this.priceDataList = filterDataList1;

    }

    /**
     * Option-group constructor. It sets both listeners that option rows call.
     */
    public FilterItemAdapter(int pos, String filterName, List<FilterData> filterList,
                             ProductFilterInterface productFilterInterface, SearchFilterInterface searchFilterInterface) {

        this.filterDataList = filterList;
        this.productFilterInterface = productFilterInterface;
        this.filterName = filterName;
        this.searchFilterInterface = searchFilterInterface;
        this.filterIndex = pos;

    }

    @Override
    public int getItemCount() {
        // Index 0 always yields exactly one row, whatever the list size. For example, pos 0 with
        // five options gives 1 row, and a name other than "price" then binds option 0 only.
        if (filterIndex == 0) {
            return 1;
        } else if (filterDataList!=null){
            return filterDataList.size();
        }
        return 0;

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // A new map for each bind. The checkbox listener below captures this same instance and
        // reuses it for this row's Name/Id pair.
        HashMap<String, String> Hashitem = new HashMap<>();
        List<String> filter = new ArrayList<>();
        // The slider row needs both the name "price", compared without regard to case, and index
        // 0. Every other case shows checkbox rows.
        if (filterName.equalsIgnoreCase("price") && filterIndex == 0) {
            holder.filterItemLayoutBinding.checkOptions.setVisibility(View.GONE);
            holder.filterItemLayoutBinding.relativeLayout.setVisibility(View.VISIBLE);
            holder.filterItemLayoutBinding.textMax.setText(priceDataList.get(0).getMax1());
            holder.filterItemLayoutBinding.textMin.setText(priceDataList.get(0).getMin1());
            // Float.valueOf throws NumberFormatException if the price strings are not numeric.
            // apply() commits the start values and bounds set above, so it must come after them.
            holder.filterItemLayoutBinding.rangeSeekbar.setMaxStartValue(Float.valueOf(priceDataList.get(0).getMax1()));
            holder.filterItemLayoutBinding.rangeSeekbar.setMinStartValue(Float.valueOf(priceDataList.get(0).getMin1()));
            holder.filterItemLayoutBinding.rangeSeekbar.setMaxValue(Float.valueOf(priceDataList.get(0).getMax()));
            holder.filterItemLayoutBinding.rangeSeekbar.setMinValue(Float.valueOf(priceDataList.get(0).getMin()));
            holder.filterItemLayoutBinding.rangeSeekbar.apply();

            // Each slider move forwards both ends as strings, for example 1500.0 and 8000.0 become
            // "1500.0" and "8000.0", and updates the two labels to match.
            holder.filterItemLayoutBinding.rangeSeekbar.setOnRangeSeekbarChangeListener((number, number1) -> {
                productFilterInterface.setPriceFilter(number + "", number1 + "");
                holder.filterItemLayoutBinding.textMin.setText(String.format("%s", number));
                holder.filterItemLayoutBinding.textMax.setText(String.format("%s", number1));
            });
        } else {
            holder.filterItemLayoutBinding.checkOptions.setVisibility(View.VISIBLE);
            holder.filterItemLayoutBinding.relativeLayout.setVisibility(View.GONE);
            holder.filterItemLayoutBinding.setFilterItem(filterDataList.get(position));
            holder.filterItemLayoutBinding.IDText.setText(filterDataList.get(position).getId());

            // A row marked "1" appends itself to items and Hashitems on every bind and pushes both
            // lists to the listeners. Binding it again does not add it twice.
            if (filterDataList.get(position).getSelected().equals("1")) {
                holder.filterItemLayoutBinding.checkBox.setChecked(true);
                if (!items.contains(filterDataList.get(position).getName()))
                    items.add(filterDataList.get(position).getName());
                Hashitem.put("Name", filterDataList.get(position).getName());
                Hashitem.put("Id", filterDataList.get(position).getId());
                if (!Hashitems.contains(Hashitem))
                    Hashitems.add(Hashitem);
                productFilterInterface.setFilter(items);
                searchFilterInterface.setSearchFilter(Hashitems);
            } else {
                // An unselected row asks the listener to drop its name on every bind.
                holder.filterItemLayoutBinding.checkBox.setChecked(false);
                productFilterInterface.clearFilter(filterDataList.get(position).getName());
            }

            holder.filterItemLayoutBinding.checkBox.setChecked(filterDataList.get(position).getSelected().equalsIgnoreCase("1"));

            // The listener is attached after the setChecked calls above, so those programmatic
            // changes do not trigger it.
            holder.filterItemLayoutBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // A checked row is appended without a duplicate check and marked "1", so later
                    // binds treat it as selected.
                    items.add(filterDataList.get(position).getName());
                    Hashitem.put("Name", filterDataList.get(position).getName());
                    Hashitem.put("Id", filterDataList.get(position).getId());
                    Hashitems.add(Hashitem);

                    productFilterInterface.setFilter(items);
                    filterDataList.get(position).setSelected("1");
                    searchFilterInterface.setSearchFilter(Hashitems);
                    // The saved entry for filterName is replaced by the shared items list itself.
                    HashMap<String, ArrayList<String>> arrayList = preferences.getArrayList();
                    arrayList.put(filterName,items);
                    preferences.saveArrayList(arrayList);


                } else {
                    // Removes the first occurrence of this name and marks the row "0".
                    // Hashitems.remove matches by map equality on Name and Id.
                    items.remove(filterDataList.get(position).getName());
                    filterDataList.get(position).setSelected("0");
                    Hashitems.remove(Hashitem);
                    productFilterInterface.setFilter(items);
                    HashMap<String, ArrayList<String>> arrayList = preferences.getArrayList();
                    // This drops only this value from the stored list for this filter.
                    ArrayList<String> storedValues = arrayList.get(filterName);
                    if (storedValues != null)
                        storedValues.remove(filterDataList.get(position).getName());
                    preferences.saveArrayList(arrayList);

                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FilterItemLayoutBinding filterItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_item_layout,
                parent,
                false);
        preferences = new AppPreference(parent.getContext());
        return new MyViewHolder(filterItemLayoutBinding);
    }

}
