/*
 * Turns a network Resource into UI feedback for a fragment or an activity. Both checkState
 * extensions launch a coroutine on the main dispatcher in the owner's lifecycleScope and pass
 * their context to _checkState. While loading, _checkState shows the progress bar and refresh
 * spinner. On error it shows a toast; on success it runs the optional listener. Both outcomes then
 * hide the indicators.
 */
package com.pridabex.paytalk.extensions

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Fragment.checkState(
    networkResource: Resource,
    progressBar: ProgressBar?,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    successListener: (() -> Unit)? = null
) {
    lifecycleScope.launch(Dispatchers.Main) {
        // A fragment without a context is not attached, so it skips all UI work, including the
        // success listener.
        context?.let {
            _checkState(it, networkResource, progressBar, swipeRefreshLayout, successListener)
        }
    }
}

fun AppCompatActivity.checkState(
    networkResource: Resource,
    progressBar: ProgressBar?,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    successListener: (() -> Unit)? = null
) {
    lifecycleScope.launch(Dispatchers.Main) {
        _checkState(this@checkState, networkResource, progressBar, swipeRefreshLayout, successListener)
    }
}

fun _checkState(
    context: Context,
    networkResource: Resource,
    progressBar: ProgressBar?,
    swipeRefreshLayout: SwipeRefreshLayout?,
    successListener: (() -> Unit)?
) {
    Logger.d("network state : ${networkResource}")

    // The when covers all three ResourceState objects, so any state a Resource holds gets handled.
    when(networkResource.state) {
        Resource.ResourceState.LOADING -> {
            progressBar?.visibility = View.VISIBLE
            swipeRefreshLayout?.isRefreshing = true
        }

        // Success and error share this branch so both clear the loading indicators after their own
        // feedback.
        Resource.ResourceState.SUCCESS, Resource.ResourceState.ERROR -> {
            if (networkResource.state == Resource.ResourceState.ERROR) {
                // A null or empty server message falls back to the generic network error string.
                if (!networkResource.resultMsg.isNullOrEmpty()) {
                    Toast.makeText(context.applicationContext, networkResource.resultMsg, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context.applicationContext, context.getString(R.string.network_error_msg), Toast.LENGTH_SHORT).show()
                }
            }  else {
                // Runs only on SUCCESS, and before the indicators are hidden.
                successListener?.run { successListener.invoke() }
            }

            // INVISIBLE hides the bar but keeps its space in the layout.
            progressBar?.visibility = View.INVISIBLE
            swipeRefreshLayout?.isRefreshing = false
        }
    }
}
