/*
 * Maps action-type strings to enum constants, and those constants to DortavelAction controllers
 * that carry the action out. Each constant pairs the string matched against
 * ActionResponse.actionType with the ActionDataMask keys it lists as params. Callers pass either a
 * JSON string or an ActionResponse to executeAction. valueOfString then resolves the type without
 * regard to case, getCardAction builds the matching controller from the response's actionData and
 * listener, and the controller runs only if isValid returns true.
 */
package `in`.dortavel.core.common.action

import com.google.gson.GsonBuilder

import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.DortavelAction.EventListener
import `in`.dortavel.core.common.action.controller.AddAccountAction
import `in`.dortavel.core.common.action.controller.AddAddressAction
import `in`.dortavel.core.common.action.controller.AlertDialogAction
import `in`.dortavel.core.common.action.controller.ChangePaymentModeAction
import `in`.dortavel.core.common.action.controller.EditProfileAction
import `in`.dortavel.core.common.action.controller.FBShareAction
import `in`.dortavel.core.common.action.controller.InternalURLFullPageAction
import `in`.dortavel.core.common.action.controller.LogOutAction
import `in`.dortavel.core.common.action.controller.MoreServicesAction
import `in`.dortavel.core.common.action.controller.MyEarningsAction
import `in`.dortavel.core.common.action.controller.OrderDetailAction
import `in`.dortavel.core.common.action.controller.OrderHistoryAction
import `in`.dortavel.core.common.action.controller.QuoteAction
import `in`.dortavel.core.common.action.controller.ReferEarnAction
import `in`.dortavel.core.common.action.controller.SavedAddressAction
import `in`.dortavel.core.common.action.controller.SavedPaymentAction
import `in`.dortavel.core.common.action.controller.SendFeedbackAction
import `in`.dortavel.core.common.action.controller.ShowBrandAction
import `in`.dortavel.core.common.action.controller.ShowCategoryDrillAction
import `in`.dortavel.core.common.action.controller.ShowProductDetailAction
import `in`.dortavel.core.common.action.controller.TNCAction
import `in`.dortavel.core.common.action.controller.TwitterShareAction
import `in`.dortavel.core.common.action.controller.ViewPaymentAccountsAction
import `in`.dortavel.core.common.action.controller.WhatsappShareAction
import `in`.dortavel.core.common.api.ActionResponse
import `in`.solralio.dortavel.action_manager.controller.ExternalURLAction

import java.util.Arrays

enum class ActionType
/**
 * An action type item type constructor.
 *
 * @param value  the action type
 * @param params the params that should exist.
 */
