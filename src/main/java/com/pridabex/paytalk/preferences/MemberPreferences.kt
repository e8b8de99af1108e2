/*
 * Stores the signed-in member's identity, auth and push tokens, push opt-in flags and start page
 * as strings in a private SharedPreferences file reached through a synchronized singleton. Setters
 * put one key and commit synchronously through a shared editor. Getters return null for any key
 * never written, so callers must handle absence.
 */
package com.pridabex.paytalk.preferences

import android.content.Context
import android.content.SharedPreferences

class MemberPreferences(context: Context) {
    val setting: SharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
    /**
     * Shared by all setters, and because each one commits immediately, no pending write lingers
     * between calls.
     */
    val editor: SharedPreferences.Editor = setting.edit()

    fun setMemberKey(memberKey: String) {
        editor.putString("MEMBER_KEY", memberKey)
        editor.commit()
    }

    fun getMemberKey(): String? = setting.getString("MEMBER_KEY", null)

    fun setAccessToken(accessToken: String) {
        editor.putString("ACCESS_TOKEN", accessToken)
        editor.commit()
    }

    fun getAccessToken(): String? = setting.getString("ACCESS_TOKEN", null)

    fun setRefreshToken(refreshToken: String) {
        editor.putString("REFRESH_TOKEN", refreshToken)
        editor.commit()
    }

    fun getRefreshToken(): String? = setting.getString("REFRESH_TOKEN", null)

    fun setPushToken(pushToken: String) {
        editor.putString("PUSH_TOKEN", pushToken)
        editor.commit()
    }

    fun getPushToken(): String? = setting.getString("PUSH_TOKEN", null)

    fun setMemberId(memberId: String) {
        editor.putString("MEMBER_ID", memberId)
        editor.commit()
    }

    fun getMemberId(): String? = setting.getString("MEMBER_ID", null)

    /**
     * Kept as a raw string with no parsing into a boolean, so whatever value the caller passes is
     * returned unchanged.
     */
    fun setPushMasterYN(pushMasterYN: String) {
        editor.putString("PUSH_MASTER_YN", pushMasterYN)
        editor.commit()
    }

    fun getPushMasterYN(): String? = setting.getString("PUSH_MASTER_YN", null)

    fun setPushYN(pushYN: String) {
        editor.putString("PUSH_YN", pushYN)
        editor.commit()
    }

    fun getPushYN(): String? = setting.getString("PUSH_YN", null)

    fun setStartPage(startPage: String) {
        editor.putString("START_PAGE", startPage)
        editor.commit()
    }

    fun getStartPage(): String? = setting.getString("START_PAGE", null)

    companion object {
        private const val PRE_NAME = "Paytalk_Member"
        private var memberPreferences : MemberPreferences? = null

        @Synchronized
        fun getInstance(context: Context): MemberPreferences? {
            if (memberPreferences == null) {
                // Built from the application context on the first call, and later calls return the
                // same instance whichever context they pass.
                memberPreferences = MemberPreferences(context.applicationContext)
            }
            return memberPreferences
        }
    }
}
