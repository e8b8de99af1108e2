/*
 * Shows a list of replies in a bottom sheet. onCreateView inflates the layout, and onViewCreated
 * wires the list, the ReplyViewModel and the sheet behavior. The view model's reply LiveData is
 * observed before loading starts. Each emitted list is handed to ReplyAdapter in a runnable posted
 * to the list view. A second posted runnable expands the sheet after the dialog has attached its
 * view.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridabex.paytalk.data.Reply
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfReplyDialogFragmentBinding
import com.pridabex.paytalk.sdk.utils.DisplayUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.ReplyAdapter
import com.pridabex.paytalk.sdk.view.custom.OnViewGlobalLayoutListener
import com.pridabex.paytalk.sdk.view.custom.SpacesItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplyDialogFragment: BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): ReplyDialogFragment {
            return ReplyDialogFragment()
        }
    }

    /**
     * Null until onCreateView runs, so later code reaches it only through safe calls.
     */
    private var replyDialogFragmentBinding: PfReplyDialogFragmentBinding? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Public so code outside the fragment can reach it; it is created in onViewCreated.
     */
    var replyAdapter: ReplyAdapter? = null
    private var replyViewModel: ReplyViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        replyDialogFragmentBinding = PfReplyDialogFragmentBinding.inflate(inflater, container, false)
        return replyDialogFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives configuration changes along with it.
        replyViewModel = ViewModelProvider(this).get(ReplyViewModel::class.java)

        replyDialogFragmentBinding?.let {
            // Setup runs only when both the binding and the host activity exist. The listener gets
            // two thirds of the screen height by integer math, for example 1920 * 2 / 3 = 1280 px.
            activity?.let { ac ->
                it.listView.viewTreeObserver.addOnGlobalLayoutListener(
                    OnViewGlobalLayoutListener(it.listView, DisplayUtil.getScreenHeight(ac) * 2 / 3))

                // Item clicks from the adapter are routed to adapterOnClick.
                replyAdapter = ReplyAdapter { data -> adapterOnClick(data) }
                it.listView.layoutManager = LinearLayoutManager(ac)
                it.listView.addItemDecoration(SpacesItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_10)))
                it.listView.adapter = replyAdapter

                // The observer is tied to viewLifecycleOwner, so it stops receiving lists once the
                // view is destroyed.
                replyViewModel?.let { replyData ->
                    replyData.getReplyData().observe(viewLifecycleOwner) { it1 ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Posting puts the update after any layout pass already queued on the
                            // list.
                            it.listView.post {
                                replyAdapter?.submitList(it1)
                                replyAdapter?.notifyDataSetChanged()
                                // The replies arrive after the sheet opens: show the newest.
                                it.listView.scrollToPosition(it1.size - 1)
                            }
                        }
                    }
                    // Loading starts only after the observer is registered, so its result reaches
                    // the adapter.
                    replyData.loadReply(ac, 0)
                }

                // Open the sheet fully expanded and scroll to the newest reply
                it.listView.post {
                    // design_bottom_sheet is the Material container that holds this fragment's
                    // view inside the dialog.
                    val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet!!)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, dragging the sheet down hides it instead of stopping
                    // at the peek height.
                    behavior.skipCollapsed = true
                    // This runs once, at the first layout. Lists that arrive later are scrolled by
                    // the observer instead.
                    it.listView.layoutManager!!.scrollToPosition((replyAdapter?.itemCount!! - 1))
                }
            }
        }
    }

    /**
     * Only logs the clicked reply.
     */
    private fun adapterOnClick(reply: Reply) {
        Logger.d("adapterOnClick($reply)")
    }
}
