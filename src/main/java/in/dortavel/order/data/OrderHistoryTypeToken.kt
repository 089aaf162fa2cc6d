/*
 * Gson type token for OrderHistoryResponse, used when parsing sell order history.
 */
package `in`.dortavel.order.data

import com.google.gson.reflect.TypeToken

import `in`.dortavel.order.response.OrderHistoryResponse

internal class OrderHistoryTypeToken : TypeToken<OrderHistoryResponse>()
