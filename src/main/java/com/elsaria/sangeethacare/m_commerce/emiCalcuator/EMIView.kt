package com.elsaria.sangeethacare.m_commerce.emiCalcuator

import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.PelneNixEMIResponse

/**
 * The EMI screen as its presenter sees it.
 */
interface EMIView {
    fun showProgress()
    fun hideProgress()
    fun setEMIValues(response: PelneNixEMIResponse?)
    fun showMessage(msg: String?)
}
