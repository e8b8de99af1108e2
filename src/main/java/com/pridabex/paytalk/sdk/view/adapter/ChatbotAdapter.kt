/*
 * Shows a fixed two chatbot rows that carry no data. Tapping either row logs its layout position
 * and then runs the one `onClick` callback. That callback receives no position, so the caller
 * cannot tell the two rows apart.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridabex.paytalk.sdk.databinding.PfChatbotItemBinding
import com.pridabex.paytalk.sdk.utils.Logger

class ChatbotAdapter(private val onClick: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click listener is attached once in `init` when the holder is created, not on each bind.
     */
    class ChatbotHolder(val chatbotItemBinding: PfChatbotItemBinding, val onClick: () -> Unit) : RecyclerView.ViewHolder(chatbotItemBinding.root) {

        init {
            itemView.setOnClickListener {
                // `layoutPosition` is read when the tap happens, so the log shows the row's
                // position as currently laid out.
                Logger.d("${layoutPosition} clicked.")
                onClick()
            }
        }

        /**
         * The apply block is empty, so binding changes nothing in the inflated layout.
         */
        fun bind() {
            chatbotItemBinding.apply {
            }
        }
    }

    /**
     * Inflation uses the parent's context, so this adapter needs no context of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChatbotHolder(
            PfChatbotItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick
        )


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatbotHolder).bind()
    }

    // Fixed number of chatbot items
    override fun getItemCount(): Int
            = 2

}
