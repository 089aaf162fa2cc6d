package com.pelnenix.sdk;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request hash of a Pine Labs payment: the parameters sorted by name and joined as
 * key=value&key=value, signed with the merchant secret by HMAC (SHA256, SHA512 or MD5 as the
 * secret type says; SHA256 otherwise), as upper-case hex. A hex secret is used as its bytes.
 */
public class HashingAlgorithm {

    private HashingAlgorithm() {
    }

    public static String GenerateHash(Map<String, String> params, String secretKey, String secretType) {
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (data.length() > 0) {
                data.append('&');
            }
            data.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        String algorithm = "HmacSHA256";
        if ("SHA512".equalsIgnoreCase(secretType)) {
            algorithm = "HmacSHA512";
        } else if ("MD5".equalsIgnoreCase(secretType)) {
            algorithm = "HmacMD5";
        }
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(keyBytes(secretKey), algorithm));
            byte[] hash = mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] keyBytes(String secretKey) {
        if (secretKey.length() % 2 == 0 && secretKey.matches("[0-9a-fA-F]+")) {
            byte[] bytes = new byte[secretKey.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(secretKey.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
        return secretKey.getBytes(StandardCharsets.UTF_8);
    }
}
