/*
 * Screen that takes a pin code, saves it in AppPreference and starts the LegoManager exchange flow
 * with a config built from that pin and the stored Dortavel token. The SDK reports back only
 * through legoCallback. Errors are sent to the backend by callLogAPI and shown in a modal alert. A
 * created order shows its id in a toast and rebuilds the screen. Home and store-pickup events open
 * other activities. onResume shows the My Orders button only while AppInfoProvider holds an order
 * id. The callbacks dereference appPreference with !!, so they rely on onCreate having assigned
 * it.
 */
package com.elsaria.sangeethacare.dortavel

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer

import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity
import com.elsaria.sangeethacare.registration.api_response.CommonResponse
import com.elsaria.sangeethacare.retrofit.ApiCallable
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreListActivity
import com.elsaria.sangeethacare.utils.AppPreference

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.exchange.manager.LegoCallback
import `in`.dortavel.exchange.manager.LegoConfig
import `in`.dortavel.exchange.manager.LegoError
import `in`.dortavel.exchange.manager.LegoManager
import `in`.dortavel.exchange.manager.LegoOrderDetail
import `in`.dortavel.exchange.manager.LegoProduct
import `in`.dortavel.exchange.manager.LegoQuoteDetail
import `in`.dortavel.exchange.manager.LegoStoreDetail
import `in`.dortavel.exchange.manager.LegoTokenProvider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that takes a pin code and starts the Dortavel exchange flow through LegoManager;
 * legoCallback receives the flow's events and errors.
 */
class DortavelStage2Activity : AppCompatActivity() {
    /**
     * Shown or hidden in onResume depending on whether the SDK has a stored order id.
     */
    var myOrders: AppCompatButton? = null
    var estimate: Button? = null
    var dortavelToken: String? = null
    var userId: String? = null
    var appPreference: AppPreference? = null
        /**
         * Only this class can assign it, and onCreate does so before any click listener or SDK
         * callback can run.
         */
        private set

