package `in`.dortavel.calculator.dagger

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import `in`.dortavel.calculator.CalcConstant
import `in`.dortavel.calculator.api.CalculatorApi
import `in`.dortavel.calculator.api.CalculatorRequestData
import `in`.dortavel.calculator.api.QuoteRequestData
import `in`.dortavel.calculator.api.response.CalcQuoteResponse
import `in`.dortavel.calculator.api.response.CalculatorResponse
import `in`.dortavel.calculator.engine.CalculatorBuilder
import `in`.dortavel.calculator.exception.ModelException
import `in`.dortavel.calculator.listener.CalculatorActivityListener
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Category2
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.model.master.CalculatorResponseConfig
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.module.app_config.data.config.CalculatorConfigResponse
import `in`.dortavel.core.util.Activities
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import okhttp3.Response
import javax.inject.Inject

/**
 * The price questionnaire's view model (QuestionnaireActivity, csh_calculator_activity). Built by
 * CalculatorActivityViewModel_Factory, which fills the BaseViewModel fields.
 *
 * It holds the questionnaire: the calculator of the product (CalculatorBuilder: the rule engine or
 * the linear pages), the pages shown so far and the answers on them. The next page is picked from
 * the option ids answered on the pages shown; when there is none, the answers are priced (a quote,
 * which needs the customer logged in) and the quote ends the screen.
 */
class CalculatorActivityViewModel @Inject constructor() : BaseViewModel() {

    var activityListener: CalculatorActivityListener? = null

    private val page = MutableLiveData<Category2?>()
    private val loading = MutableLiveData<Boolean>()
    private val result = MutableLiveData<String?>()
    private val loginRequired = MutableLiveData<Boolean>()

    private var calculator: CalculatorBuilder? = null
    private var calculatorId: String? = null

    /** The pages shown, the one on screen last. */
    private val shownPages = ArrayList<Category2>()

    // What the questionnaire is for (Activities.Calculator's extras).
    private var productLineId = 0
    private var brandId = 0
    private var productId: String? = null
    private var pincode: String? = null
    private var partialQuoteId: String? = null
    private var isCurrentDevice = 0

    /** Reads what the questionnaire is for from the screen's intent and lets the screen observe it. */
    fun initCalculatorData(
        activity: AppCompatActivity,
        pageObserver: Observer<Category2?>,
        loadingObserver: Observer<Boolean>,
        resultObserver: Observer<String?>,
        loginObserver: Observer<Boolean>
    ) {
        val intent = activity.intent
        productLineId = intent.getIntExtra(Activities.Calculator.PRODUCT_LINE_ID, 0)
        brandId = intent.getIntExtra(Activities.Calculator.BRAND_ID, 0)
        productId = intent.getStringExtra(Activities.Calculator.PRODUCT_ID)
        pincode = intent.getStringExtra(Activities.Calculator.PINCODE)
        partialQuoteId = intent.getStringExtra(Activities.Calculator.PARTIAL_QUOTE_ID)
        isCurrentDevice = intent.getIntExtra(Activities.Calculator.CURRENT_DEVICE, 0)
        page.observe(activity, pageObserver)
        loading.observe(activity, loadingObserver)
        result.observe(activity, resultObserver)
        loginRequired.observe(activity, loginObserver)
    }

