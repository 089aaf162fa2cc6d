/*
 * Declares a Dagger module with no bindings of its own that includes BindingModule.
 */
package in.dortavel.quote_detail.di;

import dagger.Module;

@Module(includes = BindingModule.class)
public final class QuoteModule
{
}
