/*
 * Encrypts result payloads with SecureAPI and the public keys in res/raw, posts them as JSON to a
 * quote service on local port 8089, and checks the status code and the body that come back. Each
 * test starts from a reset standin.State.
 */
package in.dortavel.instantdiagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elsaria.sangeethacare.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import in.dortavel.instantdiagnose.api.security.SecureAPI;
import in.dortavel.instantdiagnose.api.security.SecureAPIData;

/**
 * The health check's results leave the phone encrypted with the public key in res/raw (AES for
 * the data, RSA for its key); the quote service reads them with the private half and prices the
 * device from the passed and failed tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultEncryptionTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        // The shared service state is reset before each test, so data from one test cannot carry
        // into the next.
        standin.State.reset();
    }

    /**
     * Arguments alternate key then value, giving {"dr":{key:value,...},"ts":now}. An odd count
     * would throw at keyValues[i + 1].
     */
    private static JSONObject results(String... keyValues) throws Exception {
        JSONObject dr = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) dr.put(keyValues[i], keyValues[i + 1]);
        JSONObject json = new JSONObject();
        json.put("dr", dr);
        json.put("ts", System.currentTimeMillis());
        return json;
    }

    private static int post(String path, JsonObject body, StringBuilder answer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        // Status codes of 400 and above are read from the error stream, because getInputStream
        // throws for them.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            answer.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return code;
    }

    private JsonObject lockedRequest(int rawKey, JSONObject payload) throws Exception {
        // lockData returns an encrypted key and encrypted data. The check makes sure the word
        // "battery" from the payload does not appear in the ciphertext.
        SecureAPIData locked = new SecureAPI(context.getResources().openRawResource(rawKey)).lockData(payload.toString());
        assertTrue("the data must not travel in plain text", !locked.getData().contains("battery"));
        JsonObject body = new JsonObject();
        // _k carries the encrypted key and _d the encrypted data; did and pc go in plain text
        // beside them.
        body.addProperty("_k", locked.getKey());
        body.addProperty("_d", locked.getData());
        body.addProperty("did", "device-1");
        body.addProperty("pc", "560001");
        return body;
    }

    @Test
    public void encryptedResultsArePricedByPassedAndFailedTests() throws Exception {
        // 3 passed, 1 failed, 1 skipped (4001): priced at 3/4 of the seeded base price of 12000;
        // the battery's readings (time to full 0, level 35) are no tests.
        JSONObject payload = results("battery", "1", "bptr", "0", "bl", "35", "wifi", "1", "bluetooth", "1", "gps", "0",
                "power_button", "4001");
        // Both public keys must give the same price, so the service has to read data locked with
        // either one.
        for (int key : new int[]{R.raw.otex_public, R.raw.sm_public}) {
            StringBuilder answer = new StringBuilder();
            assertEquals(200, post("/v1/otex/automate/quote", lockedRequest(key, payload), answer));
            JsonObject quote = JsonParser.parseString(answer.toString()).getAsJsonObject();
            assertEquals(9000, quote.get("quoteAmount").getAsInt());
            assertTrue(quote.get("quote_id").getAsString().startsWith("PQ"));
        }
    }

    @Test
    public void tamperedOrEmptyResultsAreRefused() throws Exception {
        JsonObject body = lockedRequest(R.raw.otex_public, results("battery", "1"));
        // Dropping the first 8 characters of the encrypted key corrupts it, and the service must
        // answer 400.
        body.addProperty("_k", body.get("_k").getAsString().substring(8));
        assertEquals(400, post("/v1/otex/udid/automate/pquote", body, new StringBuilder()));

        // Only skipped tests: nothing to price the device from.
        assertEquals(422, post("/v1/otex/instant/automate/quote",
                lockedRequest(R.raw.otex_public, results("power_button", "4001")), new StringBuilder()));
    }
}
