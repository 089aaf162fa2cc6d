/*
 * Shows a product's EMI options by bank. onCreate reads the product context from the launching
 * intent, opens a blocking progress dialog and asks an EMIPresenterImpl built with this activity
 * for options, passing the "code" and "amount" extras. setEMIValues dismisses the dialog and
 * either hands the issuer list to mainListAdapter or shows a toast and leaves. Back and the
 * toolbar up arrow both go through onBackPressed, which reopens ProductDetailsActivity with the
 * saved extras so the product page can be rebuilt.
 */
package com.elsaria.sangeethacare.m_commerce.emiCalcuator

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.m_commerce.emiCalcuator.adapter.mainListAdapter
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.IssuerLists
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.PelneNixEMIResponse
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity

class EmiCalculatorActivity : AppCompatActivity(), EMIView {


    /**
     * Replaced on every showProDialog call; hideProDialog dismisses only the dialog held here.
     */
    var progressDialog: ProgressDialog? = null
    val merchantId = "YOUR_MERCHANT_ID"
    val merchantAccessCode = "YOUR_MERCHANT_ACCESS_CODE"
    var emiPresenter: EMIPresenter? = null
    /**
     * These fields are copied from the launching intent only so onBackPressed can pass them on;
     * none of them goes into the EMI request.
     */
    var productCode: String? = null
    var categoryId: String? = null
    var pageName: String? = null
    var isAPiCall: String? = null
    var uniquePage: String? = null
    var viewFrom: String? = null
    var Brand: String? = null
    var OrderId: String? = null
    var OrderStatus: String? = null
    var storeDeals: String? = null
    var searchQuery: String? = null


    /**
     * Built with an empty list so the RecyclerView can be attached in onCreate before any data
     * arrives; loadNewData later swaps in the issuers.
     */
    private val emiAdapter: mainListAdapter = mainListAdapter(this, ArrayList())

    /**
     * Starts a new product details screen rather than returning to the previous one, then finishes
     * this activity; "code" and "amount" are not passed back.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product_code", productCode)
            .putExtra("name", Brand)
            .putExtra("category_id", categoryId)
            .putExtra("page_name", pageName)
            .putExtra("isAPiCall", isAPiCall)
            .putExtra("uniqueName", uniquePage)
            .putExtra("viewAll", viewFrom)
            .putExtra("orderId", OrderId)
            .putExtra("orderStatus", OrderStatus)
            .putExtra("storedeals", storeDeals)
            .putExtra("search", searchQuery)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emi_calculator)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // The order id for the EMI request comes from "code", while the OrderId field comes from
        // "orderId" and is only forwarded on back.
        val orderId = intent.getStringExtra("code")
        val amount = intent.getStringExtra("amount")
        productCode = intent.getStringExtra("product_code")
        storeDeals = intent.getStringExtra("storedeals")
        viewFrom = intent.getStringExtra("viewAll")
        Brand = intent.getStringExtra("name")
        categoryId = intent.getStringExtra("category_id")
        isAPiCall = intent.getStringExtra("isAPiCall")
        uniquePage = intent.getStringExtra("uniqueName")
        pageName = intent.getStringExtra("page_name")
        searchQuery = intent.getStringExtra("search")
        OrderId = intent.getStringExtra("orderId")
        OrderStatus = intent.getStringExtra("orderStatus")
        emiPresenter = EMIPresenterImpl(this)

        // The dialog cannot be cancelled by touch or back, so it stays until setEMIValues calls
        // hideProDialog.
        showProDialog()
        emiPresenter?.getEmiOption(merchantId, merchantAccessCode, orderId, amount)


        findViewById<RecyclerView>(R.id.mainRecyclerEMI).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mainRecyclerEMI).adapter = emiAdapter
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routes the up arrow to onBackPressed so both exits rebuild the product screen the
            // same way.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * A null response leaves responseMessage null, and Kotlin's nullable equals then returns
     * false, so it takes the failure branch: toast, then back. A "success" response with null
     * issuerLists keeps the empty list and shows no message.
     */
    override fun setEMIValues(response: PelneNixEMIResponse?) {
        Log.e("response", response.toString())
        val responseMessage: String? = response?.responseMessage
        val getEMIData: List<IssuerLists>? = response?.issuerLists
        hideProDialog()
        if (responseMessage.equals("success", ignoreCase = true)) {
            if (getEMIData != null) {
                emiAdapter.loadNewData(getEMIData)
            }
        } else {
            showMessage("No EMI information available.")
            onBackPressed()
        }

    }

    override fun showMessage(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showProDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage("Getting EMI Data")
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
    }

    fun hideProDialog() {
        progressDialog?.dismiss()
    }


}
