/*
 * The methods match ABClaimInteractor one for one, with the same names and argument lists, so a
 * presenter can pass each request on unchanged. Unlike the interactor, it declares no listener of
 * its own.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

/**
 * What the AB claim screen asks of its presenter; results come back through ABClaimView.
 */
public interface ABClaimPresenter {
    /**
     * Argument order matches ABClaimInteractor.applyABClaim exactly; adjacent String arguments are
     * not checked by type, so their positions must stay aligned.
     */
    void applyABClaim(String regId, String phoneId, String make, String model,
                      String price, String percentage, String abValue, String source,
                      String claimType, String additional, boolean isPerfectWorking,
                      boolean isAnyDamage, boolean isPackingCoverAvailable,
                      boolean isAccessoriesAvailable, boolean isBoxAvailable,
                      String boxPhoto, String accessoriesPhoto, String idPhoto,
                      String frontHandsetPhoto, String backHandsetPhoto);

    /**
     * Only the trailing claimCategory sets it apart from applyABClaim.
     */
    void applyNewABClaim(String regId, String phoneId, String make, String model,
                         String price, String percentage, String abValue, String source,
                         String claimType, String additional, boolean isPerfectWorking,
                         boolean isAnyDamage, boolean isPackingCoverAvailable,
                         boolean isAccessoriesAvailable, boolean isBoxAvailable,
                         String boxPhoto, String accessoriesPhoto, String idPhoto,
                         String frontHandsetPhoto, String backHandsetPhoto,
                         String claimCategory);

    void getMake();

    void getModel(String makeId);

    void getPriceDetail(String makeId, String modelId, String phoneId, boolean is_packing_cover);
}
