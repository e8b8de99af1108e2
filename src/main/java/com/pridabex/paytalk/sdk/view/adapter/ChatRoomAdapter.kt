/*
 * Lists chat rooms from `ChatRoomTable` rows. Each row shows the business name, the last content,
 * an icon, a formatted time and an unread badge. Tapping a row starts `ChannelMainActivity` with
 * that room's `friendId`. `add` appends a room and redraws the whole list.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pridabex.paytalk.sdk.databinding.PfItemTalkListBinding
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.utils.DateUtil
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class ChatRoomAdapter(val context: Context?, var dataList : ArrayList<ChatRoomTable>) : RecyclerView.Adapter<ChatRoomAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PfItemTalkListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            dataList[position].let { data ->
                binding.textViewTitle.text = data.businessName
                binding.textViewContent.text = data.content

                // The radius here is a fixed 50 pixels with no dp conversion, so the rounding
                // looks different on screens of different density.
                val bitmapTransform = MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(50, 0, CornerType.ALL)
                )

                // The context is cast to `Activity`, so this adapter needs an Activity context.
                Glide.with(context as Activity).load(data.icon)
                    .apply(RequestOptions.bitmapTransform(bitmapTransform))
                    .into(binding.imageViewIcon)

                // The listener is set again on every bind, so a recycled row opens the room now
                // bound to it, not an earlier one.
                binding.root.setOnClickListener {
                    context?.startActivity(Intent(context, ChannelMainActivity::class.java).apply {
                        putExtra("friendId", data.friendId)
                    })
                }

                // `lastMessageDate` is converted to Long and formatted as AM/PM hour and minute.
                // If it is null, the text is set to null and the view shows nothing.
                binding.textViewDate.text = data?.lastMessageDate?.toLong()?.let { DateUtil.getDateToString_AmPmHourMinute(it) }
                val unReadCnt = data.unReadCount
                // Both branches are needed because rows are recycled. A count of 3 shows "3",
                // while 0 hides the badge with GONE so it takes no space.
                if (unReadCnt > 0) {
                    binding.textViewUnReadCount.visibility = View.VISIBLE
                    binding.textViewUnReadCount.text = unReadCnt.toString()
                } else {
                    binding.textViewUnReadCount.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PfItemTalkListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * The room goes to the end of the list, and `notifyDataSetChanged` rebinds every visible row,
     * not just the new one.
     */
    fun add(chatRoomRoomVO: ChatRoomTable) {
        dataList.add(chatRoomRoomVO)
        notifyDataSetChanged()
    }

}
