package app.api

import `in`.dortavel.exchange.home.api.ActiveServiceList
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The home screen's services (app.services.loader.ServiceListCallback): the services active in the
 * city of that pincode.
 */
interface HomeApiService {

    @GET("/v1/services/active")
    fun getActiveServiceListAsync(@Query("pin") pincode: String?): Deferred<Response<ActiveServiceList>>
}
