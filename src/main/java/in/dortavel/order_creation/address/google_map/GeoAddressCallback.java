/*
 * Receives either the resolved address text with its geometry, or a bare error signal that carries
 * no details.
 */
package in.dortavel.order_creation.address.google_map;

import org.jetbrains.annotations.NotNull;

public interface GeoAddressCallback {
    void onAddressResolved(@NotNull String formattedAddress, @NotNull GeoAddressResponse.Geometry geometry);

    void onError();
}
