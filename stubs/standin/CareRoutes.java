// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of after-sales care and claims (sangeetha_care).
package standin;

/** Endpoints of after-sales care and claims (sangeetha_care). Seed data: seed-care.json. */
final class CareRoutes {

    private CareRoutes() {
    }

    static void register(StandIn s) {
    }
}
