/*
 * Hosts the home screen of the sell flow and sends report actions, diagnostic test launches and
 * quote lookups through the diagnostics manager. Report callbacks check the network, the product
 * match and the permissions, then call fetchImeiAndValidate. That method registers the device
 * before it hands a string to the caller's OnResult, which opens the next diagnostics screen.
 * Those screens come back through onActivityResult, which saves quote details from the result
 * bundle into fields, then fetches a quote or opens a quote page. A missing permission shows a
 * prompt whose button starts permissionLauncher, and when every permission is granted there,
 * onRetry runs again.
 */
package `in`.dortavel.exchange.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import `in`.dortavel.core.DortavelCallback
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.DiagnoseApi
import `in`.dortavel.core.common.api.DiagnoseQuoteResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.request.PartialQuoteRequestData
import `in`.dortavel.core.module.app_config.data.config.HomeConfigResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.common.manager.DeviceInfoManager
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.common.model.EncryptedData
import `in`.dortavel.diagno.common.model.SecureRequest
import `in`.dortavel.diagno.listener.DiagnoEventListener
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportInitiateModel
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportManager
import `in`.dortavel.diagno.modules.home.DiagnoHomeConstant
import `in`.dortavel.diagno.modules.home.data.DiagnoHomeInitiateModuleData
import `in`.dortavel.exchange.R
import `in`.dortavel.calculator.R as CalculatorR
import `in`.dortavel.exchange.databinding.CshHomeActivityBinding
import `in`.dortavel.exchange.home.api.DiagnoReportResponse
import `in`.dortavel.exchange.home.data.HomeViewModel
import `in`.dortavel.exchange.home.di.HomeBaseActivity
import `in`.dortavel.instantdiagnose.api.NetworkHelper
import `in`.dortavel.exchange.manager.LegoCallback
import `in`.dortavel.exchange.manager.LegoManager
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.udid_core.UDIDCore
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil
import app.device.DeviceModelChecker
import app.home.listener.DeviceRegistrationResult
import app.home.listener.DiagnoReportActionListener
import app.home.listener.HomeActivityRestartObserver
import app.home.listener.HomeDialogDismissHandler
import app.home.listener.PermissionDialogListener
import app.lego.sdk.home.listener.PermissionSettingsListener
import app.home.recentactivity.DoneCallback
import kotlinx.coroutines.Deferred
import okhttp3.Response
import org.json.JSONObject

/**
 * Acts as the report-list action listener and the diagnostics event listener. It keeps the view
 * model and binding it receives in onCreate, and every later step depends on them.
 */
@Suppress("ALL", "DEPRECATION")
class HomeActivity : HomeBaseActivity<HomeViewModel, CshHomeActivityBinding>(), DiagnoReportActionListener, DiagnoEventListener {
  lateinit var homeViewModel: HomeViewModel
  /**
   * Set by the first back press on the home fragment and cleared by a delayed runnable. A second
   * press while it is true closes the app.
   */
  private var exitPending = false // handle exit on back press
  private lateinit var binding: CshHomeActivityBinding
  /**
   * Holds the report-pending dialog last shown by onReportDeleted, so the next call can dismiss it
   * before showing a new one.
   */
  @JvmField var alertDialog: AlertTestDialog? = null
  /**
   * Only showHomeFragment assigns this, so it holds the HomeFragment instance created there, not
   * whatever fragment is on screen now.
   */
  private var currentFragment: DoneCallback? = null

  /**
   * These five fields are filled from the bundle of a diagnostics result in onActivityResult. The
   * request-13 branch reads isQuoteReactivation, oldTransactionId and testScore later, so they
   * keep the values from the most recent such result.
   */
  private var quoteKey: String? = null
  private var quoteValue: String? = null
  private var isQuoteReactivation = false
  private var oldTransactionId: String? = null
  private var testScore: TestScoreModel? = null

