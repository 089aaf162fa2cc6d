package `in`.dortavel.order_creation.address.response

/** The kinds of address, in AddressTag's order. */
enum class AddressType {
    NONE, OTHER, HOME, WORK
}
