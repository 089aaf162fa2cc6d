package `in`.dortavel.calculator.dagger

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.coreComponent

/**
 * Base of the calculator's screens (QuestionnaireActivity): their injector is the calculator
 * component, and the page shown is the fragment in the container.
 */
abstract class CalculatorBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {
    override fun getModuleComponent(): ModuleActivityComponent {
        return DaggerCalculatorComponent.builder().coreComponent(coreComponent()).build()
    }

    /** The fragment in the screen's container, if any. */
    protected val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(getContainerId())
}
