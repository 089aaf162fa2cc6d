// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the shop (m_commerce): catalogue, cart, checkout.
package standin;

/** Endpoints of the shop (m_commerce): catalogue, cart, checkout. Seed data: seed-commerce.json. */
final class CommerceRoutes {

    private CommerceRoutes() {
    }

    static void register(StandIn s) {
    }
}
