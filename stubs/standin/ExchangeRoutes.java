// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the SDK's buy-back: discovery, calculator, quotes.
package standin;

/** Endpoints of the SDK's buy-back: discovery, calculator, quotes. Seed data: seed-exchange.json. */
final class ExchangeRoutes {

    private ExchangeRoutes() {
    }

    static void register(StandIn s) {
    }
}
