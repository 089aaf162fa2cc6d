package com.elsaria.sangeethacare.utils;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a view inside a map marker's info window: a press released on the view is a
 * click on that marker, handed to onClickConfirmed.
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {

    private Marker marker;

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && marker != null) {
            onClickConfirmed(view, marker);
            return true;
        }
        return false;
    }

    protected abstract void onClickConfirmed(View view, Marker marker);
}
