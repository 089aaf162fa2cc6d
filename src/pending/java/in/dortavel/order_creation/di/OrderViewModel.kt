/*
 * Registers the order flow's view models with Dagger so they can be built through one factory.
 * Each @Binds @IntoMap method adds an entry to a map multibinding, keyed by the class given in
 * @ViewModelKey, with the concrete view model as the value. The plain binding below makes
 * DortavelViewModelFactory the ViewModelProvider.Factory for this graph. The methods are never
 * called; Dagger reads only their annotations, parameter type and return type.
 */
package `in`.dortavel.order_creation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import `in`.dortavel.core.common.dagger.DortavelViewModelFactory
import `in`.dortavel.core.util.ViewModelKey
import `in`.dortavel.order_creation.address.data.AddressViewModel
import `in`.dortavel.order_creation.address.ui.AddressListViewModel
import `in`.dortavel.order_creation.address.ui.AddressSearchViewModel
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel
import `in`.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel
import `in`.dortavel.order_creation.pickup_type.PickupTypeViewModel
import `in`.dortavel.order_creation.profile.ui.EditProfileViewModel
import `in`.dortavel.order_creation.profile.ui.MyProfileViewModel
import `in`.dortavel.order_creation.profile.ui.ProfileViewModel
import `in`.dortavel.order_creation.quote.data.PromoCodeViewModel
import `in`.dortavel.order_creation.quote.data.QuoteViewModel
import `in`.dortavel.order_creation.xpress.data.ShowOTPViewModel

@Module
abstract class OrderViewModel {
    @Binds
    @IntoMap
    @ViewModelKey(QuoteViewModel::class)
    abstract fun bindQuoteViewModel(productViewModel: QuoteViewModel): ViewModel

    /**
     * Adding a view model means adding one more method like these, and reusing a key class already
     * present here fails as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PromoCodeViewModel::class)
    abstract fun bindPromoCodeViewModel(productViewModel: PromoCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    abstract fun bindAddressViewModel(addressViewModel: AddressViewModel): ViewModel

    /**
     * Parameter names in these methods play no role in the binding; only the parameter and return
     * types do.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressListViewModel::class)
    abstract fun bindAddressListViewModel(viewModel: AddressListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectAddressViewModel::class)
    abstract fun bindSelectAddressViewModel(addressSearchViewModel: SelectAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectDateTimeViewModel::class)
    abstract fun bindSelectDateTimeViewModel(addressSearchViewModel: SelectDateTimeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupTypeViewModel::class)
    abstract fun pickUpTypeViewModel(productViewModel: PickupTypeViewModel): ViewModel

    /**
     * This is a plain binding, not a map entry. Every request for ViewModelProvider.Factory in
     * this graph receives DortavelViewModelFactory, and a second such binding would fail as a
     * duplicate.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: DortavelViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(editProfileViewModel: EditProfileViewModel): ViewModel

    /**
     * MyProfileViewModel and ProfileViewModel are separate keys, so each one gets its own map
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyProfileViewModel::class)
    abstract fun bindMyProfileViewModel(profileViewModel: MyProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel::class)
    abstract fun bindOrderDetailViewModel(viewModel: OrderDetailViewModel): ViewModel

    /**
     * Lookup goes by key class alone, so the order in which entries are declared in this class has
     * no effect.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShowOTPViewModel::class)
    abstract fun bindShowOTPViewModel(viewModel: ShowOTPViewModel): ViewModel
}
