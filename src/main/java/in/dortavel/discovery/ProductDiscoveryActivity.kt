/*
 * Hosts a BrandCategoryFragment for a brand and shows a horizontal row of category chips that
 * follows the fragment's drill-down. The chips live in the view model's chipData as a Stack. Each
 * change edits that stack in place and then sets the same object back into chipData so that
 * observers fire, and the observer hands the stack to chipAdapter. applyCategory pushes chips.
 * popChipFor and the back key pop them and report the popped chip to the fragment through popChip.
 * The sort index and the filter list are also kept in the view model and are read back through
 * getSortOrder and getFilters.
 */
package `in`.dortavel.discovery

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.api.Category
import `in`.dortavel.discovery.api.ProductFilter
import `in`.dortavel.discovery.base.DiscoveryBaseActivity
import `in`.dortavel.discovery.brand.BrandCategoryFragment
import `in`.dortavel.discovery.databinding.CshPdActivityProductDiscoveryBinding
import `in`.dortavel.discovery.di.ProductActivityViewModel
import `in`.dortavel.discovery.filter.FilterActions
import `in`.dortavel.discovery.filter.FilterTag
import java.util.Stack

class ProductDiscoveryActivity :
    DiscoveryBaseActivity<ProductActivityViewModel, CshPdActivityProductDiscoveryBinding>(),
    FilterTag, ProductActivityViewModel.OnChipClickListener, FilterActions {

    /**
     * Assigned at the start of onCreate. getContainerId reads it, so calling that method earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CshPdActivityProductDiscoveryBinding
    private var categoryFragment: BrandCategoryFragment? = null
    private var productViewModel: ProductActivityViewModel? = null
    /**
     * Taken from the Brand or from the intent extra. It is -1 when the extra is absent and stays
     * null after recreation from saved state, and it is forwarded as is to product search.
     */
    private var productLineId: Int? = null

    init {
        Stack<CategoryChip>()
    }

    override fun onCreate(
        instance: Bundle?,
        viewModel: ProductActivityViewModel,
        binding: CshPdActivityProductDiscoveryBinding
    ) {
        this.binding = binding
        productViewModel = viewModel
        viewModel.onChipClickListener = this
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // Only a fresh launch builds and adds the fragment. After recreation the fragment manager
        // has already restored it, so it is looked up by container id instead.
        if (instance == null && intent != null) {
            val brand: Brand? = intent?.getParcelableExtra("key_brand")
            if (brand != null) {
                productLineId = brand.productLineId
                categoryFragment = BrandCategoryFragment.newInstance(brand)
            } else {
                // Fallback when no Brand parcelable is passed, and both ids must be positive. For
                // example, brandId 5 with product line -1 (extra missing) creates no fragment and
                // leaves the container empty.
                val brandId: Int? = intent?.getIntExtra(CommonConstant.KEY_ID_BRAND, -1)
                productLineId = intent?.getIntExtra(CommonConstant.KEY_ID_PRODUCT_LINE, -1)
                if (brandId != null && brandId > 0 && productLineId != null && productLineId!! > 0) {
                    categoryFragment = BrandCategoryFragment.newInstance(brandId, productLineId!!)
                }
            }
            categoryFragment?.let {
                mActivityHelper.replaceFragment(
                    this,
                    it,
                    binding.container.id,
                    false
                )
            }
        } else if (instance != null) {
            // The as? cast yields null if the container holds another fragment type, and every
            // later popChip call is then skipped.
            categoryFragment =
                supportFragmentManager.findFragmentById(binding.container.id) as? BrandCategoryFragment
        }

        binding.recyclerChip.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        this.binding.viewModel = productViewModel
        binding.recyclerChip.adapter = productViewModel?.chipAdapter
        val viewModel1 = this.binding.viewModel
        // The observer ignores the emitted value and rereads chipData, so the adapter gets the
        // same stack object on every set.
        viewModel1?.chipData?.let { categoryChips ->
            categoryChips.observe(
                this
            ) { _ ->
                productViewModel
                    ?.chipAdapter?.setData(productViewModel?.chipData?.getValue())
            }
        }
    }

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override val viewModel: Class<ProductActivityViewModel>
        get() = ProductActivityViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.csh_pd_activity_product_discovery

    override fun hasActionBarLayout(): Boolean {
        return false
    }


    /**
     * Empties the stack in place and re-sets it so the chip row clears. The fragment is not told.
     */
    override fun clearFilters() {
        productViewModel?.chipData?.getValue()?.clear()
        productViewModel?.chipData
            ?.setValue(productViewModel?.chipData?.getValue())
    }

    /**
     * Pops from the top until it removes the chip whose categoryId matches the clicked one, so
     * that chip and every chip pushed after it go. For example, with stack [A, B, C], clicking B
     * pops C and then B, leaves [A], and passes B to the fragment.
     */
    override fun popChipFor(chipData: CategoryChip) {

        var categoryChips: Stack<CategoryChip>? = productViewModel?.chipData?.getValue()
        // The early return matters because pop on an empty Stack throws EmptyStackException.
        if (categoryChips.isNullOrEmpty()) return
        var category: CategoryChip?
        do {
            category = null
            // match the CategoryId of chip clicked with the last pushed categoryId
            while (chipData.category.categoryId != category?.category?.categoryId) {
                categoryChips = productViewModel?.chipData?.getValue() ?: continue
                category = categoryChips.pop()
            }
            // keep popping until the last pushed category matches the categoryId of clicked chip
        } while (chipData.category.categoryId != category?.category?.categoryId)
        // Sets the same stack again so observers redraw the shortened row.
        productViewModel?.chipData?.let {
            it.value = productViewModel?.chipData?.value
        }
        categoryFragment?.popChip(category)
    }

    /**
     * Records the category with its position. Setting chipData again afterwards refreshes the chip
     * row.
     */
    fun pushChip(category: Category, index: Int) {
        productViewModel?.chipData?.getValue()?.push(CategoryChip(category, index))
        productViewModel?.chipData
            ?.setValue(productViewModel?.chipData?.getValue())
    }

    override fun applyCategory(categoryProductItem: Category, position: Int?) {
        pushChip(categoryProductItem, position!!)
    }

    /**
     * Only parentPos is stored, as the sort index that getSortOrder returns. The filter and
     * position arguments are not used here.
     */
    override fun applyFilter(filter: ProductFilter, parentPos: Int, position: Int?) {
        productViewModel?.selectedIndex?.setValue(parentPos)
    }

    override fun search(title: String) {
        supportActionBar?.title = title
    }

    override fun setFilters(filter: MutableList<ProductFilter>) {
        productViewModel?.productFilter?.setValue(filter)
    }

    override fun getFilters(): MutableList<ProductFilter>? {
        return productViewModel?.productFilter?.getValue()
    }

    override fun getSortOrder(): Int? {
        return productViewModel?.selectedIndex?.getValue()
    }

    /**
     * Back first undoes the newest chip and tells the fragment about it. It leaves the activity
     * only when no chips remain.
     */
    override fun onBackPressed() {
        if (with(productViewModel?.chipData?.getValue()) {
                this?.isEmpty() == false
            }) {
            val chip = productViewModel?.chipData?.getValue()?.pop()
            productViewModel?.chipData
                ?.setValue(productViewModel?.chipData?.getValue())
            categoryFragment?.popChip(chip)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pairs a category with the position it was chosen at. It has no equals override, so
     * popChipFor matches chips by categoryId rather than by chip identity.
     */
    class CategoryChip(val category: Category, val index: Int)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.csh_pd_menu_product_discovery, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_search) {
            val intent = Activities.ProductSearch.intentTo()
            // Search opens with the current productLineId as an extra, which can be -1 or null as
            // described for that field.
            intent.putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, productLineId)
            startActivity(intent)
            true
        } else super.onOptionsItemSelected(item)
    }
}
