/*
 * Shows a pull-to-refresh screen with three friend sections (recommended, subscribed, friends) and
 * a category strip, all fed by FriendViewModel. onViewCreated gets the view model, attaches
 * LiveData observers and starts the first loads. Each list emission swaps in a new RecyclerView
 * adapter or hides an empty section. Data is reloaded with category "0" on every resume, and on
 * pull-to-refresh with the selected category. The binding lives from onCreateView to
 * onDestroyView, and later accesses use safe calls, so callbacks that arrive after the view is
 * gone do nothing.
 */
package com.pridabex.paytalk.sdk.view.chat.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.FriendVO
import com.pridabex.paytalk.sdk.databinding.PfFragmentFriendBinding
import com.pridabex.paytalk.sdk.view.adapter.ChatCategoryAdapter
import com.pridabex.paytalk.sdk.view.adapter.ChatFriendAdapter
import com.pridabex.paytalk.sdk.view.adapter.ChatFriendRecomendAdapter
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    internal var fragmentFriendFragmentBinding: PfFragmentFriendBinding? = null
    private var viewModel: FriendViewModel? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the fragment manager adds it to the
        // container itself.
        fragmentFriendFragmentBinding = PfFragmentFriendBinding.inflate(layoutInflater)
        return fragmentFriendFragmentBinding!!.root
    }

    // A fragment kept on the back stack lets its views go.
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentFriendFragmentBinding = null
    }

    /**
     * The item adapters get this fragment as their click listener, so taps on list rows arrive
     * here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_item -> {
                startActivity(Intent(context, ChannelMainActivity::class.java).apply {
                    (v?.tag as FriendVO).run {
                        putExtra("friendId", friendId)
                        putExtra("SELECTED_TAB_PARAM", if (subscribeYN == "Y") 0 else 0)
                    }
                })
            }

        }

    }


    override fun onResume() {
        super.onResume()
        // The 100 ms post runs only if the binding still exists at resume. On first display this
        // load (flag false) follows the one started in onViewCreated (flag true).
        fragmentFriendFragmentBinding?.swipeRefreshLayout?.postDelayed({
            context?.run {
                viewModel?.loadData(this, "0", false)
            }
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the same view model outlives a view
        // teardown. The observers below use viewLifecycleOwner and are attached again on each
        // onViewCreated.
        viewModel = ViewModelProvider(this)[FriendViewModel::class.java]
        viewModel?.run {
            fragmentFriendFragmentBinding?.run {
                statusData.observe(viewLifecycleOwner) {
                    this@FriendFragment.checkState(it, null, swipeRefreshLayout)
                }
                // The scroll content stays hidden until the first friendList emission makes it
                // visible.
                nestedScrollView.visibility = View.GONE
            }

            recommendList.observe(viewLifecycleOwner) {
                // The view is updated in a coroutine on the main dispatcher. If the view was
                // destroyed first, the null binding makes the block a no-op.
                lifecycleScope.launch(Dispatchers.Main) {
                    fragmentFriendFragmentBinding?.run {
                        // An empty list hides the whole section. A non-empty list gets a fresh
                        // adapter on every emission rather than an update to the old one.
                        if (it.size == 0)
                            layoutRecommend.visibility = View.GONE
                        else {
                            layoutRecommend.visibility = View.VISIBLE
                            recyclerViewRecommend.adapter =
                                ChatFriendRecomendAdapter(this@FriendFragment, this@FriendFragment.context, "N", it)
                        }
                    }
                }
            }

            subscribeList.observe(viewLifecycleOwner) {
                lifecycleScope.launch(Dispatchers.Main) {
                    fragmentFriendFragmentBinding?.run {
                        if (it.size == 0)
                            layoutSubscription.visibility = View.GONE
                        else {
                            layoutSubscription.visibility = View.VISIBLE
                            recyclerViewSubscrive.adapter =
                                ChatFriendAdapter(this@FriendFragment, this@FriendFragment.context, "Y", it)
                        }
                    }
                }
            }

            friendList.observe(viewLifecycleOwner) {
                lifecycleScope.launch(Dispatchers.Main) {
                    fragmentFriendFragmentBinding?.run {
                        if (it.size == 0)
                            layoutFriend.visibility = View.GONE
                        else {
                            layoutFriend.visibility = View.VISIBLE
                            recyclerViewFriend.adapter =
                                ChatFriendAdapter(this@FriendFragment, this@FriendFragment.context, "N", it)
                        }
                        // This runs even when the friend list is empty, so the first friendList
                        // emission always reveals the content.
                        nestedScrollView.visibility = View.VISIBLE
                    }
                }
            }

            fragmentFriendFragmentBinding?.swipeRefreshLayout?.setOnRefreshListener(this@FriendFragment)

            fragmentFriendFragmentBinding?.swipeRefreshLayout?.postDelayed({
                context?.run {
                    loadData(this, "0", true)
                }
            }, 100)


            categoryList.observe(viewLifecycleOwner) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // this@run is the FriendViewModel, which is handed to the category adapter.
                    fragmentFriendFragmentBinding?.recyclerviewCategory?.adapter = ChatCategoryAdapter(context, it, this@run)
                }
            }

            context?.run {
                // The category list is requested once per view creation, not on resume or refresh.
                loadCategoryList(this)
            }

            // Each category selection loads that category's data through loadDBData.
            friendCategoryVO.observe(viewLifecycleOwner) {
                context?.run {
                    loadDBData(this, it.friendCategoryId)
                }
            }
        }

    }

    override fun onRefresh() {
        context?.run {
            // Refresh reloads the currently selected category. Until a category has been chosen,
            // the id passed is null.
            viewModel?.loadData(this, viewModel?.friendCategoryVO?.value?.friendCategoryId, true)
        }
    }
}
