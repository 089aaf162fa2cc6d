/*
 * Plain holder for one report row: its kind, its text and an optional status byte.
 */
package `in`.dortavel.order_creation.device_report

class DeviceReportItem(type: Int, title: String?, status: Byte?) {
    var type: Int = 0

    var title: String? = null

    var status: Byte? = null

    fun isChecked(): Boolean {
        // Only a status equal to CHECKED counts; null or any other byte reads as unchecked.
        return status != null && status == CHECKED
    }

    init {
        this.type = type
        this.title = title
        this.status = status
    }

    companion object {
        const val TYPE_HEADER: Int = 1

        const val TYPE_VALUE: Int = 2

        const val TYPE_EMPTY: Int = 3

        const val CHECKED: Byte = 1
    }
}
