/*
 * Comparator used to pick the highest-scoring product as the device model.
 */
package `in`.dortavel.diagno.integration.di

import `in`.dortavel.core.util.udid.Product

import java.util.Comparator

// Orders products by score, highest first.
internal object ScoreComparator: Comparator<Product> {
    override fun compare(p1: Product?, p2: Product?): Int {
        // For p1 score 3 and p2 score 5 this returns 2, so p2 sorts first.
        return (p2?.score!!.minus(p1?.score!!))
    }
}
