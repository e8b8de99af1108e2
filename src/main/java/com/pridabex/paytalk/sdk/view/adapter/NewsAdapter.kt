/*
 * Shows a paged news feed in a RecyclerView, picking one of several row layouts per item and
 * forwarding taps to a single callback. ListAdapter diffs each submitted list with
 * NewsDiffCallback. getItemViewType turns the item's newsType string into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * calls its bind. For paging, submitList arms a flag and binding the last row spends it on one
 * nextPage call. Holders are reused, so each keeps its item in currentNews for listeners set once
 * in init, and each bind resets its views.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.pridabex.paytalk.data.News.NewsItem
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfNewsItem0typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem1typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem2typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem3typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem4typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem5typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem6typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem7typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem8typeBinding
import com.pridabex.paytalk.sdk.databinding.PfNewsItem9typeBinding
import com.pridabex.paytalk.sdk.extensions.applyEllipsize
import com.pridabex.paytalk.sdk.extensions.applyStyleReplyText
import com.pridabex.paytalk.sdk.extensions.applyStyleSharpTag
import com.pridabex.paytalk.sdk.utils.NumberFormatter
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView

/**
 * pageSize is the smallest list that can arm a page request. nextPage receives the page number to
 * load. onClick receives the tapped view, or null when most holders report a whole-row tap,
 * together with the row's item.
 */
