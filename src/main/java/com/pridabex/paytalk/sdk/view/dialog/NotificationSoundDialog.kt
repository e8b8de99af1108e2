/*
 * Lets the user pick one of eight notification sounds: each row tap plays its sound through a
 * fresh SoundPool, records the row position in selectSoundIndex and redraws the radio buttons,
 * while OK writes the index to ChatPreferences and Cancel only closes. The stored index is loaded
 * when the view is created, so the first check mark matches the saved choice. The same index is
 * both the child position in layoutList and the position in the notification_sound string array,
 * so both must list the sounds in the same order. Each redraw also inspects the app's notification
 * channel and may open MoveAppInfoDialog.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogNotificationSoundBinding

internal class NotificationSoundDialog : DialogFragment(), View.OnClickListener {
    lateinit var dialogNotificationSoundBinding :PfDialogNotificationSoundBinding
    /**
     * Row position of the chosen sound; -1 means none, in which case redraws leave every button
     * unchecked and OK saves nothing.
     */
    var selectSoundIndex :Int = -1
    /**
     * Holds only the pool from the latest tap; it is released on the next tap or in onDestroy.
     */
    var soundPool: SoundPool? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the window background transparent, so only the inflated layout draws the visible
        // dialog area.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogNotificationSoundBinding = PfDialogNotificationSoundBinding.inflate(layoutInflater, container, false)

        return dialogNotificationSoundBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogNotificationSoundBinding.layoutSound01.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound02.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound03.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound04.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound05.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound06.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound07.setOnClickListener(this)
        dialogNotificationSoundBinding.layoutSound08.setOnClickListener(this)
        dialogNotificationSoundBinding.ok.setOnClickListener(this)
        dialogNotificationSoundBinding.cancel.setOnClickListener(this)

        context?.let {
            // Loaded before the first redraw so the radio buttons open on the stored choice.
            selectSoundIndex = ChatPreferences.getInstance(it)?.getNotificationSound()!!

            // setRadioButton checks the channel's own sound too.
            setRadioButton()
        }
    }

    fun setRadioButton() {
        // Each child of layoutList is cast to a RelativeLayout whose second child is cast to the
        // radio button; a child of another shape makes these casts throw.
        for (i in 0 until dialogNotificationSoundBinding.layoutList.childCount) {
            (dialogNotificationSoundBinding.layoutList.getChildAt(i) as RelativeLayout).getChildAt(1).let {
                (it as AppCompatRadioButton).isChecked = false
            }
        }

        // Example: an index of 2 checks the button in the third row of layoutList.
        if (selectSoundIndex > -1) {
            (dialogNotificationSoundBinding.layoutList.getChildAt(selectSoundIndex) as RelativeLayout).getChildAt(1).let {
                (it as AppCompatRadioButton).isChecked = true
            }
        }

        checkSystemSound()
    }

    override fun onClick(v: View?) {

        // Rows are matched by identity; row N calls playSound(N - 1), which sets selectSoundIndex
        // before the redraw, so the check mark moves to the tapped row even if the sound fails to
        // load.
        if (v == dialogNotificationSoundBinding.layoutSound01) {
            playSound(0)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound02) {
            playSound(1)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound03) {
            playSound(2)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound04) {
            playSound(3)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound05) {
            playSound(4)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound06) {
            playSound(5)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound07) {
            playSound(6)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.layoutSound08) {
            playSound(7)
            setRadioButton()
        } else if (v == dialogNotificationSoundBinding.ok) {
            // A choice is saved only when one exists, either loaded from preferences or tapped;
            // the dialog closes in every case.
            if (selectSoundIndex > -1) {
                context?.let {
                    ChatPreferences.getInstance(it)?.setNotificationSound(selectSoundIndex)
                    Toast.makeText(requireActivity(), "알림음이 변경 되었습니다.", Toast.LENGTH_SHORT).show()
                }
            }
            dismiss()
        } else if (v == dialogNotificationSoundBinding.cancel) {
            dismiss()
        }
    }

    private fun checkSystemSound() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.let {
                val nm: NotificationManager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Looks up the channel whose id is the channel_id string resource.
                val notificationChannel = nm.getNotificationChannel(getString(R.string.channel_id))
                val sound = notificationChannel.sound
                // 채널에 지정된 알림음이 있으면 dialog안내
                if (sound != null) {
                    val moveAppInfoDialog = MoveAppInfoDialog()
                    // Shown through the child fragment manager, so it belongs to this dialog;
                    // every redraw, including each row tap, repeats this check.
                    moveAppInfoDialog.show(childFragmentManager, "MoveAppInfoDialog")
                }
            }
        }
    }

    private fun playSound(index: Int) {
        selectSoundIndex = index
        try {
            this.context?.let { ctx ->
                val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                // One stream per pool, played as a notification sound. The previous tap's pool is
                // released first.
                soundPool?.release()
                soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()
                soundPool?.let {
                    // The index picks a name from the notification_sound array, which is resolved
                    // by name to a raw resource id; index 0 uses the first entry.
                    val soundArray = resources.getStringArray(R.array.notification_sound)
                    val sound = resources.getIdentifier(soundArray[index], "raw", ctx.packageName);
                    val soundID = it.load(ctx, sound, 0)
                    // Playback waits for the load callback because load returns before the sample
                    // is ready; the sample then plays once at full volume and normal rate.
                    it.setOnLoadCompleteListener { soundPool, sampleId, status ->
                        soundPool.play(soundID, 1f, 1f, 1, 0, 1f)
                    }
                }
            }
        } catch (exception: Exception) {
            // Any failure while building the pool or loading is only logged; the index was already
            // set, so the selection still moves.
            exception.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the last pool when the fragment is destroyed; nulling it keeps a later release
        // from touching a freed pool.
        soundPool?.release()
        soundPool = null
    }
}
