/*
 * Renders the home card list in a RecyclerView and picks one of three layouts per item: a
 * detected-device card, a not-detected card, or a shimmer placeholder for loading items. setData,
 * called directly or through the BindableAdapter overload, replaces the whole list and rebinds it.
 * getItemViewType picks the layout from each card's viewType and isDeviceFound, and
 * onCreateViewHolder inflates the matching holder. Each holder keeps its bound card in the card
 * field, which its click listener reads later, so bind must run before a click can act. Clicks
 * check connectivity first, then run the card's action through ActionType on the host activity,
 * which must be a BaseActivity, and fire analytics events.
 */
package app.home.card

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import app.home.listener.DiagnoReportActionListener

import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.module.app_config.data.HomeCardResponse
import `in`.dortavel.core.module.app_config.data.config.HomeConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.core.util.ThemeManager
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshHomeCardDeviceDetectedBinding
import `in`.dortavel.exchange.databinding.CshHomeCardDeviceNotDetectedBinding
import `in`.solralio.api.kotlin.util.NetworkUtil

/**
 * Adapter class for adding device detected and device not detected cards in the home card list
 *
 * @property activity current context passed here
 * @property resourceProvider instance of ResourceProvider is passed here
 * @property listener listener notified when a detected card opens the diagnose flow
 */
