/*
 * Renders one payment-mode group as a card, for both the medium and small layouts. The constructor
 * finds its views once and makes the whole row its own click target. bindGroup stores the group,
 * sets the title, hides the max-value line and loads the icon. A tap reports the stored group and
 * its position to the listener.
 */
package in.dortavel.payment.paymentSelect.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.ImageUrlMaker;
import in.dortavel.core.util.cache.ImageCaching;
import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.response.PaymentModeGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeGroupViewHolder extends PaymentModeGroupBaseViewHolder
        implements View.OnClickListener{

    @NotNull
    private ImageView groupIcon;

    @Nullable
    private PaymentModeGroupClickListener listener;

    @NotNull
    private TextView groupName;

    @NotNull
    private TextView maxValueText;

    public PaymentModeGroupViewHolder(@NotNull View itemView, @Nullable PaymentModeGroupClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.groupIcon = (ImageView)itemView.findViewById(R.id.iv_group);
        ImageView endIcon = (ImageView)itemView.findViewById(R.id.iv_end);
        this.groupName = (TextView)itemView.findViewById(R.id.tv_group_name);
        this.maxValueText = (TextView)itemView.findViewById(R.id.tv_max_val);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindGroup(@NotNull PaymentModeGroup group, @Nullable String searchFilter) {
        setGroup(group);
        // Hidden on every bind, so the max-value view never shows for a group in either layout.
        maxValueText.setVisibility(View.GONE);
        groupName.setText(group.getTitle());
        // The icon needs cdn, path and file name together. If any is empty, no load starts and the
        // ImageView shows the placeholder.
        if((!TextUtils.isEmpty(group.getCdn())&&
                        !TextUtils.isEmpty(group.getImageUrl())&&
                        !TextUtils.isEmpty(group.getImageName()))) {
            // The URL is built from the group's cdn, path and file name plus the thumbnail folder
            // constant, using the row's Context.
            String imageUrl = ImageUrlMaker.INSTANCE.getDensitySpecificUrl(itemView.getContext(),
                    group.getCdn(),
                    group.getImageUrl(),
                    group.getImageName(),
                    CommonConstant.Companion.getIMAGE_FOLDER_THUMB_IMG());
            ImageCaching imageCaching = new ImageCaching(itemView.getContext());
            imageCaching.load(imageUrl)
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(groupIcon);
        } else {
            // This branch still writes to groupIcon, so a recycled holder does not keep the
            // previous group's icon.
            new ImageCaching(itemView.getContext()).load("")
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(groupIcon);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (listener != null) {
            // getAdapterPosition may be NO_POSITION (-1) during removal or a full reset. That
            // value is passed on unchanged.
            listener.onPaymentModeGroupClicked(getGroup(), getAdapterPosition());
        }
    }
}
