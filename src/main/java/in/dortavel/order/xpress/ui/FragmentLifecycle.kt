package `in`.dortavel.order.xpress.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity a fragment of this package lives in, while it is attached. */
internal val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity
