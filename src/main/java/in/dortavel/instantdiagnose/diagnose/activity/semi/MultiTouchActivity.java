/*
 * Runs a timed multi-touch test. The canvas reports the current touch points to onPointsUpdated,
 * which shows them and ends the activity with a passing result on the first report that meets the
 * required pointer count. The countdown is cancelled in onPause and restarted from remainingMillis
 * in onResume. When it expires, onFinish delivers a failing result through finishWithResult. Both
 * paths return RESULT_OK with a DiagnoseResult under "result".
 */
package in.dortavel.instantdiagnose.diagnose.activity.semi;

import alda.alda.alda.DiagnoseResult;
import alda.alda.alda.aldg.alda.MultiTouchContext;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.widget.InstantMultiTouchCanvas;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passes as soon as the canvas reports at least getPointerCount() simultaneous touches. If the timer
 * runs out first, it fails with code 4005.
 */
public class MultiTouchActivity extends AppCompatActivity implements
        InstantMultiTouchCanvas.StatusListener {

    public TextView infoText, timerText;

    public MultiTouchContext mtContext;

    public DiagnoseResult resultData = null;

    /**
     * Count from the most recent canvas report.
     */
    public int touchCount;

    /**
     * Set on the first pass so that reports arriving after finish() do not build and deliver a
     * second result.
     */
    public boolean finished = false;

    public CountDownTimer timer;

    /**
     * Time left at the last tick. It is set to -1 on expiry so onResume does not restart the
     * countdown, and it stays 0 until the first tick.
     */
    public long remainingMillis;

    public MultiTouchActivity() {
        new HashMap<>();
    }

    @Override
    public void onPointsUpdated(List<Point> nativePoints, int count) {
        new ArrayList<>(nativePoints);
        touchCount = count;
        // Builds a header with the count, then appends one "x, y" line per point. For example, two
        // touches give the header followed by two coordinate lines. This expects nativePoints to
        // hold at least count entries.
        StringBuilder buffer = new StringBuilder(String.format(getResources().getString(R.string
                .csh_diagno_num_touches), Integer.toString(count)));
        for (int i = 0; i < count; i++) {
            buffer.append("\n");
            buffer.append(nativePoints.get(i).x).append(", ").append(nativePoints.get(i).y);
        }
        infoText.setText(buffer.toString());
        if (touchCount >= mtContext.getPointerCount() && !finished) {
            finished = true;
            resultData = new DiagnoseResult("mt",
                    1, true, false);
            HashMap<String, String> results = new HashMap<>();
            results.put("number_of_touches", buffer.toString());
            // The extra is a JSON object with a single key whose value is the same text shown in
            // infoText.
            resultData.setExtra(new Gson().toJson(results));
            // Cancelled before finishing so that onFinish cannot also deliver a failing result.
            cancelTimer();
            Intent intent = new Intent();
            intent.putExtra("result", resultData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Keeps a result that is already set and otherwise builds the failing one. The timer's
     * onFinish calls this.
     */
    public final void finishWithResult() {
        if (resultData == null) {
            resultData = new DiagnoseResult("mt",
                    4005, false);
        }

        Intent intent = new Intent();
        intent.putExtra("result", resultData);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void startTimer(Long milliSeconds) {
        // Ticks every 1000 ms. The displayed seconds are truncated, so 4999 ms remaining shows
        // "4s".
        timer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                timerText.setText(MessageFormat.format("{0}s",
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                remainingMillis = -1L;
                timerText.setText("0s");
                finishWithResult();
            }
        }.start();
    }

    public final void startTestTimer() {
        startTimer(mtContext.getTestDurationInMillis());
    }

    /**
     * Clearing the field is what lets onResume see that the countdown has to be restarted.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // mtContext must arrive as "arg_context", because startTestTimer and onPointsUpdated
            // read it without a null check.
            mtContext = intent.getParcelableExtra("arg_context");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_touch);
        infoText = findViewById(R.id.txtInfo);
        timerText = findViewById(R.id.timer);
        InstantMultiTouchCanvas canvas = findViewById(R.id.mtc_multitouch);
        canvas.setStatusListener(this);
        startTestTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes from the time left at the last tick rather than the full duration. Nothing is
        // restarted after expiry (-1) or before any tick (0).
        if (timer == null && remainingMillis > 0) {
            startTimer(remainingMillis);
        }
    }
}
