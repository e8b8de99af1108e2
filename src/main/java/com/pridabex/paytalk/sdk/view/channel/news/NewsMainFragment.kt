/*
 * Shows a paged news feed in a RecyclerView with pull-to-refresh. Once the view exists, the
 * fragment builds a NewsAdapter with two callbacks: one for loading pages and one for clicks. It
 * then observes NewsViewModel.newsData and pushes each emitted list into the adapter. About 100 ms
 * later it asks the view model for page 0. The adapter requests later pages through
 * requestNextPage, which calls the same loadMainNews method.
 */
package com.pridabex.paytalk.sdk.view.channel.news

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfNewsMainFragmentBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.NewsAdapter
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity
import com.pridabex.paytalk.sdk.view.dialog.MenuDialog
import com.pridabex.paytalk.sdk.view.dialog.PoliceDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsMainFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    companion object {
        fun newInstance() : NewsMainFragment {
            return NewsMainFragment()
        }
    }

    /**
     * Passed to NewsAdapter, which decides from it when to ask for the next page.
     */
    private val PAGE_SIZE : Int = 10
    private var newsMainFragmentBinding: PfNewsMainFragmentBinding? = null
    private val mHandler = Handler(Looper.getMainLooper())
    var newsAdapter: NewsAdapter? = null
    private var newsViewModel : NewsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        newsMainFragmentBinding = PfNewsMainFragmentBinding.inflate(inflater, container, false)
        return newsMainFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is given this fragment, so the view model is scoped to the fragment rather
        // than the activity.
        newsViewModel = ViewModelProvider(this)[NewsViewModel::class.java]
        newsMainFragmentBinding?.run {
            // When no activity is attached, no listeners, adapter or first load are set up.
            activity?.let { act ->
                swipeRefreshLayout.setOnRefreshListener(this@NewsMainFragment)
                newsAdapter = NewsAdapter(PAGE_SIZE, { page ->
                    requestNextPage(page)
                }, { view, item ->
                    adapterOnClick(view, item)
                })

                listView.run {
                    layoutManager = LinearLayoutManager(act)
                    adapter = newsAdapter
                }

                newsViewModel?.run {
                    newsData.observe(viewLifecycleOwner) { data ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The nested posts queue the list update behind work already pending
                            // for both views. The full notify after submitList then rebinds every
                            // row.
                            swipeRefreshLayout.post {
                                listView.post {
                                    newsAdapter?.submitList(data.news)
                                    newsAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Load the first page shortly after the view is laid out
                    swipeRefreshLayout.postDelayed({
                        loadMainNews(act, 0) }, 100)
                }
            }
        }
    }

    private fun adapterOnClick(view: View?, news: News.NewsItem) {
        Logger.d("adapterOnClick($news)")
        // Routes by which child view in the row was tapped. A null view or any other id does
        // nothing.
        if(view?.id == R.id.logoLayout) {
            val intent = Intent(context, ChannelMainActivity::class.java).apply {
                // Opens the channel screen with tab index 1 preselected.
                putExtra("SELECTED_TAB_PARAM", 1)
            }
            startActivity(intent)
        }else if(view?.id == R.id.replyContentLayout || view?.id == R.id.btnShowReply) {
            val intent = Intent(context, ReplyListActivity::class.java)
            startActivity(intent)
        }else if(view?.id == R.id.btnMenu) {
            val menuDialog = MenuDialog(1, this)
            menuDialog.show(parentFragmentManager, "MenuDialog")
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Only the ll_police id is handled; clicks on any other view are ignored.
            R.id.ll_police -> {
                val policeDialog = PoliceDialog()
                policeDialog.show(parentFragmentManager, "PoliceDialog")
            }
        }
    }

    private fun requestNextPage(page: Int) {
        // A page request made while detached from an activity is dropped.
        activity?.let { act ->
            newsViewModel?.loadMainNews(act, page)
        }
    }

    override fun onRefresh() {
        // Refresh does not reload data; it only hides the spinner 2000 ms after the swipe.
        mHandler.postDelayed({ newsMainFragmentBinding?.swipeRefreshLayout?.isRefreshing = false }, 2000)
    }
}
