/*
 * Hybrid encryption of a JSON string: a fresh 128-bit AES key encrypts the text, and the RSA
 * public key deserialized from the stream encrypts that AES key. encrypt drives the steps and
 * returns both parts Base64-encoded in one SecureApiData. Each data value can only be decrypted
 * with the key returned alongside it.
 */
package in.dortavel.udid.crypto;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class RsaAesEncryptor {

    private final PublicKey publicKey;

    /**
     * The stream must hold a Java-serialized PublicKey object, not raw key bytes; any other object
     * type fails the cast with ClassCastException. The stream is left open here, and the caller
     * closes it.
     */
    public RsaAesEncryptor(final InputStream is) throws IOException, ClassNotFoundException {
        final ObjectInputStream in = new ObjectInputStream(is);
        publicKey = (PublicKey) in.readObject();
    }

    private String wrapAesKey(SecretKey aesKey) {
        byte[] bytes = this.encryptWithRsa(aesKey.getEncoded(), publicKey);
        // Base64.DEFAULT inserts line breaks, so the returned string may contain newlines.
        return new String(Base64.encode(bytes, Base64.DEFAULT));
    }

    private String encryptWithAes(SecretKey aesKey, String json)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException,
            InvalidKeyException {

        Cipher c = Cipher.getInstance("AES");

        c.init(Cipher.ENCRYPT_MODE, aesKey);
        byte[] encryptedByteArray = c.doFinal(json.getBytes("UTF8"));
        return new String(Base64.encode(encryptedByteArray, Base64.DEFAULT));
    }

    private SecretKey generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);
        return keyGen.generateKey();
    }

    private byte[] encryptWithRsa(byte[] text, PublicKey key) {
        byte[] cipherText = null;
        try {
            // get an RSA cipher object
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // encrypt the plain text using the public key
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cipherText = cipher.doFinal(text);
        } catch (Exception e) {
            // Any RSA failure, such as a key that cannot be used for encryption, surfaces as an
            // unchecked exception rather than one of the checked exceptions encrypt declares.
            throw new IllegalStateException("RSA key wrapping failed", e);
        }

        return cipherText;
    }

    public SecureApiData encrypt(final String json) throws
            NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException,
            InvalidKeyException, BadPaddingException, UnsupportedEncodingException {
        // A new AES key is made on each call, so encrypting the same text twice yields a different
        // key and different data.
        final SecretKey aesKey = this.generateAesKey();
        final SecureApiData secureData = new SecureApiData();
        final String data = this.encryptWithAes(aesKey, json);
        final String key = this.wrapAesKey(aesKey);
        secureData.setData(data);
        secureData.setKey(key);
        return secureData;
    }


}
