// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of offers and wallets (SangeethaOffers, postCash, medical_fraternity).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

/**
 * Endpoints of offers and wallets (custom offers, wallet super cash, post cash, super cash,
 * instant cash, refer a friend, new-year and medical offers, Apple cashback, refer and earn).
 * Seed data: seed-offers.json. Everything a customer holds is keyed by the registration_id the
 * login answers with.
 *
 * The catalogue (stores, product types, makes, models with their prices) is in the tables
 * offers_stores, offers_products, offers_makes, offers_models. Coupons follow one life: issued
 * "NOT-USED", "CANCELLED" by the customer, "USED" at a store (seeded), and a custom-offer or
 * new-year coupon not used within its hour reads "EXPIRED".
 */
final class OffersRoutes {

    /** The date-time form of the coupon screens (their countdowns parse it back). */
    static final String DATE_TIME = "dd-MM-yyyy kk:mm:ss";

    private OffersRoutes() {
    }

    static void register(StandIn s) {
        catalogue(s);
        customOffers(s);
        images(s);
    }

    // ---- the catalogue: stores, product types, makes, models ----

    private static void catalogue(StandIn s) {
        s.get("/api-new-store", req -> list(true, "Stores", State.table("offers_stores").all()));
        s.get("/api-new-product", req -> list(true, "Product types", State.table("offers_products").all()));
        s.get("/api-new-make", req -> list(true, "Makes", State.table("offers_makes").all()));
        s.post("/api-new-make", req -> {
            List<JsonObject> makes = State.table("offers_makes").where("product_id", req.require("product_id"));
            return list(!makes.isEmpty(), makes.isEmpty() ? "No make for this product type." : "Makes", makes);
        });
        s.post("/api-new-model", req -> models(req.require("make_id"), req.param("product_id")));
        s.get("/api-make", req -> list(true, "Makes", State.table("offers_makes").all()));
        s.post("/api-model", req -> models(req.require("make_id"), null));
    }

    private static Response models(String makeId, String productId) {
        JsonObject make = State.table("offers_makes").get(makeId);
        if (make == null || (productId != null && !productId.equals(str(make, "product_id")))) {
            return common(false, "No model for this make.");
        }
        return list(true, "Models", State.table("offers_models").where("make_id", makeId));
    }

    static JsonObject model(String modelId) {
        return modelId == null ? null : State.table("offers_models").get(modelId);
    }

    // ---- custom offers (SangeethaOffers): eligibility, claim, history ----

    private static void customOffers(StandIn s) {
        s.post("/api-custom-offer", req -> {
            req.require("registration_id");
            List<JsonObject> offers = new ArrayList<>();
            for (JsonObject o : State.table("offers_custom", "offer_id").all()) {
                JsonObject shown = o.deepCopy();
                shown.remove("stores");
                shown.remove("makes");
                shown.remove("models");
                shown.remove("amount");
                offers.add(shown);
            }
            if (offers.isEmpty()) {
                return common(false, "No offers right now.");
            }
            Map<String, Object> out = fields(true, "Offers");
            out.put("offer_details", offers);
            return Response.json(out);
        });
        s.post("/api-custom-eligible-store", req -> {
            JsonObject offer = customOffer(req);
            List<JsonObject> stores = State.table("offers_stores").where(r -> has(offer, "stores", str(r, "id")));
            return list(!stores.isEmpty(), stores.isEmpty() ? "No store has this offer." : "Stores", stores);
        });
        s.post("/api-custom-eligible-make", req -> {
            JsonObject offer = customOffer(req);
            if (!has(offer, "stores", req.require("store_id"))) {
                return common(false, "This store does not have the offer.");
            }
            List<JsonObject> makes = State.table("offers_makes").where(r -> has(offer, "makes", str(r, "id")));
            return list(!makes.isEmpty(), makes.isEmpty() ? "No make under this offer." : "Makes", makes);
        });
        s.post("/api-custom-eligible-model", req -> {
            JsonObject offer = customOffer(req);
            String makeId = req.require("make_id");
            if (!has(offer, "makes", makeId)) {
                return common(false, "This make is not under the offer.");
            }
            List<JsonObject> models = State.table("offers_models")
                    .where(r -> makeId.equals(str(r, "make_id")) && has(offer, "models", str(r, "id")));
            return list(!models.isEmpty(), models.isEmpty() ? "No model under this offer." : "Models", models);
        });
        s.post("/api-custom-offer-submit", req -> {
            JsonObject offer = customOffer(req);
            String regId = req.require("registration_id");
            String storeId = req.param("store_id");
            String makeId = req.param("make_id");
            JsonObject model = model(req.param("model_id"));
            if (!has(offer, "stores", storeId) || !has(offer, "makes", makeId) || model == null
                    || !makeId.equals(str(model, "make_id")) || !has(offer, "models", str(model, "id"))) {
                return common(false, "Please select a store, make and model under this offer.");
            }
            for (JsonObject c : customCoupons(regId, str(offer, "offer_id"))) {
                if ("NOT-USED".equals(str(c, "coupon_status"))) {
                    return common(false, "You already hold an unused coupon of this offer.");
                }
            }
            Date now = new Date();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("registration_id", regId);
            coupon.addProperty("offer_id", str(offer, "offer_id"));
            coupon.addProperty("store_name", str(State.table("offers_stores").get(storeId), "store_name"));
            coupon.addProperty("model_name", str(model, "model_name"));
            coupon.addProperty("discount_amount", str(offer, "amount"));
            coupon.addProperty("start_date", format(now));
            coupon.addProperty("end_date", format(hourAfter(now)));
            coupon.addProperty("coupon_code", newCode("CO"));
            coupon.addProperty("coupon_status", "NOT-USED");
            coupon.addProperty("used_invoice_no", "");
            coupon.addProperty("used_invoice_date", "");
            coupon.addProperty("created_at", format(now));
            coupon.addProperty("expired_at", format(hourAfter(now)));
            State.table("offers_custom_coupons").insert(coupon);
            Map<String, Object> out = fields(true, "Your coupon is ready.");
            out.put("coupon_code", str(coupon, "coupon_code"));
            out.put("amount", str(coupon, "discount_amount"));
            out.put("expired_at", str(coupon, "expired_at"));
            return Response.json(out);
        });
        s.post("/api-custom-offer-history", req -> {
            JsonObject offer = customOffer(req);
            List<JsonObject> coupons = customCoupons(req.require("registration_id"), str(offer, "offer_id"));
            Map<String, Object> out = fields(true, coupons.isEmpty() ? "No coupon yet." : "Coupons");
            out.put("coupon_histroy", coupons);
            return Response.json(out);
        });
    }

