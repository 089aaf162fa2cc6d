package `in`.dortavel.core.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity a fragment lives in, while it is attached. */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity
