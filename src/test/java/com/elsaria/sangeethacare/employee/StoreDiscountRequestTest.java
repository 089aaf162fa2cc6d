/*
 * Walks a store manager's discount request through StoreMainActivity: pick a phone, set a
 * percentage, verify the customer by OTP, name the employee and approver, send the request and
 * open its details. openTheForm logs SM1001 in, opens the form from the landing and waits for the
 * makes to load. Each continue button refuses until the step before it is done, which
 * eachStepWaitsForTheOneBefore checks through their toasts. The sent request is then checked in
 * the staff-discount-requests table by the reference id shown on screen.
 */
package com.elsaria.sangeethacare.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.DiscountDetailActivity;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.StoreMainActivity;

import standin.Sms;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class StoreDiscountRequestTest {

    private Activity form;

    @Before
    public void openTheForm() throws Exception {
        AppHost.boot();
        State.reset();
        Activity landing = AppHost.open(Staff.login("SM1001", "store123"));
        landing.findViewById(R.id.store_discount).performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(StoreMainActivity.class.getName(), next.getComponent().getClassName());
        form = AppHost.open(next);
        // Three entries are the placeholder and two makes.
        Staff.await("the makes", () -> spinner(R.id.makeSpinner).getAdapter().getCount() == 3);
    }

    private Spinner spinner(int id) {
        return form.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Picks a make and then one of its models (positions after the spinners' placeholders). */
    private void pickPhone(int make, int model, int models) {
        spinner(R.id.makeSpinner).setSelection(make);
        ShadowLooper.idleMainLooper();
        Staff.await("the models", () -> spinner(R.id.modelSpinner).getAdapter().getCount() == models + 1);
        spinner(R.id.modelSpinner).setSelection(model);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void managerAsksApprovalForADiscountOnAVerifiedCustomer() {
        // The first make has two models, and its first model is the Galaxy S23 priced at 74999.
        pickPhone(1, 1, 2);
        Staff.await("the price", () -> "Galaxy S23".equals(text(R.id.nameTextView)));
        assertEquals("74999", text(R.id.currentPrice));
        form.findViewById(R.id.phone_detail_continue).performClick();

        ((EditText) form.findViewById(R.id.choose_discount_percentage)).setText("4");
        form.findViewById(R.id.submitDiscount).performClick();
        // 4 per cent of 74999 is 2999.96, shown as 3000, and 74999 - 3000 gives the total of
        // 71999.
        Staff.await("the discount", () -> "3000".equals(text(R.id.choose_discount_amount)));
        assertEquals("71999", text(R.id.choose_total_price));
        // The approval authority spinner holds three entries, a placeholder among them.
        assertEquals(3, spinner(R.id.approvalAuthoritySpinner).getAdapter().getCount());
        form.findViewById(R.id.choose_discount_continue).performClick();

        ((EditText) form.findViewById(R.id.txtName)).setText("Deepa");
        ((EditText) form.findViewById(R.id.txtMobile)).setText("9833000005");
        form.findViewById(R.id.generate_otp).performClick();
        // Both the recorded code and the visible OTP field are needed before typing, since the
        // field appears only after the code is sent.
        Staff.await("the OTP", () -> Sms.lastCode("9833000005") != null
                && form.findViewById(R.id.otp_validation).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.txtOtp)).setText(Sms.lastCode("9833000005"));
        form.findViewById(R.id.verify_otp).performClick();
        Staff.await("the verification", () -> "OTP Verified Successfully!!!".equals(text(R.id.otp_will_expire_tv)));
        form.findViewById(R.id.customer_validation_continue).performClick();

        ((EditText) form.findViewById(R.id.txtEmployee)).setText("SE5001");
        Staff.await("the employee", () -> "Kiran N".equals(text(R.id.emp_name)));
        // Position 1 picks ASM2001, who is stored as the request's approver.
        spinner(R.id.approvalAuthoritySpinner).setSelection(1);
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.send_request).performClick();
        Staff.await("the reference", () -> text(R.id.ref_id).startsWith("Reference ID"));

        // The reference id is what follows the Reference ID : prefix in the text.
        String referenceId = text(R.id.ref_id).replace("Reference ID :", "").trim();
        JsonObject request = State.table("staff-discount-requests").get(referenceId);
        assertEquals("Pending", request.get("status").getAsString());
        assertEquals("ASM2001", request.get("approver").getAsString());
        assertEquals("Deepa", request.get("customer_name").getAsString());
        assertEquals("3000", request.get("discount_amount").getAsString());

        form.findViewById(R.id.refresh_button).performClick();
        Staff.await("the status", () -> "Pending".equals(text(R.id.status_txt)));
        form.findViewById(R.id.approval_request_continue).performClick();
        // Continuing from the sent request opens its details with the same reference id.
        Intent details = shadowOf(form).getNextStartedActivity();
        assertEquals(DiscountDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(referenceId, details.getStringExtra("reference_id"));
    }

    @Test
    public void eachStepWaitsForTheOneBefore() {
        // The steps are tried in order with nothing filled, and each one names the step still
        // missing.
        form.findViewById(R.id.phone_detail_continue).performClick();
        assertEquals("Select Model", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.choose_discount_continue).performClick();
        assertEquals("Submit discount first!", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.customer_validation_continue).performClick();
        // The message starts with a space.
        assertEquals(" Customer verification false", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.approval_request_continue).performClick();
        assertEquals("Send Request for Approval", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.generate_otp).performClick();
        // Generating an OTP with no customer name sets an error on the name field and sends
        // nothing.
        assertEquals("Please enter customer name.", ((EditText) form.findViewById(R.id.txtName)).getError().toString());
    }

    @Test
    public void aModelWithoutRulesAndATooLargeDiscountAreRefused() {
        // The second make has one model, which has no discount rules.
        pickPhone(2, 1, 1);
        Staff.await("the refusal", () -> form.findViewById(R.id.discount_error).getVisibility() == View.VISIBLE);
        assertEquals("No manager discount for this model", text(R.id.discount_error));

        pickPhone(1, 1, 2);
        Staff.await("the price", () -> "74999".equals(text(R.id.currentPrice)));
        ((EditText) form.findViewById(R.id.choose_discount_percentage)).setText("12");
        form.findViewById(R.id.submitDiscount).performClick();
        Staff.await("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Discount must be"));
        form.findViewById(R.id.choose_discount_continue).performClick();
        assertEquals("Submit discount first!", ShadowToast.getTextOfLatestToast());
    }
}
