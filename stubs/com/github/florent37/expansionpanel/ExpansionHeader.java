// Stand-in for the ExpansionPanel library (com.github.florent37:expansionpanel), which no registry
// serves: the header that toggles an ExpansionLayout. Only the members the shop uses.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tap on the header opens or closes its layout (set with setExpansionLayout).
 */
public class ExpansionHeader extends FrameLayout {

    private ExpansionLayout expansionLayout;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (expansionLayout != null) {
                expansionLayout.toggle(true);
            }
        });
    }

    public void setExpansionLayout(ExpansionLayout expansionLayout) {
        this.expansionLayout = expansionLayout;
    }
}
