/*
 * Supplies ImageCaching objects for dependency injection, building a fresh instance from the
 * provider's Context each time get is called.
 */
package in.dortavel.core.util.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCaching_Factory implements Factory<ImageCaching> {
  private final Provider<Context> contextProvider;

  public ImageCaching_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCaching get() {
    // The Context is pulled from the provider on every call rather than once at construction.
    return newInstance(contextProvider.get());
  }

  public static ImageCaching_Factory create(Provider<Context> contextProvider) {
    return new ImageCaching_Factory(contextProvider);
  }

  public static ImageCaching newInstance(Context context) {
    return new ImageCaching(context);
  }
}
