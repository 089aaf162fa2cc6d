/*
 * Hosts the language picker: it binds the view model to the layout and, on creation, opens
 * ChangeLanguageDialogFragment, which sets this activity's result and finishes it.
 */
package `in`.dortavel.exchange.home.locale.ui

import android.content.Intent
import android.os.Bundle

import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.ChangeLanguageActivityBinding
import `in`.dortavel.exchange.home.di.HomeBaseActivity
import `in`.dortavel.exchange.home.locale.data.ChangeLanguageViewModel

class ChangeLanguageActivity : HomeBaseActivity<ChangeLanguageViewModel, ChangeLanguageActivityBinding>() {

    override val layoutResId get() = R.layout.change_language_activity

    override val viewModel get() = ChangeLanguageViewModel::class.java

    override fun hasActionBar() = false

    override fun onCreate(bundle: Bundle?, model: ChangeLanguageViewModel, binding: ChangeLanguageActivityBinding) {
        binding.apply {
            // The activity is set as lifecycle owner so LiveData used in the layout bindings
            // updates the views.
            lifecycleOwner = this@ChangeLanguageActivity
            this.viewModel = model
        }

        // The tag "ChangeLangActivity" names this dialog for the fragment manager that
        // showAlertDialog uses.
        val languageSelectionDialogFragment = ChangeLanguageDialogFragment()
        mActivityHelper.showAlertDialog(
            activity, languageSelectionDialogFragment, "ChangeLangActivity")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Finishes directly instead of calling super, so nothing else runs on back.
        finish()
    }
}
