package in.dortavel.discovery.dropdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.discovery.R;
import in.dortavel.discovery.api.Brand;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Drop-down adapter showing brand names.
 */
public final class BrandAdapter extends BaseAdapter implements CoreBindingAdapterUtil.BindableAdapter {

    /**
     * Starts empty so getCount and the view methods work before setData is first called.
     */
    private List<Brand> brands = CollectionsKt.emptyList();


    @Override
    public int getCount() {
        return brands.size();
    }

    /**
     * @param position Position Value
     * @param convertView View Pojo
     * @param parent View Group Pojo
     * @return View Pojo
     */
    @NotNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView,
        @NotNull ViewGroup parent) {
        // Inflates only when there is no recycled row to reuse; a recycled row is rebound in
        // place.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.csh_pd_list_item_drop_down, parent, false);
        }
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        bindView(convertView, brands.get(position));

        return convertView;
    }

    /**
     * @param position Position value
     * @return Position value
     */
    @Override
    public long getItemId(int position) {
        // Ids follow position, so the same id names a different brand after the list is replaced.
        return position;
    }

    /**
     * @param position Position Value
     * @param convertView View Pojo
     * @param parent View Group Pojo
     * @return View Pojo
     */
    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        // Same layout and binding as getDropDownView, so the closed spinner shows the row as it
        // looks in the open list.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.csh_pd_list_item_drop_down, parent, false);
        }
        bindView(convertView, brands.get(position));

        return convertView;
    }

    @NotNull
    @Override
    public Brand getItem(int position) {
        return brands.get(position);
    }

    /**
     * @param items Brand List
     */
    public void setData(@Nullable List<Brand> items) {
        // Keeps the caller's list itself; null becomes an empty list and the spinner shows no
        // rows.
        this.brands = items != null ? items : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Binding entry point. Null maps to the empty list, and anything that is not a List throws
        // ClassCastException.
        setData((List) data);
    }

    /**
     * @param view View pojo
     * @param brand Brand pojo
     */
    private void bindView(@Nullable View view, Brand brand) {
        // Rows without a tv_name text view are left unchanged.
        if (view != null) {
            final TextView nameView = view.findViewById(R.id.tv_name);

            if (nameView != null) {
                nameView.setText(brand.getBrandName());
            }
        }
    }
}
