/*
 * The table is filled once when the class loads. Its length follows AddressType.values(), so it
 * always has one slot per constant.
 */
package in.dortavel.order_creation.address.ui;

import in.dortavel.order_creation.address.response.AddressType;

/* Maps AddressType ordinals to switch case indices. */
public final class AddressTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AddressType.values().length];

    static {
        // For example, HOME's ordinal maps to 3 and WORK's to 4. Any constant not assigned here
        // keeps the default 0.
        $EnumSwitchMapping$0[AddressType.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0[AddressType.OTHER.ordinal()] = 2;
        $EnumSwitchMapping$0[AddressType.HOME.ordinal()] = 3;
        $EnumSwitchMapping$0[AddressType.WORK.ordinal()] = 4;
    }
}
