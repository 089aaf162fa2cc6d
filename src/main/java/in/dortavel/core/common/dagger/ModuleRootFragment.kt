/*
 * Base fragment that injects itself through the fragment injector of a component its subclass
 * supplies, then exposes its injected dispatcher to child fragments via androidInjector.
 */
package `in`.dortavel.core.common.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

abstract class ModuleRootFragment : Fragment(), HasModuleInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    private lateinit var injector: ModuleFragmentInjector

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the fields before restored child fragments, which
        // may look up this fragment's androidInjector, are created.
        injector = moduleComponent.moduleInjector
        injector.fragment.inject(this)
        super.onCreate(savedInstanceState)
    }

    protected abstract val moduleComponent: ModuleFragmentComponent
}
