/*
 * Logs the exception message and posts an ERROR Resource with both other fields null; postValue
 * allows calling this from a background thread.
 */
package com.pridabex.paytalk.sdk.extensions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.sdk.utils.Logger

inline fun ViewModel.checkException(exception: Exception, status: MutableLiveData<Resource>) {
    Logger.e("network error : ${exception.message}")
    status.postValue(Resource(Resource.ResourceState.ERROR, null, null))
}
