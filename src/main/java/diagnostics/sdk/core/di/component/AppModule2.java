/*
 * Empty Dagger module that the component and its factories are built with.
 */
package diagnostics.sdk.core.di.component;

import dagger.Module;

@Module
public final class AppModule2 {
}
