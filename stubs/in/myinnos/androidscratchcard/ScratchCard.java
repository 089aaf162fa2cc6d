// Stand-in for the scratch-card view of in.myinnos:AndroidScratchCard (served only from JitPack,
// not reachable here): the members the app calls. A cover is drawn over the views beneath it; a
// finger drag scratches it away cell by cell, and after each move the listener hears the share
// of the card scratched so far (0..1).
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {

    private static final int CELLS = 20;

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private final boolean[][] scratched = new boolean[CELLS][CELLS];
    private final Paint cover = new Paint();
    private int scratchedCount;
    private float brushRadius;
    private OnScratchListener listener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In this stub the attrs are never read: the cover is always plain grey and the brush
        // radius always 24 dp, unlike the library, whose scratchDrawable and scratchWidth layout
        // attributes set the cover and the scratch width.
        cover.setColor(Color.parseColor("#9E9E9E"));
        brushRadius = 24 * context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    /** The share of the card scratched away, 0..1. */
    public float getVisiblePercent() {
        return scratchedCount / (float) (CELLS * CELLS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / (float) CELLS;
        float ch = getHeight() / (float) CELLS;
        for (int x = 0; x < CELLS; x++) {
            for (int y = 0; y < CELLS; y++) {
                if (!scratched[x][y]) {
                    canvas.drawRect(x * cw, y * ch, (x + 1) * cw, (y + 1) * ch, cover);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < event.getHistorySize(); i++) {
                scratchAt(event.getHistoricalX(i), event.getHistoricalY(i));
            }
            scratchAt(event.getX(), event.getY());
            invalidate();
            if (listener != null) {
                listener.onScratch(this, getVisiblePercent());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void scratchAt(float px, float py) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cw = getWidth() / (float) CELLS;
        float ch = getHeight() / (float) CELLS;
        for (int x = 0; x < CELLS; x++) {
            for (int y = 0; y < CELLS; y++) {
                float cx = (x + 0.5f) * cw;
                float cy = (y + 0.5f) * ch;
                if (!scratched[x][y] && (cx - px) * (cx - px) + (cy - py) * (cy - py) <= brushRadius * brushRadius) {
                    scratched[x][y] = true;
                    scratchedCount++;
                }
            }
        }
    }
}
