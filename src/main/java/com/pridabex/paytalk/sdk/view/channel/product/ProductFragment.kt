/*
 * Shows a friend's products in one RecyclerView that switches between a two-column grid and a
 * single-column list, with ProductViewModel supplying the data. onActivityCreated reads friendId
 * from the host activity's intent. It then builds both layout managers and both decorations, wires
 * the adapter and observes four LiveData streams, and only then schedules the first page load. The
 * adapter calls back into requestNextPage for paging and into adapterOnClick for taps, and
 * swipe-to-refresh resets the adapter's page before reloading page 0. A like tap stores the tapped
 * product, and the likeStatusData observer flips that product once the server reports success.
 */
package com.pridabex.paytalk.sdk.view.channel.product

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.data.Product
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfProductFragmentBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.adapter.HomeProductAdapter
import com.pridabex.paytalk.sdk.view.custom.SpacesItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): ProductFragment = ProductFragment()
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var productFragmentBinding: PfProductFragmentBinding? = null
    private var viewModel: ProductViewModel? = null
    internal var homeProductAdapter: HomeProductAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var gridItemDecoration: SpacesItemDecoration? = null
    private var listItemDecoration: SpacesItemDecoration? = null
    private val PAGE_SIZE: Int = 20
    /**
     * Read once from the "friendId" intent extra; while it is null, setup, paging and refresh all
     * return early, so nothing is ever loaded.
     */
    private var friendId: String? = null
    internal var selectedProduct: Product? = null
    private var selectedPosition: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        productFragmentBinding = PfProductFragmentBinding.inflate(inflater, container, false)
        return productFragmentBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        val activity = getActivity()
        friendId = activity?.getIntent()?.getStringExtra("friendId")
        // Setup needs both an attached activity and a non-null friendId; if either is missing, no
        // listener, adapter or observer is attached.
        activity?.let { _ ->
            val friendId = friendId ?: return
            productFragmentBinding?.let { binding ->
                binding.swipeRefreshLayout.setOnRefreshListener(this)
                gridLayoutManager = GridLayoutManager(activity, 2)
                linearLayoutManager = LinearLayoutManager(activity)

                // Both decorations are built once here and reused by the layout toggle, so
                // switching back and forth never creates new ones.
                gridItemDecoration = SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_10), resources.getDimensionPixelSize(R.dimen.dp_10), 2)
                listItemDecoration = SpacesItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_12), 1)


                // The list starts as a grid, which matches the adapter's viewType 1 that the
                // layout button checks.
                Unit.also { binding.listView.layoutManager = gridLayoutManager }
                // The grid decoration becomes the last decoration, and the toggle relies on this
                // when it removes the decoration at the last index.
                binding.listView.addItemDecoration(gridItemDecoration!!)

                // The adapter gets the page size, a callback that takes the next page number, and
                // a click callback with the tapped view, product and position.
                homeProductAdapter = HomeProductAdapter(
                    PAGE_SIZE,
                    { this.requestNextPage(it) },
                    { view, product, position -> adapterOnClick(view, product, position) }
                )


                Unit.also { binding.listView.adapter = homeProductAdapter }

                viewModel?.let { model ->
                    model.statusData.observe(viewLifecycleOwner) {
                        // No success block is passed here; the swipe layout is handed to
                        // checkState along with each load status.
                        checkState(it, null, binding.swipeRefreshLayout)
                    }

                    model.likeStatusData.observe(viewLifecycleOwner) {
                        checkState(it, null, null) {
                            // Runs only when the like request succeeds, and flips the flag in
                            // place on the product saved by the last like tap. A second tap before
                            // the first reply arrives replaces that saved product. The product is
                            // then let go, so a success that a new view's observer is handed again
                            // flips nothing.
                            if (selectedProduct?.likeYn == "Y") selectedProduct?.likeYn = "N"
                            else selectedProduct?.likeYn = "Y"
                            selectedProduct = null

                            // Reposts the current list so the productData observer runs again and
                            // redraws the toggled like state.
                            model.productData.postValue(model.productData.value)
                        }
                    }

                    model.isMoreData.observe(viewLifecycleOwner) { isMoreData ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Controls whether the adapter may ask for further pages.
                            homeProductAdapter?.mIsPageLoadEnable = isMoreData
                        }
                    }

                    model.productData.observe(viewLifecycleOwner) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The nested posts delay the submit until both views have run their
                            // pending work.
                            binding.swipeRefreshLayout.post {
                                binding.listView.post {
                                    homeProductAdapter?.submitList(it)
                                    // A full rebind is forced, so a repost of the same list (as
                                    // after a like toggle, where only a field changed in place)
                                    // still redraws.
                                    Unit.also { homeProductAdapter?.notifyDataSetChanged() }
                                }
                            }
                        }
                    }

                    // The first load of page 0 waits 100 ms, after all observers above are
                    // registered.
                    binding.swipeRefreshLayout.postDelayed({
                        model.loadList(activity, friendId, 0)
                    }, 100)
                }

                binding.btnLayout.setOnClickListener {
                    homeProductAdapter?.let { adapter ->
                        if (adapter.viewType == 1) {
                            binding.listView.layoutManager = linearLayoutManager
                            // This removes the last decoration, which is the one the previous
                            // setup or toggle added, before adding the other mode's decoration.
                            binding.listView.removeItemDecorationAt(binding.listView.itemDecorationCount - 1)
                            binding.listView.addItemDecoration(listItemDecoration!!)
                            adapter.viewType = 2
                            binding.btnLayout.setImageResource(R.drawable.btn_grid_view_2)
                        }
                        else {
                            binding.listView.layoutManager = gridLayoutManager
                            binding.listView.removeItemDecorationAt(binding.listView.itemDecorationCount - 1)
                            binding.listView.addItemDecoration(gridItemDecoration!!)
                            adapter.viewType = 1
                            binding.btnLayout.setImageResource(R.drawable.btn_grid_view)
                        }

                        // Every item is rebound because the item layout depends on the adapter's
                        // viewType.
                        Unit.also { adapter.notifyDataSetChanged() }
                    }
                }

            }
        }

    }

    /**
     * Chooses the action by the id of the tapped view: rootLayout opens WebViewActivity with
     * businessName as the title and purl as the url, btnLike sends a like request, and any other
     * id does nothing.
     */
    private fun adapterOnClick(v: View?, product: Product, position: Int) {
        Logger.d(String.format("adapterOnClick(%s)", product))

        val activity = getActivity()
        activity?.let { _ ->
            when (v?.id) {
                R.id.rootLayout -> {
                    val webviewIntent = Intent(activity, WebViewActivity::class.java)
                    webviewIntent.putExtra("title", product.businessName)
                    webviewIntent.putExtra("url", product.purl)
                    startActivity(webviewIntent)
                }

                R.id.btnLike -> {
                    // Stored before the request is sent, so the likeStatusData observer knows
                    // which product to flip when the reply arrives.
                    selectedProduct = product
                    selectedPosition = position
                    viewModel?.let { model ->
                        val goodsId = product.goodsId!!
                        // "Y" means the product is already liked, so the tap removes the like; any
                        // other value, including null, posts a new like.
                        if (product.likeYn == "Y") model.deleteLike(activity, goodsId)
                        else model.postLike(activity, goodsId)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards the page number the adapter asks for to loadList; it does nothing when the fragment
     * is detached or friendId is null.
     */
    private fun requestNextPage(page: Int) {
        val activity = getActivity()
        activity?.let { _ ->
            val friendId = friendId ?: return
            viewModel?.loadList(activity, friendId, page)
        }
    }

    override fun onRefresh() {
        val activity = getActivity()
        activity?.let { _ ->
            val friendId = friendId ?: return
            // The adapter's page counter goes back to 0 together with the reload, so later paging
            // starts again after the first page.
            homeProductAdapter?.mPage = 0
            viewModel?.loadList(activity, friendId, 0)
        }
    }

}
