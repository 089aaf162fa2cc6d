/*
 * onCreate sets the shared diagno_activity_base layout, wires the toolbar's back and share
 * buttons, and then hands the main container to the subclass's create. The toolbar, loader and
 * error text all belong to that base binding. setTitle, showToolbar, showLoading and showError
 * therefore work only after onCreate has assigned it. A per-activity cache maps view ids to views
 * found in the content.
 */
package diagno.sdk.core.base.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil

import `in`.dortavel.diagno.R

import diagnostics.sdk.core.common.imei.AppState
import diagnostics.sdk.core.common.ui.ToolbarHost
import diagnostics.sdk.core.common.util.ConfigRepository
import diagnostics.sdk.core.di.component.AppComponentImpl
import diagnostics.sdk.core.di.component.FragmentNavigator
import rsda.rsda.rsda.rsde.rsda.BaseActivity
import rsda.rsda.rsda.rsde.rsda.ComponentProvider
import rsda.rsda.rsda.rsde.rsda.ViewModelFactory
import rsda.rsda.rsda.rsdi.LocalizedStrings
import rsda.rsda.rsda.rsdi.PreferenceStore
import sdk.core.ui.databinding.HomeScreenBinding

/**
 * Base of the diagnostics SDK's screens (home, report, payment): the SDK's component injects them
 * (navigator, preferences, app helper, strings, view-model factory) before they are created; each
 * puts its own layout into the main container under the toolbar, and shows loading and errors in
 * the frame around it.
 */
abstract class BaseDiagnoActivity : BaseActivity(), DiagnoActivityListener, ToolbarHost {

    /**
     * These lateinit fields are set from outside; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivityHelper: FragmentNavigator

    lateinit var mPreferenceUtils: PreferenceStore

    lateinit var mAppUtils: ConfigRepository

    lateinit var mResourceProvider: LocalizedStrings

    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreate; every toolbar and status method reads it.
     */
    private lateinit var baseBinding: HomeScreenBinding

    /**
     * Filled lazily by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    private val viewCache = HashMap<Int, View>()

    /**
     * onCreate always passes true for addToParent and the base layout's main container.
     */
    abstract fun create(savedInstanceState: Bundle?, mainContainer: LinearLayout, addToParent: Boolean)

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /** The component DiagnoManager built when the SDK started. */
    override fun getModuleComponent(): ComponentProvider = AppComponentImpl(AppState.component)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = DataBindingUtil.setContentView(this, R.layout.diagno_activity_base)
        baseBinding.toolbar.backButton.setOnClickListener { onBackPressed() }
        baseBinding.toolbar.shareButton.setOnClickListener { shareClicked() }
        // Runs last, after the toolbar listeners are set, so a subclass may already adjust the
        // toolbar here.
        create(savedInstanceState, baseBinding.mainContainer, true)
    }

    override fun setTitle(title: String?) {
        baseBinding.toolbar.toolbarTitle.text = title
    }

    /**
     * Each flag drives one view, and GONE also removes it from layout. The child flags are applied
     * even while the whole bar is hidden, so they show once it returns.
     */
    override fun showToolbar(show: Boolean, canGoBack: Boolean, rightText: Boolean, popupMenu: Boolean) {
        baseBinding.toolbar.root.visibility = if (show) View.VISIBLE else View.GONE
        baseBinding.toolbar.backButton.visibility = if (canGoBack) View.VISIBLE else View.GONE
        baseBinding.toolbar.rightText.visibility = if (rightText) View.VISIBLE else View.GONE
        baseBinding.toolbar.shareButton.visibility = if (popupMenu) View.VISIBLE else View.GONE
    }

    override fun showLoading(show: Boolean) {
        baseBinding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The message stays visible until other code hides errorText; showLoading does not touch it.
     */
    override fun showError(errorMessage: String?) {
        baseBinding.progressBar.visibility = View.GONE
        baseBinding.errorText.text = errorMessage
        baseBinding.errorText.visibility = View.VISIBLE
    }

    /** The toolbar's share button; screens that share override it. */
    open fun shareClicked() {}

    override fun `_$_clearFindViewByIdCache`() {
        viewCache.clear()
    }

    override fun `_$_findCachedViewById`(id: Int): View? {
        // On a miss it calls findViewById and caches only non-null views, so an id with no view is
        // looked up again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
