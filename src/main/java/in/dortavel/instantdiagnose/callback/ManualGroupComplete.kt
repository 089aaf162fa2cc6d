package `in`.dortavel.instantdiagnose.callback

import alda.alda.alda.DiagnoseResult

import androidx.annotation.Keep

import `in`.dortavel.instantdiagnose.model.ResultSummary

import java.util.ArrayList
import java.util.HashMap

/**
 * ManualGroupComplete is an interface for handling the completion of a group of manual tests.
 * It notifies when the execution of a group is completed.
 */
@Keep
interface ManualGroupComplete {

    /**
     * onGroupComplete is called when the execution of a group of tests is completed.
     * @param resultMap A map containing test IDs and their corresponding results.
     * @param resultSummary A list of result summaries.
     * @param currentGroup The current group ID.
     */
    fun onGroupComplete(
        resultMap: HashMap<String, DiagnoseResult>,
        resultSummary: ArrayList<ResultSummary>,
        currentGroup: String
    )
}
