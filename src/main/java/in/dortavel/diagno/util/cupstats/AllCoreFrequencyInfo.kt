/*
 * Holds current, minimum and maximum frequency arrays, one slot per core, each sized to coreCount
 * and zero-filled until written.
 */
package `in`.dortavel.diagno.util.cupstats

import androidx.annotation.Keep

@Keep
class AllCoreFrequencyInfo(coreCount: Int) {
    val freqs = IntArray(coreCount)
    val minFreqs = IntArray(coreCount)
    val maxFreqs = IntArray(coreCount)
}
