/*
 * Builds a lookup table from enum ordinal to a fixed case number, filled once when the class
 * loads, so the case numbers stay the same even if the enum constants are reordered.
 */
package alda.alda.alda.aldk.aldb.alda;

import in.dortavel.instantdiagnose.enum_.OtexSummaryFlowType;

/*
 * Maps each OtexSummaryFlowType ordinal to the case index used by switch statements over that enum.
 * */

public final class SummaryFlowTypeMapping {
    /**
     * Sized to the enum's constant count; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$in$dortavel$instantdiagnose$enum_$OtexSummaryFlowType = new int[OtexSummaryFlowType.values().length];

    static {
        $SwitchMap$in$dortavel$instantdiagnose$enum_$OtexSummaryFlowType[OtexSummaryFlowType.CERTIFICATE_ONLY.ordinal()] = 1;
        $SwitchMap$in$dortavel$instantdiagnose$enum_$OtexSummaryFlowType[OtexSummaryFlowType.QUOTE_ONLY.ordinal()] = 2;
        $SwitchMap$in$dortavel$instantdiagnose$enum_$OtexSummaryFlowType[OtexSummaryFlowType.QUOTE_WITH_CERTIFICATION.ordinal()] = 3;
        $SwitchMap$in$dortavel$instantdiagnose$enum_$OtexSummaryFlowType[OtexSummaryFlowType.BOTH.ordinal()] = 4;
    }
}
