package diagnose.internal.core.listener

import `in`.dortavel.instantdiagnose.DiagnoseContext

/** A tap on a test of a list (the QC split screen's test list). */
interface ItemClickListener {
    fun onItemClick(diagnoseContext: DiagnoseContext)
}
