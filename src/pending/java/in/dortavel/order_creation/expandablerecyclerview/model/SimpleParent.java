package in.dortavel.order_creation.expandablerecyclerview.model;

import java.util.List;

/**
 * This is a simple implementation to give a standard Child
 * The others who wish to override need to
 * just implement Parent otherwise is good to
 * go!
 */
public class SimpleParent<C> implements Parent<C> {

    /**
     * Null until setChildList is called, and getChildList returns it as is.
     */
    private List<C> mChildList;

    @Override
    public List<C> getChildList() {
        return mChildList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Always starts collapsed; subclasses override this to start expanded.
        return false;
    }

    public void setChildList(List<C> childList) {
        mChildList = childList;
    }
}
