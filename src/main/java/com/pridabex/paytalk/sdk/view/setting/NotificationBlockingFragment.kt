/*
 * Shows the channels whose notifications are blocked, and a back button that closes the hosting
 * activity. On view creation it first subscribes to the view model's list LiveData and then asks
 * the view model to load the list. Each posted list either fills the RecyclerView through a new
 * adapter or, when null or empty, shows the empty layout.
 */
package com.pridabex.paytalk.sdk.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridabex.paytalk.sdk.databinding.PfFragmentNotificationBlockingBinding
import com.pridabex.paytalk.sdk.view.adapter.NotificationBlockingAdapter

class NotificationBlockingFragment : Fragment(), View.OnClickListener {

    lateinit var fragmentNotificationBlockingBinding: PfFragmentNotificationBlockingBinding
    lateinit var mViewModel: NotificationBlockingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNotificationBlockingBinding = PfFragmentNotificationBlockingBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this fragment, so it and its LiveData
        // survive configuration changes but not the fragment's removal.
        mViewModel = ViewModelProvider(this).get(NotificationBlockingViewModel::class.java)
        return fragmentNotificationBlockingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentNotificationBlockingBinding.imageViewBack.setOnClickListener(this)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched after onDestroyView.
        mViewModel.list?.observe(viewLifecycleOwner, {
            // An empty or missing list shows layoutEmpty instead of the RecyclerView.
            if (!it.isNullOrEmpty()) {
                fragmentNotificationBlockingBinding.recyclerview.visibility = View.VISIBLE
                // Every emission builds a new adapter instead of updating the old one, so a
                // reload, such as after a release, redraws the whole list.
                fragmentNotificationBlockingBinding.recyclerview.adapter = NotificationBlockingAdapter(context, it, this@NotificationBlockingFragment)
                fragmentNotificationBlockingBinding.layoutEmpty.visibility = View.GONE
            }
            else {
                fragmentNotificationBlockingBinding.recyclerview.visibility = View.GONE
                fragmentNotificationBlockingBinding.layoutEmpty.visibility = View.VISIBLE
            }
        })

        // The load runs only while the fragment is attached, because context is null otherwise.
        context?.apply {
            mViewModel.loadNotificationBlockingList(this)
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by reference, and clicks from any other view are ignored.
        when(v) {
            fragmentNotificationBlockingBinding.imageViewBack -> {
                activity?.finish()
            }
        }
    }
}
