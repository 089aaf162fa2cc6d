package diagnostics.sdk.core.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elsaria.sangeethacare.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import in.dortavel.diagno.R;
import rsda.rsda.rsda.rsdi.ProgressDialogFragment;

/**
 * The IMEI asked before a health check: only 15 or 16 characters go on to verification, anything
 * else is refused on the spot and the sheet stays open; an IMEI the service verifies is handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class ImeiDialogFragmentTest {

    private final List<String> accepted = new ArrayList<>();
    private ImeiDialogFragment dialog;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        AppHost.boot();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        dialog = new ImeiDialogFragment(accepted::add, "101", "1");
        dialog.show(activity.getSupportFragmentManager(), "imei");
        ShadowLooper.idleMainLooper();
    }

    private void submit(String imei) {
        ShadowToast.reset();
        EditText input = dialog.getDialog().findViewById(R.id.inputBox);
        input.setText(imei);
        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void onlyFifteenOrSixteenCharactersGoOnToVerification() {
        for (String wrong : new String[]{"35693803564380", "35693803564380912", ""}) {
            submit(wrong);
            assertEquals(wrong, "Please enter a valid IMEI", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isAdded());
        }
        assertTrue(accepted.isEmpty());
        // a right length goes to the service (a progress dialog over the sheet while it asks), which
        // knows this IMEI: it is handed on and both close
        submit("356938035643809");
        assertNull(ShadowToast.getTextOfLatestToast());
        AppHost.waitUntil("the verified IMEI", 10, () -> !accepted.isEmpty());
        assertEquals(List.of("356938035643809"), accepted);
        assertFalse(dialog.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()));
    }

    @Test
    public void turningTheScreenWithTheSheetOpenClosesTheSheetInsteadOfCrashing() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ImeiDialogFragment(accepted::add, "101", "1").show(screen.get().getSupportFragmentManager(), "imei");
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // the sheet that comes back has nobody to hand an IMEI to: it is gone, not a crash
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("imei"));
    }
}
