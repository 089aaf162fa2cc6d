/*
 * Builds and posts Android system notifications, each posting method pointing a tap at a different
 * activity of the app. Each posting method makes a NotificationCompat.Builder bound to the passed
 * channel on API 26 and later, wraps its target in a PendingIntent (usually through
 * TaskStackBuilder so the manifest parent activities form the back stack), registers the channel
 * and then calls notify. Callers get the channel from getNotificationChannel, which returns null
 * below Oreo, and pass it to a posting method. The context, NotificationManager and AppPreference
 * set in the constructor are shared across the methods. The picture variants download their bitmap
 * over HTTP on the calling thread before posting.
 */
package com.elsaria.sangeethacare.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.SangeethaCouponActivity;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.walletsupercash.WalletSuperCashList;
import com.elsaria.sangeethacare.dortavel.DortavelStage2Activity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.offer.OfferActivity;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.InstantCashHistory;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashHistory;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimFeedbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.PPClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.NewYearCouponActivity;
import com.elsaria.sangeethacare.sangeetha_care.wallet.WalletCashHistory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Its three instance fields are set once in the constructor and never reassigned, so one instance
 * can post any number of notifications in any order.
 */
public class NotificationHelper {

    private Context context;
    private NotificationManager notificationManager;
    /**
     * Read only by offerCoupon and supercashOfferList, which take the saved offer id and offer
     * list model from it.
     */
    AppPreference appPreference;
    /**
     * On Oreo and later a channel id is how the system and its settings screen identify a channel,
     * so changing one of these strings makes a separate channel and leaves the old one in place.
     */
    public static final String NOTIFICATION_CHANNEL1 = "BANNER_NOTIFICATION";
    public static final String NOTIFICATION_CHANNEL2 = "TEXT_NOTIFICATION";
    public static final String NOTIFICATION_WITH_ACTION_CHANNEL = "ACTION_NOTIFICATION";

