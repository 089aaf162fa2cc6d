// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the buy-back/diagnostics SDK's service groups that the SDK core calls.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's service groups (lego, cas, customer, product-discovery, license-integration, ...).
 * Seed data: seed-sdk.json.
 *
 * - The auth call (POST .../cas/v1/oauth/token) gives the token and the service groups; each group's
 *   "si" is "localhost:8089/&lt;group&gt;", so the SDK's URL "http://&lt;si&gt;.&lt;csh_auth_api_url&gt;" lands
 *   here (strings_sdk.xml).
 * - Licence: the licence-token endpoints always refuse. A source whose SDK config carries a licence
 *   config ("lc") must send a licence token (X-LICENSE-TOKEN) with every call but the auth call and
 *   the SDK config; as none is ever issued, such calls are answered 431. Calls that don't name that
 *   source (X-APP-INSTALLER) are served.
 * - Errors of the SDK services: {"code": sub-status, "message": ..., "status": http status}.
 * - Customers ("sdk_customers", keyed by mobile "mn"); a session token (X-User-Auth) names one.
 *   OTPs go through the SMS gateway (Sms); the app sends them as a number, so they are compared as
 *   numbers.
 * - Device registration decrypts the device data (RSA-wrapped AES key) with the private halves of
 *   the keys in res/raw (stubs/standin/keys) and offers the catalogue products of that brand and model.
 *   The secret it issues the phone ("udsec") is kept by the phone's device id ("did"), which the
 *   logins send too: a customer's registered phone is the one they last signed in on.
 */
final class SdkRoutes {

    static final int LICENSE_TOKEN_INVALID = 53012;
    static final int LICENSE_INVALID_CLIENT_CODE = 53010;
    static final int MOBILE_NOT_REGISTERED = 3000;
    static final int DEVICE_NOT_FOUND = 1000;
    static final int EXCHANGE_CODE_INVALID = 4003;
    static final int EXCHANGE_CODE_OTP_MISMATCH = 4004;
    static final int CEC_OTP_SECONDS = 30;

    private static final AtomicInteger nextCustomerId = new AtomicInteger(5000);

    private SdkRoutes() {
    }

    static void register(StandIn s) {
        // ---- auth and config (never gated) ----
        s.post("/cas/v1/oauth/token", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("access_token", "sdk-" + UUID.randomUUID());
            out.addProperty("token_type", "bearer");
            out.addProperty("expires_in", 3600);
            out.addProperty("refresh_token", "sdk-refresh-" + UUID.randomUUID());
            out.addProperty("isp", 1);
            JsonArray groups = new JsonArray();
            for (String g : new String[] {"lego", "cas", "customer", "product-discovery", "license-integration",
                    "report-certificate", "remote-diagnostic", "cashback", "offline-partner", "marketing-service",
                    "user-activity"}) {
                JsonObject group = new JsonObject();
                group.addProperty("key", g);
                group.addProperty("si", "localhost:" + StandIn.PORT + "/" + g);
                group.addProperty("is", 0);
                groups.add(group);
            }
            out.add("ser", groups);
            return Response.json(out);
        });

        s.get("/v1/lego/config/view", req -> {
            JsonElement config = State.doc("sdk-config");
            if (config == null || !sameKey(config, req.query("lk"))) {
                throw fail(404, 404, "No SDK configuration for this key");
            }
            return Response.json(config);
        });

        // ---- licence: no token is ever issued ----
        s.post("/v1/license/license-token/client-key", req -> {
            throw fail(400, LICENSE_INVALID_CLIENT_CODE, "Invalid client key");
        });
        s.post("/v1/license/license-token", req -> {
            throw fail(431, LICENSE_TOKEN_INVALID, "Licence not issued for this user");
        });
        s.post("/v1/license/license-token/certificate", req -> {
            throw fail(431, LICENSE_TOKEN_INVALID, "Licence not issued for this certificate");
        });

        // ---- cas: OTP login ----
        s.post("/v1/auth/otp/send", gated(req -> {
            String mobile = Sms.normalize(req.require("mn"));
            if (customer(mobile) == null) {
                throw fail(409, MOBILE_NOT_REGISTERED, "This mobile number is not registered");
            }
            String rid = newOtp(mobile, "login", req.param("nt"));
            JsonObject out = new JsonObject();
            out.addProperty("rid", rid);
            return Response.json(out);
        }));

