/*
 * Acts as an OnExchangeCallback itself and passes each callback, with its arguments unchanged, to
 * the callback found in BaseManager.onAttach. This lets fragments nested inside it use it as their
 * parent callback. Calls that arrive after onDetach are dropped because mListener is null by then.
 */
package `in`.dortavel.instantdiagnose.ui.fragment

import androidx.collection.ArrayMap

import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.callback.OnExchangeCallback
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel

class DiagnoseListManager : BaseManager(), OnExchangeCallback {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEventTrigger(eventName: String, eventData: ArrayMap<String, Any>) {
        mListener?.onEventTrigger(eventName, eventData)
    }

    override fun onExchangeError(error: ExchangeError) {
        mListener?.onExchangeError(error)
    }

    override fun onTestComplete(data: String, resultSummary: ResultSummary, keyName: String?) {
        mListener?.onTestComplete(data, resultSummary, keyName)
    }

    /**
     * Registration and quote payloads are already-encrypted key and data strings, and they are
     * passed through untouched.
     */
    override fun registrationRequest(key: String, data: String) {
        mListener?.registrationRequest(key, data)
    }

    override fun requestQuote(key: String, data: String) {
        mListener?.requestQuote(key, data)
    }

    override fun setPageTitle(title: String) {
        mListener?.setPageTitle(title)
    }

    override fun showReport(key: String, data: String, resultSummary: ArrayList<ResultSummary>, keyDataTag: String, isReactivate: Boolean, testScoreModel: TestScoreModel?) {
        // Forwards isReactivate and the score model as they were passed in.
        mListener?.showReport(key, data, resultSummary, keyDataTag, isReactivate, testScoreModel)
    }
}
