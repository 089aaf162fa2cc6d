/*
 * An empty Dagger module that contributes no bindings; PaymentComponent lists it.
 */
package in.dortavel.payment.di;

@dagger.Module
public abstract class PaymentBaseModule {
}
