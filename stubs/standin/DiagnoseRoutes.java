// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of device diagnostics and report certificates.
package standin;

/** Endpoints of device diagnostics and report certificates. Seed data: seed-diagnose.json. */
final class DiagnoseRoutes {

    private DiagnoseRoutes() {
    }

    static void register(StandIn s) {
    }
}
