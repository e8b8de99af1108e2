/*
 * Shows a paged list of Content in a RecyclerView, choosing a news row or a product row by each
 * item's type and passing like and unscrap taps to the caller's onClick. Paging works through
 * submitList and onBindViewHolder together: submitList decides whether another page may exist, and
 * binding the last row then asks nextPage for the next page number, once. The isLike and isScrap
 * flags are read at bind time, so changing them affects only rows bound afterwards. removeItem
 * drops one row without touching the paging state.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.data.Content
import com.pridabex.paytalk.sdk.databinding.PfMyNewsItemListBinding
import com.pridabex.paytalk.sdk.databinding.PfMyProductItemListBinding
import com.pridabex.paytalk.sdk.utils.DateUtil
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity

/**
 * pageSize is the list size at or above which another page is assumed to exist; nextPage receives
 * the page number to load.
 */
class MyContentAdapter(val pageSize:Int, private val nextPage: (Int) -> Unit, var isScrap:Boolean, var isLike:Boolean, private val onClick: (View, Content, Int) -> Unit) :
    ListAdapter<Content, RecyclerView.ViewHolder>(ContentsDiffCallback) {

    /**
     * Guards against asking for the same page twice; it is cleared when a request is made.
     */
    private var mIsPageLoadEnable = false
    /**
     * Incremented before each nextPage call, so the first request is for page 1.
     */
    private var mPage = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 1 gets the news layout and every other value gets the product layout, matching
        // the casts in onBindViewHolder.
        return if(viewType == 1) {
            val binding =
                PfMyNewsItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsViewHolder(binding, onClick, this)
        }else{
            val binding =
                PfMyProductItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductViewHolder(binding, onClick, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder was created from the same item.type through getItemViewType, so each cast
        // matches its holder.
        when(item.type){
            1 -> {
                (holder as NewsViewHolder).bind(item)
            }
            else -> {
                (holder as ProductViewHolder).bind(item)
            }
        }
        // Request the next page once the last item is bound; a rebind before the page arrives
        // asks for nothing more, as submitList sets the flag again.
        if(mIsPageLoadEnable && position == itemCount - 1) {
            mIsPageLoadEnable = false
            nextPage(++mPage)
        }
    }

    override fun submitList(list: List<Content>?) {
        // currentList still holds the old list here, so old and new sizes are compared. With
        // pageSize 20: old 20 and new 40 enables paging; another list of 40 added nothing and
        // disables it; null or a list of 15 disables it too.
        mIsPageLoadEnable = if(list != null && list.size >= pageSize && currentList.size != list.size) true else false
        super.submitList(list)
    }

    fun removeItem(position: Int) {
        val newList = currentList.toMutableList()
        newList.removeAt(position)
        // Calls the parent submitList directly, so removing a row leaves mIsPageLoadEnable and
        // mPage unchanged.
        super.submitList(newList)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A Content with a null type throws here.
        return item.type!!
    }

    class NewsViewHolder(
        val myNewsItemListBinding: PfMyNewsItemListBinding,
        val onClick: (View, Content, Int) -> Unit,
        val adapter: MyContentAdapter
    ) : RecyclerView.ViewHolder(myNewsItemListBinding.root) {

        private var currentContent: Content? = null

        fun bind(item: Content) {
            currentContent = item

            with(myNewsItemListBinding) {
                site.text = item.site
                content.text = item.content
                date.text = item.createDt?.let { DateUtil.getDateToString(it) }
                date2.text = item.createDt?.let { DateUtil.getDateToString(it) }
                // INVISIBLE keeps the button's space, so rows line up whether or not it shows.
                if(adapter.isLike) btnLike.visibility = View.VISIBLE else btnLike.visibility = View.INVISIBLE
                if(adapter.isScrap) btnUnScrap.visibility = View.VISIBLE else btnUnScrap.visibility = View.INVISIBLE
                // Listeners are set again on every bind, so each captures this row's item;
                // layoutPosition is read at click time.
                btnLike.setOnClickListener {
                    onClick(it, item, layoutPosition)
                }

                btnUnScrap.setOnClickListener {
                    onClick(it, item, layoutPosition)
                }

                // The row tap opens ChannelMainActivity with fixed tab and news extras, the same
                // for every item.
                itemView.setOnClickListener {
                    val intent = Intent(it.context, ChannelMainActivity::class.java)
                    intent.putExtra("SELECTED_TAB_PARAM", 1)
                    intent.putExtra("SELECTED_NEWS_PARAM", 2)
                    it.context.startActivity(intent)
                }

            }
        }
    }

    class ProductViewHolder(
        val myProductItemListBinding: PfMyProductItemListBinding,
        val onClick: (View, Content, Int) -> Unit,
        val adapter: MyContentAdapter
    ) : RecyclerView.ViewHolder(myProductItemListBinding.root) {

        private var currentContent: Content? = null

        fun bind(item: Content) {
            currentContent = item

            with(myProductItemListBinding) {
                site.text = item.site
                prodName.text = item.prodName
                if(adapter.isLike) btnLike.visibility = View.VISIBLE else btnLike.visibility = View.INVISIBLE
                if(adapter.isScrap) btnUnScrap.visibility = View.VISIBLE else btnUnScrap.visibility = View.INVISIBLE
                btnLike.setOnClickListener {
                    onClick(it, item, layoutPosition)
                }

                btnUnScrap.setOnClickListener {
                    onClick(it, item, layoutPosition)
                }

                // The row tap opens WebViewActivity with a fixed url extra that does not depend on
                // the item.
                itemView.setOnClickListener{
                    val webviewIntent = Intent(itemView.context, WebViewActivity::class.java).apply {
                        putExtra("url", "https://google.co.kr")
                    }
                    itemView.context.startActivity(webviewIntent)
                }
            }
        }
    }
}
