package com.elsaria.sangeethacare.m_commerce.emiCalcuator

/**
 * Asks for the EMI plans of one amount.
 */
interface EMIPresenter {
    fun getEmiOption(merchantId: String?, merchantAccessCode: String?, orderId: String?, amount: String?)
}
