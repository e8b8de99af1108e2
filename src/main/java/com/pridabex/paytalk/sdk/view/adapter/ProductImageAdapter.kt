/*
 * Shows product images from URLs in a RecyclerView, loading each with Glide, and calls one shared
 * onClick for a tap on any row. Callers fill imageList directly, and the adapter does not notify
 * itself, so each change needs a notify call.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridabex.paytalk.sdk.databinding.PfProductimageItemBinding
import com.pridabex.paytalk.sdk.utils.Logger

class ProductImageAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list by index.
     */
    val imageList = ArrayList<String>()

    class ProductImageHolder(val productimageItemBinding: PfProductimageItemBinding, val onClick: () -> Unit) :
            RecyclerView.ViewHolder(productimageItemBinding.root) {


        init {
            // The callback gets no item or position, so the caller cannot tell which image was
            // tapped.
            itemView.setOnClickListener {
                Logger.d("clicked.")
                onClick()
            }
        }

        fun bind(imageUrl: String) {

            productimageItemBinding.apply {
                // Loading into the same view replaces any earlier request for it, so a recycled
                // row does not end up showing the previous URL.
                Glide.with(imageView.context).load(imageUrl)
                        .into(imageView)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductImageHolder(PfProductimageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageurl = imageList[position]
        (holder as ProductImageHolder).bind(imageurl)
    }
}
