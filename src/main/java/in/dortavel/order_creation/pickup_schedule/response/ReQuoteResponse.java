/*
 * Re-quote result parsed by Gson: quote id and amount, query id, the offered pickup slots, a
 * coupon detail and a pickup type code.
 */
package in.dortavel.order_creation.pickup_schedule.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import in.dortavel.core.common.api.BaseResponse;

import java.util.ArrayList;

public class ReQuoteResponse extends BaseResponse {

  @SerializedName("qid")
  private String quoteId;

  @SerializedName("s")
  private ArrayList<PickupSlotResponse> pickupSlots;

  @SerializedName("qa")
  private int quoteAmount;

  @SerializedName("qi")
  private String queryId;

  @SerializedName("cod")
  private CouponDetail couponDetail;

  @SerializedName("pt")
  private int getPickupType;

  /**
   * Validity rests only on quoteId: null or empty fails, so a body with slots and an amount but no
   * quote id is rejected; both arguments are ignored.
   */
  @Override
  public boolean isValid(String callingUrl, boolean showError) {
    return !TextUtils.isEmpty(quoteId);
  }

  public CouponDetail getCouponDetail() {
    return couponDetail;
  }

  public int getGetPickupType() {
    return getPickupType;
  }

  /**
   * Null when the "s" key is absent, since Gson leaves missing fields unset.
   */
  public ArrayList<PickupSlotResponse> getPickupSlots() {
    return pickupSlots;
  }

  public String getQueryId() {
    return queryId;
  }

  public int getQuoteAmount() {
    return quoteAmount;
  }

  public String getQuoteId() {
    return quoteId;
  }

}
