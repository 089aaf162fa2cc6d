// Stand-in for the BottomSheet library (org.michaelbel:bottomsheet), which no registry serves: a
// dialog at the bottom of the screen holding one view. Only the members the shop calls.
package org.michaelbel.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog anchored at the bottom, with the dimming, width and background its builder sets.
 */
public class BottomSheet extends Dialog {

    BottomSheet(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean fullWidth = true;
        private int dimming = -1;
        private Integer backgroundColor;
        private BottomSheet sheet;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setFullWidth(boolean fullWidth) {
            this.fullWidth = fullWidth;
            return this;
        }

        /** Dimming behind the sheet, 0 to 255. */
        public Builder setWindowDimming(int dimming) {
            this.dimming = dimming;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public BottomSheet show() {
            sheet = new BottomSheet(context);
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (view != null) {
                sheet.setContentView(view);
            }
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                        : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (backgroundColor != null) {
                    window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
                }
                if (dimming >= 0) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(dimming / 255f);
                }
            }
            sheet.show();
            return sheet;
        }

        public void dismiss() {
            if (sheet != null) {
                sheet.dismiss();
            }
        }
    }
}
