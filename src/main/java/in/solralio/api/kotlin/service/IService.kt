/*
 * Defines one configurable API call: its connection and read timeouts, its HTTP logging switch and
 * level, and an execute method that reports through an APICallback typed by U and L.
 */
package `in`.solralio.api.kotlin.service

import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.IResponse
import okhttp3.logging.HttpLoggingInterceptor

interface IService<U : Any?, L : IResponse>
{
	fun getConnectionTimeoutInSeconds(): Long

	fun getLogLevel(): HttpLoggingInterceptor.Level

	fun getReadTimeoutInSeconds(): Long

	fun isLogEnable(): Boolean

	@Throws(APIException::class)
	fun execute(callback: APICallback<U, L>)

	fun setLogEnable(isLogEnable: Boolean)

	fun setLogLevel(level: HttpLoggingInterceptor.Level)

}
