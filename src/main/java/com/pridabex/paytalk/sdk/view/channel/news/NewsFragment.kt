/*
 * Lists a channel's news items page by page. onViewCreated reads the channel id and an optional
 * news index from the host activity's intent. It builds a NewsAdapter whose callbacks route
 * next-page requests and row clicks back here, observes the view model's newsData and loads page
 * 0. Each emission replaces the adapter's list, and on the first page only it scrolls to the
 * selected index. Row taps open the reply list or a menu dialog, and a tap on ll_police opens the
 * police dialog.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfNewsFragmentBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.NewsAdapter
import com.pridabex.paytalk.sdk.view.dialog.MenuDialog
import com.pridabex.paytalk.sdk.view.dialog.PoliceDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        // Takes no arguments; the fragment reads its inputs from the host activity's intent
        // instead of fragment arguments.
        fun newInstance() = NewsFragment()

        // Intent extra key for the index to scroll to; a missing extra reads as 0, which
        // onViewCreated turns into no selection.
        const val SELECTED_NEWS_PARAM = "SELECTED_NEWS_PARAM"
    }
    private var newsFragmentBinding: PfNewsFragmentBinding? = null
    private var newsViewModel: NewsViewModel? = null
    var newsAdapter: NewsAdapter? = null
    private var channelId: String? = null
    /**
     * Null means no target row; otherwise it is the adapter position scrolled to once the first
     * page arrives.
     */
    var selectedNewsId: Int? = null

    /**
     * Passed to NewsAdapter along with the next-page callback.
     */
    private val PAGE_SIZE = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        newsFragmentBinding = PfNewsFragmentBinding.inflate(inflater, container, false)
        return newsFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model belongs to the fragment and is not shared
        // with the activity.
        newsViewModel = ViewModelProvider(this)[NewsViewModel::class.java]

        // channelId is force-unwrapped in every loadNews call, so the host intent must carry
        // SELECTED_CHANNEL_ID or those calls throw NullPointerException.
        channelId = activity?.intent?.getStringExtra("SELECTED_CHANNEL_ID")
        selectedNewsId = activity?.intent?.getIntExtra(
            SELECTED_NEWS_PARAM, 0)

        // 인덱스값 로 직접 넣어줄경우 0값이 들어옴
        // 초기에 null값일 경우 0으로 보내주는데, 0은 되지 않도록 null처리
        if(selectedNewsId == 0) selectedNewsId = null

        newsFragmentBinding?.let { binding ->
            activity?.let {
                binding.swipeRefreshLayout.setOnRefreshListener(this@NewsFragment)

                // The first lambda receives the page number to fetch, and the second receives the
                // tapped view and its item.
                newsAdapter = NewsAdapter(PAGE_SIZE, {nextPage -> requestNextPage(nextPage) }, { v, item -> adapterOnClick(v, item)})

                binding.listView.layoutManager = LinearLayoutManager(it)
                binding.listView.adapter = newsAdapter

                newsViewModel?.newsData?.observe(viewLifecycleOwner, Observer {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // post queues the update on the list's message queue, so it runs after any
                        // layout pass already in progress.
                        binding.listView.post {
                            // Read before submitList replaces the list. The first emission sees an
                            // empty list and gets true; later emissions get false.
                            val firstPage = newsAdapter?.currentList.isNullOrEmpty()
                            newsAdapter?.submitList(it.news)
                            // Forces every row to rebind, not only the rows that differ.
                            newsAdapter?.notifyDataSetChanged()

                            // 특정 메시지 IDX로 바로 스크롤, on the first page only, so later pages
                            // keep the user's place
                            selectedNewsId?.takeIf { firstPage }?.let { idx ->
                                binding.listView.scrollToPosition(idx)
                            }
                        }
                    }
                })
                // Starts at page 0; later pages arrive through requestNextPage.
                newsViewModel?.loadNews(it, channelId!!, selectedNewsId, 0)
            }
        }

    }

    private fun adapterOnClick(view: View?, news: News.NewsItem) {
        Logger.d("adapterOnClick(${news})")
        // Dispatches on the id of the tapped child view, so one callback serves the reply area,
        // the reply button and the menu button.
        when(view?.id) {
            R.id.replyContentLayout -> {
                // The reply area and the reply button both open ReplyListActivity without extras.
                var intent = Intent(context, ReplyListActivity::class.java)
                startActivity(intent)
            }

            R.id.btnShowReply -> {
                var intent = Intent(context, ReplyListActivity::class.java)
                startActivity(intent)
            }

            R.id.btnMenu -> {
                val menuDialog = MenuDialog(1, this@NewsFragment)
                menuDialog.show(parentFragmentManager, "MenuDialog")
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ll_police -> {
                val policeDialog = PoliceDialog()
                policeDialog.show(parentFragmentManager, "PoliceDialog")
            }
        }
    }

    private fun requestNextPage(page: Int) {
        activity?.let {
            // Later pages reuse the same channel and selected id, and only the page number from
            // the adapter changes.
            newsViewModel?.loadNews(it, channelId!!, selectedNewsId, page)
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh does not reload the list; it only hides the spinner 2000 ms later
        // through the main-looper handler.
        mHandler.postDelayed({ newsFragmentBinding?.swipeRefreshLayout?.isRefreshing = false }, 2000)
    }
}
