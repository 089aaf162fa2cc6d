package diagno.sdk.core.util

import `in`.dortavel.instantdiagnose.DiagnoseContext

/**
 * Narrows a run's test list, e.g. to the tests a PDD retry runs again.
 */
object TestListUtils {

    /** The tests of the list whose id is one of the given ids, in the list's order. */
    @JvmStatic
    fun filterByTestIds(list: List<DiagnoseContext>, testIds: Array<String>): List<DiagnoseContext> {
        return list.filterTo(ArrayList()) { it.id != null && testIds.contains(it.id) }
    }
}
