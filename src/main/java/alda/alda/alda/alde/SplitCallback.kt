package alda.alda.alda.alde

import alda.alda.alda.DiagnoseResult
import `in`.dortavel.instantdiagnose.ExchangeManager

/**
 * Told by a child test runner (an ExchangeManager started for one section of a QC split run) when
 * it has run its tests: its results, by test key, and its extra data.
 */
interface SplitCallback {
    fun upDateResultMap(
        fragment: ExchangeManager,
        map: HashMap<String?, DiagnoseResult?>,
        extraDataList: ArrayList<String>
    )
}
