/*
 * Renders one payment mode as a card whose visible parts depend on the screen code passed in by
 * the adapter. bindMode stores the mode, sets visibility by screen, shows the terms link only when
 * the mode has a more-info id, and fills the name, the formatted offer amount, the promotion text
 * and the icon. Taps on the terms link and on the rest of the row reach the same onClick, which
 * tells them apart by view id.
 */
package in.dortavel.payment.paymentSelect.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.ImageUrlMaker;
import in.dortavel.core.util.MathUtil;
import in.dortavel.core.util.cache.ImageCaching;
import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.response.PaymentMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeViewHolder extends PaymentModeBaseViewHolder implements View.OnClickListener {

    @NotNull
    private ImageView groupIcon;

    @Nullable
    private PaymentModeClickListener listener;

    @NotNull
    private TextView modeName;

    @NotNull
    private TextView modeDesc;

    @NotNull
    private TextView maxValueText;

    @NotNull
    private ImageView modeIcon;

    @NotNull
    private TextView priceText;

    @NotNull
    private TextView youGetText;

    @NotNull
    private ImageView endIcon;

    @NotNull
    private TextView termsText;

    public PaymentModeViewHolder(@NotNull View itemView, @Nullable PaymentModeClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.groupIcon = (ImageView)itemView.findViewById(R.id.iv_group);
        this.endIcon = (ImageView)itemView.findViewById(R.id.iv_end);
        this.modeName = (TextView)itemView.findViewById(R.id.tv_mode_name);
        this.modeDesc = (TextView)itemView.findViewById(R.id.tv_mode_desc);
        this.maxValueText = (TextView)itemView.findViewById(R.id.tv_max_val);
        this.modeIcon = (ImageView)itemView.findViewById(R.id.iv_mode);
        this.priceText = (TextView)itemView.findViewById(R.id.tv_price);
        this.youGetText = (TextView)itemView.findViewById(R.id.tv_you_get);
        this.termsText = (TextView)itemView.findViewById(R.id.tv_terms);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindMode(@NotNull PaymentMode mode, @Nullable String searchFilter, int sourceScreen) {
        setMode(mode);
        // Hidden on every bind, whatever the screen.
        maxValueText.setVisibility(View.GONE);
        // From profile, the group icon, price and you-get text are hidden. From payment, the price
        // and you-get text show. Any other code, change-mode included, leaves these views as they
        // were; on a recycled holder that means the previous row's settings.
        if(sourceScreen== CommonConstant.Companion.getFROM_PROFILE()) {
            groupIcon.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            youGetText.setVisibility(View.GONE);
            endIcon.setVisibility(View.VISIBLE);
        }
        else if(sourceScreen== CommonConstant.Companion.getFROM_PAYMENT()) {
            groupIcon.setVisibility(View.GONE);
            priceText.setVisibility(View.VISIBLE);
            youGetText.setVisibility(View.VISIBLE);
            endIcon.setVisibility(View.VISIBLE);
        }
        else if(sourceScreen== CommonConstant.Companion.getFROM_CHANGE_MODE()) {
        }
        // Shown only when a more-info id exists, because onClick needs that id to report a
        // more-info tap.
        if(mode.getMoreInfoId()!=null) termsText.setVisibility(View.VISIBLE);
        else termsText.setVisibility(View.GONE);
        // Giving the terms view its own listener stops its taps from reaching the row handler.
        // Registering it again on each bind just replaces the same listener.
        termsText.setOnClickListener(this);
        modeName.setText(mode.getTitle());
        // The price text is filled even when hidden, so a later rebind that shows it already has
        // the right amount.
        priceText.setText(MathUtil.INSTANCE.formatAmount(mode.getOfferAmount(),(itemView.getContext())));
        modeDesc.setText(mode.getPromotionText());
        // The icon needs cdn, path and file name together. If any is empty, no load starts and
        // modeIcon shows the placeholder.
        if((!TextUtils.isEmpty(mode.getCdn())&&
                !TextUtils.isEmpty(mode.getImageUrl())&&
                !TextUtils.isEmpty(mode.getImageName()))) {
            String imageUrl = ImageUrlMaker.INSTANCE.getDensitySpecificUrl(itemView.getContext(),
                    mode.getCdn(),
                    mode.getImageUrl(),
                    mode.getImageName(),
                    CommonConstant.Companion.getIMAGE_FOLDER_THUMB_IMG());
            ImageCaching imageCaching = new ImageCaching(itemView.getContext());
            imageCaching.load(imageUrl)
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(modeIcon);
        } else {
            new ImageCaching(itemView.getContext()).load("")
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(modeIcon);
        }

    }

    @Override
    public void onClick(@Nullable View v) {
        // A terms tap reports the more-info id and does nothing if there is no id or no listener.
        // Any other tap, including one with a null view, reports the whole mode.
        if (v != null && v.getId() == R.id.tv_terms) {
            if (listener != null && getMode().getMoreInfoId()!= null) {
                if (listener != null) {
                    listener.onMoreInfoClicked(getMode().getMoreInfoId(),getAdapterPosition());
                }
            }
        }
        else {
            if (listener != null) {
                // The position may be NO_POSITION (-1) if the row is being removed.
                listener.onModeClicked(getMode(), getAdapterPosition());
            }
        }
    }
}
