package in.dortavel.udid_core.otp;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Time-based HMAC-SHA1 code with dynamic truncation to a six-digit value.
 */
public class OtpGenerator {

    private long intervalSeconds;

    public OtpGenerator(long intervalSeconds) {
        // Converting seconds to seconds leaves the value unchanged.
        this.intervalSeconds = TimeUnit.SECONDS.toSeconds(intervalSeconds);
    }

    private int computeOtp(String secret, long timeDifference)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // A null or empty secret is rejected without hashing.
        if (TextUtils.isEmpty(secret)) throw new InvalidKeyException("Secret key is empty");
        // generate key
        SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), "HmacSHA1");

        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);

        // This is the counter, time divided by interval. For example, 1000 / 30 = 33. An interval
        // of 0 throws ArithmeticException.
        long currentTimeInSeconds = (timeDifference) / intervalSeconds;
        ByteBuffer dataByte = ByteBuffer.allocate(8);
        // The counter is written as 8 big-endian bytes.
        dataByte.putLong(0, currentTimeInSeconds);

        // Compute hash
        byte[] hash = mac.doFinal(dataByte.array());
        // get last 4 bits
        int offset = hash[hash.length - 1] & 0xf;
        // get 4 bytes from hash starting from offset
        for (int j = 0; j < 4; j++) {
            // offset is at most 15, so the last byte read is at 18, inside the 20-byte SHA-1
            // result. This reuses the first 4 bytes of the buffer.
            dataByte.put(j, hash[j+offset]);
        }
        // Masking the sign bit keeps the value non-negative before the modulo.
        int truncatedHash = (dataByte.getInt(0)) & 0x7FFFFFFF;
        // gives 6 digit otp
        int pinValue = truncatedHash % 1000000;
        // Results below 100000 are raised instead of zero-padded, for example 42 becomes 100042,
        // so codes always fall between 100000 and 999999.
        if (pinValue < 100000) {
            pinValue += 100000;
        }
        System.out.println("TimeDiff:-" + timeDifference);
        return pinValue;
    }

    /** Generates OTP
     * @param secretKey secret key for secure communication between client and server
     * @param timeDiff time difference in seconds between server time and local time
     * @return integer OTP
     * @throws InvalidKeyException the secret key is invalid
     * @throws NoSuchAlgorithmException HmacSHA1 is not available
     */
    public int generateOneTimePassCode(String secretKey, long timeDiff) throws InvalidKeyException, NoSuchAlgorithmException {
        // Local epoch seconds plus the offset in seconds.
        return computeOtp(secretKey, new Date().getTime()/1000 + timeDiff);
    }

    /** Updates expiration duration of a genrated OTP
     * @param unixTime time in seconds
     */
    public void updateExpirationDuration(long unixTime) {
        this.intervalSeconds = TimeUnit.SECONDS.toSeconds(unixTime);
    }
}
