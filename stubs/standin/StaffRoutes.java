// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of staff tools (employee).
package standin;

/** Endpoints of staff tools (employee). Seed data: seed-staff.json. */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static void register(StandIn s) {
    }
}
