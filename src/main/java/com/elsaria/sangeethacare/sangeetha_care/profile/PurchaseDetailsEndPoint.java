/*
 * Empty interface; it declares no methods or endpoints.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

public interface PurchaseDetailsEndPoint {
}
