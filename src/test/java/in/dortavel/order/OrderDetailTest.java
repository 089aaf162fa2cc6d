/*
 * Drives the order page for a logged-in customer, opened for order OD0901 as a sell request. It
 * checks the page through what it shows and through the stored order in State's "oc_orders" table.
 * Tests change the stored order or saved settings before opening the page, then poll with waitFor
 * until the screen has filled in. The receipt download is followed from its DownloadManager
 * request to an HTTP fetch of that request's URL. Cancelling goes through the cancel fragment, a
 * chosen reason and a dialog.
 */
package in.dortavel.order;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.app_config.data.config.OrderConfigResponse;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order.ui.OrderCancelFragment;
import in.dortavel.order.ui.OrderDetailActivity;
import standin.State;

/** An order's page, the thank-you page of a new order, and cancelling with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * The booted application context, used for system services and to grant permissions.
     */
    private android.content.Context app;

    @Before
    public void setUp() {
        app = ExchangeHost.boot();
        // Logged in before any page opens, so every test acts as this customer.
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    private OrderDetailActivity open(String orderId, boolean isNew) {
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ORDER_ID(), orderId);
        intent.putExtra(CommonConstant.Companion.getSERVICE_REQUEST_TYPE(), CommonConstant.Companion.getSERVICE_TYPE_SELL());
        // This flag decides between the order page itself and its thank-you page.
        intent.putExtra(CommonConstant.Companion.getIS_NEW_ORDER(), isNew);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOrderWithItsTimeline() {
        OrderDetailActivity screen = open("OD0901", false);
        // Waits for both the phone name and the first timeline step before the immediate checks
        // below.
        waitFor(() -> shows(screen, "Robolectric Phone") && shows(screen, "Order placed"));
        assertTrue(shows(screen, "OD0901"));
        assertTrue(shows(screen, "Pickup scheduled"));
    }

    @Test
    public void aPickedUpOrderShowsItsImagesResendsItsVoucherAndDownloadsItsReceipt() throws Exception {
        // The stored order's cot is set to 3 before the page opens, so the page loads that value.
        State.table("oc_orders", "oid").update("OD0901", o -> o.addProperty("cot", 3));
        OrderDetailActivity screen = open("OD0901", false);
        // All three actions must be shown together before any is pressed.
        waitFor(() -> screen.findViewById(R.id.tv_uploaded_images).isShown() && screen.findViewById(R.id.tv_resend_voucher).isShown()
                && screen.findViewById(R.id.btn_download_invoice).isShown());

        screen.findViewById(R.id.tv_resend_voucher).performClick();
        // The resend is seen from the stored SMS side, as the last code sent to the customer.
        waitFor(() -> "SNG-VCH-4471".equals(standin.Sms.lastCode(ExchangeHost.CUSTOMER)));

        // Granted first, so pressing download queues a request at once instead of asking.
        org.robolectric.Shadows.shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btn_download_invoice).performClick();
        org.robolectric.shadows.ShadowDownloadManager downloads = org.robolectric.Shadows.shadowOf(
                (android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        android.app.DownloadManager.Request request = null;
        // Request ids are not known ahead, so ids 0 to 2 are tried until one returns a request.
        for (long id = 0; request == null && id < 3; id++) {
            request = downloads.getRequest(id);
        }
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest sent = org.robolectric.Shadows.shadowOf(request);
        // Replays the queued request outside DownloadManager, with the same URL and headers, so
        // the server's answer can be checked.
        java.net.HttpURLConnection receipt = (java.net.HttpURLConnection) new java.net.URL(sent.getUri().toString()).openConnection();
        for (android.util.Pair<String, String> header : sent.getRequestHeaders()) {
            receipt.setRequestProperty(header.first, header.second);
        }
        assertEquals(200, receipt.getResponseCode());
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text.
        String pdf = new String(receipt.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Receipt OD0901: Robolectric Phone, Rs 11500"));
    }

    @Test
    public void aReceiptAskedForBeforeTheStoragePermissionDownloadsOnceItIsGranted() {
        State.table("oc_orders", "oid").update("OD0901", o -> o.addProperty("cot", 3));
        OrderDetailActivity screen = open("OD0901", false);
        waitFor(() -> screen.findViewById(R.id.btn_download_invoice).isShown());

        // Pressed without the storage permission: no download yet, only a permission request.
        screen.findViewById(R.id.btn_download_invoice).performClick();
        org.robolectric.shadows.ShadowDownloadManager downloads = org.robolectric.Shadows.shadowOf(
                (android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        assertEquals(0, downloads.getRequestCount());

        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked =
                org.robolectric.Shadows.shadowOf(screen).getLastRequestedPermission();
        org.robolectric.Shadows.shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered as the system would deliver it, through
        // onRequestPermissionsResult with the request code the activity asked under.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The earlier press now yields exactly one download.
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void aNewOrderOpensOnItsThankYouPage() {
        OrderDetailActivity screen = open("OD0901", true);
        waitFor(() -> shows(screen, "Thank you"));
    }

    private static View firstRow(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstRow(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cancellingNeedsAReasonThenTheOrderStaysCancelled() {
        // the order module's settings, kept as the order screens keep them once fetched
        OrderConfigResponse config = new OrderConfigResponse();
        config.setShowCancelOrder(true);
        // Saved before the page opens, so the page reads settings with cancelling shown.
        AppInfoProvider.Companion.getInstance(app).saveConfig(config, "order");
        OrderDetailActivity screen = open("OD0901", false);
        waitFor(() -> shows(screen, "Robolectric Phone") && shows(screen, "Cancel"));
        click(screen, "Cancel");
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderCancelFragment
                && shows(screen, "I got a better price elsewhere"));

        click(screen, "Confirm");
        // no reason picked: nothing is sent
        assertEquals(0, State.table("oc_orders", "oid").get("OD0901").get("cot").getAsInt());

        ((View) ExchangeHost.withText(screen, "I got a better price elsewhere").getParent()).performClick();
        // The reason was chosen by clicking its text's parent, the row itself; this second Confirm
        // opens a dialog.
        click(screen, "Confirm");
        // A one-element array, so the lambda can hand the dialog out.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Keeps the last added DialogFragment found in the manager.
                if (f instanceof DialogFragment && f.isAdded()) {
                    dialog[0] = (DialogFragment) f;
                }
            }
            return dialog[0] != null;
        });
        ((androidx.appcompat.app.AlertDialog) dialog[0].getDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's negative button is the one that goes ahead here: after it the stored cot
        // becomes 4.
        waitFor(() -> State.table("oc_orders", "oid").get("OD0901").get("cot").getAsInt() == 4);
        // The chosen reason is stored as "1", first in cancelReasons, and no slot label is
        // written.
        assertEquals("1", State.table("oc_orders", "oid").get("OD0901").getAsJsonArray("cancelReasons").get(0).getAsString());
        assertFalse(State.table("oc_orders", "oid").get("OD0901").has("slotLabel"));
        // the shorter timeline ends on its cancelled step, with no line leading on
        waitFor(() -> shows(screen, "Pickup cancelled"));
        RecyclerView steps = screen.findViewById(R.id.recycler_order_status);
        // Row 1 is the last step of the cancelled timeline, so its vertical divider is GONE.
        assertEquals(View.GONE, steps.getLayoutManager().findViewByPosition(1).findViewById(R.id.vert_divider).getVisibility());
    }
}
