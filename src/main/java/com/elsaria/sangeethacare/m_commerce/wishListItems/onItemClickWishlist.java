/*
 * Callbacks that report the selected row of a wishlist or saved-for-later list.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

import com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem;

public interface onItemClickWishlist
{
    void getData(DataItem dataItem);

    void getSavedData(com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem dataSavedItem);
}
