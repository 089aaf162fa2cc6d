/*
 * Fills the androidInjector field of a ModuleRootFragment. injectMembers gets a
 * DispatchingAndroidInjector from the provider and passes it to the static injectAndroidInjector,
 * which assigns the field directly. The field therefore has to be visible to this package and
 * cannot be private.
 */
package in.dortavel.core.common.dagger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ModuleRootFragment_MembersInjector implements MembersInjector<ModuleRootFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ModuleRootFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ModuleRootFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ModuleRootFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ModuleRootFragment instance) {
    // The provider is consulted on each injection, so every fragment gets whatever the provider
    // returns for that call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * The annotation records the exact field this method writes to.
   */
  @InjectedFieldSignature("in.dortavel.core.common.dagger.ModuleRootFragment.androidInjector")
  public static void injectAndroidInjector(ModuleRootFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Any value already in the field is overwritten.
    instance.androidInjector = androidInjector;
  }
}
