/*
 * Dagger-android subcomponent that injects ShowOTPActivity with OrderBindingModule and
 * ShowOtpFragmentModule; its factory builds one from the activity instance being injected.
 */
package in.dortavel.order.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order.xpress.data.ShowOtpFragmentModule;
import in.dortavel.order.xpress.ui.ShowOTPActivity;

@Subcomponent(
        modules = {
                OrderBindingModule.class,
                ShowOtpFragmentModule.class,
        }
)
public interface ShowOtpSubcomponent extends AndroidInjector<ShowOTPActivity> {
    @Subcomponent.Factory
    interface ShowOtpSubcomponentFactory extends AndroidInjector.Factory<ShowOTPActivity> {
    }
}