private constructor(value: String,
                              params: Array<ActionDataMask>?) {
    // CURRENT and NONE have no branch in getCardAction, so resolving to either of them yields no
    // controller.
    EXTERNAL_URL("elink", arrayOf(ActionDataMask.LINK_URL)),
    ALERT("alert", arrayOf()),
    INTERNAL_URL("ilink", arrayOf(ActionDataMask.LINK_URL)),
    ORDER_DETAIL("odetail", arrayOf(ActionDataMask.ORDER_ID, ActionDataMask.TRACKING_POINT)),
    ORDER_HISTORY("order_history", arrayOf()),
    MORE_SERVICES("more_services", arrayOf()),
    SEND_FEEDBACK("send_feedback", arrayOf()),
    ORDER_TRACK("track_order", arrayOf(ActionDataMask.ORDER_ID, ActionDataMask.TRACKING_POINT)),
    CURRENT("current_device", arrayOf()),
    ORDER_CONFIRM("order_confirm", arrayOf(ActionDataMask.ORDER_ID, ActionDataMask.TRACKING_POINT)),
    BRAND("brand", arrayOf(ActionDataMask.PRODUCT_LINE_ID)),
    PRODUCT_LINE("product_line", arrayOf(ActionDataMask.PRODUCT_LINE_ID)),
    PRODUCT("product", arrayOf(ActionDataMask.ID_PRODUCT)),
    ADD_ACCOUNT("add_account", arrayOf()),
    VIEW_PAYMENT_ACCOUNT("view_payment_account", arrayOf()),
    ADD_ADDRESS("add_address", arrayOf()),
    FB_SHARE("facebook_dialog", arrayOf(ActionDataMask.APP_ID, ActionDataMask.FB_LINK, ActionDataMask.FB_NAME,
            ActionDataMask.CAPTION, ActionDataMask.FB_DESCRIPTION)),
    TWITTER_SHARE("twitter_dialog", arrayOf(ActionDataMask.APP_TEXT, ActionDataMask.URL, ActionDataMask.HASH_TAGS,
            ActionDataMask.VIA, ActionDataMask.RELATED, ActionDataMask.IN_REPLY_TO)),
    WHATSAPP_SHARE("whats_app", arrayOf(ActionDataMask.APP_TEXT)),
    LOG_OUT("log_out", arrayOf()),
    QUOTE_PAGE("quote_page", arrayOf(ActionDataMask.QUOTE_ID)),
    CHANGE_PAYMENT_MODE("change_payment_mode", arrayOf()),
    REFER_EARN("refer_earn", arrayOf()),
    MY_EARNINGS("my_earnings", arrayOf()),
    TNC_SCREEN("tlink", arrayOf()),
    EDIT_PROFILE("edit_profile", arrayOf()),
    SAVED_PAYMENT("saved_payment", arrayOf()),
    SAVED_ADDRESS("saved_address", arrayOf()),
    NONE("none", arrayOf());

    // This is the lookup key that valueOfString compares without case, so "Order_History" resolves
    // to ORDER_HISTORY.
    val `val`: String

    /**
     * Gets the params that should exist.
     *
     * @return the params that should exist
     */
    var params: List<ActionDataMask>? = null
        private set

    init {
        this.`val` = value
        // A null or empty array becomes emptyList, so params is non-null after construction even
        // though its type allows null.
        this.params = if (params == null || params.isEmpty()) emptyList() else Arrays.asList(*params)
    }

    companion object {

        /**
         * Returns null for a null response, a null actionType, or a type with no branch: CURRENT,
         * NONE and any unknown string. isLaunchInClearTopMode reaches only the URL, order,
         * address, saved address, order history and terms controllers.
         */
        fun getCardAction(actionResponse: ActionResponse?,
                                  listener: EventListener,
                                  isLaunchInClearTopMode:Boolean = false): DortavelAction? {
            if (actionResponse == null) {
                return null
            }
            // actionData goes to the controller unchanged, whether or not it holds the keys listed
            // in the type's params.
            val actionData = actionResponse.actionData
            var actionController: DortavelAction? = null
            // An empty string passes this check, resolves to NONE in valueOfString and falls
            // through to the else branch.
            if (actionResponse.actionType == null) {
                return null
            }
            when (valueOfString(actionResponse.actionType)) {
                ActionType.MORE_SERVICES -> actionController = MoreServicesAction(actionData, listener)
                ActionType.EXTERNAL_URL -> actionController = ExternalURLAction(actionData, listener,isLaunchInClearTopMode)
                // These three types share one controller, and the requested type itself is not
                // passed to it.
                ActionType.ORDER_DETAIL, ActionType.ORDER_TRACK, ActionType.ORDER_CONFIRM -> actionController = OrderDetailAction(actionData, listener,isLaunchInClearTopMode)
                ActionType.ADD_ACCOUNT -> actionController = AddAccountAction(actionData, listener)
                ActionType.VIEW_PAYMENT_ACCOUNT -> actionController = ViewPaymentAccountsAction(actionData, listener)
                ActionType.ADD_ADDRESS -> actionController = AddAddressAction(actionData, listener,isLaunchInClearTopMode)
                ActionType.INTERNAL_URL -> actionController = InternalURLFullPageAction(actionData, listener,isLaunchInClearTopMode)
                ActionType.LOG_OUT -> actionController = LogOutAction(actionData, listener)
                ActionType.QUOTE_PAGE -> actionController = QuoteAction(actionData, listener)
                ActionType.BRAND -> actionController = ShowCategoryDrillAction(actionData, listener)
                ActionType.PRODUCT_LINE -> actionController = ShowBrandAction(actionData, listener)
                ActionType.PRODUCT -> actionController = ShowProductDetailAction(actionData, listener)

                ActionType.SEND_FEEDBACK -> actionController = SendFeedbackAction(actionData, listener)
                ActionType.CHANGE_PAYMENT_MODE -> actionController = ChangePaymentModeAction(actionData, listener)
                ActionType.EDIT_PROFILE -> actionController = EditProfileAction(actionData, listener)
                ActionType.SAVED_PAYMENT -> actionController = SavedPaymentAction(actionData, listener)
                ActionType.SAVED_ADDRESS -> actionController = SavedAddressAction(actionData, listener,isLaunchInClearTopMode)
                ActionType.ORDER_HISTORY -> actionController = OrderHistoryAction(actionData, listener,isLaunchInClearTopMode)
                ActionType.TNC_SCREEN -> actionController = TNCAction(actionData, listener,isLaunchInClearTopMode)
                ActionType.MY_EARNINGS -> actionController = MyEarningsAction(actionData, listener)
                ActionType.REFER_EARN -> actionController = ReferEarnAction(actionData, listener)
                ActionType.FB_SHARE -> actionController = FBShareAction(actionData, listener)
                ActionType.ALERT -> actionController = AlertDialogAction(actionData, listener)
                ActionType.TWITTER_SHARE -> actionController = TwitterShareAction(actionData, listener)
                ActionType.WHATSAPP_SHARE -> actionController = WhatsappShareAction(actionData, listener)
                else -> {
                }
            }
            return actionController
        }

        /**
         * Returns true for ten types: those that getCardAction passes isLaunchInClearTopMode to,
         * plus CURRENT, for which getCardAction builds no controller. A null response and a null
         * or empty actionType return false, and so do unknown strings, which resolve to NONE.
         */
        fun isCardActionExist(actionResponse: ActionResponse?): Boolean {
            if (actionResponse == null || actionResponse.actionType.isNullOrEmpty()) {
                return false
            }
            when (valueOfString(actionResponse.actionType)) {
                ActionType.EXTERNAL_URL,
                ActionType.INTERNAL_URL,
                ActionType.ORDER_DETAIL,
                ActionType.ORDER_TRACK,
                ActionType.ORDER_CONFIRM, ActionType.ADD_ADDRESS, ActionType.SAVED_ADDRESS,ActionType.TNC_SCREEN,ActionType.CURRENT,ActionType.ORDER_HISTORY -> return true

                else -> return false
            }
        }

        /**
         * Scans every constant and compares `val` without case; the first match wins. A null
         * argument equals no string, so both null and unmatched input return NONE and callers
         * never receive null.
         */
        fun valueOfString(actionType: String?): ActionType {
            for (i in ActionType.values()) {
                if (i.`val`.equals(actionType, ignoreCase = true)) {
                    return i
                }
            }
            return ActionType.NONE
        }

        /**
         * Parses JSON into an ActionResponse with a new Gson instance and passes it to the
         * overload below with clear-top mode off.
         */
        fun executeAction(action: String?, listener: EventListener) {
            if (action == null || action.isEmpty()) {
                return
            }
            try {
                val act = GsonBuilder().create().fromJson(action, ActionResponse::class.java)
                // If Gson yields null, the overload's own null check returns.
                executeAction(act, listener)

            } catch (e: Exception) {
                // Because the call above sits inside the try, this also catches exceptions thrown
                // while building or executing the controller, not only malformed JSON; either way
                // the error is only printed.
                e.printStackTrace()
            }

        }
        /**
         * JvmOverloads adds a Java-callable form without the boolean, which then defaults to
         * false.
         */
        @JvmOverloads
        fun executeAction(actionResponse: ActionResponse?, listener: EventListener,isLaunchInClearTopMode:Boolean = false) {
            if (actionResponse == null) {
                return
            }
            val actionController = getCardAction(actionResponse, listener,isLaunchInClearTopMode) ?: return
            // An invalid controller is dropped here, and nothing at this point notifies the
            // listener.
            if (!actionController.isValid()) {
                return
            }
            actionController.execute()
        }
    }
}
