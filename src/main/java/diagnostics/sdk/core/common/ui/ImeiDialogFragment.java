/*
 * Non-cancelable dialog that collects an IMEI, checks its length, and passes it to ImeiVerifier
 * along with the request key and type given at construction. Only a click on the submit button
 * runs the check. An entry of 15 or 16 characters is sent for verification, and anything else
 * shows a toast. A true result dismisses the dialog and hands the entered text to resultCallback.
 * A false result shows the same toast and leaves the dialog open. Window styling is applied in
 * onCreateDialog, onActivityCreated and onStart, in that lifecycle order.
 */
package diagnostics.sdk.core.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import in.dortavel.diagno.R;
import in.dortavel.diagno.common.api.OnResult;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import diagnostics.sdk.core.common.imei.ImeiVerifier;

public final class ImeiDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Maps view ids to views already found in the current view hierarchy; it is emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;

    public Button submitButton;
    /**
     * Receives the entered IMEI only after verification succeeds; it is null when the no-arg
     * constructor built the fragment.
     */
    @NotNull
    public OnResult<String> resultCallback;
    /**
     * requestKey and requestType are only forwarded unchanged to ImeiVerifier.verify.
     */
    @NotNull
    public String requestKey;
    @NotNull
    public String requestType;

    public ImeiDialogFragment(@NotNull OnResult<String> callback, @NotNull String key, @NotNull String flow) {
        this.resultCallback = callback;
        this.requestKey = key;
        this.requestType = flow;
    }

    /**
     * Leaves the callback and request fields null; onCreate handles that case.
     */
    public ImeiDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the fragment manager (the screen turned, say), the dialog has lost its
        // callback and request: it closes, and the IMEI is asked for again when next needed.
        if (this.resultCallback == null) {
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * v is not inspected, because the submit button is the only view wired to this listener in
     * onCreateView.
     */
    @Override
    public void onClick(final @Nullable View v) {
        int inputBox = R.id.inputBox;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Views found once are kept in the cache until the view is destroyed
        View cachedView = (View) this._$_findViewCache.get(inputBox);
        if (cachedView == null) {
            View rootView = this.getView();
            // Before onCreateView, or after the view is destroyed, getView is null; nothing is
            // cached then, so a later click looks the view up again.
            if (rootView == null) {
                cachedView = null;
            } else {
                cachedView = rootView.findViewById(inputBox);
                this._$_findViewCache.put(inputBox, cachedView);
            }
        }
        EditText editText = (EditText) cachedView;
        if (editText != null) {
            final Editable editable = editText.getEditableText();
            if (editable != null) {
                boolean valid = true;
                // Only the length is checked here. A 14-character entry toasts and stops, while 15
                // or 16 characters go on to ImeiVerifier, which decides validity.
                if (!(editable.length() == 15 || editable.length() == 16)) {
                    Toast.makeText(this.getActivity(), R.string.csh_certificate_enter_valid_imei, Toast.LENGTH_LONG).show();
                    valid = false;
                }
                if (valid) {
                    Context context = this.getContext();
                    // A fragment detached from its host has no context; the click is then ignored
                    // without a message.
                    if (context != null) {
                        (new ImeiVerifier(context)).verify(
                                new OnResult<Boolean>() {
                                    @Override
                                    public void onResultAvailable(Boolean value) {
                                        if (value) {
                                            // Dismissal comes before the callback, so the caller
                                            // receives the IMEI with the dialog already closing.
                                            dismiss();
                                            resultCallback.onResultAvailable(editable.toString());
                                        } else {
                                            Toast.makeText(getActivity(), R.string.csh_certificate_enter_valid_imei, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }, requestKey, requestType, editable.toString());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view being destroyed; clearing them stops a recreated view's
        // click from reading the old EditText.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The user then cannot close the dialog with the back key or by touching outside
                // it.
                this.setCancelable(false);
                window.setGravity(80);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = in.dortavel.instantdiagnose.R.style.DialogUpDownAnimation;
                }

                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable @androidx.annotation.Nullable ViewGroup container, @Nullable @androidx.annotation.Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_dialog_imei, container, false);
        this.submitButton = rootView.findViewById(R.id.btn_submit);
        if (this.submitButton != null)
            this.submitButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must run before the window receives content, so it is done here as
            // soon as the dialog exists rather than in onStart.
            window.requestFeature(1);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        // onStart runs on every start, after super.onStart has shown the dialog, so these window
        // settings and the window size are reapplied each time.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(80);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = in.dortavel.instantdiagnose.R.style.DialogUpDownAnimation;
                }

                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -2);
            }
        }

    }


}
