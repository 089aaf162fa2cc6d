/*
 * Firebase Cloud Messaging delivers messages to this service, which turns each one that carries a
 * data payload into a local notification. onMessageReceived first builds a fresh
 * NotificationHelper and then passes the message to showNotification. That method reads the title,
 * message, action, displayName, image and action_destination keys. It branches first on whether
 * image is empty and then on action. For the "activity" action, the message value is itself parsed
 * as a JSON object, and its inner action chooses the channel and the NotificationHelper method.
 * onNewToken is separate: it only stores a refreshed registration token through AppPreference.
 */
package com.elsaria.sangeethacare.sangeetha_care.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.NotificationHelper;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends FirebaseMessagingService {

    private static final String TAG = "NOTIFICATION";

    /**
     * onMessageReceived reassigns this before each call to showNotification. showNotification
     * depends on it and must not run before that assignment.
     */
    NotificationHelper notificationHelper;


    private void showNotification(RemoteMessage message) {

        Log.e("remote message", "" + message);
        // Map.get returns null for any key the sender left out, so each of these locals may be
        // null.
        String image = message.getData().get("image");
        String title = message.getData().get("title");
        String content = message.getData().get("message");
        String action = message.getData().get("action");
        String contentTitle = message.getData().get("displayName");
        String actionDestination = message.getData().get("action_destination");

        // The image key is expected in every data payload. An empty value selects the text
        // branches below; any other value selects the image branch.
        if (image.equals("")) {
            // For "activity", the outer message value carries a JSON object such as
            // {"action":"pp","phone_id":...,"message":...} instead of display text.
            if ("activity".equalsIgnoreCase(action)) {
                // Below Android O the channel stays null, because channels do not exist there.
                // Each helper method then receives null.
                NotificationChannel notificationChannel = null;
                String msg = message.getData().get("message");
                JSONObject json = null;
                try {
                    // A malformed message, or any missing key read with getString, throws
                    // JSONException. The catch below only prints the stack trace, so no
                    // notification is posted.
                    json = new JSONObject(msg);
                    // The inner action is matched case-insensitively, for example "PP" or "pp".
                    // json.getString("action") is called again in every else-if, and a missing
                    // action key throws before any branch runs.
                    if (json.getString("action").equalsIgnoreCase("pp")) {
                        String phoneId = json.getString("phone_id");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // All "activity" channels share the id ACTION_NOTIFICATION with high
                            // importance and differ only in name and description.
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "PPClaims", NotificationManager.IMPORTANCE_HIGH, "PP Claims");
                        }
                        String invoiceMSg = json.getString("message");
                        notificationHelper.createPPNotification(title, invoiceMSg, phoneId, notificationChannel);

                    } else if (json.getString("action").equalsIgnoreCase("anniversarysale")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "Anniversary", NotificationManager.IMPORTANCE_HIGH, "Anniversary Sale");
                        }

                        String superCashMSg = json.getString("message");
                        // The coupon-based branches need both a message and a coupon_code key; if
                        // either is absent, the whole notification is dropped.
                        String superCashCode = json.getString("coupon_code");
                        notificationHelper.anniversaryNotification(title, superCashMSg, superCashCode, notificationChannel);

                    } else if (json.getString("action").equalsIgnoreCase("anniversarysale_supercash")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "SuperCash", NotificationManager.IMPORTANCE_HIGH, "Super Cashback");
                        }
                        String superCashMSg = json.getString("message");
                        String superCashCode = json.getString("coupon_code");
                        notificationHelper.superCashNotification(title, superCashMSg, superCashCode, notificationChannel);
                    }else if (json.getString("action").equalsIgnoreCase("wallet_supercash")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "WalletSuperCash", NotificationManager.IMPORTANCE_HIGH, "Wallet SuperCash");
                        }
                        String superCashMSg = json.getString("message");
                        String superCashCode = json.getString("coupon_code");
                        notificationHelper.walletSuperCashNotification(title, superCashMSg, superCashCode, notificationChannel);
                    }
                    else if (json.getString("action").equalsIgnoreCase("advance_cashback")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "advancecashback", NotificationManager.IMPORTANCE_HIGH, "Advance Cashback");
                        }
                        String superCashMSg = json.getString("message");
                        String superCashCode = json.getString("coupon_code");
                        // advance_cashback uses the same helper as anniversarysale_supercash and
                        // differs only in the channel name it passes.
                        notificationHelper.superCashNotification(title, superCashMSg, superCashCode, notificationChannel);
                    }
                    else if (json.getString("action").equalsIgnoreCase("anniversarysale_postcash")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "PostCash", NotificationManager.IMPORTANCE_HIGH, "Post Cashback");
                        }

                        String superCashMSg = json.getString("message");
                        String superCashCode = json.getString("coupon_code");
                        // anniversarysale_postcash also shows through superCashNotification.
                        notificationHelper.superCashNotification(title, superCashMSg, superCashCode, notificationChannel);
                    } else if (json.getString("action").equalsIgnoreCase("exchange_bonus")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "exchangebonus", NotificationManager.IMPORTANCE_HIGH, "exchange bonus");
                        }
                        String exchange_alloffer = json.getString("message");
                        String exchange_code = json.getString("coupon_code");
                        // exchange_bonus is shown through newyearOfferNotification, the same
                        // method as the newyear_offer branch below.
                        notificationHelper.newyearOfferNotification(title, exchange_alloffer, exchange_code, notificationChannel);

                    } else if (json.getString("action").equalsIgnoreCase("newyear_offer")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "newyearoffer", NotificationManager.IMPORTANCE_HIGH, "New Year Offer");
                        }
                        String newyearMSg = json.getString("message");
                        String newyearCode = json.getString("coupon_code");
                        notificationHelper.newyearOfferNotification(title, newyearMSg, newyearCode, notificationChannel);



                    } else if (json.getString("action").equalsIgnoreCase("custom_offer")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "Custom Offer", NotificationManager.IMPORTANCE_HIGH, "Custom Offer");
                        }
                        String couponOfferMsg = json.getString("message");
                        String couponOfferCode = json.getString("coupon_code");
                        notificationHelper.offerCoupon(title, couponOfferMsg, couponOfferCode, notificationChannel);
                    }else if (json.getString("action").equalsIgnoreCase("custom_offer_supercash")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // custom_offer_supercash uses the same channel name and description as
                            // custom_offer, but shows through supercashOfferList.
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "Custom Offer", NotificationManager.IMPORTANCE_HIGH, "Custom Offer");
                        }
                        String couponOfferMsg = json.getString("message");
                        String couponOfferCode = json.getString("coupon_code");
                        notificationHelper.supercashOfferList(title, couponOfferMsg, couponOfferCode, notificationChannel);
                    } else if (json.getString("action").equalsIgnoreCase("500_cashback_offer")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "500 Cashback Offer", NotificationManager.IMPORTANCE_HIGH, "500 Cashback Offer");
                        }
                        // This branch reads only the inner message. No coupon_code is needed, and
                        // the result is posted as a plain notification.
                        String couponOfferMsg = json.getString("message");

                        notificationHelper.createNotification(title, couponOfferMsg, notificationChannel);
                    } else {
                        // Any other inner action falls back to claim feedback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "Claims", NotificationManager.IMPORTANCE_HIGH, "Claim Feedback");
                        }
                        // The body here is content, the outer message value, which is the whole
                        // JSON text rather than its inner message field.
                        notificationHelper.showCustomClaimApprovalNotification(title, content, notificationChannel);
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed and then swallowed, so the service keeps
                    // running with nothing shown for this message.
                    e.printStackTrace();
                }

            }
            else if ("order_status".equalsIgnoreCase(action)) {
                // order_status takes order_id and order_status straight from the data map, not
                // from any parsed JSON. Either one may be null.
                NotificationChannel notificationChannel = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "order status", NotificationManager.IMPORTANCE_HIGH, "order status");
                }

                String orderId = message.getData().get("order_id");
                String orderStatus = message.getData().get("order_status");
                notificationHelper.gotoOrderDetails(title, content, notificationChannel, orderId, orderStatus);
            } else {
                // Every other action, including none, posts a plain text notification on the
                // TEXT_NOTIFICATION channel at default importance.
                NotificationChannel notificationChannel = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationChannel = notificationHelper.getNotificationChannel("TEXT_NOTIFICATION", "Notifications", NotificationManager.IMPORTANCE_DEFAULT, "Acme Store Notification");
                }
                notificationHelper.createNotification(title, content, notificationChannel);

            }
        } else {
            // Image pushes are shown only for offer, dailyPush and dortavel; any other action, or
            // none, posts nothing.
            if (action != null) {
                NotificationChannel notificationChannel = null;
                if (action.equalsIgnoreCase("offer")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "OFFER", NotificationManager.IMPORTANCE_HIGH, "Offer");
                    }
                    // contentTitle comes from the displayName key, and the image value is handed
                    // to the helper unchanged.
                    notificationHelper.ecommereceOffer(title, content, contentTitle, notificationChannel, image);
                } else if (action.equalsIgnoreCase("dailyPush")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "DailyPush", NotificationManager.IMPORTANCE_HIGH, "DailyPush");
                    }
                    notificationHelper.dailyPushNotification(title, content, contentTitle, notificationChannel, image);
                } else if (action.equalsIgnoreCase("dortavel")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationChannel = notificationHelper.getNotificationChannel("ACTION_NOTIFICATION", "dortavel", NotificationManager.IMPORTANCE_HIGH, "Dortavel");
                    }
                    notificationHelper.createDortavelNotification(title, content, contentTitle, notificationChannel, image);
                }
            }
        }
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        // The superclass call runs first; the notification work happens only after it returns.
        super.onMessageReceived(remoteMessage);
        // The helper is built with this service as its Context and replaces any earlier instance,
        // so every message is handled with a fresh one.
        notificationHelper = new NotificationHelper(this);
        // Messages with an empty data map are ignored here. Only data payloads lead to a
        // notification from this service.
        if (remoteMessage.getData().size() > 0) {
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Firebase calls this when it issues a new registration token for the app.
        super.onNewToken(token);
        AppPreference appPreference = new AppPreference(this);
        // The token is stored through AppPreference and goes nowhere else in this method.
        appPreference.saveToken(token);
    }
}
