/*
 * A confirmation dialog with a title, a message and ok and cancel buttons. Constructor texts are
 * stored in the fragment arguments and read back through getters when onViewCreated binds the
 * views. Ok runs the listener and dismisses, cancel only dismisses. A sound index is loaded from
 * ChatPreferences, and any media player held is released in onDestroy.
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
 * The title may be null. The content and button label are required. They are kept in the
 * arguments, so a dialog that the system re-creates shows the same texts, with no listener.
 */
public class SubscribeDialog(val onclicklistener: View.OnClickListener? = null, title: String? = null, content: String = "", buttonName: String = ""): DialogFragment(), View.OnClickListener {
    /**
     * Running in construction sets the bundle before any transaction adds the fragment, so
     * requireArguments below never finds it null.
     */
    init { arguments = bundleOf("title" to title, "content" to content, "buttonName" to buttonName) }
    /**
     * Each getter reads the bundle on every access rather than caching, so the values always match
     * what is stored.
     */
    val title get() = requireArguments().getString("title")
    val content get() = requireArguments().getString("content")
    val buttonName get() = requireArguments().getString("buttonName")
    lateinit var dialogSubscribBinding: PfDialogSubscribBinding
    var mediaPlayer: MediaPlayer? = null
    /**
     * Stays -1 until onViewCreated reads the stored index, and stays -1 if the fragment has no
     * context then.
     */
    var selectSoundIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogSubscribBinding = PfDialogSubscribBinding.inflate(layoutInflater,container, false)
        return dialogSubscribBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogSubscribBinding.let{
            // A null title leaves the title view empty.
            it.textViewTitle.text = title
            it.textViewContent.text = content
            it.ok.text = buttonName
            it.ok.setOnClickListener(this@SubscribeDialog)
            it.cancel.setOnClickListener(this@SubscribeDialog)
        }

        context?.let {
            // The !! throws if getInstance returns null or no sound value comes back.
            selectSoundIndex = ChatPreferences.getInstance(it)?.getNotificationSound()!!
        }
    }

    override fun onClick(v: View?) {
        // Matches by view reference, not by id.
        if(v == dialogSubscribBinding.ok) {
            context?.let {
                // The listener runs only while a context exists, but the dismiss below happens
                // either way.
                onclicklistener?.onClick(v)
            }
            this.dismiss()
        } else if(v == dialogSubscribBinding.cancel) {
            this.dismiss()
        }
    }

    private fun playSound(index: Int) {
        selectSoundIndex = index
        try {
            context?.let {
                val arraySoundDialog = resources.getStringArray(R.array.notification_sound)
                val resId = resources.getIdentifier(arraySoundDialog[index], "raw", it.packageName)

                mediaPlayer?.stop()
                mediaPlayer?.release()

                mediaPlayer = MediaPlayer.create(it, resId)
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releasing frees the player's native resources, and clearing the field keeps a later
        // check from releasing it twice.
        if(mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
