/*
 * Draws every finger on the screen as a crosshair with a two-tone circle. onTouchEvent copies each
 * pointer's coordinates into a list of reusable Point slots, updates activeCount and schedules a
 * redraw. onDraw then paints the first activeCount slots and reports the list to the optional
 * StatusListener. The points list and activeCount are the only state the two methods share.
 */
package in.dortavel.instantdiagnose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class InstantMultiTouchCanvas extends View {
    public interface StatusListener {
        void onPointsUpdated(List<Point> points, int pointCount);
    }

    public Paint paint = new Paint();
    public int radius;
    public List<Point> points = new ArrayList<>();
    public StatusListener listener;
    /**
     * Slot i takes colour i % 7 from each array, so slot 8 reuses the colours of slot 1.
     */
    public int[] innerColors = {Color.WHITE,
            Color.parseColor("#FF4040"),
            Color.parseColor("#40FF40"),
            Color.parseColor("#4040FF"),
            Color.parseColor("#FF40FF"),
            Color.parseColor("#FFFF40"),
            Color.parseColor("#40FFFF")
    };
    public int[] outerColors = {Color.parseColor("#A0A0A0"),
            Color.parseColor("#A00000"),
            Color.parseColor("#00A000"),
            Color.parseColor("#0000A0"),
            Color.parseColor("#A000A0"),
            Color.parseColor("#A0A000"),
            Color.parseColor("#00A0A0")
    };

    /**
     * Counts the slots drawn. It rises whenever more pointers are seen and resets to the current
     * pointer count on each down event. It is not lowered on up events, so the markers of lifted
     * fingers stay visible.
     */
    public int activeCount;

    public InstantMultiTouchCanvas(Context context) {
        super(context);
        init();
    }

    public InstantMultiTouchCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstantMultiTouchCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        float density = getResources().getDisplayMetrics().density;
        // Converts 20 dp to pixels. At density 2 this gives 40 px for the inner disc and 50 px for
        // the outer ring.
        radius = (int) (20 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.0f);

        // Fills 100 slots up front, so touch handling only rewrites existing Point objects and
        // never allocates.
        for (int i = 0; i < 100; i++)
            points.add(new Point());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.WHITE);

        // Each slot gets its crosshair and larger outer ring first. The inner disc is drawn
        // afterwards on top, leaving only a coloured border of the ring visible.
        for (int i = 0; i < activeCount; ++i) {
            Point p = points.get(i);
            paint.setColor(outerColors[i % outerColors.length]);
            canvas.drawLine(0, p.y, getWidth(), p.y, paint);
            canvas.drawLine(p.x, 0, p.x, getHeight(), paint);
            canvas.drawCircle(p.x, p.y, radius * 5.0f / 4, paint);
            paint.setColor(innerColors[i % innerColors.length]);
            canvas.drawCircle(p.x, p.y, radius, paint);
        }

        // The listener receives all 100 slots; only the first pointerCount of them hold current
        // positions.
        if (listener != null)
            listener.onPointsUpdated(points, activeCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int index = event.getActionIndex(),
                action = event.getActionMasked(),
                count = event.getPointerCount();

        if (count > activeCount)
            activeCount = count;

        // Pointer index i always writes to slot i.
        for (int i = 0; i < count; ++i) {
            points.get(i).x = (int) event.getX(i);
            points.get(i).y = (int) event.getY(i);
        }

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // If a pointer other than the last one lifts, its position is copied into slot
                // count-1. Example: with 3 pointers, lifting index 0 copies slot 0 into slot 2.
                // The next event has 2 pointers and overwrites only slots 0 and 1, so slot 2 keeps
                // showing where the finger left.
                if (index < count - 1) {
                    points.get(count - 1).x = points.get(index).x;
                    points.get(count - 1).y = points.get(index).y;
                }
                break;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                activeCount = count;
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture.
        postInvalidate();
        return true;
    }

    public void setStatusListener(StatusListener listener) {
        this.listener = listener;
    }
}