        s.post("/v1/auth/otp/authenticate", gated(req -> {
            String rid = req.require("rid");
            JsonObject pending = State.table("sdk_otp_requests", "rid").get(rid);
            String mobile = Sms.normalize(req.param("mn"));
            if (pending == null || !pending.get("mn").getAsString().equals(mobile)) {
                throw fail(400, 4001, "Invalid request");
            }
            if (!sameNumber(Sms.lastCode(mobile), req.param("otp"))) {
                throw fail(400, 4002, "Invalid OTP");
            }
            State.table("sdk_otp_requests", "rid").remove(rid);
            Sms.consume(mobile, Sms.lastCode(mobile));
            if ("signup".equals(pending.get("purpose").getAsString())) {
                createCustomer(pending.getAsJsonObject("data"));
            }
            String token = "user-" + UUID.randomUUID();
            session(token, mobile, req.param("deviceId"));
            JsonObject out = new JsonObject();
            out.addProperty("access_token", token);
            out.addProperty("refresh_token", "user-refresh-" + UUID.randomUUID());
            out.addProperty("token_type", "bearer");
            out.addProperty("expires_in", 86400);
            out.addProperty("isp", 1);
            return Response.json(out);
        }));

        s.post("/v1/auth/otp/logout", gated(req -> {
            // The SDK sends this call without the user's token (CasApiService): a session named by
            // one ends; the app forgets its own session either way.
            String token = req.header("X-User-Auth");
            if (token != null) {
                State.table("sdk_sessions", "token").remove(token);
            }
            JsonObject out = new JsonObject();
            out.addProperty("s", true);
            return Response.json(out);
        }));

        // ---- customer: sign-up, the logged-in user, device registration, links, pages ----
        s.post("/v1/account-settings/sign-up", gated(req -> {
            String mobile = Sms.normalize(req.require("mo"));
            String name = req.require("un");
            String email = req.require("ea");
            if (customer(mobile) != null && !"1".equals(req.param("od"))) {
                throw fail(409, 3002, "This mobile number is already registered");
            }
            JsonObject data = new JsonObject();
            data.addProperty("mn", mobile);
            data.addProperty("un", name);
            data.addProperty("em", email);
            String referral = req.param("rc");
            if (referral != null) {
                data.addProperty("rc", referral);
            }
            String rid = newOtp(mobile, "signup", "sms");
            State.table("sdk_otp_requests", "rid").update(rid, r -> r.add("data", data));
            JsonObject out = new JsonObject();
            out.addProperty("otid", rid);
            out.addProperty("s", 1);
            out.addProperty("ut", 1);
            return Response.json(out);
        }));

        s.get("/v1/account-settings/login-user-data", gated(req -> Response.json(userDetail(loggedIn(req)))));

        // Profile: the form fields that are sent (un, ea, amn) replace the stored ones.
        s.post("/v1/account-settings/update-profile", gated(req -> {
            JsonObject c = loggedIn(req);
            String[][] fields = {{"un", "un"}, {"ea", "em"}, {"amn", "amn"}};
            State.table("sdk_customers", "mn").update(c.get("mn").getAsString(), row -> {
                for (String[] f : fields) {
                    Request.Part part = req.part(f[0]);
                    if (part != null) {
                        row.addProperty(f[1], part.text());
                    }
                }
            });
            JsonObject out = new JsonObject();
            out.addProperty("s", 1);
            return Response.json(out);
        }));

