/*
 * Holds shared calculator constants: integer flags where -1 means empty and 1 and 0 mean true and
 * false, string markers, and a log tag exposed only through a getter.
 */
package `in`.dortavel.calculator

/**
 * Constants used by the calculator
 */

class CalcConstant {

    companion object {
       private  var CALCULATOR_TAG: String = "cshapp3"

        public fun  getCALCULATOR_TAG(): String {
            return CALCULATOR_TAG
        }

        const val EMPTY: Int = -1;
        const val TRUE: Int = 1
        const val FALSE: Int = 0
        const val IMAGE_FOLDER_THUMB_IMG: String = "thumb"
        const val SUFFIX_EXTRA_PARAM: String = "_e"
        const val TEXT_NEXT: String = "NEXT"
        const val SERVICE_TYPE_SELL: Int = 2
    }
}
