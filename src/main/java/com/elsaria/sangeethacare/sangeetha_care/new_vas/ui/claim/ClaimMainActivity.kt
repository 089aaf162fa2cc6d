/*
 * Lists the customer's purchased phones with their value-added packs, lets the list be narrowed by
 * claim state, and opens the right claim screen for a chosen pack. On create, the view model's VAS
 * details fill the recycler view and also two split lists, claimed and not claimed, which the
 * filter spinner later swaps in as new adapters. When the adapter reports a pack through the
 * OpenVASForm callback, the view model's form-type lookup decides which claim activity starts.
 * Separately, claim history is fetched over Retrofit, and the first approved claim found leads to
 * a detail request that opens the feedback screen if that claim is not yet reviewed.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.login.LoginAcitivity
import com.elsaria.sangeethacare.retrofit.ApiCallable
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimFeedbackActivity
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimHistoryActivity
import com.elsaria.sangeethacare.sangeetha_care.claim.TpClaimActivity
import com.elsaria.sangeethacare.sangeetha_care.claim.TpStep2Activity
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimDetail
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryModel
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryResponse
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.OpenVASForm
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PurchaseDataItem
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.DeletePhone
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.ABClaimActivity
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.DPClaimActivity
import com.elsaria.sangeethacare.utils.AppConstants
import com.elsaria.sangeethacare.utils.AppPreference
import com.elsaria.sangeethacare.utils.ValidationUtils
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class ClaimMainActivity : AppCompatActivity(), OpenVASForm,DeletePhone{
    /**
     * Built directly rather than taken from a ViewModelProvider, so each activity instance gets
     * its own view model, including after a configuration change.
     */
    private val claimViewModel = ClaimViewModel()
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var appPreference: AppPreference
    var image: AppCompatImageView? = null
    var filterClaim: Spinner? = null
    /**
     * Stays null until a VAS response with a true status arrives, so choosing "show all" before
     * then leaves the recycler view with no adapter.
     */
    var purchaseList: ArrayList<PurchaseDataItem>?=null
    var spinClaim=""
    /**
     * Filled only by the VAS observer in onCreate; a purchase whose claimApplied is neither "1"
     * nor "0" goes into neither list but still shows under "show all".
     */
    lateinit var purchaseListClaimed: ArrayList<PurchaseDataItem>
    lateinit var purchaseListNotClaimed: ArrayList<PurchaseDataItem>
    var deletePhone : DeletePhone? = null
    // The views of activity_claim_main (the removed Kotlin synthetic views found them by id)
    private val phone_rv by lazy { findViewById<RecyclerView>(R.id.phone_rv) }
    /**
     * Shown while VAS details load; the observer stops and hides it on every response, whatever
     * its status.
     */
    private val shimmer_view_container by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container) }
    /**
     * Made visible only when the VAS response has a false status.
     */
    private val no_purchase_cv_claim by lazy { findViewById<View>(R.id.no_purchase_cv_claim) }
    private val claim_history_view by lazy { findViewById<View>(R.id.claim_history_view) }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_main)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        deletePhone = this


        appPreference = AppPreference(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The layout manager is set here, before any adapter is attached, so rows can be laid out
        // as soon as data arrives.
        phone_rv.layoutManager = linearLayoutManager
        image= findViewById(R.id.claimCircle)
        filterClaim= findViewById(R.id.filterClaim)
        // Both lists are created before the observer below is registered, so its add calls never
        // touch an uninitialised lateinit property.
        purchaseListClaimed = ArrayList()
        purchaseListNotClaimed = ArrayList()



        val buttonBack = resources.getDrawable(R.drawable.white_bg)

        // The white_bg drawable, three colours and a 15f value go to AppConstants.setButtongrBRTL,
        // and the drawable it returns becomes the claimCircle image's background.
        val backGroundImage = AppConstants.setButtongrBRTL(
                buttonBack,
                Color.parseColor("#40a3de"),
            Color.parseColor("#00598D"),
            Color.parseColor("#64bef4"),
            15f
            )

        image?.setBackgroundDrawable(backGroundImage)

        // Uses the stored registration id without a null check, unlike the history load below.
        // Example: purchases with claimApplied "1", "0" and "" give one claimed item, one
        // not-claimed item, and three rows in the initial list.
        claimViewModel.getVasDetails(appPreference.loginData.registrationId).observe(this, Observer {


            shimmer_view_container.stopShimmer()
            shimmer_view_container.visibility = View.GONE
            if (it.isStatus) {
                purchaseList = it.purchasedata
                for (purchase in it.purchasedata) {
                    // The ignore-case equals extension on a nullable String returns false for
                    // null, so a missing claimApplied value matches neither branch.
                    if (purchase.claimApplied.equals("1",true)) {
                        purchaseListClaimed.add(purchase)
                    } else if(purchase.claimApplied.equals("0",true)) {
                        purchaseListNotClaimed.add(purchase)
                    }
                }
                // The activity is passed for both listener parameters, and the empty string takes
                // the place of the filter label that the spinner passes when it rebuilds the
                // adapter.
                phone_rv.adapter = PhoneDetailsAdapter(it.purchasedata, this,this,"")
            }else{
                no_purchase_cv_claim.visibility = View.VISIBLE
            }

        })

        // A logged-in user goes to claim history; anyone else is sent to the login screen.
        claim_history_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(appPreference.isUserLoggedIn) {
                    moveToClaimHistory()
                }else{
                    moveToLoginScreen()
                }
            }
        })

        // History is loaded once per onCreate, and only when login data exists and the device
        // reports a connection.
        if(appPreference.loginData != null)
            if (ValidationUtils.isThereInternet(this)) {
                loadClaimHistory("both")
            }

        filterClaim?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            // Matching is on the selected item's text, ignoring case; any text other than the
            // three handled values leaves the current adapter in place.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
               val selected = parent?.selectedItem.toString()
                if(selected.equals("claimed",true)){
                    phone_rv.adapter = null
                    phone_rv.adapter = PhoneDetailsAdapter(purchaseListClaimed, this@ClaimMainActivity,this@ClaimMainActivity,selected)
                }else if(selected.equals("not-claimed",true)){
                    phone_rv.adapter = null
                    phone_rv.adapter = PhoneDetailsAdapter(purchaseListNotClaimed, this@ClaimMainActivity,this@ClaimMainActivity,selected)
                }else if(selected.equals("show all",true)){
                    phone_rv.adapter = null
                    // If purchaseList is still null, let yields null, so the list is cleared
                    // rather than filled.
                    phone_rv.adapter = purchaseList?.let { PhoneDetailsAdapter(it, this@ClaimMainActivity,this@ClaimMainActivity,selected) }
                }
            }
        })

    }

    /**
     * Each tap adds an observer, tied to this activity's lifecycle, to whatever getVasFormType
     * returns. On success the response's data is the claim type and its claimId is the reference
     * number, so data "DP" opens DPClaimActivity; on failure its message is shown as a toast.
     */
    override fun vasPackItem(b: PhoneDetails, c: VasDetailsItem) {
        if(appPreference.loginData != null) {
            claimViewModel.getVasFormType(appPreference.loginData.registrationId,b.phoneId,c.packageId). observe(this, Observer {
                if (it.isStatus) {
                    Log.e("data", it.category)
                    Log.e("data", it.category)
                    Log.e("data", "${it.data}")
                    moveToApplyScreen(it.data, b,c, it.category, it.claimId)
                }else{
                    showMessage(it.message)
                }
            })


        }

    }

    override fun deletePhone(details: PhoneDetails?) {

    }



    /**
     * The callback builds one history row per claim until it reaches the first approved one, and
     * that claim's id drives showReviewPopUp.
     */
    private fun loadClaimHistory(data: String) {
        val appPreference = AppPreference(this)
        if(appPreference.loginData != null) {
            val cliamHistoryModelArrayList = ArrayList<ClaimHistoryModel>()
            val registrationId =appPreference.loginData.registrationId

            SangeethaCareApiClient.getClient().create(
                ApiCallable::class.java
            ).getClaimHistory(registrationId).enqueue(object : Callback<ClaimHistoryResponse> {
                override fun onFailure(call: Call<ClaimHistoryResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("CLAIM", "history exc: $t")
                }

                override fun onResponse(
                    call: Call<ClaimHistoryResponse>,
                    response: Response<ClaimHistoryResponse>
                ) {
                    // Retrofit on Android delivers these callbacks on the main thread, so the
                    // later startActivity call in showReviewPopUp's chain runs from a UI-thread
                    // context.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.status) {
                            var isReview = false
                            var ispending = false
                            if (response.body()!!.claimDetails != null) {
                                var i = 0
                                // isReview and ispending are declared outside the loop, so a
                                // status matching none of the three branches keeps the previous
                                // row's flags. For example, "Pending Store Verification" followed
                                // by "Rejected" gives both rows ispending true.
                                while (i < response.body()!!.claimDetails.size) {

                                    if (response.body()!!.claimDetails[i].status.equals("Pending Store Verification",true)) {
                                        isReview = false
                                        ispending = true
                                    } else if (response.body()!!.claimDetails[i].status.equals("approved",true)) {
                                        isReview = true
                                        ispending = false
                                    } else if (response.body()!!.claimDetails[i].status.equals("claim approved",true)) {
                                        isReview = true
                                        ispending = false
                                    }


                                    cliamHistoryModelArrayList.add(
                                        ClaimHistoryModel(
                                            response.body()!!.claimDetails[i].claimId,
                                            response.body()!!.claimDetails[i].appliedon,
                                            response.body()!!.claimDetails[i].status,
                                            response.body()!!.claimDetails[i].rating,
                                            response.body()!!.claimDetails[i].isIs_reviewed,
                                            isReview,
                                            ispending
                                        )
                                    )
                                    // A null status counts as "Pending" and so can never trigger
                                    // the feedback check.
                                    var status= response.body()!!.claimDetails[i].status
                                    if(status==null){
                                        status="Pending"
                                    }

                                    // The first approved claim opens the feedback check
                                    if (status.equals("approved",true) || status.equals("claim approved",true) || status.equals("approve",true)) {
                                        // "approve" is also accepted here, although the flags
                                        // above do not check for it. The break stops at the first
                                        // match, so later claims get no row and at most one detail
                                        // request is sent per load.
                                        showReviewPopUp(response.body()!!.claimDetails[i].claimId,registrationId)
                                        break
                                    }
                                    i++
                                }
                            }

                            cliamHistoryModelArrayList.sortWith(
                                { x, y ->
                                    x.appliedOn.compareTo(
                                        y.appliedOn
                                    )
                                })
                        }
                    }
                }
            })
        }
    }




    /**
     * Only "AB", "DP", "TP" and "TP_STEP2" open a claim screen. Any other value, or none, opens
     * nothing.
     */
    private fun moveToApplyScreen(type:String?,phoneDetails: PhoneDetails, vasDetailsItem: VasDetailsItem,category:String,refNum:String?) {
        var intent: Intent?= null

        when(type){
            "AB"->{
                 intent = Intent(this, ABClaimActivity::class.java)
            }
            "DP"->{
                 intent = Intent(this, DPClaimActivity::class.java)
            }
            "TP"->{
                 intent = Intent(this, TpClaimActivity::class.java)
            }
            "TP_STEP2"->{
                intent = Intent(this, TpStep2Activity::class.java)
            }
        }
        // Nothing happens when intent is null. The phone and pack objects travel as Parcelable or
        // Serializable extras, since putExtra accepts objects only in those forms.
        intent?.apply {
            putExtra("SALES_ID",phoneDetails.phoneId)
            putExtra("CLAIM_TYPE",type)
            putExtra("category",category)
            putExtra("VAS_TYPE",vasDetailsItem)
            putExtra("SALES_DATA_OF_CLAIM",phoneDetails)
            putExtra("REF_NUM",refNum)
            startActivity(this)
        }
    }

    private fun moveToClaimHistory() {

        if(ValidationUtils.isThereInternet(this)) {
            val intent = Intent(this, ClaimHistoryActivity::class.java)
            startActivity(intent)
            // The slide animation runs only when the history screen is actually started.
            this.overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }else{
            Toast.makeText(this," ", Toast.LENGTH_SHORT).show()
        }
    }

    private fun moveToLoginScreen() {

       val intent = Intent(this, LoginAcitivity::class.java)
       // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so Back
       // from login cannot return here.
       intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        this.overridePendingTransition(
            R.anim.enter_from_right,
            R.anim.exit_to_left
        )
    }

    /**
     * Fetches one claim's full details and opens the feedback screen only for an approved claim
     * that is not yet reviewed.
     */
    private fun showReviewPopUp(claimID: String, regId: String?) {
        val sangeethaCareApi = SangeethaCareApiClient.getClient().create(
            ApiCallable::class.java
        )
        sangeethaCareApi.getClaimDetails(regId,claimID)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if(response.isSuccessful && response.body() != null) {
                        try {
                            val json =
                                String(response.body()!!.bytes())
                            val jsonClaimObj = JSONObject(json)
                            // A response without a "claim_details" object throws JSONException,
                            // which is caught below, and then no screen opens.
                            val claimObjStr =
                                jsonClaimObj.getJSONObject("claim_details").toString()
                            val claimDetail = Gson().fromJson(claimObjStr, ClaimDetail::class.java)
                            // Example: status "Claim Approved" with isIs_reviewed false opens
                            // ClaimFeedbackActivity with that claim's id as CLAIM_ID; the same
                            // status with isIs_reviewed true does nothing.
                            if ((claimDetail.status.equals("approved",true) || claimDetail.status.equals("claim approved",true)  || claimDetail.status.equals("approve",true)  ) && !claimDetail.isIs_reviewed) {
                                val intent = Intent(this@ClaimMainActivity, ClaimFeedbackActivity::class.java)
                                intent.putExtra("CLAIM_ID", claimDetail.claimId)
                                startActivity(intent)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this activity and returns to the one below it in the task.
        if (item.itemId==android.R.id.home){
            finish()
            return  true
        }

        return super.onOptionsItemSelected(item)
    }
    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, not just the first, so a logged-in user produces one analytics
        // event, with number and name, each time the screen returns to the foreground.
        if(appPreference.isUserLoggedIn) {
            val bundle = Bundle()
            bundle.putString("customer_mobile", appPreference.loginData.customerNumber )
            bundle.putString("customer_name", appPreference.loginData.customerName)
            mFirebaseAnalytics.logEvent("superCash_history_screen", bundle)
        }
    }

    /**
     * Shown with LENGTH_LONG; used for the message of a failed form-type lookup.
     */
    fun showMessage(msg:String){
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }




}
