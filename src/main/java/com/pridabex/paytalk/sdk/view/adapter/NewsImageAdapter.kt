/*
 * Shows news items in a RecyclerView, filling each row with a title and content text, and passes
 * row taps to the caller. Lists come in through ListAdapter, which diffs them with
 * NewsImageDiffCallback. Each holder gets the shared onClick when created and gets its item by
 * position when bound.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.data.NewsImage
import com.pridabex.paytalk.sdk.databinding.PfNewsImageItemBinding
import com.pridabex.paytalk.sdk.utils.Logger

class NewsImageAdapter(private val onClick: (NewsImage) -> Unit) : ListAdapter<NewsImage, RecyclerView.ViewHolder>(NewsImageDiffCallback) {

    class NewsImageViewHolder(val newsImageItemBinding: PfNewsImageItemBinding, val onClick: (NewsImage) -> Unit) : RecyclerView.ViewHolder(newsImageItemBinding.root) {

        /**
         * Set on each bind, so the listener, which is attached once per holder, reports the item
         * shown now. It is null before the first bind, and taps are ignored until then.
         */
        private var currentNewsImage: NewsImage? = null

        init {
            itemView.setOnClickListener {
                currentNewsImage?.let {
                    Logger.d("$currentNewsImage clicked.")
                    onClick(it)
                }
            }
        }

        fun bind(newsImage: NewsImage) {
            currentNewsImage = newsImage

            newsImageItemBinding.apply {

                subject.text = newsImage.title
                content.text = newsImage.content

            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return NewsImageViewHolder(
            PfNewsImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates NewsImageViewHolder.
        val newsImage = getItem(position)
        (holder as NewsImageViewHolder).bind(newsImage)
    }

}
