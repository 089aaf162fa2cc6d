/*
 * Opens order OD0901's page as a sell request, moves to the reschedule fragment and checks that a
 * new slot is stored only once a reason is chosen and the confirm dialog is accepted. Setup leaves
 * the page on that fragment with its reasons listed. The confirm helper polls the fragment manager
 * for the dialog, and the test reads its results from State's "oc_orders" table.
 */
package in.dortavel.order;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.dortavel.core.util.AlertDialogFragment;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order.ui.OrderDetailActivity;
import in.dortavel.order.ui.OrderRescheduleFragment;
import standin.State;

/** The pickup moved to another slot, with a reason, after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class OrderRescheduleTest {

    /**
     * The order page the reschedule fragment runs in, opened afresh for each test.
     */
    private OrderDetailActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ORDER_ID(), "OD0901");
        intent.putExtra(CommonConstant.Companion.getSERVICE_REQUEST_TYPE(), CommonConstant.Companion.getSERVICE_TYPE_SELL());
        screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // the order module's settings (served) show the reschedule action
        waitFor(() -> shows(screen, "Robolectric Phone") && shows(screen, "Reschedule"));
        // The click must come after the wait, once the action is on screen.
        click(screen, "Reschedule");
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderRescheduleFragment
                && shows(screen, "I will not be at home"));
    }

    private AlertDialog confirm() {
        AlertDialog[] dialog = new AlertDialog[1];
        // Polls until an AlertDialogFragment has built its dialog; when several match, the last
        // one found is returned.
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlertDialogFragment && ((DialogFragment) f).getDialog() != null) {
                    dialog[0] = (AlertDialog) ((DialogFragment) f).getDialog();
                }
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }

    @Test
    public void theNewSlotIsKeptOnTheOrder() {
        // tomorrow's first slot
        RecyclerView dates = screen.findViewById(R.id.date_list);
        // Waits until the date list has laid out its second row before clicking it.
        waitFor(() -> dates.getLayoutManager().findViewByPosition(1) != null);
        dates.getLayoutManager().findViewByPosition(1).performClick();
        RecyclerView times = screen.findViewById(R.id.time_list_main);
        // The time list fills after a date is picked, so its first row is awaited too.
        waitFor(() -> times.getLayoutManager().findViewByPosition(0) != null);
        times.getLayoutManager().findViewByPosition(0).performClick();

        // no reason yet: nothing is asked or sent
        screen.findViewById(R.id.btn_Reschedule).performClick();
        waitFor(() -> shows(screen, "Please select a reason to reschedule"));
        // The press without a reason stored nothing: no slotLabel yet.
        assertFalse(State.table("oc_orders", "oid").get("OD0901").has("slotLabel"));

        ((View) ExchangeHost.withText(screen, "I will not be at home").getParent()).performClick();
        // The reason was chosen by clicking its text's parent row; now the press opens the confirm
        // dialog.
        screen.findViewById(R.id.btn_Reschedule).performClick();
        // The positive button confirms the move.
        confirm().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> State.table("oc_orders", "oid").get("OD0901").has("slotLabel"));
        JsonObject order = State.table("oc_orders", "oid").get("OD0901");
        assertEquals("10 AM - 1 PM", order.get("slotLabel").getAsString());
        // tomorrow (the day starts after now)
        assertTrue(order.get("slotMillis").getAsLong() > System.currentTimeMillis());
        // Rescheduling leaves the stored cot at 0.
        assertEquals(0, order.get("cot").getAsInt());
        waitFor(() -> shows(screen, "Your pickup has been rescheduled"));
    }
}
