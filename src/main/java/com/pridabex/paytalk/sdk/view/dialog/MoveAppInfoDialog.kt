/*
 * Offers to open this app's system details settings page. OK builds an
 * ACTION_APPLICATION_DETAILS_SETTINGS intent with a package: URI for the attached context, starts
 * it, shows a long toast and dismisses; cancel only dismisses. It also loads the stored
 * notification sound index in onViewCreated and keeps a MediaPlayer that playSound swaps and
 * onDestroy releases.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogMoveAppInfoBinding

/**
 * Takes no constructor arguments or listener, so a re-created instance behaves the same as the
 * first.
 */
class MoveAppInfoDialog() : DialogFragment(), View.OnClickListener {
    var selectSoundIndex = -1
    lateinit var dialogMoveAppInfoBinding: PfDialogMoveAppInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogMoveAppInfoBinding = PfDialogMoveAppInfoBinding.inflate(layoutInflater, container, false)
        return dialogMoveAppInfoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogMoveAppInfoBinding.ok.setOnClickListener(this)
        dialogMoveAppInfoBinding.cancel.setOnClickListener(this)

        context?.let{
            selectSoundIndex = ChatPreferences.getInstance(it)?.getNotificationSound()!!
        }
    }

    override fun onClick(v: View?) {
        when(v) {
            dialogMoveAppInfoBinding.ok -> {
                // Settings open while a context is attached.
                context?.let {
                    // Open this app's system settings page
                    val appDetail = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + it.packageName))
                    appDetail.addCategory(Intent.CATEGORY_DEFAULT)
                    // Assigning flags replaces any flags set before, leaving only
                    // FLAG_ACTIVITY_NEW_TASK.
                    appDetail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(appDetail)
                    // requireActivity throws when no activity is attached; here it runs inside the
                    // context check.
                    Toast.makeText(requireActivity(), "[알림] >> [플러스친구 알림] >> [고급] >> [소리]\n[내소리]\n[ 없음 or 무음 ]을 선택해 주세요", Toast.LENGTH_LONG).show()
                }
                dismiss()
            }
            dialogMoveAppInfoBinding.cancel -> {
                dismiss()
            }
        }
    }

    var mediaPlayer: MediaPlayer? = null
    private fun playSound(index: Int) {
        selectSoundIndex = index
        try {
            context?.let { ctx ->
                val arraySoundDialog = resources.getStringArray(R.array.notification_sound)
                // getIdentifier returns 0 when no raw resource has that name. A bad index throws
                // on the array read before this line and is caught below, where the stack trace is
                // only printed.
                val resID = resources.getIdentifier(arraySoundDialog[index], "raw", ctx.packageName)

                mediaPlayer?.let {
                    it.stop()
                    it.release()
                }
                mediaPlayer = MediaPlayer.create(ctx, resID)
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            it.release()
        }
        mediaPlayer = null
    }
}
