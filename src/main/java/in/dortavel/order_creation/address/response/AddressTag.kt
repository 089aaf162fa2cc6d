package `in`.dortavel.order_creation.address.response

/**
 * The tag an address carries. value is the code the address service uses ("at" on an address,
 * "tam" in the tag status), addressType the same code as the address forms send it.
 */
enum class AddressTag(val value: Int, val analyticsName: String, private val text: String) {
    NONE(0, "none", "Other"),
    OTHER(1, "other", "Other"),
    HOME(2, "home", "Home"),
    WORK(3, "work", "Work");

    val addressType: Int
        get() = value

    fun getType(): AddressType = AddressType.values()[ordinal]

    fun label(): String = text

    object AddressTagValues {
        /** An unknown code reads as NONE. */
        @JvmStatic
        fun fromValue(value: Int): AddressTag = values().firstOrNull { it.value == value } ?: NONE

        /**
         * The tag status's code for "home and work are both taken": the OTHER code.
         */
        @JvmStatic
        fun other(): Int = OTHER.value
    }
}
