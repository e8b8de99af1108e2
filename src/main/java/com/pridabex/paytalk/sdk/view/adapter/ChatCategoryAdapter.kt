/*
 * Shows friend categories as selectable text chips, with one highlighted at a time. selectPosition
 * holds the highlighted row. A tap stores the tapped position, posts that category to the
 * FriendViewModel's friendCategoryVO LiveData and redraws every row, so the old chip loses its
 * highlight.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.FriendCategoryVO
import com.pridabex.paytalk.sdk.databinding.PfItemTextBinding
import com.pridabex.paytalk.sdk.view.chat.friend.FriendViewModel

class ChatCategoryAdapter(private val context: Context?, val dataList: ArrayList<FriendCategoryVO>, val viewModel: FriendViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted before any tap, and it is not reset when
     * dataList changes.
     */
    var selectPosition = 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatCategoryHolder(PfItemTextBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatCategoryHolder).bind(position)
    }

    inner class ChatCategoryHolder(val itemTextBinding: PfItemTextBinding): RecyclerView.ViewHolder(itemTextBinding.root) {
        fun bind(position: Int) {
            val friendCategoryVO = dataList[position]
            // Both branches set the same name and differ only in text colour and background
            // drawable.
            if(selectPosition == position) {
                itemTextBinding.textView.text = friendCategoryVO.categoryName
                itemTextBinding.textView.setTextColor(Color.parseColor("#ffffff"))
                itemTextBinding.layoutText.setBackgroundResource(R.drawable.shape_rectangle_purple_9b67f8_round5)
            } else {
                itemTextBinding.textView.text = friendCategoryVO.categoryName
                itemTextBinding.textView.setTextColor(Color.parseColor("#aaaaaa"))
                itemTextBinding.layoutText.setBackgroundResource(R.drawable.shape_rectangle_white_eeeeee_round5)
            }
            itemTextBinding.layoutText.setOnClickListener {
                // postValue hands the category to observers on the main thread after this handler
                // returns. notifyDataSetChanged rebinds every row, since both the old and the new
                // selection must repaint.
                selectPosition = position
                viewModel.friendCategoryVO.postValue(friendCategoryVO)
                notifyDataSetChanged()
            }
        }

    }
}
