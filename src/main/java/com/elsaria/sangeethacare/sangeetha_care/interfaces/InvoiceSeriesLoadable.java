package com.elsaria.sangeethacare.sangeetha_care.interfaces;

import java.util.List;

/**
 * Callback for loading invoice nos.
 */
public interface InvoiceSeriesLoadable {
    /**
     * Only one of these three methods is expected to be called for a single load.
     */
    void onLoadSuccess(List<String> invoices);
    void onLoadError();
    void onNoData();
}
