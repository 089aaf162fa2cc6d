/*
 * Feeds a RecyclerView with diagnostic report items and picks a layout for each item from that
 * report's viewType. setData replaces the whole reports list, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all index that same list. The two card holders bind
 * device name, expiry date and test counts. They then follow one decision path:
 * DiagnoReportManager.isPddSuccess on the pddStatus, followed by isExpired and isReportLocked,
 * chooses whether the card is dimmed, what the overlay says and whether sharing is shown. A tap on
 * a card goes through onReportClicked, which follows the same decisions to pick a listener
 * callback or a toast.
 */
package app.ui.decor

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.DiagnoReportActionListener
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportManager
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshDiagnoReportCardBinding
import `in`.dortavel.exchange.databinding.CshDiagnoReportCardFullBinding
import `in`.dortavel.exchange.databinding.CshLayoutHomeShowReportBinding
import `in`.dortavel.exchange.home.api.DiagnoReportResponse
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.sealed.SealResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * resourceProvider supplies strings and the toast context. Every call to listener is made with a
 * safe call, so a null listener turns taps into no-ops apart from toasts. shareEnabled gates both
 * the share button and the width and margin changes in onBindViewHolder.
 */
class DiagnoReportAdapter(
    val resourceProvider: ResourceProvider,
    val listener: DiagnoReportActionListener?,
    val shareEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<Any> {

    val logTag = "DiagnoReportsAdapter"

    /**
     * Only ever replaced as a whole by setData. Positions passed to onBindViewHolder and
     * getItemViewType index straight into this list, so it must not change without a notify call.
     */
    var reports: List<DiagnoReportResponse> = emptyList()

    /**
     * Common parent so that onBindViewHolder can cast any holder and call bind. report holds the
     * last bound item, which the click listeners set up in the holders' init blocks read when
     * tapped.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var report: DiagnoReportResponse
        abstract fun bind(response: DiagnoReportResponse, position: Int)
    }

    /**
     * Compact report card. bind resets the expiry overlay and then redraws it from the PDD status,
     * the expiry flag and the lock state.
     */
    inner class ReportCardViewHolder(
        val binding: CshDiagnoReportCardBinding,
        val resourceProvider: ResourceProvider
    ) : BaseViewHolder(binding.root) {

        /**
         * Created once per holder, so dates use the default locale in effect when the holder was
         * made.
         */
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        init {
            // Listeners are attached once, at creation, and read report at tap time, so a recycled
            // holder acts on whichever item it was last bound to.
            binding.root.setOnClickListener { onReportClicked(report) }
            binding.shareReport.setOnClickListener { listener?.onReportShared(report) }
            // MULTIPLY tints the share icon with the primary colour while keeping the drawable's
            // own transparency.
            binding.shareReport.setColorFilter(
                ContextCompat.getColor(
                    binding.shareReport.context,
                    R.color.cshCorePrimaryColor
                ), PorterDuff.Mode.MULTIPLY
            )
        }

        override fun bind(response: DiagnoReportResponse, position: Int): Unit = with(binding) {
            report = response
            // A null deviceName or validTill leaves the view's existing text unchanged rather than
            // clearing it.
            response.deviceName?.let { device.text = it }
            // validTill is converted with toLong, and Date reads that value as milliseconds since
            // the epoch before it is formatted into the expiry string.
            response.validTill?.let {
                expiry.text = resourceProvider.mContext.getString(
                    R.string.csh_home_expiry_date,
                    dateFormat.format(Date(it.toLong()))
                )
            }
            val testTotal =
                response.failedTestCount + response.passedTestCount + response.skippedTestCount
            // Pass percentage of all tests, truncated. For example, 8 passed, 1 failed and 1
            // skipped gives 8f / 10 * 100 = 80. With no tests at all, 0f / 0 is NaN and toInt
            // turns it into 0.
            val progress = (response.passedTestCount.toFloat() / testTotal * 100).toInt()
            testProgress.progress = progress
            tvHealth.text = progress.toString()
            // Counts below ten are padded, so 3 shows as "03".
            failCount.text = response.failedTestCount.formatTwoDigits()
            totalTestCount.text = testTotal.formatTwoDigits()
            passCount.text = response.passedTestCount.formatTwoDigits()
            skipCount.text = (response.skippedTestCount).formatTwoDigits()

            Log.d(logTag, response.toString())
            // Default share visibility. The pddStatus branches below may hide it or set it again.
            if (shareEnabled && !response.isExpired) {
                shareReport.visibility = View.VISIBLE
            } else {
                shareReport.visibility = View.INVISIBLE
            }
            // Reset on every bind so a recycled card starts with the overlay hidden and full
            // alpha. The pddStatus block below then shows it where needed.
            expiryIcon.visibility = View.GONE
            mainLayout.alpha = 1f
            // A null pddStatus skips the whole block, so the card keeps the reset state: no
            // overlay, full alpha and the share visibility set above.
            response.pddStatus?.let {
                when (val sealState = DiagnoReportManager.isPddSuccess(it)) {
                    is SealResponse.Success<*> -> {
                        // Expired and locked: the card is dimmed with the expired label and no
                        // reactivate button, and the share button is removed from the layout.
                        if (response.isExpired && DiagnoReportManager.isReportLocked(
                                response.amount,
                                response.paymentStatus
                            )
                        ) {
                            expiryIcon.findViewById<TextView>(R.id.reactivate)
                                .visibility = View.GONE
                            expiryIcon.visibility = View.VISIBLE
                            // Dims the card under the expiry overlay. Each bind first restores it
                            // to 1.
                            mainLayout.alpha = 0.2f
                            shareReport.visibility = View.GONE
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                resourceProvider.getString(R.string.csh_Expired)
                        } else if (response.isExpired) {
                            // Expired but not locked: same dimming, but the reactivate label is
                            // shown with its text so the user can act on it.
                            expiryIcon.visibility = View.VISIBLE
                            mainLayout.alpha = 0.2f
                            shareReport.visibility = View.GONE
                            expiryIcon.findViewById<TextView>(R.id.reactivate)
                                .visibility = View.VISIBLE
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                resourceProvider.getString(R.string.csh_text_expired)
                            expiryIcon.findViewById<TextView>(R.id.reactivate).text =
                                resourceProvider.getString(R.string.csh_home_reactivate)
                            Log.d(logTag, "is Reevaluate" + response.toString())

                        } else {
                            // Not expired: no overlay. Share visibility depends only on
                            // shareEnabled here.
                            expiryIcon.visibility = View.GONE
                            mainLayout.alpha = 1f
                            shareReport.visibility =
                                if (shareEnabled) View.VISIBLE else View.INVISIBLE
                        }

                    }
                    is SealResponse.Fail<*> -> {
                        // Any failed PDD status dims the card and hides sharing whatever the
                        // expiry. Only the overlay label differs.
                        expiryIcon.findViewById<TextView>(R.id.reactivate).visibility =
                            View.GONE
                        expiryIcon.visibility = View.VISIBLE
                        mainLayout.alpha = 0.2f
                        shareReport.visibility = View.GONE
                        if (response.isExpired) {
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                resourceProvider.getString(R.string.csh_Expired)
                            Log.d(logTag, "isExpired")
                        } else {
                            // For an unexpired failure, the label is the status string carried in
                            // the failed result, which is cast to PDDStatus.
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                (sealState.result as PDDStatus).status
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Full-size card using the same binding and overlay logic as ReportCardViewHolder, but with
     * its own layout binding.
     */
    inner class FullReportViewHolder(
        val binding: CshDiagnoReportCardFullBinding,
        val resourceProvider: ResourceProvider
    ) : BaseViewHolder(binding.root) {

        /**
         * One formatter per holder, using the default locale at creation.
         */
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        init {
            binding.root.setOnClickListener { onReportClicked(report) }
            binding.shareReport.setOnClickListener { listener?.onReportShared(report) }
            binding.shareReport.setColorFilter(
                ContextCompat.getColor(
                    binding.shareReport.context,
                    R.color.cshCorePrimaryColor
                ), PorterDuff.Mode.MULTIPLY
            )
        }

        @SuppressLint("StringFormatInvalid")
        override fun bind(response: DiagnoReportResponse, position: Int): Unit = with(binding) {
            report = response
            response.deviceName?.let { device.text = it }
            // Same epoch-millisecond conversion as the compact card. A null value keeps the old
            // text.
            response.validTill?.let {
                expiry.text = resourceProvider.mContext.getString(
                    R.string.csh_home_expiry_date,
                    dateFormat.format(Date(it.toLong()))
                )
            }
            val testTotal =
                response.failedTestCount + response.passedTestCount + response.skippedTestCount
            // Same truncated pass percentage. 0 tests gives NaN, which becomes 0.
            val progress = (response.passedTestCount.toFloat() / testTotal * 100).toInt()
            testProgress.progress = progress
            tvHealth.text = progress.toString()
            failCount.text = response.failedTestCount.formatTwoDigits()
            totalTestCount.text = testTotal.formatTwoDigits()
            passCount.text = response.passedTestCount.formatTwoDigits()
            skipCount.text = (response.skippedTestCount).formatTwoDigits()
            // Reset on every bind so a recycled full card starts with the overlay hidden, full
            // alpha and its default labels. The branches below then show it where needed.
            expiryIcon.visibility = View.GONE
            mainLayout.alpha = 1f
            // Both overlay labels are restored to their defaults on every bind, so text set by an
            // earlier item does not carry over.
            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                resourceProvider.getString(R.string.csh_text_expired)
            expiryIcon.findViewById<TextView>(R.id.reactivate).text =
                resourceProvider.getString(R.string.csh_home_reactivate)
            // Shown only when sharing is enabled and the report has not expired. The branches
            // below can override this.
            if (shareEnabled && !response.isExpired) {
                shareReport.visibility = View.VISIBLE
            } else {
                shareReport.visibility = View.INVISIBLE
            }
            // Same three-way decision as the compact card: locked expired, expired, or live, plus
            // the failed-status overlay.
            response.pddStatus?.let {
                when (val sealState = DiagnoReportManager.isPddSuccess(it)) {
                    is SealResponse.Success<*> -> {
                        // Locked expired reports get the expired label without reactivate.
                        if (response.isExpired && DiagnoReportManager.isReportLocked(
                                response.amount,
                                response.paymentStatus
                            )
                        ) {
                            expiryIcon.findViewById<TextView>(R.id.reactivate)
                                .visibility = View.GONE
                            expiryIcon.visibility = View.VISIBLE
                            mainLayout.alpha = 0.2f
                            shareReport.visibility = View.GONE
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                resourceProvider.getString(R.string.csh_Expired)
                        } else if (response.isExpired) {
                            // Unlocked expired reports show reactivate.
                            expiryIcon.visibility = View.VISIBLE
                            mainLayout.alpha = 0.2f
                            shareReport.visibility = View.GONE
                            expiryIcon.findViewById<TextView>(R.id.reactivate)
                                .visibility = View.VISIBLE
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                resourceProvider.getString(R.string.csh_text_expired)
                            expiryIcon.findViewById<TextView>(R.id.reactivate).text =
                                resourceProvider.getString(R.string.csh_home_reactivate)
                            Log.d(logTag, "is Reevaluate" + response.toString())

                        } else {
                            expiryIcon.visibility = View.GONE
                            mainLayout.alpha = 1f
                            shareReport.visibility =
                                if (shareEnabled) View.VISIBLE else View.INVISIBLE
                        }

                    }
                    is SealResponse.Fail<*> -> {
                        // Failed status: dimmed card, hidden share button and no reactivate. The
                        // label is chosen by expiry.
                        expiryIcon.findViewById<TextView>(R.id.reactivate).visibility =
                            View.GONE
                        expiryIcon.visibility = View.VISIBLE
                        mainLayout.alpha = 0.2f
                        shareReport.visibility = View.GONE
                        if (response.isExpired) {
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                resourceProvider.getString(R.string.csh_Expired)
                            Log.d(logTag, "isExpired" + response.toString())

                        } else {
                            // Unexpired failure shows the status string from the failed PDDStatus
                            // result.
                            expiryIcon.findViewById<TextView>(R.id.tv_report_status).text =
                                (sealState.result as PDDStatus).status
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Passes a clicked report to the listener according to its PDD status and expiry.
     */
    private fun onReportClicked(response: DiagnoReportResponse) {
        // A null pddStatus makes the tap do nothing. A result that is neither Success nor Fail
        // shows a short toast.
        response.pddStatus?.let {
            when (val sealState = DiagnoReportManager.isPddSuccess(it)) {
                is SealResponse.Success<*> -> {
                    // Locked expired reports open nothing and only show a toast.
                    if (response.isExpired && DiagnoReportManager.isReportLocked(
                            response.amount,
                            response.paymentStatus
                        )
                    ) {
                        Toast.makeText(
                            resourceProvider.mContext,
                            "Expired Report",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Expired but unlocked reports go to onReportSelected, and live ones go to
                        // onReportLoaded.
                        if (response.isExpired) {
                            listener?.onReportSelected(response)
                        } else {
                            listener?.onReportLoaded(response)
                        }
                    }

                }
                is SealResponse.Fail<*> -> {
                    // Expired reports with a failed status only show a toast.
                    if (response.isExpired) {
                        Toast.makeText(
                            resourceProvider.mContext,
                            "Expired Report",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The failed status is compared by its status string. PDD_PENDING calls
                        // onReportDeleted, PDD_RETRY calls onReportOpened, and any other failed
                        // status does nothing.
                        if ((sealState.result as PDDStatus).status == PDDStatus.PDD_PENDING.status) {
                            listener?.onReportDeleted(response)
                        } else if ((sealState.result as PDDStatus).status == PDDStatus.PDD_RETRY.status) {
                            listener?.onReportOpened(response)
                        }
                    }
                }
                else -> Toast.makeText(resourceProvider.mContext, "UNKnown", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Row whose only action is a tap on the whole row, which calls onRetry. bind just records the
     * report.
     */
    inner class HomeReportViewHolder(
        val binding: CshLayoutHomeShowReportBinding
    ) : BaseViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { listener?.onRetry() }
            // Tints the arrow with the primary colour in the same way as the card share icons.
            binding.imageArrow.setColorFilter(
                ContextCompat.getColor(
                    binding.imageArrow.context,
                    R.color.cshCorePrimaryColor
                ), PorterDuff.Mode.MULTIPLY
            )
        }

        override fun bind(response: DiagnoReportResponse, position: Int) = with(binding) {
            report = response
        }
    }

    /**
     * Static placeholder row. bind ignores the item.
     */
    class ShimmerViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(response: DiagnoReportResponse, position: Int) {}
    }

    /**
     * Static information row with nothing to bind.
     */
    class InfoViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(response: DiagnoReportResponse, position: Int) {}
    }

    /**
     * Every holder created by this adapter extends BaseViewHolder, so the cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).apply {
            Log.d(logTag, "position :$position")
            Log.d(logTag, "list Object :${reports[position]}")
            bind(reports[position], position)

            // Width and margin changes happen only when sharing is enabled.
            if (shareEnabled) {
                val currentParams = itemView.layoutParams
                // A single report is stretched to the parent's width with no margins. With several
                // reports, only the right margin is set and the width is left as it is.
                if (reports.size == 1) {
                    currentParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (currentParams is RecyclerView.LayoutParams) {

                        currentParams.setMargins(0, 0, 0, 0)
                    }

                } else {
                    if (currentParams is RecyclerView.LayoutParams) {
                        // setMargins takes raw pixels, so 15 is not scaled for screen density.
                        currentParams.setMargins(0, 0, 15, 0)
                    }
                }
                // Setting the parameters again is what makes the view apply the changed width and
                // margins.
                itemView.layoutParams = currentParams
            }

        }
    }

    /**
     * Builds a holder from the view type. 1 gives the compact card, 3 the home row, 4 the full
     * card, 5 the info row, and BaseResponse.VIEW_TYPE_LOADING the shimmer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<CshDiagnoReportCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_diagno_report_card,
                    parent,
                    false
                )
                ReportCardViewHolder(
                    binding,
                    resourceProvider
                )
            }
            3 -> {
                val binding = DataBindingUtil.inflate<CshLayoutHomeShowReportBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_layout_home_show_report,
                    parent,
                    false
                )
                HomeReportViewHolder(
                    binding
                )
            }
            4 -> {
                val binding = DataBindingUtil.inflate<CshDiagnoReportCardFullBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_diagno_report_card_full,
                    parent,
                    false
                )
                FullReportViewHolder(
                    binding,
                    resourceProvider
                )
            }
            5 -> InfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.csh_report_diagnose_info,
                    parent,
                    false
                )
            )
            BaseResponse.VIEW_TYPE_LOADING -> ShimmerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.csh_report_card_shimmer,
                    parent,
                    false
                )
            )
            else -> {
                // Any view type not listed above falls back to the compact report card.
                val binding = DataBindingUtil.inflate<CshDiagnoReportCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_diagno_report_card,
                    parent,
                    false
                )
                ReportCardViewHolder(
                    binding,
                    resourceProvider
                )
            }
        }
    }

    override fun getItemCount() = reports.size

    /**
     * Each report chooses its own layout through viewType, which onCreateViewHolder maps to a
     * holder.
     */
    override fun getItemViewType(position: Int) = reports[position].viewType

    /**
     * Entry point used by CoreBindingAdapterUtil. It casts the value to a report list and
     * delegates to the typed overload.
     */
    override fun setData(data: Any?) = setData(data as List<DiagnoReportResponse>?)

    fun setData(list: List<DiagnoReportResponse>?) {
        // A null list is stored as an empty list, so getItemCount returns 0 rather than failing.
        reports = list ?: emptyList()
        // Rebinds every visible item, because no change details are computed.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Pads only values below ten: 7 becomes "07", and 12 stays "12".
         */
        private fun Int.formatTwoDigits(): String {
            return if (this < 10) "0$this" else this.toString()
        }
    }
}
