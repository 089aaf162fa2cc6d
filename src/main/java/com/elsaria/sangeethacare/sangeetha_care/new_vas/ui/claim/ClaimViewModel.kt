/*
 * Serves claim data to the claim screens. Each call goes straight to the one ClaimRepository
 * created in init and returns that repository's LiveData unchanged.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.ClaimRepository
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasFormType
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasPurchaseResponse

class ClaimViewModel : ViewModel() {
    /**
     * This is the only data source, assigned once in init below.
     */
    val vasDetails: ClaimRepository
    fun getVasFormType(regId: String, phoneId: String, packageId: String): LiveData<VasFormType> {
        return vasDetails.getClaimForm(regId, phoneId, packageId)
    }

    fun getVasDetails(regId: String): LiveData<VasPurchaseResponse> {
        return vasDetails.getPurchasePhoneDetails(regId)
    }

    init {
        vasDetails = ClaimRepository()
    }
}
