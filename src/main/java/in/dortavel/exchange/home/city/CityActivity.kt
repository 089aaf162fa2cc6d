package `in`.dortavel.exchange.home.city

import android.os.Bundle
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshActivityCityBinding
import `in`.dortavel.exchange.home.city.ui.CityFragment
import `in`.dortavel.exchange.home.city.ui.CityViewModel
import `in`.dortavel.exchange.home.di.HomeBaseActivity

/**
 * The city picker: hosts CityFragment, keeps the picked city (AppUtils' city info, which the
 * launcher and the home screen read) and returns RESULT_OK. The launcher opens it with
 * "key_launch_home" when no city is stored; leaving it without a pick returns RESULT_CANCELED.
 */
class CityActivity : HomeBaseActivity<CityViewModel, CshActivityCityBinding>(),
    CityFragment.CitySelectionListener {

    private lateinit var binding: CshActivityCityBinding

    override val layoutResId: Int
        get() = R.layout.csh_activity_city

    override val viewModel: Class<CityViewModel>
        get() = CityViewModel::class.java

    override fun hasActionBar() = false

    override fun getContainerId(): Int = binding.container.id

    override fun onCreate(instance: Bundle?, viewModel: CityViewModel, binding: CshActivityCityBinding) {
        this.binding = binding
        val fragment = CityFragment()
        fragment.onCitySelectionListener = this
        mActivityHelper.replaceFragment(this, fragment, binding.container.id, false)
    }

    override fun onCitySelected(cityInfo: CityInfo) {
        appUtils.setCityInfo(cityInfo)
        setResult(RESULT_OK)
        finish()
    }
}
