/*
 * Tests the saved-address list under Robolectric for the logged-in customer, whose Bengaluru and
 * Chennai addresses setUp waits to see. Each test acts on the Chennai row through row and
 * labelled. A delete goes through an AlertDialogFragment confirm before record 502 leaves State's
 * oc_addresses table. An edit starts AddressActivity for a result; the test builds that form from
 * the recorded intent, saves it, and hands the result back to the list. A refused edit removes the
 * record before saving and expects a toast, with the form left open.
 */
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

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import in.dortavel.core.util.AlertDialogFragment;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import standin.State;

/** The saved addresses: the list, an edit that shows in it, and a delete after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class SavedAddressesTest {

    private AddressListActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        screen = Robolectric.buildActivity(AddressListActivity.class, new Intent()).setup().get();
        // The addresses load asynchronously; waiting for both rows keeps the tests from clicking
        // before the list is drawn.
        waitFor(() -> shows(screen, "Bengaluru, Karnataka") && shows(screen, "Chennai, Tamil Nadu"));
    }

    /** The row (card) that shows the text. */
    private View row(String text) {
        // Climbs from the view holding the text until its parent is the RecyclerView, so the
        // result is the whole item view and the buttons inside it can be searched.
        View v = withText(screen, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static TextView labelled(View root, String text) {
        // Searching inside one row limits the match to that row's own views.
        return withText(root, text);
    }

    @Test
    public void aDeleteIsAskedFirstThenTheAddressIsGone() {
        labelled(row("Chennai, Tamil Nadu"), "Delete").performClick();
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The loop keeps the last AlertDialogFragment whose dialog exists, and the wait
                // ends once one has been found.
                if (f instanceof AlertDialogFragment && ((DialogFragment) f).getDialog() != null) {
                    dialog[0] = (AlertDialog) ((DialogFragment) f).getDialog();
                }
            }
            return dialog[0] != null;
        });
        // nothing is deleted until the user says yes
        assertNotNull(State.table("oc_addresses", "aid").get(502));
        dialog[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !shows(screen, "Chennai, Tamil Nadu"));
        // After the yes, the record is gone and the row has left the list, while the Bengaluru
        // address stays.
        assertNull(State.table("oc_addresses", "aid").get(502));
        assertTrue(shows(screen, "Bengaluru, Karnataka"));
    }

    @Test
    public void anEditedAddressShowsInTheList() {
        labelled(row("Chennai, Tamil Nadu"), "Edit").performClick();
        // Robolectric records the started activity instead of launching it, so the test checks its
        // target and builds the form from the same intent.
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), edit.intent.getComponent().getClassName());

        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, edit.intent).setup().get();
        EditText flat = form.findViewById(R.id.et_flat_no_office_floor);
        // the saved address fills the form; the map settles on it and the address there is found
        waitFor(() -> "4 Beach Lane".contentEquals(flat.getText())
                && "Parrys, Chennai, Tamil Nadu 600001, India".contentEquals(((TextView) form.findViewById(R.id.tv_auto_detected_location)).getText())
                && "Tamil Nadu".contentEquals(((EditText) form.findViewById(R.id.et_state)).getText()));
        // The flat is changed only after all three fields show the saved address, so the save
        // carries the place and state that were found.
        flat.setText("6 Beach Lane");
        click(form, "Save address");
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        assertEquals("6 Beach Lane", State.table("oc_addresses", "aid").get(502).get("fn").getAsString());
        assertEquals(3, State.table("oc_addresses", "aid").get(502).get("at").getAsInt());

        // The form's result intent is passed to the list by hand, as the system would do when the
        // form closes; the list then shows the edited line.
        Shadows.shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, Shadows.shadowOf(form).getResultIntent());
        waitFor(() -> shows(screen, "6 Beach Lane, Parrys, Chennai, Tamil Nadu 600001"));
        // The new line replaces the old one rather than appearing beside it.
        assertFalse(shows(screen, "4 Beach Lane"));
    }

    @Test
    public void anEditTheServerRefusesIsSaid() {
        labelled(row("Chennai, Tamil Nadu"), "Edit").performClick();
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, edit.intent).setup().get();
        EditText flat = form.findViewById(R.id.et_flat_no_office_floor);
        waitFor(() -> "4 Beach Lane".contentEquals(flat.getText())
                && "Parrys, Chennai, Tamil Nadu 600001, India".contentEquals(((TextView) form.findViewById(R.id.tv_auto_detected_location)).getText())
                && "Tamil Nadu".contentEquals(((EditText) form.findViewById(R.id.et_state)).getText()));
        // meanwhile the address was deleted from another phone
        State.table("oc_addresses", "aid").remove(502);
        flat.setText("6 Beach Lane");
        click(form, "Save address");
        // The refusal arrives as a toast, and the form does not finish.
        waitFor(() -> "No such address".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
