/*
 * Checks the area sales manager's side of staff discount requests: EmployeeLanding lists waiting
 * requests with their reasons, a notification action approves one, and the list then opens the
 * remaining request's details. notificationAction runs NotificationIntentService with just an
 * action string, as a notification's PendingIntent would start it. Outcomes are read from the
 * staff-discount-requests table in State, which is reset before each test.
 */
package com.elsaria.sangeethacare.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.DiscountDetailActivity;
import com.elsaria.sangeethacare.utils.NotificationIntentService;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class AsmApprovalTest {

    @Before
    public void boot() {
        AppHost.boot();
        State.reset();
    }

    private static JsonObject request(String referenceId) {
        // Requests are keyed by reference id, such as REFMD00083.
        return State.table("staff-discount-requests").get(referenceId);
    }

    /** What a notification action's PendingIntent does: start the service with its action. */
    private static void notificationAction(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationIntentService.class).setAction(action);
        // Creating the service and calling handleIntent runs its work for this single intent on
        // the test thread, without going through a real notification.
        Robolectric.buildIntentService(NotificationIntentService.class, intent).create().handleIntent();
    }

    @Test
    public void asmSeesWaitingRequestsAndReasonsAndApprovesFromTheNotification() throws Exception {
        org.robolectric.android.controller.ActivityController<EmployeeLanding> controller =
                Robolectric.buildActivity(EmployeeLanding.class, Staff.login("ASM2001", "asm123")).setup();
        Activity landing = controller.get();
        ListView requests = landing.findViewById(R.id.asm_request_list);
        Staff.await("the waiting requests", () -> requests.getAdapter() != null && requests.getAdapter().getCount() == 2);
        Staff.await("the reasons", () -> ((TextView) landing.findViewById(R.id.asm_reasons)).getText().toString()
                .contains("Price already matched"));

        // The accept action approves REFMD00083: its status turns to Not Used and it gets a coupon
        // code starting with APX.
        notificationAction("accept");
        Staff.await("the approval", () -> "Not Used".equals(request("REFMD00083").get("status").getAsString()));
        assertTrue(request("REFMD00083").get("coupon_code").getAsString().startsWith("APX"));

        // back on the list: only the other request still waits; its details open from it
        controller.pause().resume();
        Staff.await("the list again", () -> requests.getAdapter().getCount() == 1);
        shadowOf(requests).performItemClick(0);
        Intent details = shadowOf(landing).getNextStartedActivity();
        assertEquals(DiscountDetailActivity.class.getName(), details.getComponent().getClassName());
        // The remaining request is now the only row, so it is passed on as position 0.
        assertEquals(0, details.getIntExtra("position", -1));
        Activity detail = AppHost.open(details);
        Staff.await("the details", () -> "REFMD00084".equals(((TextView) detail.findViewById(R.id.referenceNoTxt)).getText().toString()));
        assertEquals("Rahul", ((TextView) detail.findViewById(R.id.customer_name)).getText().toString());
        // The total price is shown with a decimal part, as 37829.0.
        assertEquals("37829.0", ((TextView) detail.findViewById(R.id.totalPrice)).getText().toString());
    }

    @Test
    public void rejectAndCancelActionsOnlyTell() {
        // Reject and cancel only show a toast; the request stays Pending.
        notificationAction("reject");
        ShadowLooper.idleMainLooper();
        assertEquals("You clicked the reject button", ShadowToast.getTextOfLatestToast());
        notificationAction("cancel");
        ShadowLooper.idleMainLooper();
        assertEquals("You clicked the cancel button", ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", request("REFMD00083").get("status").getAsString());
    }
}
