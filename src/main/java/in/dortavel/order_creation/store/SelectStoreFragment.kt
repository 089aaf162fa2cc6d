/*
 * Lists stores for a pincode and returns the one the user picks. onViewCreated gets
 * SelectStoreViewModel and attaches its adapter to the list. When a city pincode is known, it
 * writes that pincode into the field and loads stores for it. The Next button reads the view
 * model's list: with no rows it warns that no store was found, and with a selected row it sets
 * that StoreDetail as the activity result and finishes. Otherwise it asks the user to pick a
 * store.
 */
package `in`.dortavel.order_creation.store

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshFragmentSelectStoreBinding
import unnamed.setDivider
import `in`.dortavel.core.util.lifecycleActivity

class SelectStoreFragment : BaseFragment<CshFragmentSelectStoreBinding>() {

    private var viewModel: SelectStoreViewModel? = null

    private lateinit var binding: CshFragmentSelectStoreBinding


    override fun onCreateView(instance: Bundle?, binding: CshFragmentSelectStoreBinding) {
        // onViewCreated reads this field, so it must be assigned first.
        this.binding = binding
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_select_store
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): SelectStoreFragment {
            val args = Bundle()
            val orderReviewFragment = SelectStoreFragment()
            orderReviewFragment.arguments = args
            return orderReviewFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getBaseViewModel(SelectStoreViewModel::class.java)
        viewModel?.activityListener = getActivityListener()
        binding.viewModel = viewModel

        val manager = LinearLayoutManager(lifecycleActivity)

        binding.addressList.layoutManager = manager
        binding.addressList.adapter = viewModel?.storeListAdapter
        binding.addressList.setDivider(R.drawable.csh_recycler_view_divider_store)

        binding.tvNext.setOnClickListener {
            // Placeholder loading rows count as entries here, so this warning appears only for a
            // null or truly empty list, such as after a failed load or clearSearch.
            if (viewModel?.searchList?.value.isNullOrEmpty()) {
                UIHelper.showSnackBar(
                    lifecycleActivity,
                    mResourceProvider.getString(R.string.csh_no_store_found),
                    Style.ALERT
                )
                return@setOnClickListener
            }

            // This is null both when no row is selected and when viewModel is null.
            val storeDetail = viewModel?.getSelectedStore()

            if (storeDetail != null) {
                val resultIntent = Intent()
                resultIntent.putExtra(CommonConstant.KEY_SELECTED_STORE, storeDetail)
                lifecycleActivity?.setResult(Activity.RESULT_OK, resultIntent)
                lifecycleActivity?.finish()
                return@setOnClickListener
            }

            UIHelper.showSnackBar(
                lifecycleActivity,
                mResourceProvider.getString(R.string.csh_select_store),
                Style.ALERT
            )

        }

        // The prefill runs only when getCityInfo and its pincode are both non-null. Otherwise the
        // list keeps the view model's placeholder rows until loadData is called.
        appUtils.getCityInfo()?.let { cityInfo ->
            cityInfo.cityPinCode?.let { pincode ->
                binding.etPincode.setText(pincode)
                viewModel?.loadData(pincode)
            }
        }

        setTextViewDrawableColor(binding.etPincode, R.color.cshCorePrimaryColor)
    }

    override fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // Tints each non-null compound drawable (start, top, end, bottom). color is a color
        // resource id resolved through ContextCompat.getColor and applied with MULTIPLY, so white
        // pixels take the color and transparent pixels stay transparent.
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        textView.context,
                        color
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}
