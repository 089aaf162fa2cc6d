/*
 * Abstract ViewPager adapter that can wrap around from the last page to the first. With loop on
 * and more than one item, getCount adds two extra pages. getLoopPosition maps each pager position
 * to an item index, so the first page shows the last item and the final page shows the first.
 * Subclasses supply createView and bindView. A single removed page view is cached and reused in
 * instantiateItem.
 */
package app.home.banner;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopPagerAdapter<T> extends PagerAdapter {
  public List<T> items;

  public SparseArray<View> viewCache = new SparseArray<>();

  public boolean loop = false;

  public boolean loopable = true;

  public boolean notifying = false;

  public Context context;

  public LoopPagerAdapter(Context context, List<T> items, boolean loop) {
    this.context = context;
    this.loop = loop;
    setItems(items);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if(loop && loopable) {
      position = getLoopPosition(position);
    }

    View view = (View) object;
    container.removeView(view);
    if(!notifying) {
      // The cache holds one view under key 0, so each destroyed view replaces the previous one.
      // Views removed while notifying are not kept.
      viewCache.put(0, view);
    }
  }

  @Override
  public int getCount() {
    int positions = items != null ? items.size() : 0;
    if(loop && loopable) {
      positions += 2;
    }

    return positions;
  }

  @Override
  public int getItemPosition(Object object) {
    // Returns PagerAdapter.POSITION_NONE, so every data change makes the pager rebuild all its
    // pages.
    return -2;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if(loop && loopable) {
      position = getLoopPosition(position);
    }

    View view;
    // Takes the cached view and removes it, so one view is never added to the container twice.
    if(viewCache.get(0, null) == null) {
      view = createView(0, container, position);
    } else {
      view = viewCache.get(0);
      viewCache.remove(0);
    }

    bindView(view, position, 0);
    container.addView(view);
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public int getLastIndex() {
    // With three items in loop mode, pages run 0 to 4, the real items sit on 1 to 3, and this
    // returns 3. Without looping it returns 2.
    return (loop && loopable) ? (items != null ? items.size() : 0) : (items != null ? items.size() - 1 : 0);
  }

  // Maps a pager position, including the two extra wrap-around pages, to an item index.
  public final int getLoopPosition(int position) {
    if(loop && loopable) {
      if(position == 0) {
        // Example with three items: getCount is 5, page 0 maps to 2, page 4 maps to 0, and page 2
        // maps to 1.
        position = this.getCount() - 1 - 2;
      } else if(position > this.getCount() - 2) {
        position = 0;
      } else {
        --position;
      }
    }

    return position;
  }

  public abstract View createView(int page, ViewGroup container, int position);

  public abstract void bindView(View view, int position, int page);

  public void setItems(List<T> items) {
    viewCache = new SparseArray<>();
    this.items = items;
    // Looping only applies with two or more items. items must be non-null because size() is called
    // here.
    loopable = items.size() > 1;
    notifyDataSetChanged();
  }

  @Override
  public void notifyDataSetChanged() {
    // The flag stays true only while the superclass notifies, so any destroyItem it triggers skips
    // the cache.
    notifying = true;
    super.notifyDataSetChanged();
    notifying = false;
  }
}
