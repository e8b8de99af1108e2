/*
 * Lists channels whose notifications are blocked, showing each channel's name, description and
 * rounded thumbnail, with a release button per row. The adapter reads dataList directly, so the
 * row count and bound rows follow that list, and callers that change it must notify the adapter. A
 * tap on release goes through the NotificationBlockingViewModel scoped to the given fragment.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pridabex.paytalk.sdk.data.chat.ChannelVO
import com.pridabex.paytalk.sdk.databinding.PfItemNotificationBlockingBinding
import com.pridabex.paytalk.sdk.view.setting.NotificationBlockingFragment
import com.pridabex.paytalk.sdk.view.setting.NotificationBlockingViewModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class NotificationBlockingAdapter(private val context: Context?, val dataList: ArrayList<ChannelVO>, val fragment: NotificationBlockingFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's own context, not the parent's.
        return NotificationBlockingHolder(PfItemNotificationBlockingBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationBlockingHolder).bind(position)
    }


    inner class NotificationBlockingHolder(val itemNotificationBlockingBinding: PfItemNotificationBlockingBinding) : RecyclerView.ViewHolder(itemNotificationBlockingBinding.root) {

        fun bind(position: Int) {
            val channelVO = dataList[position]
            itemNotificationBlockingBinding.apply {

                textViewTitle.text = channelVO.businessName
                textViewContent.text = channelVO.description


                // CenterCrop runs first. The corner transformation then rounds all four corners
                // with radius 100 and margin 0.
                val multi = MultiTransformation(CenterCrop(), RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))
                // Glide is given the context cast to Activity, so the adapter must be built with a
                // non-null Activity context.
                Glide.with(context as Activity).load(channelVO.thumbnail)
                        .apply(RequestOptions.bitmapTransform(multi))
                        .into(imageViewIcon)

                // A new listener is set on every bind and captures that bind's channelVO, so a
                // recycled row releases the channel it now shows.
                buttonRelease.setOnClickListener {
                    // ViewModelProvider with the fragment returns the instance already scoped to
                    // that fragment when one exists, so the release reaches the fragment's view
                    // model.
                    val viewModel = ViewModelProvider(fragment).get(NotificationBlockingViewModel::class.java)
                    // A channel with no roomId makes the button do nothing.
                    channelVO.roomId?.let { roomId ->
                        viewModel.releaseNotificationBlocking(context, roomId)
                    }

                }

            }

        }
    }
}
