package `in`.dortavel.instantdiagnose.enum_

import androidx.annotation.Keep

/**
 * Enum showing the types of OTEX Summary Flow Types
 */
@Keep
enum class OtexSummaryFlowType(var type: Int) {
    QUOTE_ONLY(1), CERTIFICATE_ONLY(2), QUOTE_WITH_CERTIFICATION(3), BOTH(4);

    @Keep
    companion object {

        /**
         * Get OTEX Summary Flow Type
         * @param type - Integer value of type required
         * @return OtexSummaryFlowType / default: BOTH
         */
        @Keep
        fun getType(type: Int): OtexSummaryFlowType {
            return when (type) {
                QUOTE_ONLY.type -> QUOTE_ONLY
                CERTIFICATE_ONLY.type -> CERTIFICATE_ONLY
                QUOTE_WITH_CERTIFICATION.type -> QUOTE_WITH_CERTIFICATION
                else -> BOTH
            }
        }
    }

}