class NewsAdapter(
    val pageSize: Int,
    private val nextPage: (Int) -> Unit,
    private val onClick: (view: View?, news: NewsItem) -> Unit
): ListAdapter<NewsItem, RecyclerView.ViewHolder>(NewsDiffCallback) {
    /**
     * submitList sets this. It is true when the new list has at least pageSize items and its size
     * differs from the list on screen. A page request clears it until the next list arrives.
     */
    private var mIsPageLoadEnable = false
    /**
     * Last page number requested. It is incremented before each nextPage call, so requests go 1,
     * 2, 3, and the shown code never lowers it.
     */
    private var mPage = 0


    /**
     * A null newsType counts as type 1, and the string is parsed as an Int. For example "9" gives
     * 9, and a null type gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.newsType?.toInt() ?: 1
    }

    /**
     * Only three holder classes are built here. Type 0 gets NewsTopViewHolder, types 2, 4 and 9
     * get NewsViewHolder9, and every other value gets NewsViewHolder. onBindViewHolder must route
     * each newsType string to the same class, or its casts fail.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                NewsTopViewHolder(
                    PfNewsItem0typeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClick
                )
            }
            // Types 3 and 5 use the same layout and holder as type 1, as does any unlisted type in
            // the else branch.
            1, 3, 5 -> {
                NewsViewHolder(
                    PfNewsItem1typeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClick
                )
            }
            // Types 2, 4 and 9 share the layout bound by NewsViewHolder9.
            2, 4, 9 -> {
                NewsViewHolder9(
                    PfNewsItem9typeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClick
                )
            }
            else -> {
                // Types with no branch of their own, such as 6, 7 or 8, fall back to the type 1
                // layout.
                NewsViewHolder(
                    PfNewsItem1typeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClick
                )
            }
        }
    }

    /**
     * Binds the row, then checks whether it is the last row and a page request is armed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The string cases match the Int cases in onCreateViewHolder. A null newsType reaches else
        // here and becomes type 1 in getItemViewType, so both paths pick NewsViewHolder.
        when (item.newsType) {
            "0" -> {
                (holder as NewsTopViewHolder).bind(item)
            }
            "1" -> {
                (holder as NewsViewHolder).bind(item)
            }
            "2", "4", "9" -> {
                (holder as NewsViewHolder9).bind(item)
            }
            else -> {
                (holder as NewsViewHolder).bind(item)
            }
        }

        // The flag is cleared here and set again by the next submitList, so a rebind of the last
        // row before the page arrives asks for nothing more.
        if (mIsPageLoadEnable == true && position == (itemCount - 1)) {
            mIsPageLoadEnable = false
            // The page number goes up before the callback, so the first request after the initial
            // list asks for page 1.
            mPage++
            nextPage(mPage)
        }
    }

    /**
     * Arms paging before the list is handed to the differ, while currentList still holds the old
     * list. Example with pageSize 20: from 0 items, a 20-item list arms it. A later 40-item list
     * arms it again. A second 40-item list does not, because the size is unchanged, and a 15-item
     * list does not, because it is under pageSize. A null list disarms it.
     */
    override fun submitList(list: List<NewsItem>?) {
        mIsPageLoadEnable = list?.let {
            (it.size >= pageSize) && (currentList.size != list.size)
        } ?: false
        super.submitList(list)
    }

    /**
     * Removes one row by submitting a copy without it through the base submitList, so the paging
     * flag keeps its value. The position must be within currentList, or removeAt throws.
     */
    fun removeItem(position: Int) {
        // A new list instance is built because ListAdapter diffs the submitted list against the
        // one it holds.
        super.submitList(currentList.toMutableList().apply {
            removeAt(position)
        })
    }



    /**
     * Header-style row showing the business name, description, three counters, a logo and a pair
     * of subscribe buttons.
     */
    class NewsTopViewHolder(
        val newsItem0typeBinding: PfNewsItem0typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem0typeBinding.root) {

        /**
         * Set by every bind so the row listener from init, which is attached once, reports
         * whichever item the holder shows now.
         */
        private var currentNews: NewsItem? = null

        /**
         * The whole-row tap passes null as the view. The other taps pass the view that was
         * touched, which tells the two cases apart.
         */
        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        /**
         * Rewrites every field on each bind because a recycled holder still shows the previous
         * item's values.
         */
        fun bind(news: NewsItem) {
            currentNews = news
            newsItem0typeBinding.site.text = news.businessName
            newsItem0typeBinding.desc.text = news.description
            // A null count leaves the label with null text. Otherwise the value goes through
            // NumberFormatter as a Long.
            newsItem0typeBinding.writingCnt.text = news.newsCnt?.let {
                NumberFormatter.format(it.toLong())
            }
            newsItem0typeBinding.replyCnt.text = news.replyCnt?.let {
                NumberFormatter.format(it.toLong())
            }
            newsItem0typeBinding.readerCnt.text = news.subscriptionCnt?.let {
                NumberFormatter.format(it.toLong())
            }

            // 구독 여부에 따라 구독/구독취소 버튼 중 하나만 표시
            if (news.subscriptionYn == "Y") {
                newsItem0typeBinding.btnUnRead.visibility = View.VISIBLE
                newsItem0typeBinding.btnRead.visibility = View.INVISIBLE
            } else {
                newsItem0typeBinding.btnUnRead.visibility = View.INVISIBLE
                newsItem0typeBinding.btnRead.visibility = View.VISIBLE
            }

            Glide.with(itemView.context)
                .load(news.thumbnail)
                .into(newsItem0typeBinding.logo)

            // These two buttons only swap which of them is visible. They neither call onClick nor
            // change the item, so the next bind restores the state from subscriptionYn.
            newsItem0typeBinding.btnRead.setOnClickListener {
                newsItem0typeBinding.btnRead.visibility = View.INVISIBLE
                newsItem0typeBinding.btnUnRead.visibility = View.VISIBLE
            }
            newsItem0typeBinding.btnUnRead.setOnClickListener {
                newsItem0typeBinding.btnUnRead.visibility = View.INVISIBLE
                newsItem0typeBinding.btnRead.visibility = View.VISIBLE
            }
            // A logo tap reaches onClick with logoLayout as the view, so the callback can tell it
            // from a whole-row tap.
            newsItem0typeBinding.logoLayout.setOnClickListener {
                onClick(it, news)
            }
        }
    }

    /**
     * Main feed row with text that can expand, an image pager with a page label, inline replies,
     * like and scrap toggles, and a reply input.
     */
    class NewsViewHolder(
        val newsItem1typeBinding: PfNewsItem1typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem1typeBinding.root) {

        /**
         * Last item bound, read by the row listener set in init.
         */
        private var currentNews: NewsItem? = null
        /**
         * The pager callback from the last bind, kept so the next bind can unregister it.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * The input watcher from the last bind, kept so the next bind can remove it.
         */
        private var replyWatcher: TextWatcher? = null

        /**
         * Attached once per holder. It reads currentNews at tap time instead of capturing an item.
         */
        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        /**
         * Each part is reset or re-registered here because the holder may have shown another item
         * before.
         */
        fun bind(news: NewsItem) {
            currentNews = news
            newsItem1typeBinding.site.text = news.businessName
            newsItem1typeBinding.siteDesc.text = news.title

            // The expand handler below treats maxLines equal to Integer.MAX_VALUE as expanded, so
            // the limit is set back to 4 before new text is applied.
            newsItem1typeBinding.content.maxLines = 4
            newsItem1typeBinding.content.text = news.content

            // Runs after the text is set because it styles the text the view currently holds.
            newsItem1typeBinding.content.applyStyleSharpTag()

            Glide.with(itemView.context)
                .load(news.thumbnail)
                .into(newsItem1typeBinding.logo)

            // Posted so the check runs after layout, when the shown text already carries the
            // ellipsis if four lines were not enough. Only such rows get the tap-to-expand
            // listener.
            newsItem1typeBinding.content.post {
                val ellipsisType = newsItem1typeBinding.content.ellipsis
                if (newsItem1typeBinding.content.text.endsWith(ellipsisType)) {
                    newsItem1typeBinding.content.setOnClickListener { view ->
                        (view as EllipsizedTextView).applyEllipsize(news.content, 4)
                        // After applyEllipsize toggles the view, the minimize marker is shown only
                        // while the text is unlimited, so it disappears again when the text
                        // collapses.
                        if (newsItem1typeBinding.content.maxLines == Integer.MAX_VALUE) {
                            newsItem1typeBinding.minimize.visibility = View.VISIBLE
                        } else {
                            newsItem1typeBinding.minimize.visibility = View.GONE
                        }
                    }
                    newsItem1typeBinding.minimize.visibility = View.GONE
                } else {
                    // A reused holder drops the previous item's expand listener.
                    newsItem1typeBinding.content.setOnClickListener(null)
                    newsItem1typeBinding.minimize.visibility = View.GONE
                }
            }

            // A new adapter is built on every bind. A missing image list, or a null image inside
            // it, adds no page.
            val imageAdapter = ProductImageAdapter {

            }
            news.image?.forEach {
                it.image?.let { image -> imageAdapter.imageList.add(image) }
            }

            // The indicator is tied to the pager after the adapter is set, and the pager is reset
            // to the first page for the new item.
            newsItem1typeBinding.pager.adapter = imageAdapter
            newsItem1typeBinding.indicator.setViewPager2(newsItem1typeBinding.pager)
            newsItem1typeBinding.pager.setCurrentItem(0)
            // Read from the attached adapter, so it equals the number of non-null images added
            // above. With no images the label reads "1/0".
            val count = newsItem1typeBinding.pager.adapter!!.itemCount
            newsItem1typeBinding.page.text = "1/${count}"

            // The previous bind's callback is removed, so only this item's count is shown.
            pageCallback?.let { newsItem1typeBinding.pager.unregisterOnPageChangeCallback(it) }
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The label is one-based. With 3 images, selecting index 2 gives "3/3". count
                    // is captured from this bind.
                    newsItem1typeBinding.page.text = "${position+1}/${count}"
                }
            }
            newsItem1typeBinding.pager.registerOnPageChangeCallback(pageCallback!!)

            // Old reply views are cleared first so a reused holder does not stack the previous
            // item's replies. A missing reply list adds none; memberNm and content must be non-null.
            newsItem1typeBinding.replyContentLayout.removeAllViewsInLayout()
            news.reply?.forEach {
                val textView = TextView(newsItem1typeBinding.replyLayout.context)
                textView.applyStyleReplyText(it.memberNm!!, it.content!!)
                newsItem1typeBinding.replyContentLayout.addView(textView)
            }


            // The like state is taken from likeYn, where only "Y" selects it.
            if(news.likeYn == "Y") {
                newsItem1typeBinding.btnLike.isSelected = true
            } else {
                newsItem1typeBinding.btnLike.isSelected = false
            }
            // Scrap starts selected on every bind, whatever the item holds.
            newsItem1typeBinding.btnScrap.isSelected = true
                // Fills the string resource R.string.btn_reply_more with the formatted reply
                // count. A null replyCnt leaves the button text null.
                newsItem1typeBinding.btnShowReply.text = news.replyCnt?.let {
                    String.format(newsItem1typeBinding.btnShowReply.context.getString(R.string.btn_reply_more), NumberFormatter.format(it.toLong()))
            }


            // The reply area, the show-replies button, the logo and the menu button each pass
            // their own view to onClick, so the callback can branch on which one was tapped.
            newsItem1typeBinding.replyContentLayout.setOnClickListener {
                onClick(it, news)
            }
            newsItem1typeBinding.btnShowReply.setOnClickListener{
                onClick(it, news)
            }
            newsItem1typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)
            }
            // Like and scrap only flip their selected state on the view. The item and the callback
            // are not touched, so a rebind resets them.
            newsItem1typeBinding.btnLike.setOnClickListener {
                if(newsItem1typeBinding.btnLike.isSelected == true) {
                    newsItem1typeBinding.btnLike.isSelected = false
                } else {
                    newsItem1typeBinding.btnLike.isSelected = true
                }
            }
            newsItem1typeBinding.btnScrap.setOnClickListener {
                if(newsItem1typeBinding.btnScrap.isSelected == true) {
                    newsItem1typeBinding.btnScrap.isSelected = false
                } else {
                    newsItem1typeBinding.btnScrap.isSelected = true
                }
            }

            // The send icon is "on" only while the input has text. The previous bind's watcher is
            // removed first.
            replyWatcher?.let { newsItem1typeBinding.replyInput.removeTextChangedListener(it) }
            replyWatcher = object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Reads the input's current text instead of s, with the same result. Empty or null
                // text shows the off icon, and any character shows the on icon.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(newsItem1typeBinding.replyInput.text == null || newsItem1typeBinding.replyInput.text!!.isEmpty()) {
                        newsItem1typeBinding.btnReplyInput.setImageResource(R.drawable.btn_feed_send_off)
                    } else {
                        newsItem1typeBinding.btnReplyInput.setImageResource(R.drawable.btn_feed_send_on)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            newsItem1typeBinding.replyInput.addTextChangedListener(replyWatcher)

            // The menu tap is forwarded with btnMenu as the view.
            newsItem1typeBinding.btnMenu.setOnClickListener {
                onClick(it, news)
            }
        }
    }

    /**
     * Simple row with content text, three fixed counter labels and a logo tap. NewsViewHolder3, 4,
     * 5, 7 and 8 bind the same way with their own bindings.
     */
    class NewsViewHolder2(
        val newsItem2typeBinding: PfNewsItem2typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem2typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        /**
         * The counter labels are fixed strings rather than values from the item.
         */
        fun bind(news: NewsItem) {
            currentNews = news
            newsItem2typeBinding.content.text = news.content
            newsItem2typeBinding.like.text = "좋아요 3"
            newsItem2typeBinding.reply.text = "댓글 7"
            newsItem2typeBinding.share.text = "공유 8"
            newsItem2typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)
            }
        }
    }

    /**
     * Same binding steps as NewsViewHolder2, on the type 3 layout.
     */
    class NewsViewHolder3(
        val newsItem3typeBinding: PfNewsItem3typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem3typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        fun bind(news: NewsItem) {
            currentNews = news
            newsItem3typeBinding.content.text = news.content
            newsItem3typeBinding.like.text = "좋아요 3"
            newsItem3typeBinding.reply.text = "댓글 7"
            newsItem3typeBinding.share.text = "공유 8"
            newsItem3typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)
            }
        }
    }

    /**
     * Same binding steps as NewsViewHolder2, on the type 4 layout.
     */
    class NewsViewHolder4(
        val newsItem4typeBinding: PfNewsItem4typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem4typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        fun bind(news: NewsItem) {
            currentNews = news
            newsItem4typeBinding.content.text = news.content
            newsItem4typeBinding.like.text = "좋아요 3"
            newsItem4typeBinding.reply.text = "댓글 7"
            newsItem4typeBinding.share.text = "공유 8"
            newsItem4typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)

            }
        }
    }

    /**
     * Same binding steps as NewsViewHolder2, on the type 5 layout.
     */
    class NewsViewHolder5(
        val newsItem5typeBinding: PfNewsItem5typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem5typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        fun bind(news: NewsItem) {
            currentNews = news
            newsItem5typeBinding.content.text = news.content
            newsItem5typeBinding.like.text = "좋아요 3"
            newsItem5typeBinding.reply.text = "댓글 7"
            newsItem5typeBinding.share.text = "공유 8"
            newsItem5typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)
            }
        }
    }

    /**
     * Video row: a thumbnail and loading bar cover a VideoView until it is prepared, then it plays
     * with a mute toggle. It also shows fixed content text and three fixed replies.
     */
    class NewsViewHolder6(
        val newsItem6typeBinding: PfNewsItem6typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem6typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
        }

        fun bind(news: NewsItem) {
            currentNews = news
            news.content = "기다리는 것은 명절후유증! 티몬과 함께n슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요. 길고긴 연휴 끝에 기다리는 것은 명절후유증! 티몬과 함께 슬기롭게 극복해봐요."
            // The limit of 4 matches the line count passed to applyEllipsize in the content tap
            // handler below.
            newsItem6typeBinding.content.maxLines = 4
            newsItem6typeBinding.content.text = news.content

            newsItem6typeBinding.content.applyStyleSharpTag()




            // Both covers are shown first. The prepared listener hides them once playback starts.
            newsItem6typeBinding.loadingBar.visibility = View.VISIBLE
            newsItem6typeBinding.thumbnail.visibility = View.VISIBLE


            Glide.with(itemView.context)
                .load("https://m.media-amazon.com/images/M/MV5BOTI5ZTNkYWQtNDg2Mi00MTBmLTliMGItNTI5YWI5OTZkM2Y2XkEyXkFqcGdeQXVyNzU1NzE3NTg@._V1_QL75_UX500_CR0,47,500,281_.jpg")
                .into(newsItem6typeBinding.thumbnail)

            // Setting the URI begins loading. The listener below runs only after the player is
            // prepared.
            val videoUrl: Uri = Uri.parse("https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4")
            newsItem6typeBinding.videoView.setVideoURI(videoUrl)
            // The MediaPlayer is kept in the VideoView's tag for the volume button. That button is
            // made visible only here, after the tag is filled, and the tag "1" records the sound
            // as on.
            newsItem6typeBinding.videoView.setOnPreparedListener {
                newsItem6typeBinding.videoView.tag = it
                newsItem6typeBinding.btnVolume.visibility = View.VISIBLE
                newsItem6typeBinding.btnVolume.tag = "1"
                newsItem6typeBinding.btnVolume.setImageResource(R.drawable.volume_on)
                newsItem6typeBinding.videoView.start()
                newsItem6typeBinding.thumbnail.visibility = View.INVISIBLE
                newsItem6typeBinding.loadingBar.visibility = View.INVISIBLE
            }




            // The tag "1" means sound is on: a tap mutes the player to 0 and stores "0". Any other
            // tag restores full volume and stores "1". The icon follows the tag.
            newsItem6typeBinding.btnVolume.setOnClickListener {
                val tag = newsItem6typeBinding.btnVolume.tag
                if (tag == "1") {
                    (newsItem6typeBinding.videoView.tag as MediaPlayer).setVolume(0f, 0f)
                    newsItem6typeBinding.btnVolume.tag = "0"
                    newsItem6typeBinding.btnVolume.setImageResource(R.drawable.volume_off)
                } else {
                    (newsItem6typeBinding.videoView.tag as MediaPlayer).setVolume(1f, 1f)
                    newsItem6typeBinding.btnVolume.tag = "1"
                    newsItem6typeBinding.btnVolume.setImageResource(R.drawable.volume_on)
                }
            }

            // Old reply views are cleared first so a recycled holder does not add to them.
            newsItem6typeBinding.replyContentLayout.removeAllViewsInLayout()
            var index = 0
            // Runs three times: index becomes 1 and 2 with the test passing, then 3, which ends
            // the loop.
            do {
                index++
                val replyText = "길고긴? 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게"
                val replyWriterName = "홍길동"
                val textView = TextView(newsItem6typeBinding.replyLayout.context)
                textView.applyStyleReplyText(replyWriterName, replyText)
                newsItem6typeBinding.replyContentLayout.addView(textView)
            }while(index <= 2)



            newsItem6typeBinding.replyContentLayout.setOnClickListener {
                onClick(it, news)
            }
            newsItem6typeBinding.btnShowReply.setOnClickListener{
                onClick(it, news)
            }

            // Every tap toggles the content through applyEllipsize with a 4-line limit, whether or
            // not the text was cut.
            newsItem6typeBinding.content.setOnClickListener { view ->
                (view as EllipsizedTextView).applyEllipsize(news.content, 4)
            }
            newsItem6typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)

            }

            // Switches the send icon between off for empty input and on for any text, as
            // NewsViewHolder does.
            newsItem6typeBinding.replyInput.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(newsItem6typeBinding.replyInput.text == null || newsItem6typeBinding.replyInput.text!!.isEmpty()) {
                        newsItem6typeBinding.btnReplyInput.setImageResource(R.drawable.btn_feed_send_off)
                    } else {
                        newsItem6typeBinding.btnReplyInput.setImageResource(R.drawable.btn_feed_send_on)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
    }

    /**
     * Simple row with a video area tap. Its bind matches NewsViewHolder2.
     */
    class NewsViewHolder7(
        val newsItem7typeBinding: PfNewsItem7typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem7typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener {
                currentNews?.let { news ->
                    onClick(null, news)
                }
            }
            // The lookup is null-safe, so a layout without movieLayout simply gets no listener.
            // Taps pass movieLayout and the current item.
            itemView.findViewById<ConstraintLayout>(R.id.movieLayout)?.setOnClickListener {
                //동영상이 클릭됨
                currentNews?.let { news ->
                    onClick(it, news)
                }
            }
        }

        fun bind(news: NewsItem) {
            currentNews = news
            newsItem7typeBinding.content.text = news.content
            newsItem7typeBinding.like.text = "좋아요 3"
            newsItem7typeBinding.reply.text = "댓글 7"
            newsItem7typeBinding.share.text = "공유 8"
            newsItem7typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)
            }
        }
    }

    /**
     * Coupon row. Unlike most holders, its whole-row tap passes the row view itself, not null.
     */
    class NewsViewHolder8(
        val newsItem8typeBinding: PfNewsItem8typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem8typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener { view ->
                currentNews?.let { news ->
                    onClick(view, news)
                }
            }
            // A layout without couponLayout gets no coupon listener. Taps pass that layout and the
            // current item.
            itemView.findViewById<ConstraintLayout>(R.id.couponLayout)?.setOnClickListener {
                //쿠폰 클릭됨
                currentNews?.let { news ->
                    onClick(it, news)
                }
            }
        }

        fun bind(news: NewsItem) {
            currentNews = news
            newsItem8typeBinding.content.text = news.content
            newsItem8typeBinding.like.text = "좋아요 3"
            newsItem8typeBinding.reply.text = "댓글 7"
            newsItem8typeBinding.share.text = "공유 8"
            newsItem8typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)
            }
        }
    }

    /**
     * Row with a link button, an image pager, three fixed replies, like and scrap toggles and a
     * reply input.
     */
    class NewsViewHolder9(
        val newsItem9typeBinding:  PfNewsItem9typeBinding,
        val onClick: (view: View?, news: NewsItem) -> Unit
    ) : RecyclerView.ViewHolder(newsItem9typeBinding.root) {

        private var currentNews: NewsItem? = null

        init {
            // 전체 아이템 클릭 리스너 설정
            itemView.setOnClickListener { view ->
                currentNews?.let { news ->
                    onClick(view, news)
                }
            }
            // Set once. It opens WebViewActivity with a fixed address in the "url" extra, started
            // from the row's context.
            this.newsItem9typeBinding.btnLink.setOnClickListener {
                val webviewIntent = Intent(itemView.context, WebViewActivity::class.java)
                webviewIntent.putExtra("url", "https://google.co.kr")
                itemView.context.startActivity(webviewIntent)
            }
        }

        /**
         * A new image adapter and page callback are set up on each bind.
         */
        fun bind(news: NewsItem) {
            currentNews = news
            // The adapter's callback clicks btnLink, so it runs the same handler that opens the
            // web page.
            val imageAdapter = ProductImageAdapter {
                this.newsItem9typeBinding.btnLink.callOnClick()
            }
            newsItem9typeBinding.pager.adapter = imageAdapter
            newsItem9typeBinding.indicator.setViewPager2(newsItem9typeBinding.pager)
            newsItem9typeBinding.pager.setCurrentItem(0)
            // No images are added to this adapter here, so the count is whatever the new adapter
            // reports.
            val count = newsItem9typeBinding.pager.adapter!!.itemCount
            newsItem9typeBinding.page.text = "1/${count}"

            // Keeps the one-based page label in step with the pager, using the count captured
            // above.
            newsItem9typeBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    newsItem9typeBinding.page.text = "${position+1}/${count}"
                }
            })


            newsItem9typeBinding.replyContentLayout.removeAllViewsInLayout()
            // Adds the same three fixed replies as NewsViewHolder6, after clearing the old ones.
            var index = 0
            do {
                index++
                val replyText = "길고긴? 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게 연휴 끝에 기다리는 것은 티몬과 함께 슬기롭게"
                val replyWriterName = "홍길동"
                val textView = TextView(newsItem9typeBinding.replyLayout.context)
                textView.applyStyleReplyText(replyWriterName, replyText)
                newsItem9typeBinding.replyContentLayout.addView(textView)
            }while(index <= 2)
            // Like starts selected on every bind, not taken from the item.
            newsItem9typeBinding.btnLike.isSelected = true

            newsItem9typeBinding.replyContentLayout.setOnClickListener {
                onClick(it, news)
            }
            newsItem9typeBinding.btnShowReply.setOnClickListener{
                onClick(it, news)
            }

            newsItem9typeBinding.logoLayout.setOnClickListener {
                //상점공지사진이 클릭됨
                onClick(it, news)

            }
            // Like and scrap only flip their selected state on the view and do not report to
            // onClick.
            newsItem9typeBinding.btnLike.setOnClickListener {
                if(newsItem9typeBinding.btnLike.isSelected == true) {
                    newsItem9typeBinding.btnLike.isSelected = false
                } else {
                    newsItem9typeBinding.btnLike.isSelected = true
                }
            }
            newsItem9typeBinding.btnScrap.setOnClickListener {
                if(newsItem9typeBinding.btnScrap.isSelected == true) {
                    newsItem9typeBinding.btnScrap.isSelected = false
                } else {
                    newsItem9typeBinding.btnScrap.isSelected = true
                }
            }

            // Switches the send icon between off for empty input and on for any text.
            newsItem9typeBinding.replyInput.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(newsItem9typeBinding.replyInput.text == null || newsItem9typeBinding.replyInput.text!!.isEmpty()) {
                        newsItem9typeBinding.btnReplyInput.setImageResource(R.drawable.btn_feed_send_off)
                    } else {
                        newsItem9typeBinding.btnReplyInput.setImageResource(R.drawable.btn_feed_send_on)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // The menu tap is forwarded with btnMenu as the view.
            newsItem9typeBinding.btnMenu.setOnClickListener {
                onClick(it, news)
            }
        }
    }
}
