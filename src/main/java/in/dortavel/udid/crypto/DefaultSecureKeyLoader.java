/*
 * Adds nothing to SecureKeyLoader; constructing it loads the key and encrypts rawData at once.
 */
package in.dortavel.udid.crypto;

import android.content.Context;

public class DefaultSecureKeyLoader extends SecureKeyLoader {

    public DefaultSecureKeyLoader(final Context context, final String rawData) throws Exception {
        super(context, rawData);
    }
}
