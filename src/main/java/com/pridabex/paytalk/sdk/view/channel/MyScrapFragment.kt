/*
 * Shows one scrap list backed by MyScrapViewModel. onViewCreated wires MyContentAdapter with the
 * page size and two callbacks. It observes contentsData and schedules page 0. The adapter asks for
 * further pages through requestNextPage, which appends via the view model. The observer then
 * resubmits the whole list or shows the empty view. Pull-to-refresh only hides its spinner after a
 * delay.
 */
package com.pridabex.paytalk.sdk.view.channel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pridabex.paytalk.data.Content
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfMyScrapFragmentBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.MyContentAdapter
import com.pridabex.paytalk.sdk.view.custom.SpacesItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyScrapFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var myScrapFragmentBinding: PfMyScrapFragmentBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so each fragment instance keeps its
     * own list.
     */
    private var myScrapViewModel: MyScrapViewModel? = null

    /**
     * Passed unchanged to loadMyContents, where null means every item type.
     */
    private var type: Int? = null
    var myContentAdapter: MyContentAdapter? = null
    /**
     * Matches the 20 items the view model generates per page.
     */
    private val PAGE_SIZE = 20

    companion object {
        /**
         * newInstance sets no arguments, so arguments is null, type stays null and the list is
         * unfiltered.
         */
        val PARAM_TYPE = "type"
        fun newInstance(): MyScrapFragment = MyScrapFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        myScrapFragmentBinding = PfMyScrapFragmentBinding.inflate(inflater, container, false)
        return myScrapFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myScrapViewModel = ViewModelProvider(this).get(MyScrapViewModel::class.java)

        // A type of 0 means no filter
        this.type = arguments?.getInt(PARAM_TYPE, 0)
        if (this.type == 0) this.type = null

        myScrapFragmentBinding?.let {
            // Setup only happens while the fragment is attached to an activity.
            activity?.let { activity ->
                it.swipeRefreshLayout.setOnRefreshListener(this)
                myContentAdapter = MyContentAdapter(
                    PAGE_SIZE, ::requestNextPage,
                    true, false, ::adapterOnClick)
                it.listView.layoutManager = LinearLayoutManager(activity)
                it.listView.addItemDecoration(SpacesItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_10)))
                it.listView.adapter = myContentAdapter
                myScrapViewModel?.let { model ->
                    model.contentsData.observe(viewLifecycleOwner) { data ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            it.listView.post {
                                if (data.size > 0) {
                                    myContentAdapter?.submitList(data)
                                    // The same list instance is reposted each time, so a full
                                    // rebind is forced whatever submitList decides.
                                    myContentAdapter?.notifyDataSetChanged()
                                    it.noData.visibility = View.INVISIBLE
                                }
                                else {
                                    // An empty list leaves earlier adapter contents in place and
                                    // only reveals noData.
                                    it.noData.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // The first page (0) loads 100 ms after setup, using this fragment's type.
                    it.swipeRefreshLayout.postDelayed({
                        model.loadMyContents(activity, this.type, 0)
                    }, 100)
                }
            }
        }
    }

    private fun adapterOnClick(view: View?, item: Content, position: Int) {
        Logger.d("adapterOnClick($item)")
        when(view?.id) {
            R.id.btnUnScrap -> {
                myScrapViewModel?.let {
                    // Removes the row from the adapter only; contentsData still holds the item.
                    myContentAdapter?.removeItem(position)
                }
            }
            else -> { }
        }
    }

    /**
     * next is the page index chosen by the adapter; nothing happens while detached.
     */
    private fun requestNextPage(next: Int) {
        activity?.let { myScrapViewModel?.loadMyContents(it, type, next) }
    }

    override fun onRefresh() {
        // No reload occurs; the indicator clears 2000 ms later on the main thread.
        mHandler.postDelayed({
            myScrapFragmentBinding?.let {
                it.swipeRefreshLayout.isRefreshing = false
            }
        }, 2000)
    }
}
