/*
 * Declares nothing itself; any bindings come from the BaseActivityFragmentBuilder it extends.
 */
package in.dortavel.payment.di;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@dagger.Module
public abstract class PaymentFragmentBuilderModule extends BaseActivityFragmentBuilder {
}
