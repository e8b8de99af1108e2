/*
 * Shows user, version, update-required and token values from a PaytalkViewModel and passes button
 * taps back to it. onCreateView inflates the binding; onActivityCreated then gets the view model,
 * observes each of its LiveData streams and wires the buttons. Every UI write goes through a
 * coroutine on the main dispatcher, and status changes go to checkState with the progress bar.
 */
package com.pridabex.paytalk.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.sdk.databinding.PfPaytalkFragmentBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.channel.ChannelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaytalkFragment : Fragment(){
    /**
     * Set in onCreateView; every later use goes through ?., so a null binding skips the wiring
     * instead of failing.
     */
    private var paytalkBinding: PfPaytalkFragmentBinding? = null
    private var viewModel     : PaytalkViewModel?         = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        paytalkBinding = PfPaytalkFragmentBinding.inflate(inflater, container, false)
        return paytalkBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider(this) ties the instance to this fragment, so it is reused when the
        // fragment is recreated rather than built fresh.
        viewModel = ViewModelProvider(this).get(PaytalkViewModel::class.java)
        Logger.d("test")
        paytalkBinding?.also { b ->
            viewModel?.also { vm ->
                vm.statusData.observe(viewLifecycleOwner) { checkState(it, b.progressBar) }
                vm.realData.observe(viewLifecycleOwner) {
                    // The coroutine runs in the fragment's lifecycleScope, not the view's, and it
                    // posts the text change to the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        b.email.text = "email : " + it.userEmail
                        b.name.text = "name : " + it.userName
                    }
                }
                vm.versionData.observe(viewLifecycleOwner) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        b.version.text =  "version : " + it.version
                    }
                }
                vm.isRequireUpdateData.observe(viewLifecycleOwner) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The Boolean only picks between the two fixed labels.
                        if(it) {
                            b.updateRequire.text = "업데이트 : 필요"
                        } else {
                            b.updateRequire.text = "업데이트 : 필요없음"
                        }
                    }
                }
                vm.tokenData.observe(viewLifecycleOwner) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        b.token.text = "토큰 : " + it
                    }
                }
            }
            bindOnClick()
        }
    }

    private fun bindOnClick() {
        paytalkBinding?.also { b ->
            b.btnSearch.setOnClickListener {
                // The view's context and the key literal are passed to load; the results come back
                // through the observers above.
                viewModel?.load(it.context, "YOUR_APP_KEY")
            }
            b.btnVersion.setOnClickListener {
                viewModel?.loadVersion(it.context)
            }
            b.btnTokenUpdate.setOnClickListener {
                // posting to tokenData reaches the token observer above and can be called from any
                // thread.
                viewModel?.tokenData?.postValue("abcdefg")
            }
            b.btnChannel.setOnClickListener {
                startActivity(Intent(activity, ChannelActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * This no-argument factory passes no arguments bundle.
         */
        fun newInstance() = PaytalkFragment()
    }

}