        // ---- customer: a quote's exchange code (CEC), verified by the OTP that the customer's phone
        // shows for it: the 6-digit TOTP (HMAC-SHA1, 30 s steps) of the secret issued to the quote's
        // customer's registered phone, for this step or the one before. ----
        s.post("/v1/exchange-code/verify", gated(req -> {
            loggedIn(req);
            JsonObject body = req.jsonObject();
            JsonObject code = State.table("sdk_exchange_codes", "cec").get(str(body, "cec").trim().toUpperCase(Locale.ROOT));
            if (code == null) {
                throw fail(400, EXCHANGE_CODE_INVALID, "This exchange code is not valid");
            }
            String otp = str(body, "otp");
            long step = System.currentTimeMillis() / 1000 / CEC_OTP_SECONDS;
            JsonObject owner = customer(State.table("ex_quotes", "qid").get(code.get("qid").getAsString()).get("mn").getAsString());
            JsonObject phone = State.table("sdk_device_secrets", "did").get(str(owner, "did"));
            String secret = phone == null ? null : phone.get("udsec").getAsString();
            if (secret == null || !otp.equals(totp(secret, step)) && !otp.equals(totp(secret, step - 1))) {
                throw fail(400, EXCHANGE_CODE_OTP_MISMATCH, "The OTP does not match this exchange code");
            }
            JsonObject res = new JsonObject();
            res.addProperty("qid", code.get("qid").getAsString());
            JsonObject out = new JsonObject();
            out.add("res", res);
            return Response.json(out);
        }));

        s.get("/v1/account-settings/my-profile", gated(req -> {
            JsonObject c = loggedIn(req);
            JsonObject p = new JsonObject();
            p.addProperty("un", str(c, "un"));
            p.addProperty("ea", str(c, "em"));
            p.addProperty("mo", c.get("mn").getAsString());
            p.addProperty("amn", str(c, "amn"));
            JsonObject out = new JsonObject();
            out.add("_p", p);
            return Response.json(out);
        }));

        s.post("/v1/device/register", gated(req -> {
            String did = req.require("did");
            JsonObject row = new JsonObject();
            row.addProperty("id", did);
            row.addProperty("brand", req.param("brand"));
            row.addProperty("model", req.param("model"));
            row.addProperty("os", req.param("os"));
            State.table("sdk_devices").put(row);
            JsonObject out = new JsonObject();
            out.addProperty("s", 1);
            return Response.json(out);
        }));

        s.get("/v1/deeplink/resolve", gated(req -> {
            String url = req.require("url");
            for (JsonObject link : State.table("sdk_links").all()) {
                String prefix = link.get("prefix").getAsString();
                if (url.startsWith(prefix)) {
                    JsonObject action = link.getAsJsonObject("action").deepCopy();
                    String rest = url.substring(prefix.length());
                    if (link.has("param") && !rest.isEmpty()) {
                        action.getAsJsonObject("ad").addProperty(link.get("param").getAsString(), rest);
                    }
                    JsonObject out = new JsonObject();
                    out.add("action", action);
                    return Response.json(out);
                }
            }
            throw fail(404, 404, "No action for this link");
        }));

        s.get("/v1/download/html", gated(req -> {
            JsonObject page = State.table("sdk_pages").get(req.require("templateKey"));
            if (page == null) {
                throw fail(404, 404, "No such page");
            }
            return Response.bytes("text/html; charset=utf-8", page.get("html").getAsString().getBytes(StandardCharsets.UTF_8));
        }));

        s.get("/v1/payment/voucher-term-condition", gated(req -> {
            loggedIn(req);
            JsonObject page = State.table("sdk_pages").get("voucher-" + req.require("id"));
            if (page == null) {
                throw fail(404, 404, "No terms for this voucher");
            }
            return Response.bytes("text/html; charset=utf-8", page.get("html").getAsString().getBytes(StandardCharsets.UTF_8));
        }));

