/*
 * Shows the language list as a bottom dialog over the host activity and turns the user's pick into
 * an activity result. It takes ChangeLanguageViewModel from the host activity's scope, gives it
 * this fragment as the row listener through initData, and records each tap in onLanguageSelected.
 * The change button saves the pick, applies the app language and finishes the activity with the
 * chosen code. The close button finishes it without setting a result.
 */
package `in`.dortavel.exchange.home.locale.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.language.callback.LanguageSelectListener
import app.language.observer.LanguageListObserver
import app.language.observer.LanguageResponseObserver

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.app_config.data.config.LanguageResponse
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.locale.data.ChangeLanguageViewModel

class ChangeLanguageDialogFragment :
    DialogFragment(), View.OnClickListener, LanguageSelectListener {
    var recyclerView: RecyclerView? = null
    lateinit var closeButton: ImageView
    lateinit var changeButton: Button
    lateinit var viewModel: ChangeLanguageViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(
                R.layout.change_language_dialog_fragment, container, false)

        recyclerView = view.findViewById(R.id.lang_recycler)
        closeButton = view.findViewById(R.id.btn_cross)
        changeButton = view.findViewById(R.id.btn_change)
        changeButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // Scoped to the host activity rather than this fragment, so the state outlives the
        // dialog's view.
        viewModel = ViewModelProviders.of(requireActivity()).get(ChangeLanguageViewModel::class.java)

         val appUtils = AppUtils(PreferenceUtils(requireContext()))

        recyclerView?.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        // The adapter must be attached before initData, because initData sets its listener and the
        // list it shows.
        recyclerView?.adapter  = viewModel.languageAdapter
        viewModel.languageList.observe(viewLifecycleOwner, LanguageListObserver<Any>(this))
        viewModel.initData(this)
        viewModel.updatePreviousSelectedLang.observe(viewLifecycleOwner, LanguageResponseObserver.instance)

        return view
    }


    /**
     * Stores the tap for confirmClicked, then re-marks the list so only this entry shows as
     * selected.
     */
    override fun onLanguageSelected(languageResponse: LanguageResponse, position: Int) {
        viewModel.mSelectedResponse = languageResponse
        viewModel.updateSelectedLanguage(languageResponse)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let { dialog ->
            dialog.window?.let {
                val window = dialog.window
                window?.setGravity(Gravity.BOTTOM)
                // Not cancelable, so back presses and outside touches do not dismiss the dialog.
                // Only the two buttons close it.
                isCancelable = false
                window?.attributes?.windowAnimations = R.style.DialogUpDownAnimation
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismisses allowing state loss, so cancelling after the activity has saved its state does
        // not throw.
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_change -> {
                // The toast shows only when the pick differs from the starting language, but
                // updateAppLanguage below runs on every press.
                if(viewModel.confirmClicked()){
                   Toast.makeText(activity,
                       resources.getString(R.string.csh_home_language_changed),
                       Toast.LENGTH_SHORT).show()
                }
                AppInfoProvider.getInstance(requireContext()).updateAppLanguage(resources)

                // Stops when the fragment is no longer attached to an activity.
                activity ?: return
                val returnIntent = Intent()
                // The extra is null when the user pressed change without tapping any row.
                returnIntent.putExtra(CommonConstant.KEY_SELECTED_LANGUAGE, viewModel.mSelectedResponse?.code)
                activity?.setResult(Activity.RESULT_OK, returnIntent)
                activity?.finish()
            }
            R.id.btn_cross -> {

                activity ?: return
                // Finishes without setResult, so the caller gets the default cancelled result.
                activity?.finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must come before the dialog's content is set, so it runs here, before the
        // view is attached.
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let {
                val window = dialog.window
                window?.setGravity(Gravity.BOTTOM)
                window?.attributes?.windowAnimations = R.style.DialogUpDownAnimation
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // MATCH_PARENT width with WRAP_CONTENT height, applied once the window exists,
                // makes the dialog span the screen bottom at content height.
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    companion object {

    }
}
