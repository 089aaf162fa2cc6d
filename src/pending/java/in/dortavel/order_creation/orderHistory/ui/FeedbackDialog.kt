/*
 * A dialog pinned to the bottom of the screen that collects a star rating, one or more reason tags
 * and an optional comment, then submits them through the activity-scoped OrderDetailViewModel.
 * newInstance stores the feedback token in the arguments, and onViewCreated reads it back after
 * getting the view model. updateUI then attaches the view model's two adapters and loads the
 * options for that token. Star and reason taps go back into the view model, which holds the
 * current selectedRating. The submit button builds a FeedbackSubmitRequest from the selected tags.
 * On success the dialog closes and feedbackListener is told.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshFragmentFeedbackBinding
import `in`.dortavel.order_creation.orderHistory.api.FeedbackSubmitRequest
import `in`.dortavel.order_creation.orderHistory.data.FeedbackListAdapter
import `in`.dortavel.order_creation.orderHistory.data.FeedbackOptionAdapter
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.response.FeedbackGetResponse
import `in`.dortavel.order_creation.orderHistory.response.StarTag

class FeedbackDialog : DialogFragment(), View.OnClickListener, FeedbackOptionAdapter.OnStarClickListener, FeedbackListAdapter.OnFeedbackReasonSelected {

     /**
      * Assigned by the host. It is called only after a successful submission, and a null value
      * just skips that notification.
      */
     var feedbackListener: OnFeedbackListener? = null
    /**
     * Read from the arguments in onViewCreated. The same value is used to load the options and to
     * build the submit request, and it stays null when no arguments were set.
     */
    private var feedbackToken: String? = null

    private lateinit var binding: CshFragmentFeedbackBinding
    private lateinit var viewModel: OrderDetailViewModel

    /**
     * Needs binding and viewModel to be set first, so it runs only at the end of onViewCreated.
     * Reasons use a vertical list and stars use a five-column grid, with this dialog listening for
     * clicks on both adapters.
     */
    private fun updateUI() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.reasonViewCard.reasonList.adapter = viewModel.starAdapter
        binding.reasonViewCard.reasonList.layoutManager = layoutManager
        binding.btnOrderCancelConfirm.setOnClickListener(this)
        viewModel.starAdapter.setReasonClickListener(this)

        val layoutManager2 = GridLayoutManager(activity, 5)
        binding.reasonViewCard.starList.adapter = viewModel.starOptionAdapter
        binding.reasonViewCard.starList.layoutManager = layoutManager2
        binding.btnOrderCancelConfirm.setOnClickListener(this)
        viewModel.starOptionAdapter.setReasonClickListener(this)

        // Runs after both adapters and their click listeners are in place.
        viewModel.loadFeedbackOptionList(feedbackToken)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_orderCancelConfirm -> {
                // With no star chosen yet, the tap is ignored silently.
                val selectedRating = viewModel.selectedRating ?: return
                // The trim predicate removes every leading or trailing character at or below a
                // space, control characters included. Null text becomes an empty string.
                val comments = binding.reasonViewCard.customReason.text?.toString()?.trim { it <= ' ' } ?: ""
                val reason = ArrayList<Int>()
                val reasonMessage = ArrayList<String>()
                // Only tags marked isSelect go into the request.
                for (item in selectedRating.starTagList) {
                    if (item.isSelect) {
                        reason.add(item.tagId)
                        reasonMessage.add(item.message)
                    }
                }
                // At least one tag is required. With none selected, an error snackbar is shown and
                // nothing is sent.
                if (reason.isEmpty()) {
                    UIHelper.showSnackBar(activity,
                            "Select reason",
                            DortavelAlertStyle.ERROR, binding.main)
                    return
                }
                // For example, a star with starId 4 and selected tags 2 and 5 gives the request
                // (token, 4, [2, 5], comments).
                val feedbackSubmitRequest = FeedbackSubmitRequest(feedbackToken, selectedRating.starId, reason, comments)
                viewModel.submitFeedback(feedbackSubmitRequest, object : OrderDetailViewModel.OrderActionLister {
                    // The dialog is dismissed before the host is notified.
                    override fun onFeedbackSubmitted() {
                        dismissAllowingStateLoss()
                        feedbackListener?.onSuccess()
                    }

                    // A failure message from the view model appears as an error snackbar and the
                    // dialog stays open.
                    override fun showSnackBar(reason: String) {
                        UIHelper.showSnackBar(activity,
                                reason,
                                DortavelAlertStyle.ERROR, binding.main)
                    }

                })
            }
            // The cancel view, registered in onCreateView, closes the dialog without submitting.
            R.id.cancel -> dismissAllowingStateLoss()
        }
    }

    /**
     * Star taps from FeedbackOptionAdapter arrive here. This overload is told apart from the View
     * click by its parameter type.
     */
    override fun onClick(star: FeedbackGetResponse.Star) {
        viewModel.onStarSelected(star)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before content is set, so it happens as soon as the
        // dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.csh_fragment_feedback, container, false)
        // Lets LiveData used in the layout bindings update in step with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.reasonViewCard.cancel.setOnClickListener(this)
        return binding.root
    }

    override fun onFeedbackReasonSelected(starTag: StarTag) {
        viewModel.onStarReasonSelected(starTag)
    }

    /**
     * The dialog window exists by onStart, so it can be laid out here. It is pinned to the bottom,
     * given a transparent background, stretched to full width and sized to its content, and back
     * or outside touches are allowed to dismiss it.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val window = dialog.window
            window?.run {
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isCancelable = true
                setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so rating and tag state are shared with the host rather than
        // owned by this dialog.
        viewModel = ViewModelProviders.of(activity!!).get(OrderDetailViewModel::class.java)
        binding.viewModel = viewModel
        arguments?.let {
            // Uses the same key that newInstance writes under FEEDBACK_TOKEN.
            feedbackToken = arguments?.getString("feedback_token")
        }
        updateUI()
    }


    /**
     * Implemented by the host to react to the feedback outcome.
     */
    interface OnFeedbackListener {
        fun onSuccess()
        fun fail()
    }

    companion object {
        const val FEEDBACK_TOKEN = "feedback_token"
        /**
         * Passes the token through the arguments Bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(feedToken: String): FeedbackDialog {

            val args = Bundle()
            val fragment = FeedbackDialog()
            args.putString(FEEDBACK_TOKEN, feedToken)
            fragment.arguments = args
            return fragment
        }
    }
}
