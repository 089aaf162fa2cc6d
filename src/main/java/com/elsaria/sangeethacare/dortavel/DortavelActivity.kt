/*
 * Hosts a screen whose button registers with the Dortavel SDK, using the pincode and single
 * sign-on token read from AppPreference, and then handles the SDK's callbacks. onCreate builds the
 * DortavelConfig once, before the click listener is attached, so each press registers with the
 * values read when the activity was created. Most callback results and errors go to the onResult
 * and onError observers, which only log. Order creation and store pickup also show a toast, and
 * goToHome closes the screen.
 */
package com.elsaria.sangeethacare.dortavel

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.utils.AppPreference
import `in`.dortavel.core.DortavelCallback
import `in`.dortavel.core.DortavelConfig
import `in`.dortavel.core.DortavelCallbackTokenProvider
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.data.StoreDetail
import `in`.solralio.api.kotlin.exception.APIException

/**
 * Receives Dortavel callbacks, because the config built in onCreate registers this activity as the
 * callback.
 */
class DortavelActivity : AppCompatActivity(), DortavelCallback {


    var dortavelToken: String? = null
    /**
     * Set in onCreate and read by the button's click listener, so it is null only before onCreate
     * runs.
     */
    var config: DortavelConfig? = null

    val appPreference: AppPreference? = null

    /**
     * Bound to R.id.evaluatePhone in onCreate; pressing it starts registration.
     */
    var estimate: Button? = null

    /**
     * These observers are passed to DortavelManager.register and only log what they receive.
     */
    val onResult: Observer<String> = Observer { result ->
        println("print result ---> $result ")
        Log.e(" dortavel result ", result)
    }
    val onError: Observer<APIException> = Observer { throwable -> println("print error ---> $throwable ")
        Log.e("dortavel error ", throwable.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before findViewById below; otherwise estimate is null and the
        // safe call attaches no listener.
        setContentView(R.layout.activity_dortavel)

        // These are locals read from a fresh AppPreference; the config built below and the click
        // listener capture their values.
        var  appPreference = AppPreference(this)
        var pinCodemy : String? = appPreference.pinCode

        var dortavelToken : String? = appPreference.dortavelToken

        estimate = findViewById(R.id.evaluatePhone)

        // Construct a DortavelConfig with register Dortavel
        config = DortavelConfig.Builder().pincode(pinCodemy).singleSignOnToken(dortavelToken).dortavelCallback(this).build()

        estimate?.setOnClickListener{

              Log.e("button click pin",pinCodemy.toString())

            // Each press registers again with the same config object, whose callback is this
            // activity.
            DortavelManager.getInstance().register(this, config)
        }
    }

    /**
     * A null order id shows no toast, but a new DortavelActivity is still started.
     */
    override fun onOrderCreated(orderId: String?) {
        val msg = "order id $orderId"
        print(msg)
        orderId?.let { showMessage(it) }
        startActivity(Intent(this, DortavelActivity::class.java))
    }

    override fun onPickupTypeStore(quoteJson: String?, storeDetail: StoreDetail?) {
        val msg = "onPickupTypeStore $quoteJson"
        print(msg)
        quoteJson?.let { showMessage(it) }
    }

    override fun onNetworkRequestStart() {
        print("onNetworkRequestStart")
    }

    override fun onNetworkRequestEnd() {
        print("onNetworkRequestEnd")
    }


    // The rest of DortavelCallback: results go to onResult, failures to onError.

    override fun onEvent(key: String, data: Map<String, Any>) {
        Log.d("dortavel event", "$key $data")
    }

    override fun onError(apiException: APIException?) {
        // A null exception is dropped here, because the observer accepts only a non-null
        // APIException.
        apiException?.let { onError.onChanged(it) }
    }

    override fun onProductDetail(productDetailJson: String?) {
        // A null product detail never reaches onResult.
        productDetailJson?.let { onResult.onChanged(it) }
    }

    override fun onLoginError(apiException: APIException) {
        onError.onChanged(apiException)
    }

    override fun onProvideToken(dortavelCallbackTokenProvider: DortavelCallbackTokenProvider?) {
        // The token is read from a new AppPreference when the SDK asks, so a token saved after
        // onCreate is still used; if none is stored, the provider is not called.
        AppPreference(this).dortavelToken?.let { dortavelCallbackTokenProvider?.onProvideToken(it) }
    }

    override fun onQuote(quote: String?) {
        quote?.let { onResult.onChanged(it) }
    }

    override fun onPaymentSelected(quoteJson: String?, accountId: String?, mode: String?) {
        // Only the quote JSON reaches onResult; accountId and mode are not passed on.
        quoteJson?.let { onResult.onChanged(it) }
    }

    override fun goToHome(): Boolean {
        // finish closes this screen, and true is returned to the SDK.
        finish()
        return true
    }

    fun showMessage(msg: String) {
        // Uses LENGTH_LONG, so order ids and quote JSON stay visible for the long toast duration.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}
