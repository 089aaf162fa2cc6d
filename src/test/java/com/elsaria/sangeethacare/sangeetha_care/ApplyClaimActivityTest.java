package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ApplyClaimActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import standin.State;

/**
 * J8: the older single-form claim screen (nothing starts it; it takes the extras the claim forms
 * take) and its buy-back payout rule: 80% within 30 days of the invoice with packaging, else 50%.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ApplyClaimActivityTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    private ApplyClaimActivity openWithPacking(boolean packing) {
        Intent form = CareTestSupport.claimFormFor("Assured Buy-back");
        form.setClassName(RuntimeEnvironment.getApplication(), ApplyClaimActivity.class.getName());
        ApplyClaimActivity activity = Robolectric.buildActivity(ApplyClaimActivity.class, form).setup().get();
        ((RadioButton) activity.findViewById(packing ? R.id.ab_packing_cover_r_btn : R.id.ab_packing_cover_no_r_btn)).setChecked(true);
        CareTestSupport.choose(activity.findViewById(R.id.make_spinner_redeem), "Samsung");
        CareTestSupport.choose(activity.findViewById(R.id.model_spinner_redeem), "Galaxy S24");
        return activity;
    }

    @Test
    public void aRecentInvoiceWithPackagingGets80Percent() {
        State.table("care_phones").set("501", "invoice_date", LocalDate.now().minusDays(10).toString());
        ApplyClaimActivity activity = openWithPacking(true);
        CareTestSupport.waitFor("the payout", () -> CareTestSupport.shows(activity, "Discount Percentage: 80"));
    }

    @Test
    public void withoutPackagingOrAfter30DaysItIs50Percent() {
        State.table("care_phones").set("501", "invoice_date", LocalDate.now().minusDays(10).toString());
        ApplyClaimActivity noBox = openWithPacking(false);
        CareTestSupport.waitFor("the payout", () -> CareTestSupport.shows(noBox, "Discount Percentage: 50"));

        State.table("care_phones").set("501", "invoice_date", LocalDate.now().minusDays(45).toString());
        ApplyClaimActivity old = openWithPacking(true);
        CareTestSupport.waitFor("the payout", () -> CareTestSupport.shows(old, "Discount Percentage: 50"));
        assertTrue(CareTestSupport.shows(old, "Current Phone Price: 63558"));
    }
}
