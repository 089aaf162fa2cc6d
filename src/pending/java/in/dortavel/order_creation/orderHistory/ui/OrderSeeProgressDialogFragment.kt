/*
 * Shows an order's sub-statuses as a vertical list in a dialog pinned to the bottom of the screen.
 * The data travels through the fragment arguments: newInstance packs the list, a CDN URL and a
 * home-card flag into a Bundle, and onCreate reads them back into fields. onCreateView wires the
 * close button and attaches the shared adapter to the RecyclerView. onViewCreated, which runs
 * after both of those, hands the list to the adapter. onCreateDialog strips the title bar, and
 * onStart sets the window's position, background and size.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.data.OrderSubStatusAdapter
import `in`.dortavel.order_creation.orderHistory.response.OrderSubStatusResponse

class OrderSeeProgressDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Filled only from the arguments in onCreate; without arguments it stays null, and that null
     * is passed on to the adapter unchanged.
     */
    internal var subStatusList: ArrayList<OrderSubStatusResponse>? = null
    private var rvSubStatus: RecyclerView? = null
    private var btnCancel: ImageView? = null
    private var mCdnUrl: String? = null
    private var fromHomeCard = false
    private var infoTag = ""
    /**
     * Created along with the fragment, so it already exists when onCreateView attaches it and when
     * onViewCreated fills it.
     */
    var orderSubStatusAdapter: OrderSubStatusAdapter = OrderSubStatusAdapter()


    /**
     * Only the close button registers this listener, so the btn_cross branch is the only one that
     * does anything.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cross -> dismiss()
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment was built without newInstance; the fields then
        // keep their defaults.
        if (arguments != null) {
            mCdnUrl = arguments!!.getString(ARG_CDN_URL)
            // The key constants are shared with newInstance, so what is written there is read back
            // here under the same names.
            subStatusList = arguments!!.getParcelableArrayList(ARG_SUB_STATUS_LIST)
            fromHomeCard = arguments!!.getBoolean(FROM_HOME_CARD, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null)
            // A window feature can only be requested before content is set, which is why the title
            // is removed while the dialog is first built.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.csh_order_see_progress_dialog_fragment, container, false)
        btnCancel = rootView.findViewById(R.id.btn_cross) as ImageView
        btnCancel!!.setOnClickListener(this)
        rvSubStatus = rootView.findViewById(R.id.recycler_order_sub_status) as RecyclerView
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvSubStatus!!.layoutManager = manager
        rvSubStatus!!.adapter = orderSubStatusAdapter
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The dialog property is nullable, so a local copy is taken and checked before its window
        // is used.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isCancelable = true
                // Width is set in onStart, once the window exists, so the full-width value
                // replaces the dialog's default width while the height follows the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate has read the list and onCreateView has attached the adapter, so the
        // list reaches a RecyclerView that is already wired.
        orderSubStatusAdapter.setData(subStatusList)
        orderSubStatusAdapter.notifyDataSetChanged()
    }

    companion object {
        private val ARG_CDN_URL = "arg_cdn_url"
        private val ARG_SUB_STATUS_LIST = "arg_tracking_points"
        private val FROM_HOME_CARD = "from_home_card"

        /**
         * Each value goes into the arguments Bundle rather than a field, so onCreate can read it
         * back when the fragment is recreated.
         */
        fun newInstance(subStatusList: ArrayList<OrderSubStatusResponse>?, cdnUrl: String?, fromHomeCard: Boolean): OrderSeeProgressDialogFragment {
            val fragment = OrderSeeProgressDialogFragment()

            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_SUB_STATUS_LIST, subStatusList)
            bundle.putString(ARG_CDN_URL, cdnUrl)
            bundle.putBoolean(FROM_HOME_CARD, fromHomeCard)
            fragment.arguments = bundle
            return fragment
        }
    }
}