    /**
     * The NotificationManager is looked up once here and reused by every posting method.
     */
    public NotificationHelper(Context context1) {
        context = context1;
        appPreference = new AppPreference(context1);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the decoded image or null; any failure along the way, such as a malformed URL, a
     * network error or an unreadable stream, is printed and turned into null rather than thrown.
     * The download blocks the calling thread until the whole body has been read and decoded.
     */
    private Bitmap getBitmapFromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the stream as soon as decoding ends, before the finally
            // block disconnects the connection.
            try (InputStream input = connection.getInputStream()) {
                // BitmapFactory.decodeStream also yields null when the bytes are not an image
                // format it can decode, so callers get null for both network and format failures.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is still null when URL parsing or openConnection throws, so there is
            // nothing to disconnect in that case.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Posts a text notification whose tap opens InstantCashHistory. It uses
     * DecoratedCustomViewStyle and a maximum priority, and takes its id from
     * NotificationID.getID(), so it does not share the fixed id 1 used by other methods.
     */
    public void anniversaryNotification(String title, String msg, String image, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        // The channel is dereferenced only inside this API 26+ branch; below it the builder is
        // made without a channel, which is why a null channel from getNotificationChannel is never
        // read on older devices.
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        Intent notifyIntent = new Intent(context, InstantCashHistory.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the system's PendingIntent for this same
        // target activity, replacing its extras with those of the newest call.
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // With setAutoCancel the notification is dismissed when tapped. The vibration pattern
        // {1000, 1000} means wait 1000 ms, then vibrate for 1000 ms, once.
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        // Priority only takes effect below Oreo; from Oreo on, the importance given to the channel
        // decides how intrusive the notification is.
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel must exist before notify on Oreo and later. Creating a channel whose id
            // already exists does not make a duplicate; only its user-visible name and description
            // are refreshed.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts a picture notification that opens DortavelStage2Activity. The image comes from
     * mImageUrl, not from the image parameter, and is downloaded before the builder is finished.
     */
    public void createDortavelNotification(String title, String msg, String image, NotificationChannel notificationChannel, String mImageUrl) {
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // A null result from a failed download is passed straight to bigPicture, so the
        // notification is still posted with its title and text.
        Bitmap bitmap = getBitmapFromUrl(mImageUrl);
        Intent notifyIntent = new Intent(context, DortavelStage2Activity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setContentIntent(notifyPendingIntent)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setSummaryText(msg))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        // Default priority here, unlike the maximum priority used by most other methods in this
        // class.
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Fixed id 1 is shared with createNotification and createPPNotification, so whichever of
        // the three posts last replaces the one still showing under id 1. For example, calling
        // createNotification and then this method leaves only this notification visible.
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * Posts an expandable text notification (BigTextStyle shows the full msg when expanded) that
     * opens OfferActivity, under the shared fixed id 1.
     */
    public void createNotification(String title, String msg, NotificationChannel notificationChannel) {
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        Intent notifyIntent = new Intent(context, OfferActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.ic_notif_logo)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setContentIntent(notifyPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * Posts a text notification that opens PPClaimActivity with the given phoneId in the "phoneId"
     * extra.
     */
    public void createPPNotification(String title, String msg, String phoneId, NotificationChannel notificationChannel) {
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        Intent notifyIntent = new Intent(context, PPClaimActivity.class);
        // Because the PendingIntent below uses request code 0 and FLAG_UPDATE_CURRENT, a later
        // call with another phoneId rewrites this extra in the existing PendingIntent. A
        // notification still on screen then carries the newer phoneId when tapped.
        notifyIntent.putExtra("phoneId", phoneId);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setContentIntent(notifyPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        // Every API level this check admits reaches setPriority, and on 26 and later the channel's
        // importance governs instead of this value.
        if (Build.VERSION.SDK_INT >= 16) {
            notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);

        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * Posts a picture notification that opens HomeActivity. Like ecommereceOffer, it downloads the
     * bitmap from the url parameter; the image parameter is not read.
     */
    public void dailyPushNotification(String title, String msg, String image, NotificationChannel notificationChannel, String url) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // Runs before the intent and builder chain are built, so the whole method waits for the
        // network fetch.
        Bitmap bitmap = getBitmapFromUrl(url);

        Intent notifyIntent = new Intent(context, HomeActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setSummaryText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Same flow as dailyPushNotification, but the tap opens OfferActivity. It uses the same
     * request code 0 as createNotification, so both share one PendingIntent for that activity.
     */
    public void ecommereceOffer(String title, String msg, String image, NotificationChannel notificationChannel, String url) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        Bitmap bitmap = getBitmapFromUrl(url);

        Intent notifyIntent = new Intent(context, OfferActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setSummaryText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Returns a channel object that is built but not yet registered; the posting methods register
     * it with createNotificationChannel just before notify. Below Oreo it returns null.
     */
    public NotificationChannel getNotificationChannel(String channelId, String channelName, int importance, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // if andoid version greater or equals to oreo
            NotificationChannel mChannel;
            // Importance is expected to be one of the NotificationManager.IMPORTANCE_ constants.
            // Once the channel is registered, a later call with another importance does not raise
            // it, because the user's settings own it from then on.
            mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(description);
            return mChannel;
        }
        return null;
    }

    /**
     * Posts a text notification that opens OrderDetailsActivity for one order. The order id, order
     * status and a from_order flag of "no" are passed as extras.
     */
    public void gotoOrderDetails(String title, String msg, NotificationChannel notificationChannel, String order_id, String order_status) {

        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        Intent notifyIntent = new Intent(context, OrderDetailsActivity.class);
        notifyIntent.putExtra("order_id", order_id);
        notifyIntent.putExtra("order_status", order_status);
        notifyIntent.putExtra("from_order", "no");
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        // The notification id doubles as the request code here, so every order gets its own
        // PendingIntent. With ids 7 and 8, for example, tapping the first still opens its own
        // order_id; with a shared code 0, FLAG_UPDATE_CURRENT would have overwritten it with the
        // second order's extras.
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The same id is used for notify and for the request code above, tying the notification to
        // its own tap intent.
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    /**
     * Posts a text notification that opens NewYearCouponActivity at maximum priority, using an id
     * from NotificationID.getID().
     */
    public void newyearOfferNotification(String title, String msg, String image, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        Intent notifyIntent = new Intent(context, NewYearCouponActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    /**
     * Posts a text notification that opens SangeethaCouponActivity with the offer id and offer
     * list model last saved in AppPreference. What the user sees when tapping therefore depends on
     * what was stored there before this call, not on the arguments.
     */
    public void offerCoupon(String title, String msg, String image, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        String id = appPreference.getOfferID();
        OfferListModel model = appPreference.getOfferListModel();
        Bundle bundle   = new Bundle();
        // putSerializable compiles because OfferListModel is Serializable; the receiving activity
        // reads it back under the key "Array".
        bundle.putSerializable("Array", model);
        Intent notifyIntent = new Intent(context, SangeethaCouponActivity.class).putExtras(bundle).putExtra("offer_id",id);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    /**
     * Posts a claim notification whose body text comes from the JSON payload. A "RATE NOW" action
     * button is added only when the payload marks the claim approved. The button sends a broadcast
     * to NotificationActionReceiver instead of opening an activity, and tapping the notification
     * body does nothing beyond dismissing it.
     */
    public void showNotificationWhenClaimApproved(String title, String jsonString, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        Intent oneTouchClick = new Intent(context, NotificationActionReceiver.class);
        boolean isApproved = true;
        // Defaults used when parsing fails: no claim id, and the raw JSON string itself as the
        // visible message.
        String claimID = "";
        String message = jsonString;
        try {
            // This parse is only used to log the payload; a malformed string is logged here and
            // the method carries on to the Gson step.
            JSONObject jObject = new JSONObject(jsonString);
            Log.e("NOTIF JSON", jObject.toString());
        } catch (Throwable t) {
            t.printStackTrace();
            Log.e("NOTIF JSON", "Could not parse malformed JSON: \"" + jsonString + "\"");
        }
        try {
            // Fields are copied one at a time, so an exception partway through keeps whatever was
            // already assigned. For example, a missing approval flag throws while it is unboxed,
            // after claimID is already set but before message is replaced.
            ClaimNotificationData notificationData = new Gson().fromJson(jsonString, ClaimNotificationData.class);
            claimID = notificationData.getClaimId();
            isApproved = notificationData.getIsApproved();
            message = notificationData.getMessage();
        } catch (Exception e) {
            // a missing approval flag keeps the action button
            isApproved = true;
            e.printStackTrace();
        }
        // These extras are what NotificationActionReceiver gets: the action name, this
        // notification's id and the claim id.
        oneTouchClick.putExtra("action", "activity");
        oneTouchClick.putExtra("ID", notificationId);
        oneTouchClick.putExtra("CLAIM_ID", claimID);
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // The request code is the notification id, and FLAG_CANCEL_CURRENT drops any earlier
        // PendingIntent with the same code. The broadcast therefore always carries this call's
        // claim id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, oneTouchClick, PendingIntent.FLAG_CANCEL_CURRENT);

        notificationBuilder.setSmallIcon(R.drawable.ic_notif_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // A payload that parses with the flag set to false is the only case that leaves the button
        // out.
        if (isApproved) {
            notificationBuilder.addAction(R.drawable.plain_claim, "RATE NOW", pendingIntent);
        }
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is the same one put in the broadcast's "ID" extra, which lets the receiver refer
        // back to this exact notification.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts a claim notification with custom collapsed and expanded layouts that always show the
     * fixed text "Claim Approved successfully!" in the expanded view. Its layout button sends the
     * same receiver broadcast as the RATE NOW action. Unlike showNotificationWhenClaimApproved, it
     * shows the rate button whatever the approval flag says.
     */
    public void showCustomClaimApprovalNotification(String title, String jsonString,
                                                    NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        Intent oneTouchClick = new Intent(context, NotificationActionReceiver.class);
        String claimID = "";
        String message = jsonString;


        try {
            JSONObject jObject = new JSONObject(jsonString);
            Log.e("NOTIF JSON", jObject.toString());

        } catch (Throwable t) {
            t.printStackTrace();
            Log.e("NOTIF JSON", "Could not parse malformed JSON: \"" + jsonString + "\"");
        }
        try {
            ClaimNotificationData notificationData = new Gson().fromJson(jsonString, ClaimNotificationData.class);
            // claimID is assigned before the approval flag is read, so it survives a failure on
            // the lines after it.
            claimID = notificationData.getClaimId();
            // a missing approval flag leaves the raw text as the message
            notificationData.getIsApproved().booleanValue();
            // Reached only when the flag is present; otherwise the message shown stays the raw
            // JSON string.
            message = notificationData.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        oneTouchClick.putExtra("action", "activity");
        oneTouchClick.putExtra("ID", notificationId);
        oneTouchClick.putExtra("CLAIM_ID", claimID);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }


        // The button's broadcast is keyed by the notification id, so buttons on several claim
        // notifications each keep their own claim id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, oneTouchClick, PendingIntent.FLAG_CANCEL_CURRENT);
        // The expanded layout fills its timestamp, title, fixed status line and message. Its
        // rate_now_notif_btn is wired to the broadcast PendingIntent.
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.expanded_claim_notification_view);
        // FORMAT_SHOW_TIME gives only the time of day in the device's locale, such as "3:45 PM",
        // taken when the notification is built.
        expandedView.setTextViewText(R.id.timestamp,
                DateUtils.formatDateTime(context,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME));
        expandedView.setTextViewText(R.id.content_title, title);
        expandedView.setTextViewText(R.id.content_text, "Claim Approved successfully!");
        expandedView.setTextViewText(R.id.notification_message, message);
        Intent switchIntent = new Intent(context, NotificationActionReceiver.class);
        switchIntent.setAction("activity");
        expandedView.setOnClickPendingIntent(R.id.rate_now_notif_btn, pendingIntent);

        // The collapsed layout shows the timestamp, title and the parsed message in place of the
        // fixed status line.
        RemoteViews smallView =
                new RemoteViews(context.getPackageName(), R.layout.collapsed_claim_notif_view);
        smallView.setTextViewText(R.id.timestamp,
                DateUtils.formatDateTime(context,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME));
        smallView.setTextViewText(R.id.content_title, title);
        smallView.setTextViewText(R.id.content_text, message);

        // Plain tap opens ClaimFeedbackActivity with the claim id, as the button's broadcast path
        // does; the notification's id as request code keeps each claim's tap intent its own.
        Intent i = new Intent(context, ClaimFeedbackActivity.class);
        i.putExtra("CLAIM_ID", claimID);
        // getActivity is used here without TaskStackBuilder, so pressing Back from
        // ClaimFeedbackActivity does not pass through any parent activity.
        PendingIntent defaultTapIntent = PendingIntent.getActivity(context, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // build the notification
        notificationBuilder.setSmallIcon(R.drawable.ic_notif_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(defaultTapIntent)
                .setCustomContentView(smallView)
                .setCustomBigContentView(expandedView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        // DecoratedCustomViewStyle, set just above, wraps both custom layouts in the system header
        // and frame, so they only need to supply the content area.
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Posts a text notification that opens SuperCashHistory, with maximum priority and an id from
     * NotificationID.getID().
     */
    public void superCashNotification(String title, String msg, String image, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        Intent notifyIntent = new Intent(context, SuperCashHistory.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts a text notification that opens WalletSuperCashList at maximum priority. Its tap intent
     * carries no extras.
     */
    public void supercashOfferList(String title, String msg, String image, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        String id = appPreference.getOfferID();
        OfferListModel model = appPreference.getOfferListModel();
        Bundle bundle   = new Bundle();
        bundle.putSerializable("Array", model);
        Intent notifyIntent = new Intent(context, WalletSuperCashList.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts a text notification that opens WalletCashHistory. Its builder settings match
     * superCashNotification and differ only in the target activity.
     */
    public void walletSuperCashNotification(String title, String msg, String image, NotificationChannel notificationChannel) {
        int notificationId = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {

            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        Intent notifyIntent = new Intent(context, WalletCashHistory.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notifyIntent);
        // Like every request-code-0 call in this class, this reuses the one PendingIntent the
        // system keeps for WalletCashHistory.
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000});
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
