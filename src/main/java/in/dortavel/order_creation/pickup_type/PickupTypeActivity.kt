/*
 * Lets the user choose door pickup or store pickup and returns the choice to the calling screen.
 * Tapping a card or checking a radio button leads to selectDoorPickup or selectStorePickup, which
 * keep the two radios exclusive and record the choice in pickupType. The continue button puts that
 * choice's ordinal in the result intent and finishes. onCreate must run first, because it assigns
 * binding, which the click handlers read.
 */
package `in`.dortavel.order_creation.pickup_type

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.dortavel.core.common.PickupType
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivityPickupTypeBinding

class PickupTypeActivity : OrderBaseActivity<PickupTypeViewModel, CshActivityPickupTypeBinding>(),
    View.OnClickListener {

    lateinit var binding: CshActivityPickupTypeBinding

    /**
     * Starts as door pickup, and onCreate also calls selectDoorPickup so the radios match this
     * value.
     */
    private var pickupType: PickupType = PickupType.DOOR_PICKUP

    private fun selectDoorPickup() {
        // Unchecking the other radio fires its checked-change listener with false, which is
        // ignored, and rechecking a radio that is already checked fires nothing, so these setters
        // do not recurse.
        binding.rdDoorPickup.isChecked = true
        binding.rdStorePickup.isChecked = false
        pickupType = PickupType.DOOR_PICKUP
    }

    private fun selectStorePickup() {
        binding.rdDoorPickup.isChecked = false
        binding.rdStorePickup.isChecked = true
        pickupType = PickupType.STORE_PICKUP
    }

    override fun onCreate(
        instance: Bundle?,
        viewModel: PickupTypeViewModel,
        binding: CshActivityPickupTypeBinding
    ) {
        this.binding = binding
        binding.cvDoorPickup.setOnClickListener(this)
        binding.cvStorePickup.setOnClickListener(this)

        binding.rdDoorPickup.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectDoorPickup()
            }
        }

        binding.rdStorePickup.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectStorePickup()
            }
        }

        binding.btnContinue.setOnClickListener(this)
        selectDoorPickup()
    }

    override val layoutResId: Int
        get() = R.layout.csh_activity_pickup_type

    override val viewModel: Class<PickupTypeViewModel>
        get() = PickupTypeViewModel::class.java

    override fun onClick(v: View?) {
        val id = v?.id

        if (id == binding.cvDoorPickup.id || id == binding.rdDoorPickup.id) {
            selectDoorPickup()
            return
        }

        if (id == binding.cvStorePickup.id || id == binding.rdStorePickup.id) {
            selectStorePickup()
            return
        }

        if (id == binding.btnContinue.id) {
            val intent = Intent()
            // The caller receives the enum ordinal, so reordering PickupType's constants changes
            // the integer sent back.
            intent.putExtra(CommonConstant.KEY_PICKUP_TYPE, pickupType.ordinal)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
