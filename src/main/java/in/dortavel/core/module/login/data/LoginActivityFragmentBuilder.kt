/*
 * Dagger module that makes the login, OTP verification and sign-up fragments injectable through
 * Dagger Android. Each ContributesAndroidInjector method has Dagger generate a subcomponent for
 * that fragment with FragmentBuilderModule installed, so a new fragment in this flow needs its own
 * method here before it can receive injection.
 */
package `in`.dortavel.core.module.login.data

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.core.module.login.otp.ui.LoginOtpVerificationFragment
import `in`.dortavel.core.module.login.ui.LoginFragment
import `in`.dortavel.core.module.login.ui.SignUpFragment

@Module
abstract class LoginActivityFragmentBuilder : BaseActivityFragmentBuilder() {

    @ContributesAndroidInjector(modules = [(FragmentBuilderModule::class)])
    internal abstract fun provideLoginFragment(): LoginFragment

    @ContributesAndroidInjector(modules = [(FragmentBuilderModule::class)])
    internal abstract fun provideLoginOtpVerificationFragment(): LoginOtpVerificationFragment

    @ContributesAndroidInjector(modules = [(FragmentBuilderModule::class)])
    internal abstract fun provideSignUpFragmentt(): SignUpFragment

}
