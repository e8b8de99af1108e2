/*
 * Generates paged placeholder Reply objects and publishes them through one LiveData list that each
 * loadReply call extends.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridabex.paytalk.data.Reply

class ReplyViewModel : ViewModel() {
    private val replyData = MutableLiveData<ArrayList<Reply>>()

    fun getReplyData() : MutableLiveData<ArrayList<Reply>> { return replyData }

    // Builds ten sample replies for the given page and appends them to the existing list
    fun loadReply(context: Context, page: Int) {
        val list = ArrayList<Reply>()

        // The range is inclusive, so page 2 yields ids 20 through 29.
        for (i in (page * 10)..((page + 1) * 10) - 1) {
            list.add(Reply().apply {
                // Even ids get type 1 and odd ids get type 2.
                type = i % 2 + 1
                id = i
                content = "길고긴 연휴 끝에 기다리는 것은 예시몰과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 예시몰과 함께 슬기롭게 길고긴 연휴 끝에 기다리는 것은 예시몰과 함께 슬기롭게"
                writer = "홍길동"
                // Each reply is dated i cubed minutes earlier, so id 3 is 27 minutes old.
                createDt = System.currentTimeMillis() - i.toLong() * i * i * 60 * 1000
                site = "예시몰 알림톡"
                logo = "logo"
            })
        }

        if(replyData.value == null) {
            replyData.postValue(list)
        }
        else {
            // Later pages are appended to the existing list in place, and that same list is posted
            // again so observers are notified.
            replyData.value!!.addAll(list)
            replyData.postValue(replyData.value)
        }
    }
}
