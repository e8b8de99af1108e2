/*
 * Shows replies with their site, content and formatted creation date, and passes the tapped Reply
 * to onClick. Lists come in through ListAdapter, which diffs them with ReplyDiffCallback. Each
 * holder gets onClick when created and gets its reply by position when bound.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.data.Reply
import com.pridabex.paytalk.sdk.databinding.PfReplyItemBinding
import com.pridabex.paytalk.sdk.utils.DateUtil

class ReplyAdapter(private val onClick: (Reply) -> Unit) : ListAdapter<Reply, RecyclerView.ViewHolder>(ReplyDiffCallback) {

    class ReplyViewHolder(val replyItemBinding: PfReplyItemBinding, val onClick: (Reply) -> Unit) : RecyclerView.ViewHolder(replyItemBinding.root) {

        /**
         * Updated on each bind, so the one listener per holder reports the reply shown now. It is
         * null before the first bind, and taps are ignored until then.
         */
        private var currentReply: Reply? = null

        init {
            itemView.setOnClickListener {
                currentReply?.let {
                    onClick(it)
                }
            }
        }

        fun bind(reply: Reply) {
            currentReply = reply

            replyItemBinding.apply {

                site.text = reply.site
                content.text = reply.content
                // A null createDt sets the text to null, which clears any date left from a
                // previously bound reply. Otherwise DateUtil formats the date.
                createdDt.text = reply.createDt?.let {
                    DateUtil.getDateToString(it)
                }

            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ReplyViewHolder(
            PfReplyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only creates ReplyViewHolder.
        val reply = getItem(position)
        (holder as ReplyViewHolder).bind(reply)
    }

}
