/*
 * Runs a string payload through SecureAPI.lockData once, when the object is built, and exposes the
 * two strings that step produces. The constructor calls lockData, which asks the OTExManager
 * singleton which key file is selected. keyStream turns that choice into an opened raw resource.
 * The stream is handed to a new SecureAPI and closed after locking.
 */
package in.dortavel.instantdiagnose.api;

import android.content.Context;

import androidx.annotation.Keep;

import in.dortavel.instantdiagnose.OTExManager;
import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.api.security.SecureAPI;
import in.dortavel.instantdiagnose.api.security.SecureAPIData;

import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

@Keep
public class SecureRequest {

    /**
     * Set once in the constructor, so getData and getKey always describe the same locking run.
     */
    private final SecureAPIData lockData;

    /**
     * Any exception from key selection, resource opening or locking propagates to the caller, so
     * no instance is created without locked data.
     */
    public SecureRequest(Context context, String data) throws Exception {
        lockData = lockData(context, data);
    }

    private String getCheckSum(byte[] keyBytes) {
        Checksum checksum = new CRC32();
        checksum.update(keyBytes, 0, keyBytes.length);
        return String.valueOf(checksum.getValue());
    }

    /**
     * RSA selects one raw key resource and every other enum value falls through to the other one.
     */
    private InputStream keyStream(Context context, OTExManager.DERFileName fileName) {
        int id;
        switch (fileName) {
            case RSA:
                id = R.raw.sm_public;
                break;
            default:
                id = R.raw.otex_public;
                break;
        }
        if (id != -1) {
            return context.getResources().openRawResource(id);
        }
        return null;
    }

    private SecureAPIData lockData(Context context, String data) throws Exception {
        OTExManager.DERFileName fileName = OTExManager.Companion.getInstance().getEncryptionFile();
        InputStream derInputStream = keyStream(context, fileName);
        SecureAPIData secureAPIData;
        // Guards the SecureAPI constructor against a null stream and turns that case into a
        // checked Exception for the constructor's caller.
        if (derInputStream == null) {
            throw new Exception("Key Input Stream is null");
        } else {
            SecureAPI secureAPI = new SecureAPI(derInputStream);
            secureAPIData = secureAPI.lockData(data);
            derInputStream.close();
        }
        return secureAPIData;
    }

    public String getData() {
        return lockData.getData();
    }

    public String getKey() {
        return lockData.getKey();
    }

}
