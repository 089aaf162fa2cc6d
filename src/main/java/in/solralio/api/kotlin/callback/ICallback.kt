package `in`.solralio.api.kotlin.callback

import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.IResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * @param <U> : Service API type
 * @param <T> : Response; must be inherited from [IResponse] */
interface ICallback<U, T : IResponse> {
  /**
   * HTTP call completion (invoked before [ICallback.onSuccess] or [ICallback.onFailure]).
   */
  fun onComplete()

  /**
   * Error happening before, during or after a HTTP request or response.
   *
   * @param e : Type of error is described by [APIException.getKind].
   */
  fun onFailure(e: APIException)

  /**
   * Successful HTTP response with a valid model.
   *
   * @param t : Response model class object
   * @param raw : Raw [okhttp3.Response].
   */
  fun onSuccess(t: T, raw: okhttp3.Response)

  /**
   * Invoked when a network exception occurred talking to the server or when an unexpected exception
   * occurred creating the request or processing the response.
   *
   * @param response : The response error object.
   * @param cause : cause of the failure, if any.
   */
  fun onFailure(response: Response<T>?, cause: Throwable?)

  /**
   *
   * @param response : The Retrofit Response object containing a IResponse if the request was successful,
   * otherwise null.
   */
  fun onResponse(response: Response<T>?)

  /**
   * Get API call
   *
   * @param api Service APIs object
   * @return API call object
   */
  fun getAPIAsync(api: U): Deferred<Response<T>>

  /**
   * Additional scenario for more strict validation.
   *
   * @return string : scenario
   */
  val scenario: String?

  /**
   * Flag used to trigger strict validation on given model.
   *
   * @return boolean
   */
  fun useStrictValidation(): Boolean
}
