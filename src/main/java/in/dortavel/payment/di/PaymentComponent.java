package in.dortavel.payment.di;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleScope;

import org.jetbrains.annotations.NotNull;

/**
 * Module-scoped component whose shared utilities all come from CoreComponent. build fails unless
 * coreComponent was supplied first.
 */
@Component(
    dependencies = {
        CoreComponent.class
    },
    modules = {
        AndroidSupportInjectionModule.class,
        PaymentModule.class,
        PaymentBaseModule.class
    }
)
@ModuleScope
public interface PaymentComponent extends ModuleActivityComponent {
  @Component.Builder
  interface Builder {
    /**
     * This must be called before build; a null argument is rejected.
     */
    @NotNull
    public PaymentComponent.Builder coreComponent(@NotNull CoreComponent coreComponent);

    @NotNull
    public PaymentComponent build();
  }

}
