package `in`.solralio.api.kotlin.callback

import com.google.gson.GsonBuilder

import `in`.solralio.api.kotlin.exception.APIError
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.IResponse
import `in`.solralio.api.kotlin.util.Defaults

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.Response

/**
 * @param <U> : Service API type
 * @param <T> : Response; must be inherited from [IResponse] */
abstract class APICallback<U, T : IResponse> : ICallback<U, T>, Defaults {

  private fun getAPIException(
    response: Response<T>?, cause: Throwable?
  ): APIException {
    // Extract Error in order of priority
    if (cause != null) {
      // SocketTimeoutException is an IOException, so it must be tested first or timeouts would be
      // reported as NETWORK. A cause always takes priority over the response.
      return when (cause) {
        is SocketTimeoutException -> APIException(
          APIException.Kind.SOCKET_TIMEOUT,
          "Internet Connection is slow, Try Again.", cause
        )
        is JSONException -> APIException(APIException.Kind.CONVERSION, "Conversion Error", cause)
        is IOException -> APIException(APIException.Kind.NETWORK, "Network Error", cause)
        is APIException -> cause
        else -> APIException(APIException.Kind.UNEXPECTED, "Unknown", cause)
      }
    }
    if (response != null) {
      val code = response.code()
      val message = response.message()
      // Null when there is no error body or it is not APIError JSON.
      val errorObject = parseApiError(response.errorBody())
      return APIException(APIException.Kind.HTTP, code, message, errorObject)
    }

    // Reached only when both the response and the cause are null.
    return APIException(APIException.Kind.UNEXPECTED, "Unknown Error")
  }

  private fun parseApiError(error: ResponseBody?): APIError? {
    if (error == null) {
      return null
    }

    var apiError: APIError? = null
    try {
      apiError = GsonBuilder()
        .setPrettyPrinting()
        .create()
        .fromJson(error.string(), APIError::class.java)
    } catch (ex: Exception) {
      // Parse errors are swallowed so a non-JSON error body still gives an HTTP exception, with a
      // null error object.
      ex.printStackTrace()
    }

    return apiError
  }

  override val scenario: String?
    get() = null

  override fun useStrictValidation(): Boolean {
    return false
  }

  /**
   *
   * @param response : The Retrofit Response object containing a IResponse if the request was successful,
   * otherwise null.
   */
  override fun onResponse(response: Response<T>?) {
    // Invoke complete callback per contract
    onComplete()

    // Extract response code, use the ordinal of Kind.UNEXPECTED if code is not available
    val code = if (response != null) response.code() else APIException.Kind.UNEXPECTED.ordinal

    // Request not processed by the HTTP layer
    if (response == null) {
      // Even here onComplete has already run, so completion is always reported before failure.
      onFailure(APIException(APIException.Kind.INVALID_RESPONSE, "response == null"))
      return
    }

    // HTTP error response
    if (!response.isSuccessful) {
      // Any non-2xx status ends here; the body is never checked for validity.
      onFailure(getAPIException(response, null))
      return
    }

    // Extract data from Response
    val model = response.body()

    // Invoke failure callback with a Kind.NULL exception if model is null
    if (model == null) {
      // A successful status with no body, such as 204, fails here instead of reaching onSuccess.
      onFailure(APIException(APIException.Kind.NULL, code, "IResponse can't be null"))
      return
    }
    // Model object validation
    if (!model.isValid(scenario, useStrictValidation())) {
      // The scenario and strictness come from the overridable hooks, which default to null and
      // false.
      onFailure(
        APIException(
          APIException.Kind.INVALID_RESPONSE, code, "Validation error for the given scenario"
        )
      )
      return
    }
    // Successful HTTP response
    onSuccess(model, response.raw())
  }

  /**
   * Invoked when a network exception occurred talking to the server or when an unexpected exception
   * occurred creating the request or processing the response.
   *
   * @param response : The response error object.
   * @param cause : cause of the failure, if any.
   */
  override fun onFailure(response: Response<T>?, cause: Throwable?) {
    // Invoke complete callback per contract
    onComplete()

    // Invoke failure callback with APIException object
    onFailure(getAPIException(response, cause))
  }
}
