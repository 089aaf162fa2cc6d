/*
 * Reads the title and the two content keys from its intent and sets the title. It forwards the
 * keys to a TNCFragment, which it places in the container without a back-stack entry.
 */
package `in`.dortavel.core.tnc

import android.os.Bundle
import android.widget.LinearLayout
import `in`.dortavel.core.R
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.databinding.CshCoreActivityAboutBinding
import `in`.dortavel.core.util.CommonConstant
import androidx.databinding.DataBindingUtil

/**
 * The T&C / about screen: its title from the intent, the page in a [TNCFragment].
 */
class TNCActivity : BaseActivity() {

    private lateinit var binding: CshCoreActivityAboutBinding

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun setChildContentView(savedInstanceState: Bundle?, mainContainer: LinearLayout, addToParent: Boolean) {
        // Inflates the layout into the container the base class supplies, and attaches it only if
        // addToParent says so.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.csh_core_activity_about, mainContainer, addToParent)
    }

    override fun create(savedInstanceState: Bundle?) {
        intent.getStringExtra(CommonConstant.KEY_ACTIVITY_TITLE)?.let { title = it }
        // Runs only on first creation; after a restore the fragment manager brings back the
        // fragment along with its arguments.
        if (savedInstanceState == null) {
            mActivityHelper.replaceFragment(
                this,
                TNCFragment.newInstance(
                    intent.getStringExtra(CommonConstant.KEY_TEMPLATE),
                    intent.getStringExtra(CommonConstant.KEY_VOUCHER_ID_TNC)
                ),
                R.id.container,
                false
            )
        }
    }
}
