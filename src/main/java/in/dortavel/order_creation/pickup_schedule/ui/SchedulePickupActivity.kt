/*
 * Reads the pickup screen data from the launching intent, sends a schedule-pickup analytics event
 * built from its fields, and shows a SelectAddressFragment made from the same data inside
 * R.id.container. The overrides tell OrderBaseActivity which view model class, layout and
 * container id to use.
 */
package `in`.dortavel.order_creation.pickup_schedule.ui

import android.os.Bundle
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.data.SchedulePickupScreenData
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivitySchedulePickupBinding

class SchedulePickupActivity : OrderBaseActivity<SelectAddressViewModel, CshActivitySchedulePickupBinding>() {
    override fun onCreate(instance: Bundle?, viewModel: SelectAddressViewModel, binding: CshActivitySchedulePickupBinding) {
        binding.lifecycleOwner = this
        // If the extra is missing, data is null. Every analytics field below is then sent as null,
        // and the fragment also gets null.
        val data: SchedulePickupScreenData? = intent.getParcelableExtra(CommonConstant.KEY_DATA)
        AnalyticsEventHelper.fireSchedulePickupEvent(
            this,
            data?.couponCode,
            data?.productLineName,
            data?.brandName,
            data?.modelName,
            data?.variantNumber,
            data?.productId,
            data?.productName,
            data?.quoteId,
            data?.queryId,
            data?.quoteAmount,
            data?.updatedQuoteAmount,
            data?.couponAmount,
            data?.voucherName,
            null
        )
        val fragment = SelectAddressFragment.newInstance(data)
        // commitNow attaches the fragment at once, so it exists when onCreate returns. It replaces
        // whatever is in R.id.container, which is the same id that getContainerId returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    override fun hasActionBar(): Boolean {
        return true
    }

    override val viewModel: Class<SelectAddressViewModel>
        get() = SelectAddressViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.csh_activity_schedule_pickup

    override fun getContainerId(): Int {
        return R.id.container
    }
}
