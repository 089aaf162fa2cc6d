// Stand-in for the ExpansionPanel library (com.github.florent37:expansionpanel), which no registry
// serves: the vertical group that holds panels.
package com.github.florent37.expansionpanel.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout of expansion panels.
 */
public class ExpansionsViewGroupLinearLayout extends LinearLayout {

    public ExpansionsViewGroupLinearLayout(Context context) {
        this(context, null);
    }

    public ExpansionsViewGroupLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
