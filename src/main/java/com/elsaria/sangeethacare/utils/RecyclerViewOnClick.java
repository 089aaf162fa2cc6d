/*
 * Click callback that reports either an item position or a query string.
 */
package com.elsaria.sangeethacare.utils;

public interface RecyclerViewOnClick {
    void onClick(int position);
    void onClick(String query);
}
