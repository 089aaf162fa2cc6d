package device.check.app.common.base

import diagnostics.sdk.core.common.base.BaseFragment

/**
 * A report fragment that binds its own layout; onContentReady is called once its content is
 * there to show.
 */
abstract class BaseBindingFragment : BaseFragment() {

    abstract fun onContentReady()
}
