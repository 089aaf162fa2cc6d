// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of staff tools (employee).
package standin;

import com.google.gson.JsonObject;

/**
 * Endpoints of staff tools (employee). Seed data: seed-staff.json.
 *
 * Tables: "staff-employees" (key "username"; password, group, mobile, data = what the login answers).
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

    static void register(StandIn s) {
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
