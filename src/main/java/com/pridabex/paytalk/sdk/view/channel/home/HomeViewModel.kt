/*
 * Holds the home news list in LiveData; loadNews builds six items, "content 1" through "content
 * 6", and publishes them with postValue, which may be called from any thread.
 */
package com.pridabex.paytalk.sdk.view.channel.home

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridabex.paytalk.data.News

class HomeViewModel: ViewModel() {
    val newsData = MutableLiveData<ArrayList<News.NewsItem>>()
    fun loadNews(context: Context) {
        val newsList = ArrayList<News.NewsItem>()
        for (i in 1..6) {
            val newsItem = News.NewsItem()
            newsItem.content = "content $i"
            newsList.add(newsItem)
        }

        newsData.postValue(newsList)
    }
}
