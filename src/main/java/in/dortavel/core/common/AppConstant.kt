/*
 * Gathers the app's fixed codes, keys and lookup tables as enums nested in one interface, with a
 * few shared values in its companion object. Several enums have a companion lookup that turns a
 * raw string or int into a constant by scanning values() in declaration order. Each lookup falls
 * back to a default constant instead of returning null, so callers always get a usable value.
 * ORDER_STATUS and ServiceID pair each status or service with colors, drawables and keys, so
 * callers can style a screen from a single id.
 */
package `in`.dortavel.core.common

import android.Manifest
import android.text.TextUtils
import `in`.dortavel.core.R
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ThemeManager

/**
 * Only nested types and companion values are declared here, so members are reached as
 * AppConstant.X and nothing needs to implement the interface.
 */
interface AppConstant {

  /**
   * Request codes to be used
   */
  enum class RequestCode(val reqCode: Int) {
    /**
     * The codes run from 11 to 15 with no repeats, so a code matches exactly one constant.
     */
    SECURITY_PRIVILEGES(11),
    SETTING_SETUP(12),
    LOCATION_PERMISSION_REQUEST(13),
    SECURITY_ACT_REQUEST_CODE(14),
    SECURITY_DE_ACT_REQUEST_CODE(15)
  }

  enum class IntentKeys(val intentKeys: String) {
    TOKEN_RESPONSE_INTENT("tokenResponseIntent"),
    SOUND_INTENT("soundIntent"),
    MISSING_ACTIONS_INTENT("missing_actions_intent"),
    SECURITY_QUESTION_DATA("security_question_data"),
    SECURITY_LAYER_TYPE("security_act_layer_type")
  }

  /**
   * Lookup keys to be used
   */
  enum class TargetKeys(val targetKeys: String) {
    ALARM("Alarm"),
    ALERT("Alert"),
    CAMOUFLAGE("Camouflage"),
    LOCATION("Location"),
    LOCK("Lock"),
    WIPE("Wipe"),
    MISSING("Missing"),
    NA("NA");

    companion object {
      /**
       * Returns the first constant whose targetKeys equals target, ignoring case, so "lock" gives
       * LOCK. An empty string or any unknown text gives NA, and so does the literal "na", because
       * NA is itself a listed constant.
       */
      fun searchById(target: String): TargetKeys {
        if (TextUtils.isEmpty(target)) return NA
        for (key in TargetKeys.values()) {
          if (key.targetKeys.equals(target, true)) {
            return key
          }
        }
        return NA
      }
    }
  }

  /**
   * Lookup keys to be used
   */
  enum class CommandKeys(val commandKeys: String) {
    START("start"),
    STOP("stop"),
    GET("get"),
    SMS("sms"),
    NA("na");

    companion object {
      /**
       * Works like TargetKeys.searchById: "SMS" gives SMS, while "" or an unknown command gives
       * NA.
       */
      fun searchById(command: String): CommandKeys {
        if (TextUtils.isEmpty(command)) return NA
        for (key in CommandKeys.values()) {
          if (key.commandKeys.equals(command, true)) {
            return key
          }
        }
        return NA
      }
    }
  }

  /**
   * Lookup keys to be used
   */
  enum class ParameterKeys(val parameterKeys: String) {
    SOUND("sound"),
    ALERT_MESSAGE("alert_message"),
    MESSAGE("message"),
    UNLOCK_PASS("unlock_pass"),
    FACTORY_RESET("factory_reset"),
    PHONE_NUMBER("phoneNumber"),
    FREQ("freq"),
    WIPE_SIM("wipe_sim")
  }

  /**
   * Status keys to be used
   */
  enum class StatusKeys(val statusKeys: String) {
    FAILED("failed"),
    STOPPED("stopped"),
    STARTED("started")
  }

  /**
   * Alarm modes to be used
   */
  enum class AlarmMode(val alarmMode: String) {
    ALARM("alarm"),
    RING("ring"),
    MODEM("modem"),
    SIREN("siren")
  }

  /**
   * Security layer types
   */
  enum class SecurityLayerType(val otpRequestType: String) {
    SECURITY_ACTIVATE_TYPE("security_activate_type"),
    SECURITY_DEACTIVATE_TYPE("security_deactivate_type"),
    NA("NA");

