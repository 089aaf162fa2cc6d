/*
 * Declares an empty Dagger module that QuoteModule pulls in through its includes list.
 */
package in.dortavel.quote_detail.di;

import dagger.Module;

@Module
public abstract class BindingModule
{
}