        // ---- the host app's log of the SDK start screen's errors (dortavel.DortavelStage2Activity) ----
        s.post("/api-submit-dortavel-log", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", UUID.randomUUID().toString());
            for (String key : new String[] {"registration_id", "pincode", "message"}) {
                row.addProperty(key, req.param(key) == null ? "" : req.param(key));
            }
            State.table("sdk_host_logs").insert(row);
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            out.addProperty("message", "Log submitted");
            return Response.json(out);
        });

        // ---- lego: SSO ----
        s.post("/v1/sso/auth", gated(req -> {
            JsonObject body = req.jsonObject();
            JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
            String hostToken = data.has("tkn") && !data.get("tkn").isJsonNull() ? data.get("tkn").getAsString() : null;
            JsonObject sso = hostToken == null ? null : State.table("sdk_sso_tokens").get(hostToken);
            if (sso == null) {
                throw fail(401, 4010, "Invalid SSO token");
            }
            String mobile = Sms.normalize(sso.get("mn").getAsString());
            if (customer(mobile) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("mn", mobile);
                c.addProperty("un", sso.has("un") ? sso.get("un").getAsString() : "");
                c.addProperty("em", sso.has("em") ? sso.get("em").getAsString() : "");
                createCustomer(c);
            }
            String token = "user-" + UUID.randomUUID();
            session(token, mobile, str(body, "did"));
            JsonObject res = new JsonObject();
            res.addProperty("authToken", token);
            JsonObject out = new JsonObject();
            out.add("res", res);
            return Response.json(out);
        }));

        // ---- product-discovery: pincode, device registration with an instant offer ----
        s.get("/v1/pincode/{pincode}", gated(req -> {
            JsonObject city = State.table("sdk_pincodes").get(req.pathParam("pincode"));
            if (city == null) {
                throw fail(404, 404, "We don't serve this pincode yet");
            }
            return Response.json(city);
        }));

        StandIn.Handler register = req -> {
            JsonObject device = decryptDevice(req.require("_k"), req.require("_d"));
            String brand = str(device, "bn").toLowerCase(Locale.ROOT);
            String model = str(device, "pn").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            // the one catalogue, which the product page (/v1/product-detailed) reads too
            for (JsonObject p : State.table("ex_products", "pi").all()) {
                if (p.get("bn").getAsString().toLowerCase(Locale.ROOT).equals(brand)) {
                    JsonObject offer = new JsonObject();
                    offer.addProperty("pid", p.get("pi").getAsInt());
                    for (String field : new String[] {"pn", "bid", "bn", "pln", "pin"}) {
                        offer.add(field, p.get(field));
                    }
                    offer.add("plid", p.get("pli"));
                    boolean sameModel = p.has("model") && p.get("model").getAsString().toLowerCase(Locale.ROOT).equals(model);
                    offer.addProperty("so", sameModel ? 100 : 10);
                    found.add(offer);
                }
            }
            if (found.size() == 0) {
                throw fail(404, DEVICE_NOT_FOUND, "We couldn't find your device in our catalogue");
            }
            JsonObject out = new JsonObject();
            String udid = "udid-" + UUID.nameUUIDFromBytes((brand + "/" + model + "/" + str(device, "did")).getBytes(StandardCharsets.UTF_8));
            out.addProperty("udid", udid);
            // the device's secret, which its time-based codes (the pickup agent's OTP, the exchange
            // code's OTP) are made from, kept by the phone's device id
            String secret = "sec-" + UUID.nameUUIDFromBytes(("secret/" + udid).getBytes(StandardCharsets.UTF_8));
            out.addProperty("udsec", secret);
            if (!str(device, "did").isEmpty()) {
                JsonObject issued = new JsonObject();
                issued.addProperty("did", str(device, "did"));
                issued.addProperty("udsec", secret);
                State.table("sdk_device_secrets", "did").put(issued);
            }
            out.addProperty("et", System.currentTimeMillis() / 1000);
            out.addProperty("xpry", 30);
            out.add("dt", found);
            // where the products' pictures ("pin") are
            out.addProperty("piu", "http://" + StandIn.HOST + ":" + StandIn.PORT + "/img/");
            return Response.json(out);
        };
        s.post("/v1/device-register", gated(register));
        s.post("/v1/device-instant-register", gated(register));
    }

    // ---- licence gate ----

    /** The call needs a licence token when it names a licensed source; none is valid. */
    private static StandIn.Handler gated(StandIn.Handler h) {
        return req -> {
            String installer = req.header("X-APP-INSTALLER");
            if (installer != null && isLicensedSource(installer) && !validLicence(req.header("X-LICENSE-TOKEN"))) {
                throw fail(431, LICENSE_TOKEN_INVALID, "Licence token missing or invalid");
            }
            return h.handle(req);
        };
    }

    private static boolean isLicensedSource(String installer) {
        JsonElement config = State.doc("sdk-config");
        if (config == null || !config.isJsonObject() || !config.getAsJsonObject().has("res")) {
            return false;
        }
        JsonObject res = config.getAsJsonObject().getAsJsonObject("res");
        return res.has("lc") && res.has("ins") && installer.equals(res.get("ins").getAsString());
    }

    /** No licence token is ever issued by this service, so none is valid. */
    private static boolean validLicence(String token) {
        return false;
    }

    // ---- helpers ----

    static Response.Fail fail(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("status", status);
        return new Response.Fail(Response.json(status, o));
    }

    private static boolean sameKey(JsonElement config, String key) {
        JsonObject o = config.getAsJsonObject();
        return !o.has("lk") || (key != null && key.equals(o.get("lk").getAsString()));
    }

    private static JsonObject customer(String mobile) {
        return State.table("sdk_customers", "mn").get(Sms.normalize(mobile));
    }

    private static void createCustomer(JsonObject data) {
        JsonObject c = data.deepCopy();
        c.addProperty("id", nextCustomerId.incrementAndGet());
        c.addProperty("rfid", "REF" + c.get("id").getAsInt());
        State.table("sdk_customers", "mn").put(c);
    }

    /** A new OTP for the number by SMS (or by call: "ivr"), under a new request id. */
    private static String newOtp(String mobile, String purpose, String channel) {
        String rid = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("mn", mobile);
        pending.addProperty("purpose", purpose);
        pending.addProperty("rid", rid);
        pending.addProperty("channel", channel == null ? "sms" : channel);
        State.table("sdk_otp_requests", "rid").put(pending);
        Sms.sendCode(mobile, 6);
        return rid;
    }

    private static boolean sameNumber(String sent, String typed) {
        if (sent == null || typed == null) {
            return false;
        }
        try {
            return Long.parseLong(sent.trim()) == Long.parseLong(typed.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The customer whose session token the call carries (X-User-Auth); 401 without one. */
    private static JsonObject loggedIn(Request req) {
        String token = req.header("X-User-Auth");
        JsonObject session = token == null ? null : State.table("sdk_sessions", "token").get(token);
        String mobile = session == null ? null : session.get("mn").getAsString();
        JsonObject c = mobile == null ? null : customer(mobile);
        if (c == null) {
            throw fail(401, 401, "Session expired, please login again");
        }
        return c;
    }

    private static JsonObject userDetail(JsonObject c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.get("id").getAsInt());
        out.addProperty("mn", c.get("mn").getAsString());
        out.addProperty("un", str(c, "un"));
        out.addProperty("em", str(c, "em"));
        out.addProperty("amn", str(c, "amn"));
        out.addProperty("rfid", str(c, "rfid"));
        out.addProperty("img", str(c, "img"));
        return out;
    }

    /** The 6-digit time-based code of a device secret for one time step. */
    private static String totp(String secret, long step) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
        int offset = hash[hash.length - 1] & 0xf;
        int value = (java.nio.ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7FFFFFFF) % 1000000;
        return String.valueOf(value < 100000 ? value + 100000 : value);
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The device data: the AES key unwrapped with one of the SDK's private keys, then the data. */
    private static JsonObject decryptDevice(String wrappedKey, String data) throws Exception {
        byte[] wrapped = Base64.getMimeDecoder().decode(wrappedKey);
        byte[] aesKey = null;
        for (String name : new String[] {"sm", "otex"}) {
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, privateKey(name));
                aesKey = rsa.doFinal(wrapped);
                break;
            } catch (Exception wrongKey) {
                // try the other key
            }
        }
        if (aesKey == null) {
            throw fail(400, 400, "Device data can't be read");
        }
        Cipher aes = Cipher.getInstance("AES");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        String json = new String(aes.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static PrivateKey privateKey(String name) throws Exception {
        File f = new File(State.seedDir(), "keys/" + name + "_private.pk8");
        byte[] der = Base64.getMimeDecoder().decode(new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII).trim());
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    private static void session(String token, String mobile, String deviceId) {
        JsonObject row = new JsonObject();
        row.addProperty("token", token);
        row.addProperty("mn", mobile);
        State.table("sdk_sessions", "token").put(row);
        // the phone the customer signs in on (its device id, as its registration sends it)
        State.table("sdk_customers", "mn").set(mobile, "did", deviceId);
    }
}
