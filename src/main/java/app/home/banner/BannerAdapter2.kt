/*
 * Shows banners in a RecyclerView, with a shimmer row for entries whose viewType is the loading
 * type and an image row for every other entry. setData replaces the whole list and redraws every
 * row. getItemViewType reduces each entry to one of two view types, and onCreateViewHolder
 * inflates the matching holder. Image rows load the banner picture, paint the picture's dominant
 * colour behind it, and on click run the banner's card action against the hosting activity, which
 * must be a BaseActivity.
 */
package app.home.banner

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.widget.AspectRatioImageView
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.api.BannerResponse
import `in`.dortavel.exchange.home.ui.banner.BannerAspectRatio
import android.graphics.drawable.BitmapDrawable

class BannerAdapter2(var activity: Activity, var resourceProvider: ResourceProvider)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<List<BannerResponse>?> {

    /**
     * Banner response list
     */
    private var banners = listOf<BannerResponse>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BannerViewHolder subclasses.
        val bannerViewHolder = holder as BannerViewHolder
        bannerViewHolder.bind(banners[position])
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BaseResponse.VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.csh_list_item_banner_shimmer, group, false)
                LoadingItemHolder(view, resourceProvider)
            }
            BaseResponse.VIEW_TYPE_NORMAL -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.csh_list_item_banner, group, false)
                BannerItemHolder(view, resourceProvider)
            }
            else -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.csh_list_item_banner, group, false)
                BannerItemHolder(view, resourceProvider)
            }
        }
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any viewType other than the loading one, including unknown values, is treated as normal.
        val viewType = banners[position].viewType
        return if (viewType == BaseResponse.VIEW_TYPE_LOADING) {
            BaseResponse.VIEW_TYPE_LOADING
        } else BaseResponse.VIEW_TYPE_NORMAL
    }

    override fun setData(data: List<BannerResponse>?) {
        // A null list becomes empty, giving an item count of 0.
        banners = data ?: emptyList()
        notifyDataSetChanged()
    }

    inner class BannerItemHolder internal constructor(
        view: View, private val resourceProvider: ResourceProvider
    ) : BannerViewHolder(view), View.OnClickListener {
        private lateinit var bannerImage: AspectRatioImageView

        override fun onClick(v: View?) {
            // banner is set in bind, so a click only has an entry to read once bind has run; a
            // null action does nothing.
            val type = banner.action
            if (type != null) {
                // getCardAction may return null, in which case the click has no effect.
                val action = ActionType.getCardAction(type, activity as BaseActivity)
                action?.execute()
            }
        }

        override fun bind(response: BannerResponse) {
            banner = response
            // With a null or empty imageUrl no load starts and the placeholder is set directly.
            if (!TextUtils.isEmpty(response.imageUrl)) {
                ImageCaching(resourceProvider.mContext).load(response.imageUrl)
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(bannerImage, object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                            try {
                                // If the drawable is not a BitmapDrawable the cast throws, the
                                // exception is swallowed and the background stays unchanged.
                                val bitmap = (bannerImage.drawable as BitmapDrawable).bitmap
                                DominantColorTask(object : DominantColorTask.ColorListener {
                                    override fun onColorComputed(color: Int?) {
                                        color?.let { bannerImage.setBackgroundColor(it) }
                                    }
                                }).execute(bitmap)
                            } catch (ignored: Exception) {
                            }
                        }

                        override fun onError(e: Exception) {}
                    })
            } else {
                bannerImage.setImageResource(R.drawable.ic_dortavel_placeholder)
            }
        }

        init {
            // The views are wired only when the freshly inflated view has no click listener yet;
            // bannerImage is assigned only here, and bind depends on it.
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(this)
                bannerImage = view.findViewById(R.id.banner_image)
                val resRatio = GsonBuilder().create()
                val listType = BannerRatioListType().type
                // Aspect ratios per banner location; this holder uses location "b1"
                val resRatioList = resRatio.fromJson<ArrayList<BannerAspectRatio>>(
                    "[{\"lk\":\"b1\",\"w\":600,\"h\":200},{\"lk\":\"b2\",\"w\":600,\"h\":300}]", listType
                )
                // first finds "b1" in the fixed list above, so the image is sized from the 600 by
                // 200 entry.
                val matchedResponse = resRatioList.first { it.location == "b1" }
                bannerImage.setAspectRatio(matchedResponse.getRatio())
            }
        }
    }

    /**
     * The loading row binds nothing; its inflated shimmer layout is shown as is.
     */
    class LoadingItemHolder internal constructor(view: View, provider: ResourceProvider) : BannerViewHolder(view) {
        override fun bind(response: BannerResponse) {}
    }

    abstract class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        protected lateinit var banner: BannerResponse

        abstract fun bind(response: BannerResponse)
    }

    /**
     * Subclassing TypeToken keeps the full ArrayList<BannerAspectRatio> type, so Gson builds
     * BannerAspectRatio elements for the list.
     */
    inner class BannerRatioListType: TypeToken<ArrayList<BannerAspectRatio>>()
}