    /** Fetches the product's calculator and shows its first page. */
    fun makeCalculatorRequest() {
        val config = AppInfoProvider.getInstance(mPreferenceUtils)
            .getConfigByKeyAndClass("calculator", CalculatorConfigResponse::class.java)
        val request = CalculatorRequestData()
        request.productLineId = productLineId
        request.brandId = brandId
        request.productId = productId
        request.pincode = pincode
        request.calculatorTag = config?.calculatorTag ?: CalcConstant.getCALCULATOR_TAG()
        loading.value = true
        ProductDiscoveryService<CalculatorApi, CalculatorResponse>(CalculatorApi::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<CalculatorApi, CalculatorResponse>(apiException) {
                override fun getAPIAsync(api: CalculatorApi): Deferred<retrofit2.Response<CalculatorResponse>> {
                    return api.getCalculatorAsync(request)
                }

                override fun onSuccess(response: CalculatorResponse, rawResponse: Response) {
                    super.onSuccess(response, rawResponse)
                    loading.value = false
                    calculatorId = response.calId
                    shownPages.clear()
                    try {
                        calculator = CalculatorBuilder.create(response, isCurrentDevice == 1)
                    } catch (e: Exception) {
                        this@CalculatorActivityViewModel.apiException.value = unexpected(e)
                        return
                    }
                    // After a device test, the config may skip the questions and price at once.
                    if (config?.skipManualCalculator == true && !partialQuoteId.isNullOrEmpty()) {
                        makeQuoteRequest()
                    } else {
                        requestNextPage(true)
                    }
                }

                override fun onFailure(e: APIException) {
                    loading.value = false
                    super.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Shows the page the answers given so far lead to (the first page of the questionnaire when
     * isFirstPage: it replaces the screen's content with no way back to an empty screen); when the
     * calculator has no more pages, asks for the quote.
     */
    fun requestNextPage(isFirstPage: Boolean) {
        val calculator = calculator ?: return
        val next: Category2?
        try {
            next = calculator.buildCategory(answeredOptionIds())
        } catch (e: ModelException) {
            if (e.isPageFinished) {
                makeQuoteRequest()
            } else {
                apiException.value = unexpected(e)
            }
            return
        }
        if (next == null) {
            makeQuoteRequest()
            return
        }
        next.isExpanded = isFirstPage || shownPages.isEmpty()
        shownPages.add(next)
        page.value = next
    }

    /** An answer to a part on the page shown; isNext moves on once the page is complete. */
    fun updatePartAnswer(testKey: String, option: Option?, isNext: Boolean) {
        updateAnswer(testKey, option)
        val current = shownPages.lastOrNull() ?: return
        if (isNext && current.questions.orEmpty().all { it.isComplete }) {
            requestNextPage(false)
        }
    }

    /** An answer to an extra parameter on the page shown. */
    fun updateExtraPartAnswer(testKey: String, option: Option?) {
        updateAnswer(testKey, option)
    }

    /** The page shown is left: its answers no longer lead anywhere, the calculator steps back. */
    fun handleBackPress() {
        if (shownPages.isEmpty()) {
            return
        }
        shownPages.removeAt(shownPages.size - 1)
        try {
            calculator?.load()
        } catch (e: ModelException) {
            e.printStackTrace()
        }
    }

    /**
     * Prices the answers. The quote is the customer's, so a customer who is not logged in is asked
     * to log in first (the screen calls this again once logged in).
     */
    fun makeQuoteRequest() {
        if (!AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin) {
            loginRequired.value = true
            return
        }
        val request = QuoteRequestData()
        request.calculatorId = calculatorId
        request.productLineId = productLineId
        request.brandId = brandId
        request.productId = productId
        request.pincode = pincode
        request.partialQuoteId = partialQuoteId
        val parts = ArrayList<CalculatorResponseConfig>()
        val extraParts = ArrayList<CalculatorResponseConfig>()
        for (question in answeredQuestions()) {
            val option = question.options.firstOrNull() ?: continue
            val partId = question.id?.toIntOrNull() ?: continue
            (if (question.isMultiple) extraParts else parts).add(CalculatorResponseConfig(partId, option.id))
        }
        request.parts = parts
        request.extraParts = extraParts
        loading.value = true
        UserModuleService<CalculatorApi, CalcQuoteResponse>(CalculatorApi::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<CalculatorApi, CalcQuoteResponse>(apiException) {
                override fun getAPIAsync(api: CalculatorApi): Deferred<retrofit2.Response<CalcQuoteResponse>> {
                    // A quote that follows a device test's partial quote goes by that quote's id.
                    return if (partialQuoteId.isNullOrEmpty()) api.getQuoteAsync(request) else api.getQuoteWithCecAsync(request)
                }

                override fun onSuccess(response: CalcQuoteResponse, rawResponse: Response) {
                    super.onSuccess(response, rawResponse)
                    loading.value = false
                    result.value = GsonBuilder().create().toJson(response)
                }

                override fun onFailure(e: APIException) {
                    loading.value = false
                    super.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    private fun updateAnswer(testKey: String, option: Option?) {
        val question = shownPages.lastOrNull()?.questions?.firstOrNull { it.label == testKey } ?: return
        if (option == null) {
            question.options.clear()
        } else {
            question.setOption(option)
        }
    }

    /** The questions on the pages shown, in the order they were asked. */
    private fun answeredQuestions(): List<CalculatorQuestion> {
        return shownPages.flatMap { it.questions.orEmpty() }
    }

    /** The ids of the options chosen on the pages shown (typed answers have none). */
    private fun answeredOptionIds(): List<Int> {
        return answeredQuestions().flatMap { question -> question.options.map { it.id } }.filter { it > 0 }
    }

    private fun unexpected(e: Exception): APIException {
        val exception = APIException(APIException.Kind.UNEXPECTED, e.message)
        exception.retryRequired = true
        return exception
    }
}
