/*
 * Empty Dagger module whose only role is to pull in ViewModelModule's bindings.
 */
package `in`.dortavel.core.common.dagger

import `in`.dortavel.core.common.ViewModelModule

@dagger.Module(includes = [ViewModelModule::class])
class AppModule
