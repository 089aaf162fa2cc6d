// Stand-in for the ExpansionPanel library (com.github.florent37:expansionpanel), which no registry
// serves: the collapsible body of a panel. Only the members the shop uses.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows its content when expanded and hides it when collapsed; starts collapsed.
 */
public class ExpansionLayout extends FrameLayout {

    private boolean expanded;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animated) {
        expanded = true;
        apply();
    }

    public void collapse(boolean animated) {
        expanded = false;
        apply();
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
