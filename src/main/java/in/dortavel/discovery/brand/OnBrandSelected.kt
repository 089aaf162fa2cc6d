package `in`.dortavel.discovery.brand

import `in`.dortavel.discovery.api.Brand

/**
 * The brand list screen calls back through this once brands load and again when the user picks a
 * brand.
 */
interface OnBrandSelected {
    /**
     * Callback called when brand list loaded from the server
     */
    fun onLoad()

    /**
     * Callback called when brand selected by user
     * @param brand selected Brand
     */
    fun onBrandSelected(brand: Brand)
}
