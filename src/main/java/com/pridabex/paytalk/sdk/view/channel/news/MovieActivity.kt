/*
 * Plays one remote video in a VideoView, showing a thumbnail and a spinner until the player is
 * prepared. Preparation stores the MediaPlayer and its duration, sizes the view to the screen
 * width, starts playback and starts a one-second loop that moves both seek bars and the time
 * label. The seek bar's change listener is attached only while a finger is down, so the timer's
 * updates never seek. Taps on the video reveal the controls, which fade out again. The fullscreen
 * buttons switch orientation, and onConfigurationChanged answers by resizing the view.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.pridabex.paytalk.sdk.databinding.PfActivityMovieBinding
import com.pridabex.paytalk.sdk.utils.DateUtil
import com.pridabex.paytalk.sdk.utils.DisplayUtil
import com.pridabex.paytalk.sdk.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovieActivity : AppCompatActivity() {

    private var movieBinding: PfActivityMovieBinding? = null

    /**
     * Main-thread handler used only to hide the play and pause buttons 3 s after a tap on the
     * video.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Video length in milliseconds from MediaPlayer.duration; it stays 0 until the prepared
     * callback runs.
     */
    private var durationTime = 0

    private var videoRatio = 0f

    /**
     * Captured once in onCreate and reused after rotation, so they keep the dimensions of the
     * orientation the activity was created in.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Set in the prepared callback; while it is null, onConfigurationChanged does nothing.
     */
    private var mediaPlayer : MediaPlayer? = null

    private val onSeekBarChangeListener = object: SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            // progress is a percentage of the total duration
            val seekPosition = (durationTime * (p1 * 0.01)).toInt()
            Logger.d(durationTime.toString() + " of " + p1 + " is " + seekPosition.toString())
            // Mirrors the drag onto fullSeekBar, seeks, and updates the label at once instead of
            // waiting for the next timer tick; for example, a duration of 120000 ms at progress 25
            // seeks to 30000 ms.
            movieBinding?.let {
                it.fullSeekBar.progress = p1
                it.videoView.seekTo(seekPosition)
                it.playTimeView.text = DateUtil.getDateToString_HHMMSS(seekPosition.toLong())
            }
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        movieBinding = PfActivityMovieBinding.inflate(LayoutInflater.from(this))
        setContentView(movieBinding?.root)

        screenWidth = DisplayUtil.getScreenWidth(this)
        screenHeight = DisplayUtil.getScreenHeight(this)

        movieBinding?.let {

            it.btnClose.setOnClickListener {
                finish()
            }

            it.loadingBar.visibility = View.VISIBLE
            it.thumbnail.visibility = View.VISIBLE
            Glide.with(this).load("https://m.media-amazon.com/images/M/MV5BOTI5ZTNkYWQtNDg2Mi00MTBmLTliMGItNTI5YWI5OTZkM2Y2XkEyXkFqcGdeQXVyNzU1NzE3NTg@._V1_QL75_UX500_CR0,47,500,281_.jpg").into(it.thumbnail)

            val uri = Uri.parse("https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4");
            it.videoView.setVideoURI(uri)

            it.videoView.setOnPreparedListener {
                mediaPlayer = it

                videoRatio = it.videoWidth.toFloat() / it.videoHeight

                val params = movieBinding?.videoView?.layoutParams
                params?.let { layoutParams ->
                    layoutParams.height = ((screenWidth * it.videoHeight) / it.videoWidth)
                    movieBinding?.videoView?.layoutParams = layoutParams
                }

                durationTime = it.duration

                movieBinding?.let {
                    it.durationTimeView.text = DateUtil.getDateToString_HHMMSS(durationTime.toLong())
                    it.playTimeView.text = "00:00"
                }
                // Started only after durationTime is set, because each tick divides by it.
                timerVideoview(it)

                movieBinding?.btnPlay?.visibility = View.INVISIBLE
                movieBinding?.videoView?.start()
                movieBinding?.thumbnail?.visibility = View.INVISIBLE
                movieBinding?.loadingBar?.visibility = View.INVISIBLE

                // The controls fade after TOGGLE_INTERVAL, leaving only fullSeekBar visible.
                hideTools()
            }

            it.videoView.setOnClickListener {
                if(movieBinding?.videoView?.isPlaying == true) {
                    movieBinding?.btnPause?.visibility = View.VISIBLE

                } else {
                    movieBinding?.btnPlay?.visibility = View.VISIBLE
                }

                // Hides both buttons only if the video is still playing after 3 s, so a paused
                // video keeps its play button.
                mHandler.postDelayed(Runnable {
                    if(movieBinding?.videoView?.isPlaying == true) {
                        movieBinding?.btnPause?.visibility = View.INVISIBLE
                        movieBinding?.btnPlay?.visibility = View.INVISIBLE
                    }
                }, 3000)
                showTools()
            }

            it.btnPlay.setOnClickListener {
                movieBinding?.videoView?.start()
                // Here it is the play button itself, not the binding.
                it.visibility = View.INVISIBLE
            }
            it.btnPause.setOnClickListener {
                movieBinding?.videoView?.pause()
                it.visibility = View.INVISIBLE
                movieBinding?.btnPlay?.visibility = View.VISIBLE
            }

            // The change listener exists only between ACTION_DOWN and ACTION_UP, so progress set
            // by the timer never calls seekTo, and playback stays paused while dragging. Returning
            // false lets the SeekBar still handle the touch itself.
            it.seekBar.setOnTouchListener { view, motionEvent ->
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        movieBinding?.videoView?.pause()
                        movieBinding?.seekBar?.setOnSeekBarChangeListener(onSeekBarChangeListener)
                    }
                    MotionEvent.ACTION_UP -> {
                        movieBinding?.seekBar?.setOnSeekBarChangeListener(null)
                        movieBinding?.videoView?.start()
                    }
                }
                false
            }

            it.btnFullscreen.setOnClickListener {
                // Rotation is handled in onConfigurationChanged, which resizes the video view.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            it.btnExitFullscreen.setOnClickListener {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

    }

    /**
     * Fades the close button and play bar out and fullSeekBar in, waiting TOGGLE_INTERVAL and then
     * taking TOGGLE_DURATION.
     */
    private fun hideTools() {
        movieBinding?.let {
            it.btnClose.animate().alpha(0f)
                .setInterpolator(LinearInterpolator()).setDuration(TOGGLE_DURATION)
                .setStartDelay(TOGGLE_INTERVAL).start()
            it.playBar.animate().alpha(0f)
                .setInterpolator(LinearInterpolator()).setDuration(TOGGLE_DURATION)
                .setStartDelay(TOGGLE_INTERVAL).start()
            it.fullSeekBar.animate().alpha(1f)
                .setInterpolator(LinearInterpolator()).setDuration(TOGGLE_DURATION)
                .setStartDelay(TOGGLE_INTERVAL).start()
        }
    }

    private fun showTools() {
        movieBinding?.let {
            // The alphas are set at once and hideTools then schedules the fade again, so each tap
            // shows the controls for about 3 s.
            it.btnClose.alpha = 1f
            it.playBar.alpha = 1f
            it.fullSeekBar.alpha = 0f
            hideTools()
        }
    }

    // Updates the seek bars and play time every second, then reschedules itself
    private fun timerVideoview(mediaPlayer: MediaPlayer) {
        mediaPlayer.let{
            lifecycleScope.launch(Dispatchers.Main) {

                // postDelayed on the view schedules the next tick 1000 ms later; the coroutine
                // itself does no waiting.
                movieBinding?.videoView?.postDelayed({
                    try {
                        // Integer percent: 30000 ms of 120000 ms gives 25. If durationTime is 0
                        // the division throws.
                        movieBinding?.seekBar?.progress = 100 * it.currentPosition / durationTime
                        movieBinding?.fullSeekBar?.progress = movieBinding?.seekBar?.progress ?: 0
                        movieBinding?.playTimeView?.text = DateUtil.getDateToString_HHMMSS(it.currentPosition.toLong())
                        // The recursive call sits inside the try, so any exception skips it and
                        // ends all further updates.
                        timerVideoview(it)
                    } catch(e: Exception) {
                        e.printStackTrace()
                    }
                }, 1000)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        movieBinding?.let {
            // Does nothing until the player is prepared, because the new size comes from the video
            // dimensions.
            mediaPlayer?.also{ player ->
                if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    movieBinding?.btnFullscreen?.visibility = View.INVISIBLE
                    movieBinding?.btnExitFullscreen?.visibility = View.VISIBLE
                    // Posted so the resize runs on the view's queue after this callback returns.
                    movieBinding?.videoView?.post {
                        val params = movieBinding?.videoView?.layoutParams
                        params?.let{
                            // Uses the portrait screenWidth captured in onCreate, which is the
                            // landscape screen's height. A 1280x720 video with screenWidth 1080
                            // gives 1080 high and 1280 * 1080 / 720 = 1920 wide.
                            it.height = screenWidth
                            it.width = ((player.videoWidth * screenWidth) / player.videoHeight)
                            movieBinding?.videoView?.layoutParams = it
                        }
                    }
                } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    movieBinding?.btnFullscreen?.visibility = View.VISIBLE
                    movieBinding?.btnExitFullscreen?.visibility = View.INVISIBLE
                    movieBinding?.videoView?.post {
                        val params = movieBinding?.videoView?.layoutParams
                        params?.let {
                            it.width = screenWidth
                            // Uses the same formula as the prepared callback, giving back the
                            // full-width portrait height.
                            it.height = player.videoHeight * screenWidth / player.videoWidth
                            movieBinding?.videoView?.layoutParams = it
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the controls start to fade.
         */
        private const val TOGGLE_INTERVAL = 3000L
        /**
         * Length of the fade in milliseconds.
         */
        private const val TOGGLE_DURATION = 1000L
    }
}
