/*
 * Shows a confirm dialog whose title, content and button texts come from the fragment arguments
 * and are filled into the bound views in onViewCreated. Both buttons route to this fragment's
 * onClick, which compares the clicked view against the binding. The dialog also reads the stored
 * notification sound index and holds a MediaPlayer that playSound replaces and onDestroy releases.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogSubscribBinding

/**
 * A null title leaves the title view empty. Content and button label are always set. They are kept
 * in the arguments, so a dialog that the system re-creates shows the same texts, with no listener.
 */
class ConfirmDialog(val onclicklistener: View.OnClickListener? = null, title : String? = null, content : String = "", buttonName : String = "") : DialogFragment(), View.OnClickListener {
    init { arguments = bundleOf("title" to title, "content" to content, "buttonName" to buttonName) }
    /**
     * Each getter reads the Bundle on every access rather than caching; the init block guarantees
     * requireArguments finds arguments.
     */
    val title get() = requireArguments().getString("title")
    val content get() = requireArguments().getString("content")
    val buttonName get() = requireArguments().getString("buttonName")
    /**
     * Stays -1 until onViewCreated loads the stored notification sound index; playSound overwrites
     * it with the index it plays.
     */
    var selectSoundIndex = -1
    lateinit var  dialogSubscribBinding : PfDialogSubscribBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogSubscribBinding = PfDialogSubscribBinding.inflate(layoutInflater, container, false)
        return dialogSubscribBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogSubscribBinding.textViewTitle.text = title
        dialogSubscribBinding.textViewContent.text = content
        dialogSubscribBinding.ok.text = buttonName
        dialogSubscribBinding.ok.setOnClickListener(this)
        dialogSubscribBinding.cancel.setOnClickListener(this)

        context?.let{
            selectSoundIndex = ChatPreferences.getInstance(it)?.getNotificationSound()!!
        }
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding, so a click from any other view
        // matches no branch and leaves the dialog open.
        when(v) {
            dialogSubscribBinding.ok -> {
                // The caller is notified while a context is attached.
                context?.let {
                    onclicklistener?.onClick(v)
                }
                dismiss()
            }
            dialogSubscribBinding.cancel -> {
                dismiss()
            }
        }
    }

    var mediaPlayer: MediaPlayer? = null
    /**
     * An index outside the notification_sound array throws, and the catch only prints it.
     * Releasing the old player first keeps one player at a time, and the safe call on start covers
     * MediaPlayer.create returning null.
     */
    private fun playSound(index: Int) {
        selectSoundIndex = index
        try {
            context?.let { ctx ->
                val arraySoundDialog = resources.getStringArray(R.array.notification_sound)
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
        // Clearing the field keeps playSound from stopping a player that was already released.
        mediaPlayer = null
    }
}
