/*
 * Shows a horizontally swiping pager of news images with a current and total page counter, plus a
 * top toolbar and bottom bar that slide out of view. onCreate binds the layout and wires the
 * adapter, whose page taps toggle the bars. It then observes the view model's image list, which
 * fills the pager and the total count, and only after that asks the view model to load. Bar
 * heights are read after layout and reused as slide distances, and the bars hide on their own one
 * second after start. The reply button opens a dialog fragment.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pridabex.paytalk.data.NewsImage
import com.pridabex.paytalk.sdk.databinding.PfActivityImageDetailBinding
import com.pridabex.paytalk.sdk.view.adapter.NewsImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageDetailActivity : AppCompatActivity(), View.OnClickListener
{
    private var activityImageDetailBinding: PfActivityImageDetailBinding? = null
    private var imageDetailViewModel: ImageDetailViewModel? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    // Measured bar heights are 0 until the posted reads in onCreate run after the first layout;
    // hideToolbar uses them as slide distances.
    private var toolbarHeight					= 0
    private var bottomLayoutHeight				= 0

    internal var newsImageAdapter: NewsImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        activityImageDetailBinding = PfActivityImageDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(activityImageDetailBinding?.getRoot())
        imageDetailViewModel = ViewModelProvider(this).get(ImageDetailViewModel::class.java)

        activityImageDetailBinding?.apply {
            // Every page tap is routed to adapterOnClick, which shows or hides both bars.
            newsImageAdapter = NewsImageAdapter {
                adapterOnClick(it)
            }

            btnClose.setOnClickListener { finish() }
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = newsImageAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pager positions start at zero, so the first page shows "1" and the seventh
                    // shows "7".
                    currentPage.text = (position + 1).toString()
                }
            })

            // Posting defers the read until the view has been measured; read directly in onCreate,
            // measuredHeight would still be 0.
            toolBar.post {
                toolbarHeight = toolBar.measuredHeight
            }

            bottomLayout.post {
                bottomLayoutHeight = bottomLayout.measuredHeight
            }

            // Hides both bars one second after start; if the heights were still 0 at that point,
            // the translation would be 0 and the bars would stay in place.
            parentLayout.postDelayed({ hideToolbar() }, 1000)

            imageDetailViewModel?.apply {
                imageData.observe(this@ImageDetailActivity, { imageList ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The list reaches the adapter on the pager's message queue, while
                        // totalPage below is set at once, so the count can appear before the pages
                        // do.
                        viewPager.post {
                            newsImageAdapter?.submitList(imageList)
                            newsImageAdapter?.notifyDataSetChanged()
                        }
                    }
                    totalPage.text = imageList.size.toString()
                })
            }
            // Called after the observer is attached, so the posted list reaches it on the main
            // thread and fills the pager.
            imageDetailViewModel?.loadImage(this@ImageDetailActivity)

            btnReply.setOnClickListener {
                val replyDialogFragment = ReplyDialogFragment()
                replyDialogFragment.show(supportFragmentManager, ReplyDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun showToolbar() {
        activityImageDetailBinding?.apply {
            // 애니메이션을 이용하여 상단과 하단의 바를 보여준다.
            toolBar.animate()
                .translationY(0f)
                .setDuration(TOOLBAR_ANIMATION_DURATION)
                .setInterpolator(LinearInterpolator())
                .start()

            bottomLayout.animate()
                .translationY(0f)
                .setDuration(TOOLBAR_ANIMATION_DURATION)
                .setInterpolator(LinearInterpolator())
                .start()
        }
    }

    // This moves the toolbar up by its own height, leaving y negative, and the bottom bar down by
    // its height. The offsets are set, not added, so hiding twice leaves the bars one height away
    // and showToolbar brings them back to 0.
    private fun hideToolbar() {
        activityImageDetailBinding?.apply {
            // 애니메이션을 이용하여 상단과 하단의 바를 숨긴다.
            toolBar.animate()
                .translationY((-toolbarHeight).toFloat())
                .setDuration(TOOLBAR_ANIMATION_DURATION)
                .setInterpolator(LinearInterpolator())
                .start()

            bottomLayout.animate()
                .translationY(bottomLayoutHeight.toFloat())
                .setDuration(TOOLBAR_ANIMATION_DURATION)
                .setInterpolator(LinearInterpolator())
                .start()
        }
    }

    private fun adapterOnClick(newsImage: NewsImage) {
        activityImageDetailBinding?.apply {
            // With the toolbar sitting at the top of the layout, a hidden or hiding toolbar has y
            // below zero, so a tap shows the bars; otherwise it hides them.
            if (toolBar.y < 0) showToolbar() else hideToolbar()
        }
    }

    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * Shared by show and hide, so both bars always move over 250 ms.
         */
        private val TOOLBAR_ANIMATION_DURATION			= 250L
    }
}
