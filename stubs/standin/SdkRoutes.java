// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the SDK's auth, config and licence services (lego, license-integration, customer...).
package standin;

/** Endpoints of the SDK's auth, config and licence services (lego, license-integration, customer...). Seed data: seed-sdk.json. */
final class SdkRoutes {

    private SdkRoutes() {
    }

    static void register(StandIn s) {
    }
}
