// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of staff tools (employee).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Endpoints of staff tools (employee). Seed data: seed-staff.json.
 *
 * Tables: "staff-employees" (key "username"; password, group, mobile, data = what the login answers),
 * "staff-audit-stores" (the stores each auditor audits), "staff-store-employees" (who works where),
 * "staff-audits" (audits started and their reports, key "audit_id").
 * Docs: "staff-audit-dropdown", "staff-designations", "staff-emp-categories", "staff-brands" (by
 * category id), "staff-makes".
 */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static Table employees() {
        return State.table("staff-employees", "username");
    }

    static JsonObject answer(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject list(String key, JsonElement items) {
        JsonObject o = answer(true, "");
        o.add(key, items);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static void register(StandIn s) {
        registerLogin(s);
        registerAudit(s);
    }

    private static void registerAudit(StandIn s) {
        s.post("/api-audit-store-list", req -> Response.json(list("data",
                array(State.table("staff-audit-stores").where("auditor", req.require("employee_id"))))));
        s.post("/api-audit-start", req -> {
            String storeCode = req.require("store_code");
            JsonObject store = State.table("staff-audit-stores").first("store_code", storeCode);
            if (store == null || !store.get("auditor").getAsString().equals(req.param("employee_id"))) {
                return Response.json(answer(false, "This store is not in your audit list"));
            }
            JsonObject audit = new JsonObject();
            audit.addProperty("store_code", storeCode);
            audit.addProperty("employee_id", req.param("employee_id"));
            audit.addProperty("start_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")));
            audit.addProperty("state", "started");
            Table audits = State.table("staff-audits", "audit_id");
            audit.addProperty("audit_id", "AUD" + (1000 + audits.size() + 1));
            audits.insert(audit);
            JsonObject o = answer(true, "Audit started");
            o.addProperty("audit_id", audit.get("audit_id").getAsString());
            o.addProperty("store_code", storeCode);
            o.addProperty("start_time", audit.get("start_time").getAsString());
            o.add("employee_details", array(State.table("staff-store-employees").where("store_code", storeCode)));
            return Response.json(o);
        });
        s.get("/api-audit-brand-list", req -> Response.json(list("data", State.doc("staff-makes"))));
        s.get("/api-audit-dropdown-list", req -> Response.json(list("dropdown_details", State.doc("staff-audit-dropdown"))));
        s.get("/api-audit-designation-list", req -> Response.json(list("designations", State.doc("staff-designations"))));
        s.get("/api-audit-employee-category", req -> Response.json(list("data", State.doc("staff-emp-categories"))));
        s.post("/api-audit-sub-category", req -> {
            JsonElement brands = State.doc("staff-brands").getAsJsonObject().get(req.require("category_id"));
            if (brands == null) {
                return Response.json(answer(false, "No brands for this category"));
            }
            return Response.json(list("data", brands));
        });
        s.post("/api-audit-search-employee", req -> {
            String q = req.param("search") == null ? "" : req.param("search").trim();
            JsonArray found = new JsonArray();
            if (q.length() > 1) {
                for (JsonObject e : State.table("staff-store-employees").where(r ->
                        r.get("employee_id").getAsString().startsWith(q) || r.get("mobile").getAsString().startsWith(q))) {
                    JsonObject item = new JsonObject();
                    item.add("employee_id", e.get("employee_id"));
                    item.add("employee_name", e.get("employee_name"));
                    item.add("employee_mobile", e.get("mobile"));
                    item.add("designation", e.get("designation"));
                    item.add("department", e.get("department"));
                    item.add("employee_email", e.get("email"));
                    found.add(item);
                }
            }
            if (found.size() == 0) {
                return Response.json(answer(false, "No employee found"));
            }
            return Response.json(list("employee_details", found));
        });
        s.post("/api-audit-submit", req -> {
            Table audits = State.table("staff-audits", "audit_id");
            JsonObject audit = audits.get(req.require("audit_id"));
            if (audit == null || !audit.get("store_code").getAsString().equals(req.param("store_code"))
                    || !audit.get("employee_id").getAsString().equals(req.param("employee_id"))) {
                return Response.json(answer(false, "Unknown audit"));
            }
            if (!"started".equals(audit.get("state").getAsString())) {
                return Response.json(answer(false, "This audit report was already submitted"));
            }
            JsonElement empDetail = com.google.gson.JsonParser.parseString(req.require("emp_detail"));
            JsonElement proDetail = com.google.gson.JsonParser.parseString(req.require("pro_detail"));
            audits.update(audit.get("audit_id").getAsString(), a -> {
                a.addProperty("state", "submitted");
                a.add("emp_detail", empDetail.getAsJsonObject().get("emp_detail"));
                a.add("pro_detail", proDetail.getAsJsonObject().get("pro_detail"));
            });
            return Response.json(answer(true, "Audit report submitted"));
        });
    }

    private static void registerLogin(StandIn s) {
        // ---- employee login and forgotten password ----
        s.post("/api-employee-login", req -> {
            JsonObject emp = employees().get(req.param("username"));
            if (emp == null || !emp.get("password").getAsString().equals(req.param("password"))) {
                return Response.json(answer(false, "Invalid Employee ID or Password"));
            }
            JsonObject o = answer(true, "Login successful");
            o.addProperty("group", emp.get("group").getAsString());
            o.add("data", emp.get("data"));
            return Response.json(o);
        });
        s.post("/api-employee-forgot-password", req -> {
            JsonObject emp = employees().first("mobile", Sms.normalize(req.require("mobile")));
            if (emp == null) {
                return Response.json(answer(false, "This mobile number is not yet registered!"));
            }
            Sms.sendCode(req.param("mobile"), 4);
            return Response.json(answer(true, "OTP sent"));
        });
        s.post("/api-employee-verify-otp", req -> {
            JsonObject emp = employees().first("mobile", Sms.normalize(req.require("mobile")));
            if (emp == null || !Sms.consume(req.param("mobile"), req.param("otp"))) {
                return Response.json(answer(false, "Invalid OTP"));
            }
            employees().set(emp.get("username").getAsString(), "otp_verified", true);
            return Response.json(answer(true, "OTP verified"));
        });
        s.post("/api-employee-change-password", req -> {
            JsonObject emp = employees().first("mobile", Sms.normalize(req.require("mobile")));
            if (emp == null || !emp.has("otp_verified") || !emp.get("otp_verified").getAsBoolean()) {
                return Response.json(answer(false, "Please verify the OTP first"));
            }
            String password = req.require("password");
            employees().update(emp.get("username").getAsString(), e -> {
                e.addProperty("password", password);
                e.addProperty("otp_verified", false);
            });
            return Response.json(answer(true, "Password changed, please login"));
        });
    }
}
