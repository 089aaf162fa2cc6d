/*
 * Lists the options of one search filter group. When the title is "categories", compared without
 * regard to case, rows show radio buttons that allow one choice; any other title shows checkboxes
 * that allow many. Selected rows are gathered into items, which holds Ids, and Hashitems, which
 * holds Name/Id maps. Each change pushes Hashitems to SearchFilterInterface.setSearchFilter. Radio
 * state is tracked through lastChecked and lastCheckedPos, so tapping a new radio unchecks the
 * previous one and marks its data row unselected.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.FilterItemLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.SearchFilterInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.MyViewHolder> {

    private List<FilterData> filterDataList;
    private SearchFilterInterface productFilterInterface;
    /**
     * Name/Id maps of the selected rows, passed whole to setSearchFilter after each change.
     */
    private ArrayList<HashMap<String, String>> Hashitems = new ArrayList<>();
    /**
     * Ids of the selected rows, not names.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * The last checked radio and its position, kept per instance of this adapter.
     */
    private CheckBox lastChecked = null;
    /**
     * The list index of lastChecked as a string. It is parsed back to an int when a later radio
     * tap unselects that row.
     */
    private String lastCheckedPos = "";
    String title;
    Context context;

    class MyViewHolder extends RecyclerView.ViewHolder {

        private FilterItemLayoutBinding filterItemLayoutBinding;

        MyViewHolder(@NonNull FilterItemLayoutBinding filterItemLayoutBinding) {
            super(filterItemLayoutBinding.getRoot());
            this.filterItemLayoutBinding = filterItemLayoutBinding;
        }
    }

    public SearchItemAdapter(List<FilterData> filterList,
                             SearchFilterInterface productFilterInterface, String filterName, Context cxt) {

        this.filterDataList = filterList;
        this.productFilterInterface = productFilterInterface;
        this.context = cxt;
        this.title = filterName;

    }

    @Override
    public int getItemCount() {
        return filterDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        HashMap<String, String> Hashitem = new HashMap<>();
        if (title.equalsIgnoreCase("categories")) {
            // Before this bind sets the new item, a radio on row 0 that is already checked and has
            // a non-empty selected value is recorded as the last checked radio at position "0".
            if (position == 0 && !filterDataList.get(0).getSelected().equalsIgnoreCase("")) {
                if (holder.filterItemLayoutBinding.btnRadio.isChecked()) {
                    lastChecked = holder.filterItemLayoutBinding.btnRadio;
                    lastCheckedPos = "0";
                }
            }

            holder.filterItemLayoutBinding.checkBox.setVisibility(View.GONE);
            holder.filterItemLayoutBinding.btnRadio.setVisibility(View.VISIBLE);
            holder.filterItemLayoutBinding.setFilterItem(filterDataList.get(position));
            holder.filterItemLayoutBinding.btnRadio.setTag(filterDataList.get(position).getId());

            // Categories collect Ids in items, not names. A row marked "1" is appended once,
            // however often it is bound.
            if (filterDataList.get(position).getSelected().equals("1")) {
                Hashitem.put("Name", filterDataList.get(position).getName());
                Hashitem.put("Id", filterDataList.get(position).getId());
                // The contains check uses map equality on Name and Id, so it is what keeps a
                // rebound row from being added twice.
                if (!Hashitems.contains(Hashitem)) {
                    items.add(filterDataList.get(position).getId());
                    Hashitems.add(Hashitem);
                    productFilterInterface.setSearchFilter(Hashitems);
                }
            }

        } else {
            holder.filterItemLayoutBinding.checkBox.setVisibility(View.VISIBLE);
            holder.filterItemLayoutBinding.btnRadio.setVisibility(View.GONE);
            // The old listener is removed before setChecked so the programmatic check does not
            // fire it for a row this view showed earlier.
            holder.filterItemLayoutBinding.checkBox.setOnCheckedChangeListener(null);
            holder.filterItemLayoutBinding.setFilterItem(filterDataList.get(position));

            if (filterDataList.get(position).getSelected().equals("1")) {
                holder.filterItemLayoutBinding.checkBox.setChecked(true);
                Hashitem.put("Name", filterDataList.get(position).getName());
                Hashitem.put("Id", filterDataList.get(position).getId());
                // Same de-duplication as the categories branch: a selected row is added and pushed
                // only when its Name/Id pair is not already present.
                if (!Hashitems.contains(Hashitem)) {
                    items.add(filterDataList.get(position).getId());
                    Hashitems.add(Hashitem);
                    productFilterInterface.setSearchFilter(Hashitems);
                }
            } else {
                holder.filterItemLayoutBinding.checkBox.setChecked(false);

            }

        }

        holder.filterItemLayoutBinding.IDText.setText(filterDataList.get(position).getId());

        // This overwrites the Id tag set earlier for categories. The radio click handler parses
        // the tag as an int list index, so it must hold the position.
        holder.filterItemLayoutBinding.btnRadio.setTag(position);

        // Attached for every row, including categories rows whose checkbox is hidden. A checked
        // box adds the Id and the pair, and an unchecked one removes them, then pushes Hashitems.
        holder.filterItemLayoutBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                items.add(filterDataList.get(position).getId());
                Hashitem.put("Name", filterDataList.get(position).getName());
                Hashitem.put("Id", filterDataList.get(position).getId());
                Hashitems.add(Hashitem);
                productFilterInterface.setSearchFilter(Hashitems);
            } else {
                items.remove(filterDataList.get(position).getId());
                Hashitems.remove(Hashitem);
                productFilterInterface.setSearchFilter(Hashitems);
            }
        });

        // The radio, which the handler casts to a CheckBox, has already toggled when onClick runs,
        // so isChecked is the new state.
        holder.filterItemLayoutBinding.btnRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox filterItem = (CheckBox) view;
                String mTag = filterItem.getTag().toString();
                if (filterItem.isChecked()) {
                    if (lastChecked != null) {
                        lastChecked.setChecked(false);
                        // The previous row's data is set to "false", which is not "1", so later
                        // binds treat it as unselected. For example, tapping row 2 and then row 4
                        // leaves row 2 at "false", row 4 at "1", and lastCheckedPos at "4".
                        filterDataList.get(Integer.parseInt(lastCheckedPos)).setSelected(String.valueOf(false));
                    }
                    lastChecked = filterItem;
                    lastCheckedPos = mTag;
                } else {
                    // Unchecking the current radio clears lastChecked, but lastCheckedPos keeps
                    // its old value.
                    lastChecked = null;
                }
                // The tapped row is saved as "1" or "0" from the radio's new state.
                filterDataList.get(Integer.parseInt(mTag)).setSelected(filterItem.isChecked() ? "1" : "0");

                // After a radio tap the search filter holds only the tapped row, or nothing when
                // the tap unchecked it. items is not cleared and keeps every checked Id.
                Hashitems.clear();
                if (filterItem.isChecked()) {
                    items.add(filterDataList.get(position).getId());
                    Hashitem.put("Name", filterDataList.get(position).getName());
                    Hashitem.put("Id", filterDataList.get(position).getId());
                    Hashitems.add(Hashitem);
                }
                productFilterInterface.setSearchFilter(Hashitems);

            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, which has both a checkbox and a radio; bind shows one of
        // them depending on the title.
        FilterItemLayoutBinding filterItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_item_layout,
                parent,
                false);
        return new MyViewHolder(filterItemLayoutBinding);
    }

}
