// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the host app's own API (login, profile, splash/config).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the host app's own API (login, sign-up, OTP, password change, home feed).
 * Seed data: seed-host.json. Customers are the shared "users" table, keyed by mobile; a user's
 * "login_type" ("password" or "otp") says how the number signs in, "sms_text"/"sms_voice" ("1"/"0")
 * which OTP channels it may use.
 */
final class HostRoutes {

    /** Numbers whose last OTP was verified, for the call that follows (register, change password). */
    private static final Set<String> verified = ConcurrentHashMap.newKeySet();

    private HostRoutes() {
    }

    static void register(StandIn s) {
        s.post("/api-check-otp-or-password", req -> {
            JsonObject u = State.user(req.require("mobile"));
            if (u == null) {
                return common(false, "This mobile number is not registered. Please sign up.");
            }
            Map<String, Object> out = fields(true, "ok");
            out.put("message_data", str(u, "login_type", "password"));
            out.put("sms_text", str(u, "sms_text", "1"));
            out.put("sms_voice", str(u, "sms_voice", "1"));
            return Response.json(out);
        });

        // One OTP sender for every flow: "from" is login, forgot_password or registration.
        s.post("/api-send-otp", req -> {
            String mobile = req.require("mobile");
            String type = req.param("type");
            String from = req.param("from");
            JsonObject u = State.user(mobile);
            boolean signUp = "registration".equalsIgnoreCase(from);
            if (signUp && u != null) {
                return common(false, "This mobile number is already registered. Please login.");
            }
            if (!signUp && u == null) {
                return common(false, "This mobile number is not yet registered!");
            }
            if (!"text".equalsIgnoreCase(type) && !"voice".equalsIgnoreCase(type)) {
                return common(false, "Please select a valid mode to receive OTP.");
            }
            if (u != null && "0".equals(str(u, "voice".equalsIgnoreCase(type) ? "sms_voice" : "sms_text", "1"))) {
                return common(false, "This mode is not available for your number.");
            }
            Sms.sendCode(mobile, 4);
            verified.remove(Sms.normalize(mobile));
            return common(true, "voice".equalsIgnoreCase(type)
                    ? "You will receive a call with your OTP shortly."
                    : "OTP sent to your mobile number.");
        });

        s.post("/api-login", req -> {
            JsonObject u = State.user(req.require("mobile"));
            String password = req.param("password");
            if (u == null || password == null || !password.equals(str(u, "password", null))) {
                return login(null, "Invalid mobile number or password.");
            }
            return login(u, "Login successful.");
        });

        s.post("/api-login-verify-otp", req -> {
            String mobile = req.require("mobile");
            JsonObject u = State.user(mobile);
            if (u == null) {
                return login(null, "This mobile number is not yet registered!");
            }
            if (!Sms.consume(mobile, req.param("otp"))) {
                return login(null, "Invalid OTP. Please try again.");
            }
            return login(u, "Login successful.");
        });

        // Sign-up and forgot password: the code sent by api-send-otp, checked once.
        s.post("/api-verify-otp", req -> {
            String mobile = req.require("mobile");
            if (!Sms.consume(mobile, req.param("otp"))) {
                return common(false, "Invalid OTP. Please try again.");
            }
            verified.add(Sms.normalize(mobile));
            return common(true, "OTP verified.");
        });

        s.post("/api-generate-otp", req -> {
            Sms.sendCode(req.require("mobile"), 4);
            return common(true, "Otp sent successfully!");
        });

        s.post("/api-resend-otp", req -> {
            Sms.sendCode(req.require("mobile"), 4);
            return common(true, "Otp sent successfully!");
        });

        s.post("/api-register-user", req -> {
            String mobile = Sms.normalize(req.require("mobile"));
            if (State.user(mobile) != null) {
                return common(false, "This mobile number is already registered. Please login.");
            }
            if (!verified.remove(mobile)) {
                return common(false, "Please verify your mobile number first.");
            }
            JsonObject u = new JsonObject();
            u.addProperty("mobile", mobile);
            u.addProperty("password", req.require("password"));
            u.addProperty("login_type", "password");
            u.addProperty("sms_text", "1");
            u.addProperty("sms_voice", "1");
            u.addProperty("registration_id", "REG" + (1000 + State.users().size() + 1));
            u.addProperty("name", req.param("name"));
            u.addProperty("email", req.param("email"));
            u.addProperty("dob", req.param("dob"));
            u.addProperty("anniversary", req.param("anniversary"));
            u.addProperty("gender", req.param("gender"));
            u.addProperty("alternate_mobile", req.param("alternate_mobile"));
            State.users().insert(u);
            return common(true, "Registered successfully.");
        });

        s.post("/api-change-password", req -> {
            String mobile = Sms.normalize(req.require("mobile"));
            if (State.user(mobile) == null) {
                return common(false, "This mobile number is not yet registered!");
            }
            if (!verified.remove(mobile)) {
                return common(false, "Please verify your mobile number first.");
            }
            String password = req.require("password");
            State.updateUser(mobile, u -> {
                u.addProperty("password", password);
                u.addProperty("login_type", "password");
            });
            return common(true, "Password changed successfully. Please login.");
        });

        // An alternate number for the logged-in customer (otp.OtpCallable): the code goes to the new
        // number, and once it is checked the number joins the user's "alternate_numbers".
        s.post("/api-get-mobile-generate-otp", req -> {
            JsonObject u = State.users().first("registration_id", req.require("registration_id"));
            String mobile = Sms.normalize(req.require("customer_mobile"));
            if (u == null) {
                return common(false, "Please login to continue.");
            }
            if (mobile.length() != 10) {
                return common(false, "Please provide a valid mobile number");
            }
            if (State.user(mobile) != null || alternates(u).contains(mobile)) {
                return common(false, "This mobile number is already added.");
            }
            Sms.sendCode(mobile, 4);
            return common(true, "OTP sent to " + mobile + ".");
        });

        s.post("/api-get-mobile-verified-otp", req -> {
            JsonObject u = State.users().first("registration_id", req.require("registration_id"));
            String mobile = Sms.normalize(req.require("customer_mobile"));
            if (u == null) {
                return common(false, "Please login to continue.");
            }
            if (!Sms.consume(mobile, req.param("otpvalue"))) {
                return common(false, "Invalid OTP. Please try again.");
            }
            State.updateUser(str(u, "mobile", null), user -> {
                if (!user.has("alternate_numbers")) {
                    user.add("alternate_numbers", new com.google.gson.JsonArray());
                }
                user.getAsJsonArray("alternate_numbers").add(mobile);
            });
            return common(true, "Mobile number added.");
        });

        // Home, in the background: the wallet's super cash (table wallet_supercash, keyed by
        // registration_id) with its coupons (wallet_supercash_history), and the store's super cash
        // eligibility (the user's "super_cash_eligible").
        s.post("/api-wallet-super-cash-history", req -> {
            String registrationId = req.require("registration_id");
            JsonObject wallet = State.table("wallet_supercash", "registration_id").get(registrationId);
            int amount = wallet == null ? 0 : wallet.get("supercash_amount").getAsInt();
            List<JsonObject> history = State.table("wallet_supercash_history", "super_cash_history_id")
                    .where("registration_id", registrationId);
            // a coupon may have taken the whole balance: its row is still the customer's to see or cancel
            if (amount <= 0 && history.isEmpty()) {
                return common(false, "No super cash in your wallet.");
            }
            Map<String, Object> out = fields(true, "Wallet super cash available.");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("supercash_amount", amount);
            out.put("data", data);
            out.put("super_cash_history", history);
            out.put("imei_number", req.param("imei_number"));
            return Response.json(out);
        });

        s.post("/api-super-cash-eligible", req -> {
            JsonObject u = State.users().first("registration_id", req.require("registration_id"));
            boolean eligible = u != null && "true".equals(str(u, "super_cash_eligible", "false"));
            return common(eligible, eligible ? "You are eligible for super cash." : "No super cash offer for you now.");
        });

        // The SDK's single sign-on token for the customer (dortavel.APIInterface): a new one each
        // call, which the SDK's /v1/sso/auth takes for this customer (table sdk_sso_tokens).
        s.post("/api-get-dortavel-token", req -> {
            JsonObject u = State.users().first("registration_id", req.require("registration_id"));
            if (u == null) {
                return common(false, "Please login to continue.");
            }
            JsonObject sso = new JsonObject();
            sso.addProperty("tkn", "host-" + java.util.UUID.randomUUID());
            sso.addProperty("mn", str(u, "mobile", ""));
            sso.addProperty("un", str(u, "name", ""));
            sso.addProperty("em", str(u, "email", ""));
            State.table("sdk_sso_tokens").put(sso);
            Map<String, Object> out = fields(true, "ok");
            out.put("token", sso.get("tkn").getAsString());
            return Response.json(out);
        });

        // The shop's home feed (m_commerce.home.APIInterface), from the doc "host-home-feed".
        s.get("/api-home-page-banner", req -> feed("main_banners"));
        s.get("/api-home-small-banner", req -> feed("small_banners"));
        s.get("/api-home-brands", req -> feed("brands"));
        s.get("/api-home-accessories", req -> feed("accessories"));
        s.get("/api-home-footer", req -> {
            JsonElement footer = section("footer");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", footer != null && footer.getAsJsonArray().size() > 0);
            out.put("message", footer);
            return Response.json(out);
        });
        s.get("/api-home-nav-menu", req -> feed("nav_menu"));
        // The care slider over the feed (sangeetha_care.landing): {status, message, banner_details}.
        s.get("/api-all-banners", req -> {
            JsonElement banners = section("slider_banners");
            Map<String, Object> out = fields(banners != null, banners != null ? "ok" : "No banners.");
            out.put("banner_details", banners);
            return Response.json(out);
        });
        // The shop's coupon offers (OfferActivity), from the doc "host-offers": the offers open to
        // all, and to a logged-in customer also the ones marked for customers.
        s.post("/get-offer-list-app", req -> {
            boolean customer = State.users().first("registration_id", req.param("user_id")) != null;
            com.google.gson.JsonArray offers = new com.google.gson.JsonArray();
            JsonElement doc = State.doc("host-offers");
            for (JsonElement e : doc == null ? new com.google.gson.JsonArray() : doc.getAsJsonArray()) {
                if (customer || !"1".equals(str(e.getAsJsonObject(), "customers_only", "0"))) {
                    offers.add(e);
                }
            }
            Map<String, Object> out = fields(offers.size() > 0, offers.size() > 0 ? "Offers" : "No offers right now.");
            out.put("data", offers);
            return Response.json(out);
        });
        // A store page that a slider banner opens in the app (its web_action).
        s.get("/pages/{name}", req -> Response.bytes("text/html; charset=utf-8",
                ("<html><body><h3>" + req.pathParam("name").replace('-', ' ')
                        + "</h3><p>Offers in our stores this week.</p></body></html>").getBytes("UTF-8")));
        // The category rows; a logged-in customer's wish-listed products (the shop's table
        // "shop_wishlist": user_id, product_id) come back marked.
        s.post("/api-home-index-data", req -> {
            String userId = req.param("user_id");
            JsonElement rows = section("index_data");
            if (rows == null) {
                return common(false, "No products to show.");
            }
            for (JsonElement row : rows.getAsJsonArray()) {
                for (JsonElement product : row.getAsJsonObject().getAsJsonArray("brandData")) {
                    JsonObject p = product.getAsJsonObject();
                    boolean listed = userId != null && !userId.isEmpty() && State.table("shop_wishlist")
                            .where(w -> userId.equals(str(w, "user_id", null)) && str(p, "id", "").equals(str(w, "product_id", null)))
                            .size() > 0;
                    p.addProperty("is_wishlist", listed ? 1 : 0);
                }
            }
            Map<String, Object> out = fields(true, "ok");
            out.put("data", rows);
            return Response.json(out);
        });
    }

