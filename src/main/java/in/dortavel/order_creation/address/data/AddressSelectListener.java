/*
 * Reports which address tag, home, work or other, currently has focus.
 */
package in.dortavel.order_creation.address.data;

public interface AddressSelectListener {
    void setAddressTagSelection(boolean isFocusHome, boolean isFocusWork, boolean isFocusOther);
}
