/*
 * Date chip for picking a pickup day. bind stores the slot, shows its millisecond timestamp as a
 * weekday name and a day-of-month number, and styles the card and both labels by the slot's
 * selected flag. A tap reports the stored slot and the row position to an optional
 * PickupSlotClickListener. Formatting uses the device's default locale and time zone, so the same
 * instant can show a different day on another device.
 */
package in.dortavel.order.data;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.order.R;
import in.dortavel.order.response.PickupSlotResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickupSlotViewHolder extends BasePickupSlotViewHolder implements View.OnClickListener {

    @NotNull
    private TextView dayView;
    @NotNull
    private TextView dateView;
    @NotNull
    private MaterialCardView dateCard;
    @Nullable
    private PickupSlotClickListener listener;
    @NotNull
    private DateFormat weekdayFormat;
    @NotNull
    private DateFormat dayOfMonthFormat;

    /**
     * The views are looked up once, and the formatters are built once per holder and reused on
     * every bind.
     */
    public PickupSlotViewHolder(@NotNull View itemView,
            @Nullable PickupSlotClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.dayView = itemView.findViewById(R.id.tv_day);
        this.dateCard = itemView.findViewById(R.id.date_card);
        this.dateView = itemView.findViewById(R.id.tv_date);
        // EEEE gives the full weekday name in the default locale, and d gives an unpadded day of
        // month, so day 5 shows as 5 rather than 05.
        weekdayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        dayOfMonthFormat = new SimpleDateFormat("d", Locale.getDefault());
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(@NotNull PickupSlotResponse data, @Nullable String extra) {
        // Stored before any view is touched so that onClick reports the slot this row currently
        // shows.
        setSlot(data);
        Date date = new Date(data.getSlotDateMilli());
        this.dayView.setText(weekdayFormat.format(date));
        this.dateView.setText(dayOfMonthFormat.format(date));
        TextView textView;
        int colorRes;
        // Selected slots get the primary colour for the stroke and both labels. Unselected ones
        // get a white stroke and the cshCoreTextColorOpacity50 text colour. Both branches set
        // every property, so recycled rows keep no styling from earlier.
        if (data.isSelected()) {
            this.dateCard.setStrokeColor(ContextCompat
                    .getColor(itemView.getContext(), R.color.cshCorePrimaryColor));
            textView = dayView;
            colorRes = R.color.cshCorePrimaryColor;
        } else {
            this.dateCard.setStrokeColor(ContextCompat
                    .getColor(itemView.getContext(), R.color.cshCoreWhite));
            textView = dayView;
            colorRes = R.color.cshCoreTextColorOpacity50;
        }
        textView.setTextColor(ContextCompat
                .getColor(itemView.getContext(), colorRes));
        dateView.setTextColor(ContextCompat
                .getColor(itemView.getContext(), colorRes));
    }

    @Override
    public void onClick(@Nullable View v) {
        // getAdapterPosition returns -1 while the row is detached or the layout is pending, and
        // that value is passed on unchanged.
        if (listener != null) {
            listener.onSlotClick(getSlot(), getAdapterPosition());
        }
    }
}
