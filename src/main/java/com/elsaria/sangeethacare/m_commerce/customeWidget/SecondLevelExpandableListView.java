package com.elsaria.sangeethacare.m_commerce.customeWidget;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * An expandable list shown as a child row of another expandable list: it measures to the full
 * height of its open groups, since the outer list gives its rows no scrolling of their own.
 */
public class SecondLevelExpandableListView extends ExpandableListView {

    public SecondLevelExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as its content: the largest size a measure spec can carry, at most.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
