package in.dortavel.order_creation.expandablerecyclerview.model;

import java.util.List;

/**
 * The interface is implemented by parent to get info about their children
 */
public interface Parent<C> {

    /**
     * Items shown under this parent when it is expanded; SimpleParent may return null here.
     */
    List<C> getChildList();

    /**
     * Read for the parent's starting expanded or collapsed state.
     */
    boolean isInitiallyExpanded();
}
