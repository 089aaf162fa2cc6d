/*
 * Covers the medical fraternity offer. A user with no proof of profession is refused a coupon; the
 * drawer row then opens the proof form, which takes a designation, a hospital and two ID card
 * photos and stores the proof. After that the offer screen shows the discounted price, and
 * claiming issues a coupon that the coupon screen shows. Other tests cover a change of make
 * dropping the model, the police form after which the row opens the stored proof, the coupon list
 * with nobody logged in, and a false status answer. Every test runs between OffersSupport.begin
 * and OffersSupport.end, and logs in first.
 */
package com.elsaria.sangeethacare.medical_fraternity;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.m_commerce.home.HomeActivityTest;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class MedicalOfferTest {

    /**
     * The application context returned by boot, used to build intents and to reach the content
     * resolver.
     */
    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        State.reset();
        OffersSupport.begin();
        OffersSupport.login(context);
    }

    @After
    public void tearDown() {
        // Being in an @After method, end runs even when a test fails.
        OffersSupport.end();
    }

    /** Picks a photo of the ID card side from the gallery, as the user would. */
    private void pickFromGallery(Activity form, int side, String name, int colour) {
        // A small solid-colour PNG is registered under a content URI, so the form reads real image
        // bytes when the gallery result names that URI.
        Bitmap photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        // The upload count is taken before the pick, so the wait below can tell when exactly one
        // new image has arrived.
        int uploads = State.table("care_images").size();
        form.findViewById(side).performClick();
        // Tapping a card side shows a sheet; its gallery entry starts a chooser, and the chooser's
        // result is then returned carrying the registered URI.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.gallery_pick_id).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        // The wait also requires the progress dialog to be closed, so the next pick starts from an
        // idle form.
        await("the " + name + " upload", () -> State.table("care_images").size() == uploads + 1
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps the drawer's Medical Fraternity row on a fresh home and returns the screen it opens (the
     * screens started before it are passed over).
     */
    private Intent medicRow() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The screens started while home loads are discarded, so the intent taken below is the one
        // the row started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        HomeActivityTest.clickMenu(home, "Offers");
        HomeActivityTest.clickMenu(home, "Medical Fraternity");
        // peek waits without taking the intent, and get then takes it.
        await("the row's screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void doctorUploadsProofThenGeneratesADiscountCoupon() throws Exception {
        Activity coupons0 = AppHost.open(new Intent(context, MedicalOfferActivity.class));
        pick(coupons0.findViewById(R.id.make_spinner), "Apple");
        pick(coupons0.findViewById(R.id.model_spinner), "iPhone 15");
        ShadowToast.reset();
        // With no proof on record the claim is refused with a toast.
        coupons0.findViewById(R.id.claim_offer).performClick();
        // no proof of profession yet
        await("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Please submit your proof of profession first.", ShadowToast.getTextOfLatestToast());

        Intent doctor = medicRow();
        // For this user the row opens the proof form with the profession "doctor".
        assertEquals(MedicFraternityActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("doctor", doctor.getStringExtra("profession"));
        Activity form = AppHost.open(doctor);
        pick(form.findViewById(R.id.designationSpinner), "Doctor");
        pick(form.findViewById(R.id.subDesignationSpinner), "Cardiology");
        ((EditText) form.findViewById(R.id.hospitalName)).setText("City Hospital");
        pickFromGallery(form, R.id.id_card_front, "front", Color.BLUE);
        pickFromGallery(form, R.id.id_card_back, "back", Color.GREEN);
        // Submitting stores the proof in offers_medics under the registration id and then starts
        // the profile screen.
        form.findViewById(R.id.submit_proof).performClick();
        await("the profile screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(ProfileDetailsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject medic = State.table("offers_medics", "registration_id").get(OffersSupport.REG_ID);
        assertEquals("Cardiology", medic.get("field_of_medicine").getAsString());
        assertEquals("City Hospital", medic.get("hospital_name").getAsString());

        Activity offer = AppHost.open(new Intent(context, MedicalOfferActivity.class));
        pick(offer.findViewById(R.id.make_spinner), "Apple");
        pick(offer.findViewById(R.id.model_spinner), "iPhone 15");
        // 5% of 79900, capped at 2000
        awaitText(offer, "77900");
        offer.findViewById(R.id.claim_offer).performClick();
        await("the coupon screen", () -> shadowOf(offer).peekNextStartedActivity() != null);
        Intent coupon = shadowOf(offer).getNextStartedActivity();
        assertEquals(MedicalOfferCouponActivity.class.getName(), coupon.getComponent().getClassName());
        // Only one coupon exists, so the first row's code is the one issued by this claim.
        String code = State.table("offers_medic_coupons").all().get(0).get("coupon_code").getAsString();
        Activity couponScreen = AppHost.open(coupon);
        awaitText(couponScreen, code);
        awaitText(couponScreen, "NOT USED");
    }

    @Test
    public void anotherMakeDropsTheModelChosenBefore() throws Exception {
        // a doctor whose proof is on record
        JsonObject medic = new JsonObject();
        // The proof is put straight into the table as verified, which skips the form.
        medic.addProperty("registration_id", OffersSupport.REG_ID);
        medic.addProperty("profession", "doctor");
        medic.addProperty("status", "verified");
        State.table("offers_medics", "registration_id").put(medic);
        Activity offer = AppHost.open(new Intent(context, MedicalOfferActivity.class));
        pick(offer.findViewById(R.id.make_spinner), "Apple");
        pick(offer.findViewById(R.id.model_spinner), "iPhone 15");
        awaitText(offer, "77900");
        // Choosing another make after a model must clear the model, so the claim is refused and no
        // coupon is written.
        pick(offer.findViewById(R.id.make_spinner), "Samsung");
        ShadowToast.reset();
        offer.findViewById(R.id.claim_offer).performClick();
        await("the claim's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Please select a model.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, State.table("offers_medic_coupons").size());
    }

    @Test
    public void policeCustomerSubmitsTheStationFormThenTheRowShowsTheProof() throws Exception {
        // a customer on the police roll (seed-offers.json's offers_police)
        assertTrue(Screens.passwordLogin("9876500005", "care1234"));
        Intent police = medicRow();
        // After this login the same row opens the form with the profession "police".
        assertEquals("police", police.getStringExtra("profession"));
        Activity form = AppHost.open(police);
        ((EditText) form.findViewById(R.id.hospitalName)).setText("Central Police Station");
        pickFromGallery(form, R.id.id_card_front, "front", Color.BLUE);
        pickFromGallery(form, R.id.id_card_back, "back", Color.GREEN);
        form.findViewById(R.id.submit_proof).performClick();
        await("the profile screen", () -> shadowOf(form).peekNextStartedActivity() != null);

        Intent again = medicRow();
        // Once the proof is on record, the row opens GetMedicInformation instead of the form,
        // showing the station name and the proof's status.
        assertEquals(GetMedicInformation.class.getName(), again.getComponent().getClassName());
        Activity proof = AppHost.open(again);
        awaitText(proof, "Central Police Station");
        awaitText(proof, "verified");
    }

    @Test
    public void theCouponListOpenedWithNobodyLoggedInSendsToLogin() throws Exception {
        // Clearing the preferences logs the user out, so the coupon list starts the login screen
        // as soon as it opens.
        new AppPreference(context).clearAppPreference();
        Activity coupons = AppHost.open(new Intent(context, MedicalOfferCouponActivity.class));
        assertEquals(LoginAcitivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponListAnsweredWithAFalseStatusClosesItsProgressAndSaysWhy() throws Exception {
        // the coupon list comes back with a false status and the server's message
        try (AutoCloseable falseStatus = OffersSupport.answer("api-medic-user-coupon-list", 200, "OK",
                "{\"status\":false,\"message\":\"No coupon yet.\"}")) {
            AppHost.open(new Intent(context, MedicalOfferCouponActivity.class));
            await("the answer", () -> ShadowToast.getLatestToast() != null);
            assertEquals("No coupon yet.", ShadowToast.getTextOfLatestToast());
            // After a false status the server's message is shown as a toast, and the progress
            // dialog must be closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
