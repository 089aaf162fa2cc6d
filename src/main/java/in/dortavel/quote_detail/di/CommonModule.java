/*
 * Declares an empty Dagger module installed by QuoteActivityComponent.
 */
package in.dortavel.quote_detail.di;

import dagger.Module;

@Module
public abstract class CommonModule {
}
