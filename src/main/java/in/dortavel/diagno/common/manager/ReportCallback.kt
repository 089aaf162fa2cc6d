/*
 * On a true init result, saves the config from the model's key and opens the report through
 * DiagnoReportManager; false does nothing.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity

import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportInitiateModel
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportManager

import diagnostics.sdk.core.common.util.AppConfigStore
import diagno.sdk.core.error.DiagnoException

class ReportCallback(
    private val initiateModel: DiagnoReportInitiateModel,
    private val activity: Activity, private val requestCode: Int, private val isGetPdf: Boolean,
): OnResult<Boolean> {

    override fun onResultAvailable(resultTransaction: Boolean) {

        if (resultTransaction) {
            // The config is saved before the report launches, in the same order as
            // launchTestAfterInit.
            AppConfigStore.instance.saveConfig(initiateModel.key)
            // Only DiagnoException is caught; any other exception leaves onResultAvailable.
            try {
                DiagnoReportManager.launchDiagnoReport(
                    activity, requestCode, initiateModel, isGetPdf
                )
            } catch (e: DiagnoException) {
                e.printStackTrace()
            }
        }
    }
}
