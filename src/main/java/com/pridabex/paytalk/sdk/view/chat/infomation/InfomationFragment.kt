/*
 * Shows a business friend's profile (image, description, business details, category, site, phone)
 * and places its address on an embedded map. The friend id comes from the hosting activity's
 * intent, and the ViewModel's friendData LiveData fills the views. Map readiness and profile data
 * can arrive in either order. Whichever comes second runs the geocoding, because the observer
 * re-invokes onMapReady once a map exists and onMapReady returns early until an address exists.
 * The CustomMapView must receive the fragment's lifecycle calls, so each callback forwards to it.
 */
package com.pridabex.paytalk.sdk.view.chat.infomation

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.sdk.data.chat.FriendVO
import com.pridabex.paytalk.sdk.databinding.PfFragmentChatInfomaitionBinding
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.custom.CustomMapView
import com.pridabex.paytalk.utils.Configuration
import com.pridabex.paytalk.view.chat.infomation.InfomationViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfomationFragment : Fragment(), View.OnClickListener, OnMapReadyCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; onViewCreated and onClick bail out when it is null.
     */
    var mBinding: PfFragmentChatInfomaitionBinding? = null

    private var infomationViewModel: InfomationViewModel ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = PfFragmentChatInfomaitionBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    var friendId: String?= null
    var responseFriendVO: FriendVO ?= null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the ViewModel and its LiveData survive configuration changes
        // of the fragment.
        infomationViewModel = ViewModelProvider(this).get(InfomationViewModel::class.java)

        val binding = mBinding ?: return

        // If the hosting activity's intent has no "friendId" extra, no observers are registered
        // and nothing is loaded, but the click, map and refresh listeners are still set.
        friendId = activity?.intent?.getStringExtra("friendId")

        context?.let { context ->
            friendId?.let { friendId ->
                infomationViewModel?.let { model ->
                    model.statusData.observe(viewLifecycleOwner, Observer { response ->
                        checkState(response, null, binding.swipeRefreshLayout)
                    })
                    // Runs on every emission, including each pull-to-refresh reload, so every view
                    // is rewritten from the latest FriendVO.
                    model.friendData.observe(viewLifecycleOwner, Observer { friend ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Thumbnails may still point at the development host; swap in the configured API server.
                            Glide.with(context as Activity)
                                .load(friend.thumbnail?.replace("http://192.168.100.159:8080", Configuration.getApiServer(context)!!))
                                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))))
                                .into(binding.imageViewTop)

                            binding.textViewTopBusinessName.text = friend.businessName
                            if (friend.description.isNullOrEmpty()) {
                                binding.textViewTopDescription.visibility = View.GONE
                            } else {
                                binding.textViewTopDescription.text = friend.description
                                binding.textViewTopDescription.visibility = View.VISIBLE
                            }

                            binding.textviewBusinessName.text = friend.businessName
                            binding.textViewMapBusinessName.text = friend.businessName
                            binding.textviewBusinessNum.text = friend.businessNum
                            binding.textviewRepresentative.text = friend.representative
                            binding.textviewBusinessType.text = friend.businessType
                            binding.textviewBusinessItem.text = friend.businessItem

                            binding.textviewBusinessAddress.text = friend.businessAddress
                            binding.textViewMapBusinessAddress.text = friend.businessAddress
                            val category1 = friend.category1.orEmpty()
                            val category2 = friend.category2.orEmpty()
                            // For example, "Food" and "Cafe" give "Food > Cafe", while an empty
                            // category2 leaves just "Food".
                            binding.textviewCategory.text = category1 + if (category2.isNullOrEmpty()) "" else " > $category2"
                            binding.textViewSiteUrl.text = friend.siteUrl
                            binding.textViewTel.text = friend.tel

                            // Stored before the map call because onMapReady reads the address and
                            // the marker-click toast reads the name from this field.
                            responseFriendVO = friend
                            // Covers the case where the map became ready before the data;
                            // otherwise the first onMapReady call found no address and returned.
                            if (googleMap != null) onMapReady(googleMap)
                        }
                    })

                    // The first load is posted 100 ms later on the refresh layout's handler rather
                    // than run inline; later loads come from onRefresh.
                    binding.swipeRefreshLayout.postDelayed({ model.loadInformation(context, friendId) }, 100L)
                }
            }
        }

        binding.textViewSiteUrl.setOnClickListener(this)
        binding.textViewTel.setOnClickListener(this)

        mView = binding.layoutMap
        // Forwards the saved state so the MapView can restore itself before getMapAsync delivers
        // the map to onMapReady.
        this.mView.onCreate(savedInstanceState)
        this.mView.getMapAsync(this)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        val context = context ?: return
        val model = infomationViewModel ?: return
        // Reuses the id read in onViewCreated; the new result reaches the UI through the same
        // friendData observer.
        model.loadInformation(context, friendId!!)
    }


    /**
     * Dispatches on view identity against the binding, so only the site and phone text views
     * react.
     */
    override fun onClick(view: View?) {
        val binding = mBinding ?: return

        when (view) {
            binding.textViewSiteUrl -> {
                // Passes the shown business name and URL text as extras to WebViewActivity.
                val webviewIntent = Intent(context, WebViewActivity::class.java)
                webviewIntent.putExtra("title", binding.textviewBusinessName.text.toString())
                webviewIntent.putExtra("url", binding.textViewSiteUrl.text.toString())
                context?.startActivity(webviewIntent)
            }
            binding.textViewTel -> {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                val smsIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${binding.textViewTel.text}")
                )
                startActivity(smsIntent)
            }
        }
    }

    /**
     * Kept so the friend observer can redraw the marker once data arrives after the map.
     */
    private var googleMap:GoogleMap?= null
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map

        val businessAddress = responseFriendVO?.businessAddress
        if (businessAddress.isNullOrEmpty()) return
        // Geocoder lookups block, so they run on the Default dispatcher, and the map is updated
        // back on Main.
        lifecycleScope.launch(Dispatchers.Default) {
            var addressResult: Address?
            try {
                val geocoder = Geocoder(requireContext())
                // Asks for at most one match. A null or empty result throws inside the try, and
                // the catch turns it into a null address, so no marker is drawn.
                addressResult = geocoder.getFromLocationName(businessAddress, 1)!![0]
            } catch (e: Exception) {
                addressResult = null
                Logger.e(e.toString())
            }

            withContext(Dispatchers.Main) {
                addressResult?.let {
                    val locationLatLng = LatLng(it.latitude, it.longitude)
                    // The profile may come again (pull to refresh): one marker, not one more.
                    map?.clear()
                    map?.addMarker(MarkerOptions().position(locationLatLng).title("티몬"))
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 15f))
                    // Returning true consumes the click, which suppresses the map's default marker
                    // behaviour in favour of the toast.
                    map?.setOnMarkerClickListener {
                        Toast.makeText(context, responseFriendVO?.businessName, Toast.LENGTH_SHORT).show()
                        true
                    }
                }
            }
        }


    }


    /**
     * Initialized in onViewCreated, which Android calls before onStart, so the forwarding methods
     * below can use it.
     */
    private lateinit var mView: CustomMapView

    override fun onStart() {
        super.onStart()
        this.mView.onStart()
    }

    override fun onStop() {
        super.onStop()
        this.mView.onStop()
    }

    override fun onResume() {
        super.onResume()
        this.mView.onResume()
    }

    override fun onPause() {
        super.onPause()
        this.mView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        this.mView.onLowMemory()
    }

    override fun onDestroy() {
        // The map is torn down before the fragment's own onDestroy runs.
        this.mView.onDestroy()
        super.onDestroy()
    }






}
