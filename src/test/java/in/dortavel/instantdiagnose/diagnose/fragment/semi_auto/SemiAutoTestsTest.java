/*
 * Runs the app's semi-automatic device tests under Robolectric and checks what each one ends up
 * showing. Each case builds a DiagnoseContext from a one-entry JSON list and adds its fragment to
 * a host activity. It then clicks a button, builds the activity that click starts, and feeds that
 * activity fake sensor events, audio or looper time. The activity's result goes back to the host,
 * and the case reads the fragment's two text lines. The started intent is kept in a field between
 * tap and answer, so those two calls must come in that order for each screen; the speaker and
 * vibration cases drive the fragment or its manager directly instead.
 */
package in.dortavel.instantdiagnose.diagnose.fragment.semi_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elsaria.sangeethacare.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import alda.alda.alda.DiagnoseResult;
import in.dortavel.instantdiagnose.DiagnoseContext;
import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.callback.OnResultListener;
import in.dortavel.instantdiagnose.api.response.DiagnoseListResponse;
import in.dortavel.instantdiagnose.diagnose.activity.semi.ScanningActivity;
import in.dortavel.instantdiagnose.diagnose.manager.SpeakerDiagnoseManager;

import diagnose.sdk.core.callback.SpeakerCallback;

/**
 * Semi-automatic tests as the engine runs them: the test's context is read from the server's test
 * list, its fragment (DiagnoseContext.newDiagnoseFragment) opens the sensor or mic screen on Start,
 * and that screen's result decides what the fragment shows. Sensor readings and the mic's sound
 * come from Robolectric's shadows; the settings in a test's extra data ("ed") decide pass or fail.
 */
@RunWith(RobolectricTestRunner.class)
public class SemiAutoTestsTest {

    /**
     * Every fragment is added to this activity; the last test replaces it with an Engine before
     * calling show.
     */
    private FragmentActivity host;
    /**
     * The sensor service of the booted application; sensor and read register and fire sensors
     * through its shadow.
     */
    private SensorManager sensors;

