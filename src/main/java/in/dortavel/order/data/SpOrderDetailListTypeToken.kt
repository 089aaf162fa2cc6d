/*
 * Gson type token keeping the List<SpOrderDetailResponse> type for repair history parsing.
 */
package `in`.dortavel.order.data

import com.google.gson.reflect.TypeToken

import `in`.dortavel.order.response.SpOrderDetailResponse

internal class SpOrderDetailListTypeToken : TypeToken<List<SpOrderDetailResponse>>()
