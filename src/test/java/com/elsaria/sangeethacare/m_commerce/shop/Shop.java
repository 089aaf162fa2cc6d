package com.elsaria.sangeethacare.m_commerce.shop;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Wait;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * Opens the brand or model picker of the appointment forms and ticks the named row. The
     * picker shows the list loaded when it opens, so it is opened again until the stand-in's list
     * has arrived.
     */
    static void pick(Activity form, int field, String name) {
        AlertDialog[] dialog = {null};
        Wait.until(name + " listed", () -> {
            if (dialog[0] != null) {
                dialog[0].dismiss();
            }
            form.findViewById(field).performClick();
            ShadowLooper.idleMainLooper();
            dialog[0] = (AlertDialog) ShadowDialog.getLatestDialog();
            RecyclerView list = dialog[0].findViewById(R.id.recyclerMobiles);
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.txtMobileName);
                if (name.contentEquals(row.getText())) {
                    row.performClick();
                    return true;
                }
            }
            return false;
        });
        dialog[0].findViewById(R.id.confirmView).performClick();
        ShadowLooper.idleMainLooper();
    }
}