    companion object {
      /**
       * Matches on otpRequestType, ignoring case, so "SECURITY_ACTIVATE_TYPE" gives
       * SECURITY_ACTIVATE_TYPE. Empty or unknown input gives NA.
       */
      fun searchById(secReqType: String): SecurityLayerType {
        if (TextUtils.isEmpty(secReqType)) return NA
        for (reqType in SecurityLayerType.values()) {
          if (reqType.otpRequestType.equals(secReqType, true)) {
            return reqType
          }
        }
        return NA
      }
    }
  }

  /**
   * Permission deny types
   */
  enum class DENY_TYPE {
    DENY,
    NEVER_ASK_AGAIN
  }

  /**
   * Order statuses with their color and images
   */

  enum class ORDER_STATUS(val id:Int,val color:Int, val trackingImage:Int, val thankYouImage:Int) {
    /**
     * Each color argument is read from ThemeManager once, when the enum class is initialized. A
     * theme read after that point does not change these stored colors.
     */
    ORDER_CREATED(0, ThemeManager.getTheme(APIConstant.SERVICE_REQUEST_TYPE).colorPrimary,  R.drawable.csh_tick_active, R.drawable.csh_ic_thank_you),
    AWAITING_CONFIRMATION(1, ThemeManager.getTheme(APIConstant.SERVICE_REQUEST_TYPE).colorPrimary, R.drawable.csh_tick_active,R.drawable.csh_ic_thank_you),
    PICKUP_IN_PROCESS(2, ThemeManager.getTheme(APIConstant.SERVICE_REQUEST_TYPE).colorPrimary, R.drawable.csh_tick_active,R.drawable.csh_ic_thank_you),
    PICKUP_COMPLETED(3, ThemeManager.getTheme(APIConstant.SERVICE_REQUEST_TYPE).colorPrimary, R.drawable.csh_tick_active,R.drawable.csh_ic_thank_you),
    /**
     * The two end states that did not succeed, cancelled and blocked, take colorSecondary and the
     * cross and issue drawables. The other four take colorPrimary and the tick and thank-you
     * drawables.
     */
    PICKUP_CANCELLED(4, ThemeManager.getTheme(APIConstant.SERVICE_REQUEST_TYPE).colorSecondary , R.drawable.csh_ic_cross_red,R.drawable.csh_ic_issue),
    ORDER_BLOCKED(5, ThemeManager.getTheme(APIConstant.SERVICE_REQUEST_TYPE).colorSecondary, R.drawable.csh_ic_cross_red,R.drawable.csh_ic_issue);


    companion object {

      /**
       * Compares id with each constant's id in a linear scan. An id with no match, for example 9,
       * returns ORDER_CREATED, so the result looks the same as for id 0.
       */
      fun findById(id:Int): ORDER_STATUS {
        for (reqType in ORDER_STATUS.values()) {
          if(reqType.id == id){
            return reqType
          }
        }

        return ORDER_CREATED
      }

    }

  }

  /**
   * List of testimonial types and status
   */
  enum class TESTIMONIAL_TYPE(val statusValue: String, val id: String){
    BUY_BACK( "Buyback", "bb"),
    SCREEN_PRO("Repair", "rp"),
    GADGET_PRO("Find New Phone", "gpro"),
    ACCESSORIES("Accessories", "ac"),
    EXCHANGE("Exchange", "exc"),
    RECYCLE_DEVICE("Recycle Device", "rec"),
    BUY_REFURB_PHONE("Buy Refurb Phone", "buy"),
    DEFAULT("default", "df");

    companion object{
      /**
       * Matching uses equals, so it is case-sensitive: "gpro" gives GADGET_PRO, but "GPRO" and any
       * unknown id give BUY_BACK, not DEFAULT.
       */
      fun findById(id:String): TESTIMONIAL_TYPE {
        for (reqType in TESTIMONIAL_TYPE.values()) {
          if (reqType.id.equals(id)) {
            return reqType
          }
        }

        return BUY_BACK
      }
    }
  }

