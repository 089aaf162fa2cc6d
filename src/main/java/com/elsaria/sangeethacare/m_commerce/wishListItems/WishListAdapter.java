/*
 * Binds wishlist entries to list rows in one of two layouts, chosen once by the page name given to
 * the constructor. "wishlist" gives rows with a single-choice check box and delete buttons, and
 * any other value gives the search layout. In wishlist mode, a click on a row's check box stores
 * its position in checkedPosition and rebinds all rows, and binding the checked row reports it to
 * the onItemClickWishlist listener. The delete buttons open a confirmation dialog whose Yes button
 * calls DeleteWishList.onDelete with the row's product code.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.SearchWishListItemBinding;
import com.elsaria.sangeethacare.databinding.WishListItemLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem;

import java.util.ArrayList;
import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.MyViewHolder>
{
    /**
     * The list passed in, used for binding and counting rows.
     */
    private List<DataItem> wishLists;
    /**
     * Set from the parent in onCreateViewHolder and used to build the dialog, so it is null until
     * the first view holder is created.
     */
    private Context context;
    private DeleteWishList deleteWishList;
    private String pageName;
    /**
     * A copy taken in the constructor, so later changes to the list passed in do not show here.
     */
    private List<DataItem> wishListAll;
    onItemClickWishlist itemClickListener;
    /**
     * Position of the checked row. -1 means no row is checked.
     */
    private int checkedPosition = -1;

    public WishListAdapter(List<DataItem> wishLists, DeleteWishList deleteWishList, String from, onItemClickWishlist wishListClick)
    {
        this.wishLists = wishLists;
        this.deleteWishList = deleteWishList;
        this.pageName = from;
        this.wishListAll = new ArrayList<>(wishLists);
        this.itemClickListener = wishListClick;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        // Every row in one adapter uses the same layout, so viewType plays no part.
        if (pageName.equals("wishlist"))
        {
            WishListItemLayoutBinding wishListItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wish_list_item_layout, parent, false);
            return new MyViewHolder(wishListItemLayoutBinding);
        } else
        {
            SearchWishListItemBinding searchWishListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_wish_list_item, parent, false);
            return new MyViewHolder(searchWishListItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position)
    {
        if (pageName.equals("wishlist"))
        {

            DataItem dataItem = wishLists.get(position);
            holder.wishListItemLayoutBinding.setWishListItems(dataItem);
            holder.wishListItemLayoutBinding.setDeleteWishList(deleteWishList);
            // OR-ing in the flag keeps the existing paint flags and adds strike-through to this
            // price text.
            holder.wishListItemLayoutBinding.specialPrice.setPaintFlags(holder.wishListItemLayoutBinding.specialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            holder.wishListItemLayoutBinding.delete.setOnClickListener(view -> {
                showAlertMessage(dataItem.getProductCode());
            });
            // The check box is set from checkedPosition on every bind, so a recycled view does not
            // keep an old checked state.
            holder.wishListItemLayoutBinding.rbCheckItem.setChecked(position == checkedPosition);
            // Example: with 5 rows, checking row 2 sets checkedPosition to 2, all rows rebind,
            // only row 2 is checked, and getData receives item 2. getData runs again whenever row
            // 2 is rebound, for instance after scrolling.
            if (holder.wishListItemLayoutBinding.rbCheckItem.isChecked())
            {
                itemClickListener.getData(wishLists.get(position));
            }
            // Both delete buttons lead to the same confirmation dialog.
            holder.wishListItemLayoutBinding.deleteItem.setOnClickListener(view -> {
                showAlertMessage(dataItem.getProductCode());
            });


        } else
        {
            holder.searchWishListItemBinding.setWishListItems(wishLists.get(position));
            holder.searchWishListItemBinding.setDeleteWishList(deleteWishList);
            holder.searchWishListItemBinding.specialPriceTv.setPaintFlags(holder.searchWishListItemBinding.specialPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

    }

    private void showAlertMessage(String productCode)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setMessage("Do you want to remove this product from your wishlist?");
        // Yes only forwards the product code. The server call and the list reload happen in the
        // callback.
        builder.setPositiveButton("Yes", (dialog, which) -> {
            deleteWishList.onDelete(productCode);
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public List<DataItem> getAll()
    {
        return wishListAll;
    }
    @Override
    public int getItemCount()
    {
        return wishLists.size();
    }

    /**
     * Collects rows whose DataItem reports itself as checked. It reads the model's own flag, not
     * checkedPosition.
     */
    public ArrayList<DataItem> getSelected()
    {
        ArrayList<DataItem> selectedlist = new ArrayList<>();
        for (int i = 0; i < wishLists.size(); i++) {
            if (wishLists.get(i).isChecked()) {
                selectedlist.add(wishLists.get(i));
            }
        }
        return selectedlist;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        private WishListItemLayoutBinding wishListItemLayoutBinding;
        /**
         * Only the binding matching the constructor used is set, and the other stays null.
         */
        private SearchWishListItemBinding searchWishListItemBinding;

        MyViewHolder(@NonNull WishListItemLayoutBinding wishListItemLayoutBinding) {
            super(wishListItemLayoutBinding.getRoot());
            this.wishListItemLayoutBinding=wishListItemLayoutBinding;
            View.OnClickListener checkboxClickListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // getAdapterPosition returns NO_POSITION, which is -1, while updates are
                    // pending, and here that means no row is checked.
                    checkedPosition = getAdapterPosition(); // get position
                    // Rebinding every row unchecks the previous choice and lets onBindViewHolder
                    // report the new one.
                    notifyItemRangeChanged(0, wishLists.size());

                }
            };


            wishListItemLayoutBinding.rbCheckItem.setOnClickListener(checkboxClickListener);

        }

        MyViewHolder(@NonNull SearchWishListItemBinding searchWishListItemBinding) {
            super(searchWishListItemBinding.getRoot());
            this.searchWishListItemBinding = searchWishListItemBinding;
        }
    }
}
