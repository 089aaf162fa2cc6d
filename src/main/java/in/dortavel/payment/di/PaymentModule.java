/*
 * An empty module whose only effect is to include PaymentBindingModule, which is also empty.
 */
package in.dortavel.payment.di;

@dagger.Module(
    includes = PaymentBindingModule.class
)
public final class PaymentModule {
}
