/*
 * Base activity that injects itself from a component its subclass supplies rather than from the
 * application, then serves its injected dispatcher to children through androidInjector.
 */
package `in`.dortavel.core.common.dagger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

abstract class ModuleRootActivity : AppCompatActivity(), HasModuleInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    private lateinit var injector: ModuleActivityInjector

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields, androidInjector included, are
        // set before fragments restored inside super can ask for them.
        injector = getModuleComponent().moduleInjector
        injector.activity.inject(this)
        super.onCreate(savedInstanceState)
    }

    protected abstract fun getModuleComponent(): ModuleActivityComponent
}
