/*
 * Adds nothing to DiagnoseFragment; its one override only calls the superclass.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment

class AutoDiagnoseFragment : DiagnoseFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
