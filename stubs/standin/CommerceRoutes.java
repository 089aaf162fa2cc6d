// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the shop (m_commerce): catalogue, cart, checkout.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the shop (m_commerce): catalogue, cart, checkout. Seed data: seed-commerce.json.
 *
 * Products (shop_products) are listed by category, brand, attribute and price filters, sorted and
 * paged; a user's cart, saved items, wishlist, addresses and orders are rows keyed by user_id
 * (the registration id). An order is placed from the cart by cash on delivery once the OTP sent
 * to the user's mobile is given back, or left "Payment Pending" by a gateway start: the gateway
 * stand-ins answer unpaid, and only the app's own success report (which only a test can trigger)
 * marks an order paid.
 */
final class CommerceRoutes {

    private static final AtomicInteger SEQ = new AtomicInteger(5000);

    private CommerceRoutes() {
    }

    // ---- helpers ----

    private static Map<String, Object> fields(boolean status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("message", message);
        return out;
    }

    private static Response common(boolean status, String message) {
        return Response.json(fields(status, message));
    }

    private static Response data(Object data) {
        Map<String, Object> out = fields(true, "Success");
        out.put("data", data);
        return Response.json(out);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String nextId() {
        return String.valueOf(SEQ.incrementAndGet());
    }

    private static Table products() {
        return State.table("shop_products");
    }

    private static JsonObject product(String idOrCode) {
        for (JsonObject p : products().all()) {
            if (s(p, "id").equals(idOrCode) || s(p, "product_code").equals(idOrCode)) {
                return p;
            }
        }
        return null;
    }

    /** The user of a registration id, found through the users table. */
    private static JsonObject userByRegistration(String registrationId) {
        for (JsonObject u : State.users().all()) {
            if (s(u, "registration_id").equals(registrationId)) {
                return u;
            }
        }
        return null;
    }

    private static String requireUser(Request req) {
        String userId = req.param("user_id");
        if (userId == null || userId.isEmpty() || userByRegistration(userId) == null) {
            throw new Response.Fail(common(false, "Please login to continue."));
        }
        return userId;
    }

    private static int price(JsonObject p) {
        String special = s(p, "special_price");
        return special.isEmpty() ? num(s(p, "price")) : num(special);
    }

    private static boolean wished(String userId, JsonObject p) {
        return userId != null && !State.table("shop_wishlist").where(w ->
                s(w, "user_id").equals(userId) && s(w, "product_id").equals(s(p, "id"))).isEmpty();
    }

    // ---- listings ----

    /** The products of a listing after its filters, sort and page. */
    private static List<JsonObject> listing(Request req, String category, String uniqueName, String search) {
        String attribute = req.param("attribute_filter");
        String priceFilter = req.param("price_filter");
        String brandSelected = req.param("brand_selected");
        String brandId = req.param("brand_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products().all()) {
            if (category != null && !category.isEmpty() && !category.equals(s(p, "category_id"))) {
                continue;
            }
            if ("1".equals(brandSelected) && brandId != null && !brandId.isEmpty() && !brandId.equals(s(p, "brand_id"))) {
                continue;
            }
            if (uniqueName != null && !uniqueName.isEmpty() && !s(p, "deals").contains(uniqueName)) {
                continue;
            }
            if (search != null && !search.isEmpty()
                    && !s(p, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (!matchesAttributes(p, attribute) || !matchesPrice(p, priceFilter)) {
                continue;
            }
            found.add(p);
        }
        String sort = req.param("sort_by");
        if ("low_to_high".equals(sort)) {
            found.sort(Comparator.comparingInt(CommerceRoutes::price));
        } else if ("high_to_low".equals(sort)) {
            found.sort(Comparator.comparingInt(CommerceRoutes::price).reversed());
        }
        return found;
    }

    /** [{"attributeId": "brand", "value": ["Samsung"]}]: each named attribute must hold one of its values. */
    private static boolean matchesAttributes(JsonObject p, String attribute) {
        if (attribute == null || attribute.trim().isEmpty()) {
            return true;
        }
        JsonArray filters = JsonParser.parseString(attribute).getAsJsonArray();
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("value")) {
                continue;
            }
            String field = s(f, "attributeId").toLowerCase(Locale.ROOT);
            boolean any = false;
            for (JsonElement v : f.getAsJsonArray("value")) {
                String value = v.getAsString();
                if (value.equalsIgnoreCase(s(p, field)) || value.equals(s(p, field + "_id"))) {
                    any = true;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** {"min": "10000", "max": "50000"}: the selling price within. */
    private static boolean matchesPrice(JsonObject p, String priceFilter) {
        if (priceFilter == null || priceFilter.trim().isEmpty()) {
            return true;
        }
        JsonObject f = JsonParser.parseString(priceFilter).getAsJsonObject();
        int price = price(p);
        return price >= num(s(f, "min")) && price <= num(s(f, "max"));
    }

    private static Map<String, Object> row(JsonObject p, String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s(p, "id"));
        m.put("price", s(p, "price"));
        m.put("name", s(p, "name"));
        m.put("slug", s(p, "slug"));
        m.put("special_price", s(p, "special_price"));
        m.put("discount", s(p, "discount"));
        m.put("product_code", s(p, "product_code"));
        m.put("is_wishlist", wished(userId, p) ? 1 : 0);
        m.put("pickup_type", s(p, "pickup_type"));
        m.put("wish_id", "");
        m.put("images", p.get("images"));
        return m;
    }

    /** The filters of a set of products: the price range and each attribute's values. */
    private static List<Object> filters(List<JsonObject> found) {
        List<Object> out = new ArrayList<>();
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (JsonObject p : found) {
            min = Math.min(min, price(p));
            max = Math.max(max, price(p));
        }
        if (!found.isEmpty()) {
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("fillterName", "Price");
            Map<String, String> range = new LinkedHashMap<>();
            range.put("min", String.valueOf(min));
            range.put("max", String.valueOf(max));
            range.put("min1", String.valueOf(min));
            range.put("max1", String.valueOf(max));
            price.put("Price", List.of(range));
            out.add(price);
        }
        for (String attribute : new String[]{"brand", "ram"}) {
            Map<String, Map<String, String>> values = new LinkedHashMap<>();
            for (JsonObject p : found) {
                String value = s(p, attribute);
                if (!value.isEmpty() && !values.containsKey(value)) {
                    Map<String, String> v = new LinkedHashMap<>();
                    v.put("id", s(p, attribute + "_id").isEmpty() ? value : s(p, attribute + "_id"));
                    v.put("name", value);
                    v.put("selected", "0");
                    v.put("slug_name", value.toLowerCase(Locale.ROOT));
                    v.put("status", "1");
                    values.put(value, v);
                }
            }
            Map<String, Object> filter = new LinkedHashMap<>();
            filter.put("fillterName", attribute);
            filter.put(attribute, new ArrayList<>(values.values()));
            out.add(filter);
        }
        return out;
    }

    private static Response listingAnswer(Request req, String category, String uniqueName, String search) {
        String userId = req.param("user_id");
        List<JsonObject> found = listing(req, category, uniqueName, search);
        int offset = num(req.param("offset") == null ? "0" : req.param("offset"));
        int limit = num(req.param("request_limit") == null ? "8" : req.param("request_limit"));
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < found.size() && i < offset + limit; i++) {
            page.add(row(found.get(i), userId));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("show_tag", "0");
        data.put("tag_name", "");
        data.put("tag_color", "#000000");
        data.put("main_product", page);
        data.put("fillter_data", filters(found));
        return data(data);
    }

    static void register(StandIn s) {
        s.post("/view-all-products-app", req -> listingAnswer(req, req.param("category_id"), null, null));
        s.post("/index-page-products-app", req -> listingAnswer(req, req.param("category_id"), null, null));
        s.post("/deals-of-the-day-app", req -> listingAnswer(req, null, req.param("unique_name"), null));
        s.post("/general-search-products-app", req -> listingAnswer(req, null, null, req.param("search")));

        s.post("/get-products-search-list-app", req -> {
            String text = req.param("search_data") == null ? "" : req.param("search_data").trim().toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (JsonObject p : products().all()) {
                if (!text.isEmpty() && s(p, "name").toLowerCase(Locale.ROOT).contains(text)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("product_slug", s(p, "slug"));
                    m.put("product_code", s(p, "product_code"));
                    m.put("product_name", s(p, "name"));
                    m.put("image", p.getAsJsonArray("images").get(0).getAsString());
                    out.add(m);
                }
            }
            return out.isEmpty() ? common(false, "No products found.") : data(out);
        });

        registerProduct(s);
        registerCart(s);
        registerAddresses(s);
        registerPayment(s);
        registerOrders(s);
        registerBooking(s);
    }

    // ---- product page, wishlist ----

    private static void registerProduct(StandIn s) {
        s.post("/product-details-app", req -> {
            JsonObject p = product(req.require("product_code"));
            if (p == null) {
                return common(false, "Product not found.");
            }
            String userId = req.param("user_id");
            Map<String, Object> details = new LinkedHashMap<>();
            for (String key : new String[]{"id", "product_code", "price", "special_price", "pickup_type",
                    "ram", "storage", "colors", "description", "pelnenix_pg_code", "pre_book_price",
                    "product_launch"}) {
                details.put(key, s(p, key));
            }
            details.put("product_name", s(p, "name"));
            details.put("product_slug", s(p, "slug"));
            details.put("product_stock_status", s(p, "stock_status"));
            details.put("images", p.get("images"));
            details.put("share_link", "https://www.shop.example/product/" + s(p, "slug"));
            details.put("is_wishlist", wished(userId, p) ? 1 : 0);
            details.put("is_wishlisted", wished(userId, p) ? "1" : "0");
            details.put("show_price", String.valueOf(price(p)));
            details.put("price_text", "");
            details.put("show_modal", "0");
            details.put("show_modal1", "0");
            details.put("emi_content_show", "0");
            details.put("pincode_title", "Check delivery");
            details.put("pincode_note", "Enter your pincode to see delivery options.");
            details.put("selected_make_id", s(p, "brand_id"));
            details.put("selected_model_id", s(p, "id"));
            details.put("selected_model_name", s(p, "name"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("product_details", details);
            data.put("product_highlights", p.has("highlights") ? p.get("highlights") : new JsonArray());
            data.put("product_offers", new JsonArray());
            data.put("product_extended_data", new JsonArray());
            data.put("product_additional_attribute", new JsonArray());
            data.put("product_variant_details", variants(p));
            data.put("product_protection_plan", State.table("shop_vas").all());
            data.put("related_products", related(p));
            data.put("products_reviews", reviews(s(p, "id")));
            data.put("emi_content", new JsonArray());
            return data(data);
        });

        s.post("/vas-include-amount-app", req -> {
            JsonObject p = product(req.require("product_code"));
            if (p == null) {
                return common(false, "Product not found.");
            }
            int plans = 0;
            for (String id : (req.param("vas_id") == null ? "" : req.param("vas_id")).split(",")) {
                JsonObject vas = State.table("shop_vas", "vas_id").get(id.trim());
                if (vas != null) {
                    plans += num(s(vas, "amount"));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("product_price", String.valueOf(price(p)));
            d.put("protection_plan_amount", String.valueOf(plans));
            d.put("amount_payable", String.valueOf(price(p) + plans));
            return data(d);
        });

        s.post("/check-pincode-availability-app", req -> {
            String pincode = req.param("pincode") == null ? "" : req.param("pincode").trim();
            if (!pincode.matches("[0-9]{6}")) {
                return common(false, "Please enter a valid 6 digit pincode.");
            }
            JsonObject area = State.table("shop_pincodes", "pincode").get(pincode);
            return area == null ? common(false, "Delivery is not available at " + pincode + ".")
                    : common(true, "Delivery to " + s(area, "city") + " in " + s(area, "days") + " days.");
        });

        s.post("/all-product-reviews-app", req -> {
            JsonObject p = product(req.require("product_code"));
            return p == null ? common(false, "Product not found.") : data(reviews(s(p, "id")));
        });

        s.post("/rate-product-app", req -> {
            String userId = requireUser(req);
            JsonObject p = product(req.require("product_id"));
            if (p == null) {
                return common(false, "Product not found.");
            }
            int rating = num(req.require("rating"));
            if (rating < 1 || rating > 5) {
                return common(false, "Please select a rating.");
            }
            JsonObject u = userByRegistration(userId);
            JsonObject review = new JsonObject();
            review.addProperty("product_id", s(p, "id"));
            review.addProperty("customer_name", s(u, "name"));
            review.addProperty("customer_last_name", "");
            review.addProperty("title", req.param("title"));
            // "review" is the stars the row shows as its badge; the words are the comments.
            review.addProperty("review", String.valueOf(rating));
            review.addProperty("comments", req.require("review"));
            review.addProperty("rating", rating);
            review.addProperty("created_at", "today");
            review.addProperty("is_replied", "0");
            review.add("reply_message", new JsonArray());
            State.table("shop_reviews").insert(review);
            return common(true, "Thank you for rating this product.");
        });

        s.post("/add-to-wishlist-app", req -> {
            String userId = requireUser(req);
            JsonObject p = product(req.require("product_id"));
            if (p == null) {
                return common(false, "Product not found.");
            }
            if (wished(userId, p)) {
                return common(false, "This product is already in your wishlist.");
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", nextId());
            w.addProperty("user_id", userId);
            w.addProperty("product_id", s(p, "id"));
            State.table("shop_wishlist").insert(w);
            return common(true, "Added to your wishlist.");
        });

        s.post("/user-wishlist-app", req -> {
            String userId = req.param("user_id");
            List<Object> out = new ArrayList<>();
            for (JsonObject w : State.table("shop_wishlist").where("user_id", userId)) {
                JsonObject p = product(s(w, "product_id"));
                if (p == null) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("wishlist_id", s(w, "id"));
                m.put("product_code", s(p, "product_code"));
                m.put("name", s(p, "name"));
                m.put("image", p.getAsJsonArray("images").get(0).getAsString());
                m.put("price", s(p, "price"));
                m.put("special_price", s(p, "special_price"));
                m.put("product_status", s(p, "stock_status"));
                out.add(m);
            }
            return data(out);
        });

        s.post("/remove_wishlist_details_page_app", req -> {
            String userId = requireUser(req);
            JsonObject p = product(req.require("product_code"));
            List<JsonObject> rows = p == null ? List.of() : State.table("shop_wishlist").where(w ->
                    s(w, "user_id").equals(userId) && s(w, "product_id").equals(s(p, "id")));
            if (rows.isEmpty()) {
                return common(false, "This product is not in your wishlist.");
            }
            State.table("shop_wishlist").remove(s(rows.get(0), "id"));
            return common(true, "Removed from your wishlist.");
        });

        s.post("/wishlist-to-add-to-cart", req -> {
            String userId = requireUser(req);
            JsonObject w = State.table("shop_wishlist").get(req.require("wishlist_id"));
            if (w == null || !s(w, "user_id").equals(userId)) {
                return common(false, "Please select a product.");
            }
            JsonObject p = product(s(w, "product_id"));
            Response added = addToCart(userId, p, "");
            if (p != null && !"2".equals(s(p, "stock_status"))) {
                // only a product that went into the cart leaves the wishlist
                State.table("shop_wishlist").remove(s(w, "id"));
            }
            return added;
        });
    }

    /**
     * The model's variants by the names the product page picks them by (ram, storage, colors): one
     * entry per value, the shown product's own first; each names the product of the model with
     * that value that shares most of the shown product's other values.
     */
    private static List<Object> variants(JsonObject p) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> family = products().where("model", s(p, "model"));
        for (String axis : new String[]{"ram", "storage", "colors"}) {
            if (s(p, axis).isEmpty()) {
                continue;
            }
            Map<String, JsonObject> byValue = new LinkedHashMap<>();
            byValue.put(s(p, axis), p);
            for (JsonObject other : family) {
                JsonObject best = byValue.get(s(other, axis));
                if (best == null || likeness(other, p) > likeness(best, p)) {
                    byValue.put(s(other, axis), other);
                }
            }
            List<Object> values = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : byValue.entrySet()) {
                Map<String, Object> v = new LinkedHashMap<>();
                // a colour's id is what the product names its colour by
                v.put("id", e.getKey());
                v.put("value", e.getKey());
                v.put("product_code", s(e.getValue(), "product_code"));
                v.put("image", e.getValue().getAsJsonArray("images").get(0).getAsString());
                values.add(v);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("variant_name", axis);
            m.put("variant_data", values);
            out.add(m);
        }
        return out;
    }

    private static int likeness(JsonObject a, JsonObject b) {
        int same = 0;
        for (String axis : new String[]{"ram", "storage", "colors"}) {
            if (s(a, axis).equals(s(b, axis))) {
                same++;
            }
        }
        return same;
    }

    private static List<Object> related(JsonObject p) {
        List<Object> out = new ArrayList<>();
        for (JsonObject other : products().where("category_id", s(p, "category_id"))) {
            if (!s(other, "id").equals(s(p, "id")) && out.size() < 4) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", s(other, "name"));
                m.put("price", s(other, "price"));
                m.put("special_price", s(other, "special_price"));
                m.put("discount", s(other, "discount"));
                m.put("product_code", s(other, "product_code"));
                m.put("images", other.get("images"));
                out.add(m);
            }
        }
        return out;
    }

    private static List<JsonObject> reviews(String productId) {
        return State.table("shop_reviews").where("product_id", productId);
    }

    // ---- cart and saved items ----

    private static Response addToCart(String userId, JsonObject p, String vasIds) {
        if (p == null) {
            return common(false, "Product not found.");
        }
        if ("2".equals(s(p, "stock_status"))) {
            return common(false, "This product is out of stock now.");
        }
        Table cart = State.table("shop_cart");
        List<JsonObject> same = cart.where(c -> s(c, "user_id").equals(userId)
                && s(c, "product_id").equals(s(p, "id")) && "0".equals(s(c, "saved")));
        if (!same.isEmpty()) {
            cart.update(s(same.get(0), "id"), c -> c.addProperty("quantity", String.valueOf(num(s(c, "quantity")) + 1)));
            return common(true, "Product quantity updated in your cart.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId());
        row.addProperty("user_id", userId);
        row.addProperty("product_id", s(p, "id"));
        row.addProperty("quantity", "1");
        row.addProperty("vas_id", vasIds == null ? "" : vasIds.replaceAll(",$", ""));
        row.addProperty("saved", "0");
        cart.insert(row);
        return common(true, "Product added to your cart.");
    }

    private static List<JsonObject> cartRows(String userId, boolean saved) {
        return State.table("shop_cart").where(c -> s(c, "user_id").equals(userId) && s(c, "saved").equals(saved ? "1" : "0"));
    }

    private static int vasAmount(JsonObject cartRow) {
        int amount = 0;
        for (String id : s(cartRow, "vas_id").split(",")) {
            JsonObject vas = State.table("shop_vas", "vas_id").get(id.trim());
            if (vas != null) {
                amount += num(s(vas, "amount"));
            }
        }
        return amount;
    }

    private static List<JsonObject> vasRows(JsonObject cartRow) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : s(cartRow, "vas_id").split(",")) {
            JsonObject vas = State.table("shop_vas", "vas_id").get(id.trim());
            if (vas != null) {
                out.add(vas);
            }
        }
        return out;
    }

    private static Map<String, Object> cartItem(JsonObject c) {
        JsonObject p = product(s(c, "product_id"));
        int quantity = num(s(c, "quantity"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s(c, "id"));
        m.put("cart_id", s(c, "id"));
        m.put("code", s(p, "product_code"));
        m.put("product_code", s(p, "product_code"));
        m.put("product_id", s(p, "id"));
        m.put("name", s(p, "name"));
        m.put("slug", s(p, "slug"));
        m.put("image", p.getAsJsonArray("images").get(0).getAsString());
        m.put("quantity", String.valueOf(quantity));
        m.put("stock_status", s(p, "stock_status"));
        m.put("product_status", s(p, "stock_status"));
        m.put("price", s(p, "price"));
        m.put("product_price", s(p, "price"));
        m.put("special_price", s(p, "special_price"));
        m.put("pre_book_price", s(p, "pre_book_price"));
        m.put("pickup_type", s(p, "pickup_type"));
        m.put("product_launch", s(p, "product_launch"));
        m.put("vas_package_amount", String.valueOf(vasAmount(c)));
        m.put("vas_amount", String.valueOf(vasAmount(c)));
        m.put("tax", "0");
        m.put("total_amount", String.valueOf((price(p) + vasAmount(c)) * quantity));
        m.put("vas_array", vasRows(c));
        return m;
    }

    private static int cartTotal(String userId) {
        int total = 0;
        for (JsonObject c : cartRows(userId, false)) {
            total += (price(product(s(c, "product_id"))) + vasAmount(c)) * num(s(c, "quantity"));
        }
        return total;
    }

    private static void registerCart(StandIn s) {
        s.post("/cart-count-app", req -> {
            String userId = req.param("user_id");
            int count = 0;
            for (JsonObject c : cartRows(userId, false)) {
                count += num(s(c, "quantity"));
            }
            Map<String, Object> out = fields(true, "ok");
            out.put("cart_count", String.valueOf(count));
            return Response.json(out);
        });

        s.post("/add-to-cart-app", req -> addToCart(requireUser(req), product(req.require("product_id")), req.param("vas_id")));

        s.post("/cart-list-app", req -> {
            String userId = requireUser(req);
            List<Object> items = new ArrayList<>();
            for (JsonObject c : cartRows(userId, false)) {
                items.add(cartItem(c));
            }
            if (items.isEmpty()) {
                return common(false, "Your cart is empty.");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cart_data", items);
            d.put("cart_total", String.valueOf(cartTotal(userId)));
            return data(d);
        });

        s.post("/update-cart-quantity-app", req -> {
            String userId = requireUser(req);
            JsonObject c = State.table("shop_cart").get(req.require("cart_id"));
            int quantity = num(req.require("quantity"));
            if (c == null || !s(c, "user_id").equals(userId)) {
                return common(false, "This product is not in your cart.");
            }
            if (quantity < 1 || quantity > 5) {
                return common(false, "You can order 1 to 5 of a product.");
            }
            State.table("shop_cart").set(s(c, "id"), "quantity", String.valueOf(quantity));
            return common(true, "Cart updated.");
        });

        s.post("/remove-cart-item-app", req -> {
            String userId = requireUser(req);
            JsonObject c = State.table("shop_cart").get(req.require("cart_id"));
            if (c == null || !s(c, "user_id").equals(userId)) {
                return common(false, "This product is not in your cart.");
            }
            State.table("shop_cart").remove(s(c, "id"));
            return common(true, "Product removed from your cart.");
        });

        s.post("/move-to-save-for-later-app", req -> moveSaved(req, "0", "1", "Saved for later."));
        s.post("/save-for-later-to-cart-app", req -> moveSaved(req, "1", "0", "Moved to your cart."));
        s.post("/delete-save-for-later-app", req -> {
            String userId = requireUser(req);
            JsonObject c = State.table("shop_cart").get(req.param("cart_id"));
            if (c == null || !s(c, "user_id").equals(userId) || !"1".equals(s(c, "saved"))) {
                return common(false, "Please select a saved item.");
            }
            State.table("shop_cart").remove(s(c, "id"));
            return common(true, "Removed from your saved items.");
        });

        s.post("/save-for-later-list-app", req -> {
            String userId = req.param("user_id");
            List<Object> items = new ArrayList<>();
            for (JsonObject c : cartRows(userId, true)) {
                items.add(cartItem(c));
            }
            return data(items);
        });
    }

    private static Response moveSaved(Request req, String from, String to, String message) {
        String userId = requireUser(req);
        JsonObject c = State.table("shop_cart").get(req.param("cart_id"));
        if (c == null || !s(c, "user_id").equals(userId) || !from.equals(s(c, "saved"))) {
            return common(false, "Please select a product.");
        }
        State.table("shop_cart").set(s(c, "id"), "saved", to);
        return common(true, message);
    }

    // ---- addresses and checkout ----

    private static String stateName(String stateId) {
        JsonObject st = State.table("shop_states").get(stateId);
        return st == null ? stateId : s(st, "state_name");
    }

    private static Map<String, Object> address(JsonObject a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "email", "mobile_number", "address", "landmark", "city", "state", "country"}) {
            m.put(key, s(a, key));
        }
        m.put("pin_code", s(a, "pincode"));
        m.put("pincode", s(a, "pincode"));
        m.put("state_name", stateName(s(a, "state")));
        m.put("country_code", s(a, "country"));
        m.put("country_name", "India");
        for (String key : new String[]{"name", "email", "mobile_number", "address", "landmark", "city", "state", "country", "pincode"}) {
            m.put("billing_" + key, s(a, a.has("billing_" + key) ? "billing_" + key : key));
        }
        return m;
    }

    /** The form's checks, as the app makes them: a missing field or a short pincode or mobile. */
    private static String invalidAddress(Request req, String prefix) {
        for (String key : new String[]{"name", "address", "city", "state"}) {
            String v = req.param(prefix + key);
            if (v == null || v.trim().isEmpty()) {
                return "Please enter the " + key + ".";
            }
        }
        if (req.param(prefix + "pincode") == null || !req.param(prefix + "pincode").matches("[0-9]{6}")) {
            return "Please enter a valid pincode.";
        }
        if (req.param(prefix + "mobile_number") == null || !req.param(prefix + "mobile_number").matches("[0-9]{10}")) {
            return "Please enter a valid mobile number.";
        }
        return null;
    }

    private static void fill(JsonObject a, Request req, String prefix, String into) {
        for (String key : new String[]{"name", "email", "mobile_number", "address", "landmark", "city", "pincode", "state", "country"}) {
            a.addProperty(into + key, req.param(prefix + key) == null ? "" : req.param(prefix + key).trim());
        }
    }

    private static void registerAddresses(StandIn s) {
        s.post("/user-saved-address-app", req -> {
            String userId = requireUser(req);
            List<Object> out = new ArrayList<>();
            for (JsonObject a : State.table("shop_addresses").where("user_id", userId)) {
                // the list shows the state and country by name; its edit form finds the state by name
                Map<String, Object> m = address(a);
                m.put("state", m.get("state_name"));
                m.put("country", m.get("country_name"));
                out.add(m);
            }
            if (out.isEmpty()) {
                // an empty list still carries its (empty) data, which the list screen reads
                Map<String, Object> none = fields(false, "No saved address. Please add one.");
                none.put("data", out);
                return Response.json(none);
            }
            return data(out);
        });

        s.post("/add-user-address-app", req -> {
            String userId = requireUser(req);
            String invalid = invalidAddress(req, "");
            if (invalid != null) {
                return common(false, invalid);
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId());
            a.addProperty("user_id", userId);
            fill(a, req, "", "");
            State.table("shop_addresses").insert(a);
            return common(true, "Address added.");
        });

        s.post("/edit-user-address-app", req -> {
            String userId = requireUser(req);
            JsonObject a = State.table("shop_addresses").get(req.require("address_id"));
            if (a == null || !s(a, "user_id").equals(userId)) {
                return common(false, "Address not found.");
            }
            String invalid = invalidAddress(req, "");
            if (invalid != null) {
                return common(false, invalid);
            }
            State.table("shop_addresses").update(s(a, "id"), row -> fill(row, req, "", ""));
            return common(true, "Address updated.");
        });

        s.post("/delete-address-app", req -> {
            String userId = requireUser(req);
            JsonObject a = State.table("shop_addresses").get(req.require("address_id"));
            if (a == null || !s(a, "user_id").equals(userId)) {
                return common(false, "Address not found.");
            }
            State.table("shop_addresses").remove(s(a, "id"));
            return common(true, "Address deleted.");
        });

        s.get("/get-country-list-app", req -> data(State.table("shop_countries", "country_code").all()));

        s.post("/get-state-list-app", req -> {
            List<JsonObject> states = State.table("shop_states").where("country_code", req.require("country_code"));
            return states.isEmpty() ? common(false, "No states for this country.") : data(states);
        });

        s.post("/get-edit-address-details-checkout-app", req -> {
            String userId = requireUser(req);
            JsonObject a = State.table("shop_addresses").get(req.require("address_id"));
            if (a == null || !s(a, "user_id").equals(userId)) {
                return common(false, "Address not found.");
            }
            Map<String, Object> d = address(a);
            d.put("state_list", State.table("shop_states").where("country_code", s(a, "country")));
            d.put("country_list", State.table("shop_countries", "country_code").all());
            return data(d);
        });

        s.post("/edit-address-checkout-app", req -> {
            String userId = requireUser(req);
            JsonObject a = State.table("shop_addresses").get(req.require("address_id"));
            if (a == null || !s(a, "user_id").equals(userId)) {
                return common(false, "Address not found.");
            }
            String invalid = invalidAddress(req, "");
            if (invalid == null) {
                invalid = invalidAddress(req, "billing_");
            }
            if (invalid != null) {
                return common(false, invalid);
            }
            State.table("shop_addresses").update(s(a, "id"), row -> {
                fill(row, req, "", "");
                fill(row, req, "billing_", "billing_");
            });
            return common(true, "Address saved.");
        });

        s.post("/checkout-page-order-details-app", req -> {
            String userId = requireUser(req);
            JsonObject a = State.table("shop_addresses").get(req.require("selected_address_id"));
            if (a == null || !s(a, "user_id").equals(userId)) {
                return common(false, "Please select a delivery address.");
            }
            List<Object> items = new ArrayList<>();
            for (JsonObject c : cartRows(userId, false)) {
                items.add(cartItem(c));
            }
            if (items.isEmpty()) {
                return common(false, "Your cart is empty.");
            }
            State.table("shop_checkout", "user_id").put(checkout(userId, s(a, "id")));
            int total = cartTotal(userId);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cart_data", items);
            d.put("store_details", State.table("shop_stores", "store_id").all());
            d.put("cart_sub_total", String.valueOf(total));
            d.put("item_total", String.valueOf(total));
            d.put("cart_total", String.valueOf(total));
            d.put("Shipping & Handling Price", "0");
            d.put("total_tax", "0");
            d.put("deliverable_mode", "home_delivery");
            return data(d);
        });
    }

    private static JsonObject checkout(String userId, String addressId) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", userId);
        c.addProperty("address_id", addressId);
        return c;
    }

    // ---- payment ----

    private static JsonObject paymentOption(String key) {
        JsonElement options = State.doc("shop_payment_options");
        JsonObject all = options == null ? new JsonObject() : options.getAsJsonObject();
        JsonObject o = all.has(key) ? all.getAsJsonObject(key) : new JsonObject();
        if (!o.has("status")) {
            o.addProperty("status", "0");
        }
        if (!o.has("image")) {
            o.addProperty("image", "");
        }
        return o;
    }

    /** The order placed from the user's cart, to the address chosen at checkout, in the given status. */
    private static JsonObject placeOrder(String userId, String option, String status) {
        JsonObject checkout = State.table("shop_checkout", "user_id").get(userId);
        List<JsonObject> rows = cartRows(userId, false);
        if (checkout == null || rows.isEmpty()) {
            throw new Response.Fail(common(false, "Your cart is empty."));
        }
        JsonObject order = new JsonObject();
        String orderId = "SO" + nextId();
        order.addProperty("id", orderId);
        order.addProperty("order_id", orderId);
        order.addProperty("user_id", userId);
        order.addProperty("payment_option", option);
        order.addProperty("order_status", status);
        order.addProperty("order_date", "2026-12-16");
        order.addProperty("address_id", s(checkout, "address_id"));
        order.addProperty("total_amount", String.valueOf(cartTotal(userId)));
        JsonArray items = new JsonArray();
        for (JsonObject c : rows) {
            items.add(Response.GSON.toJsonTree(cartItem(c)));
        }
        order.add("items", items);
        JsonArray track = new JsonArray();
        track.add(trackStep(orderId, status, "Order received."));
        order.add("track", track);
        State.table("shop_orders").insert(order);
        return order;
    }

    private static JsonObject trackStep(String orderId, String status, String note) {
        JsonObject step = new JsonObject();
        step.addProperty("id", nextId());
        step.addProperty("order_id", orderId);
        step.addProperty("order_unique_id", orderId);
        step.addProperty("order_status", status);
        step.addProperty("notes", note);
        step.addProperty("create_at", "2026-12-16 10:00");
        step.addProperty("updated_at", "2026-12-16 10:00");
        step.add("attachments", new JsonArray());
        return step;
    }

    private static void clearCart(String userId) {
        for (JsonObject c : cartRows(userId, false)) {
            State.table("shop_cart").remove(s(c, "id"));
        }
    }

    private static void registerPayment(StandIn s) {
        s.post("/payment-options-app", req -> {
            requireUser(req);
            Map<String, Object> options = new LinkedHashMap<>();
            for (String key : new String[]{"paytm", "payu", "razorpay", "pelnenix", "flexmoney", "zestmoney", "cod"}) {
                options.put(key + "_option_enable", paymentOption(key));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("payment_options", options);
            d.put("store_pickup_status", paymentOption("store_pickup"));
            return data(d);
        });

        // Starting a payment places the order as "Payment Pending" and answers the gateway's data.
        s.post("/payment-process-app", req -> {
            String userId = requireUser(req);
            String option = req.require("payment_option");
            if (!"1".equals(s(paymentOption(option), "status"))) {
                return common(false, "This payment option is not available.");
            }
            JsonObject order = placeOrder(userId, option, "Payment Pending");
            String orderId = s(order, "order_id");
            int amount = num(s(order, "total_amount"));
            JsonObject user = userByRegistration(userId);
            Map<String, Object> out = fields(true, "ok");
            out.put("payment_option", option);
            Map<String, Object> d = new LinkedHashMap<>();
            switch (option) {
                case "razorpay":
                case "flexmoney":
                    d.put("order_id", orderId);
                    d.put("amount", amount * 100);
                    break;
                case "pelnenix":
                    Map<String, Object> form = new LinkedHashMap<>();
                    form.put("ppc_MerchantID", "106600");
                    form.put("ppc_Amount", amount * 100);
                    form.put("ppc_MerchantAccessCode", "bcf441be-411b-46a1-aa88-c6e852a7d68c");
                    form.put("ppc_UniqueMerchantTxnID", orderId);
                    form.put("ppc_NavigationMode", "2");
                    form.put("ppc_DIA_SECRET_TYPE", "SHA256");
                    form.put("ppc_TransactionType", "1");
                    form.put("ppc_Product_Code", "");
                    form.put("ppc_PayModeOnLandingPage", "1,4");
                    form.put("ppc_CurrencyCode", "356");
                    form.put("ppc_CustomerEmail", s(user, "email"));
                    form.put("ppc_CustomerMobile", s(user, "mobile"));
                    d.put("formData", form);
                    break;
                case "zestmoney":
                    Map<String, Object> zest = new LinkedHashMap<>();
                    zest.put("form", orderId);
                    zest.put("formData", "order_id=" + orderId + "&amount=" + amount);
                    zest.put("formURL", "http://127.0.0.1:" + StandIn.PORT + "/gateway/zestmoney");
                    out.put("data", zest);
                    return Response.json(out);
                default:
                    Map<String, String> formData = new LinkedHashMap<>();
                    formData.put("action", "http://127.0.0.1:" + StandIn.PORT + "/gateway/" + option);
                    formData.put("txnid", orderId);
                    formData.put("amount", String.valueOf(amount));
                    formData.put("email", s(user, "email"));
                    formData.put("phone", s(user, "mobile"));
                    d.put("form_data", formData);
            }
            out.put("data", d);
            return Response.json(out);
        });

        // The gateway pages: they take no payment here, so the order stays unpaid.
        s.regex("POST", "/gateway/(?<name>[a-z]+)", req -> Response.text("Payment not completed."));

        s.post("/cod-send-otp-app", req -> {
            String userId = requireUser(req);
            if (!"1".equals(s(paymentOption("cod"), "status"))) {
                return common(false, "Cash on delivery is not available.");
            }
            if (cartRows(userId, false).isEmpty()) {
                return common(false, "Your cart is empty.");
            }
            Sms.sendCode(s(userByRegistration(userId), "mobile"), 4);
            Map<String, Object> out = fields(true, "OTP sent to your registered mobile number.");
            out.put("payment_option", "cod");
            return Response.json(out);
        });

        s.post("/cod-verify-otp-app", req -> {
            String userId = requireUser(req);
            String mobile = s(userByRegistration(userId), "mobile");
            String otp = req.param("otp");
            if (otp == null || !Sms.consume(mobile, otp.trim())) {
                return common(false, "Invalid OTP. Please try again.");
            }
            JsonObject order = placeOrder(userId, "cod", "Order Placed");
            clearCart(userId);
            Map<String, Object> out = fields(true, "Your order " + s(order, "order_id") + " has been placed successfully.");
            out.put("order_id", s(order, "order_id"));
            return Response.json(out);
        });

        // A gateway's success report: the app sends it from its success callback only.
        s.post("/payment-response-razorpay-app", req -> gatewayReport(req, req.param("order_id"),
                "success".equalsIgnoreCase(req.param("status"))));
        s.post("/payment-response-payu-app", req -> gatewayReport(req, req.param("order_id"),
                "success".equalsIgnoreCase(req.param("status"))));
        s.post("/payment-response-zestmoney-app", req -> gatewayReport(req, req.param("unique_transaction_id"), false));
        s.post("/payment-response-pelnenix-app", req -> gatewayReport(req, req.param("unique_transaction_id"),
                "4".equals(req.param("pg_txn_status")) && "1".equals(req.param("pg_response_code"))));

        // Pine Labs' transaction inquiry: the stand-in gateway never completes a payment.
        for (String mode : new String[]{"test", "live"}) {
            // The inquiry echoes back the merchant ID, access code, transaction ID and amount it
            // was sent. It then gives the same fixed "not completed" result for any request, in
            // test and live mode alike, even for an ID no order carries. Pine Labs' real inquiry
            // instead reports the actual status of the transaction it is asked about.
            s.post("/pelnenix-inquiry-" + mode, req -> {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("ppc_MerchantID", req.param("ppc_MerchantID"));
                out.put("ppc_MerchantAccessCode", req.param("ppc_MerchantAccessCode"));
                out.put("ppc_UniqueMerchantTxnID", req.param("ppc_UniqueMerchantTxnID"));
                out.put("ppc_Amount", req.param("ppc_Amount"));
                out.put("ppc_PinePGTxnStatus", "-6");
                out.put("ppc_PinePGTransactionID", "0");
                out.put("ppc_TxnResponseCode", "-40");
                out.put("ppc_TxnResponseMessage", "TRANSACTION NOT COMPLETED");
                out.put("ppc_Parent_TxnStatus", "0");
                out.put("ppc_ParentTxnResponseCode", "-40");
                out.put("ppc_ParentTxnResponseMessage", "TRANSACTION NOT COMPLETED");
                return Response.json(out);
            });
        }

        s.post("/pelnenix-emi-calculator-app", req -> {
            int paise = num(req.param("amount_in_paisa") == null ? "0" : req.param("amount_in_paisa"));
            if (paise <= 0) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("RESPONSE_CODE", -1);
                out.put("RESPONSE_MESSAGE", "INVALID AMOUNT");
                return Response.json(out);
            }
            List<Object> issuers = new ArrayList<>();
            for (JsonObject bank : State.table("shop_emi_banks").all()) {
                List<Object> tenures = new ArrayList<>();
                double rate = Double.parseDouble(s(bank, "rate"));
                for (int months : new int[]{3, 6, 9, 12}) {
                    double r = rate / 1200;
                    double emi = paise * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
                    long monthly = Math.round(emi);
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("TENURE_ID", String.valueOf(months));
                    t.put("TENURE_IN_MONTHS", String.valueOf(months));
                    t.put("MONTHLY_INSTALLMENT", monthly);
                    t.put("BANK_INTEREST_RATE", (long) (rate * 10000));
                    t.put("INTEREST_PAY_TO_BANK", monthly * months - paise);
                    t.put("TOTAL_OFFERED_DISCOUNT", 0);
                    t.put("TOTAL_OFFERED_DISCOUNT_PERCENTAGE", 0);
                    t.put("TOTAL_OFFERED_CASHBACK", 0);
                    t.put("TOTAL_OFFERED_CASHBACK_PERCENTAGE", 0);
                    t.put("TOTAL_DISCOUNTED_AMOUNT", 0);
                    t.put("ADDITIONAL_CASHBACK", 0);
                    t.put("EMI_CALCULATION_ON", paise);
                    t.put("EMI_CALCULATION_MESSAGE", "");
                    t.put("EMI_TYPE", "STANDARD");
                    tenures.add(t);
                }
                Map<String, Object> issuer = new LinkedHashMap<>();
                issuer.put("ISSUER_NAME", s(bank, "name"));
                issuer.put("IsDebitEmiIssuer", false);
                issuer.put("LIST_EMI_TENURE", tenures);
                issuers.add(issuer);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("RESPONSE_CODE", 1);
            out.put("RESPONSE_MESSAGE", "SUCCESS");
            out.put("ISSUER", issuers);
            return Response.json(out);
        });
    }

    private static Response gatewayReport(Request req, String orderId, boolean paid) {
        JsonObject order = orderId == null ? null : State.table("shop_orders").get(orderId);
        String userId = req.param("user_id");
        // Only the order's own customer reports on it; PayU's report names no customer, so it can
        // only fail the order.
        if (order == null || (paid || userId != null) && !s(order, "user_id").equals(userId)) {
            return common(false, "Order not found.");
        }
        if (!paid) {
            State.table("shop_orders").set(orderId, "order_status", "Payment Failed");
            Map<String, Object> out = fields(false, "Payment not completed. Your order is not placed.");
            out.put("order_id", orderId);
            return Response.json(out);
        }
        State.table("shop_orders").update(orderId, o -> {
            o.addProperty("order_status", "Order Placed");
            o.getAsJsonArray("track").add(trackStep(orderId, "Order Placed", "Payment received."));
        });
        clearCart(s(order, "user_id"));
        Map<String, Object> out = fields(true, "Payment received. Your order is placed.");
        out.put("order_id", orderId);
        return Response.json(out);
    }

    // ---- orders ----

    private static Map<String, Object> orderData(JsonObject o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_id", s(o, "order_id"));
        d.put("order_status", s(o, "order_status"));
        d.put("total_price", s(o, "total_amount"));
        d.put("total_amount", s(o, "total_amount"));
        d.put("shipping_price", "0");
        d.put("total_tax", "0");
        d.put("discount", "");
        d.put("review_added_status", o.has("review") ? "1" : "0");
        d.put("get_order_review", o.has("review") ? s(o, "review") : "");
        List<Object> items = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("order_status", s(o, "order_status"));
            item.addProperty("total_price", s(item, "total_amount"));
            item.addProperty("unit_price", s(item, "price"));
            // the row's "Total Price": what the order charged for the item (selling price x quantity)
            String selling = s(item, "special_price").isEmpty() ? s(item, "price") : s(item, "special_price");
            item.addProperty("price", String.valueOf(num(selling) * num(s(item, "quantity"))));
            item.addProperty("product_stock_status", s(item, "stock_status"));
            items.add(item);
        }
        d.put("order_details", items);
        d.put("order_track", o.get("track"));
        d.put("third_shipping", new JsonArray());
        JsonObject a = State.table("shop_addresses").get(s(o, "address_id"));
        d.put("address", a == null ? new JsonObject() : address(a));
        return d;
    }

    private static void registerOrders(StandIn s) {
        s.post("/my-order-page", req -> {
            String userId = requireUser(req);
            List<JsonObject> mine = State.table("shop_orders").where("user_id", userId);
            int offset = num(req.param("offset") == null ? "0" : req.param("offset"));
            int limit = num(req.param("request_limit") == null ? "4" : req.param("request_limit"));
            List<Object> page = new ArrayList<>();
            for (int i = mine.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
                JsonObject o = mine.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("order_id", s(o, "order_id"));
                m.put("order_date", s(o, "order_date"));
                m.put("order_status", s(o, "order_status"));
                m.put("order_cancel_status", "Order Placed".equals(s(o, "order_status")) ? "1" : "0");
                m.put("total_amount", s(o, "total_amount"));
                m.put("order_details", orderData(o).get("order_details"));
                page.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("order", page);
            return data(d);
        });

        s.post("/cancel-order-app", req -> {
            String userId = requireUser(req);
            JsonObject o = State.table("shop_orders").get(req.require("order_id"));
            if (o == null || !s(o, "user_id").equals(userId)) {
                return common(false, "Order not found.");
            }
            String reason = req.param("reason");
            if (reason == null || reason.trim().isEmpty()) {
                return common(false, "Please tell us why you are cancelling.");
            }
            if (!"Order Placed".equals(s(o, "order_status"))) {
                return common(false, "This order can no longer be cancelled.");
            }
            State.table("shop_orders").update(s(o, "order_id"), row -> {
                row.addProperty("order_status", "Cancelled");
                row.addProperty("cancel_reason", reason.trim());
                row.getAsJsonArray("track").add(trackStep(s(o, "order_id"), "Cancelled", reason.trim()));
            });
            return common(true, "Your order has been cancelled.");
        });

        s.post("/order-details-app", req -> {
            String userId = requireUser(req);
            JsonObject o = State.table("shop_orders").get(req.require("order_id"));
            if (o == null || !s(o, "user_id").equals(userId)) {
                return common(false, "Order not found.");
            }
            return data(orderData(o));
        });

        s.post("/check-order-id-app", req -> {
            JsonObject o = State.table("shop_orders").get(req.param("order_id") == null ? "" : req.param("order_id").trim());
            return o == null ? common(false, "Please enter a valid order ID.") : data(orderData(o));
        });

        s.post("/track-order-app", req -> {
            JsonObject o = State.table("shop_orders").get(req.require("order_id"));
            return o == null ? common(false, "Please enter a valid order ID.") : data(orderData(o));
        });

        s.post("/submit-order-review-app", req -> {
            String userId = requireUser(req);
            JsonObject o = State.table("shop_orders").get(req.require("order_id"));
            if (o == null || !s(o, "user_id").equals(userId)) {
                return common(false, "Order not found.");
            }
            if (!"Delivered".equals(s(o, "order_status"))) {
                return common(false, "You can rate an order once it is delivered.");
            }
            if (num(req.require("rating")) < 1) {
                return common(false, "Please select a rating.");
            }
            State.table("shop_orders").set(s(o, "order_id"), "review", req.require("review"));
            State.table("shop_orders").set(s(o, "order_id"), "rating", req.require("rating"));
            return common(true, "Thank you for your review.");
        });
    }

    // ---- appointments, virtual assistant, store deals ----

    private static void registerBooking(StandIn s) {
        s.get("/get-make-list", req -> data(State.table("shop_makes").all()));

        s.post("/get-model-list", req -> {
            List<JsonObject> models = State.table("shop_models").where("make_id", req.require("make_id"));
            return models.isEmpty() ? common(false, "No models for this brand.") : data(models);
        });

        s.post("/search-store-app", req -> {
            String text = req.param("searchData") == null ? "" : req.param("searchData").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = State.table("shop_stores", "store_id").where(st ->
                    !text.isEmpty() && (s(st, "store_address").toLowerCase(Locale.ROOT).contains(text)
                            || s(st, "store_name").toLowerCase(Locale.ROOT).contains(text)));
            return found.isEmpty() ? common(false, "No stores found.") : data(found);
        });

        // Type 1 books a store visit, type 2 asks for a virtual-assistant chat.
        s.post("/api-add-appointment", req -> {
            String type = req.require("appointment_type");
            String name = req.param("name");
            String mobile = req.param("mobile");
            if (name == null || name.trim().isEmpty()) {
                return common(false, "Please enter your name.");
            }
            if (mobile == null || !mobile.trim().matches("[0-9]{10}")) {
                return common(false, "Please enter a valid mobile number.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId());
            for (String key : new String[]{"appointment_type", "name", "email", "mobile", "store_id", "model_name",
                    "appointment_date", "appointment_time", "chat_mode", "language"}) {
                row.addProperty(key, req.param(key) == null ? "" : req.param(key));
            }
            Map<String, Object> out;
            if ("1".equals(type)) {
                JsonObject store = State.table("shop_stores", "store_id").get(req.param("store_id"));
                if (store == null) {
                    return common(false, "Please select a store.");
                }
                State.table("shop_appointments").insert(row);
                out = fields(true, "Appointment booked.");
                Map<String, String> d = new LinkedHashMap<>();
                d.put("store_name", s(store, "store_name"));
                d.put("address", s(store, "store_address"));
                out.put("data", d);
            } else {
                State.table("shop_appointments").insert(row);
                out = fields(true, "Our assistant will contact you shortly.");
            }
            return Response.json(out);
        });

        s.get("/store-deal-banners-app", req -> {
            Map<String, Object> out = fields(true, "ok");
            JsonElement deals = State.doc("shop_store_deals");
            out.put("main_banner", deals == null ? "" : deals.getAsJsonObject().get("main_banner"));
            out.put("data", deals == null ? new JsonArray() : deals.getAsJsonObject().get("data"));
            return Response.json(out);
        });

        s.get("/store-deals-models", req -> data(State.table("shop_models").all()));

        s.post("/register-store-deals-app", req -> {
            String name = req.param("customer_name");
            if (name == null || name.trim().isEmpty()) {
                return common(false, "Please enter your name.");
            }
            if (req.param("customer_mobile") == null || !req.param("customer_mobile").matches("[0-9]{10}")) {
                return common(false, "Please enter a valid mobile number.");
            }
            if (req.param("customer_pincode") == null || !req.param("customer_pincode").matches("[0-9]{6}")) {
                return common(false, "Please enter a valid pincode.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId());
            for (String key : new String[]{"customer_name", "customer_mobile", "customer_email", "customer_pincode", "interested_modal"}) {
                row.addProperty(key, req.param(key));
            }
            State.table("shop_exchange_registrations").insert(row);
            return common(true, "Thank you for registering. Our store will call you.");
        });
    }
}
