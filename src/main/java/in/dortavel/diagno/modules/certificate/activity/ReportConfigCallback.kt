/*
 * Links the report config request to the certificate-details request: whatever Boolean arrives, it
 * shows loading and asks the view model for this transaction's details, passing itself wrapped in
 * CrtDetailCallback.
 */
package `in`.dortavel.diagno.modules.certificate.activity

import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel

import diagno.sdk.core.feature.report.callback.CrtDetailCallback

class ReportConfigCallback(val viewModel    : DiagnoReportViewModel,
                           val activity     : DiagnoReportActivity,
                           val transactionId: String) : OnResult<Boolean> {

    override fun onResultAvailable(result: Boolean) {
        activity.showLoading(show = true)
        viewModel.getCrtDetails(CrtDetailCallback(this), transactionId )
    }
}
