/*
 * Empty ViewModel for sign-up; it holds no state or logic.
 */
package `in`.dortavel.core.module.login.data

import androidx.lifecycle.ViewModel

class SignupViewModel : ViewModel()
