package `in`.dortavel.exchange.home.ui.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The home screen's banner pager (csh_layout_whats_new_top); HomeFragment pages it and follows its
 * page changes.
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
