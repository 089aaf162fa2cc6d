/*
 * Checks EmployeeLogin for each staff group, a wrong password and empty fields. Logins go through
 * Staff.login, which returns the started intent or null, and AppPreference is read afterwards to
 * see what the login saved.
 */
package com.elsaria.sangeethacare.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empLogin.EmployeeLogin;
import com.elsaria.sangeethacare.utils.AppPreference;

@RunWith(RobolectricTestRunner.class)
public class EmployeeLoginTest {

    @Before
    public void boot() {
        AppHost.boot();
        standin.State.reset();
    }

    @Test
    public void eachGroupLandsOnTheEmployeeLandingWithItsData() throws Exception {
        // Each row holds an id, its password, the group the login should save and a text the
        // landing must show.
        String[][] logins = {
                {"SM1001", "store123", "store", "Store Manager - Jayanagar"},
                {"ASM2001", "asm123", "asm", "Area Sales Manager"},
                {"AU3001", "audit123", "audit", "Store Auditor"},
                {"DL4001", "deliver123", "delivery", "Online Delivery"}};
        AppPreference prefs = new AppPreference(RuntimeEnvironment.getApplication());
        for (String[] l : logins) {
            Intent next = Staff.login(l[0], l[1]);
            assertEquals(EmployeeLanding.class.getName(), next.getComponent().getClassName());
            // Each login overwrites the saved group, so it is checked right after that login.
            assertEquals(l[2], prefs.getEmpGroup());
            Activity landing = AppHost.open(next);
            assertTrue(AppHost.visibleText(landing).toString(), AppHost.visibleText(landing).contains(l[3]));
        }
        assertEquals("12", prefs.getStoreData().getStoreId());
        assertEquals("AU3001", prefs.getEmpData().getEmployeeId());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        assertNull(Staff.login("SM1001", "wrong"));
        // The server's message is shown as a toast, and nothing is saved as the group.
        assertEquals("Invalid Employee ID or Password", ShadowToast.getTextOfLatestToast());
        assertNull(new AppPreference(RuntimeEnvironment.getApplication()).getEmpGroup());
    }

    @Test
    public void emptyFieldsAreCheckedBeforeAnyCall() {
        EmployeeLogin login = Robolectric.buildActivity(EmployeeLogin.class).setup().get();
        // The checks run in order: with both fields empty the id error shows first, and the
        // password error only once an id is typed.
        login.findViewById(R.id.signInButton).performClick();
        assertEquals("Please Enter Emp Id", ((EditText) login.findViewById(R.id.emp_id)).getError().toString());
        Staff.type(login, R.id.emp_id, "SM1001");
        login.findViewById(R.id.signInButton).performClick();
        assertEquals("Please Enter password", ((EditText) login.findViewById(R.id.emp_password)).getError().toString());
        // Neither failed check starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
