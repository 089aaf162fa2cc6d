/*
 * Hosts the product search screen and routes a picked result to the next screen. The fragment
 * reads an optional product line from its arguments in onCreateView, then in onViewCreated hands
 * it to ProductSearchViewModel, binds the view model to the layout and attaches the view model's
 * adapter to the list. The view model calls back through onProductSelected, which opens one of two
 * activities depending on the global service request type. onDestroyView detaches the adapter and
 * listener again.
 */
package `in`.dortavel.discovery.product_search

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.Product
import `in`.dortavel.discovery.databinding.CshPdFragmentProductSearchBinding
import `in`.dortavel.discovery.product.ui.productdetail.ProductDetailActivity

class ProductSearchFragment : BaseFragment<CshPdFragmentProductSearchBinding>(), ProductSearchViewModel.ProductSelectionListener {
    /**
     * Stays null unless a positive product line arrived in the arguments; it is copied into the
     * view model so searches can be limited to that line.
     */
    private var productLine: Int? = null
    override fun getLayoutResId() = R.layout.csh_pd_fragment_product_search

    private lateinit var viewModel: ProductSearchViewModel
    private lateinit var binding: CshPdFragmentProductSearchBinding

    override fun onCreateView(
            instance: Bundle?,
            binding: CshPdFragmentProductSearchBinding
    ) {
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner

        // getInt returns 0 when the key is absent, so a fragment built with newInstance(null)
        // keeps productLine null rather than 0.
        arguments?.let {
            val productLine = it.getInt(CommonConstant.KEY_ONLY_MOBILE_PRDOUCT_LINE)
            if (productLine > 0) {
                this.productLine = productLine
            }
        }

        // MULTIPLY tints the back icon with the theme's black, and the clear icon below with a dim
        // red.
        binding.back.setColorFilter(
            ContextCompat.getColor(binding.back.context, R.color.cshCoreBlack),
            PorterDuff.Mode.MULTIPLY
        )
        binding.clear.setColorFilter(
            ContextCompat.getColor(binding.clear.context, R.color.cshCoreRedTextDim),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Sell opens product detail with only the product id, repair opens the colour variant screen
     * with product, line and brand ids; any other service type does nothing.
     */
    override fun onProductSelected(product: Product) {
        if (APIConstant.SERVICE_REQUEST_TYPE == CommonConstant.SERVICE_TYPE_SELL) {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra(CommonConstant.KEY_ID_PRODUCT, product.productId)
            activity?.startActivity(intent)
        }else if (APIConstant.SERVICE_REQUEST_TYPE == CommonConstant.SERVICE_TYPE_REPAIR){
            val intent = Activities.RepairColorVariant.intentTo()
            intent.putExtra(CommonConstant.KEY_ID_PRODUCT, product.productId)
            intent.putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, product.productLineId)
            intent.putExtra(CommonConstant.KEY_ID_BRAND, product.brandId)
            activity?.startActivity(intent)
        }
    }

    /**
     * The view model outlives the view, so the adapter and listener references are dropped here to
     * stop it holding the destroyed view and this fragment.
     */
    override fun onDestroyView() {
        binding.searchList.adapter = null
        viewModel.productSelectionListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding saved in onCreateView must already exist here, and productLine must be set
        // on the view model before any search runs.
        viewModel = getBaseViewModel(ProductSearchViewModel::class.java)!!
        viewModel.productLine = productLine
        binding.viewModel = viewModel
        viewModel.productSelectionListener = this
        val layoutManager = LinearLayoutManager(activity)
        binding.searchList.layoutManager = layoutManager
        binding.searchList.adapter = viewModel.searchAdapter
        // Back delegates to the activity, so it behaves like the system back button.
        binding.back.setOnClickListener { activity?.onBackPressed() }
        binding.searchList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    companion object {
        /**
         * A null productLine leaves the bundle empty, which onCreateView reads back as no product
         * line.
         */
        fun newInstance(productLine: Int?): ProductSearchFragment {
            val productSearchFragment = ProductSearchFragment()
            val bundle = Bundle()
            productLine?.let {
                bundle.putInt(CommonConstant.KEY_ONLY_MOBILE_PRDOUCT_LINE, it)
            }

            productSearchFragment.arguments = bundle
            return productSearchFragment
        }
    }
}
