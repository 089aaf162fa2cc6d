/*
 * Activity that loads the pincode, saved Dortavel token and registration id from AppPreference
 * into fields when created, then fills the pincode box. It also parses the quote string from
 * AppInfoProvider as JSON to decide whether to call startQuote. The evaluate button checks that
 * the pincode box is filled and then only logs the token and pincode. The back key and the up
 * arrow both end this screen and open HomeActivity. The progress dialog lives in a shared field,
 * so hideProgress only dismisses what showProgress created.
 */
package com.elsaria.sangeethacare.dortavel

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity
import com.elsaria.sangeethacare.registration.api_response.CommonResponse
import com.elsaria.sangeethacare.retrofit.ApiCallable
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient
import com.elsaria.sangeethacare.utils.AppConstants
import com.elsaria.sangeethacare.utils.AppPreference
import `in`.dortavel.core.DortavelConfig
import `in`.dortavel.core.common.AppInfoProvider
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dortavel entry screen. It prefills the pincode from preferences and shows the orders button only
 * when an order id is stored.
 */
class DortavelScreen:AppCompatActivity() {
    /**
     * Set once in onCreate from preferences and read only by the evaluate click handler.
     */
    var cToken:String?=null
    var pinCode:String?=null
    var config : DortavelConfig?=null
    var appPreference: AppPreference?=null
        private set
    var myOrders:AppCompatButton?=null
    var estimate:AppCompatButton?=null
    var myCashProfile:AppCompatButton?=null

    /**
     * Stays null until showProgress runs; hideProgress relies on that null to do nothing.
     */
    var progressDialog: ProgressDialog? =null
    var userId:String?=null
    val onResult = Observer<String> { result ->
        println("print result ---> $result ") }

    override fun onBackPressed() {
        // super finishes this activity first, then HomeActivity is started, so back always lands
        // on home instead of the previous screen.
        super.onBackPressed()
        startActivity(Intent(this,HomeActivity::class.java))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dortavel)
        // The !! throws if the theme provides no action bar; the up arrow enabled here is routed
        // through onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        estimate =findViewById(R.id.evaluatePhone)
        myOrders = findViewById(R.id.myOrdersCash)
        myCashProfile = findViewById(R.id.profileCash)
        val preference=AppPreference(this)
        pinCode = preference.pinCode
        cToken = preference.dortavelToken
        userId = preference.loginData.registrationId
        val drawableNormal = AppConstants.setButtonbg(resources.getDrawable(R.drawable.white_bg),
                resources.getColor(R.color.colorAccentApp), resources.getColor(R.color.colorPrimary), 0.0f)

        if (!TextUtils.isEmpty(pinCode)){
            findViewById<AppCompatEditText>(R.id.pincode_txt).setText(pinCode)
        }
        // An empty or null quote string skips the whole block, so no JSON parsing happens on a
        // fresh install.
        val result = AppInfoProvider.getInstance(this).quoteId
        if (!TextUtils.isEmpty(result)) {
            // JSONObject throws on malformed text, and getString throws when "quote_id_key" is
            // missing; neither is caught, so either case aborts onCreate.
            val json = JSONObject(result)
            println(json)

            println(json)

            val quoteId_result = json.getString("quote_id_key")

            Log.e("JSON", quoteId_result)
            if(!TextUtils.isEmpty(quoteId_result))
                startQuote()

        }
        // drawableNormal is applied only to the orders button; the other two buttons keep their
        // layout backgrounds.
        myOrders?.background = drawableNormal
        estimate?.setOnClickListener {
            // Only emptiness is checked, so any text such as "5" is accepted as a pincode.
            if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.pincode_txt).text)){
                findViewById<AppCompatEditText>(R.id.pincode_txt).error="Please enter pincode."
            }else{
                // Uses the Dortavel token saved in preferences, if any.
                Log.e("Dortavel", cToken.orEmpty())
                Log.e("pinCode", findViewById<AppCompatEditText>(R.id.pincode_txt).text.toString())
            }
        }
    }

    private fun callLogAPI(msg: String){

            // A new service is created on each call; enqueue runs asynchronously and every outcome
            // is only logged, so callers get no result.
            SangeethaCareApiClient.getClient().create(ApiCallable::class.java)
                    .submitLogs(userId,findViewById<AppCompatEditText>(R.id.pincode_txt).text.toString(),msg  ).enqueue(object : Callback<CommonResponse> {
                        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                            Log.e("fail","failed to submit data")
                        }

                        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                            // Only an exact 200 counts as success, so a 201 takes the else branch;
                            // body()!! throws if that response has no body.
                            if (response.code()== 200) {
                                val common = response.body()!!
                                if (common.status){
                                    Log.e("data","sumitted")

                                }else{
                                    Log.e("error","data not added")
                                }
                            }else{
                                Log.e("Error","not added")
                            }
                        }


                    })

    }
    private fun showProgress(context: Context) {
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Loading")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    fun startQuote() {
    }
    private fun hideProgress() {
        // Safe to call before showProgress, and isShowing keeps an already closed dialog from
        // being dismissed again.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
        }
    }
    private fun showAlert() {
        val builder = AlertDialog.Builder(this)
        // setCancelable(false) on both builder and dialog means back and outside taps are ignored,
        // so only Ok closes it.
        builder.setMessage("Currently we are not servicing at your area.")
                .setCancelable(false)
                .setIcon(resources.getDrawable(R.drawable.ic_warning))

                .setPositiveButton("Ok") { dialog, id ->dialog.dismiss()
                }
        val alert = builder.create()
        alert.setTitle("Sorry!")
        alert.setCancelable(false)
        alert.show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        // Every item is reported as handled; only the home id triggers an action, reusing the
        // back-key path.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume instead of once in onCreate, so the button appears or hides as
        // soon as the provider's order id changes.
        if (TextUtils.isEmpty(AppInfoProvider.getInstance(this).getOrderId())){
            myOrders?.visibility=View.GONE
        }else{
            myOrders?.visibility=View.VISIBLE

        }

    }

}
