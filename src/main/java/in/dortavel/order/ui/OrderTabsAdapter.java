/*
 * Pages order history fragments, one per OrderTabResponse, and uses each tab's title as its page
 * title. setData replaces the whole list and notifies the pager. Because getItemPosition returns
 * POSITION_NONE, the pager recreates every page after a change instead of keeping fragments built
 * from the old list.
 */
package in.dortavel.order.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.response.OrderTabResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderTabsAdapter extends FragmentStatePagerAdapter
        implements CoreBindingAdapterUtil.BindableAdapter {

    private List<OrderTabResponse> tabs = new ArrayList<>();

    public OrderTabsAdapter(@NotNull FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed
        // lifecycle state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int i) {
        return OrderHistoryFragment.Companion.newInstance(tabs.get(i));
    }

    @Nullable
    @Override
    public String getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        return POSITION_NONE;
    }

    public void setData(@Nullable List<OrderTabResponse> data) {
        // A null list becomes an empty one, so getCount reports 0 instead of reading the size of a
        // null list.
        tabs = data == null ? CollectionsKt.emptyList() : data;
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        setData((List<OrderTabResponse>) data);
    }
}