  /**
   * The same five permissions are checked in hasRequiredPermissions and requested together by the
   * permission prompt.
   */
  internal val requiredPermissions = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA,
    Manifest.permission.READ_PHONE_STATE
  )

  /**
   * The result map has one entry per requested permission, and its value is false when the user
   * refused that permission.
   */
  internal val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      val deniedPermissions = permissions?.filterValues { value -> !value }
      // True when the map is null or nothing was denied. Both cases go straight to onRetry, which
      // starts the diagnostic test.
      if (deniedPermissions?.isEmpty() != false) {
        onRetry()
      } else {
        run {
          var isAnyPermissionPermanentlyDisabled = false

          // Only three of the five permissions are checked here. If none of them would show a
          // rationale, the denial is treated as permanent and the user is sent to settings instead
          // of being asked again.
          if (!ActivityCompat.shouldShowRequestPermissionRationale(
              this@HomeActivity,
              Manifest.permission.READ_PHONE_STATE
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
              this@HomeActivity,
              Manifest.permission.ACCESS_FINE_LOCATION
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
              this@HomeActivity,
              Manifest.permission.CAMERA
            )
          ) {
            isAnyPermissionPermanentlyDisabled = true
          }

          val transaction: FragmentTransaction
          if (isAnyPermissionPermanentlyDisabled) {
            val dialog = AlertDialogFragment.newInstance(
              mResourceProvider.getString(R.string.csh_home_permission_reqired),
              mResourceProvider.getString(R.string.csh_home_allow_from_setting),
              mResourceProvider.getString(R.string.csh_home_grant), null, true
            )
            // PermissionSettingsListener gets only the activity. The other branch's listener also
            // gets the map of denied permissions.
            dialog.setOnClickListener(PermissionSettingsListener(this@HomeActivity))
            // If activity or its fragment manager is null, the lambda returns and no dialog is
            // shown.
            transaction = activity?.supportFragmentManager?.beginTransaction()
              ?: return@registerForActivityResult
            transaction.add(dialog, "p_d")
          } else {
            val dialog = AlertDialogFragment.newInstance(
              mResourceProvider.getString(R.string.csh_home_permission_reqired),
              mResourceProvider.getString(R.string.csh_permission_to_run_test),
              mResourceProvider.getString(R.string.csh_home_allow), null, true
            )
            dialog.setOnClickListener(PermissionDialogListener(this@HomeActivity, deniedPermissions))
            transaction = activity?.supportFragmentManager?.beginTransaction()
              ?: return@registerForActivityResult
            transaction.add(dialog, "p_d")
          }
          // Both branches add the dialog under the tag "p_d". Committing allowing state loss lets
          // this run even when the result arrives after the activity state was saved.
          transaction.commitAllowingStateLoss()
        }
      }
    }

  companion object {
    /**
     * Passed to fetchQuote for the "DI" data tag. It matches neither udidType nor pidType, so it
     * selects the plain getQuote call.
     */
    private const val defaultRequestId = 0
  }

  /**
   * Reads the lateinit binding, so calling it before onCreate has set the binding throws
   * UninitializedPropertyAccessException.
   */
  public override fun getContainerId(): Int {
    return binding.container.id
  }

  /**
   * Called from onCreate and onNewIntent, so a new intent replaces any fragment in the container
   * with a fresh HomeFragment.
   */
  fun showHomeFragment() {
    currentFragment = HomeFragment()
    mActivityHelper.replaceFragment(this, currentFragment!! as Fragment, binding.container.id, false)
  }

  override val layoutResId: Int
    get() = R.layout.csh_home_activity

  override val viewModel: Class<HomeViewModel>
    get() = HomeViewModel::class.java

  public override fun hasActionBar(): Boolean {
    return false
  }

  public override fun onCreate(
    savedInstanceState: Bundle?,
    viewModel: HomeViewModel,
    binding: CshHomeActivityBinding
  ) {
    // The service request type is a shared static value. It is set here and again in onResume, so
    // it reads as sell while this screen is in use.
    APIConstant.SERVICE_REQUEST_TYPE = CommonConstant.SERVICE_TYPE_SELL
    this.homeViewModel = viewModel
    // The binding has to be stored before showHomeFragment, which reads binding.container.id.
    this.binding = binding
    this.homeViewModel.activityListener = this
    this.homeViewModel.activity = this

    showHomeFragment()
    // The observer gets this activity and fires whenever updateLanguage emits a value.
    this.homeViewModel.updateLanguage.observe(this, HomeActivityRestartObserver<Any>(this))
  }

  /**
   * Goes through the same network and product checks as onReportSelected, then retries the pending
   * PDD test under request code 1001.
   */
  override fun onReportShared(reportResponse: DiagnoReportResponse) {
    if (!NetworkHelper.isNetworkAvailable(this)) return

    val productId = reportResponse.productId ?: return
    // productId is converted to Int for the model check. A mismatch shows a toast and stops
    // without launching anything.
    if (!DeviceModelChecker.isProductMatching(productId.toInt(), this)) {
      Toast.makeText(
        this,
        mResourceProvider.getString(R.string.csh_certificate_product_mismatch_msg),
        Toast.LENGTH_SHORT
      ).show()
      return
    }

    // checkNetworkReady may show the no-internet toast or the permission prompt. It runs again
    // inside the callback because the IMEI step can finish much later.
    if (reportResponse.reportTxnId != null && checkNetworkReady())
      fetchImeiAndValidate(object : OnResult<String> {
        override fun onResultAvailable(obj: String) {
          if (checkNetworkReady()) {
            val testJSONString = obj
            val reportTxnId = reportResponse.reportTxnId ?: return
            // If either transaction id is missing, the callback returns silently and the retry is
            // never launched.
            val pddTxnId = reportResponse.pddTxnId ?: return
            DiagnoManager.retryPdd(
              this@HomeActivity,
              1001,
              reportTxnId,
              pddTxnId,
              testJSONString,
              reportResponse.retryTestKey
            )
          }
        }
      })
  }

  override fun onReportSelected(reportResponse: DiagnoReportResponse) {
    if (!NetworkHelper.isNetworkAvailable(this)) return

    val productId = reportResponse.productId ?: return
    if (!DeviceModelChecker.isProductMatching(productId.toInt(), this)) {
      Toast.makeText(
        this,
        mResourceProvider.getString(R.string.csh_certificate_product_mismatch_msg),
        Toast.LENGTH_SHORT
      ).show()
      return
    }

    // A report that isManager judges locked from its amount and payment status cannot be
    // re-evaluated, and only a toast is shown.
    if (!DiagnoReportManager.isReportLocked(
        reportResponse.amount,
        reportResponse.paymentStatus
      )
    ) {
      val reportTxnId = reportResponse.reportTxnId
      if (reportTxnId != null && checkNetworkReady()) {
        fetchImeiAndValidate(object : OnResult<String> {
          override fun onResultAvailable(obj: String) {
            if (checkNetworkReady()) {
              val testJSONString = obj
              DiagnoManager.launchReEvaluate(
                this@HomeActivity,
                1001,
                reportTxnId,
                testJSONString
              )
            }
          }
        })
      }
    } else {
      Toast.makeText(
        this,
        mResourceProvider.getString(R.string.certificate_cannot_be_reactivated),
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  /**
   * Whatever the report, this shows a fixed report-pending dialog that the user cannot cancel.
   * Dismissing the previous dialog first keeps only one tracked in alertDialog.
   */
  override fun onReportDeleted(reportResponse: DiagnoReportResponse) {
    alertDialog?.dismissAllowingStateLoss()
    val dialog = AlertTestDialog()
    // setStyle(1, 0) passes style 1 and theme 0 as they stand.
    dialog.setStyle(1, 0)
    val bundle = Bundle()
    bundle.putString("key_title", "Report Status Pending")
    bundle.putString(
      "key_message",
      "It appears that result of a test is still pending, You can check back shortly . Thanks for your patience"
    )
    bundle.putString("key_button_positive", "OK")
    bundle.putString("key_button_negative", null)
    bundle.putBoolean("key_cancelable", false)
    dialog.arguments = bundle
    alertDialog = dialog
    dialog.setOnClickListener(HomeDialogDismissHandler(this))
    val transaction = supportFragmentManager.beginTransaction()
    alertDialog?.let {
      transaction.add(it, "AlertDialogFragment")
      transaction.commitAllowingStateLoss()
    }
  }

  override fun onReportOpened(reportResponse: DiagnoReportResponse) {
    try {
      val diagnoReportInitiateModel = DiagnoReportInitiateModel()
      diagnoReportInitiateModel.testReportTxnId = reportResponse.reportTxnId
      // The diagnose key comes from the "home" config and is null when that config or its key is
      // missing.
      diagnoReportInitiateModel.key =
        AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass(
          "home",
          HomeConfigResponse::class.java
        )?.diagnoseKey
      val activity: Activity? = activity
      // Unlike onReportLoaded, this path also needs every required permission. When one is
      // missing, hasRequiredPermissions shows its prompt and the report is not opened.
      if (activity != null && !activity.isFinishing && hasRequiredPermissions(
          activity,
          131
        )
      ) {
        // Opens the report under request code 9989 with the flag true, hosting it in
        // R.id.container. Its result comes back through onActivityResult.
        DiagnoManager.openReport(
          activity,
          9989,
          diagnoReportInitiateModel,
          true,
          R.id.container
        )
      }
    } catch (e: Exception) {
      // Any failure while building or opening the report is only printed, and the user sees
      // nothing.
      e.printStackTrace()
    }
  }

  /**
   * Gate used before any IMEI or diagnostics step. Without internet it shows a toast and returns
   * false. Otherwise the result depends on hasRequiredPermissions, which may leave its prompt on
   * screen.
   */
  private fun checkNetworkReady(): Boolean {
    if (!NetworkUtil.isInternetConnected(this)) {
      Toast.makeText(this, CalculatorR.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
      return false
    }
    return hasRequiredPermissions(this, 129)
  }

  /**
   * Runs from the permission launcher once everything is granted, and as the diagnostics retry
   * event. It starts the diagnostic test under request code 9987.
   */
  override fun onRetry() {
    if (checkNetworkReady()) {
      fetchImeiAndValidate(object : OnResult<String> {
        override fun onResultAvailable(obj: String) {
          val initiateData = DiagnoHomeInitiateModuleData()
          // The string delivered by fetchImeiAndValidate becomes the test JSON for the test
          // launch.
          initiateData.testJson = obj
          initiateData.key =
            AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass(
              "home",
              HomeConfigResponse::class.java
            )?.diagnoseKey
          DiagnoManager.launchDiagnoTest(this@HomeActivity, 9987, initiateData, R.id.container)
        }
      })
    }
  }

  /**
   * Needs only the network, with no permission check, and opens the report with the flag false
   * under the same request code 9989.
   */
  override fun onReportLoaded(reportResponse: DiagnoReportResponse) {
    if (!NetworkHelper.isNetworkAvailable(this)) return

    try {
      val diagnoReportInitiateModel = DiagnoReportInitiateModel()
      diagnoReportInitiateModel.testReportTxnId = reportResponse.reportTxnId
      diagnoReportInitiateModel.key =
        AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass(
          "home",
          HomeConfigResponse::class.java
        )?.diagnoseKey
      DiagnoManager.openReport(
        this,
        9989,
        diagnoReportInitiateModel,
        false,
        R.id.container
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  public override fun onResume() {
    super.onResume()
    APIConstant.SERVICE_REQUEST_TYPE = CommonConstant.SERVICE_TYPE_SELL
  }

  /**
   * Builds a QUOTE_PAGE action whose data maps the QUOTE_ID mask to the id. Any exception,
   * including a failed cast of activity to BaseActivity, is ignored, and the page simply does not
   * open.
   */
  fun openQuotePage(quoteId: String) {
    try {
      val actionResponse = ActionResponse()
      actionResponse.actionType = ActionType.QUOTE_PAGE.`val`
      val mp: MutableMap<String?, String?> = HashMap()
      mp[ActionDataMask.QUOTE_ID.mask] = quoteId
      // Unchecked cast of the HashMap built above, so the map instance is passed on as it is.
      actionResponse.actionData = mp as HashMap<String, String>
      ActionType.executeAction(actionResponse, activity as BaseActivity)
    } catch (ignored: Exception) {
    }
  }

  public override fun resolveAction(actionResponse: ActionResponse) {
    try {
      ActionType.executeAction(actionResponse, this)
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  public override fun onLanguageChange(code: String) {
  }

  public override fun onHandleError(apiException: APIException) {
    handleApiError(apiException)
  }

  /**
   * Returns true only when all five permissions are granted. Otherwise it shows a prompt and
   * returns false right away, so callers stop and must be triggered again after the grant.
   */
  private fun hasRequiredPermissions(context: Context, requestCode: Int): Boolean {
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_PHONE_STATE
      ) == PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
      ) == PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.RECORD_AUDIO
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      return true
    }
    val dialog = AlertDialogFragment.newInstance(
      mResourceProvider.getString(R.string.csh_home_permission_description),
      mResourceProvider.getString(R.string.csh_alert_cancel),
      mResourceProvider.getString(R.string.csh_proceed)
    )
    dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
      // The negative button closes the prompt and starts the multi-permission request. The
      // positive callback returns true.
      override fun onNegativeButtonClick() {
        dialog.dismiss()
        if (activity != null) {
          permissionLauncher.launch(requiredPermissions)
        }
      }

      override fun onPositiveButtonClick(): Boolean {
        return true
      }
    })
    dialog.show(supportFragmentManager, AlertDialogFragment::class.java.simpleName)
    return false
  }

  public override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    showHomeFragment()
  }

  /**
   * Branches are checked in order, so a 9989 result with RESULT_OK and data is handled by the
   * quote branch and reaches the report-refresh branch only otherwise.
   */
  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A calculator quote is marked as not for the current device and passed to the manager, and
    // then this activity finishes.
    if (requestCode == CommonConstant.REQUEST_CODE_CALCULATOR && resultCode == RESULT_OK && data != null) {
      val calculatorResponse = data.getStringExtra(CommonConstant.KEY_QUOTE_DETAIL)
      if (!TextUtils.isEmpty(calculatorResponse)) {
        val jsonObject = JSONObject(calculatorResponse!!)
        jsonObject.put(CommonConstant.KEY_IS_CURRENT_DEVICE, false)
        DortavelManager.getInstance().onQuoteFound(this, jsonObject)
        finish()
      }
    } else if ((requestCode == 9987 || requestCode == 9989 || requestCode == 1001) && resultCode == RESULT_OK && data != null) {
      val bundle = data.getBundleExtra("extra_data_home")
      if (bundle != null) {
        quoteKey = bundle.getString("extra_data_quote_key")
        quoteValue = bundle.getString("extra_data_quote_value")
        val dataTag = bundle.getString("extra_data_key_data_tag")
        isQuoteReactivation = bundle.getBoolean("extra_data_is_quote_request_reactivation", false)
        oldTransactionId = bundle.getString("extra_data_old_transaction_id")
        testScore = bundle.getParcelable("extra_data_key_test_score_model")
        // A quote is fetched only when key, value and tag are all present. For example, tag "PID"
        // calls fetchQuote(2, key, value), and an unknown tag does nothing.
        if (!quoteKey.isNullOrEmpty() && !quoteValue.isNullOrEmpty() && dataTag != null) {
          when (dataTag) {
            "DI" -> fetchQuote(defaultRequestId, quoteKey ?: "", quoteValue ?: "")
            "PID" -> fetchQuote(pidType, quoteKey ?: "", quoteValue ?: "")
            "UDID" -> fetchQuote(udidType, quoteKey ?: "", quoteValue ?: "")
          }
        }
      }
    } else if (requestCode == 9988 || requestCode == 9989) {
      // Reloads the report cards in the activity view model and, if the report list fragment is
      // showing, in its own view model with the arguments 30 and 0.
      this.homeViewModel.loadReportsCard()
      val diagnoReportListFragment =
        supportFragmentManager.findFragmentById(R.id.container)
      if (diagnoReportListFragment is DiagnoReportListFragment) {
        diagnoReportListFragment.viewModel?.loadReportsCard(30, 0)
      }
      // A result of RESULT_CODE_SHOW_QUOTE_SCREEN with a quote id also refreshes recent activity
      // and opens that quote page.
      if (resultCode == DiagnoHomeConstant.RESULT_CODE_SHOW_QUOTE_SCREEN && data != null) {
        val quoteId = data.getStringExtra("extra_quote_id")
        if (quoteId != null) {
          this.homeViewModel.loadRecentActivityData()
          openQuotePage(quoteId)
        }
      }
    } else if (requestCode == 13 && resultCode == RESULT_OK && data != null) {
      val quoteJson = data.getStringExtra(CommonConstant.KEY_QUOTE_DETAIL)
      val jsonObject = JSONObject(quoteJson)
      var id = jsonObject.getString("qid")
      var qa = jsonObject.getInt("qa")
      val legoSdkConfigResponse =
        AppInfoProvider.getInstance(this).getConfigByKeyAndClass(
          "sdk",
          LegoSdkConfigResponse::class.java
        )
      if (legoSdkConfigResponse != null) {
        // The "sdk" config's type picks the outcome. For example, "2" sends the raw quote JSON to
        // the host callback and finishes, "4" opens the quote page, and "7" launches the result
        // screen. A missing config or type does nothing.
        val legoSdkType = legoSdkConfigResponse.legoSdkType?.toInt()
        if (legoSdkType != null) {
          when {
            legoSdkType <= 2 -> {
              val dortavelCallback = DortavelManager.getInstance().dortavelConfig?.dortavelCallback
              dortavelCallback?.onQuote(quoteJson)
              finish()
              return
            }
            legoSdkType <= 5 -> {
              openQuotePage(id ?: "")
              return
            }
            else -> {
              // This branch reuses isQuoteReactivation, oldTransactionId and testScore saved from
              // an earlier diagnostics result, and launches under request code 9988, whose result
              // reloads the report cards.
              fetchImeiAndValidate(object : OnResult<String> {
                override fun onResultAvailable(obj: String) {
                  val imei = obj
                  DiagnoManager.launchResultWithQuote(
                    this@HomeActivity,
                    9988,
                    id,
                    isQuoteReactivation,
                    qa.toDouble(),
                    oldTransactionId,
                    imei,
                    testScore
                  )
                }
              })
            }
          }
        }
      }
    } else {
      // Any other request code is forwarded to the fragment currently in the container.
      val currentFragment = supportFragmentManager.findFragmentById(binding.container.id)
      currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Selector values compared inside fetchQuote. For example, 1 calls getQuoteByUDID, 2 calls
   * getQuoteByPID, and anything else, such as the default 0, calls getQuote.
   */
  private var udidType = 1
  private var pidType = 2

  /**
   * The udidType parameter shadows the field of the same name, so the field is reached through
   * this@HomeActivity below.
   */
  private fun fetchQuote(udidType: Int, key: String, data: String) {
    if (!NetworkUtil.isInternetConnected(this)) {
      Toast.makeText(this, CalculatorR.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
      return
    }
    val cityPinCode =
      AppUtils(PreferenceUtils(this)).getCityInfo()?.cityPinCode
    val appInfoProvider = AppInfoProvider.getInstance(this)
    val lReq = PartialQuoteRequestData()
    lReq.key = key
    lReq.mobileNo = appInfoProvider.userMobile
    lReq.data = data
    lReq.deviceId = appInfoProvider.uniqueDeviceId
    // The pincode is sent only when a city with a non-empty pincode is stored.
    if (!TextUtils.isEmpty(cityPinCode)) {
      lReq.pincode = cityPinCode
    }
    // onComplete hides this loader again.
    showLoading(true)
    UserModuleService<DiagnoseApi, DiagnoseQuoteResponse>(DiagnoseApi::class.java, this)
      .execute(object :
        BaseAPICallback<DiagnoseApi, DiagnoseQuoteResponse>(this.homeViewModel.apiException) {
        override fun getAPIAsync(api: DiagnoseApi): Deferred<retrofit2.Response<DiagnoseQuoteResponse>> {
          return if (udidType == this@HomeActivity.udidType)
            api.getQuoteByUDID(lReq)
          else {
            if (udidType == pidType) api.getQuoteByPID(lReq)
            else api.getQuote(lReq)
          }
        }

        override fun onComplete() {
          this@HomeActivity.showLoading(false)
        }

        override fun onSuccess(
          response: DiagnoseQuoteResponse,
          lResponse: Response
        ) {
          super.onSuccess(response, lResponse)
          // The quote response is passed with the current product id to getProduct, and the result
          // callback ignores the outcome.
          homeViewModel.getProduct(object : OnResult<Boolean?> {
            override fun onResultAvailable(obj: Boolean?) {
            }

          }, homeViewModel.currentProductInfo.value?.id?.toInt(), response)
        }

        override fun onFailure(exception: APIException) {
          super.onFailure(exception)
        }
      })
  }

  @SuppressLint("MissingPermission")
  fun fetchImeiAndValidate(onResult: OnResult<String>) {
    val udidCore = UDIDCore.getInstance().getDeviceInfo(this) ?: return
    // The IMEI lookup runs only when neither the device nor the temp store has an IMEI. The value
    // found is stored as the temp IMEI, so later calls take the else path.
    if (udidCore.imei.isNullOrEmpty() &&
      AppInfoProvider.getInstance(this).getTempImei().isNullOrEmpty()
    ) {
      val productId = (this.homeViewModel.currentProductInfo).value?.id ?: return
      val lineId = (this.homeViewModel.currentProductInfo).value?.lineId ?: return

      DiagnoManager.getImeiAndValidate(this, binding.container.id, object : OnResult<String> {
        override fun onResultAvailable(obj: String) {
          val imei = obj
          AppInfoProvider.getInstance(this@HomeActivity).setTempImei(imei)
          registerPdDevice(
            this@HomeActivity,
            imei,
            DeviceRegistrationResult(this@HomeActivity, onResult, productId.toString(), imei)
          )
        }
      },
        productId.toString(),
        lineId.toString()
      )

    } else {
      val productId =
        (this.homeViewModel.currentProductInfo).value?.id ?: return
      // registerPdDevice is called with a null IMEI. onResult is reached only after it reports
      // true and registerDevice runs with the encrypted device info.
      registerPdDevice(this, null, object : OnResult<Boolean?> {
        override fun onResultAvailable(obj: Boolean?) {
          // A false or null registration result ends the flow without calling onResult.
          if (obj == true) {
            val instance = AppInfoProvider.getInstance(this@HomeActivity)
            val ofType = instance.getUdid()
            val createEncryptedDeviceInfo: EncryptedData = createEncryptedDeviceInfo(
              this@HomeActivity,
              null,
              productId.toString(),
              ofType
            )
            homeViewModel.registerDevice(
              createEncryptedDeviceInfo.getKey(),
              createEncryptedDeviceInfo.getData(),
              onResult,
              null
            )
          }
        }
      })
    }
  }

  @SuppressLint("MissingPermission")
  fun registerPdDevice(context: Context, imei: String?, result: OnResult<Boolean?>) {
    // A UDID that is already mapped means the device is registered, so result gets true right
    // away. Otherwise the key data is built from device info and the given IMEI, and the view
    // model registers the device and reports to result.
    val udid = (AppInfoProvider.getInstance(context).getUdidMappedWithTemp())
    if (udid == null || udid.isEmpty()) {
      val deviceInfo = UDIDCore.getInstance().getDeviceInfo(context)
      val keyData = DeviceInfoManager.getKeyData(context, deviceInfo, imei)
      this.homeViewModel.registerDeviceForPd(keyData.getKey(), keyData.getData(), result)
      return
    }
    result.onResultAvailable(true)
  }

  /**
   * On the home fragment, back needs two presses within the delay to exit. On any other fragment,
   * back removes that fragment instead of closing the activity.
   */
  override fun onBackPressed() {
    val currentFragment: Fragment? = supportFragmentManager.findFragmentById(binding.container.id)
    if (currentFragment is HomeFragment) {
      if (exitPending) {
        val legoCallback: LegoCallback? = LegoManager.getInstance().legoCallback
        legoCallback?.appClose()
        super.onBackPressed()
      } else {
        exitPending = true
        Toast.makeText(
          this,
          mResourceProvider.getString(R.string.csh_home_again_exit),
          Toast.LENGTH_SHORT
        ).show()
        // The handler resets the flag once the delay passes, so a later single press only shows
        // the toast again.
        Handler().postDelayed(
          Runnable { exitPending = false },
          CommonConstant.DELAY_IN_SECOND_BACK_PRESS
        )
      }
    } else if (currentFragment != null) {
      // Calls onDone on the stored HomeFragment callback, not on the fragment being removed, and
      // then removes the visible fragment.
      this.currentFragment?.onDone()
      supportFragmentManager.beginTransaction().remove(currentFragment).commit()
    }
  }

  /**
   * Events are forwarded only when the SDK config enables analytics. Each event is a copy of the
   * data with timestamp, device id, platform and city name added.
   */
  override fun onEvent(key: String, data: Map<String, Any?>) {
    val configResponse = AppInfoProvider.getInstance(this).sdkConfig
    if (configResponse != null && configResponse.isAnalyticEnable != null && configResponse.isAnalyticEnable!!) {
      try {
        val requestData: MutableMap<String, Any?> = data.toMutableMap()
        val appInfoProvider = AppInfoProvider.getInstance(this)
        // toString on a missing value yields the text "null", which is what the callback then
        // receives. The platform field below works the same way.
        val advertiserAddId = appInfoProvider.uniqueDeviceId.toString()
        requestData["hitTimestamp"] = System.currentTimeMillis().toString()
        requestData["advertiserId"] = advertiserAddId
        requestData["platform"] = appInfoProvider.sdkConfig?.sourceName.toString()
        requestData["cityName"] = appUtils.getCityInfo()?.cityName
        val listener: DortavelCallback? = DortavelManager.getInstance().dortavelConfig?.dortavelCallback
        // The host callback gets the event only when the manager config has one. Any exception is
        // printed and the event is dropped.
        listener?.onEvent(key, requestData as Map<String, Any>)
      } catch (exception: Exception) {
        exception.printStackTrace()
      }
    }
  }

  // Serializes the device info for the given product and UDID and encrypts it with the OTEX public key.
  fun createEncryptedDeviceInfo(
    context: Context, imei: String?,
    productId: String, udid: String?
  ): EncryptedData {
    val d = DeviceInfo.Builder().build(context, productId, udid)
    val jsonObject = JSONObject()
    d.toJson(jsonObject)
    val data = jsonObject.toString()
    return EncryptedData(context, data, SecureRequest.KeyType.OTEX_PUBLIC)
  }

}
