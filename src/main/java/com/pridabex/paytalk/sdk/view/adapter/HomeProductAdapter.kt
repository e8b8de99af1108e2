/*
 * Shows products either as grid cards (viewType 1) or as list rows (any other value), binding
 * name, shown price, original price, like state and image. Item taps and like-button taps go to
 * one onClick callback with the tapped view, the product and its position. A single adapter-wide
 * viewType field picks the layout for every row: getItemViewType returns it, and onBindViewHolder
 * casts by it. When mIsPageLoadEnable is set, binding the last position increments mPage and
 * passes it to nextPage. removeItem resubmits a copy of the current list without the removed
 * entry.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridabex.paytalk.data.Product
import com.pridabex.paytalk.sdk.databinding.PfProductItemBinding
import com.pridabex.paytalk.sdk.databinding.PfProductItemListBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.utils.NumberFormatter

class HomeProductAdapter(val pageSize: Int, private val nextPage: (Int) -> Unit, private val onClick: (view: View, item: Product, pos: Int) -> Unit) : ListAdapter<Product, RecyclerView.ViewHolder> (ProductDiffCallback) {

    /**
     * onBindViewHolder casts by this field, not by the holder's real class, so its value must
     * match the one the holders were created with.
     */
    var viewType = 1
    var mIsPageLoadEnable = false
    /**
     * Starts at 0, so the first automatic page request passes 1.
     */
    var mPage = 0

    class ProductViewHolder(val productItemBinding: PfProductItemBinding, val onClick: (view: View, item: Product, pos: Int) -> Unit) : RecyclerView.ViewHolder(productItemBinding.root) {
        private var currentProduct: Product? = null

        init {
            itemView.setOnClickListener {
                currentProduct?.let {
                    Logger.d("$currentProduct clicked.")
                    onClick.invoke(itemView, currentProduct!!, layoutPosition)
                }
            }
        }
        fun bind (product: Product) {
            currentProduct = product
            productItemBinding.apply {
                prodName.text = product.pnm
                // The shown price is prdtPrmct when it is non-null and above 0, then price, then
                // 0. For example, prdtPrmct 9000 with price 10000 shows 9000; prdtPrmct 0 with
                // price 10000 shows 10000.
                price.text = "${NumberFormatter.format(product.prdtPrmct?.let {
                    if (it > 0) {
                        product.prdtPrmct
                    } else {
                        product.price
                    }
                } ?: product.price ?: 0L)}" + "원"
                orgPrice.text = "${NumberFormatter.format((product.price ?: 0L))}" + "원"
                // The formatted strings are equal whenever no positive prdtPrmct replaced price,
                // so the duplicate original price is hidden.
                if (price.text.toString().equals(orgPrice.text.toString())) {
                    orgPriceLayout.visibility = View.GONE
                } else {
                    orgPriceLayout.visibility = View.VISIBLE
                }

                btnLike.isSelected = product.likeYn == "Y"

                // The listener is set again on every bind, so it captures the current product. It
                // passes btnLike as the view, which lets the callback tell a like tap apart from a
                // tap on itemView.
                btnLike.setOnClickListener {
                    onClick.invoke(btnLike, product, layoutPosition)
                }

                // Glide is scoped to the image view, so the request follows that view's lifecycle.
                Glide.with(productItemBinding.prodImage).load(product.imgpath).into(prodImage)
            }
        }
    }

    /**
     * Binds the same fields as ProductViewHolder, but into the list-row layout.
     */
    class ProductViewListHolder(val productItemListBinding: PfProductItemListBinding, val onClick: (view: View, item: Product, pos: Int) -> Unit) : RecyclerView.ViewHolder(productItemListBinding.root) {
        private var currentProduct: Product? = null

        init {
            itemView.setOnClickListener {
                currentProduct?.let {
                    Logger.d("$currentProduct clicked.")
                    onClick.invoke(itemView, currentProduct!!, layoutPosition)
                }
            }
        }

        fun bind (product: Product) {
            currentProduct = product
            productItemListBinding.apply {
                prodName.text = product.pnm
                price.text = "${NumberFormatter.format(product.prdtPrmct?.let {
                    if (it > 0) {
                        product.prdtPrmct
                    } else {
                        product.price
                    }
                } ?: product.price ?: 0L)}원"
                orgPrice.text = "${NumberFormatter.format((product.price ?: 0L))}원"
                // Compares the formatted texts, as the grid row does, so the original price is
                // hidden whenever it matches the shown price, including when prdtPrmct is null or 0.
                if (price.text.toString() == orgPrice.text.toString()) {
                    orgPriceLayout.visibility = View.GONE
                } else {
                    orgPriceLayout.visibility = View.VISIBLE
                }

                btnLike.isSelected = product.likeYn == "Y"

                btnLike.setOnClickListener {
                    onClick.invoke(btnLike, product, layoutPosition)
                }

                Glide.with(productItemListBinding.prodImage).load(product.imgpath).into(prodImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is the value returned by getItemViewType, which is the adapter's
        // viewType field.
        return if (viewType == 1) {
            val binding = PfProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductViewHolder(binding, onClick)
        } else {
            val binding = PfProductItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductViewListHolder(binding, onClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = getItem(position)
        if (viewType == 1) {
            (holder as ProductViewHolder).apply {
                bind(product)
            }
        } else {
            (holder as ProductViewListHolder).apply {
                bind(product)
            }
        }

        // Request the next page once the last item is bound
        if (mIsPageLoadEnable) {
            // For example, with 20 items and paging enabled, binding position 19 moves mPage from
            // 0 to 1 and calls nextPage(1).
            if (position == itemCount - 1) {
                mPage++
                nextPage.invoke(mPage)
            }
        }
    }

    /**
     * Only delegates to ListAdapter; the diffing uses ProductDiffCallback.
     */
    override fun submitList(list: MutableList<Product>?) {
        super.submitList(list)
    }

    /**
     * position must lie in 0 until currentList.size, or removeAt throws IndexOutOfBoundsException.
     * The copy is needed because currentList is read-only, and ListAdapter diffs the new list
     * against the old one.
     */
    fun removeItem(position: Int) {
        val removeList = currentList.toMutableList()
        removeList.removeAt(position)
        super.submitList(removeList)
    }

    /**
     * Every position reports the same type, so all rows share one layout at a time.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }
}
