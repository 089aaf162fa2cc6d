/*
 * Drives the share dialog of a report opened to share. Each test boots the exchange host, logs in
 * as a customer and opens a fresh report. The dialog is found by its tag, and its window's decor
 * view is the root for every lookup. The second test watches the list adapter to see how an added
 * row is announced.
 */
package device.check.app.modules.certificate.ui;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import in.dortavel.diagno.modules.certificate.activity.DiagnoReportActivity;
import in.dortavel.diagno.modules.certificate.activity.ReportHost;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * A report opened to share (as the exchange home's share opens it). No number is refused,
 * no more rows than the Report config's share limit, then the numbers go to the report service
 * and the share sheet offers the report's link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {

    @Test
    public void theReportGoesToTheNumbersGivenAndItsLinkToTheShareSheet() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        String id = ReportHost.report(0, false);
        DiagnoReportActivity screen = ReportHost.open(id, true);
        // A one-element array lets the lambda keep the dialog it finds, since a lambda can only
        // capture effectively final locals.
        ShareReportDialog[] dialog = new ShareReportDialog[1];
        // Both the fragment and its showing dialog are needed before the window's views can be
        // searched.
        waitFor(() -> (dialog[0] = (ShareReportDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("ShareReportDialog")) != null && dialog[0].getDialog().isShowing());
        View root = dialog[0].getDialog().getWindow().getDecorView();

        withText(root, "Share").performClick();
        // Idling the main looper runs the posted work, so the toast is in place before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Your contact list is empty", ShadowToast.getTextOfLatestToast());

        // The list starts with one row (one tap gives two rows in the next test). Taps one and two
        // therefore make three rows, and the third is refused with the limit toast.
        for (int i = 0; i < 3; i++) {
            withText(root, "Add number").performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("You can only add 3 numbers in one go. Please retry.", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = root.findViewById(in.dortavel.diagno.R.id.contact_list);
        assertEquals(3, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(in.dortavel.diagno.R.id.et_phone_number)).setText("+919876500001");
        ((EditText) rows.getChildAt(1).findViewById(in.dortavel.diagno.R.id.et_phone_number)).setText("+919876500002");

        // Only two of the three rows got numbers, and the two stored shares show the empty row is
        // not sent.
        withText(root, "Share").performClick();
        waitFor(() -> State.table("diagnose_shares").size() == 2);
        // the started screens include the report screen itself (started for a result): skip to the sheet
        Intent[] chooser = new Intent[1];
        waitFor(() -> {
            // Each pass drains the started intents, dropping any that are not a chooser, until a
            // chooser turns up.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                    chooser[0] = next;
                }
            }
            return chooser[0] != null;
        });
        List<String> sentTo = State.table("diagnose_shares").all().stream()
                .map(s -> s.get("mobile").getAsString()).collect(Collectors.toList());
        // The stored mobiles lose the +91 typed in the rows: +919876500001 is kept as 9876500001,
        // in row order.
        assertEquals(List.of("9876500001", "9876500002"), sentTo);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the send intent in EXTRA_INTENT; only the path ending with the report
        // id is checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/v1/download/report/" + id));
    }

    @Test
    public void anAddedNumberComesInAsANewRowOfTheList() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        DiagnoReportActivity screen = ReportHost.open(ReportHost.report(0, false), true);
        ShareReportDialog[] dialog = new ShareReportDialog[1];
        waitFor(() -> (dialog[0] = (ShareReportDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("ShareReportDialog")) != null && dialog[0].getDialog().isShowing());
        View root = dialog[0].getDialog().getWindow().getDecorView();
        RecyclerView rows = root.findViewById(in.dortavel.diagno.R.id.contact_list);
        List<String> told = new ArrayList<>();
        // Registered before the tap, the observer records every notification the tap causes, as an
        // insert or a change with its start position.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                told.add("changed " + positionStart);
            }
        });

        withText(root, "Add number").performClick();
        ShadowLooper.idleMainLooper();
        // the second row is new: the list is told of an insert, not of a change to a row it never had
        assertEquals(List.of("inserted 1"), told);
        assertEquals(2, rows.getChildCount());
    }
}
