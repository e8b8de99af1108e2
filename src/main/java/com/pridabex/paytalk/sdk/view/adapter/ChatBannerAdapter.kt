package com.pridabex.paytalk.sdk.view.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridabex.paytalk.sdk.databinding.PfItemChatBannerImageBinding

class ChatBannerAdapter(val context: Context?, val listData: List<String>?): RecyclerView.Adapter<ChatBannerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(PfItemChatBannerImageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    // Practically endless list so the banners can be scrolled in a loop; no rows without banners
    override fun getItemCount(): Int {
        return if (listData.isNullOrEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        var newPosition = position
        // Maps the near-endless position onto the real list. With 4 banners, position 10 shows
        // index 2. getItemCount gives no rows for an empty or null list.
        newPosition %= listData!!.size
        holder.bind(newPosition)
    }

    inner class ImageViewHolder(val itemChatBannerImageBinding: PfItemChatBannerImageBinding):
            RecyclerView.ViewHolder(itemChatBannerImageBinding.root) {
        fun bind(position: Int) {
            val data = listData!![position]
            // The context must be an Activity, or this cast throws.
            Glide.with(context as Activity).load(data).into(itemChatBannerImageBinding.imageViewBanner)

            // Banner height follows the screen width
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val deviceWidth = displayMetrics.widthPixels
            // Height is 16.8% of the screen width, so a 1080 px wide screen gives 181 px (181.44
            // truncated).
            val deviceHeight = (deviceWidth * 0.168).toInt()

            itemChatBannerImageBinding.imageViewBanner.layoutParams.height = deviceHeight
            itemChatBannerImageBinding.imageViewBanner.requestLayout()
        }
    }
}
