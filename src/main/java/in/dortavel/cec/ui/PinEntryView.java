/*
 * A six-digit numeric PIN field made of one EditText inside a FrameLayout. After every text change
 * the length is checked against DIGITS, and the single listener is told whether the PIN is
 * complete or not. Focus changes of the EditText go to the same listener. Until
 * setOnPinEnteredListener is called, all of these events are dropped.
 */
package in.dortavel.cec.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A PIN field of a fixed number of digits (6): tells its listener when the PIN is complete or not
 * on every change, and when its field gains or loses focus.
 */
public class PinEntryView extends FrameLayout {

    private static final int DIGITS = 6;

    private final EditText editText;
    private PinEntryListener listener;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter also applies to text set in code, so the field never holds more than
        // DIGITS characters and the complete branch is reached only at exactly six.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(DIGITS)});
        editText.setHint("- - - - - -");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String pin = s.toString();
                // Typing 1 to 5 reports incomplete five times. The sixth digit reports complete
                // with "123456". Deleting one digit reports incomplete again with "12345".
                if (pin.length() == DIGITS) {
                    listener.onPinComplete(PinEntryView.this, pin);
                } else {
                    listener.onPinIncomplete(PinEntryView.this, pin);
                }
            }
        });
        // If a caller sets another focus listener on the EditText from getEditText, it replaces
        // this one, and the PIN listener stops hearing focus changes.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChange(PinEntryView.this, hasFocus);
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnPinEnteredListener(PinEntryListener listener) {
        this.listener = listener;
    }

    /** What a PIN field tells: the PIN complete or not yet, and its focus. */
    public interface PinEntryListener extends View.OnFocusChangeListener {
        void onPinComplete(View view, String pin);

        void onPinIncomplete(View view, String pin);
    }
}
