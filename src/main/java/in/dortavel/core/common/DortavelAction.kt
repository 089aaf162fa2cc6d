/*
 * Defines an action built from a string map: construction hands the map to parseData, then callers
 * check isValid and run execute. EventListener supplies host operations such as loading,
 * navigation, dialogs and sign-out.
 */
package `in`.dortavel.core.common

import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

abstract class DortavelAction(data: Map<String, String>?, listener: EventListener?) {

    private var mListener: DortavelAction.EventListener? = listener

    companion object {
        private val TAG = "DortavelAction"
    }

    protected var listener: EventListener?
        get() = mListener
        set(listener) {
            mListener = listener
        }

    abstract fun isValid(): Boolean

    abstract fun execute()

    abstract fun parseData(data: Map<String, String>?)

    interface EventListener {
        fun showLoading(show: Boolean)

        fun startActivity(intent: Intent)

        fun getActivity(): FragmentActivity?

        fun showDialogFragment(dialog: DialogFragment, tag: String)

        fun getFragmentContainerId(): Int

        fun getChildFragmentManager(): FragmentManager?

        fun signOut(isShowConfirmation: Boolean)
    }

    /**
     * This runs inside the base constructor, so parseData executes before the subclass constructor
     * body and its property initializers.
     */
    init {
        this.parseData(data)
    }

    /**
     * Does nothing when no listener is set or its activity is null.
     */
    protected fun startActivityIfAvailable(intent: Intent) {
        if (mListener != null && mListener?.getActivity() != null) {
            mListener?.startActivity(intent)
        }
    }
}
