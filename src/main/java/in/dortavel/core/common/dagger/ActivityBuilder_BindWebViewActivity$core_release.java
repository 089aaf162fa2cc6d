/*
 * Declares WebViewActivitySubcomponent as a child of any Dagger component that includes this
 * module. It injects a WebViewActivity with ActivityModule as its only module, so no fragment
 * builder bindings are available inside it.
 */
package in.dortavel.core.common.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.webview.WebViewActivity;

@Module(
    subcomponents = ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindWebViewActivity$core_release {
  /**
   * The constructor is private because the class only carries annotations and is never
   * instantiated.
   */
  private ActivityBuilder_BindWebViewActivity$core_release() {}

  @Subcomponent(
    modules = ActivityModule.class
  )
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
  }
}
