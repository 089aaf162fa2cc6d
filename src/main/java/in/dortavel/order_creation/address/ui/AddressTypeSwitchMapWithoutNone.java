package in.dortavel.order_creation.address.ui;

import in.dortavel.order_creation.address.response.AddressType;

/* Maps AddressType ordinals to switch case indices; NONE has no case. */
public final class AddressTypeSwitchMapWithoutNone {
    public static final int[] $EnumSwitchMapping$0 = new int[AddressType.values().length];

    static {
        // NONE is left at 0, so it matches no case and falls to the switch's default branch.
        $EnumSwitchMapping$0[AddressType.OTHER.ordinal()] = 1;
        $EnumSwitchMapping$0[AddressType.HOME.ordinal()] = 2;
        $EnumSwitchMapping$0[AddressType.WORK.ordinal()] = 3;
    }
}
