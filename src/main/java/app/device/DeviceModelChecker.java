/*
 * Looks up the device registration response for this app and ranks its products by score, highest
 * first. It saves the top product's name as the device model and reports whether that product's id
 * equals a given model id. The static isProductMatching delegates to the shared INSTANCE. Sorting
 * reorders the response's product list in place, and the model name is saved on every call, null
 * when there is no usable product.
 */
package app.device;

import android.content.Context;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.util.udid.DeviceRegisterResponse;
import in.dortavel.core.util.udid.Product;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DeviceModelChecker {
  public static final DeviceModelChecker INSTANCE = new DeviceModelChecker();

  /** The form the exchange home calls: whether the product the user picked is this device. */
  public static boolean isProductMatching(int modelId, @NotNull Context context) {
    return INSTANCE.isDeviceMatch(modelId, context);
  }

  // Saves the best-scoring product's name as device model and checks its id against modelId.
  public final boolean isDeviceMatch(int modelId, @NotNull Context context) {
    AppInfoProvider.Companion companion = AppInfoProvider.Companion;
    DeviceRegisterResponse response = companion.getInstance(context).getDeviceRegisterResponse();
    if(response != null) {
      ArrayList<Product> sortedProducts = response.getProducts();
      if(sortedProducts != null) {
        // Sorts in place with ScoreComparator so the highest score sits at index 0, which the
        // reads below take as the best match.
        CollectionsKt.sortWith(sortedProducts, ScoreComparator.INSTANCE);
      }
    }

    String str = null;
    ArrayList<Product> products;
    Product product;
    Number modelCode;
    if(response != null && (products = response.getProducts()) != null
        && !products.isEmpty() && (product = products.get(0)) != null) {
      // Stays null when the response, its list or its first entry is missing or the list is empty,
      // and then the method returns false.
      modelCode = product.getId();
    } else {
      modelCode = null;
    }

    AppInfoProvider mInstance = companion.getInstance(context);
    if(response != null) {
      ArrayList<Product> topProducts = response.getProducts();
      if(topProducts != null && !topProducts.isEmpty()) {
        Product topProduct = topProducts.get(0);
        if(topProduct != null) {
          str = topProduct.getName();
        }
      }
    }

    // Runs even when str is null, so a missing product saves a null model name.
    mInstance.saveDeviceModel(str);
    // The id is reduced with intValue and compared after boxing modelId, so top id 42 with modelId
    // 42 gives true.
    return modelCode != null && Integer.valueOf(modelCode.intValue()).equals(modelId);
  }

}
