package alda.alda.alda

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * The result of one test item: its key (the test tag, e.g. "pb", "bl"), the value it read (a
 * result code such as 1, 0 or 4001..4005, or a reading), whether it passed, and whether it was
 * skipped. The engine names it also TestResult, DiagnoseItem and DiagnosticItem.
 */
@Keep
@Parcelize
class DiagnoseResult @JvmOverloads constructor(
    var key: String?,
    var value: @RawValue Any?,
    var passed: Boolean,
    var skipped: Boolean = false,
    var extra: String? = null
) : Parcelable {

    fun key(): String? = key

    fun value(): String? = value?.toString()

    /** The value as text: "1" pass, "0" fail, "4001".."4005" skip and error codes. */
    val code: String?
        get() = value?.toString()

    fun code(): String? = code

    val errorCode: String?
        get() = code

    var answer: String?
        get() = value?.toString()
        set(v) { value = v }

    var pass: Boolean
        get() = passed
        set(v) { passed = v }

    val isPass: Boolean
        get() = passed

    @JvmName("isPassResult")
    fun isPass(): Boolean = passed

    val isPassed: Boolean
        get() = passed

    override fun toString(): String = "DiagnoseResult(key=$key, value=$value, passed=$passed, skipped=$skipped)"
}
