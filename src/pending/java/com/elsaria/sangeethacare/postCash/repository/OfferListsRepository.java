/*
 * Declares an empty class with no fields or methods.
 */
package com.elsaria.sangeethacare.postCash.repository;

public class OfferListsRepository {

}
