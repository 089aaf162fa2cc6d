package sdk.core.model.group

import androidx.annotation.Keep

/**
 * The category ("tcg") a test or manual question belongs to; manual questions are asked group by
 * group. Groups are named by the server, so a group is its name; NONE stands for a test without a
 * category and NA for a manual question without one. The engine names it also TestGroup.
 */
@Keep
data class TestCategoryGroup(private val groupName: String) {

    fun id(): String = groupName

    fun toName(): String = groupName

    companion object {
        @JvmField
        val NONE = TestCategoryGroup("none")

        @JvmField
        val NA = TestCategoryGroup("na")

        @JvmStatic
        fun fromName(name: String?): TestCategoryGroup =
            if (name.isNullOrBlank()) NONE else TestCategoryGroup(name)
    }
}
