/*
 * Base activity that injects itself through the ActivityInjector its subclass's component
 * provides. It then serves fragmentInjector to its fragments through HasAndroidInjector.
 */
package rsda.rsda.rsda.rsde.rsda;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {
    private HashMap _$_findViewCache;
    @Inject
    public DispatchingAndroidInjector<Object> fragmentInjector;
    private ActivityInjector injector;

    @NotNull
    public abstract ComponentProvider getModuleComponent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getModuleComponent() is called on every onCreate; the dispatching injector throws if no
        // injector is bound for this activity's class.
        this.injector = this.getModuleComponent().getInjector();
        this.injector.dispatchingInjector.inject(this);
        // Injection comes before super.onCreate because fragments restored there call
        // androidInjector(), which must already hold fragmentInjector.
        super.onCreate(savedInstanceState);
    }

    @Override
    @NotNull
    public AndroidInjector<Object> androidInjector() {
        // Holds null until onCreate has injected this activity.
        return this.fragmentInjector;
    }

    public abstract void _$_clearFindViewByIdCache();

    public abstract View _$_findCachedViewById(int id);

    @NotNull
    public final DispatchingAndroidInjector<Object> getFragmentInjector() {
        return this.fragmentInjector;
    }

    public final void setFragmentInjector(@NotNull DispatchingAndroidInjector<Object> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

}
