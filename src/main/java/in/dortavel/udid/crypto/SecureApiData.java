/*
 * Holds one encryption result: key is the Base64 RSA-wrapped AES key and data is the Base64 AES
 * ciphertext, both set by RsaAesEncryptor.encrypt.
 */
package in.dortavel.udid.crypto;

public class SecureApiData {

    private String key;
    private String data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SecureAPIData{" +
                "key='" + key + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