    private static java.util.List<String> alternates(JsonObject u) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (u.has("alternate_numbers")) {
            for (JsonElement e : u.getAsJsonArray("alternate_numbers")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static JsonElement section(String name) {
        JsonElement doc = State.doc("host-home-feed");
        return doc == null ? null : doc.getAsJsonObject().get(name);
    }

    /** {status, message, data} with one section of the feed; status false when it is empty. */
    private static Response feed(String name) {
        JsonElement data = section(name);
        boolean some = data != null && (data.isJsonArray() ? data.getAsJsonArray().size() > 0
                : data.getAsJsonObject().size() > 0);
        Map<String, Object> out = fields(some, some ? "ok" : "Nothing to show.");
        out.put("data", data);
        return Response.json(out);
    }

    static Map<String, Object> fields(boolean status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("message", message);
        return out;
    }

    /** The app's CommonResponse: a status and a message. */
    static Response common(boolean status, String message) {
        return Response.json(fields(status, message));
    }

    /** The login answer: the user as login.LoginData reads it, or no data. */
    private static Response login(JsonObject u, String message) {
        Map<String, Object> out = fields(u != null, message);
        if (u != null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("registration_id", str(u, "registration_id", null));
            data.put("customer_name", str(u, "name", null));
            data.put("customer_number", str(u, "mobile", null));
            data.put("customer_email", str(u, "email", null));
            data.put("customer_dob", str(u, "dob", null));
            data.put("customer_anniversary_date", str(u, "anniversary", null));
            out.put("data", data);
        }
        return Response.json(out);
    }

    static String str(JsonObject o, String field, String fallback) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }
}
