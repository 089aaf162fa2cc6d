package `in`.dortavel.calculator.dagger

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

/**
 * The price questionnaire's view model (QuestionnaireActivity, csh_calculator_activity). Built by
 * CalculatorActivityViewModel_Factory, which fills the BaseViewModel fields.
 */
class CalculatorActivityViewModel @Inject constructor() : BaseViewModel()
