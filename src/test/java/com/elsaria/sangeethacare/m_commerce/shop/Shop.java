package com.elsaria.sangeethacare.m_commerce.shop;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.login.Wait;

/** Small steps the shop tests share. */
final class Shop {

    private Shop() {
    }

    static <T> T await(String what, LiveData<T> data) {
        data.observeForever(value -> { });
        Wait.until(what, () -> data.getValue() != null);
        return data.getValue();
    }

    /** Lays a list out tall enough that all its rows are made. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
    }

    /** The activity's whole view tree laid out on a large screen, so every row is made. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        if (root instanceof ViewGroup) {
            root.requestLayout();
        }
    }

    /** The binding whose root the view is (null if none). */
    @SuppressWarnings("unchecked")
    static <T extends androidx.databinding.ViewDataBinding> T binding(View root) {
        try {
            java.lang.reflect.Method m = androidx.databinding.ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
            m.setAccessible(true);
            return (T) m.invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The binding of an activity's content. */
    static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return binding(content.getChildAt(0));
    }
}
