/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. Every event goes
 * through onInterceptTouchEvent into a gesture detector. The detector's tap and long-press
 * handlers find the child view under the touch, look up its adapter position and call the matching
 * OnRecyclerClickListener method. Only the RecyclerView given to the constructor is searched, so
 * the listener should be added to that same view.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter

import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class RecyclerOnItemClickListener(context: Context, recyclerView: RecyclerView, private val listener: OnRecyclerClickListener):RecyclerView.SimpleOnItemTouchListener() {


    private val TAG = "RecyclerItemClickListen"

    /**
     * The detector is built once per listener, and its callbacks keep the constructor's
     * recyclerView and listener.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, object: GestureDetector.SimpleOnGestureListener(){

        override fun onLongPress(e: MotionEvent) {
            // A touch over empty space or padding finds no child, so no callback fires.
            val childView = recyclerView.findChildViewUnder(e.x, e.y)
            if (childView != null){
                // The position can be RecyclerView.NO_POSITION for a view that is being removed,
                // and it is passed on as it is.
                listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView))
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val childView:View? = recyclerView.findChildViewUnder(e.x, e.y)
            if (childView != null){
                listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView))
            }
            // Returning true makes onInterceptTouchEvent return true for a tap's up event, so the
            // RecyclerView takes that event.
            return true
        }

    })

    interface OnRecyclerClickListener{
        fun onItemClick(view:View, position: Int)
        fun onItemLongClick(view:View, position: Int)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        Log.d(TAG, ".onInterceptTouchEvent: starts $e")
        // The event is consumed only when the gesture detector handled it
        return gestureDetector.onTouchEvent(e)
    }

}
