/*
 * Shows a paged list of contents, with the adapter in like mode and pull-to-refresh. onViewCreated
 * settles the content type, builds the adapter, observes the view model's contentsData and, 100 ms
 * later, asks for the first page at offset 0. The adapter then asks for later pages through
 * requestNextPage. Each emitted list replaces the adapter's list on the main thread and toggles
 * the noData view. Tapping a row's like button removes that row from the adapter.
 */
package com.pridabex.paytalk.sdk.view.channel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.data.Content
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfMyLikeFragmentBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.MyContentAdapter
import com.pridabex.paytalk.sdk.view.custom.SpacesItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyLikeFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Bundle key for an Int content type. newInstance sets no arguments, so fragments made by
         * it fall back to type 2.
         */
        val PARAM_TYPE  = "type"

        fun newInstance() = MyLikeFragment()
    }

    private var myLikeViewModel: MyLikeViewModel? = null
    private val mHandler = Handler(Looper.getMainLooper()!!)
    private var myLikeFragmentBinding : PfMyLikeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        myLikeFragmentBinding = PfMyLikeFragmentBinding.inflate(inflater, container, false)
        return myLikeFragmentBinding?.root
    }

    private val PAGE_SIZE = 20

    var myContentAdapter: MyContentAdapter? = null

    private var type: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so a recreated view gets the same view model
        // and its data.
        myLikeViewModel  = ViewModelProvider(this).get(MyLikeViewModel::class.java)

        // A missing or zero type falls back to type 2
        arguments?.let {
            type = it.getInt(PARAM_TYPE, 0)
            if(type == 0)
                type = null
        }

        // This also covers arguments being null. For example, type 5 is kept, while 0 or a missing
        // bundle gives 2.
        if(type == null) {
            type = 2
        }

        myLikeFragmentBinding?.let { r ->
            activity?.let { mActivity ->
                with(r.swipeRefreshLayout) {
                    setOnRefreshListener(this@MyLikeFragment)
                }

                // The adapter pages in chunks of PAGE_SIZE (20) and calls nextPage with the
                // offset to load next.
                myContentAdapter = MyContentAdapter(
                    PAGE_SIZE, nextPage = { requestNextPage(it) },
                    isScrap = false,
                    isLike = true,
                    onClick = { view, content, position -> adapterOnClick(view, content, position) })

                with(r.listView) {
                    layoutManager = LinearLayoutManager(mActivity)
                    addItemDecoration(
                        SpacesItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_10))
                    )
                    adapter = myContentAdapter
                }

                myLikeViewModel?.let { viewModel ->
                    viewModel.contentsData.observe(viewLifecycleOwner, Observer {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Posting to the list runs the update after its pending layout. An
                            // empty list shows noData but leaves the current rows in place.
                            r.listView.post {
                                if (it.size > 0) {
                                    myContentAdapter?.submitList(it)
                                    myContentAdapter?.notifyDataSetChanged()
                                    r.noData.visibility = View.INVISIBLE
                                }
                                else {
                                    r.noData.visibility = View.VISIBLE
                                }
                            }
                        }
                    })
                    // type is non-null here, coming either from arguments or from the default of
                    // 2.
                    r.swipeRefreshLayout?.postDelayed({
                        viewModel.loadMyContents(mActivity, type, 0)
                    }, 100L)
                }
            }
        }
    }

    /**
     * Every click is logged. Only btnLike acts: it drops the row at position from the adapter
     * without calling the view model.
     */
    private fun adapterOnClick(v: View?, content: Content, position: Int){
        Logger.d("adapterOnClick($content)")
        v?.let {
            when (it.id) {
                R.id.btnLike -> {
                    if(myLikeViewModel != null) {
                        myContentAdapter?.removeItem(position)
                    }
                }
            }
        }
    }

    /**
     * The offset comes from the adapter, and nothing loads once the fragment has no activity.
     */
    private fun requestNextPage(offset: Int){
        activity?.let { mActivity ->
            myLikeViewModel?.loadMyContents(mActivity, type, offset)
        }
    }

    /**
     * A refresh does not reload the list; it only clears the spinner after 2000 ms, and if the
     * binding is gone by then the call does nothing.
     */
    override fun onRefresh() {
        mHandler?.postDelayed({
            myLikeFragmentBinding?.swipeRefreshLayout?.isRefreshing = false
        }, 2000L)
    }
}
