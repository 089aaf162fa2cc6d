/*
 * Sets four injected fields on a BaseDialogFragment of any binding type B: an ActivityHelper, a
 * ResourceProvider, PreferenceUtils and a ViewModelProvider.Factory. injectMembers pulls one value
 * from each stored provider per call and passes it to a matching public static setter. Unlike the
 * activity injectors, it sets no android injector, and B plays no part beyond matching the
 * fragment's generic signature.
 */
package in.dortavel.core.common;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<B>> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  /**
   * This provider supplies the factory the fragment can use to build view models, fetched from the
   * provider again on each injection.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseDialogFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Builds a new injector per call; B is inferred from the target type at the call site.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseDialogFragment<B>> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseDialogFragment_MembersInjector<B>(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<B> instance) {
    // If any get() throws, the fields assigned above it remain set and the rest stay unassigned.
    injectMActivityHelper(instance, mActivityHelperProvider.get());
    injectMResourceProvider(instance, mResourceProvider.get());
    injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Being public and static, these setters can be called without an injector instance; each only
   * assigns the field and stores null unchanged.
   */
  @InjectedFieldSignature("in.dortavel.core.common.BaseDialogFragment.mActivityHelper")
  public static <B extends ViewDataBinding> void injectMActivityHelper(
      BaseDialogFragment<B> instance, ActivityHelper mActivityHelper) {
    instance.mActivityHelper = mActivityHelper;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseDialogFragment.mResourceProvider")
  public static <B extends ViewDataBinding> void injectMResourceProvider(
      BaseDialogFragment<B> instance, ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseDialogFragment.mPreferenceUtils")
  public static <B extends ViewDataBinding> void injectMPreferenceUtils(
      BaseDialogFragment<B> instance, PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseDialogFragment.factory")
  public static <B extends ViewDataBinding> void injectFactory(BaseDialogFragment<B> instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
