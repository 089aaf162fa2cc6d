/*
 * Feeds a ViewPager with one OrderHistoryFragment per tab, built from a list of OrderTabResponse.
 * Data arrives through setData, either typed or through the untyped BindableAdapter entry point.
 * Each call replaces the whole list and tells the pager to refresh. Only the page that is
 * currently visible is resumed.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.orderHistory.response.OrderTabResponse

class OrderTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), BaseViewModel.BindableAdapter {

    private var tabList: List<OrderTabResponse> = ArrayList()

    override fun getCount(): Int {
        return tabList.size
    }

    override fun getItem(position: Int): Fragment {
        return OrderHistoryFragment.newInstance(tabList[position])
    }

    override fun getPageTitle(position: Int): String? {
        return tabList[position].title
    }

    override fun setData(obj: Any?) {
        // The untyped entry point takes either null or a List of OrderTabResponse and passes it to
        // the typed overload.
        setData(obj as List<OrderTabResponse>?)
    }

    fun setData(response: List<OrderTabResponse>?) {
        // A null response becomes an empty list, so getCount returns 0 and getItem and
        // getPageTitle are never called for it.
        tabList = if (response == null) {
            emptyList()
        } else {
            response
        }
        notifyDataSetChanged()
    }
}
