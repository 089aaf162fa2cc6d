/*
 * Compares tab entries by sortOrder in ascending order; the unchecked casts throw for elements of
 * any other type.
 */
package `in`.dortavel.order.data

import `in`.dortavel.order.response.OrderTabResponse

import java.util.Comparator

internal class TabOrderComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as OrderTabResponse).sortOrder, (o2 as OrderTabResponse).sortOrder)
    }

}
