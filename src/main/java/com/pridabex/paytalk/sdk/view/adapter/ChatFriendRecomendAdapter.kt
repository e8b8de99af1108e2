/*
 * Shows recommended friends as rows, each with a business name and a rounded, centre-cropped icon.
 * `ChatRecommendHolder` reads `dataList` from the enclosing adapter by position when a row is
 * bound. On each bind, the row also gets the adapter's `subscribeYN` value and the current
 * `FriendVO` as its tag. The shared `clickEvnent` listener can therefore tell which friend was
 * tapped and their subscription flag.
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
import com.pridabex.paytalk.sdk.databinding.PfItemChatRecomend2Binding
import com.pridabex.paytalk.sdk.utils.DisplayUtil

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

/**
 * `dataList` is read at bind time, so items the owner changes show only when the owner notifies
 * the adapter. `clickEvnent` receives the tapped row view, whose tag is the bound `FriendVO`.
 */
class ChatFriendRecomendAdapter(val clickEvnent: View.OnClickListener, val context: Context?, val subscribeYN: String, val dataList : ArrayList<FriendVO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    inner class ChatRecommendHolder(val itemChatRecomend2Binding: PfItemChatRecomend2Binding) : RecyclerView.ViewHolder(itemChatRecomend2Binding.root) {
        fun bind(position : Int) {
            val data = dataList[position]
            itemChatRecomend2Binding?.let {
                it.textViewTitle.text = data.businessName

                // Icons load only when a context exists, and `Glide.with` casts it to `Activity`,
                // so the context must be an Activity. The corner radius is 21 dp turned into
                // pixels by `DisplayUtil.dp2px`, with a margin of 0.
                context?.let { _ ->
                    val bitmapTransform = MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(DisplayUtil.dp2px(context, 21), 0, CornerType.ALL)
                    )

                    // A stored base64 thumbnail takes precedence over the thumbnail URL
                    if (!data.saveThumbnail.isNullOrEmpty()) {
                        // The base64 text is decoded to a bitmap right here during bind, before
                        // Glide receives it.
                        Glide.with(context as Activity).load(data.saveThumbnail?.let { bm -> DisplayUtil.convertBase64ToBitmap(bm) })
                            .apply(RequestOptions.bitmapTransform(bitmapTransform))
                            .into(it.imageViewIcon)
                    } else {
                        // An empty or null `saveThumbnail` falls through to this branch, which
                        // loads from `thumbnail`.
                        Glide.with(context as Activity).load(data?.thumbnail)
                            .apply(RequestOptions.bitmapTransform(bitmapTransform))
                            .into(it.imageViewIcon)
                    }
                }

                // This writes to the shared `FriendVO` itself, and each rebind writes the
                // adapter's current value again.
                data.subscribeYN = subscribeYN
                it.layoutItem.tag = data
                it.layoutItem.setOnClickListener(clickEvnent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PfItemChatRecomend2Binding.inflate(LayoutInflater.from(context), parent, false)
        return ChatRecommendHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatRecommendHolder).bind(position)
    }

    /**
     * Returns 0 when the list is empty.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

}
