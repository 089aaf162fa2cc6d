/*
 * Drives a paged list of report cards that the UI observes through LiveData. The list starts as
 * two loading placeholders. loadReportsCard asks the module service for a page, and the callback
 * then either swaps in a single not-found card or appends the page's items behind a header card.
 * Page numbers must rise, because each call records the page it asks for. isLoading turns true per
 * request and false again on success or failure.
 */
package `in`.dortavel.exchange.home.ui.diagnoreports

import androidx.lifecycle.MutableLiveData

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.exchange.home.api.DiagnoReportCertificateModuleService
import `in`.dortavel.exchange.home.api.DiagnoReportResponse
import `in`.dortavel.exchange.home.api.DiagnoReportResultResponse
import `in`.dortavel.exchange.home.di.HomeBaseViewModel
import `in`.dortavel.udid_core.UDIDCore
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import app.home.api.HomeApi

import okhttp3.Response

class DiagnoReportListViewModel @Inject constructor() : HomeBaseViewModel() {

    /**
     * Highest page requested so far; -1 lets through a first call with any page of 0 or more. It
     * is set before the response arrives, so a page that fails is never asked for again under the
     * same number.
     */
    var lastPageNumber = -1

    var diagnoReportsCard = MutableLiveData<List<DiagnoReportResponse>>()

    var isLoading = MutableLiveData<Boolean>()

    init {
        diagnoReportsCard.value = addReportsCard()
    }

    /**
     * Both entries are the same object, so the placeholder list holds one card instance twice.
     */
    private fun addReportsCard(): List<DiagnoReportResponse> {
        val shimmer = DiagnoReportResponse()
        shimmer.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(shimmer, shimmer)
    }

    private fun addReportsCardNotFound(): List<DiagnoReportResponse> {
        val shimmer = DiagnoReportResponse()
        // not-found card
        shimmer.viewType = 3
        return listOf(shimmer)
    }


    /**
     * Loads a page of reports; pages at or below the last requested one are skipped.
     */
    fun loadReportsCard(pageSize: Int, pageNumber: Int) {
        // After page 2 was requested, for example, calls with page 1 or 2 return here without
        // touching isLoading.
        if (lastPageNumber >= pageNumber) return
        isLoading.value = true
        lastPageNumber = pageNumber
        DiagnoReportCertificateModuleService<HomeApi, DiagnoReportResultResponse>(
                HomeApi::class.java,
                mResourceProvider.mContext)
                .execute(object : BaseAPICallback<HomeApi, DiagnoReportResultResponse>(apiException) {
                    override fun getAPIAsync(paramApi: HomeApi): Deferred<retrofit2.Response<DiagnoReportResultResponse>> {
                        UDIDCore.getInstance()
                                .getDeviceInfo(mResourceProvider.mContext).androidId
                        return paramApi!!.getDiagnoReports(
                                pageSize,
                                pageNumber
                        )
                    }

                    override fun onSuccess(
                            response: DiagnoReportResultResponse,
                            response1: Response
                    ) {
                        super.onSuccess(response, response1)
                        try {
                            // Cleared before the list checks, so it is false even when the page is
                            // later dropped.
                            isLoading.value = false
                            // The not-found card replaces the list only while it is null, empty or
                            // holds only loading cards.
                            // Otherwise an empty page leaves the existing cards unchanged.
                            if (diagnoReportsCard.value.isNullOrEmpty() ||
                                    diagnoReportsCard.value?.all { it.viewType == BaseResponse.VIEW_TYPE_LOADING } == true) {
                                if (response.reportResponse == null) {
                                    diagnoReportsCard.value = addReportsCardNotFound()
                                    return
                                } else response.reportResponse?.let {
                                    if (it.isEmpty()) {
                                        diagnoReportsCard.value = addReportsCardNotFound()
                                        return
                                    }
                                }
                            }

                            // A reportResponse that is not a java.util.ArrayList yields null here,
                            // and so does a null one that got past the check above because real
                            // cards were already shown; in either case the page changes nothing.
                            val finalListData =
                                    response.reportResponse as? java.util.ArrayList<DiagnoReportResponse>

                            finalListData?.let { it ->
                                // report item cards
                                it.forEach { it.viewType = 4 }
                                // Reuses the current list only when it is a java.util.ArrayList,
                                // meaning one posted by an earlier page. The listOf-built
                                // placeholder and not-found lists are not, so the run block puts a
                                // header at the front of this page and starts a fresh list.
                                val currentData =
                                        diagnoReportsCard.value as? java.util.ArrayList<DiagnoReportResponse>
                                        ?: run {
                                            val value = DiagnoReportResponse()
                                            // leading header card
                                            value.viewType = 5
                                            it.add(0, value)
                                            ArrayList()
                                        }
                                // Appending mutates the list the LiveData already holds, then
                                // posts it again so observers see the new items. A first page of 3
                                // gives header plus 3 items; a second page of 2 extends that to 6
                                // cards.
                                currentData.addAll(it)
                                diagnoReportsCard.postValue(currentData)
                                return
                            }

                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                    }

                    override fun onFailure(apiException: APIException) {
                        super.onFailure(apiException)
                        isLoading.value = false
                        activityListener?.showError(apiException)
                        // Any failure replaces the whole list with the not-found card, even when
                        // earlier pages were already shown.
                        diagnoReportsCard.value = addReportsCardNotFound()
                    }

                    override fun onComplete() {

                    }
                })
    }
}
