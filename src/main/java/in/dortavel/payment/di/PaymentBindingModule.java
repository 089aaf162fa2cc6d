/*
 * An empty Dagger module, pulled in only through PaymentModule's includes.
 */
package in.dortavel.payment.di;

@dagger.Module
public abstract class PaymentBindingModule {
}
