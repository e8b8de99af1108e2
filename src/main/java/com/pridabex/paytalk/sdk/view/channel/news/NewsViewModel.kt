/*
 * Fetches pages of news on a background coroutine and exposes them through two LiveData fields:
 * statusData moves from LOADING to SUCCESS or ERROR, and newsData holds the combined result. The
 * first successful load stores the page as is, and each later load appends its items to the stored
 * list. loadMainNews and loadNews share newsData, so a call to either one after data exists
 * appends to whatever list is already there. loadNews also puts the response's friend item at the
 * top on its first load.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsViewModel : ViewModel() {

    /**
     * Updated only through postValue, so observers get LOADING, SUCCESS or ERROR on the main
     * thread even though the updates are made from worker threads.
     */
    val statusData = MutableLiveData<Resource>()

    /**
     * Null until the first successful load; after that, loads add to this value instead of
     * replacing it.
     */
    val newsData = MutableLiveData<News.NewsData>()

    fun loadMainNews(context: Context, page: Int) {
        // Posted on the caller's thread before the coroutine starts, so LOADING is sent before any
        // result.
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        // Runs on the Default dispatcher inside viewModelScope, so the request is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The main list sends "N" and an empty channel id; the page goes out as text, so
                // page 2 becomes "2".
                val response = RetrofitObject.getInstance(context).newsService.getList(Configuration.apiVersion, "N","", page.toString())
                response?.let { res ->

                    if(res.isSuccessful) {
                        // A successful response with a null body posts nothing more, so statusData
                        // stays LOADING.
                        res.body()?.let { body ->
                            if(body.code == null || body.code != ResultCode.SUCCESS.resultCode) {
                                // A missing code or any code other than SUCCESS's is reported with
                                // the server's resultCd and resultMsg, and return@launch ends the
                                // coroutine before SUCCESS can be posted.
                                statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                                return@launch
                            }

                            res.body()?.let { responseBody ->
                                newsData.value?.let {
                                    // Once newsData holds a value, every later page is appended to
                                    // a new list, so the list that the adapter shows is never
                                    // changed off the main thread. A null data or news here
                                    // throws, and the catch below turns that into ERROR.
                                    it.news = ArrayList(it.news.orEmpty() + responseBody.data!!.news!!)
                                    // Posts the same object again so that observers are notified
                                    // after the append.
                                    newsData.postValue(newsData.value)
                                } ?: run {
                                    // The first successful load stores the page data directly.
                                    newsData.postValue(responseBody.data)
                                }
                            }
                            statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                        }
                    }
                    else {
                        // A non-2xx response is logged with its HTTP code and message and reported
                        // as ERROR without a code or message.
                        Logger.e("response error(${res.code()}) : ${res.message()}")
                        statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                    }
                }
            }
            catch (e: Exception) {
                // Any exception is logged and reported as ERROR with a null code and message.
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun loadNews(context: Context, channelId: String, selectedNewsId: Int?, page: Int) {
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Page 0 sends "Y" and every other page sends "N", so page 0 gives "Y" and page 1
                // gives "N".
                val response = RetrofitObject.getInstance(context).newsService.getList(Configuration.apiVersion, if(page == 0) "Y" else "N", channelId, page.toString())
                response?.let { res ->

                    if(res.isSuccessful) {
                        res.body()?.let { body ->
                            if(body.code == null || body.code != ResultCode.SUCCESS.resultCode) {
                                statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                                return@launch
                            }

                            res.body()?.let { responseBody ->
                                newsData.value?.let {
                                    it.news = ArrayList(it.news.orEmpty() + responseBody.data!!.news!!)
                                    newsData.postValue(newsData.value)
                                } ?: run {
                                    // On the first load the friend item goes to the top of the list
                                    responseBody.data!!.friend?.let { friend ->
                                        friend.newsType = "0"

                                        // The friend is tagged newsType "0". If the page has a
                                        // news list, the friend is inserted at index 0; if not, a
                                        // new list is created that holds only the friend.
                                        if(responseBody.data!!.news != null) {
                                            responseBody.data!!.news?.add(0, friend)
                                        }
                                        else {
                                            responseBody.data!!.news = ArrayList()
                                            responseBody.data!!.news!!.add(friend)
                                        }
                                    }
                                    newsData.postValue(responseBody.data)
                                }
                            }
                            statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                        }
                    }
                    else {
                        Logger.e("response error(${res.code()}) : ${res.message()}")
                        statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                    }
                }
            }
            catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }
}
