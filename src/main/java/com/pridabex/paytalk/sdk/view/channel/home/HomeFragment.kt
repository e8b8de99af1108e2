/*
 * Builds the channel home screen: a two-column news grid, a paged chatbot banner with an
 * indicator, and two collapsible business-info sections. Once the host activity exists, it wires
 * adapters and click listeners onto the view binding, then observes the HomeViewModel's news
 * LiveData before asking it to load, so list updates arrive only through that observer. Tapping a
 * news item opens a detail activity, tapping a chatbot page opens a web address, and the news
 * button asks the ChannelActivity to switch tabs. Pull-to-refresh only clears the spinner after a
 * delay.
 */
package com.pridabex.paytalk.sdk.view.channel.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfHomeFragmentBinding
import com.pridabex.paytalk.sdk.view.adapter.ChatbotAdapter
import com.pridabex.paytalk.sdk.view.adapter.HomeNewsAdapter
import com.pridabex.paytalk.sdk.view.channel.ChannelActivity
import com.pridabex.paytalk.sdk.view.channel.news.NewsDetailActivity
import com.pridabex.paytalk.sdk.view.custom.SpacesItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var viewModel: HomeViewModel? = null
    var homeNewsAdapter: HomeNewsAdapter? = null
    private var chatbotAdapter: ChatbotAdapter? = null
    /**
     * Bound to the main looper, so the delayed spinner reset in onRefresh runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set in onCreateView and null before then, which is why onRefresh checks it before use.
     */
    private var homeFragmentBinding: PfHomeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        homeFragmentBinding = PfHomeFragmentBinding.inflate(inflater, container, false)
        return homeFragmentBinding?.root
    }

    /**
     * All wiring is skipped when either the activity or the binding is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val homeActivity = activity

        homeActivity?.let { activity ->
            homeFragmentBinding?.let { binding ->
                binding.swipeRefreshLayout.setOnRefreshListener(this)
                // Two spans per row; the same count of 2 is passed to SpacesItemDecoration as its
                // third argument.
                val gridManager = GridLayoutManager(activity, 2)
                binding.newsList.apply {
                    layoutManager = gridManager
                    // Both spacing arguments read the same dp_10 dimension, converted to pixels
                    // for the current screen density.
                    addItemDecoration(SpacesItemDecoration(this@HomeFragment.resources.getDimensionPixelSize(R.dimen.dp_10)
                            , this@HomeFragment.resources.getDimensionPixelSize(R.dimen.dp_10), 2))
                    homeNewsAdapter = HomeNewsAdapter { news: News.NewsItem -> this@HomeFragment.adapterOnClick(news) }
                    adapter = homeNewsAdapter
                }

                binding.chatbotPager.apply {
                    chatbotAdapter = ChatbotAdapter { this@HomeFragment.chatbotAdapterOnClick() }
                    adapter = chatbotAdapter
                    currentItem = 0
                }

                binding.chatbotIndicator.setViewPager2(binding.chatbotPager)

                // remove highlight in any textView click
                binding.basicInfo.highlightColor = 0

                viewModel?.apply {
                    // Tied to the view lifecycle, so the observer is removed when the view is
                    // destroyed. Posting to newsList queues the submit behind work already on the
                    // UI thread's queue.
                    newsData.observe(viewLifecycleOwner, Observer {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.newsList.post {
                                homeNewsAdapter?.submitList(it)
                                homeNewsAdapter?.notifyDataSetChanged()
                            }
                        }
                    })
                    // The observer is registered first, and the activity is passed as the Context.
                    loadNews(activity)
                }

                // The cast assumes the host is a ChannelActivity; any other host throws
                // ClassCastException.
                binding.btnOpenNews.setOnClickListener {
                    (activity as ChannelActivity).openTab(1)
                }

                // Any state other than VISIBLE counts as closed, so the first tap always opens the
                // section; the arrow image tracks the new state.
                binding.btnOpenSiteBusinessInfo.setOnClickListener {
                    if (binding.siteBusinessInfo.visibility != View.VISIBLE) {
                        binding.siteBusinessInfo.visibility = View.VISIBLE
                        binding.openSiteBusinessInfoArrow.setImageResource(R.drawable.up_arrow)
                    } else {
                        binding.siteBusinessInfo.visibility = View.GONE
                        binding.openSiteBusinessInfoArrow.setImageResource(R.drawable.down_arrow)
                    }
                }

                binding.btnOpenBusinessInfo.setOnClickListener {
                    if (binding.businessInfo.visibility != View.VISIBLE) {
                        binding.businessInfo.visibility = View.VISIBLE
                        binding.openBusinessInfoArrow.setImageResource(R.drawable.up_arrow)
                        // Posted so the scroll runs after the newly shown section is laid out;
                        // scrolling at once would use the old content height.
                        binding.scrollView.post { binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                    } else {
                        binding.businessInfo.visibility = View.GONE
                        binding.openBusinessInfoArrow.setImageResource(R.drawable.down_arrow)
                    }
                }
            }
        }
    }

    /**
     * Starts NewsDetailActivity with a plain intent that carries no extras.
     */
    private fun adapterOnClick(news: News.NewsItem) {
        activity?.apply {
            startActivity(Intent(this, NewsDetailActivity::class.java))
        }
    }

    private fun chatbotAdapterOnClick() {
        activity?.apply {
            // ACTION_VIEW hands the address to whichever app resolves it; if none does,
            // startActivity throws ActivityNotFoundException.
            val counselIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://google.co.kr"))
            startActivity(counselIntent)
        }
    }

    /**
     * Nothing is reloaded: after 2000 ms the spinner is stopped, but only if the binding is still
     * set.
     */
    override fun onRefresh() {
        mHandler.postDelayed(Runnable { if (homeFragmentBinding != null) homeFragmentBinding!!.swipeRefreshLayout.setRefreshing(false) }, 2000)
    }
}
