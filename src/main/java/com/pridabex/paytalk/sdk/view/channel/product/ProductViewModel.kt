/*
 * Loads a friend's product list page by page and sends like or unlike requests for a product, each
 * in a coroutine on the default dispatcher, reporting results through LiveData. Every call first
 * posts LOADING to its status LiveData, then SUCCESS or ERROR once the response is checked; list
 * pages also feed productData and isMoreData. A response counts as successful only when the HTTP
 * call succeeds and the body's code equals ResultCode.SUCCESS.resultCode. postValue is used
 * because most updates happen off the main thread.
 */
package com.pridabex.paytalk.sdk.view.channel.product

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.data.Product
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductViewModel: ViewModel() {
    /**
     * Progress of loadList: ERROR carries the server's resultCd and resultMsg when the body
     * reports a failure code, and nulls for HTTP or network failures.
     */
    val statusData = MutableLiveData<Resource>()
    /**
     * Shared by postLike and deleteLike, so its value alone does not say which of the two requests
     * finished.
     */
    val likeStatusData = MutableLiveData<Resource>()
    /**
     * True when the last loaded page held at least one product; an empty page posts false, marking
     * the end of the list.
     */
    val isMoreData = MutableLiveData<Boolean>()
    /**
     * Holds every product loaded so far across pages, not just the latest page.
     */
    val productData = MutableLiveData<ArrayList<Product>>()

    /**
     * Page 0 is treated as the first page and resets the list; the page number is sent to the
     * service as a string.
     */
    fun loadList(context: Context, friendId: String, page: Int) {
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).productService.getList(Configuration.apiVersion, "", friendId, "$page")
                if(response.isSuccessful) {
                    // A successful HTTP response with no body ends the coroutine without posting a
                    // new status.
                    val data = response.body() ?: return@launch
                    // A missing code is treated the same as any non-success code.
                    if(data.code == null || data.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                        return@launch
                    }
                    response.body()?.data?.goods?.let { item ->
                        // the first page replaces the list, later pages are appended
                        if(productData.value == null || page == 0) {
                            productData.postValue(item)
                        } else {
                            // Example: with 20 products loaded and page 1 returning 10, the list
                            // grows in place to 30 and the same list object is posted again so
                            // observers are notified.
                            productData.value!!.addAll(item)
                            productData.postValue(productData.value)
                        }
                        isMoreData.postValue(item.size > 0)
                    }
                    // Posted even when goods is absent, in which case productData and isMoreData
                    // keep their previous values.
                    statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                } else {
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    /**
     * Marks the product as liked; the id is sent as a decimal string and the outcome goes to
     * likeStatusData.
     */
    fun postLike(context: Context, goodsId: Int) {
        likeStatusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).productService.postLike(Configuration.apiVersion, "$goodsId")
                if(response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    if(data.code == null || data.code != ResultCode.SUCCESS.resultCode) {
                        likeStatusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                        return@launch
                    }
                    likeStatusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                } else {
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    likeStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                likeStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    /**
     * Mirrors postLike but removes the like, reporting through the same likeStatusData.
     */
    fun deleteLike(context: Context, goodsId: Int) {
        likeStatusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).productService.deleteLike(Configuration.apiVersion, "$goodsId")
                if(response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    if(data.code == null || data.code != ResultCode.SUCCESS.resultCode) {
                        likeStatusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                        return@launch
                    }
                    likeStatusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                } else {
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    likeStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                likeStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }
}
