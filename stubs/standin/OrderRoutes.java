// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the SDK's order creation, orders and payments.
package standin;

/** Endpoints of the SDK's order creation, orders and payments. Seed data: seed-order.json. */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(StandIn s) {
    }
}
