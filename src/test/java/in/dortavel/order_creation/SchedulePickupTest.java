package in.dortavel.order_creation;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import in.dortavel.core.DortavelManager;
import in.dortavel.core.data.OPMSelectionData;
import in.dortavel.core.data.SchedulePickupScreenData;
import in.dortavel.core.module.CityInfo;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order.ui.OrderDetailActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeFragment;
import standin.State;

/** A doorstep pickup from the quote page: address, requote, slot, then the order. */
@RunWith(RobolectricTestRunner.class)
public class SchedulePickupTest {

    private SchedulePickupActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        // the city the user picked on the SDK's city screen, kept as that screen keeps it
        DortavelManager.Companion.coreComponent().getAppUtils()
                .setCityInfo(new CityInfo("Bengaluru", "560001", 1, null, 0, 0, null));
    }

    /** The pickup screen as the quote page opens it, with the payout chosen there (or none). */
    private void open(OPMSelectionData payout) {
        SchedulePickupScreenData data = new SchedulePickupScreenData();
        data.setQuoteId("Q1001");
        data.setQueryId("QRY1001");
        data.setProductLineId(1);
        data.setQuoteAmount(12000);
        data.setServiceRequestType(CommonConstant.Companion.getSERVICE_TYPE_SELL());
        data.setCurrentDevice((byte) 0);
        data.setOpmSelectionData(payout);
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_DATA(), data);
        screen = Robolectric.buildActivity(SchedulePickupActivity.class, intent).setup().get();
        waitFor(() -> shows(screen, "Bengaluru, Karnataka"));
    }

    /** Picks the address at the position on the list and goes on to the next step. */
    private void pickAddress(int position) {
        RecyclerView addresses = screen.findViewById(R.id.address_list);
        addresses.scrollToPosition(position);
        waitFor(() -> row(addresses, position) != null);
        row(addresses, position).performClick();
        waitFor(() -> radio(row(addresses, position)).isChecked());
        click(screen, "Next");
    }

    /** Picks the second day's first slot and schedules the pickup. */
    private void pickSlotAndSchedule() {
        // the slot step's list is there once its fragment has come
        waitFor(() -> screen.findViewById(R.id.date_list) != null && row(screen.findViewById(R.id.date_list), 1) != null);
        radio(row(screen.findViewById(R.id.date_list), 1)).performClick();
        RecyclerView times = screen.findViewById(R.id.time_list_main);
        waitFor(() -> row(times, 0) != null);
        radio(row(times, 0)).performClick();
        click(screen, "Schedule pickup");
    }

    private static View row(RecyclerView list, int index) {
        return list.getLayoutManager().findViewByPosition(index);
    }

    private static RadioButton radio(View root) {
        if (root instanceof RadioButton) {
            return (RadioButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private DialogFragment dialog() {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof in.dortavel.core.util.AlertDialogFragment && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aNewAmountIsConfirmedThenTheSlotBecomesTheOrder() {
        open(null);
        pickAddress(1);
        // 600001 pays 95% of the quote: the new amount asks to confirm
        waitFor(() -> dialog() != null);
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog().getDialog();
        assertTrue(((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString().contains("11400"));
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SelectDateTimeFragment);

        click(screen, "Schedule pickup");
        // without a slot nothing is sent
        assertEquals(0, State.table("oc_orders", "oid").where("qid", "Q1001").size());

        pickSlotAndSchedule();
        waitFor(() -> Shadows.shadowOf(screen).getNextStartedActivity() != null || screen.isFinishing());

        JsonObject order = State.table("oc_orders", "oid").first("qid", "Q1001");
        assertNotNull(order);
        assertEquals(11400, order.get("ip").getAsInt());
        assertTrue(order.get("pa").getAsString().contains("600001"));
        assertEquals("10 AM - 1 PM", order.get("slotLabel").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPaymentOfferAndAnAddressInTheQuotesCityGoStraightToTheSlots() {
        // a payment offer picked on the quote page (QuoteFragment.onPaymentModeSelected): a mode, no account yet
        OPMSelectionData offer = new OPMSelectionData();
        offer.setModeGroupId(1);
        offer.setModeId(1);
        offer.setVoucherName("Store voucher");
        open(offer);
        pickAddress(0);
        // 560001 is the quote's own city: no new price to confirm, the slots come with the addresses
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SelectDateTimeFragment);
        assertNull(dialog());
        pickSlotAndSchedule();
        waitFor(screen::isFinishing);

        JsonObject order = State.table("oc_orders", "oid").first("qid", "Q1001");
        assertEquals(12000, order.get("ip").getAsInt());
        assertTrue(order.get("pa").getAsString().contains("560001"));
        // the payout is chosen later, on the order's page
        assertFalse(order.has("pmd"));
    }

    @Test
    public void aCityWithoutAPincodeRequotesTheChosenAddress() {
        // a city picked on the SDK's city screen that has no pincode of its own (as Mysuru)
        DortavelManager.Companion.coreComponent().getAppUtils()
                .setCityInfo(new CityInfo("Bengaluru", null, 1, null, 0, 0, null));
        open(null);
        pickAddress(0);
        // 560001 keeps the quote's amount: the requote leads on to the slots
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SelectDateTimeFragment);
        assertNull(dialog());
    }

    @Test
    public void noAddressChosenStaysOnTheList() {
        open(null);
        click(screen, "Next");
        assertNull(dialog());
        assertTrue(shows(screen, "Bengaluru, Karnataka"));
    }

    @Test
    public void anOrderPaidOutToAVoucherResendsItsVoucher() {
        // the customer's store-voucher account (seed-order.json), chosen on the quote page
        OPMSelectionData voucher = new OPMSelectionData();
        voucher.setModeGroupId(3);
        voucher.setModeId(31);
        voucher.setAccountId(703);
        voucher.setPaymentMode("Sangeetha store voucher");
        open(voucher);
        pickAddress(1);
        waitFor(() -> dialog() != null);
        ((androidx.appcompat.app.AlertDialog) dialog().getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        pickSlotAndSchedule();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);

        // the new order's page: its details, then "resend voucher"
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, started[0]).setup().get();
        waitFor(() -> shows(order, "Thank you"));
        order.findViewById(R.id.tv_order_detail).performClick();
        waitFor(() -> order.findViewById(R.id.tv_resend_voucher) != null && order.findViewById(R.id.tv_resend_voucher).isShown());
        order.findViewById(R.id.tv_resend_voucher).performClick();
        String code = State.table("oc_orders", "oid").first("qid", "Q1001").get("voucher").getAsString();
        waitFor(() -> code.equals(standin.Sms.lastCode(ExchangeHost.CUSTOMER)));
    }
}
