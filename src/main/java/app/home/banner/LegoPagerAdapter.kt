/*
 * Feeds banners to a looping pager built on LoopPagerAdapter, with a shimmer page for loading
 * entries and an image page for all others. createView picks the layout and bindView fills it,
 * tagging each page with its item position. The shared onClick reads that tag back to find the
 * banner and run its card action through the activity, which must be a BaseActivity. setData
 * replaces the items and refreshes the pager, and loaded images get their dominant colour as
 * background.
 */
package app.home.banner

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.api.BannerResponse

class LegoPagerAdapter(var activity: Activity?, loop: Boolean)
    : LoopPagerAdapter<BannerResponse>(activity,  ArrayList(), loop), CoreBindingAdapterUtil.BindableAdapter<List<BannerResponse>?>,
    View.OnClickListener {

    override fun createView(page: Int, container: ViewGroup, position: Int): View {
        val viewType: Int? = items[position]?.viewType
        val inflater = LayoutInflater.from(context)
        val view: View
        // A null viewType, as for a missing item, gets the normal image layout.
        view = if (viewType == null || viewType != BaseResponse.VIEW_TYPE_LOADING) {
            inflater.inflate(R.layout.csh_lego_item_pager, container, false)
        } else {
            inflater.inflate(R.layout.csh_lego_item_pager_simmer, container, false)
        }
        return view
    }

    override fun bindView(view: View, position: Int, page: Int) {
        val response = items[position]
        if (response == null || response.viewType != BaseResponse.VIEW_TYPE_LOADING) {
            view.setOnClickListener(this)
            // The tag lets the single shared onClick find this page's banner again.
            view.tag = position
            val mImageView = view.findViewById<View>(R.id.image) as ImageView
            var url: String? = null
            // The bounds check yields null for an out-of-range position, and then nothing is
            // loaded.
            val cardResponse = if (position in 0 until items.size) items[position] else null
            if (cardResponse != null) {
                url = cardResponse.imageUrl
            }
            if (!url.isNullOrEmpty()) {
                ImageCaching(context).load(url)
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(mImageView, BackgroundColorCallback(mImageView))
            }
        }
    }

    override fun setData(data: List<BannerResponse>?) {
        setItems(data ?: emptyList())
        notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        // An out-of-range position, a missing item or a null action leaves the click without
        // effect.
        val position = v.tag as Int
        var bannerResponse: BannerResponse? = null
        if (position in 0 until items.size) {
            bannerResponse = items[position]
        }
        val type = if (bannerResponse != null) bannerResponse.action else null
        if (type != null) {
            val action = ActionType.getCardAction(type, activity as BaseActivity)
            action?.execute()
        }
    }

    private class BackgroundColorCallback(private val view: ImageView) :
        com.squareup.picasso.Callback {
        override fun onError(e: Exception) {}
        /**
         * A non-bitmap drawable makes the cast throw; the exception is swallowed, as are load
         * errors.
         */
        override fun onSuccess() {
            try {
                val bitmap = (view.drawable as BitmapDrawable).bitmap
                DominantColorTask(object : DominantColorTask.ColorListener {
                    override fun onColorComputed(color: Int?) {
                        color?.let {
                            view.setBackgroundColor(color)
                        }
                    }
                }).execute(bitmap)
            } catch (ignored: Exception) {
            }
        }
    }
}
