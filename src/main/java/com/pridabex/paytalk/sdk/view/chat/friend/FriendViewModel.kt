/*
 * Keeps a local copy of the friend directory in step with the server and publishes it to observers
 * through LiveData. loadData posts LOADING and may first show the rows already stored. It then
 * fetches the server list, clears the friend and category tables and refills them through
 * insertFriendData. insertFriendData also starts an image load that later writes a Base64
 * thumbnail back into the stored rows. loadDBData and convertDbDataToVO turn stored rows into the
 * recommend, subscribe and friend lists, the last one filtered by category, while isEmptyDbData
 * and isDbInserting carry state from one load to the next.
 */
package com.pridabex.paytalk.sdk.view.chat.friend

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.data.chat.FriendCategoryVO
import com.pridabex.paytalk.sdk.data.chat.FriendListVO
import com.pridabex.paytalk.sdk.data.chat.FriendVO
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.FriendCategoryTable
import com.pridabex.paytalk.sdk.db.FriendTable
import com.pridabex.paytalk.sdk.utils.DisplayUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration

import java.net.ConnectException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class FriendViewModel : ViewModel() {

    val friendCategoryVO = MutableLiveData<FriendCategoryVO>()
    val categoryList = MutableLiveData<ArrayList<FriendCategoryVO>>()
    val recommendList = MutableLiveData<ArrayList<FriendVO>>()
    val subscribeList = MutableLiveData<ArrayList<FriendVO>>()
    val friendList = MutableLiveData<ArrayList<FriendVO>>()
    /**
     * Receives LOADING at the start of each loadData, then SUCCESS or ERROR; loadDBData also posts
     * SUCCESS whenever stored rows exist.
     */
    val statusData = MutableLiveData<Resource>()

    /**
     * Set by loadData when the friend table is empty at the start of a load, and cleared only
     * after a successful fetch has refilled and republished the data.
     */
    var isEmptyDbData = false
    /**
     * Lets only one load at a time clear and refill the tables, because compareAndSet admits a
     * single caller until the flag is reset.
     */
    val isDbInserting = AtomicBoolean(false)

    /**
     * Copies the stored categories, in DAO order, into fresh VOs on the calling thread; postValue
     * lets this run off the main thread. Nothing is posted when getInstance returns null.
     */
    fun loadCategoryList(context : Context) {
        AppDatabase.getInstance(context)?.let {
            val vo = it.friendCategoryDao().getFriendCategoryList()
            val friendCategory = ArrayList<FriendCategoryVO>()
            for (data in vo) {
                val temp = FriendCategoryVO()
                temp.friendCategoryId = data.friendCategoryId
                temp.categoryName = data.categoryName
                friendCategory.add(temp)
            }

            categoryList.postValue(friendCategory)
        }
    }

    /**
     * isView decides whether stored rows are pushed into the lists; the fetch and table refresh
     * happen either way.
     */
    fun loadData(context : Context, friendCategoryId : String?, isView : Boolean) {
        statusData.postValue(Resource(Resource.ResourceState.LOADING))

        // Database and network work runs off the main thread, which is why every LiveData update
        // in this class uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            AppDatabase.getInstance(context)?.let {
                val vo = it.friendDao().getFriendList()
                // An empty table leaves nothing to show yet, so the lists are filled only after
                // the fetch, in the isEmptyDbData branch below.
                if (vo.isEmpty()) {
                    isEmptyDbData = true
                } else {
                    if (isView) {
                        withContext(Dispatchers.IO) {
                            loadDBData(context, friendCategoryId)
                        }
                    }
                }
            }

            try {
                var response : Response<FriendListVO>? = null
                try {
                    response = RetrofitObject.getInstance(context).chattingService.friend(Configuration.apiVersion)
                } catch (connectException : ConnectException) {
                    if (isView) {
                        withContext(Dispatchers.IO) {
                            loadDBData(context, friendCategoryId)
                        }
                    }
                    return@launch
                }
                // A null response ends the load without posting any further status.
                if (response == null) {
                    return@launch
                }

                if (!response.isSuccessful) {
                    Logger.e("response error(" + response.code() + ") : " + response.message())
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                    return@launch
                }
                val body = response.body() ?: return@launch

                // A delivered response whose code is missing or differs from SUCCESS is reported
                // with the server's resultCd and resultMsg.
                if (body.code == null || body.code != ResultCode.SUCCESS.resultCode) {
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                    return@launch
                }

                response.body()?.let { vo ->
                    AppDatabase.getInstance(context)?.let { db ->
                        if (isDbInserting.compareAndSet(false, true)) {
                            // A load that finds this flag set skips the delete-and-reinsert and
                            // goes straight on to posting. The flag is cleared however the insert
                            // ends.
                            try {
                                // Both tables are cleared before refilling, so stored data mirrors
                                // the latest response instead of merging with older rows.
                                db.friendDao().deleteAll()
                                db.friendCategoryDao().deleteAll()
                                // The !! makes a missing category list throw; the finally still
                                // resets isDbInserting and the outer catch posts ERROR.
                                if (vo.data?.category?.size!! > 0) {
                                    vo.data?.category?.let {
                                        // A fixed category with id "0" is inserted ahead of the
                                        // server categories; "0" is also the id that loadDBData
                                        // and convertDbDataToVO treat as no filter.
                                        db.friendCategoryDao().insertFriendCategory(FriendCategoryTable("0", "랭킹"))
                                        for (result in it) {
                                            // A category with a null id or name throws on !! and
                                            // is only logged, so the remaining categories are
                                            // still inserted.
                                            try {
                                                val table = FriendCategoryTable(result.friendCategoryId!!, result.categoryName!!)
                                                db.friendCategoryDao().insertFriendCategory(table)
                                            } catch (e: Exception) {
                                                Logger.e(e.toString())
                                            }
                                        }
                                    }
                                }
                                if (vo.data?.recommend?.size!! > 0) {
                                    vo.data?.recommend?.let {
                                        for (result in it) {
                                            insertFriendData(context, result, FriendTable.TYPE_RECOMMEND)
                                        }
                                    }
                                }
                                if (vo.data?.subscribe?.size!! > 0) {
                                    vo.data?.subscribe?.let {
                                        for (result in it) {
                                            insertFriendData(context, result, FriendTable.TYPE_SUBSCRIBE)
                                        }
                                    }
                                }
                                if (vo.data?.friend?.size!! > 0) {
                                    vo.data?.friend?.let {
                                        for (result in it) {
                                            insertFriendData(context, result, FriendTable.TYPE_FRIEND)
                                        }
                                    }
                                }
                            } finally {
                                isDbInserting.set(false)
                            }
                        }

                        // Only a load that began with an empty table republishes here, after a 600
                        // ms delay; a load that began with rows showed them before the fetch and
                        // does not push the new rows to the lists.
                        if (isEmptyDbData) {
                            delay(600)
                            loadCategoryList(context)

                            if (isView) {
                                loadDBData(context, friendCategoryId)
                            }

                            isEmptyDbData = false
                        }
                    }
                }

                // SUCCESS is posted even when the refill was skipped because another load held
                // isDbInserting.
                statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
            } catch (e: Exception) {
                Logger.e("network error : " + e.message)
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    /**
     * Stores one server friend under the given list type and starts an image load whose result is
     * written into the stored row later.
     */
    private fun insertFriendData(context : Context, it : FriendVO, type : String) {
        AppDatabase.getInstance(context)?.let { db ->
            // A thumbnail without an images path is kept as it is.
            it.thumbnail?.split("/images/")?.getOrNull(1)?.let { value ->
                it.thumbnail = StringBuilder().append(Configuration.adminServer!!).append("/images/").append(value).toString();
            }
            // Before loading, the thumbnail is rewritten: "old/images/p/a.png" splits into "old"
            // and "p/a.png" and becomes adminServer + "/images/p/a.png". Glide then loads that
            // rewritten address as a bitmap.
            Glide.with(context).asBitmap().load(it.thumbnail)
                .into(object : CustomTarget<Bitmap?>() {
                    // Every stored row with this friendId and type receives the Base64 form of the
                    // bitmap; if no row matches when the image arrives, nothing changes.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        AppDatabase.getInstance(context)?.let {db ->
                            val data = db.friendDao().getFriendsFromType(it.friendId!!, type)

                            for (dataMapping in data) {
                                dataMapping.saveThumbnail = DisplayUtil.convertBitmapToBase64String(resource)
                                db.friendDao().updateFriend(dataMapping)
                            }
                        }
                    }

                    // Only the Base64 copy is kept, so there is nothing to release when the target
                    // is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            // Missing name, description and thumbnail become empty strings, and a missing category
            // id falls back to "1".
            val table = FriendTable(
                it.friendId!!, type,
                it.businessName?:"", it.description?:"",
                it.thumbnail?:"", "", false, "",
                it.friendCategoryId?:"1"
            )
            db.friendDao().insertFriend(table)
        }
    }

    /**
     * Writes a caller-changed row back off the main thread; nothing is reposted, so observers see
     * the change only on the next loadDBData.
     */
    fun loadDbUpdateFriend(context : Context, friendTable : FriendTable) {
        viewModelScope.launch(Dispatchers.Default) {
            AppDatabase.getInstance(context)?.let {
                it.friendDao()?.updateFriend(friendTable)
            }
        }
    }

    /**
     * Reads stored rows into the three lists and posts SUCCESS; with an empty table nothing is
     * posted, leaving the previous values and status in place.
     */
    fun loadDBData(context: Context, friendCategoryId : String?) {
        AppDatabase.getInstance(context)?.let {
            val db = it.friendDao().getFriendList()
            if (db.isNotEmpty()) {
                recommendList.postValue(convertDbDataToVO(context, FriendTable.TYPE_RECOMMEND, null))
                subscribeList.postValue(convertDbDataToVO(context, FriendTable.TYPE_SUBSCRIBE, null))
                // A null category becomes "0", which keeps every friend.
                friendList.postValue(convertDbDataToVO(context, FriendTable.TYPE_FRIEND, friendCategoryId ?:"0"))
                statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
            }
        }
    }

    /**
     * Builds VOs from the rows of one type. Only the friend type is filtered: with
     * friendCategoryId "3", only rows whose category is "3" are kept, while null or "0" keeps them
     * all. Recommend and subscribe rows are never filtered.
     */
    private fun convertDbDataToVO(context: Context, type: String, friendCategoryId: String?) : ArrayList<FriendVO> {
        val list: ArrayList<FriendVO> = ArrayList()

        AppDatabase.getInstance(context)?.let {
            val db = it.friendDao()
            val dbList = db.getFriendList(type)
            for (data in dbList) {
                val vo = FriendVO()
                vo.businessName = data.businessName
                vo.businessType = data.type
                vo.description = data.description
                vo.friendId = data.friendId
                vo.isUpdate = data.isUpdate
                vo.thumbnail = data.thumbnail
                vo.saveThumbnail = data.saveThumbnail
                vo.friendCategoryId = data.friendCategoryId
                if (type == FriendTable.TYPE_FRIEND) {
                    if (friendCategoryId != null && friendCategoryId != "0") {
                        if (vo.friendCategoryId == friendCategoryId) {
                            list.add((vo))
                        }
                    } else {
                        list.add(vo)
                    }
                } else {
                    list.add(vo)
                }
            }
        }

        return list
    }
}
