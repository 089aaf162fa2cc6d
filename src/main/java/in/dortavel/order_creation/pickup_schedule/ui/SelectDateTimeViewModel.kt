/*
 * Holds the state for choosing a pickup date and time slot, and drives the radio-button lists that
 * show them. loadData clears every selection flag, selects the first date and splits that date's
 * slots into a recommended list and a remaining list. Clicks in DateViewHolder and TimeViewHolder
 * rewrite the isSelected flags on the shared response objects held in the LiveData. Each LiveData
 * is then reassigned to its own value so observers redraw. selectDefault picks the first date and
 * its first slot, and isDefaultSelected is recomputed after every change.
 */
package `in`.dortavel.order_creation.pickup_schedule.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse
import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SelectDateTimeViewModel @Inject constructor() : OrderBaseViewModel() {
    var activityListener: ActivityListener? = null
    /**
     * Receives every date and slot callback; when null, the lists still update but nothing is
     * reported.
     */
    var onSlotSelection: OnSlotSelectionListener? = null

    val dateList = MutableLiveData<ArrayList<PickupSlotResponse>>()
    val timeList = MutableLiveData<List<PickupTimeSlot>?>()
    /**
     * Holds the selected date's slots whose isAlreadySelected is set, while timeList holds the
     * rest of that date's slots.
     */
    val dortavelRecommended = MutableLiveData<List<PickupTimeSlot>?>()
    val isDefaultSelected = MutableLiveData<Boolean>()
    val defaultText = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Data reaches these adapters through BindableAdapter.setData; this class only calls
     * notifyDataSetChanged on dateAdapter, after a date click.
     */
    var dateAdapter: DateAdapter = DateAdapter()
    var recommendedTimeAdapter: TimeAdapter = TimeAdapter()
    var timeAdapter: TimeAdapter = TimeAdapter()


    /**
     * Non-null starting values let the null-safe checks in checkFOrDefault and selectDefault see
     * empty lists rather than null before loadData runs.
     */
    init {
        dateList.value = ArrayList()
        dortavelRecommended.value = emptyList()
        timeList.value = emptyList()
        isDefaultSelected.value = false
    }

    interface OnSlotSelectionListener {
        fun onDateSelected(dateSlot: PickupSlotResponse)
        fun onTimeSlotSelected(timeSlot: PickupTimeSlot)
    }

    // The default option counts as selected only when the first date and its first slot are chosen.
    private fun checkFOrDefault() {
        // A selected second date always gives false; with the first date selected, the result
        // follows recommended[0], or timeList[0] when there are no recommended slots.
        if (dateList.value?.isNotEmpty() == true && dateList.value?.get(0)?.isSelected == true) {
            if (dortavelRecommended.value?.isNotEmpty() == true) {
                isDefaultSelected.value =
                    dortavelRecommended.value?.get(0)?.isSelected == true
            } else if (timeList.value?.isNotEmpty() == true) {
                isDefaultSelected.value = timeList.value?.get(0)?.isSelected == true
            } else {
                isDefaultSelected.value = false
            }
        } else {
            isDefaultSelected.value = false
        }
    }

    // Splits the date's slots into recommended and other ones, optionally resetting or auto-selecting the first.
    private fun filterSlot(
        isReset: Boolean,
        autoSelect: Boolean,
        selectedSlot: PickupSlotResponse
    ) {
        // filter makes new lists of the same slot objects, so flags set below also change the
        // objects in selectedSlot.pickupTimeSlots. For slots A (already selected), B and C, this
        // gives recommended [A] and timeList [B, C]; null slots make both lists null.
        dortavelRecommended.value =
            selectedSlot.pickupTimeSlots?.filter { it.isAlreadySelected }
        timeList.value =
            selectedSlot.pickupTimeSlots?.filter { !it.isAlreadySelected }
        if (isReset) {
            dortavelRecommended.value?.forEach { it.isSelected = false }
            timeList.value?.forEach { it.isSelected = false }
        }
        if (autoSelect) {
            if (dortavelRecommended.value?.isNotEmpty() == true) {
                dortavelRecommended.value?.get(0)?.isSelected = true
                // The !! is reached only after the isNotEmpty check above.
                onSlotSelection?.onTimeSlotSelected(dortavelRecommended.value!![0])
            } else if (timeList.value?.isNotEmpty() == true) {
                timeList.value?.get(0)?.isSelected = true
                onSlotSelection?.onTimeSlotSelected(timeList.value!![0])
            }
        }
        // The flags changed in place, so reassigning the same list is what makes observers rebind.
        dortavelRecommended.value = dortavelRecommended.value
        timeList.value = timeList.value
        // Runs last so it reads the flags just set above.
        checkFOrDefault()
    }

    /**
     * Every flag is cleared before the first date is selected, so a reused list carries no earlier
     * choice. The list must hold at least one date, because dateList[0] is read directly.
     */
    fun loadData(dateList: ArrayList<PickupSlotResponse>) {
        for (i: PickupSlotResponse in dateList) {
            i.isSelected = false
            i.pickupTimeSlots?.forEach { it.isSelected = false }
        }
        this.dateList.value = dateList
        val simpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val date = Date(dateList[0].slotDateMilli)
        // For example, with a default slot labelled "10-12" on a Monday, this gives the resource
        // text followed by " (10-12,Monday)". The day name follows the default locale.
        defaultText.value =
            mResourceProvider.getString(R.string.csh_text_as_soon_as_possible) + " (" + (dateList[0].pickupTimeSlots?.firstOrNull { it.isAlreadySelected } ?: dateList[0].pickupTimeSlots?.get(0))?.timeSlotLabel + "," + simpleDateFormat.format(
                date
            ) + ")"
        dateList[0].isSelected = true
        // No slot is auto-selected or reported here, so after loading, isDefaultSelected is false
        // whenever the first date has slots.
        filterSlot(false, false, dateList[0])
    }

    fun selectDefault() {
        if (dateList.value.isNullOrEmpty()) {
            return
        }
        dateList.value?.forEach { it.isSelected = false }
        // Set early, then recomputed by filterSlot from the slot flags; if the first date has no
        // slots, it ends false.
        isDefaultSelected.value = true
        val selectedDate = dateList.value?.get(0)
        selectedDate?.isSelected = true
        if (selectedDate != null) {
            onSlotSelection?.onDateSelected(selectedDate)
        }
        dateList.value = dateList.value
        if (selectedDate != null) {
            // The reset clears every slot flag of this date. The first recommended slot, or else
            // the first other slot, is then selected and reported.
            filterSlot(true, true, selectedDate)
        }
    }

    /**
     * Returns the first date whose flag is set, or null when none is.
     */
    fun selectedResponse(): PickupSlotResponse? {
        return dateList.value?.find { it.isSelected }
    }

    inner class DateAdapter : RecyclerView.Adapter<DateViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<PickupSlotResponse>> {
        private var items: List<PickupSlotResponse> = emptyList()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
            return DateViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.csh_date_grid, parent, false)
            )
        }

        override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * A null list shows as empty.
         */
        override fun setData(items: List<PickupSlotResponse>?) {
            this.items = items ?: emptyList()
            notifyDataSetChanged()
        }
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private var slot: PickupSlotResponse? = null
        private var radioButton: AppCompatRadioButton = itemView.findViewById(R.id.tv_day)
        private var dateFormat: DateFormat = SimpleDateFormat(
            "EEEE ,dd MMMM",
            Locale.getDefault()
        )

        init {
            radioButton.setOnClickListener(this)
        }

        fun bind(slot: PickupSlotResponse) {
            this.slot = slot
            val date = Date(slot.slotDateMilli)
            radioButton.text = dateFormat.format(date)
            radioButton.isChecked = slot.isSelected
        }

        /**
         * Clicking the already-selected date returns early, so no callbacks repeat and the slot
         * lists are not rebuilt.
         */
        override fun onClick(v: View?) {
            if (slot?.isSelected == true) {
                return
            }
            // onDateSelected is called for every date, not only the chosen one, so the listener
            // has to read isSelected to tell them apart.
            dateList.value?.forEach {
                it.isSelected = it.dateId == slot?.dateId
                onSlotSelection?.onDateSelected(it)
            }
            dateList.value = dateList.value
            // slot is set by bind before any click can reach here. There is no reset, so slot
            // flags from an earlier visit to this date stay set.
            filterSlot(false, false, slot!!)
            dateAdapter.notifyDataSetChanged()
        }
    }

    inner class TimeAdapter : RecyclerView.Adapter<TimeViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<PickupTimeSlot>> {
        private var items: List<PickupTimeSlot> = emptyList()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
            return TimeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.csh_time_grid, parent, false)
            )
        }

        override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun setData(items: List<PickupTimeSlot>?) {
            this.items = items ?: emptyList()
            notifyDataSetChanged()
        }
    }

    inner class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private var slot: PickupTimeSlot? = null
        private var radioButton: AppCompatRadioButton = itemView.findViewById(R.id.tv_day)
        fun bind(slot: PickupTimeSlot) {
            this.slot = slot
            radioButton.text = slot.timeSlotLabel
            radioButton.isChecked = slot.isSelected
        }

        init {
            radioButton.setOnClickListener(this)
        }

        /**
         * Every slot in both lists is compared by timeSlotId, so at most the clicked slot stays
         * selected across the two lists, and the listener hears about each slot. A click on the
         * already-selected slot is not skipped.
         */
        override fun onClick(v: View?) {
            if (dortavelRecommended.value?.isNotEmpty() == true) {
                dortavelRecommended.value?.forEach {
                    it.isSelected = it.timeSlotId == (slot?.timeSlotId)
                    onSlotSelection?.onTimeSlotSelected(it)
                }
            }
            if (timeList.value?.isNotEmpty() == true) {
                timeList.value?.forEach {
                    it.isSelected = it.timeSlotId == (slot?.timeSlotId)
                    onSlotSelection?.onTimeSlotSelected(it)
                }
            }
            dortavelRecommended.value = dortavelRecommended.value
            timeList.value = timeList.value
            // Clicking a slot other than the first one on the first date turns the default option
            // off here.
            checkFOrDefault()
        }
    }
}
