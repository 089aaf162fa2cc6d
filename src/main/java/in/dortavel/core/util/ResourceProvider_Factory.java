/*
 * Makes a ResourceProvider from the Context that the held provider supplies. Each get() asks the
 * provider for the Context again and builds a new ResourceProvider; newInstance can be called
 * directly when a Context is already available.
 */
package in.dortavel.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Context> mContextProvider;

  public ResourceProvider_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ResourceProvider get() {
    return newInstance(mContextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<Context> mContextProvider) {
    return new ResourceProvider_Factory(mContextProvider);
  }

  public static ResourceProvider newInstance(Context mContext) {
    return new ResourceProvider(mContext);
  }
}
