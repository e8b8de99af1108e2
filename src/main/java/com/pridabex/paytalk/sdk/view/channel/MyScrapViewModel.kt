/*
 * Produces 20 sample Content items per page and publishes them via contentsData. Each call appends
 * its page to the existing list rather than replacing it.
 */
package com.pridabex.paytalk.sdk.view.channel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridabex.paytalk.data.Content

class MyScrapViewModel : ViewModel() {
    /**
     * Null until the first load; afterwards the same ArrayList keeps growing.
     */
    val contentsData = MutableLiveData<ArrayList<Content>>()

    // Fills the list with sample items for the given page
    fun loadMyContents(context: Context, type: Int?, page: Int) {
        val list = ArrayList<Content>()
        // Type 2 yields an empty page; null or any other type generates ids page*20 to page*20+19.
        if (type == null || type != 2) {
            val start = page * 20
            val end = ((page + 1) * 20) - 1
            for (i in start..end) {
                val item = Content()
                item.content = "$i 월요일은 티몬데이!\n\n- 매시간 정각 타임 어택\n- 티몬데이 전용 특가 이벤트\n- 현대M포인트 20% 사용\n- 최대 10% 결제혜택"
                item.prodName = "$i 나이키골프 CK6483-031 나이키 에어맥스 270 G"
                item.id = i
                // Item i is dated i³ minutes ago; item 2 is 8 minutes old.
                item.createDt = System.currentTimeMillis() - i * i * i * 60 * 1000
                item.site = "티몬 $i"
                // Untyped items alternate: even ids get 1, odd ids get 2.
                item.type = type ?: ((i % 2) + 1)
                list.add(item)
            }
        }
        if (contentsData.value == null) {
            contentsData.postValue(list)
        }
        else {
            // Appends in place and reposts the same instance so observers see the grown list.
            contentsData.value!!.addAll(list)
            contentsData.postValue(contentsData.value)
        }
    }
}
