/*
 * Maps a numeric service type to the ServiceID used for theming, comparing against each
 * CommonConstant service type in turn.
 */
package `in`.dortavel.core.util

import `in`.dortavel.core.common.AppConstant.ServiceID

object ThemeManager {
    fun getTheme(serviceType: Int): ServiceID {
        if (serviceType == CommonConstant.SERVICE_TYPE_SELL) return ServiceID.BUY_BACK
        if (serviceType == CommonConstant.SERVICE_TYPE_REPAIR) return ServiceID.REPAIR
        if (serviceType == CommonConstant.SERVICE_TYPE_ACCESSORIES) return ServiceID.ACCESSORIES
        if (serviceType == CommonConstant.SERVICE_TYPE_GADGET_PRO) return ServiceID.GADGET_PRO
        if (serviceType == CommonConstant.SERVICE_TYPE_EXCHANGE) return ServiceID.EXCHANGE
        if (serviceType == CommonConstant.SERVICE_TYPE_RECYCLE) return ServiceID.RECYCLE
        if (serviceType == CommonConstant.SERVICE_TYPE_REFURBISHED) return ServiceID.REFURBISHED
        // Any unmatched value, such as an unknown type, gets the same result as the sell type.
        return ServiceID.BUY_BACK
    }
}
