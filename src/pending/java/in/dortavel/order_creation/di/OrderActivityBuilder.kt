/*
 * Declares which order-flow activities can be injected through dagger.android and which modules
 * each activity's injector brings in. For every abstract method, Dagger generates a subcomponent
 * and an AndroidInjector factory for the returned activity, and installs the listed modules only
 * in that subcomponent, which is a child of OrderComponent. OrderModule adds nothing beyond
 * including OrderViewModel, so methods that list either one get the same view-model bindings.
 */
package `in`.dortavel.order_creation.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.order_creation.address.ui.AddressActivity
import `in`.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder
import `in`.dortavel.order_creation.address.ui.AddressListActivity
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder
import `in`.dortavel.order_creation.orderHistory.ui.OrderDetailActivity
import `in`.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity
import `in`.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder
import `in`.dortavel.order_creation.pickup_schedule.ui.ScheduleActivityFragmentBuilder
import `in`.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity
import `in`.dortavel.order_creation.pickup_type.PickupTypeActivity
import `in`.dortavel.order_creation.profile.ui.MyProfileActivity
import `in`.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder
import `in`.dortavel.order_creation.profile.ui.ProfileActivity
import `in`.dortavel.order_creation.quote.data.ProfileActivityFragmentBuilder
import `in`.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder
import `in`.dortavel.order_creation.quote.ui.QuoteActivity
import `in`.dortavel.order_creation.xpress.data.OTPActivityFragmentBuilder
import `in`.dortavel.order_creation.xpress.ui.ShowOTPActivity

@Module
abstract class OrderActivityBuilder {
    /**
     * Dagger keys each injector by the method's return type, not by its name, so two methods
     * returning the same activity would clash as a duplicate injector binding.
     */
    @ContributesAndroidInjector(modules = [OrderModule::class, QuoteActivityFragmentBuilder::class])
    internal abstract fun bindQuoteActivity(): QuoteActivity

    @ContributesAndroidInjector(modules = [AddressActivityFragmentBuilder::class, OrderModule::class])
    internal abstract fun bindAddressActivity(): AddressActivity

    /**
     * This uses the same modules as AddressActivity, but it is still a separate subcomponent, so
     * no binding scoped to it is shared with an AddressActivity instance.
     */
    @ContributesAndroidInjector(modules = [AddressActivityFragmentBuilder::class, OrderModule::class])
    internal abstract fun bindAddressListActivity(): AddressListActivity

    @ContributesAndroidInjector(modules = [ScheduleActivityFragmentBuilder::class, OrderModule::class])
    internal abstract fun bindSchedulePickupActivity(): SchedulePickupActivity

    @ContributesAndroidInjector(modules = [MyProfileActivityFragmentBuilder::class, OrderViewModel::class])
    internal abstract fun bindMyProfileActivity(): MyProfileActivity

    /**
     * This is the only activity here with no module of its own beyond the view-model bindings.
     */
    @ContributesAndroidInjector(modules = [OrderModule::class])
    internal abstract fun pickUpTypeActivity(): PickupTypeActivity

    @ContributesAndroidInjector(modules = [ProfileActivityFragmentBuilder::class, OrderViewModel::class])
    internal abstract fun profileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [OrderHistoryActivityFragmentBuilder::class, OrderViewModel::class])
    internal abstract fun orderHistoryActivity(): OrderHistoryActivity

    @ContributesAndroidInjector(modules = [OrderDetailFragmentBuilder::class, OrderViewModel::class])
    internal abstract fun bindOrderDetailActivity(): OrderDetailActivity

    @ContributesAndroidInjector(modules = [OTPActivityFragmentBuilder::class, OrderViewModel::class])
    internal abstract fun bindShowOTPActivity(): ShowOTPActivity
}
