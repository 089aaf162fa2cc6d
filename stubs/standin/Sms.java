// Part of the server stand-in for the app's backends (which can't be had here):
// the SMS and call gateway, which keeps the last code sent to each number instead of sending it.
package standin;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SMS/call gateway stand-in. A part that sends an OTP makes it here (sendCode) and checks the
 * one the user typed against it (check). Tests read it with lastCode(); a person with
 * GET /_standin/sms/{number}. Numbers are normalised: digits only, the last 10 of a longer number.
 */
public final class Sms {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> lastCodes = new ConcurrentHashMap<>();

    private Sms() {
    }

    /** A random code of that many digits (4 to 6). */
    public static String newCode(int digits) {
        if (digits < 4 || digits > 6) {
            throw new IllegalArgumentException("OTP length " + digits);
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    /** Makes a new code of that many digits, "sends" it to the number and returns it. */
    public static String sendCode(String number, int digits) {
        String code = newCode(digits);
        send(number, code);
        return code;
    }

    /** "Sends" a code by SMS (or call): it becomes the number's last code. */
    public static void send(String number, String code) {
        String n = normalize(number);
        lastCodes.put(n, code);
        StandIn.log("SMS to " + n + ": " + code);
    }

    /** The last code sent to the number, or null. */
    public static String lastCode(String number) {
        return lastCodes.get(normalize(number));
    }

    /** True if the code is the last one sent to the number. */
    public static boolean check(String number, String code) {
        String last = lastCode(number);
        return last != null && code != null && last.equals(code.trim());
    }

    /** Like check(), and on success the code is used up. */
    public static boolean consume(String number, String code) {
        if (!check(number, code)) {
            return false;
        }
        lastCodes.remove(normalize(number));
        return true;
    }

    static void clear() {
        lastCodes.clear();
    }

    /** Digits only; of a longer number (country code) the last 10. */
    public static String normalize(String number) {
        if (number == null) {
            return "";
        }
        String d = number.replaceAll("[^0-9]", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }
}
