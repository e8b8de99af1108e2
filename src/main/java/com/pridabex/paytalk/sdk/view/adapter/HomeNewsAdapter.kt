/*
 * Shows a list of news items as rows that display each item's content text and pass a tapped item
 * to the onClick callback. Each holder keeps the item it was last bound to, so its click listener
 * can report that item at tap time.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.sdk.databinding.PfHomeNewsItemBinding
import com.pridabex.paytalk.sdk.utils.Logger

class HomeNewsAdapter(
    private val onClick: (item: News.NewsItem) -> Unit
) : ListAdapter<News.NewsItem, RecyclerView.ViewHolder> (NewsDiffCallback) {


    class NewsViewHolder(val homeNewsItemBinding: PfHomeNewsItemBinding, val onClick: (News.NewsItem) -> Unit) : RecyclerView.ViewHolder(homeNewsItemBinding.root) {
        private var currentNews: News.NewsItem? = null

        /**
         * The listener is installed once per holder, not on each bind. It reads currentNews when
         * tapped, so a recycled holder reports the item bound most recently, and a tap before any
         * bind does nothing.
         */
        init {
            itemView.setOnClickListener {
                currentNews?.let {
                    Logger.d("$currentNews clicked.")
                    onClick.invoke(currentNews!!)
                }
            }
        }

        fun bind (news: News.NewsItem) {
            currentNews = news
            homeNewsItemBinding.apply {
                desc.text = news.content
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PfHomeNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val news = getItem(position)
        (holder as HomeNewsAdapter.NewsViewHolder).apply {
            bind(news)
        }
    }
}
