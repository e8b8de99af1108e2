package com.pridabex.paytalk.sdk.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.ChatMessageVO.ListItem
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype000Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype001Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype002Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype003Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype004Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype005Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype006Binding
import com.pridabex.paytalk.sdk.databinding.PfItemChatMessagetype007Binding
import com.pridabex.paytalk.sdk.databinding.PfItemImageTextBinding
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.extensions.setAutoLinkTextWithStatistics
import com.pridabex.paytalk.sdk.utils.DateUtil
import com.pridabex.paytalk.sdk.utils.DisplayUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatFragment
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatViewModel

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONArray

class ChatAdapter(val context: Context?, var dataList: ArrayList<ChatMessageTable>?, val lifecycleScope: CoroutineScope, val chatRoomTable: ChatRoomTable?, val chatFragment: ChatFragment, val viewModel: ChatViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isViewUnRead: Boolean = true
    private var unReadPosition: String = "-1"

    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        when (dataList!![position].type.toInt()) {
            1 -> viewType = MessageType.M006.ordinal
            2 -> viewType = MessageType.M007.ordinal
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MessageType.M006.ordinal) {
            val binding = PfItemChatMessagetype006Binding.inflate(LayoutInflater.from(context), parent, false)
            ItemChatMessagetype006ViewHolder(binding)
        } else {
            val binding = PfItemChatMessagetype007Binding.inflate(LayoutInflater.from(context), parent, false)
            ItemChatMessagetype007ViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemChatMessagetype000ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype001ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype002ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype003ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype004ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype005ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype006ViewHolder) {
            holder.bind(position)
        } else if (holder is ItemChatMessagetype007ViewHolder) {
            holder.bind(position)
        }
    }

    enum class MessageType {
        M006, M007
    }

    private fun checkYearMonthDate(position: Int): Boolean {
        return try {
            if (position == 0) {
                true
            } else {
                val data1 = dataList!![position - 1]
                val data2 = dataList!![position]
                val date1 = DateUtil.getDateToString_YYMMDD(data1.timestamp.toLong())
                val date2 = DateUtil.getDateToString_YYMMDD(data2.timestamp.toLong())
                !(date1.equals(date2, false))
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            false
        }
    }

    private fun checkIsRead(position: Int): Boolean {
        return try {
            if (position == 0) {
                false
            } else {
                if (!isViewUnRead) {
                    false
                } else {
                    val data1 = dataList!![position - 1]
                    val data2 = dataList!![position]
                    if (data1.isRead != data2.isRead) {
                        unReadPosition = data2.timestamp
                        true
                    } else {
                        false
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            false
        }
    }

    fun setViewUnRead(isViewUnRead: Boolean) {
        this.isViewUnRead = isViewUnRead
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    inner class ItemChatMessagetype000ViewHolder(val binding: PfItemChatMessagetype000Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                Glide.with(context as Activity).load(chatRoomTable.icon).into(binding.imageViewIcon)
                binding.textViewTitle.text = chatRoomTable.title
            }

            binding.textViewChatContent.text = data.content
            binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

        }
    }

    inner class ItemChatMessagetype001ViewHolder(val binding: PfItemChatMessagetype001Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                Glide.with(context as Activity).load(chatRoomTable.icon).into(binding.imageViewIcon)
                binding.textViewTitle.text = chatRoomTable.title
            }

            binding.textViewChatContent.text = data.content
            binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())
        }
    }

    inner class ItemChatMessagetype002ViewHolder(val binding: PfItemChatMessagetype002Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                Glide.with(context as Activity).load(chatRoomTable.icon).into(binding.imageViewIcon)
                binding.textViewTitle.text = chatRoomTable.title
            }

            binding.textViewChatTitle.text = data.title
            Glide.with(context as Activity).load(data.mainImage + "").into(binding.imageViewMain)
            binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

            val itemArray = JSONArray(data.items)
            val itemList = ArrayList<ListItem>()

            var index = 0
            while (index < itemArray.length()) {
                val jObject = itemArray.getJSONObject(index)
                val item = ListItem()
                item.title = jObject.getString("title")
                item.url = jObject.getString("url")

                itemList.add(item)
                ++index
            }

            val adapter = ItemAdapter(context as Activity, itemList)
            binding.recyclerview.layoutManager = LinearLayoutManager(context)
            binding.recyclerview.adapter = adapter

        }

        inner class ItemAdapter(val context: Context, val itemDataList: ArrayList<ListItem>) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                val binding = PfItemImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemViewHolder(binding)
            }


            override fun onBindViewHolder(holder: ItemAdapter.ItemViewHolder, position: Int) {
                holder.bind(position)

            }


            override fun getItemCount(): Int {
                return itemDataList.size
            }

            inner class ItemViewHolder(val itemBinding: PfItemImageTextBinding) : RecyclerView.ViewHolder(itemBinding.root) {

                fun bind(position: Int) {
                    val data = itemDataList[position]

                    Glide.with(context as Activity).load(data.url).into(itemBinding.imageViewIcon)
                    itemBinding.textViewTitle.text = data.title

                }
            }

        }
    }

    inner class ItemChatMessagetype003ViewHolder(val binding: PfItemChatMessagetype003Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                Glide.with(context as Activity).load(chatRoomTable.icon).into(binding.imageViewIcon)
                binding.textViewTitle.text = chatRoomTable.title
            }
            binding.textViewContent.text = data.content
            binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

            val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP))
            Glide.with(context as Activity).load(data.mainImage + "").apply(RequestOptions.bitmapTransform(transformation)).into(binding.imageViewMain)
        }
    }

    inner class ItemChatMessagetype004ViewHolder(val binding: PfItemChatMessagetype004Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                Glide.with(context as Activity).load(chatRoomTable.icon).into(binding.imageViewIcon)
                binding.textViewTitle.text = chatRoomTable.title
            }
            binding.textViewContent.text = data.content
            binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

            val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP))
            Glide.with(context as Activity).load(data.mainImage + "").apply(RequestOptions.bitmapTransform(transformation)).into(binding.imageViewMain)
        }
    }

    inner class ItemChatMessagetype005ViewHolder(val binding: PfItemChatMessagetype005Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                Glide.with(context as Activity).load(chatRoomTable.icon).into(binding.imageViewIcon)
                binding.textViewTitle.text = chatRoomTable.title
            }
            binding.textViewContent.text = data.content
            binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

            val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP))
            Glide.with(context as Activity).load(data.mainImage).apply(RequestOptions.bitmapTransform(transformation)).into(binding.imageViewMain)
            binding.button.setOnClickListener {
                val webviewIntent = Intent(itemView.context, WebViewActivity::class.java)
                webviewIntent.putExtra("title", "쇼핑")
                webviewIntent.putExtra("url", data.link)
                itemView.context.startActivity(webviewIntent)
            }
        }
    }

    inner class ItemChatMessagetype006ViewHolder(val binding: PfItemChatMessagetype006Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }
            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                binding.textViewTitle.text = chatRoomTable.businessName
                binding.textViewContent.highlightColor = Color.TRANSPARENT
                binding.textViewContent.setAutoLinkTextWithStatistics(chatRoomTable, data)
                binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

            }

            val url = data.mainImage
            // The message that the row shows now, for an image that arrives after a rebind.
            binding.imageViewMain.tag = data.messageId
            if (url?.length ?: 0 > 0) {
                binding.imageViewMain.visibility = View.VISIBLE
                binding.layoutChatTitle.visibility = View.GONE
                if (data.mainImage_height > -1) { // db 에 높이가 이미 저장되어 있을 때
                    binding.imageViewMain.layoutParams.height = data.mainImage_height
                    binding.imageViewMain.requestLayout()
                    val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(DisplayUtil.dp2px(context as Activity, 10), 0, RoundedCornersTransformation.CornerType.TOP))
                    Glide.with(context as Activity).load(url).apply(RequestOptions.bitmapTransform(transformation)).into(binding.imageViewMain)
                } else {  // db 이미지 높이가 -1 또는 없을 경우 비율에 맞게 세팅
                    binding.imageViewMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.imageViewMain.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(DisplayUtil.dp2px(context as Activity, 4), 0, RoundedCornersTransformation.CornerType.TOP))

                            Glide.with(context as Activity)
                                    .asBitmap()
                                    .load(url)
                                    .apply(RequestOptions.bitmapTransform(transformation))
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                            val heightSize: Float = bitmap.height.toFloat() / bitmap.width
                                            val displayMetrics = DisplayMetrics()
                                            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                                            val imageViewWidth = binding.imageViewMain.width
                                            val imageViewHeight = ((imageViewWidth) * heightSize).toInt()

                                            AppDatabase.getInstance(context)?.chatMessageDao()?.seMainImageHeight(data.roomId, data.messageId, imageViewHeight)
                                            // A row reused for another message keeps that message's image.
                                            if (binding.imageViewMain.tag != data.messageId) return

                                            binding.imageViewMain.layoutParams.height = imageViewHeight
                                            binding.imageViewMain.requestLayout()

                                            binding.imageViewMain.setImageBitmap(bitmap)

                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })

                        }
                    })
                }
            } else {
                binding.imageViewMain.visibility = View.GONE

                val title = data.title
                if (title?.length ?: 0 > 0) {
                    binding.textViewChatTitle.text = data.title
                    binding.layoutChatTitle.visibility = View.VISIBLE
                } else {
                    binding.layoutChatTitle.visibility = View.GONE
                }
            }

            val link = data.link
            if (link?.length ?: 0 > 0) {
                binding.button.visibility = View.VISIBLE
                binding.button.setOnClickListener {
                    // The click is reported for a room; the page opens either way.
                    chatRoomTable?.let { viewModel.messageClick(context as Activity, it, data) }
                    val webviewIntent = Intent(itemView.context, WebViewActivity::class.java)
                    webviewIntent.putExtra("title", chatRoomTable?.businessName)
                    webviewIntent.putExtra("url", data.link)
                    itemView.context.startActivity(webviewIntent)
                }
            } else {
                binding.button.visibility = View.GONE
            }
        }
    }

    inner class ItemChatMessagetype007ViewHolder(val binding: PfItemChatMessagetype007Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (null == dataList) {
                return
            }

            val data = dataList!![position]
            commonTopView(position, data, binding.layoutMessageTop)
            if (null != chatRoomTable) {
                binding.textViewTitle.text = chatRoomTable.businessName
                binding.textViewChatTitle.text = chatRoomTable?.title
                binding.textViewChatContent.highlightColor = Color.TRANSPARENT
                binding.textViewChatContent.setAutoLinkTextWithStatistics(chatRoomTable, data)
                binding.textViewDate.text = DateUtil.getDateToString_AmPmHourMinute(data.timestamp.toLong())

            }
        }
    }

    /**
     * item top 공통 처리
     */
    private fun commonTopView(position: Int, data: ChatMessageTable, topView: View) {
        lifecycleScope.launch {
            coroutineScope {
                val isRead = async {
                    if (unReadPosition == "-1") {
                        checkIsRead(position)
                    } else {
                        unReadPosition == data.timestamp
                    }
                }
                val yearMonthDate = async { checkYearMonthDate(position) }

                if (!isRead.await() && !yearMonthDate.await()) {
                    topView.visibility = View.GONE
                } else {
                    topView.visibility = View.VISIBLE
                    when {
                        isRead.await() && yearMonthDate.await() -> {
                            topView.findViewById<View>(R.id.layout_unread)?.visibility = View.VISIBLE
                            topView.findViewById<View>(R.id.layout_date)?.visibility = View.VISIBLE
                            val view = topView.findViewById<TextView>(R.id.textView_startDate)
                            view?.text = DateUtil.getDayString(data.timestamp.toLong())
                        }
                        isRead.await() -> {
                            topView.findViewById<View>(R.id.layout_unread)?.visibility = View.VISIBLE
                            topView.findViewById<View>(R.id.layout_date)?.visibility = View.GONE
                        }
                        yearMonthDate.await() -> {
                            topView.findViewById<View>(R.id.layout_unread)?.visibility = View.GONE
                            topView.findViewById<View>(R.id.layout_date)?.visibility = View.VISIBLE
                            val view = topView.findViewById<TextView>(R.id.textView_startDate)
                            view?.text = DateUtil.getDayString(data.timestamp.toLong())
                        }
                    }
                }
            }
        }
    }

    fun updateListForPaging(it: ArrayList<ChatMessageTable>) {
        // An older page stands at the top, above the rows shown: as many rows as the new list has
        // more, however few. A list loaded again whole, as after a room's first fetch, is shown whole.
        val inserted = it.size - (dataList?.size ?: 0)
        val isOlderPage = inserted >= 0 && it.subList(inserted, it.size) == dataList
        this.dataList = it
        if (isOlderPage) notifyItemRangeInserted(0, inserted) else notifyDataSetChanged()
    }

    fun updateListForNewMessage(it: ArrayList<ChatMessageTable>) {
        this.dataList = it
        notifyDataSetChanged()
    }
}
