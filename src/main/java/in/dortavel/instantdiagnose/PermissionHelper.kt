/*
 * A headless fragment that requests the permissions held as keys in permissionResults as soon as
 * it is attached. It then replaces the map's contents with the grant results, removes itself from
 * the activity and posts the map through resultLiveData. Keys must be filled before the fragment
 * is added. With an empty map nothing is requested and the fragment is never removed.
 */
package `in`.dortavel.instantdiagnose

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.util.lifecycleActivity

class PermissionHelper : Fragment() {
  val requestCode = 12
  val resultLiveData = MutableLiveData<HashMap<String, Int>>()
  var pendingResults: HashMap<*, *>? = null
  // Keys are the permissions to request on attach; values are filled with the grant results
  val permissionResults = HashMap<String, Int>()
  fun clearResults() {
    pendingResults?.clear()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val names = permissionResults.keys.toTypedArray()
    if (names.isNotEmpty()) {
      requestPermissions(names, requestCode)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearResults()
  }

  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Clearing first drops the placeholder values, so the map ends up holding exactly the
    // permissions the system reported, each with its grant result.
    permissionResults.clear()
    val count = permissions.size
    for (i in 0 until count) {
      permissionResults[permissions[i]] = grantResults[i]
    }
    val transaction = lifecycleActivity?.supportFragmentManager?.beginTransaction()
    transaction?.remove(this)
    transaction?.commitAllowingStateLoss()
    resultLiveData.postValue(permissionResults)
  }
}
