// Stand-in for the TimelineView library (com.github.vipulasri:timelineview), which no registry
// serves: the marker column of a vertical timeline row. Only the members the shop calls.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a dot with a line above it (unless the row is first) and below it (unless it is last).
 */
public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineType = NORMAL;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2E7D32"));
        paint.setStrokeWidth(4f);
        setMinimumWidth(40);
        setMinimumHeight(40);
    }

    /** The line type of the row at position among totalSize rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Sets which of the two lines the row draws. */
    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (lineType == NORMAL || lineType == END) {
            canvas.drawLine(cx, 0, cx, cy, paint);
        }
        if (lineType == NORMAL || lineType == START) {
            canvas.drawLine(cx, cy, cx, getHeight(), paint);
        }
        canvas.drawCircle(cx, cy, Math.min(getWidth(), getHeight()) / 4f, paint);
    }
}
