/*
 * Shows one of three information panels in a dialog anchored to the bottom of the screen, chosen
 * by a tag string. The companion factory stores the tag in the fragment arguments, and onCreate
 * reads it back. onCreateView then fills the heading, description and icon for that tag, so the
 * content is fixed once the view is built. onStart styles the window, and a click on the cross
 * button dismisses the dialog through onClick.
 */
package `in`.dortavel.order_creation.quote.ui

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
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R

class InfoDialogFragment  : DialogFragment(), View.OnClickListener {
    private var btnCancel: ImageView? = null
    private var textHead: TextView? = null
    private var textDesc: TextView? = null
    /**
     * Stays empty unless there are arguments; Bundle.getString returns null when the key is
     * missing, and neither empty nor null matches any branch below.
     */
    private var infoTag:String?=""
    private var imgIcon:ImageView?=null


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cross -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // Read in onCreate so the tag is set before onCreateView picks the content; arguments
            // are kept across recreation, so the tag is too.
            infoTag = bundle.getString(CommonConstant.KEY_INFO_TAG)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // A window feature must be requested before the dialog's content is set, which is why this
        // is done here rather than in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.csh_dialog_fragment_product_detail_info, container, false)
        btnCancel=rootView.findViewById<ImageView>(R.id.btn_cross)
        textHead=rootView.findViewById<TextView>(R.id.tv_head)
        textDesc=rootView.findViewById(R.id.tv_desc)
        imgIcon=rootView.findViewById<ImageView>(R.id.iv_icon)
        btnCancel!!.setOnClickListener(this)
        // There is no else branch, so an unknown, empty or null tag leaves the views with whatever
        // the inflated layout holds.
        when(infoTag){
            CommonConstant.TAG_SAFE->{
                textHead?.text=getString(R.string.csh_safe_secure)
                textDesc?.text=getString(R.string.csh_safe_desc)
                imgIcon?.setImageResource(R.drawable.ic_safe_secure_big)
            }
            CommonConstant.TAG_FREE_PICKUP->{
                textHead?.text=getString(R.string.csh_free_pickup)
                textDesc?.text=getString(R.string.csh_free_pickup_desc)
                imgIcon?.setImageResource(R.drawable.ic_free_pickup_big)
            }
            CommonConstant.TAG_NO_HAGGLING->{
                textHead?.text=getString(R.string.csh_no_haggling)
                textDesc?.text=getString(R.string.csh_haggling_desc)
                imgIcon?.setImageResource(R.drawable.ic_no_haggling_big)
            }
        }


        return rootView
    }

    override fun onStart() {
        super.onStart()

        //safety checks
        val dialog = dialog
        if (dialog == null || dialog.window == null) {
            return
        }

        val window = dialog.window!!

        // show the dialog as a bottom sheet
        window.setGravity(Gravity.BOTTOM)
        // Lets the back key close the dialog in addition to the cross button.
        isCancelable = true

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    companion object {

        /**
         * Passing the tag through arguments keeps it available when the system recreates the
         * fragment, which a constructor parameter would not.
         */
        fun newInstance(tag: String): InfoDialogFragment {

            val bundle = Bundle()

            bundle.putString(CommonConstant.KEY_INFO_TAG, tag)

            val fragment = InfoDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }


}
