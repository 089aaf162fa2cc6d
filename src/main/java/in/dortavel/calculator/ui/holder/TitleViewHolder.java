/*
 * Row holder for a header row that shows a Detail's title and, when present, its summary as a
 * subtitle.
 */
package in.dortavel.calculator.ui.holder;

import android.view.View;
import android.widget.TextView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.ui.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class TitleViewHolder extends BaseViewHolder {

    public TitleViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull Detail data) {
        // Views are looked up again on each bind rather than cached in the constructor.
        TextView titleView = itemView.findViewById(R.id.title);
        titleView.setText(data.getTitle());
        String subTitleText = data.getSummary();
        // A null or empty summary hides the subtitle view.
        if (subTitleText != null && !subTitleText.isEmpty()) {
            TextView subTitle = itemView.findViewById(R.id.sub_title);
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(subTitleText);
        } else {
            itemView.findViewById(R.id.sub_title).setVisibility(View.GONE);
        }
    }
}
