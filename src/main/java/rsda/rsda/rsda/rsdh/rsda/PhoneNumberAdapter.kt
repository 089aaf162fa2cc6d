/*
 * Lists editable phone numbers, one row per ContactEntry, and writes edits straight back into the
 * entries. Binding shows the field only for entries marked success and fills it with the
 * configured country code followed by the stored number. Each view holder is its own TextWatcher.
 * It forces the text to begin with a fixed prefix string and copies the text into the entry at its
 * adapter position, so the items list holds the edited numbers.
 */
package rsda.rsda.rsda.rsdh.rsda

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import device.check.app.modules.certificate.ContactEntry
import diagnostics.sdk.core.common.util.AppConfigStore
import `in`.dortavel.diagno.R

class PhoneNumberAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<ContactEntry>? = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhoneNumberViewHolder
        if (items!![position].success) {
            // Visibility is set in both branches because recycled holders keep the state of their
            // last row.
            holder.phoneNumberEditText.visibility = View.VISIBLE

            val imeiNumberData: ContactEntry =
                items!![position]

            // Reads the shared configuration instance while holding AppConfigStore.lock.
            val configStore: AppConfigStore = synchronized(AppConfigStore.lock) {
                AppConfigStore.instance!!
            }
            val countryCode: String? = configStore.countryCode
            // The country code is put in front of the stored number in the field (a typed number
            // is stored with it, so it is not put there twice).
            holder.phoneNumberEditText.removeTextChangedListener(holder)
            // With country code +1, a stored "+1555" and a stored "555" both show as "+1555".
            holder.phoneNumberEditText.setText(countryCode + imeiNumberData.phoneNumber.removePrefix(countryCode ?: ""))

            holder.phoneNumberEditText.addTextChangedListener(holder)
        } else {
            holder.phoneNumberEditText.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhoneNumberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.diagno_layout_add_no_item, parent, false), this
        )
    }


    override fun getItemCount(): Int {
        // A null list counts as empty.
        return items?.size ?: 0
    }

    class PhoneNumberViewHolder(view: View, val adapter: PhoneNumberAdapter) :
        RecyclerView.ViewHolder(view), TextWatcher {
        val phoneNumberEditText: EditText = view.findViewById(R.id.et_phone_number)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            if (!editable.toString()
                    .startsWith(phoneNumberEditText.context.getString(R.string.csh_certificate_no_prefix))
            ) {
                phoneNumberEditText.setText(
                    phoneNumberEditText.context.getString(
                        R.string.csh_certificate_no_prefix
                    )
                )
                // Puts the cursor after the restored prefix, so typing continues from there.
                Selection.setSelection(
                    phoneNumberEditText.text, phoneNumberEditText.text.length
                )
            }

            val phoneNumberItem: ContactEntry =
                adapter.items!![adapterPosition]

            // The entry in the adapter's list is changed in place, so whoever holds the items sees
            // the typed text.
            phoneNumberItem.phoneNumber = editable.toString()
        }
    }
}
