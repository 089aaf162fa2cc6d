/*
 * Callback that receives the tapped row's adapter position and view.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders

import android.view.View

interface SingleClickListener {
    fun onItemClickListener(position: Int, view: View?)
}
