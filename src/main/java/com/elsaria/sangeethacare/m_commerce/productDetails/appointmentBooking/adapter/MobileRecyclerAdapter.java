/*
 * Shows model names in a list where the user may tick at most three, with a text filter that
 * narrows the rows. The constructor makes two shallow copies of the caller's list. exampleList is
 * what the rows show and is refilled by each filter pass, while exampleListFull holds every item
 * and is only read. Ticks are stored on the shared ModelItem objects, so they survive filtering.
 * getSelected counts ticks over the full list, so ticked items hidden by the filter still count
 * toward the limit.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;

import java.util.ArrayList;
import java.util.List;

public class MobileRecyclerAdapter extends RecyclerView.Adapter<MobileRecyclerAdapter.ExampleViewHolder> implements Filterable{
    private List<ModelItem> exampleList;
    /**
     * getAll returns this same list object, so a caller that edits it changes what later filter
     * passes and getSelected see.
     */
    private List<ModelItem> exampleListFull;
    Context context;

    /**
     * The displayed list is a copy of the caller's list as it is now (a list the caller fills
     * later would show rows that exampleListFull lacks, whose ticks getSelected never sees); every
     * filter pass clears and refills it. exampleListFull is a separate copy that always keeps
     * every item.
     */
    public MobileRecyclerAdapter(Context cxt,List<ModelItem> exampleList){
        this.exampleList=new ArrayList<>(exampleList);
        context=cxt;
        exampleListFull=new ArrayList<>(exampleList);
    }


    static class ExampleViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        AppCompatImageView checkImage ;

        ExampleViewHolder(View itemView){
            super(itemView);
            nameText=itemView.findViewById(R.id.txtMobileName);
            checkImage=itemView.findViewById(R.id.imgCheck);
        }
    }

    public List<ModelItem> getAll(){
        return exampleListFull;
    }


    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    /**
     * performFiltering builds a new list from exampleListFull on a background thread, and
     * publishResults applies it on the UI thread, so the shown list is only modified on the UI
     * thread.
     */
    private Filter exampleFilter=new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ModelItem> filteredList=new ArrayList<>();

            // A null or empty constraint restores every item. A blank constraint such as "  "
            // trims to "" and also keeps every item, since every name contains the empty string.
            if (constraint== null || constraint.length()==0){
                filteredList.addAll(exampleListFull);

            }else {
                String filterPattern=constraint.toString().toLowerCase().trim();

                for(ModelItem item:exampleListFull){

                    // The match is a case-insensitive substring: "note" keeps "Note 10" and "Mini
                    // Note" but drops "Alpha".
                    if(item.getModelName().toLowerCase().contains(filterPattern)){
                        filteredList.add(item);
                    }

                }
            }

            FilterResults results=new FilterResults();
            results.values=filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the contents of the shown list in place.
            exampleList.clear();
            exampleList.addAll((List)results.values);
            // Any number of rows may have changed, so every row is rebound.
            notifyDataSetChanged();

        }
    };


    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        ModelItem currentItem=exampleList.get(position);



        // Visibility is set on every bind because a recycled holder still shows the previous row's
        // tick.
        int visible=currentItem.isChecked()?View.VISIBLE:View.GONE;
        holder.checkImage.setVisibility(visible);

        holder.nameText.setText(currentItem.getModelName());

        // The lambda captures this row's item and holder, so a tap changes that item's tick
        // directly and updates only this row's image, without a rebind.
        holder.nameText.setOnClickListener(view -> {
            // The limit is checked over the whole list. With two items ticked, any tap toggles.
            // With three ticked, tapping a ticked row unticks it and tapping an unticked row only
            // shows the toast, so the count never goes past three.
            if (getSelected().size()<3){
                currentItem.setChecked(!currentItem.isChecked());

                int vis=currentItem.isChecked()?View.VISIBLE:View.GONE;
                holder.checkImage.setVisibility(vis);
            }else{
                if(currentItem.isChecked()){
                    currentItem.setChecked(false);
                    int vis=currentItem.isChecked()?View.VISIBLE:View.GONE;
                    holder.checkImage.setVisibility(vis);
                }else {

                    Toast.makeText(context, "Max. allowed to select 3 options", Toast.LENGTH_SHORT).show();
                }


            }
        });







    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_view,parent,false);
        return new ExampleViewHolder(v);
    }

    /**
     * Builds a new list on each call, in full-list order, so its size is the number of ticks,
     * including rows hidden by the current filter.
     */
    public ArrayList<ModelItem> getSelected(){
        ArrayList<ModelItem> selectedArrayList=new ArrayList<>();
        for (int i=0;i<exampleListFull.size();i++){
            if (exampleListFull.get(i).isChecked()){
                selectedArrayList.add(exampleListFull.get(i));
            }
        }
        return selectedArrayList;
    }
}
