/*
 * Two pickup modes, whose ordinals 0 and 1 follow declaration order.
 */
package `in`.dortavel.core.common

enum class PickupType {
    DOOR_PICKUP, STORE_PICKUP
}
