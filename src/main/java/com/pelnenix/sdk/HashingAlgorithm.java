package com.pelnenix.sdk;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The secure hash of a payment request: the parameters sorted by name and joined as
 * "name=value&amp;...", signed with HMAC (SHA256, or the type the merchant's secret is of) under
 * the merchant's secret, in upper-case hex.
 */
public final class HashingAlgorithm {

    private HashingAlgorithm() {
    }

    public static String GenerateHash(Map<String, String> params, String secretKey, String secretType) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        try {
            String algorithm = "MD5".equalsIgnoreCase(secretType) ? "HmacMD5"
                    : "SHA1".equalsIgnoreCase(secretType) ? "HmacSHA1" : "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(keyBytes(secretKey), algorithm));
            byte[] digest = mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A secret written in hex is its bytes; any other secret its UTF-8 text. */
    private static byte[] keyBytes(String secret) {
        if (secret != null && secret.length() % 2 == 0 && secret.matches("[0-9a-fA-F]+")) {
            byte[] out = new byte[secret.length() / 2];
            for (int i = 0; i < out.length; i++) {
                out[i] = (byte) Integer.parseInt(secret.substring(2 * i, 2 * i + 2), 16);
            }
            return out;
        }
        return (secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8);
    }
}
