// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider), which no registry
// serves: a swipeable row of pages. Only the members the shop calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows a SliderViewAdapter's pages in a ViewPager.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private IndicatorAnimations indicatorAnimation = IndicatorAnimations.NONE;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }
}
