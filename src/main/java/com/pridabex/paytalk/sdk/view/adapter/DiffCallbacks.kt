package com.pridabex.paytalk.sdk.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pridabex.paytalk.data.Content
import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.data.NewsImage
import com.pridabex.paytalk.data.Product
import com.pridabex.paytalk.data.Reply

// The ListAdapters' item callbacks: the same item by its id, the same contents by its fields.

object NewsDiffCallback : DiffUtil.ItemCallback<News.NewsItem>() {
    override fun areItemsTheSame(oldItem: News.NewsItem, newItem: News.NewsItem) =
        oldItem.newsId == newItem.newsId

    override fun areContentsTheSame(oldItem: News.NewsItem, newItem: News.NewsItem) =
        oldItem.newsType == newItem.newsType && oldItem.title == newItem.title &&
            oldItem.content == newItem.content && oldItem.thumbnail == newItem.thumbnail &&
            oldItem.likeYn == newItem.likeYn && oldItem.likeCnt == newItem.likeCnt &&
            oldItem.replyCnt == newItem.replyCnt && oldItem.regDate == newItem.regDate
}

object NewsImageDiffCallback : DiffUtil.ItemCallback<NewsImage>() {
    override fun areItemsTheSame(oldItem: NewsImage, newItem: NewsImage) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewsImage, newItem: NewsImage) =
        oldItem.title == newItem.title && oldItem.content == newItem.content
}

object ReplyDiffCallback : DiffUtil.ItemCallback<Reply>() {
    override fun areItemsTheSame(oldItem: Reply, newItem: Reply) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Reply, newItem: Reply) =
        oldItem.type == newItem.type && oldItem.site == newItem.site &&
            oldItem.createDt == newItem.createDt && oldItem.content == newItem.content &&
            oldItem.logo == newItem.logo && oldItem.writer == newItem.writer
}

// ReplyListAdapter lists the same Reply rows.
val ReplyListDiffCallback = ReplyDiffCallback

object ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.goodsId == newItem.goodsId

    override fun areContentsTheSame(oldItem: Product, newItem: Product) =
        oldItem.pnm == newItem.pnm && oldItem.imgpath == newItem.imgpath &&
            oldItem.price == newItem.price && oldItem.prdtPrmct == newItem.prdtPrmct &&
            oldItem.likeYn == newItem.likeYn && oldItem.purl == newItem.purl
}

object ContentsDiffCallback : DiffUtil.ItemCallback<Content>() {
    override fun areItemsTheSame(oldItem: Content, newItem: Content) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Content, newItem: Content) =
        oldItem.type == newItem.type && oldItem.site == newItem.site &&
            oldItem.siteDesc == newItem.siteDesc && oldItem.createDt == newItem.createDt &&
            oldItem.content == newItem.content && oldItem.prodName == newItem.prodName
}
