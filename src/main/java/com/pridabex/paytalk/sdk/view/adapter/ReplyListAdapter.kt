/*
 * Shows a paged list of replies in a RecyclerView, picking one of three row layouts from each
 * Reply's type: 0 for the top row, 1 for a plain reply, and any other value for a nested reply.
 * getItemViewType and onBindViewHolder both read that same type, so the holder built in
 * onCreateViewHolder always matches the cast made when binding. Paging state is shared between
 * submitList and onBindViewHolder. submitList arms a flag, binding the last row disarms it,
 * advances the page counter and calls nextPage, and the next submitList decides whether to arm it
 * again. Clicks in every row go to the one onClick callback with the view (null for the whole
 * row), the reply and its layout position.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.data.Reply
import com.pridabex.paytalk.sdk.databinding.PfReplylistItemBinding
import com.pridabex.paytalk.sdk.databinding.PfReplylistItemReplyBinding
import com.pridabex.paytalk.sdk.databinding.PfReplylistItemTopBinding
import com.pridabex.paytalk.sdk.extensions.applyEllipsize
import com.pridabex.paytalk.sdk.extensions.applyStyleSharpTag
import com.pridabex.paytalk.sdk.utils.DateUtil
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView

/**
 * pageSize is the least total list size that still allows another page request, and nextPage
 * receives the page number to load.
 */
