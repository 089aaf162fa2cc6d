/*
 * An auth service bound to the "cas" service group that calls whichever API interface class it was
 * constructed with.
 */
package `in`.dortavel.core.common.api

import android.content.Context
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

open class CasApiService<U, L : APIResponse>(val apiClass: Class<U>, val appContext: Context) : BaseAuthService<U, L>(appContext) {

    override fun getApi(): Class<U> {
        return apiClass

    }

    /**
     * Does nothing, so getApi always returns the class given to the constructor.
     */
    override fun setApi(value: Class<U>) {
    }

    /**
     * Always "cas", and the setter discards its value.
     */
    public override var serviceGroup: String
        get() = "cas"
        set(value) {}

    override fun execute(callback: APICallback<U, L>) {
        super.execute(callback)
    }
}
