/*
 * Shows a news item with an inline video: a remote thumbnail and a spinner cover the VideoView
 * until the stream is prepared, then playback starts on its own and a volume toggle appears. The
 * prepared MediaPlayer is stored in the VideoView's tag, and the volume button's tag holds "1" or
 * "0" as the current sound state, so the toggle reads and flips both tags. Tapping the image area
 * opens MovieActivity with no extras, and the close button finishes the activity.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfActivityNewsDetailMovieBinding

class NewsDetailMovieActivity : AppCompatActivity() {

    private val mHandler = Handler(Looper.getMainLooper())

    private var activityNewsDetailMovieBinding: PfActivityNewsDetailMovieBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNewsDetailMovieBinding = PfActivityNewsDetailMovieBinding.inflate(LayoutInflater.from(this))
        setContentView(activityNewsDetailMovieBinding?.root)

        activityNewsDetailMovieBinding?.let {
            it.content.highlightColor = Color.TRANSPARENT

            it.btnClose.setOnClickListener {
                finish()
            }

            it.imageLayout.setOnClickListener {
                val intent = Intent(this, MovieActivity::class.java)
                startActivity(intent)
            }

            // 썸네일 로딩
            it.loadingBar.visibility = View.VISIBLE
            // Thumbnail and spinner stay visible until the prepared listener hides them, so
            // something shows while the video buffers.
            it.thumbnail.visibility = View.VISIBLE
            Glide.with(this)
                .load("https://m.media-amazon.com/images/M/MV5BOTI5ZTNkYWQtNDg2Mi00MTBmLTliMGItNTI5YWI5OTZkM2Y2XkEyXkFqcGdeQXVyNzU1NzE3NTg@._V1_QL75_UX500_CR0,47,500,281_.jpg")
                .into(it.thumbnail)

            val uri = Uri.parse("https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4")
            // Setting the URI starts preparing the stream asynchronously; the listener registered
            // next runs once it is ready.
            it.videoView.setVideoURI(uri)

            // The prepared MediaPlayer is kept in the VideoView tag for volume control
            it.videoView.setOnPreparedListener { mediaPlayer ->
                it.videoView.tag = mediaPlayer
                it.btnVolume.visibility = View.VISIBLE
                // "1" marks sound on; the click handler below compares the tag against this exact
                // string.
                it.btnVolume.tag = "1"
                it.btnVolume.setImageResource(R.drawable.volume_on)
                it.videoView.start()
                it.thumbnail.visibility = View.INVISIBLE
                it.loadingBar.visibility = View.INVISIBLE
            }

            // Example: with the tag "1", a tap sets both channel volumes to 0, stores "0" and
            // shows the muted icon; the next tap restores 1 and 1 and stores "1" again.
            it.btnVolume.setOnClickListener { _ ->
                if(it.btnVolume.tag == "1") {
                    // The cast assumes onPrepared has already put the MediaPlayer into the
                    // VideoView's tag.
                    val mediaPlayer = it.videoView.tag as MediaPlayer
                    mediaPlayer.setVolume(0F, 0F)
                    it.btnVolume.tag = "0"
                    it.btnVolume.setImageResource(R.drawable.volume_off)
                } else {
                    val mediaPlayer = it.videoView.tag as MediaPlayer
                    mediaPlayer.setVolume(1F, 1F)
                    it.btnVolume.tag = "1"
                    it.btnVolume.setImageResource(R.drawable.volume_on)
                }
            }
        }
    }
}
