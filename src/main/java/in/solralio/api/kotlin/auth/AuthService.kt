package `in`.solralio.api.kotlin.auth

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthService {

  /**
   * @url : auth url
   * @fake : value sent as the _fake form field
   */
  @FormUrlEncoded
  @POST
  fun getTokenAsync(@Url url: String, @Field("_fake") fake: String?): Deferred<Response<AuthResponse>>
}
