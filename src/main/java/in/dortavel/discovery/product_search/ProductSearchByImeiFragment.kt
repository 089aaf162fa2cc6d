/*
 * Shows the IMEI search screen. It wires ProductSearchByImeiViewModel into the layout's data
 * binding and list, and turns a picked row into a launch of the product page. The view model calls
 * back through ProductSelectionListener. The fragment registers itself in onViewCreated and
 * unregisters in onDestroyView, so the view model keeps no reference to a destroyed view.
 * onCreateView must run first, because onViewCreated reads the binding it stores.
 */
package `in`.dortavel.discovery.product_search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.databinding.CshPdFragmentProductSearchByImeiBinding
import `in`.dortavel.discovery.product.response.ProductDetailByImeiResponse
import `in`.dortavel.discovery.product.ui.productdetail.ProductDetailActivity

/**
 * Search by IMEI (ProductSearchActivity with KEY_IS_IMEI_SEARCH): the typed IMEI is looked up once
 * it has 15 characters; a found product opens its product page.
 */
class ProductSearchByImeiFragment : BaseFragment<CshPdFragmentProductSearchByImeiBinding>(),
    ProductSearchByImeiViewModel.ProductSelectionListener {

    private lateinit var binding: CshPdFragmentProductSearchByImeiBinding

    override fun getLayoutResId() = R.layout.csh_pd_fragment_product_search_by_imei

    override fun onCreateView(instance: Bundle?, binding: CshPdFragmentProductSearchByImeiBinding) {
        this.binding = binding
        // Lets the layout's LiveData expressions update with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no view model can be had, the view is left unbound: no adapter, no selection listener
        // and no back handling.
        val viewModel = getBaseViewModel(ProductSearchByImeiViewModel::class.java) ?: return
        viewModel.productSelectionListener = this
        binding.viewModel = viewModel
        binding.searchList.layoutManager = LinearLayoutManager(activity)
        binding.searchList.adapter = viewModel.searchAdapter
        binding.searchList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.back.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model and outlives this view, so it is detached here and
        // no longer refers to the destroyed RecyclerView.
        binding.searchList.adapter = null
        getBaseViewModel(ProductSearchByImeiViewModel::class.java)?.let {
            // Clears the listener only if it is still this fragment, so a newer fragment that has
            // registered since then keeps its own.
            if (it.productSelectionListener === this) it.productSelectionListener = null
        }
        super.onDestroyView()
    }

    override fun onProductSelected(product: ProductDetailByImeiResponse) {
        val intent = Intent(activity, ProductDetailActivity::class.java)
        // The product page reads the id as a string extra. SearchAdapter calls this only for
        // products whose productId is not null.
        intent.putExtra(CommonConstant.KEY_ID_PRODUCT, product.productId.toString())
        activity?.startActivity(intent)
    }
}
