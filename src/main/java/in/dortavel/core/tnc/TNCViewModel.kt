package `in`.dortavel.core.tnc

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.DownloadHtmlService
import `in`.dortavel.core.common.api.DownloadService
import `in`.dortavel.core.common.api.StatusResponse
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Inject

/**
 * Loads a T&C / about page: the HTML of a template, or the terms of a voucher (for the logged-in
 * user). [html] gets the page; [failed] is set when it could not be had.
 */
class TNCViewModel @Inject constructor() : BaseViewModel() {

    val html = MutableLiveData<String>()
    val failed = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun load(context: Context, template: String?, voucherId: String?) {
        val baseUrl = DownloadHtmlService<DownloadService, StatusResponse>(DownloadService::class.java, context).newUrl
        if (baseUrl == null || (TextUtils.isEmpty(template) && TextUtils.isEmpty(voucherId))) {
            failed.value = true
            return
        }
        val service = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(OkHttpClient.Builder().build())
            .baseUrl(baseUrl)
            .build()
            .create(DownloadService::class.java)
        val call = if (!TextUtils.isEmpty(voucherId)) {
            service.getVoucherTNCResponse(AppInfoProvider.getInstance(context).getUserAuth().orEmpty(), voucherId!!)
        } else {
            service.getStringResponse(template!!)
        }
        loading.value = true
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                loading.postValue(false)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    html.postValue(body)
                } else {
                    failed.postValue(true)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                loading.postValue(false)
                failed.postValue(true)
            }
        })
    }
}
