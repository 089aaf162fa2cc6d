package in.dortavel.order.ui;

import in.dortavel.core.common.AppConstant;

/**
 * Switch lookup table mapping ORDER_STATUS ordinals to case indices.
 */
public final class OrderStatusMapping  {
    /**
     * Indexed by ORDER_STATUS ordinal. ORDER_BLOCKED maps to 1, and every other status stays 0.
     */
    public static final int[] $SwitchMap$in$dortavel$core$common$AppConstant$ORDER_STATUS = new int[AppConstant.ORDER_STATUS.values().length];

    static {
        $SwitchMap$in$dortavel$core$common$AppConstant$ORDER_STATUS[AppConstant.ORDER_STATUS.ORDER_BLOCKED.ordinal()] = 1;
    }
}
