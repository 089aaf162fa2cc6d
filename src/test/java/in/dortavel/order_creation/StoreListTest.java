/*
 * Robolectric tests of SelectStoreActivity for a logged-in customer. In the first, the SDK's city
 * is set so the list shows a store, Next is tried with no store picked, then a store is picked and
 * the StoreDetail is read back from the result intent. In the second, the pincode field is driven
 * with five and then six digits, and Next must leave the screen open whenever no store is picked.
 */
package in.dortavel.order_creation;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import in.dortavel.core.DortavelManager;
import in.dortavel.core.data.StoreDetail;
import in.dortavel.core.module.CityInfo;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order_creation.store.SelectStoreActivity;

/** A partner store for store pickup, found by the pincode. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {

    /**
     * Every test starts from a fresh boot with the customer logged in. The screen is built only
     * after this has run.
     */
    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    private static SelectStoreActivity open() {
        // The Intent is empty, so the screen gets no extras. In the first test the city is set in
        // app utils before this call.
        return Robolectric.buildActivity(SelectStoreActivity.class, new Intent()).setup().get();
    }

    @Test
    public void theChosenStoreGoesBackToTheQuote() {
        // the city the user picked on the SDK's city screen, kept as that screen keeps it
        DortavelManager.Companion.coreComponent().getAppUtils()
                .setCityInfo(new CityInfo("Bengaluru", "560001", 1, null, 0, 0, null));
        SelectStoreActivity screen = open();
        waitFor(() -> shows(screen, "Sangeetha Mobiles MG Road"));

        // a list but no store picked
        click(screen, "Next");
        waitFor(() -> shows(screen, "Please select a store"));
        // The refusal shows a message, but isFinishing must stay false.
        assertFalse(screen.isFinishing());

        ((View) withText(screen, "Sangeetha Mobiles MG Road").getParent()).performClick();
        click(screen, "Next");
        waitFor(screen::isFinishing);
        // The result is read from the shadow once the activity is finishing. The store comes back
        // as a Parcelable under KEY_SELECTED_STORE.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        StoreDetail store = Shadows.shadowOf(screen).getResultIntent()
                .getParcelableExtra(CommonConstant.Companion.getKEY_SELECTED_STORE());
        assertEquals("Sangeetha Mobiles MG Road", store.getName());
    }

    @Test
    public void onlyASixDigitPincodeIsSearchedAndNoStoreThereIsSaid() {
        SelectStoreActivity screen = open();
        EditText pincode = screen.findViewById(R.id.et_pincode);

        // five digits: no search, the list still waits (its placeholders), so Next asks for a store
        pincode.setText("60000");
        // With five digits, only the no-selection message may appear and 'No store found' must
        // not. This shows that no search was made.
        click(screen, "Next");
        waitFor(() -> shows(screen, "Please select a store"));
        assertFalse(shows(screen, "No store found"));

        // six digits: searched; no partner store at 600001
        pincode.setText("600001");
        // Both conditions are needed: the earlier store's text must be gone and the adapter must
        // reach zero items. The empty list is then the search's result and not rows left over from
        // before.
        waitFor(() -> withText(screen, "Sangeetha Mobiles MG Road") == null
                && ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.address_list)).getAdapter().getItemCount() == 0);
        click(screen, "Next");
        waitFor(() -> shows(screen, "No store found"));
        // Next still keeps the screen open when the search found nothing.
        assertFalse(screen.isFinishing());
    }
}
