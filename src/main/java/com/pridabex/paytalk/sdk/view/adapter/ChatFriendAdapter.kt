/*
 * Lists friends as rows with a name, a description, an update marker and a rounded icon. Each bind
 * copies the adapter-wide subscribeYN into the FriendVO and stores that object as the row's tag,
 * so the single shared clickEvnent listener can read the tapped friend from the clicked view's
 * tag.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pridabex.paytalk.sdk.data.chat.FriendVO
import com.pridabex.paytalk.sdk.databinding.PfItemTalkListBinding
import com.pridabex.paytalk.sdk.utils.DisplayUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ChatFriendAdapter(val clickEvnent: View.OnClickListener, val context: Context?, val subscribeYN: String, val dataList: ArrayList<FriendVO>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatFriendHolder(PfItemTalkListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ChatFriendHolder).bind(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ChatFriendHolder(val itemTalkListBinding: PfItemTalkListBinding):RecyclerView.ViewHolder(itemTalkListBinding.root) {

        fun bind(position: Int) {
            val friendVO = dataList[position]
            itemTalkListBinding?.let { binding ->
                binding.textViewTitle.text = friendVO.businessName
                binding.textViewContent.text = friendVO.description
                // isUpdate switches the marker between VISIBLE and GONE, and GONE also removes its
                // space from the layout.
                if(friendVO.isUpdate) {
                    binding.ImageViewIsUpdate.visibility = View.VISIBLE
                } else {
                    binding.ImageViewIsUpdate.visibility = View.GONE
                }
                // The icon load runs only with a non-null context, which is cast to Activity for
                // Glide.
                context?.let {
                    // Center-crops first, then rounds all four corners with a 30dp radius
                    // converted to pixels and no margin.
                    val multi = MultiTransformation(CenterCrop(), RoundedCornersTransformation(DisplayUtil.dp2px(it, 30), 0, RoundedCornersTransformation.CornerType.ALL))
                    // Prefer the locally saved Base64 thumbnail over the remote one
                    if(!friendVO.saveThumbnail.isNullOrEmpty()) {
                        Glide.with(it as Activity).load(friendVO.saveThumbnail?.let { thumbnail -> DisplayUtil.convertBase64ToBitmap(thumbnail) }).apply(RequestOptions.bitmapTransform(multi)).into(binding.imageViewIcon)
                    } else {
                        Glide.with(it as Activity).load(friendVO.thumbnail).apply(RequestOptions.bitmapTransform(multi)).into(binding.imageViewIcon)
                    }
                }

                // Changes the FriendVO held in dataList itself, so the value travels with the tag
                // to the click listener.
                friendVO.subscribeYN = subscribeYN

                // The tag carries the row's data because clickEvnent is one listener shared by all
                // rows and receives only the clicked view.
                binding.layoutItem.tag = friendVO
                binding.layoutItem.setOnClickListener(clickEvnent)
            }
        }
    }
}
