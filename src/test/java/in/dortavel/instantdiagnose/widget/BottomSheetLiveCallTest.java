/*
 * Checks the live-call bottom sheet's number field and its two exits by showing the sheet over a
 * plain activity and pressing its buttons. The listener given to the sheet records each number
 * passed on and counts closes. Each press is followed by an idle of the main looper, so the
 * sheet's work has run before the checks.
 */
package in.dortavel.instantdiagnose.widget;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import in.dortavel.instantdiagnose.R;
import sdk.diagnose.core.LiveCallHelper;

/**
 * The live-call test's sheet: the number keeps its +91 prefix and is handed on only with ten
 * digits after it (13 characters); closing the sheet ends the test.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetLiveCallTest {

    /**
     * Numbers passed to onPhoneNumber, in order.
     */
    private final List<String> numbers = new ArrayList<>();
    /**
     * How many times finishCall ran.
     */
    private int closed;
    private BottomSheetLiveCall sheet;

    @Before
    public void setUp() {
        AppHost.boot();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sheet = new BottomSheetLiveCall(new LiveCallHelper.Listener() {
            @Override
            public void onPhoneNumber(String phoneNumber) {
                numbers.add(phoneNumber);
            }

            @Override
            public void finishCall() {
                closed++;
            }
        });
        sheet.show(activity.getSupportFragmentManager(), "live_call");
        // Lets the show transaction run, so getDialog and its views exist.
        ShadowLooper.idleMainLooper();
    }

    private EditText number() {
        return sheet.getDialog().findViewById(R.id.et_phone_number);
    }

    private void call(String text) {
        // Reset so a toast from an earlier press is not read as this press's answer.
        ShadowToast.reset();
        number().setText(text);
        sheet.getDialog().findViewById(R.id.btn_call).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void onlyTheFullNumberWithItsPrefixIsCalled() {
        assertEquals("+91", number().getText().toString());

        // Twelve characters with only nine digits after the prefix: refused with a toast.
        call("+91987654321");
        assertEquals("Enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        // Text without the prefix is put back to the prefix alone.
        call("9876543210");
        assertEquals("+91", number().getText().toString());
        // Neither refused entry reached the listener.
        assertTrue(numbers.isEmpty());

        call("+919876543210");
        // No toast for the accepted 13-character number.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("[+919876543210]", numbers.toString());

        sheet.getDialog().findViewById(R.id.iv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // The cancel icon calls finishCall exactly once.
        assertEquals(1, closed);
    }
}
