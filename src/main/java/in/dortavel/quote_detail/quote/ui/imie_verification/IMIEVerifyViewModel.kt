package `in`.dortavel.quote_detail.quote.ui.imie_verification

import `in`.dortavel.core.common.BaseViewModel

import javax.inject.Inject

/**
 * This class is model class to perform the operation required for IMEIVerifyActivity
 */
class IMIEVerifyViewModel @Inject constructor() : BaseViewModel() {
}
