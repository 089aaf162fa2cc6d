/*
 * ViewPager adapter that shows one page per VariationHelp entry, each page an inflated layout
 * holding the entry's title and a rounded image. Pages are built on demand in instantiateItem and
 * removed in destroyItem, and isViewFromObject matches because the inflated view itself is
 * returned as the page key.
 */
package `in`.dortavel.calculator.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.model.master.VariationHelp
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.cache.RoundedCornersTransformation

internal class QuestionHelpPager(context: Context, private val variationHelp: List<VariationHelp>) : PagerAdapter() {

    private val mLayoutInflater: LayoutInflater
    private val mImageCatching: ImageCaching

    init {
        mImageCatching = ImageCaching(context)
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast expects the root of calculator_pager_item to be a LinearLayout, and any other
        // root type throws ClassCastException.
        container.removeView(`object` as LinearLayout)
    }

    override fun getCount() = variationHelp.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.calculator_pager_item, container, false)
        val imageView = itemView.findViewById<View>(R.id.helpImage) as ImageView
        val helpoText = itemView.findViewById<View>(R.id.helpText) as TextView
        val help = variationHelp[position]
        // Image loading waits 100 ms so that the ImageView has been laid out, since resize uses
        // its measured width and height, which are zero before measurement.
        imageView.postDelayed(object : Runnable {
            override fun run() {
                mImageCatching.load(help.imageUrl!!).placeholder(R.drawable.calculator_empty_image)
                        .transformation(RoundedCornersTransformation(1, 0))
                        .resize(imageView.measuredWidth, imageView.measuredHeight).centerCrop().into(imageView)
                        .fetch(null)
            }
        }, 100)
        helpoText.text = help.title
        // The ViewPager expects instantiateItem to attach the view to the container itself before
        // returning it.
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
    }
}
