/*
 * Callback taking one focus flag each for home, work and other.
 */
package `in`.dortavel.order_creation.address.data

interface SetAddressTypeListener {
    fun setAddressType(isFocusHome: Boolean, isFocusWork: Boolean, isFocusOther: Boolean)
}
