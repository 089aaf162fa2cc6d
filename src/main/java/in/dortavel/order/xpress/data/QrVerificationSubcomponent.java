/*
 * Dagger-android subcomponent that injects a QrVerificationFragment using FragmentBuilderModule;
 * its factory creates one for each fragment instance passed to it.
 */
package in.dortavel.order.xpress.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.xpress.ui.QrVerificationFragment;

@Subcomponent(
        modules = {
                FragmentBuilderModule.class
        }
)
public interface QrVerificationSubcomponent extends AndroidInjector<QrVerificationFragment> {
    @Subcomponent.Factory
    interface QrVerificationSubcomponentFactory
            extends AndroidInjector.Factory<QrVerificationFragment> { }
}
