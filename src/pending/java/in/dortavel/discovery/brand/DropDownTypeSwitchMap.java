/*
 * Fills two ordinal-indexed int arrays once, at class initialization. In each array,
 * PRODUCT_DROP_DOWN_WITH_IMEI's slot holds 1 and PRODUCT_DROP_DOWN's slot holds 2.
 */
package in.dortavel.discovery.brand;

/**
 * Switch tables mapping {@link DropDownType} ordinals to case indices.
 */
public final class DropDownTypeSwitchMap {
    /**
     * Sized from values(), so every constant has a slot, and any other constant's slot stays 0.
     */
    public static final int[] $SwitchMap$in$dortavel$discovery$brand$DropDownType = new int[DropDownType.values().length];
    public static final int[] $SwitchMap$in$dortavel$discovery$brand$DropDownType$;

    static {
        DropDownType withImei = DropDownType.PRODUCT_DROP_DOWN_WITH_IMEI;
        $SwitchMap$in$dortavel$discovery$brand$DropDownType[withImei.ordinal()] = 1;
        DropDownType dropDown = DropDownType.PRODUCT_DROP_DOWN;
        $SwitchMap$in$dortavel$discovery$brand$DropDownType[dropDown.ordinal()] = 2;
        // The second array is created only here and gets the same contents as the first.
        $SwitchMap$in$dortavel$discovery$brand$DropDownType$ = new int[DropDownType.values().length];
        $SwitchMap$in$dortavel$discovery$brand$DropDownType$[withImei.ordinal()] = 1;
        $SwitchMap$in$dortavel$discovery$brand$DropDownType$[dropDown.ordinal()] = 2;
    }
}
