package `in`.dortavel.instantdiagnose.constant

import androidx.annotation.Keep

/**
 * PDDStatus: An enumeration for representing the possible PDD statuses.
 *
 */
@Keep
enum class PDDStatus(var status: String) {

    PDD_PASS("PASS"),

    PDD_FAIL("FAIL"),

    PDD_PENDING("PENDING"),

    PDD_RETRY("RETRY"),

    /**
     * Its status string "UNKNOWN" differs from the constant name.
     */
    NOT_KNOWN("UNKNOWN")
}