  /**
   * Links a numeric service type from CommonConstant to its display name, color resources, chat
   * tags and price key. Only REPAIR uses the REPAIR_ chat and price keys; every other constant
   * uses the BUYBACK_ ones.
   */
  enum class ServiceID(val serviceName: String,
                       val id: Int,
                       val colorPrimary: Int, val colorSecondary: Int, val chatTag: String, val chatMedium: String, val chatCTag: String, val priceKey: String){
    BUY_BACK(CommonConstant.SERVICE_NAME_SELL,
        CommonConstant.SERVICE_TYPE_SELL,
        R.color.cshCorePrimaryColor, R.color.cshCoreRedLight,CommonConstant.BUYBACK_CHAT_TAG, CommonConstant.BUYBACK_CHAT_MEDIUM,CommonConstant.BUYBACK_CHAT_C_TAG, CommonConstant.BUYBACK_PRICE_KEY),
    REPAIR(CommonConstant.SERVICE_NAME_REPAIR,
        CommonConstant.SERVICE_TYPE_REPAIR,
        R.color.cshCoreScreenProColorPrimary, R.color.cshCoreRedLight,
        CommonConstant.REPAIR_CHAT_TAG, CommonConstant.REPAIR_CHAT_MEDIUM,CommonConstant.REPAIR_CHAT_C_TAG, CommonConstant.REPAIR_PRICE_KEY),
    ACCESSORIES(CommonConstant.SERVICE_NAME_ACCESSORIES,
        CommonConstant.SERVICE_TYPE_ACCESSORIES,
        R.color.cshCoreAccessoriesColorPrimary, R.color.cshCoreRedLight,CommonConstant.BUYBACK_CHAT_TAG, CommonConstant.BUYBACK_CHAT_MEDIUM,CommonConstant.BUYBACK_CHAT_C_TAG, CommonConstant.BUYBACK_PRICE_KEY),
    GADGET_PRO(CommonConstant.SERVICE_NAME_GADGET_PRO,
        CommonConstant.SERVICE_TYPE_GADGET_PRO,
        R.color.cshCoreGadgetProColorPrimary, R.color.cshCoreRedLight,CommonConstant.BUYBACK_CHAT_TAG, CommonConstant.BUYBACK_CHAT_MEDIUM,CommonConstant.BUYBACK_CHAT_C_TAG, CommonConstant.BUYBACK_PRICE_KEY),
    EXCHANGE(CommonConstant.SERVICE_NAME_EXCHANGE,
        CommonConstant.SERVICE_TYPE_EXCHANGE,
        R.color.cshCoreExchangeColorPrimary, R.color.cshCoreRedLight,
        CommonConstant.BUYBACK_CHAT_TAG, CommonConstant.BUYBACK_CHAT_MEDIUM,CommonConstant.BUYBACK_CHAT_C_TAG, CommonConstant.BUYBACK_PRICE_KEY),
    RECYCLE(CommonConstant.SERVICE_NAME_RECYCLE,
        CommonConstant.SERVICE_TYPE_RECYCLE,
        R.color.cshCoreRecycleColorPrimary, R.color.cshCoreRedLight, CommonConstant.BUYBACK_CHAT_TAG, CommonConstant.BUYBACK_CHAT_MEDIUM,CommonConstant.BUYBACK_CHAT_C_TAG, CommonConstant.BUYBACK_PRICE_KEY),
    REFURBISHED(CommonConstant.SERVICE_NAME_REFURBISHED,
        CommonConstant.SERVICE_TYPE_REFURBISHED,
        R.color.cshCoreRefurbColorPrimary, R.color.cshCoreRedLight, CommonConstant.BUYBACK_CHAT_TAG, CommonConstant.BUYBACK_CHAT_MEDIUM,CommonConstant.BUYBACK_CHAT_C_TAG, CommonConstant.BUYBACK_PRICE_KEY);

    companion object {
      /**
       * Returns the first constant whose id matches. Any unmatched id gives BUY_BACK.
       */
      fun findById(id:Int): ServiceID {
        for (reqType in values()) {
          if (reqType.id == id) {
            return reqType
          }
        }
        return BUY_BACK
      }
      /**
       * Gives the same result as findById(id).serviceName, including the BUY_BACK name when no id
       * matches.
       */
      fun getName(id:Int):String{
        for (reqType in values()) {
          if (reqType.id == id) {
            return reqType.serviceName
          }
        }
        return BUY_BACK.serviceName
      }
    }
  }

  companion object {
    val NA = "NA"

    val ERROR = "Error"
    /**
     * Holds the fine and coarse location permissions together as one array, so both can be checked
     * or requested in a single call.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
    val PAGE_SIZE = 10
  }
}
