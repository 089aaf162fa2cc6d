// Stand-in for the ExpansionPanel library (com.github.florent37:expansionpanel), which no registry
// serves: the header that toggles an ExpansionLayout. Only the members the shop uses.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tap on the header opens or closes its layout: the ExpansionLayout that follows it in its
 * parent, as the panels' layouts place it (the library links them with an XML attribute).
 */
public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ExpansionLayout layout = expansionLayout();
            if (layout != null) {
                layout.toggle(true);
            }
        });
    }

    private ExpansionLayout expansionLayout() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ExpansionLayout) {
                return (ExpansionLayout) parent.getChildAt(i);
            }
        }
        return null;
    }
}
