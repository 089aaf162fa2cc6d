/*
 * Callback that passes a chosen VAS package, together with the phone it applies to, to whatever
 * handles it.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem

interface OpenVASForm {
    fun vasPackItem(phoneDetails: PhoneDetails, vasItem: VasDetailsItem)
}
