/*
 * Reports a tap on a chat-message link to the server in the background, then opens the link. tel:,
 * geo: and mailto: links go to a system ACTION_VIEW intent, and any other link opens in
 * WebViewActivity with url and title extras. The report's result goes to statusData and never
 * delays or blocks navigation.
 */
package com.pridabex.paytalk.sdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LinkSpanWithStatistics(val context: Context, val chatRoomTable: ChatRoomTable, val chatMessageTable: ChatMessageTable, val url: String) : URLSpan(url) {
    /**
     * Written with postValue from the background coroutine. Nothing is posted if the call throws
     * or the success body is null.
     */
    val statusData = MutableLiveData<Resource>()

    override fun onClick(view: View) {
        messageClick(chatRoomTable, chatMessageTable)

        val intent = Intent(context, WebViewActivity::class.java)
        intent.apply {
            chatRoomTable.title?.let {
                if(it.isNotEmpty()) {
                    putExtra("title", chatRoomTable.businessName)
                }
            }
            if(url.isNotEmpty()) {
                putExtra("url", url)
            }
        }

        // The scheme checks ignore case, so "TEL:123" also goes to ACTION_VIEW. The prepared
        // WebViewActivity intent is used only for other schemes.
        context.startActivity(if (url.startsWith("tel:", true) || url.startsWith("geo:", true) || url.startsWith("mailto:", true)) Intent(Intent.ACTION_VIEW, Uri.parse(url)) else intent)
    }

    private fun messageClick(chatRoomTable: ChatRoomTable, chatMessageTable: ChatMessageTable) {
        // A new scope is made for each click and is not tied to any lifecycle, so the request runs
        // on after the view goes away.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val param = HashMap<String, String?>()
                param["friendId"] = chatRoomTable.friendId
                param["linkageId"] = chatMessageTable.linkageId
                param["memberId"] = chatMessageTable.memberId
                param["messageId"] = chatMessageTable.messageId
                param["messageRegDate"] = chatMessageTable.messageRegDate
                param["senderId"] = chatMessageTable.senderId

                context?.let { ctx ->
                    RetrofitObject.getInstance(ctx).chattingService.messageClick(Configuration.apiVersion, param).apply {
                        if(this.isSuccessful) {
                            this.body()?.apply {
                                // An HTTP success can still carry an application failure code. Its
                                // resultCd and resultMsg are passed on in the ERROR Resource.
                                if(this.code == ResultCode.SUCCESS.resultCode) {
                                    statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                                } else {
                                    statusData.postValue(Resource(Resource.ResourceState.ERROR, this.resultCd, this.resultMsg))
                                }
                            }

                        } else {
                            Logger.e("response error(${this.code()}) : ${this.message()}")
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions such as network failures are only logged, and statusData is left
                // unchanged.
                Logger.e("api/v{version}/message/click :$e")
            }
        }
    }
}
