// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of offers and wallets (SangeethaOffers, postCash, medical_fraternity).
package standin;

/** Endpoints of offers and wallets (SangeethaOffers, postCash, medical_fraternity). Seed data: seed-offers.json. */
final class OffersRoutes {

    private OffersRoutes() {
    }

    static void register(StandIn s) {
    }
}