    @Before
    public void setUp() {
        Context app = AppHost.boot();
        // setup() takes the activity through create, start and resume, so fragments added later
        // get their view at once.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    @After
    public void tearDown() {
        // ShadowAudioRecord's source is set through a static call, so it is cleared after every
        // test and a mic source cannot carry into the next one.
        ShadowAudioRecord.clearSource();
    }

    private static DiagnoseContext test(String json) throws Exception {
        // Wraps the one test object in a "tl" array, the shape DiagnoseListResponse parses, and
        // returns the first and only context it yields.
        return new DiagnoseListResponse("{\"tl\":[" + json + "]}").getDiagnoseContextList().get(0);
    }

    private SemiDiagnoseFragment show(DiagnoseContext context) {
        // The cast throws ClassCastException for a test whose fragment is not a
        // SemiDiagnoseFragment.
        SemiDiagnoseFragment fragment = (SemiDiagnoseFragment) context.getNewDiagnoseFragment();
        // commitNow runs the transaction at once, so requireView works straight after show
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Intent of the last screen that tap started; answer sends the screen's result back under this
     * same intent, so each tap must come before its answer.
     */
    private Intent started;

    /** Taps the fragment's button and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    private Activity tap(SemiDiagnoseFragment fragment, int button) throws Exception {
        fragment.requireView().findViewById(button).performClick();
        // Lets work posted by the click run before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Null if the click started nothing, and then the next line throws.
        started = shadowOf(host).getNextStartedActivity();
        // The screen's class comes from the intent's component name, so tap works for whichever
        // activity the button opens.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        // The screen is built from the started intent itself, so it gets the extras the fragment
        // put in it.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The screen's answer goes back to the fragment, as the system hands it back. */
    private void answer(Activity screen) {
        // A screen that has not finished has no final result yet, so answering too early fails
        // here.
        assertTrue(screen.isFinishing());
        // Replays the screen's result code and data on the host as the result for the started
        // intent; the idle after it lets the fragment react.
        shadowOf(host).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static String shown(SemiDiagnoseFragment fragment) {
        View v = fragment.requireView();
        return ((android.widget.TextView) v.findViewById(R.id.tv_error_line_1)).getText() + " / "
                + ((android.widget.TextView) v.findViewById(R.id.tv_error_line_2)).getText();
    }

    private Sensor sensor(int type) {
        // Adding the new sensor to the shadow manager lets getDefaultSensor return it for that
        // type.
        Sensor sensor = ShadowSensor.newInstance(type);
        ((ShadowSensorManager) Shadow.extract(sensors)).addSensor(sensor);
        return sensor;
    }

    /**
     * Sends one event with the given values to the listeners registered on the shadow manager.
     */
    private void read(Sensor sensor, float... values) {
        ((ShadowSensorManager) Shadow.extract(sensors)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    @Test
    public void theCompassPassesOnlyOnceTurnedPastItsConfiguredAngle() throws Exception {
        // The phone lies flat, heading 100 degrees; then it turns by 50 degrees (under the test's
        // 90), then by 100.
        turnsThenPasses(100, 150, 200);
    }

    @Test
    public void theCompassCountsATurnBackPastNorthByItsAngle() throws Exception {
        // Heading 20 degrees; then it turns back past north by 40 degrees (under the test's 90),
        // then by 100.
        turnsThenPasses(20, 340, 280);
    }

    /** The compass test (threshold 90) passes at the last heading and not before. */
    private void turnsThenPasses(int... headings) throws Exception {
        // The compass screen gets both an accelerometer and a magnetometer, the two readings turn
        // sends.
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The "ed" value is itself a JSON string, hence the doubled escaping; its threshold here
        // is 90.
        SemiDiagnoseFragment fragment = show(test(
                "{\"tid\":\"sensor_compass\",\"tt\":\"Compass\",\"td\":30,\"ed\":\"{\\\"threshold\\\":90}\"}"));
        Activity compass = tap(fragment, R.id.btn_diagnose_start);
        for (int i = 0; i < headings.length; i++) {
            turn(compass, accelerometer, magnetometer, headings[i]);
            // Every heading but the last must leave the screen open, and only the last must finish
            // it: for 100, 150, 200 the check expects false, false, true.
            assertEquals("heading " + headings[i], i == headings.length - 1, compass.isFinishing());
        }
        answer(compass);
        assertEquals("Great / The compass works", shown(fragment));
    }

    /** The phone lies flat and turns to the heading, read by read, until the screen finishes. */
    private void turn(Activity compass, Sensor accelerometer, Sensor magnetometer, int heading) {
        double a = Math.toRadians(heading);
        // Up to 300 reading pairs at this heading, stopping as soon as the screen finishes, so the
        // check after each call sees the heading that ended it.
        for (int i = 0; i < 300 && !compass.isFinishing(); i++) {
            // Gravity lies along the z axis only, so the phone lies screen up.
            read(accelerometer, 0f, 0f, 9.81f);
            // The field's horizontal part, 30 units long, points north as seen by a flat phone
            // whose top faces the heading: at 0 it is (0, 30), at 90 it is (-30, 0); the z part is
            // -40 at every heading.
            read(magnetometer, (float) (-30 * Math.sin(a)), (float) (30 * Math.cos(a)), -40f);
        }
    }

    @Test
    public void theMicPassesOnlyWhenItHearsTheConfiguredLevel() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A one-element array, so the anonymous source below reads the current level, which the
        // test raises between rounds.
        short[] level = {1000};
        // Released on each read, so record can wait until the mic has actually been read.
        Semaphore heard = new Semaphore(0);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every requested sample gets the same level, so each read hears a constant
                // signal, and the full size is reported as read.
                java.util.Arrays.fill(data, offset, offset + size, level[0]);
                heard.release();
                return size;
            }
        });
        SemiDiagnoseFragment fragment = show(test(
                "{\"tid\":\"mic\",\"tt\":\"Microphone\",\"td\":2,\"ht\":\"Speak up\",\"pbt\":\"Skip\",\"nbt\":\"Retry\","
                        + "\"ed\":\"{\\\"ma\\\":60}\"}"));
        // Pairs the started screen with the semaphore its reads release.
        MicScreen mic = new MicScreen(tap(fragment, R.id.btn_diagnose_start), heard);

        // A quiet room (about 29 dB) stays under the test's 60: the screen offers to retry.
        mic.record();
        // After the quiet round the screen stays open and shows its dialog.
        assertFalse(mic.screen.isFinishing());
        assertTrue(AppHost.visibleText(mic.dialog().getWindow().getDecorView()).contains("Microphone test"));

        // Speaking up (about 69 dB) passes.
        level[0] = 10000;
        // The dialog's negative button starts the next round, which record then runs at the louder
        // level.
        mic.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        mic.record();
        answer(mic.screen);
        assertEquals("Great / The microphone works", shown(fragment));
    }

    /** The mic screen: it starts recording a moment after it opens and decides when its time is up. */
    private static final class MicScreen {
        final Activity screen;
        final Semaphore heard;

        MicScreen(Activity screen, Semaphore heard) {
            this.screen = screen;
            this.heard = heard;
        }

        void record() throws InterruptedException {
            // Drops permits left from an earlier round, so only reads from this round count.
            heard.drainPermits();
            // Runs the screen's delayed start of recording.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            // Waits in real time, up to 10 seconds, for at least two reads; the assertion fails if
            // the mic was not read twice.
            assertTrue("the mic was read", heard.tryAcquire(2, 10, TimeUnit.SECONDS));
            // Then three seconds of looper time, so the screen's timer runs out and it decides.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }

        AlertDialog dialog() {
            // The dialog is looked up by its tag "InstantAlertDialogFragment"; when no such
            // fragment is shown, the call on it below throws.
            DialogFragment alert = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag("InstantAlertDialogFragment");
            return (AlertDialog) alert.requireDialog();
        }
    }

    @Test
    public void proximityPassesOnAHandWaveAndFailsWithoutOne() throws Exception {
        Sensor proximity = sensor(Sensor.TYPE_PROXIMITY);
        // With a maximum range of 5, a reading of 5 is the far value and 0 the near one used
        // below.
        shadowOf(proximity).setMaximumRange(5f);
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"proximity_sensor\",\"tt\":\"Proximity\",\"td\":5}"));

        // Only the sensor's first reading (far), then nothing until the time is up.
        Activity screen = tap(fragment, R.id.btn_diagnose_start);
        read(proximity, 5f);
        // Six seconds of looper time pass with no further reading, so the screen finishes on its
        // own.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        answer(screen);
        assertEquals("Oh no / The proximity sensor did not respond", shown(fragment));

        // Try again: far, a hand over the sensor (near), far again.
        screen = tap(fragment, R.id.tv_try_again);
        read(proximity, 5f);
        read(proximity, 0f);
        // Near alone does not finish the screen; the return to far does.
        assertFalse(screen.isFinishing());
        read(proximity, 5f);
        answer(screen);
        assertEquals("Great / The proximity sensor works", shown(fragment));
    }

