/*
 * Declares no methods, so implementing it adds no callbacks at all.
 */
package com.elsaria.sangeethacare.sangeetha_care.interfaces;

public interface OnInvoiceSeriesLoadable {
}
