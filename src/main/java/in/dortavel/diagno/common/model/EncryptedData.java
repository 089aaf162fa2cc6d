/*
 * Adds no behaviour: the constructor hands context, plain text and key type unchanged to
 * SecureRequest.
 */
package in.dortavel.diagno.common.model;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class EncryptedData extends SecureRequest {

    public EncryptedData(Context context, String plainData, KeyType keyType) throws Exception {
        super(context, plainData, keyType);
    }
}
