package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails;

/**
 * Callback of a phone row's delete action, with the phone of the tapped row.
 */
public interface DeletePhone {
    void deletePhone(PhoneDetails details);
}
