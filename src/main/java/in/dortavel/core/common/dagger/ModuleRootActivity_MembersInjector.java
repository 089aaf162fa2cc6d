/*
 * Fills the androidInjector field of a ModuleRootActivity. injectMembers resolves a
 * DispatchingAndroidInjector from the provider and passes it to the static injectAndroidInjector,
 * which writes the field directly. The field must therefore be reachable from this package and
 * must not be private.
 */
package in.dortavel.core.common.dagger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ModuleRootActivity_MembersInjector implements MembersInjector<ModuleRootActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ModuleRootActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ModuleRootActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ModuleRootActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ModuleRootActivity instance) {
    // The provider is asked on each injection, so two activities get whatever that provider
    // returns for each request.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * The annotation records the exact field this method writes to.
   */
  @InjectedFieldSignature("in.dortavel.core.common.dagger.ModuleRootActivity.androidInjector")
  public static void injectAndroidInjector(ModuleRootActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Any value already in the field is overwritten.
    instance.androidInjector = androidInjector;
  }
}
