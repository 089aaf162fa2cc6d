/*
 * Displays an order's sub-status tracking points as a list inside a dialog pinned to the bottom of
 * the screen. newInstance packs the points, a CDN url and a home-card flag into arguments, and
 * onCreate reads the points back. onCreateView inflates the layout, attaches the shared adapter
 * with a vertical layout, and wires the close button to dismiss. onViewCreated then hands the
 * points to the adapter. onActivityCreated and onStart both set bottom gravity, a transparent
 * background and the up-down animation, and onStart also sizes the window to full width and
 * content height.
 */
package `in`.dortavel.order.ui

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

import `in`.dortavel.order.R
import `in`.dortavel.order.data.OrderSubStatusAdapter
import `in`.dortavel.order.response.OrderSubStatusResponse
import `in`.dortavel.core.util.lifecycleActivity

class OrderSeeProgressDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Stays null when there are no arguments, and is passed to the adapter as is.
     */
    private var trackingPoints: ArrayList<OrderSubStatusResponse>? = null
    private lateinit var closeButton: ImageView
    /**
     * Created with the fragment, so a recreated view reattaches the same adapter instance.
     */
    private val adapter: OrderSubStatusAdapter = OrderSubStatusAdapter()
    private lateinit var subStatusList: RecyclerView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has attached the adapter, and notifyDataSetChanged makes the
        // list redraw with the points.
        adapter.setData(trackingPoints)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, and onCreateDialog runs before
        // the dialog gets its view.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The CDN url and the home-card flag are read but not used.
            it.getString(ARG_CDN_URL)
            trackingPoints = it.getParcelableArrayList(ARG_TRACKING_POINTS)
            it.getBoolean(ARG_FROM_HOME_CARD, false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes?.windowAnimations = R.style.CshDialogUpDownAnimation
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Set in onStart, once the dialog window exists, so that it spans the full width and
            // wraps its content's height.
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
                val view =
            inflater.inflate(R.layout.csh_order_see_progress_dialog_fragment, container, false)
        closeButton = view.findViewById(R.id.btn_cross)
        closeButton.setOnClickListener(this)
        subStatusList = view.findViewById(R.id.recycler_order_sub_status)
        val layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        subStatusList.layoutManager = layoutManager
        subStatusList.adapter = adapter
        return view
    }

    /**
     * Only the cross button is handled, and it closes the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cross -> {
                dismiss()
            }
        }
    }

    companion object Factory {

        /**
         * newInstance writes and onCreate reads with these same keys, so renaming one loses that
         * value on read.
         */
        private val ARG_CDN_URL = "arg_cdn_url"
        private val ARG_FROM_HOME_CARD = "from_home_card"
        private val ARG_TRACKING_POINTS = "arg_tracking_points"

        /**
         * A null trackingPoints list is stored as null and leads to a null list in the adapter.
         */
        fun newInstance(trackingPoints: ArrayList<OrderSubStatusResponse>?, cdnUrl: String?, fromHomeCard: Boolean): OrderSeeProgressDialogFragment {
            val orderSeeProgressDialogFragment = OrderSeeProgressDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_TRACKING_POINTS, trackingPoints)
            args.putString(ARG_CDN_URL, cdnUrl)
            args.putBoolean(ARG_FROM_HOME_CARD,fromHomeCard)
            orderSeeProgressDialogFragment.arguments = args
            return orderSeeProgressDialogFragment
        }
    }

    override fun onDestroyView() {
       super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Lets back press and outside taps dismiss the dialog. This runs before onStart, which
            // reapplies the window settings and adds the full-width layout.
            setCancelable(true)
            it.attributes?.windowAnimations = R.style.CshDialogUpDownAnimation
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
