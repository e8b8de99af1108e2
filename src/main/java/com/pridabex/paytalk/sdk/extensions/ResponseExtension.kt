/*
 * Converts a Retrofit response with a BaseVO body into a Resource status posted to optional
 * LiveData. The caller's block runs only when the body's code equals the success code.
 */
package com.pridabex.paytalk.sdk.extensions

import androidx.lifecycle.MutableLiveData
import com.pridabex.paytalk.data.BaseVO
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.sdk.utils.Logger
import retrofit2.Response

internal inline fun Response<out BaseVO>.checkResponse(status : MutableLiveData<Resource>?, block : () -> Unit) {
    if (isSuccessful) {
        // A successful HTTP response with a null body posts no status and skips block.
        body()?.let {
            if(it.code != ResultCode.SUCCESS.resultCode) status?.postValue(Resource(Resource.ResourceState.ERROR, it.resultCd, it.resultMsg))
            else {
                // block runs before SUCCESS is posted, so its work is done when observers see
                // success.
                block()
                status?.postValue(Resource(Resource.ResourceState.SUCCESS))
            }
        }
    }else {
        Logger.e("response error(${code()}) : ${message()}")
        // HTTP-level failures post ERROR with null code and message.
        status?.postValue(Resource(Resource.ResourceState.ERROR, null, null))
    }
}