class ReplyListAdapter(
    val pageSize: Int,
    private val nextPage: (Int) -> Unit,
    private val onClick: ((view: View?, reply: Reply, position: Int) -> Unit)
) : ListAdapter<Reply, RecyclerView.ViewHolder>(ReplyListDiffCallback) {

    /**
     * Stays false until a submitted list passes the size check in submitList, so nothing is
     * requested before the first list arrives.
     */
    private var mIsPageLoadEnable = false
    /**
     * Incremented before each nextPage call, so the first request passes 1, then 2, and so on;
     * nothing shown here resets it.
     */
    private var mPage = 0

    /**
     * The inflated row is not attached to parent, because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType){
            0 ->  ReplyListTopViewHolder(
                PfReplylistItemTopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick)

            1 -> ReplyListViewHolder(
                PfReplylistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick)
            else -> ReplyListReViewHolder(
                PfReplylistItemReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item =  getItem(position)

        // Each cast is safe only because getItemViewType returned this same type for the position;
        // a null type has already thrown there.
        when (item.type) {
            0 -> (holder as ReplyListTopViewHolder).bind(item)
            1 -> (holder as ReplyListViewHolder).bind(item)
            else -> (holder as ReplyListReViewHolder).bind(item)
        }

        // Reaching the last item requests the next page, once until the next list is submitted
        if (mIsPageLoadEnable && position == itemCount - 1) {
            // Cleared before the callback, so rebinding the last row or a reentrant bind cannot
            // fire a second request for the same page.
            mIsPageLoadEnable = false
            mPage++
            nextPage.invoke(mPage)
        }
    }

    class ReplyListTopViewHolder(
        val replylistItemTopBinding: PfReplylistItemTopBinding,
        val onClick: (view: View?, reply: Reply, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(replylistItemTopBinding.root) {

        /**
         * Holders are recycled, so the row listener set once in init reads whichever reply was
         * bound last; it stays null until the first bind, and a click before that does nothing.
         */
        private var currentReply: Reply? = null

        init{
            itemView.setOnClickListener {
                currentReply?.let { onClick(null,it, layoutPosition) }
            }
        }

        fun bind(reply: Reply) {
            reply.content = "기다리는 것은 명절후유증! 샘플몰과 함께n슬기롭게 극복해봐요. https://google.co.kr 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 샘플몰과 함께 슬기롭게 극복해봐요."

            currentReply = reply

            replylistItemTopBinding.run {
                // Makes pressing the text show no highlight color.
                content.highlightColor = Color.TRANSPARENT
                content.text = reply.content
                content.applyStyleSharpTag()
                content.setOnClickListener {
                    (it as EllipsizedTextView).applyEllipsize(
                        reply.content,
                        4
                    )
                }
            }
        }
    }

    class ReplyListViewHolder(
        val replylistItemBinding: PfReplylistItemBinding,
        val onClick: (view: View?, reply: Reply, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(replylistItemBinding.root) {

        private var currentReply: Reply? = null

        init{
            itemView.setOnClickListener {
                currentReply?.let { onClick(null,it, layoutPosition) }
            }
        }

        fun bind(reply: Reply) {
            currentReply = reply

            replylistItemBinding.run {

                content.highlightColor = Color.TRANSPARENT
                val originText = "길고긴? 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게"
                // The author prefix and a single space come before the body; the spans below cover
                // only the indices of writer.
                val writer = "홍길동" + reply.id
                val writerText = writer + " " + originText

                val span = SpannableString(writerText)
                // SpannableString text cannot be edited, so the EXCLUSIVE_INCLUSIVE flag never
                // stretches the span here.
                span.setSpan(ForegroundColorSpan(Color.parseColor("#313131")),
                    0, writer.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                span.setSpan(StyleSpan(Typeface.BOLD),
                    0, writer.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                content.text = span

                // A null createDt sets the text to null, which leaves the time view empty.
                time.text = reply.createDt?.let { DateUtil.getDateToString(it) }

                // Listeners are replaced on every bind so they capture the current reply; the
                // position is read when the click happens.
                btnAddReply.setOnClickListener {
                    onClick.invoke(it, reply, layoutPosition) }
                btnMenu.setOnClickListener {
                    onClick.invoke(it, reply, layoutPosition) }
                content.setOnClickListener {
                    onClick.invoke(it, reply, layoutPosition) }
            }
        }
    }

    class ReplyListReViewHolder(
        val replylistItemReplyBinding: PfReplylistItemReplyBinding,
        val onClick: (view: View?, reply: Reply, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(replylistItemReplyBinding.root) {

        private var currentReply: Reply? = null

        init{
            itemView.setOnClickListener {
                currentReply?.let { onClick(null,it, layoutPosition) }
            }
        }

        fun bind(reply: Reply) {
            currentReply = reply

            replylistItemReplyBinding.run {

                content.highlightColor = Color.TRANSPARENT
                val originText = "길고긴? 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게 연휴 끝에 기다리는 것은 샘플몰과 함께 슬기롭게"

                val reWriter = "@홍길동" + reply.id
                val writer = "이순신" + reply.id
                // Text is laid out as author, space, mention, space, body.
                val writerText = writer  + " " + reWriter + " " + originText

                val span = SpannableString(writerText)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#313131")),
                    0, writer.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                span.setSpan(StyleSpan(Typeface.BOLD),
                    0, writer.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // The range starts at the space after the author. For example, with an author of 4
                // characters and a mention of 5, it covers 4 to 10: index 4 is that space and 5 to
                // 9 are the mention.
                span.setSpan(ForegroundColorSpan(Color.parseColor("#673ab7")),
                    writer.length, writer.length + reWriter.length + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                span.setSpan(StyleSpan(Typeface.BOLD),
                    writer.length, writer.length + reWriter.length + 1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                content.text = span

                time.text = reply.createDt?.let { DateUtil.getDateToString(it) }

                btnAddReply.setOnClickListener {
                    onClick.invoke(it, reply, layoutPosition) }
                btnMenu.setOnClickListener {
                    onClick.invoke(it, reply, layoutPosition) }
                content.setOnClickListener {
                    onClick.invoke(it, reply, layoutPosition) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Throws NullPointerException for a Reply whose type is null.
        return getItem(position).type!!
    }

    /**
     * Works on a copy, because ListAdapter exposes currentList as read-only; an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int){
        val list = currentList.toMutableList()
        list.removeAt(position)
        // Calls the parent directly to skip the override, so removing a row leaves the paging flag
        // as it was.
        super.submitList(list)
    }

    override fun submitList(list: List<Reply>?) {
        // Further pages are requested only while a full page of new items arrived
        mIsPageLoadEnable = if(list == null) {
            // Here currentList is still the previous list. For example, with pageSize 20 and a
            // previous size of 20: a new list of 40 arms paging, 40 after 40 does not, and 10 does
            // not.
            false
        } else list.size >= pageSize && currentList.size != list.size

        // The parent is called after the flag is set, and it computes the diff against the
        // previous list with ReplyListDiffCallback.
        super.submitList(list)
    }

}
