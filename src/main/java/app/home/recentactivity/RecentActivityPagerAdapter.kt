/*
 * Feeds a ViewPager with pages built from a list of recent activities. setData replaces the list
 * and notifies the pager, which then calls instantiateItem for each position. That call inflates
 * either a loading placeholder or a filled activity card and attaches it to the container, and
 * destroyItem detaches it again. Each card's button reports its entry to the optional listener.
 */
package app.home.recentactivity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.api.RecentActivityResponse

class RecentActivityPagerAdapter : PagerAdapter(), CoreBindingAdapterUtil.BindableAdapter<List<RecentActivityResponse>> {

  var activities: List<RecentActivityResponse> = emptyList()
  var listener: RecentActivityListener? = null

  override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

  override fun getCount(): Int = activities.size

  /**
   * Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so a
   * new list replaces any cards already shown.
   */
  override fun getItemPosition(`object`: Any): Int = POSITION_NONE

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val currentItem = activities[position]
    // Entries whose viewType is VIEW_TYPE_LOADING get the placeholder layout and no data binding.
    val view = if (currentItem.viewType == BaseResponse.VIEW_TYPE_LOADING) {
      LayoutInflater.from(container.context)
          .inflate(R.layout.csh_recent_activity_shimmer_item, container, false).also {
            container.addView(it)
          }
    } else {
      LayoutInflater.from(container.context).inflate(R.layout.csh_recent_activity_item, container, false).apply {
        findViewById<TextView>(R.id.tv_last_activity_head).text = currentItem.activityInfo
        findViewById<TextView>(R.id.tv_last_activity_product_name).text = currentItem.activityParameter?.productName

        val actionButton = findViewById<Button>(R.id.btn_action)
        actionButton.setOnClickListener {
          listener?.onRecentActivity(currentItem)
        }
        // Xpress orders show the fixed OTP label instead of the title sent with the entry.
        val buttonTitle = when {
          currentItem.activityParameter?.isDortavelXpressOrder == true -> {
            context.getString(R.string.csh_home_order_show_otp)
          }
          else -> currentItem.activityButtonTitle
        }
        actionButton.text = buttonTitle

        val imageView = findViewById<ImageView>(R.id.iv_image)
        currentItem.activityParameter?.productDetail?.let {
          val contentDeliveryNetwork = it.contentDeliveryNetwork
          val productUrl = it.imageName
          // If either part is empty, no image is loaded and the layout's own image stays.
          if (TextUtils.isEmpty(contentDeliveryNetwork) || TextUtils.isEmpty(productUrl)) {
            return@let
          }
          val imageUrl = ImageUrlMaker.getDensitySpecificUrl(container.context, contentDeliveryNetwork, productUrl, CommonConstant.IMAGE_FOLDER_THUMB_IMG)
          ImageCaching(imageView.context)
              .load(imageUrl)
              .placeholder(R.drawable.csh_home_product_mobile)
              .into(imageView)
        }
        // The view itself is the page key returned below, which is why isViewFromObject compares
        // the view to the key directly.
        container.addView(this)
      }
    }
    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  override fun setData(data: List<RecentActivityResponse>?) {
    // A null list becomes empty, so getCount returns 0.
    this.activities = data ?: emptyList()
    notifyDataSetChanged()
  }
}
