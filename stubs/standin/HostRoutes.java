// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the host app's own API (login, profile, splash/config).
package standin;

/** Endpoints of the host app's own API (login, profile, splash/config). Seed data: seed-host.json. */
final class HostRoutes {

    private HostRoutes() {
    }

    static void register(StandIn s) {
    }
}
