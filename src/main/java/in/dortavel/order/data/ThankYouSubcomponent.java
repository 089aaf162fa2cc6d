/*
 * Dagger Android subcomponent that injects ThankYouFragment with FragmentBuilderModule, exposing a
 * Factory for per-fragment injectors.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.ThankYouFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface ThankYouSubcomponent extends AndroidInjector<ThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThankYouFragment> {}
}
