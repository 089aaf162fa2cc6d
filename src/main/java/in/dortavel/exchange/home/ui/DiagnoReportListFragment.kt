/*
 * Shows the user's diagnostic reports as a paged vertical list. onCreateView takes the view model,
 * picks a header button from the SDK config, wires both header buttons, sets up the list and then
 * observes the loading flag. Reports load 30 per page: the first page at start for logged-in
 * users, and later pages from the scroll listener once the last item is visible and no load is
 * running. The hosting activity, if it implements DiagnoReportActionListener, is captured in
 * onAttach and handed to the adapter.
 */
package `in`.dortavel.exchange.home.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.DiagnoReportActionListener
import app.home.listener.ReportBackClickListener
import app.home.listener.ReportCloseClickListener
import app.home.listener.ReportProgressObserver
import app.ui.decor.DiagnoReportAdapter
import app.ui.decor.SpacingItemDecoration
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshDiagnoReportListFragmentBinding
import `in`.dortavel.exchange.home.ui.diagnoreports.DiagnoReportListViewModel

class DiagnoReportListFragment : BaseFragment<CshDiagnoReportListFragmentBinding>() {
    lateinit var binding: CshDiagnoReportListFragmentBinding
    private var listener: DiagnoReportActionListener? = null

    var viewModel: DiagnoReportListViewModel? = null

    companion object {
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshDiagnoReportListFragmentBinding) {
        viewModel = getBaseViewModel(DiagnoReportListViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        val sdkConfig = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
        // A null config or flag counts as false, so the plain close button is shown.
        if (sdkConfig?.enableBackOnHeader == true) {
            binding.toolbar.toolbarCloseBack.visibility = View.VISIBLE
        } else {
            binding.toolbar.toolbarClose.visibility = View.VISIBLE
        }
        // Both buttons get a listener whatever the config picked; only their visibility differs.
        this.binding.toolbar.toolbarClose.setOnClickListener(ReportBackClickListener(this))
        this.binding.toolbar.toolbarCloseBack.setOnClickListener(ReportCloseClickListener(this))
        setupReportsList(binding)
        viewModel?.apply {
            isLoading?.observe(viewLifecycleOwner, ReportProgressObserver<Any>(this@DiagnoReportListFragment))
        }
    }

    override fun getLayoutResId(): Int {
        return  R.layout.csh_diagno_report_list_fragment
    }

    private fun setupReportsList(binding: CshDiagnoReportListFragmentBinding) {
        binding.rvReports.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // onAttach runs before onCreateView, so listener is already set here, or null if the
        // activity does not implement the interface.
        binding.rvReports.adapter = DiagnoReportAdapter(mResourceProvider, listener, false)
        binding.rvReports.isNestedScrollingEnabled = true

        val spaceHeight = resources.getDimensionPixelSize(`in`.dortavel.discovery.R.dimen.csh_space_8dp)
        binding.rvReports.addItemDecoration(SpacingItemDecoration(spaceHeight))

        binding.rvReports.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                binding.rvReports.layoutManager?.run {
                    val visibleItemCount: Int = childCount
                    val totalItemCount: Int = itemCount
                    // The cast relies on the LinearLayoutManager set above; the result is -1 when
                    // nothing is visible, which the check below filters out.
                    val pastVisibleItems: Int = (binding.rvReports.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (viewModel?.isLoading?.value != true) {
                        // For example, 30 items with the first visible at 22 and 8 rows on screen
                        // give 30 >= 30, so the end counts as reached.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Reports are paged 30 at a time
                            if (pastVisibleItems >= 0 && totalItemCount >= 30) {
                                viewModel?.apply {
                                    var reportCount: Int = Int.MAX_VALUE
                                    diagnoReportsCard?.value?.apply { reportCount = size }
                                    // The page index is (count - 1) / 30, so 45 reports ask for
                                    // page 1; with no list yet the count stays Int.MAX_VALUE,
                                    // giving a very large index.
                                    loadReportsCard(30, (reportCount - 1) / 30)
                                }
                            }
                        }
                    }
                }
            }
        })
        if (AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin) {
            viewModel?.loadReportsCard(30, 0)
        } else {
            // Logged-out users get an empty list at once instead of a request.
            viewModel?.diagnoReportsCard?.value = listOf()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is DiagnoReportActionListener) { listener = activity }
    }
}