    private static JsonObject customOffer(Request req) {
        JsonObject offer = State.table("offers_custom", "offer_id").get(req.require("offer_id"));
        if (offer == null) {
            throw new Response.Fail(common(false, "This offer has ended."));
        }
        return offer;
    }

    /** The customer's coupons of one custom offer, newest first, NOT-USED ones past their hour as EXPIRED. */
    private static List<JsonObject> customCoupons(String regId, String offerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.table("offers_custom_coupons").where(
                r -> regId.equals(str(r, "registration_id")) && offerId.equals(str(r, "offer_id")))) {
            expireIfLate(c, "coupon_status", "expired_at");
            out.add(0, c);
        }
        return out;
    }

    /** A NOT-USED coupon whose time (field untilField) has passed reads EXPIRED. */
    static void expireIfLate(JsonObject coupon, String statusField, String untilField) {
        Date until = parse(str(coupon, untilField));
        if ("NOT-USED".equals(str(coupon, statusField)) && until != null && until.before(new Date())) {
            coupon.addProperty(statusField, "EXPIRED");
        }
    }

    // ---- pictures: offer banners and backgrounds ----

    private static void images(StandIn s) {
        s.get("/offers-img/{name}", req -> {
            String name = req.pathParam("name");
            int rgb = 0xFFC107;
            int h = 160;
            if (name.contains("top")) {
                rgb = 0x1A237E;
            } else if (name.contains("coupon")) {
                rgb = 0xFFF8E1;
            } else if (name.contains("banner")) {
                rgb = 0xE53935;
                h = 120;
            }
            BufferedImage img = new BufferedImage(320, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(rgb));
            g.fillRect(0, 0, 320, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // sent as plain bytes: the coupon screen reads its background through URL.getContent(),
            // which hands a device an InputStream but a desktop JVM an image source for image/*
            return Response.bytes("application/octet-stream", out.toByteArray());
        });
    }

    // ---- helpers ----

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

    /** status, message and the rows as "data". */
    static Response list(boolean status, String message, List<JsonObject> rows) {
        Map<String, Object> out = fields(status, message);
        out.put("data", rows);
        return Response.json(out);
    }

    static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Whether the array field of o holds the value. */
    static boolean has(JsonObject o, String field, String value) {
        if (o == null || value == null || !o.has(field) || !o.get(field).isJsonArray()) {
            return false;
        }
        JsonArray a = o.getAsJsonArray(field);
        for (JsonElement e : a) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).format(d);
    }

    static Date parse(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    static Date hourAfter(Date d) {
        return new Date(d.getTime() + 3600_000L);
    }

    /** A new coupon code: the prefix and eight digits. */
    static String newCode(String prefix) {
        return prefix + (10_000_000 + ThreadLocalRandom.current().nextInt(90_000_000));
    }
}
