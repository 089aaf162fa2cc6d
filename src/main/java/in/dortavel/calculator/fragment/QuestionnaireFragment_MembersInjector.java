/*
 * Injects the shared base-fragment dependencies into a QuestionnaireFragment of any binding type
 * T. create builds an instance holding five Providers. For each fragment handed to injectMembers,
 * it calls get() on every provider and passes the result to the matching static setter in
 * BaseFragment_MembersInjector, so all the injected fields sit in the base class.
 */
package in.dortavel.calculator.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

/**
 * T is only carried through to QuestionnaireFragment; none of the injected values depend on it.
 */
public final class QuestionnaireFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<QuestionnaireFragment<T>> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public QuestionnaireFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Static factory taking the same providers as the constructor; T is inferred from the fragment
   * type the caller expects back.
   */
  public static <T extends ViewDataBinding> MembersInjector<QuestionnaireFragment<T>> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new QuestionnaireFragment_MembersInjector<T>(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  /**
   * Each provider is read at injection time rather than held as a value, so every fragment
   * receives whatever its provider returns on that get(). The order is the same as for the
   * calculator fragment: activity helper, resources, preferences, ViewModel factory, app utils.
   */
  @Override
  public void injectMembers(QuestionnaireFragment<T> instance) {
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
