/*
 * Holds the image list for the detail screen in LiveData and fills it with a fixed set of
 * generated items.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridabex.paytalk.data.NewsImage

class ImageDetailViewModel: ViewModel()
{
    val imageData: MutableLiveData<ArrayList<NewsImage>> = MutableLiveData<ArrayList<NewsImage>>()

    fun loadImage(context: Context)
    {
        var count = 1
        val imageList: ArrayList<NewsImage> = ArrayList()

        // Runs for count 1 through 7, giving seven items with ids 1 to 7 and matching title and
        // content text.
        do
        {
            val newsImage = NewsImage().apply {
                content = "content $count"
                id = count
                title = "title $count"
            }
            imageList.add(newsImage)
            count++
        }
        while(count <= 7)

        // Unlike setValue, postValue may be called off the main thread; observers receive the list
        // on the main thread.
        imageData.postValue(imageList)
    }
}
