package `in`.dortavel.discovery.brand

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.ProductDiscoveryActivity
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.api.Category
import `in`.dortavel.discovery.api.Product
import `in`.dortavel.discovery.databinding.CshPdFragmentBrandCategoryBinding
import `in`.dortavel.discovery.filter.FilterActions
import `in`.dortavel.discovery.product.ui.productdetail.ProductDetailActivity

/**
 * The brand's category drill-down (ProductDiscoveryActivity): the product line's filters, then
 * the categories under the picked one, level by level, until a level has no categories and its
 * products show. A picked category becomes a chip in the activity; popping a chip goes back to the
 * level it was picked on. A picked product opens the product page.
 */
class BrandCategoryFragment : BaseFragment<CshPdFragmentBrandCategoryBinding>(), BrandCategoryViewModel.SelectionListener {

    companion object {
        fun newInstance(brand: Brand): BrandCategoryFragment =
            newInstance(brand.brandId ?: 0, brand.productLineId ?: 0)

        fun newInstance(brandId: Int, productLineId: Int): BrandCategoryFragment {
            val fragment = BrandCategoryFragment()
            val bundle = Bundle()
            bundle.putInt(CommonConstant.KEY_ID_BRAND, brandId)
            bundle.putInt(CommonConstant.KEY_ID_PRODUCT_LINE, productLineId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var viewModel: BrandCategoryViewModel? = null
    private var filterActions: FilterActions? = null

    override fun getLayoutResId(): Int = R.layout.csh_pd_fragment_brand_category

    override fun onCreateView(instance: Bundle?, binding: CshPdFragmentBrandCategoryBinding) {
        filterActions = activity as? FilterActions
        val model = getBaseViewModel(BrandCategoryViewModel::class.java) ?: return
        viewModel = model
        model.brandId = arguments?.getInt(CommonConstant.KEY_ID_BRAND)
        model.productLineId = arguments?.getInt(CommonConstant.KEY_ID_PRODUCT_LINE)
        model.productDiscoveryActivityListener = filterActions
        model.productDiscoveryListener = this
        binding.lifecycleOwner = this
        binding.categoryList.layoutManager = GridLayoutManager(activity, 3)
        binding.categoryList.adapter = model.categoryAdapter
        binding.categoryViewModel = model
        if (instance == null) {
            model.loadFilter()
        }
    }

    /** The filter in use: the activity's filter at its sort order, if any. */
    private fun currentFilterIndex(): Int = filterActions?.getSortOrder() ?: 0

    override fun onCategoryPicked(categoryProductItem: Category) {
        val index = currentFilterIndex()
        filterActions?.applyCategory(categoryProductItem, index)
        viewModel?.loadCategory(filterActions?.getFilters()?.getOrNull(index), index, categoryProductItem.categoryId)
    }

    override fun onProductPicked(productItem: Product) {
        val intent = Intent(activity, ProductDetailActivity::class.java)
        intent.putExtra(CommonConstant.KEY_ID_PRODUCT, productItem.productId)
        startActivity(intent)
    }

    /** Goes back to the level the popped chip's category was picked on. */
    fun popChip(chip: ProductDiscoveryActivity.CategoryChip?) {
        chip ?: return
        val index = chip.index
        viewModel?.loadCategory(filterActions?.getFilters()?.getOrNull(index), index, chip.category.parentId)
    }
}
