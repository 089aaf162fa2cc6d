/*
 * Boots the app, then opens three entry screens through AppHost.open and checks that each comes
 * up: the Flutter host is not finishing, the staff home shows "Staff", and the registration screen
 * shows its title and answers a click on its card.
 */
package com.elsaria.sangeethacare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elsaria.sangeethacare.registration.EmpRegActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainActivity (Flutter's host), EmpMainActivity and EmpRegActivity open their screens. */
@RunWith(RobolectricTestRunner.class)
public class OtherEntryScreensTest {

    @Before
    public void setUp() {
        AppHost.boot();
    }

    /**
     * The intent names the class against the application, since AppHost.open loads the activity
     * class from the intent's component name.
     */
    private Activity open(Class<? extends Activity> type) throws Exception {
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void entryScreensOpen() throws Exception {
        Activity flutterHost = open(MainActivity.class);
        assertFalse(flutterHost.isFinishing());

        assertTrue(AppHost.visibleText(open(EmpMainActivity.class)).contains("Staff"));

        Activity reg = open(EmpRegActivity.class);
        assertTrue(AppHost.visibleText(reg).contains("Customer registration"));
        // performClick returns true only when a click listener is set, so this proves the card is
        // wired to something.
        assertTrue(reg.findViewById(R.id.emp_reg_cv).performClick());
    }
}
