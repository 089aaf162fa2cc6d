/*
 * Binds a list of VasDetailsItem packs into RecyclerView rows inflated from vas_pack_item. Each
 * row shows the pack's name, duration and expiry text over a background chosen by row position.
 * onCreateViewHolder stores the parent's Context in a field and onBindViewHolder reads it, so
 * binding relies on RecyclerView creating a holder before it binds one. The holder looks up its
 * four views once per inflated row, so a rebind only swaps the text and the background.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.List;

public class VasPackAdapter extends RecyclerView.Adapter<VasPackAdapter.VasPackHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null; changes to it appear only after the adapter is notified.
     */
    private List<VasDetailsItem> vasPacks;
    /**
     * Set in onCreateViewHolder from the parent view, and null until the first holder has been
     * created.
     */
    private Context context;

    public VasPackAdapter(List<VasDetailsItem> vasPacks) {
        this.vasPacks = vasPacks;
    }

    @Override
    public int getItemCount() {
        return vasPacks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VasPackHolder vasPackHolder, int position) {
        // Each bind builds all three gradient drawables from white_bg and three colour values via
        // AppConstants.setButtongrBRTL; the position check below picks which one is used.
        Drawable drawableOrx = AppConstants.setButtongrBRTL(context.getResources().getDrawable(R.drawable.white_bg), Color.parseColor("#FF6018"), Color.parseColor("#ff985b"), Color.parseColor("#BA3414"), 0);
        Drawable drawableView = AppConstants.setButtongrBRTL(context.getResources().getDrawable(R.drawable.white_bg), Color.parseColor("#CE9FFF"), Color.parseColor("#9179F3"), Color.parseColor("#5b4de6"), 0);
        Drawable drawableBck = AppConstants.setButtongrBRTL(context.getResources().getDrawable(R.drawable.white_bg), Color.parseColor("#E26E93"), Color.parseColor("#C34C8C"), Color.parseColor("#9B2E81"), 0);

        Drawable drawable;

        // Rows 0 to 3 get distinct backgrounds, and row 2 uses the sky_blue_gradient resource;
        // every later row falls back to the row 0 style, so position 7 looks like position 0.
        if (position == 0) {
            drawable = drawableOrx;
        } else if (position == 1) {
            drawable = drawableView;
        } else if (position == 2) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sky_blue_gradient);
        } else if (position == 3) {
            drawable = drawableBck;
        } else {
            drawable = drawableOrx;
        }

        // setBackground exists only from API 16, so older devices keep the background set in the
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            vasPackHolder.item.setBackground(drawable);
        }
        // String.format writes a null argument as the text null, so a missing expiry shows as
        // "Expire Date:- null".
        vasPackHolder.expireDate.setText(String.format("Expire Date:- %s", vasPacks.get(position).getPackageExpiredDate()));
        vasPackHolder.nameTV.setText(vasPacks.get(position).getPackageName());
        vasPackHolder.validityTV.setText(vasPacks.get(position).getPackageDuration());
    }

    @NonNull
    @Override
    public VasPackHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vas_pack_item, viewGroup, false);
        return new VasPackHolder(view);
    }

    class VasPackHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView nameTV;
        private AppCompatTextView validityTV;
        private LinearLayout item;
        private AppCompatTextView expireDate;

        VasPackHolder(@NonNull View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.vas_pack_item_name_tv);
            validityTV = itemView.findViewById(R.id.vas_pack_item_validity_tv);
            expireDate = itemView.findViewById(R.id.vas_pack_expire_date);
            item = itemView.findViewById(R.id.vas_pack_item_id);
        }
    }
}
