/*
 * Keeps one process-wide instance that adds the exchange and split fragments to a caller's
 * FragmentManager, remembers the config they were started with, and answers questions about
 * running background tests and the back key. The config saved by getIntent, register or
 * registerSplit is the only state kept across calls, and serverTimeStamp reads its time offset.
 * launchTest and register share one fixed tag and return early when the tagged fragment is already
 * added, so repeated calls don't stack copies. Exceptions inside these methods are printed and
 * swallowed, never rethrown.
 */
package `in`.dortavel.instantdiagnose

import diagnose.core.model.context.semi.DeadPixelContext
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import `in`.dortavel.instantdiagnose.api.response.DiagnoseListResponse
import `in`.dortavel.instantdiagnose.api.security.DeviceRegistrationRequest
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.battery.LongRunningTestService
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.connectivity.ConnectivityDataLoggerService
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import `in`.dortavel.instantdiagnose.model.ExchangeSetup
import `in`.dortavel.instantdiagnose.widget.InstantBlinkDialogFragment
import org.json.JSONObject

@Keep
class OTExManager {
  /**
   * Holds the last value passed to getIntent, register or registerSplit; a null from either of the
   * first two clears it.
   */
  private var mOtExConfig: OTExConfig? = null
  /**
   * Stays OTEX until registerQcSplit sets it or registerSplit copies it from the config.
   */
  var encryptionFile: DERFileName = DERFileName.OTEX
  val config: OTExConfig?
    get() = mOtExConfig

  fun getIntent(context: Context, diagnoseContexts: ArrayList<DiagnoseContext>,
                otExConfig: OTExConfig?): Intent {
    mOtExConfig = otExConfig
    val intent = Intent(context, DiagnoseTestActivity::class.java)
    intent.putExtra(DiagnoseTestActivity.TEST_DATA, diagnoseContexts)
    return intent
  }

  val serverTimeStamp: Long
    get() {
      // Device time shifted by the config's offset: a clock of 1,000,000 ms with timeDifference
      // -500 gives 999,500. Without a config it is the raw clock.
      return if (mOtExConfig != null) {
        System.currentTimeMillis() + mOtExConfig!!.timeDifference
      } else System.currentTimeMillis()
    }

