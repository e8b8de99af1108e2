/*
 * Shows a post's text, which can expand and collapse, above a paged list of replies and a reply
 * input bar. onCreate wires it all up: the view model's reply LiveData feeds ReplyListAdapter, and
 * the adapter calls back into requestNextPage for more pages and into adapterOnClick for item
 * clicks. adapterOnClick stores the clicked reply and its position, and onClick reads them later
 * for edit and delete, so an item click must come first. The activity is passed to MenuDialog and
 * also implements View.OnClickListener, routing clicks by view id.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridabex.paytalk.data.Reply
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfActivityReplylistBinding
import com.pridabex.paytalk.sdk.extensions.applyEllipsize
import com.pridabex.paytalk.sdk.extensions.applyStyleSharpTag
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.ReplyListAdapter
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView
import com.pridabex.paytalk.sdk.view.dialog.MenuDialog
import com.pridabex.paytalk.sdk.view.dialog.PoliceDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplyListActivity : AppCompatActivity(), View.OnClickListener {

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private var activityReplylistBinding: PfActivityReplylistBinding? = null
    internal var replyListAdapter: ReplyListAdapter? = null
    private var replyViewModel: ReplyViewModel? = null
    /**
     * Reply last passed to adapterOnClick; ll_modify copies its content into the input, and it
     * stays null until an item is clicked.
     */
    private var currentReply: Reply? = null
    /**
     * Adapter position of the last clicked reply; ll_delete force-unwraps it, so deleting before
     * any item click throws.
     */
    private var currentPosition: Int? = null
    /**
     * Passed to the adapter as its page size; the view model is only ever asked for a page index.
     */
    private val PAGE_SIZE = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity through ViewModelProvider, so the same ReplyViewModel instance,
        // and its LiveData, is returned while the activity is recreated.
        replyViewModel = ViewModelProvider(this).get(ReplyViewModel::class.java)
        activityReplylistBinding = PfActivityReplylistBinding.inflate(LayoutInflater.from(this))
        setContentView(activityReplylistBinding?.root)

        activityReplylistBinding?.apply {

            val sContent = "기다리는 것은 #명절후유증 티몬과 함께n" +
                    "슬기롭게 극복해봐요. " +
                    "https://google.co.kr " +
                    "길고긴 #연휴 끝에 기다리는 것은 명절후유증! " +
                    "#티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. " +
                    "길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요."

            content.highlightColor = Color.TRANSPARENT
            content.text = sContent
            content.applyStyleSharpTag()

            // Once laid out: show the date directly if the text fits, otherwise let a click toggle the ellipsis
            content.post {
                // Checks the ellipsis only inside post so the view has already been laid out and
                // could cut the text.
                if (!content.text.endsWith(content.ellipsis)) {
                    createdDt.visibility = View.VISIBLE
                } else {
                    content.setOnClickListener {
                        (it as EllipsizedTextView).applyEllipsize(sContent, 4)
                        // After applyEllipsize, maxLines equal to Int.MAX_VALUE means the text is
                        // now fully expanded, so the minimize control and date appear. Any other
                        // value means it has collapsed again and both are hidden.
                        if (content.maxLines == Int.MAX_VALUE) {
                            minimize.visibility = View.VISIBLE
                            createdDt.visibility = View.VISIBLE
                        } else {
                            minimize.visibility = View.GONE
                            createdDt.visibility = View.GONE
                        }

                    }

                }
            }

            /**
             * Callbacks for paging and for clicks on list items
             */
            replyListAdapter = ReplyListAdapter(PAGE_SIZE, { page -> requestNextPage(page) },
                { view: View?, reply: Reply, position: Int -> adapterOnClick(view, reply, position) })

            listView.apply {
                layoutManager =
                    LinearLayoutManager(this@ReplyListActivity)
                adapter = replyListAdapter

            }

            replyViewModel?.apply {
                // Bound to the activity lifecycle, so updates arrive only while the activity is at
                // least started.
                getReplyData().observe(this@ReplyListActivity) {

                    lifecycleScope.launch(Dispatchers.Main) {

                        // Posting to the RecyclerView defers the list swap until after its pending
                        // layout pass, on top of the launch on the main dispatcher.
                        listView.post {

                            replyListAdapter?.apply {
                                if (it.size > 0) {
                                    // notifyDataSetChanged right after submitList forces a full
                                    // rebind even when the submitted list is the same instance.
                                    submitList(it)
                                    notifyDataSetChanged()
                                    noData.visibility = View.INVISIBLE
                                } else {
                                    // An empty result only shows the placeholder; the adapter
                                    // keeps whatever list it already had.
                                    noData.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                }

                // Requests page 0; later pages come through requestNextPage with the page index
                // chosen by the adapter.
                loadReply(this@ReplyListActivity, 0)
            }

            /**
             * Reply input: switches the send button icon depending on whether text is entered
             */
            replyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's current text rather than the s argument. For example,
                    // clearing the field to "" switches the icon to the off image.
                    if (!replyInput.text.isNullOrEmpty()) {
                        btnReplyInput.setImageResource(R.drawable.btn_feed_send_on)
                    } else {
                        btnReplyInput.setImageResource(R.drawable.btn_feed_send_off)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            btnClose.setOnClickListener {
                finish()
            }
        }

    }

    /**
     * Forwards the adapter's page request to the view model with this activity as context, and
     * results come back through the observer set up in onCreate.
     */
    private fun requestNextPage(page: Int) {
        replyViewModel?.loadReply(this, page)

    }

    /**
     * Records the clicked reply and position before branching, so dialogs opened here can act on
     * them through onClick.
     */
    private fun adapterOnClick(view: View?, reply: Reply, position: Int) {
        Logger.d("adapterOnClick($reply)")
        currentReply = reply
        currentPosition = position

        replyViewModel?.apply {
            when (view?.id) {
                R.id.btnMenu -> {
                    // The activity is passed to the dialog; the ll_modify, ll_delete and ll_police
                    // branches of onClick use the reply stored above.
                    val menuDialog = MenuDialog(2, this@ReplyListActivity)
                    menuDialog.show(supportFragmentManager, "MenuDialog")
                }
                R.id.btnAddReply -> {
                    activityReplylistBinding?.apply {
                        // Shows the targeted reply's writer, prefixed with "@", and its content
                        // above the input.
                        replyName.text = "@${reply.writer}"
                        replyContent.text = reply.content
                        replyLayout.visibility = View.VISIBLE
                        // Focus is requested before showSoftInput, because the input method only
                        // opens for the focused view.
                        replyInput.run {
                            setText("")
                            requestFocus()
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(this, 0)
                        }
                    }
                }
                R.id.content -> {
                }
            }
        }
    }

    /**
     * Handles the cancel button and the menu options by id, using currentReply and currentPosition
     * from the last item click.
     */
    override fun onClick(v: View?) {
        activityReplylistBinding?.apply {
            when (v?.id) {
                R.id.btnReplyCancel -> {
                    // INVISIBLE hides the reply target header but keeps its space in the layout.
                    replyLayout.visibility = View.INVISIBLE
                }
                R.id.ll_modify -> {
                    replyInput.setText(
                        currentReply?.content
                    )
                    // Sets the send icon to on directly, even when the copied content is null or
                    // empty.
                    btnReplyInput.setImageResource(R.drawable.btn_feed_send_on)
                    replyInput.run {
                        requestFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(this, 0)
                    }
                }
                // Removes the row only from the adapter; the view model's data is left unchanged
                // by this branch.
                R.id.ll_delete -> {
                    replyListAdapter?.removeItem(currentPosition!!)
                    replyListAdapter?.notifyDataSetChanged()
                }
                R.id.ll_police -> {
                    val policeDialog = PoliceDialog()
                    policeDialog.show(
                        supportFragmentManager, "PoliceDialog"
                    )
                }
            }
        }
    }

}