    @Test
    public void proximityFailsAtOnceOnAPhoneWithoutTheSensor() throws Exception {
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"proximity_sensor\",\"tt\":\"Proximity\",\"td\":5}"));
        // No proximity sensor was added here, so the screen has already finished when answer
        // checks it.
        answer(tap(fragment, R.id.btn_diagnose_start));
        assertEquals("Oh no / The proximity sensor did not respond", shown(fragment));
    }

    @Test
    public void aVideoTheCameraHandsBackWithoutARecordingFails() throws Exception {
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"back_video\",\"tt\":\"Video\"}"));
        // Tap is not used here: the started activity is the camera's and is never built, so its
        // result is replayed on the host directly.
        fragment.requireView().findViewById(R.id.btn_diagnose_start).performClick();
        ShadowLooper.idleMainLooper();
        // the camera answers OK but hands back no data
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals("Oh no / The video could not be recorded", shown(fragment));
    }

    @Test
    public void theScanRunsItsFullTimeAgainAfterAPause() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Grants the camera permission and reports a camera, so the scanning screen can run.
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"auto_focus\",\"tt\":\"Focus\",\"td\":10}"));
        fragment.requireView().findViewById(R.id.btn_diagnose_start).performClick();
        ShadowLooper.idleMainLooper();
        // Kept as a controller so the test can pause and resume the screen.
        ActivityController<ScanningActivity> scan =
                Robolectric.buildActivity(ScanningActivity.class, shadowOf(host).getNextStartedActivity()).setup();

        // three seconds in, a notification covers the screen for a moment
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        scan.pause().resume();
        // Eight seconds after the resume and eleven after the first start the screen is still
        // open, so the pause restarted its count rather than keeping the three seconds already
        // spent.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertFalse(scan.get().isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Eleven seconds after the resume the screen has finished.
        assertTrue(scan.get().isFinishing());
    }

    @Test
    public void theLongBatteryTestOpensItsScreen() throws Exception {
        assertTrue(show(test("{\"tid\":\"long_battery\",\"tt\":\"Battery\"}")).isResumed());
    }

    @Test
    public void vibrationPassesWhenTheKeyOfTheFeltPulseCountIsPressed() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"vibration\",\"tt\":\"Vibration\","
                + "\"ed\":\"{\\\"patternLength\\\":4,\\\"stepDuration\\\":200}\"}"));
        // Its shadow records the last pattern passed to the vibrator.
        Vibrator vibrator = (Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE);
        // Start again until the phone vibrates four times, the most this test asks for.
        do {
            // The loop repeats this click until the vibrator's last pattern has eight entries,
            // which makes four delay and pulse pairs.
            fragment.requireView().findViewById(R.id.btn_diagnose_start).performClick();
        } while (shadowOf(vibrator).getPattern().length != 8);
        for (int key : new int[] {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four}) {
            TextView view = fragment.requireView().findViewById(key);
            // Keys are matched by their label, so whichever key shows "4" is pressed, wherever it
            // sits.
            if (view.getText().toString().equals("4")) view.performClick();
        }
        assertEquals("Great / Vibration works", shown(fragment));
    }

    @Test
    public void aWrongSpeakerAnswerStopsTheSamplesStillToPlay() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Every media source reports a 1000 ms duration and no preparation delay, so each sample
        // plays for one second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects each MediaPlayer as it is created, so the test can count the samples that
        // started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"speaker\",\"tt\":\"Speaker\"}"));
        // Built directly with the fragment as its SpeakerCallback, so no button of the layout is
        // needed to start it.
        SpeakerDiagnoseManager speaker = new SpeakerDiagnoseManager(fragment, (SpeakerCallback) fragment, false);

        speaker.startPlayback();
        // 700 ms falls inside the first sample's 1000 ms, so it is still playing.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        // The first of the three samples plays; the user names another number.
        speaker.onNumberPressed(speaker.getSampleQueue().peek() % 8 + 1);
        // The pressed number n % 8 + 1 never equals the queued sample n for n from 0 up, and stays
        // within 1 to 8: 3 gives 4, and 8 gives 1; after the wrong answer the first player has
        // stopped.
        assertFalse(players.get(0).isPlaying());
        // Ten more seconds would cover the other two samples, yet no second player was created.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, players.size());

        // Playing again starts a new round.
        speaker.startPlayback();
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        // The new round creates a player for its first sample.
        assertEquals(2, players.size());
    }

    @Test
    public void theSpeakerTestPlaysOnAPhoneWithNothingConnected() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SemiDiagnoseFragment fragment = show(test("{\"tid\":\"speaker\",\"tt\":\"Speaker\"}"));
        // what its Play button runs; the test's own layout has no button for it
        fragment.startDiagnosis();
        ShadowLooper.idleMainLooper();
        // The check is that the description line is visible after the start has run.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.tv_diagnose_description).getVisibility());
    }

    /**
     * Shared by both dead-pixel tests; its "ed" gives the question id "dp", the answers "5|Yes"
     * and "6|No" and a blinkDuration of 100.
     */
    private static final String DEAD_PIXEL = "{\"tid\":\"manual_dead_pixel\",\"tt\":\"Dead pixel\","
            + "\"ed\":\"{\\\"qid\\\":\\\"dp\\\",\\\"vr\\\":[\\\"5|Yes\\\",\\\"6|No\\\"],\\\"blinkDuration\\\":100}\"}";

    /** The dead-pixel test runs its blink (on a timer of its own, in real time); its question follows. */
    private View blinked(SemiDiagnoseFragment fragment) throws InterruptedException {
        fragment.requireView().findViewById(R.id.btn_diagnose_start).performClick();
        ShadowLooper.idleMainLooper();
        // Up to 100 rounds of a 20 ms real sleep, two seconds in all, ending once the fragment has
        // no child fragments left; after the hundredth round it returns either way.
        for (int i = 0; i < 100 && !fragment.getChildFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return fragment.requireView();
    }

    @Test
    public void theDeadPixelTestAsksItsQuestionAfterTheBlink() throws Exception {
        View screen = blinked(show(test(DEAD_PIXEL)));
        // isShown needs the button and all its parents to be visible.
        assertTrue(screen.findViewById(R.id.btn_yes).isShown());
        assertEquals("Yes / No", ((TextView) screen.findViewById(R.id.btn_yes)).getText() + " / "
                + ((TextView) screen.findViewById(R.id.btn_no)).getText());
    }

    /** The engine's side of a test: it keeps the results the test sends. */
    public static class Engine extends FragmentActivity implements OnResultListener {
        /**
         * Results in the order handleResult delivered them.
         */
        final List<DiagnoseResult> sent = new ArrayList<>();

        /**
         * Test starts and previous-button presses are ignored; only results are kept.
         */
        @Override public void onTestStart(String diagnoseId, String sessionId, String testId) {}

        @Override public void handleResult(String diagnoseId, ArrayList<DiagnoseResult> results, String extra) {
            sent.addAll(results);
        }

        @Override public void handlePrevButtonClick() {}
    }

    @Test
    public void theDeadPixelAnswerIsSentUnderItsQuestion() throws Exception {
        // Engine is public and static, so Robolectric can instantiate it as an activity.
        Engine engine = Robolectric.buildActivity(Engine.class).setup().get();
        // show adds fragments to host, so the fragment now sits inside the Engine and its results
        // reach sent.
        host = engine;
        blinked(show(test(DEAD_PIXEL))).findViewById(R.id.btn_no).performClick();
        // Pressing No sends one passed result under the question id dp, with value 1.
        assertEquals("[DiagnoseResult(key=dp, value=1, passed=true, skipped=false)]", engine.sent.toString());
    }
}
