/*
 * Callback that both adapters invoke with the tapped row's store.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.model;

public interface StoreListClick {
    void getId(ListStoreModel store);
}
