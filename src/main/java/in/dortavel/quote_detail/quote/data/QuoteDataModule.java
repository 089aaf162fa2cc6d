/*
 * Dagger module for the quote activities that adds nothing beyond what BaseActivityFragmentBuilder
 * declares.
 */
package in.dortavel.quote_detail.quote.data;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class QuoteDataModule extends BaseActivityFragmentBuilder {
}