    /**
     * The default back handling finishes this screen, and HomeActivity is then started, so back
     * always lands on home rather than on whatever preceded this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this,HomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dortavel)
        appPreference = AppPreference(this)
        appPreference!!.pinCode

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read once here and captured by the click listener. Later token requests from the SDK go
        // through provideLoginToken, which reads the preference again each time.
        val token = appPreference!!.dortavelToken
        val loginData = appPreference!!.loginData
        userId = loginData.registrationId
        myOrders = findViewById(R.id.myOrdersCash)
        estimate = findViewById(R.id.evaluatePhone)
        if (estimate != null) {
            estimate!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Log.e("button click pin", findViewById<AppCompatEditText>(R.id.pincode_txt).text.toString())
                    // Clearing then saving keeps the stored pin equal to the text that is about to
                    // be passed into the config below.
                    appPreference!!.clearPinCode()
                    appPreference!!.savePinCode(findViewById<AppCompatEditText>(R.id.pincode_txt).text.toString())

                    val config =
                        LegoConfig.Builder()
                            .pinCode(findViewById<AppCompatEditText>(R.id.pincode_txt).text.toString())
                            .singleSignOnToken(token)
                            .key("YOUR_DORTAVEL_API_KEY")
                            .build()
                    // legoCallback is a property initialised at construction, so it is already
                    // non-null by the time a click can happen.
                    LegoManager.getInstance().start(this@DortavelStage2Activity, config, legoCallback)
                }
            })
        }
    }


    /**
     * Logs each string result it is given.
     */
    val onResult = Observer<String> { result ->
        println("print result ---> $result ")
        Log.e(" dortavel result ", result)
    }
    val legoCallback: LegoCallback = object : LegoCallback {
        override fun onEvent(eventName: String, data: Map<String, Any?>) {
            //Handle Lego Events
            Log.e("sdk", "onEvent: key: $eventName data: $data")
        }

        // Hands the SDK whatever token is stored at the moment of the request, not the value
        // captured in onCreate.
        override fun provideLoginToken(callBack: LegoTokenProvider) {
            callBack.token(appPreference!!.getDortavelToken())
        }


        /**
         * Allows to handle the error.
         */
        override fun onError(error: LegoError) {
            println("print error ---> " + error.message + " ")
            println("Login Error " + error.message)
            println("Login Error " + error.statusCode)
            // The error message is reported to the backend together with the user id and the pin
            // currently in the text field, before the alert is shown.
            callLogAPI(error.message)

            showAlert(error.message)
        }

        /*Allows to handle the event when product detail response has been received*/
        override fun onProductDetail(productDetailResponse: LegoProduct) {
            Log.e("onProductDetail", "onEvent: key: $productDetailResponse")
        }

        override fun onQuote(deviceDetail: LegoQuoteDetail?) {
            Log.e("onQuote", "onEvent: key: $deviceDetail")
        }

        override fun onPaymentSelected(quoteDetails: LegoQuoteDetail) {
            Log.e("onPaymentSelected", "onEvent: key: $quoteDetails")
        }

        /*Allows to handle the event when order has been created.*/
        override fun onOrderCreated(orderDetailResponse: LegoOrderDetail) {
            println("order id " + orderDetailResponse.order?.orderId)
            // The toast appears only when the order carries an id. recreate() runs either way, and
            // the resulting onResume re-checks the order id to show My Orders.
            if (orderDetailResponse.order?.orderId != null) showMessage(
                orderDetailResponse.order?.orderId.toString()
            )
            recreate()
        }

        override fun onGoToHome(): Boolean {
            Log.e("sdk", "homeClicked")
            Log.e("sdk", "homeClicked")
            val intent = Intent(
                this@DortavelStage2Activity,
                DortavelStage2Activity::class.java
            )
            // CLEAR_TOP removes activities stacked above an existing instance of this screen, such
            // as SDK screens, so the user returns to it instead of piling up copies.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            return true
        }

        override fun onLoginError(error: LegoError) {
            println("Login Error " + error.message)
            println("Login Error " + error.statusCode)
            showAlert(error.message)
        }

        override fun appClose(): Boolean {
            return true
        }

        override fun onStorePickupSelected(
            quoteDetails: LegoQuoteDetail,
            legoStoreDetail: LegoStoreDetail?
        ) {
            // Only the quote id is logged. Neither the quote nor the store detail is passed to
            // StoreListActivity.
            println("onPickupTypeStore " + quoteDetails.quote?.quoteId)
            val intent = Intent(
                this@DortavelStage2Activity,
                StoreListActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }


    //call log method
    private fun callLogAPI(msgg: String?) {
        // Posts the user id, the pin field's current text and the error message. The outcome is
        // only logged, so a failed submission never reaches the user.
        SangeethaCareApiClient.getClient().create(ApiCallable::class.java).submitLogs(userId,
                findViewById<AppCompatEditText>(R.id.pincode_txt).getText().toString(),
                msgg).enqueue(object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                // Only HTTP 200 counts as delivered. Any other code, including other 2xx codes,
                // takes the "not added" branch, and a 200 response also needs status true.
                if (response.code() == 200) {
                    if (response.body()!!.status) {
                        Log.e("data", "sumitted")
                    } else {
                        Log.e("error", "data not added")
                    }
                } else {
                    Log.e("Error", "not added")
                }
            }

            // Network or conversion failures end here and are only logged.
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                Log.e("fail", "failed to submit data")
            }
        })
    }

    /**
     * The message may be null, as passed straight from LegoError.
     */
    private fun showAlert(message : String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message).setCancelable(false)

                .setIcon(resources.getDrawable(R.drawable.ic_warning))
                .setPositiveButton("Ok") { dialog, id -> dialog.dismiss() }
        val alert = builder.create()
        alert.setTitle("Sorry!")
        // Not cancelable, so tapping outside or pressing back leaves it open; only the Ok button
        // dismisses it.
        alert.setCancelable(false)

        alert.show()
    }

    /**
     * Returns true for every item, consuming it. Only the up arrow acts, by reusing the back
     * behaviour that leads to HomeActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onPostResume() {
        super.onPostResume()
        println("============")
        println("============")
    }

    override fun onResume() {
        super.onResume()
        // TextUtils.isEmpty treats null and "" alike, so My Orders stays hidden until the SDK has
        // recorded a non-empty order id.
        if (TextUtils.isEmpty(AppInfoProvider.getInstance(this).getOrderId())) {
            if (myOrders != null) myOrders!!.setVisibility(View.GONE)
        } else {
            if (myOrders != null) myOrders!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Long toast used to show the new order id from onOrderCreated.
     */
    fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}