internal class HomeCardAdapter(
    private val activity: Activity,
    private val resourceProvider: ResourceProvider,
    private var listener: DiagnoReportActionListener?
) : RecyclerView.Adapter<HomeCardAdapter.CardViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<Any> {

    /**
     * View type for detected-device cards; it must stay distinct from NOT_DETECTED and
     * BaseResponse.VIEW_TYPE_LOADING, or onCreateViewHolder's when would pick the wrong branch.
     */
    private val detectedViewType = 1
    /**
     * Replaced as a whole only by setData and never changed in place; getItemCount, binding and
     * the position count in runCardAction all read it.
     */
    private var cards = listOf<HomeCardResponse>()

    /**
     * When the list holds exactly one card, the item is stretched to full width, its RecyclerView
     * margins are cleared and the MaterialCardView corner radius is set to 0, so a lone card fills
     * the row edge to edge.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cards[position])
        if (cards.size == 1) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (layoutParams is RecyclerView.LayoutParams) {
                layoutParams.setMargins(0, 0, 0, 0)
            }
            // Assigning the params back makes the view request a new layout with the changed width
            // and margins.
            holder.itemView.layoutParams = layoutParams
            if (holder.itemView is MaterialCardView) {
                (holder.itemView as MaterialCardView).radius = 0f
            }
        }
    }

    /**
     * Unknown view types fall through to the not-detected layout, the same holder that
     * NOT_DETECTED gets.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return when (viewType) {
            detectedViewType -> {
                val binding = DataBindingUtil.inflate<CshHomeCardDeviceDetectedBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_home_card_device_detected,
                    parent,
                    false
                )
                DetectedViewHolder(binding, resourceProvider)
            }
            NOT_DETECTED -> {
                val binding = DataBindingUtil.inflate<CshHomeCardDeviceNotDetectedBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_home_card_device_not_detected,
                    parent,
                    false
                )
                NotDetectedViewHolder(binding, resourceProvider)
            }
            // Loading items get a plain inflated shimmer view with no data binding, and its bind
            // does nothing.
            BaseResponse.VIEW_TYPE_LOADING -> {
                ShimmerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_shimmer_view_home_card, parent, false)
                )
            }
            else -> {
                val binding = DataBindingUtil.inflate<CshHomeCardDeviceNotDetectedBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.csh_home_card_device_not_detected,
                    parent,
                    false
                )
                NotDetectedViewHolder(binding, resourceProvider)
            }
        }
    }

    override fun getItemCount() = cards.size

    /**
     * The loading check comes first, so a card marked VIEW_TYPE_LOADING shows the shimmer even
     * when isDeviceFound is true. Otherwise isDeviceFound chooses between detectedViewType (1) and
     * NOT_DETECTED (0).
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            cards[position].viewType == BaseResponse.VIEW_TYPE_LOADING -> BaseResponse.VIEW_TYPE_LOADING
            cards[position].isDeviceFound -> detectedViewType
            else -> NOT_DETECTED
        }
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0. notifyDataSetChanged rebinds
     * every row, which lets the single-card full-width adjustment apply when the size changes to
     * one.
     */
    fun setData(list: List<HomeCardResponse>?) {
        cards = list ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * card is lateinit, so reading it before bind throws UninitializedPropertyAccessException.
     */
    abstract class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * current card object
         */
        lateinit var card: HomeCardResponse

        /**
         * method for binding to the adapters
         */
        abstract fun bind(card: HomeCardResponse)
    }

    /**
     * inner class for device detected card
     */
    internal inner class DetectedViewHolder(
        private val binding: CshHomeCardDeviceDetectedBinding,
        private val resourceProvider: ResourceProvider
    ) :
        CardViewHolder(binding.root) {

        /**
         * The listener is set once when the holder is created and reads card at click time, so
         * after recycling it acts on whichever card was bound last.
         */
        init {
            binding.root.setOnClickListener {

                // Any exception thrown in the click path is caught by the outer try, and the click
                // then ends with no message.
                try {
                    // check for no internet connection
                    if (!NetworkUtil.isInternetConnected(it.context)) {
                        Toast.makeText(it.context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // check the calculator flow configured for the home module
                    AppInfoProvider.getInstance(resourceProvider.mContext)?.sdkConfig
                    // The home module config decides which path the click takes. When it is null,
                    // execution falls through to the default runCardAction.
                    val homeConfigResponse = AppInfoProvider.getInstance(activity)?.getConfigByKeyAndClass(
                        "home",
                        HomeConfigResponse::class.java
                    )
                    if (null != homeConfigResponse) {
                        // A null calculatorFlow becomes 0, which matches neither branch and so
                        // leads to the default action. Value 1 runs the card action at once, like
                        // the default. Value 2 fires the diagnose analytics event and hands off to
                        // the listener.
                        when (homeConfigResponse.calculatorFlow?.toInt()?:0) {
                            1 -> {
                                runCardAction(this)
                                return@setOnClickListener
                            }
                            2 -> {
                                try {
                                    // The analytics call has its own try, so a failure there still
                                    // lets the listener be notified. Each toString on a null field
                                    // yields the text "null".
                                    AnalyticsEventHelper.fireDiagnoseClickedEvent(resourceProvider.mContext,
                                        card.productDetailResponse?.productLineName, card.productDetailResponse?.brandName,
                                        card.productDetailResponse?.productName,
                                        card.productDetailResponse?.buybackMaximumPrice.toString(),
                                        card.productDetailResponse?.productId.toString(),
                                        card.productDetailResponse?.productLineId.toString())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // let the listener handle the diagnose flow
                                listener?.onRetry()
                                return@setOnClickListener
                            }
                        }
                    }
                    // default action for card click
                    runCardAction(this)

                } catch (e: Exception) {
                }
            }
        }

        /**
         * Fills the card's action data, runs the action and fires the matching analytics event.
         *
         * @param holder Holder class to get the card object
         */
        private fun runCardAction(holder: DetectedViewHolder) {
            // Fills the card's actionData map in place before running the action. SELL cards get
            // the product id and the current-device flag, REPAIR cards get the product's parentId
            // as the product id, and every card gets brand and product line. If actionResponse or
            // its actionData is null, the safe calls skip every put.
            val actionResponse = holder.card.actionResponse
            if (holder.card.serviceType == CommonConstant.Companion.SERVICE_TYPE_SELL) {
                actionResponse?.actionData
                    ?.put(
                        ActionDataMask.ID_PRODUCT.mask,
                        holder.card.productDetailResponse?.productId.toString()
                    )
                actionResponse?.actionData
                    ?.put(
                        ActionDataMask.IS_CURRENT_DEVICE.mask,
                        CommonConstant.Companion.TRUE.toString()
                    )
            } else if (holder.card.serviceType == CommonConstant.Companion.SERVICE_TYPE_REPAIR) {
                actionResponse?.actionData
                    ?.put(
                        ActionDataMask.ID_PRODUCT.mask,
                        holder.card.productDetailResponse?.parentId.toString()
                    )
            }
            // If productDetailResponse is null, the value stored is the string "null", because
            // Kotlin's toString on a null receiver returns that text.
            actionResponse?.actionData
                ?.put(
                    ActionDataMask.ID_BRAND.mask,
                    holder.card.productDetailResponse?.brandId.toString()
                )
            actionResponse?.actionData
                ?.put(
                    ActionDataMask.PRODUCT_LINE_ID.mask,
                    holder.card.productDetailResponse?.productLineId.toString()
                )

            // The cast requires the adapter's activity to be a BaseActivity; otherwise a
            // ClassCastException is thrown and caught by the click listener's try.
            ActionType.executeAction(actionResponse, activity as BaseActivity)

            // The map is read after the action runs. If IS_CURRENT_DEVICE holds TRUE's string
            // form, the sell-current-device event fires and the return skips the generic home card
            // event. Otherwise fireHomeCardEvent reports a one-based position, so the third card
            // of five sends 3 and 5. Only SELL cards write that key here, so REPAIR cards reach
            // the generic event unless the map already held the key.
            actionResponse?.actionData?.get(ActionDataMask.IS_CURRENT_DEVICE.mask)?.apply {
                if (isNotEmpty() && this == CommonConstant.Companion.TRUE.toString()) {
                    AnalyticsEventHelper.fireSellCurrentDeviceEvent(
                        holder.resourceProvider.mContext,
                        holder.card.productDetailResponse?.productName,
                        AppConstant.ServiceID.getName(holder.card.serviceType),
                        holder.card.serviceType,
                        holder.card.productDetailResponse?.productLineName,
                        holder.card.productDetailResponse?.productId,
                        holder.card.productDetailResponse?.brandName,
                        holder.card.productDetailResponse?.buybackMaximumPrice
                    )
                    return
                }
            }

            // for analytics purposes
            AnalyticsEventHelper.fireHomeCardEvent(
                holder.resourceProvider.mContext, holder.card.trackingEventName.toString(),
                holder.adapterPosition + 1, cards.size
            )
        }

        /**
         * @param card HomeCardResponse object to populate data views
         */
        override fun bind(card: HomeCardResponse) {
            // Storing the card first lets the click listener read it. Only SELL and REPAIR set a
            // background color; other service types leave the card's current background unchanged.
            this.card = card
            if (card.serviceType == CommonConstant.Companion.SERVICE_TYPE_SELL) {
                binding.cvCard.setCardBackgroundColor(resourceProvider.getColor(R.color.cshCorePrimaryColor))
            } else if (card.serviceType == CommonConstant.Companion.SERVICE_TYPE_REPAIR) {
                binding.cvCard.setCardBackgroundColor(resourceProvider.getColor(R.color.cshCoreScreenProColorPrimary))
            }

            binding.tvLine1.text = card.messageLine1
            binding.tvLine2.text = card.messageLine2
            binding.tvLine3.text = card.messageLine3
            binding.tvLine4.text = card.messageLine4

            // The URL is built from cdnUrl and imageName for the thumbnail folder at the screen's
            // density; when imageName is null or empty, no load is started.
            if (!card.imageName.isNullOrEmpty()) {
                val ase =
                    ImageUrlMaker.getDensitySpecificUrl(
                        resourceProvider.mContext, card.cdnUrl, card.imageName,
                        CommonConstant.Companion.IMAGE_FOLDER_THUMB_IMG
                    )
                ImageCaching(resourceProvider.mContext)
                    .load(ase)
                    .placeholder(R.drawable.csh_home_product_mobile)
                    .into(binding.ivDevice)
            }
        }
    }

    /**
     * inner class for device not detected card
     */
    internal inner class NotDetectedViewHolder(
        private val binding: CshHomeCardDeviceNotDetectedBinding,
        private val resourceProvider: ResourceProvider
    ) :
        CardViewHolder(binding.root) {

        /**
         * Unlike the detected card, this click runs the card's defaultActionResponse, with no
         * config check, no data filled in and no analytics event.
         */
        init {
            binding.root.setOnClickListener {
                try {
                    // check for no internet connection
                    if (!NetworkUtil.isInternetConnected(it.context)) {
                        Toast.makeText(it.context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    ActionType.executeAction(card.defaultActionResponse, activity as BaseActivity)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * @param card HomeCardResponse object to populate data views
         */
        override fun bind(card: HomeCardResponse) {
            // This layout shows only messageLine2 and messageLine4, placed in tvLine1 and tvLine2.
            // The background comes from the theme for the card's service type, and textColor tints
            // both texts and voidView. Color.parseColor takes forms such as "#RRGGBB" and throws
            // IllegalArgumentException for a string it can't parse.
            this.card = card
            // set the background color of the card
            binding.cvCard.setCardBackgroundColor(
                resourceProvider.getColor(
                    ThemeManager.getTheme(card.serviceType).colorPrimary
                )
            )
            // set message for card
            binding.tvLine1.text = card.messageLine2
            binding.tvLine1.setTextColor(Color.parseColor(card.textColor))

            binding.tvLine2.text = card.messageLine4
            binding.tvLine2.setTextColor(Color.parseColor(card.textColor))

            binding.voidView.setBackgroundColor(Color.parseColor(card.textColor))
            // set product image if not null or empty
            if (!TextUtils.isEmpty(card.imageName))
                // imageName is parsed directly as a URI here, whereas the detected card builds a
                // density-specific CDN URL from it.
                ImageCaching(itemView.context)
                    .load(Uri.parse(card.imageName))
                    .placeholder(R.drawable.csh_home_product_mobile)
                    .into(binding.ivDevice)
        }
    }

    /**
     * class for the shimmering loading view
     */
    class ShimmerViewHolder(view: View) : CardViewHolder(view) {
        /**
         * bind method for shimmering view
         */
        override fun bind(card: HomeCardResponse) {
        }
    }

    /**
     * function to add data to the adapter for updating the list on the UI
     */
    override fun setData(o: Any?) {
        // The cast from the binding utility's Any is unchecked. A non-list value throws
        // ClassCastException, and null becomes an empty list through the typed setData.
        setData(o as List<HomeCardResponse>?)
    }

    /**
     * Shared with getItemViewType and onCreateViewHolder as the view type for cards without a
     * detected device.
     */
    companion object {
        /**
         * defines no device found (device not detected) card types
         */
        const val NOT_DETECTED = 0
    }
}
