/*
 * Obtains a device id off the main thread from the advertising id and falls back to a generated
 * one when that fails; the result goes to the callback whenever one is given.
 */
package diagnostics.sdk.core.common.util;

import android.content.Context;
import android.os.AsyncTask;

import diagnose.sdk.core.AdvertisingIdProvider;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceIdTask extends AsyncTask<Void, Void, String> {

    public final String alphabet;
    public final String lowerAlphabet;
    public final String upperAlphabet;
    public final DeviceIdCallback callback;
    /**
     * Weak, so a pending task does not keep the Context alive.
     */
    public final WeakReference<Context> contextRef;

    public DeviceIdTask(@NotNull Context context, @Nullable DeviceIdCallback callback) {
        this.callback = callback;
        contextRef = new WeakReference<Context>(context);
        lowerAlphabet = "abcdefghijklmnopqrstuvwxyz";
        upperAlphabet = lowerAlphabet.toUpperCase();
        alphabet = lowerAlphabet + upperAlphabet;
    }

    @Override
    public String doInBackground(Void[] objects) {
        String deviceId = null;
        try {
            Context context = contextRef.get();
            deviceId = AdvertisingIdProvider.getAdvertisingId(context).value;
        }
        catch (Exception ignored){}

        return deviceId;
    }

    @Override
    public void onPostExecute(String id) {
        if (id == null) {
            // No id could be read: build one from the current time and a random suffix
            String ts=String.valueOf(System.currentTimeMillis());

            SecureRandom rnd = new SecureRandom();
            StringBuilder sb = new StringBuilder(5);
            // Appends five letters drawn from the 52 in alphabet; the id then reads like "<current
            // millis>|qWeRt".
            for (int i = 0; i < 5; i++) {
                int index = rnd.nextInt(alphabet.length());
                sb.append(alphabet.charAt(index));
            }

            id = ts + "|" + sb.toString();
            if (callback != null) {
                callback.onDeviceId(id);
            }
        } else if (callback != null) {
            callback.onDeviceId(id);
        }
    }
}
