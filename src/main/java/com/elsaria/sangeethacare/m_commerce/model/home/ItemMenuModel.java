/*
 * Holds one navigation menu entry: a position, a label, an int drawable value and flags saying
 * whether it is a group and has children; all fields are public and mutable.
 */
package com.elsaria.sangeethacare.m_commerce.model.home;

public class ItemMenuModel {
    public String menuName;
    public boolean hasChildren, isGroup;
    public  int drawable;
    public int position;


    /**
     * The boolean arguments come as isGroup then hasChildren, the reverse of the field
     * declaration, so callers must pass them in this order.
     */
    public ItemMenuModel(int pos, String menuName, boolean isGroup, boolean hasChildren, int drawable) {
        this.position = pos;
        this.menuName = menuName;
        this.drawable = drawable;

        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
    }

    @Override
    public String toString() {
        return "ItemMenuModel{" +
                "menuName='" + menuName + '\'' +
                ", hasChildren=" + hasChildren +
                ", isGroup=" + isGroup +
                ", drawable=" + drawable +
                ", position=" + position +
                '}';
    }
}
