/*
 * Encrypts a JSON string in its constructor with the public key resource chosen on the UDID
 * singleton, then exposes the Base64 key and data. The choice is read from UDID.getInstance during
 * construction, so UDID.getKeyData must set it first; otherwise the RSA default applies.
 */
package in.dortavel.udid.crypto;

import android.content.Context;

import in.dortavel.udid.DERFileName;
import in.dortavel.udid.R;
import in.dortavel.udid.UDID;

import java.io.InputStream;

public class SecureKeyLoader {
    private final SecureApiData secureData;

    public SecureKeyLoader(final Context context, final String rawData) throws Exception {
        this.secureData = this.loadData(context, rawData);
    }

    private SecureApiData loadData(final Context context, final String jsonData) throws Exception {
        // The resource comes from shared singleton state, not from a parameter.
        final InputStream is = this.openKeyStream(context, UDID.getInstance().getDerFileName());
        if (is == null) {
            throw new Exception("Key Input Stream is null");
        }

        final RsaAesEncryptor rsaAesEncryptor = new RsaAesEncryptor(is);
        final SecureApiData data = rsaAesEncryptor.encrypt(jsonData);
        is.close();
        return data;
    }

    private InputStream openKeyStream(final Context context, final DERFileName derFileName) {
        final int resId;
        // RSA maps to sm_public; OTEX and any other constant fall through to otex_public.
        switch (derFileName) {
            case RSA:
                resId = R.raw.sm_public;
                break;
            case OTEX:
            default:
                resId = R.raw.otex_public;
                break;
        }
        return (resId != -1) ? context.getResources().openRawResource(resId) : null;
    }

    public String getKey() {
        return this.secureData.getKey();
    }

    public String getData() {
        return this.secureData.getData();
    }
}