  /**
   * True only when the id names one of the two long tests and that test's matching service class
   * is among the running services. Any other id scans the whole list and returns false.
   */
  fun isBackgroundTestRunning(context: Context, testId: String): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    for (service in manager!!.getRunningServices(Int.MAX_VALUE)) {
      if (LongRunningTestService::class.java.name == service.service.className
          && testId == DiagnoseTest.LONG_BATTERY.testId) {
        return true
      } else if (ConnectivityDataLoggerService::class.java.name == service.service.className
          && testId == DiagnoseTest.LONG_CONNECTIVITY.testId) {
        return true
      }
    }
    return false
  }

  fun launchSpotActivity(fm: FragmentManager, responseData: String) {
    try {
      val listResp = DiagnoseListResponse(responseData)
      val contextListAll = listResp.diagnoseContextList
      for (context in contextListAll.orEmpty()) {
        // Only the first DeadPixelContext entry opens a dialog. A parse failure is logged, and nothing is
        // shown.
        if (context is DeadPixelContext) {
          showBlinkDialog(fm, context)
          break
        }
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  private fun showBlinkDialog(fm: FragmentManager, blinkContext: DeadPixelContext) {
    val tag = InstantBlinkDialogFragment::class.java.name
    // Blink mode 1 is passed as true and every other mode as false. The dialog can't be cancelled
    // by the back key or an outside touch.
    val fragment = InstantBlinkDialogFragment.newInstance(blinkContext.getBlinkDuration(),
        blinkContext.getColors(), blinkContext.getBlinkMode() == 1)
    fragment.isCancelable = false
    val ft = fm.beginTransaction()
    ft.add(fragment, tag)
    // Allows the commit even after the activity saved its state, where a plain commit would throw.
    ft.commitAllowingStateLoss()
  }

  fun launchTest(callback: ExchangeSetup, fm: FragmentManager, container: ViewGroup?,
                 contextList: List<DiagnoseContext>, sessionId: String? = null,
                 isReportNeeded: Boolean = true, isClubAutoRequired: Boolean = true, isPrioritiseRequired: Boolean = true) {
    try {
      val ft = fm.beginTransaction()
      // A tagged fragment that exists but isn't added is reused. If it is already added the call
      // does nothing, and the new context list is dropped.
      var mFragment = fm.findFragmentByTag(EXCHANGE_TAG)
      var manager: ExchangeManager? = null
      if (mFragment == null) {
        manager = ExchangeManager.newInstance(callback, false, isReportNeeded)
        mFragment = manager
      } else if (mFragment.isAdded) {
        return
      }
      // A null container adds the fragment without a view container.
      if (container == null) ft.add(mFragment, EXCHANGE_TAG) else ft.replace(container.id, mFragment, EXCHANGE_TAG)
      ft.addToBackStack(mFragment.javaClass.simpleName)
      ft.commitAllowingStateLoss()
      // Only a newly created manager receives the list, and it gets it after the commit is
      // scheduled. A reused fragment is re-added with no new list.
      if (manager != null) {
        manager.setDiagnoseList(contextList, sessionId, isClubAutoRequired, isPrioritiseRequired)
      }
    } catch (ex: Throwable) {
      ex.printStackTrace()
    }
  }

  /**
   * Returns true when the press was used up inside the visible exchange fragment's child back
   * stack. A top entry named show_frag pops just that entry. Otherwise the stack pops down to and
   * including not_show_frag, and this counts as handled only if that pop succeeded and entries
   * remain. A null manager, a missing or hidden fragment, or an empty child stack gives false.
   */
  fun onBackPressed(fragmentManager: FragmentManager?): Boolean {
    if (fragmentManager == null) {
      return false
    }
    var isPopped = false
    val fragment = fragmentManager.findFragmentByTag(EXCHANGE_TAG)
    if (fragment != null && fragment.isVisible) {
      val fm = fragment.childFragmentManager
      val fcount = fm.backStackEntryCount
      if (fcount > 0) {
        val entry = fm.getBackStackEntryAt(fcount - 1)
        val key = entry.name
        isPopped = if (!TextUtils.isEmpty(key) && key == "show_frag") {
          run { fm.popBackStackImmediate() }
        } else {
          val popped = fm.popBackStackImmediate("not_show_frag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
          fm.backStackEntryCount != 0 && popped
        }
      }
    }
    return isPopped
  }

  fun register(fm: FragmentManager, container: ViewGroup?, callback: ExchangeSetup,
               otExConfig: OTExConfig?) {
    try {
      val ft = fm.beginTransaction()
      var mFragment = fm.findFragmentByTag(EXCHANGE_TAG)
      if (mFragment == null) {
        mFragment = ExchangeManager.newInstance(callback)
      } else if (mFragment.isAdded) {
        return
      }
      // The config is saved only when a fragment is about to be committed, not when an added one
      // causes an early return.
      mOtExConfig = otExConfig
      if (container == null) ft.add(mFragment, EXCHANGE_TAG) else ft.replace(container.id, mFragment, EXCHANGE_TAG)
      ft.addToBackStack(mFragment.javaClass.simpleName)
      ft.commitAllowingStateLoss()
    } catch (ex: Throwable) {
      ex.printStackTrace()
    }
  }

  @JvmOverloads
  fun registerQcSplit(callback: QcSplitManager.QcSplitCallback, qcSetup: ExchangeSetup?, DerFile: DERFileName, context: Context?, deviceId: String? = null) {
    encryptionFile = DerFile;
    val info = DeviceInfo.Builder().build(context, deviceId, null)
    try {
      val json = JSONObject()
      qcSetup?.toJson(json)
      info.toJson(json, qcSetup?.isImeiWithUdidRequired ?: true, context)
      val data = DeviceRegistrationRequest.Builder(context).build(qcSetup, info)
      if (data != null) {
        callback.onRegistrationRequest(data.key, data.data, json.toString())
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun registerSplit(fm: FragmentManager, container: ViewGroup,
                    callback: ExchangeSetup?, otExConfig: OTExConfig?) {
    // With no config nothing changes, including the encryption file.
    if (otExConfig == null) return
    mOtExConfig = otExConfig
    encryptionFile = otExConfig.derFileName
    try {
      val ft = fm.beginTransaction()
      var mFragment = fm.findFragmentByTag(otExConfig.fragmentTag)
      if (mFragment == null) {
        val regData = otExConfig.registrationData
        var info: DeviceInfo? = null
        var updatedCallback: ExchangeSetup? = null
        // Without registration data the split manager gets a null callback and null device info,
        // even when a callback was passed in.
        if (regData != null) {
          updatedCallback = callback ?: ExchangeSetup(regData)
          info = DeviceInfo.Builder().parse(regData)
        }
        mFragment = QcSplitManager.newInstance(updatedCallback, info, otExConfig.diagnoseData, otExConfig.qcMode)
      } else if (mFragment.isAdded) {
        return
      }
      // Unlike register, this uses the config's own tag and adds nothing to the back stack.
      ft.add(container.id, mFragment, otExConfig.fragmentTag)
      ft.commitAllowingStateLoss()
    } catch (ex: Throwable) {
      ex.printStackTrace()
    }
  }

  fun unregister(fm: FragmentManager) {
    try {
      val mFragment = fm.findFragmentByTag(EXCHANGE_TAG)
      if (mFragment != null) {
        val ft = fm.beginTransaction()
        ft.remove(mFragment)
        // commitNow removes the fragment before returning, so a following register finds no tagged
        // fragment and builds a fresh one.
        ft.commitNowAllowingStateLoss()
      }
    } catch (ex: Throwable) {
      ex.printStackTrace()
    }
  }

  @Keep
  enum class DERFileName {
    OTEX, RSA
  }

  @Keep
  companion object {
    private var instance: OTExManager? = null
    /**
     * launchTest, register, unregister and onBackPressed all use this tag, so they act on the same
     * fragment.
     */
    private val EXCHANGE_TAG = ExchangeManager::class.java.name

    @JvmStatic
    @Keep
    fun getInstance(): OTExManager {
      if (null == instance) {
        instance = OTExManager()
      }
      return instance!!
    }

    /**
     * Returns null when the text fails to parse; otherwise returns whatever list the parser
     * produced.
     */
    fun getDiagnoseContextList(testData: String): List<DiagnoseContext>? {
      try {
        val listResp = DiagnoseListResponse(testData)
        return listResp.diagnoseContextList
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return null
    }
  }
}
