/*
 * Supplies one page per help entry to a ViewPager, each showing the entry's title and an image
 * loaded through the image cache. instantiateItem inflates and fills a page, adds it to the
 * container and returns the page view itself as the page key. Because of that, isViewFromObject
 * compares by identity, and destroyItem removes that same view.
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

class HelpPagerAdapter(context: Context, private val helps: List<VariationHelp>) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val imageCache: ImageCaching = ImageCaching(context)

    /**
     * One page per list entry, so an empty list gives a pager with no pages.
     */
    override fun getCount(): Int {
        return helps.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view as its key, so a page matches only its own view.
        return view === obj
    }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the page itself is returned and is added to the container
        // only once, below.
        val itemView = inflater.inflate(R.layout.csh_calculator_pager_item, container, false)
        val imageView = itemView.findViewById<View>(R.id.helpImage) as ImageView
        val textView = itemView.findViewById<View>(R.id.helpText) as TextView
        val help: VariationHelp = helps[position]

        // Load after a short delay so the image view has been measured
        imageView.postDelayed({
            // The width and height given to resize are read when the posted runnable runs, not
            // when the page is created.
            imageCache.load(help.imageUrl)
                .placeholder(R.drawable.csh_calculator_empty_image)
                .transform(RoundedCornersTransformation(1, 0))
                .resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .centerCrop()
                .into(imageView) }, 100L)

        textView.text = help.title
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the view that instantiateItem returned. The cast requires the root of
        // csh_calculator_pager_item to be a LinearLayout.
        container.removeView(obj as LinearLayout)
    }
}
