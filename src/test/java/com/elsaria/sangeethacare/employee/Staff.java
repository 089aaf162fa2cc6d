package com.elsaria.sangeethacare.employee;

import com.elsaria.sangeethacare.AppHost;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empLogin.EmployeeLogin;

/** What the staff tests share: waiting for network answers, and the app's own employee login. */
final class Staff {

    private Staff() {
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    static void await(String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, 0, condition);
    }

    /** Logs in on EmployeeLogin and returns the intent it starts (null if it starts none). */
    static Intent login(String id, String password) {
        EmployeeLogin login = Robolectric.buildActivity(EmployeeLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.emp_id)).setText(id);
        ((EditText) login.findViewById(R.id.emp_password)).setText(password);
        login.findViewById(R.id.signInButton).performClick();
        await("the login answer", () -> login.isFinishing()
                || login.findViewById(R.id.progressLinear).getVisibility() != android.view.View.VISIBLE);
        return shadowOf(login).getNextStartedActivity();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
