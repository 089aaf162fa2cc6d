/*
 * Maps pickup codes 1, 2 and 3 to enum values, and findPickupTye scans them in order and returns
 * BOTH for an unknown code such as 7.
 */
package `in`.dortavel.core.module.app_config.data.config

enum class QuotePickupType(var type: Int) {
    DOOR_STEP(1),
    STORE(2),
    BOTH(3);

    companion object {
        fun findPickupTye(type: Int): QuotePickupType {
            for (pickupType in values()) {
                if (pickupType.type == type) return pickupType
            }
            return BOTH
        }
    }
}
