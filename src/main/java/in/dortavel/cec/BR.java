/*
 * Assigns a fixed integer id to each bindable variable and property name, for use as the variable
 * or field id in data-binding calls such as setVariable and notifyPropertyChanged. The ids run
 * from 0 to 46 in the ASCII order of the names, which is why Disclaimer, starting with an
 * upper-case letter, comes before addressItem.
 */
package in.dortavel.cec;

public class BR {
  /**
   * Id 0 is the data-binding library's catch-all: notifying a change with id 0 means that every
   * property of the observable changed.
   */
  public static final int _all = 0;

  public static final int Disclaimer = 1;

  public static final int addressItem = 2;

  public static final int addressModify = 3;

  public static final int brandViewModel = 4;

  public static final int cartInteface = 5;

  public static final int cartList = 6;

  public static final int cartListItem = 7;

  public static final int categoryViewModel = 8;

  public static final int checkOut = 9;

  public static final int checkPinCode = 10;

  public static final int colorsAvailable = 11;

  public static final int colorsImage = 12;

  public static final int dataItem = 13;

  public static final int deleteWishList = 14;

  public static final int eventInteface = 15;

  public static final int filterItem = 16;

  public static final int handlers = 17;

  public static final int loginModel = 18;

  public static final int mobRechargeViewModel = 19;

  public static final int myAddress = 20;

  public static final int offer = 21;

  public static final int offlineOffer = 22;

  public static final int orderDetails = 23;

  public static final int orderDetailsItem = 24;

  public static final int orderSummery = 25;

  public static final int paymentOption = 26;

  public static final int product = 27;

  public static final int productClick = 28;

  public static final int productDetails = 29;

  public static final int productHighlights = 30;

  public static final int productHighlightsItem = 31;

  public static final int productImage = 32;

  public static final int productItem = 33;

  public static final int productSearch = 34;

  public static final int reviewsItem = 35;

  public static final int savedItem = 36;

  public static final int savedItems = 37;

  public static final int similarproduct = 38;

  public static final int storeDeals = 39;

  public static final int storeItem = 40;

  public static final int trackStatus = 41;

  public static final int vasPackage = 42;

  /**
   * viewModel (43) and viewmodel (44) differ only in case and are separate ids, so a caller must
   * use the one that matches the layout's variable name.
   */
  public static final int viewModel = 43;

  public static final int viewmodel = 44;

  public static final int wishList = 45;

  public static final int wishListItems = 46;
}
