/*
 * Follows an employee's password reset through ForgotPasswordAcitivity, OtpActivity and
 * ChangePwdActivity, and checks its refusals and the OTP countdown text. Each screen is opened
 * from the intent the previous one started. The OTP typed is whatever Sms last recorded for that
 * number, so no code is fixed in the test. The new password is proven through Staff.login, which
 * returns null for the old password and an intent for the new one.
 */
package com.elsaria.sangeethacare.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
import com.elsaria.sangeethacare.employee.empLogin.EmployeeLogin;
import com.elsaria.sangeethacare.employee.forgotPassword.ChangePwdActivity;
import com.elsaria.sangeethacare.employee.forgotPassword.ForgotPasswordAcitivity;
import com.elsaria.sangeethacare.employee.forgotPassword.OtpActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import standin.Sms;

@RunWith(RobolectricTestRunner.class)
public class EmployeeForgotPasswordTest {

    @Before
    public void boot() {
        AppHost.boot();
        standin.State.reset();
    }

    private static Intent next(Activity activity) {
        // Peeking waits without consuming the intent, so the following get still returns it.
        Staff.await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void otpToTheRegisteredNumberLetsTheEmployeeSetANewPassword() throws Exception {
        Activity forgot = Robolectric.buildActivity(ForgotPasswordAcitivity.class).setup().get();
        // This number belongs to SM1001, whose password is checked at the end of the test.
        Staff.type(forgot, R.id.forgot_mobile, "9800000001");
        forgot.findViewById(R.id.send_otp).performClick();
        Intent toOtp = next(forgot);
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());

        Activity otp = AppHost.open(toOtp);
        // Sms.lastCode returns the code just sent to this number, which the OTP screen expects.
        Staff.type(otp, R.id.otp_ed, Sms.lastCode("9800000001"));
        otp.findViewById(R.id.otp_submit_btn).performClick();
        Intent toChange = next(otp);
        assertEquals(ChangePwdActivity.class.getName(), toChange.getComponent().getClassName());

        Activity change = AppHost.open(toChange);
        Staff.type(change, R.id.new_password, "fresh42");
        Staff.type(change, R.id.confirm_password, "fresh42");
        change.findViewById(R.id.change_password).performClick();
        // A successful change sends the employee back to EmployeeLogin.
        assertEquals(EmployeeLogin.class.getName(), next(change).getComponent().getClassName());

        assertNull(Staff.login("SM1001", "store123"));
        assertNotNull(Staff.login("SM1001", "fresh42"));
    }

    @Test
    public void unknownNumberAndWrongOtpAreRefused() throws Exception {
        Activity forgot = Robolectric.buildActivity(ForgotPasswordAcitivity.class).setup().get();
        Staff.type(forgot, R.id.forgot_mobile, "9811111111");
        forgot.findViewById(R.id.send_otp).performClick();
        Staff.await("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This mobile number is not yet registered!", ShadowToast.getTextOfLatestToast());

        // A code is sent to this number directly, so the OTP screen can be opened without the
        // forgot screen before it.
        Sms.sendCode("9800000002", 4);
        Activity otp = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("MOB_NUM_FOR_OTP", "9800000002"));
        // Whatever the real code is, the typed one differs: 1111 when the real code is 0000,
        // otherwise 0000.
        String wrong = Sms.lastCode("9800000002").equals("0000") ? "1111" : "0000";
        Staff.type(otp, R.id.otp_ed, wrong);
        otp.findViewById(R.id.otp_submit_btn).performClick();
        Staff.await("the refusal", () -> "Invalid OTP".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong code must start no screen.
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void countdownShowsMinutesAndTheSecondsLeftOfThem() throws Exception {
        // A five-minute OTP whose countdown the screen before saved as running (onStart resumes it).
        AppPreference prefs = new AppPreference(RuntimeEnvironment.getApplication());
        // Durations are in milliseconds: 5 * 60 * 1000 is 300000, five minutes.
        prefs.saveOtpDuration(5 * 60 * 1000);
        prefs.saveOtpTimeRemaining(5 * 60 * 1000);
        prefs.setOtpTimerRunning(true);
        Activity otp = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("MOB_NUM_FOR_OTP", "9800000002"));
        // Fifty seconds of looper time leave about 300 - 50 = 250 seconds, shown as 4 minutes and
        // a few seconds.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.SECONDS);
        String shown = ((TextView) otp.findViewById(R.id.otp_expire_time_tv)).getText().toString();
        // about 249 s left: 4 minutes and the seconds of the fifth (not 249 - 60)
        assertTrue(shown, shown.matches("4min [0-9] sec"));
    }
}
