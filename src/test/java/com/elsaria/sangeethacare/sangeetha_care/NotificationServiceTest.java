/*
 * Builds Firebase RemoteMessage data payloads, hands them straight to
 * NotificationService.onMessageReceived, and then inspects what the shadowed NotificationManager
 * holds. push turns alternating key/value arguments into the message's data map. posted lists
 * every notification Robolectric recorded, and opens digs the target screen out of a
 * notification's content PendingIntent. setUp must boot AppHost before the service is created, and
 * the tests read results only through these three helpers plus the rate-now broadcast and
 * AppPreference.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.offer.OfferActivity;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimFeedbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.PPClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.notification.NotificationService;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.NotificationActionReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** J13: pushes reach NotificationService, which posts each type's notification for its screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * Reassigned in setUp before every test.
     */
    private Context app;
    private NotificationService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // AppHost.boot runs before the service exists; buildService(...).create() then calls the
        // service's onCreate rather than just instantiating it.
        AppHost.boot();
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NotificationService.class).create().get();
        // Taken from the same application context, so the Robolectric shadow of this manager sees
        // everything the service posts.
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Arguments are read in pairs, key then value, so the count must be even; an odd count reaches
     * keysAndValues[i + 1] past the end and throws ArrayIndexOutOfBoundsException. For example,
     * push("title", "Hi", "action", "offer") adds two data entries.
     */
    private void push(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The message is delivered directly on the test thread, with no Firebase transport
        // involved.
        service.onMessageReceived(message.build());
    }

    /**
     * Includes every notification posted so far in the test, so the size checks count all pushes
     * made before them.
     */
    private List<Notification> posted() {
        return shadowOf(manager).getAllNotifications();
    }

    /** The screen a notification's tap opens (the last of its task stack). */
    private static Intent opens(Notification notification) {
        // A PendingIntent built with getActivities saves an array of intents, the task stack,
        // while getActivity saves a single intent and leaves the array null; the null check picks
        // whichever form the service used.
        List<Intent> intents = shadowOf(notification.contentIntent).getSavedIntents() == null
                ? java.util.Collections.singletonList(shadowOf(notification.contentIntent).getSavedIntent())
                : java.util.Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
        // The last intent of the stack is the screen the user lands on. For a stack of [home,
        // PPClaimActivity], index 1 is returned.
        return intents.get(intents.size() - 1);
    }

    @Test
    public void aPriceProtectionPushOpensThatPhonesCashAndNothingElse() {
        // The top-level "action" is "activity", and the real type sits inside the JSON "message"
        // string ("pp" here). The phone_id of 502 is expected to arrive under the extra key
        // "phoneId".
        push("image", "", "title", "Price dropped", "action", "activity",
                "message", "{\"action\":\"pp\",\"phone_id\":\"502\",\"message\":\"You have price-protection cash\"}");
        assertEquals(1, posted().size());
        Intent target = opens(posted().get(0));
        assertEquals(PPClaimActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("502", target.getStringExtra("phoneId"));
    }

    @Test
    public void anAdvanceCashbackPushIsShown() {
        push("image", "", "title", "Advance cashback", "action", "activity",
                "message", "{\"action\":\"advance_cashback\",\"message\":\"Your cashback is ready\",\"coupon_code\":\"ADV500\"}");
        assertEquals(1, posted().size());
        // The notification title comes from the push's "title" data key and is read back through
        // EXTRA_TITLE.
        assertEquals("Advance cashback", String.valueOf(posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void anApprovedClaimsRateNowOpensItsRating() {
        push("image", "", "title", "Claim DP0901", "action", "activity",
                "message", "{\"action\":\"claim\",\"claim_id\":\"DP0901\",\"is_approved\":true,\"message\":\"Your claim is approved\"}");
        assertEquals(1, posted().size());
        assertEquals(ClaimFeedbackActivity.class.getName(), opens(posted().get(0)).getComponent().getClassName());
        // The JSON claim_id is passed on under the extra key "CLAIM_ID".
        assertEquals("DP0901", opens(posted().get(0)).getStringExtra("CLAIM_ID"));

        // the button's broadcast, as the system sends it when "rate now" is tapped
        int id = manager.getActiveNotifications()[0].getId();
        // The notification id is used as the request code. With FLAG_NO_CREATE, getBroadcast
        // returns only an existing PendingIntent whose request code and receiver intent match;
        // extras are ignored when matching. This lookup finds the rate-now intent the service
        // registered, and it yields null if none was registered.
        PendingIntent rateNow = PendingIntent.getBroadcast(app, id, new Intent(app, NotificationActionReceiver.class),
                PendingIntent.FLAG_NO_CREATE);
        Intent broadcast = shadowOf(rateNow).getSavedIntent();
        assertEquals("DP0901", broadcast.getStringExtra("CLAIM_ID"));
        // The receiver is called directly with the saved intent, standing in for the system's
        // delivery.
        new NotificationActionReceiver().onReceive(app, broadcast);
        // Runs any work the receiver posted to the main looper before the checks below.
        ShadowLooper.idleMainLooper();
        assertTrue("the notification is closed", posted().isEmpty());
        // The tap must both cancel the notification and start ClaimFeedbackActivity for the same
        // claim.
        Intent rating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClaimFeedbackActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("DP0901", rating.getStringExtra("CLAIM_ID"));
    }

    @Test
    public void eachClaimNotificationsTapOpensItsOwnClaim() throws Exception {
        // The two claims must produce two notifications whose taps differ. For DP0901, the title
        // "Claim DP0901" must match the CLAIM_ID of the activity that its own tap starts.
        for (String claim : new String[]{"DP0901", "DP0902"}) {
            push("image", "", "title", "Claim " + claim, "action", "activity", "message",
                    "{\"action\":\"claim\",\"claim_id\":\"" + claim + "\",\"is_approved\":true,\"message\":\"Approved\"}");
        }
        assertEquals(2, posted().size());
        for (Notification notification : posted()) {
            // send() fires the PendingIntent, and getNextStartedActivity pops the recorded start,
            // so each pass reads only the activity its own notification opened.
            notification.contentIntent.send();
            Intent claim = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)),
                    "Claim " + claim.getStringExtra("CLAIM_ID"));
        }
    }

    @Test
    public void eachOrderNotificationsTapOpensItsOwnOrder() {
        for (String order : new String[]{"ORD1001", "ORD1002"}) {
            // Order pushes use flat data keys instead of a JSON message: action "order_status",
            // order_id and order_status.
            push("image", "", "title", "Order " + order, "message", "Your order is on its way",
                    "action", "order_status", "order_id", order, "order_status", "Shipped");
        }
        assertEquals(2, posted().size());
        for (Notification notification : posted()) {
            assertEquals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)),
                    "Order " + opens(notification).getStringExtra("order_id"));
        }
    }

    @Test
    public void anOfferPushOpensTheShopsOffers() throws Exception {
        // This push carries an image URL on localhost and the "offer" action.
        push("image", "http://localhost:8089/images/festive-offer.png", "title", "Festive offers",
                "message", "New coupons for you", "action", "offer", "displayName", "Offers");
        Intent offers = opens(posted().get(0));
        assertEquals(OfferActivity.class.getName(), offers.getComponent().getClassName());

        // Login is set up only now, after the notification was posted, so the offer screen opened
        // from its intent runs as a logged-in customer.
        CareTestSupport.bootLoggedIn();
        OfferActivity screen = (OfferActivity) AppHost.open(offers);
        // The offers are shown only after chooseOffers and then OfflineOffers are clicked, in that
        // order.
        screen.findViewById(R.id.chooseOffers).performClick();
        screen.findViewById(R.id.OfflineOffers).performClick();
        CareTestSupport.waitFor("the offers", () -> CareTestSupport.shows(screen, "MEMBER10")
                && CareTestSupport.shows(screen, "PPC-502-A"));
        assertTrue(CareTestSupport.shows(screen, "PHONE500"));
    }

    @Test
    public void aTextPushWithoutAnActionIsAPlainNotification() {
        // With no "action" key, a notification is still posted, carrying the push's title.
        push("image", "", "title", "Store timings", "message", "Open till 10 pm today");
        assertEquals(1, posted().size());
        assertEquals("Store timings", String.valueOf(posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void anOrderPushOpensTheOrderAndANewTokenIsKept() {
        push("image", "", "title", "Order shipped", "message", "Your order is on its way",
                "action", "order_status", "order_id", "ORD1001", "order_status", "Shipped");
        Intent order = opens(posted().get(0));
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("ORD1001", order.getStringExtra("order_id"));
        assertEquals("Shipped", order.getStringExtra("order_status"));

        // onNewToken must store the token in AppPreference, where getToken returns it.
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", new AppPreference(app).getToken());
    }
}
