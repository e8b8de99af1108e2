/*
 * Shows the page named by the "url" extra in a WebView, titled by the optional "title" extra,
 * sometimes after first loading a cookie sync URL. checkAdid, which runs at the end of onCreate,
 * either loads the sync URL with the advertising ID appended or loads the target directly. When
 * the sync page finishes, onPageFinished loads the target and sets clearHistory, so history is
 * wiped once the target finishes. MOBON_COOKIE_SYNC_URL is shared state: checkAdid extends it, and
 * both clients compare URLs against it. Intent and market links go to other apps, and popup
 * WebViews stack in webviewLayout until back presses unwind them.
 */
package com.pridabex.paytalk.sdk.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.preferences.PaytalkPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfActivityWebviewBinding
import com.pridabex.paytalk.sdk.extensions.getAdId
import com.pridabex.paytalk.sdk.utils.IntentUtils
import com.pridabex.paytalk.sdk.utils.Logger
import org.apache.commons.lang3.StringUtils

class WebViewActivity : AppCompatActivity(), View.OnClickListener {
    var mBinding: PfActivityWebviewBinding ?= null
    private var title: String ?= null
    private var url: String ?= null
    /**
     * Base sync URL; checkAdid appends the ad ID to this field, so later equality checks in
     * onPageFinished and onProgressChanged use the full value.
     */
    var MOBON_COOKIE_SYNC_URL = "https://adsync.example/servlet/auid?adid="
    /**
     * Set when the sync page finishes and reset by the next onPageFinished, which clears history
     * at that point.
     */
    private var clearHistory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PfActivityWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding?.root)

        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")

        mBinding?.let { binding ->
            if (StringUtils.isNotEmpty(title)) {
                binding.tvTitle?.text = title
            }
            val webSettings = binding.webView.settings
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // An HTTPS page may not load HTTP subresources.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21, third-party cookies must be enabled for each WebView; otherwise
                // cookies from frames of other hosts are refused.
                cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
            }

            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.javaScriptEnabled = true

            // Fixed at 100 so page text does not scale with the system font size.
            webSettings.textZoom = 100
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            // Together with onCreateWindow below, these let window.open and target=_blank open a
            // new WebView instead of navigating in place.
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.setSupportMultipleWindows(true)
            webSettings.domStorageEnabled = true

            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Logger.d("shouldOverrideUrlLoading url : $url")
                    val intent = IntentUtils.parse(url)
                    if (intent != null) {
                        // Clearing component and selector means the intent resolves only by its
                        // action, data and category, not by an explicit target taken from the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // Intent-scheme links are launched. If no app handles one, a
                        // browser_fallback_url extra is loaded here. Otherwise, if a package is
                        // named, IntentUtils.gotoMarket is called. If neither applies, control
                        // falls through to the default at the end.
                        if (IntentUtils.isIntent(url)) {
                            try {
                                startActivity(intent)
                                return true
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                if (fallbackUrl.isNullOrEmpty().not()) {
                                    view.loadUrl(fallbackUrl!!)
                                    Logger.d("FALLBACK: $fallbackUrl")
                                    return true
                                } else if (intent.getPackage().isNullOrEmpty().not()) {
                                    IntentUtils.gotoMarket(view.context, intent)
                                    return true
                                }
                            }
                        } else if (IntentUtils.isMarket(url)) {
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                            return true
                        }
                    }
                    // Any URL that IntentUtils.parse does not turn into an intent ends here; the
                    // default returns false, so the WebView loads it itself.
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageFinished(view: WebView?, pageurl: String?) {
                    Logger.d("onPageFinished() : $pageurl")
                    super.onPageFinished(view, pageurl)

                    // Only the first page to finish after the sync page does this. clearHistory
                    // keeps just the current entry, so the sync page leaves the back stack.
                    if (clearHistory) {
                        clearHistory = false
                        view?.clearHistory()
                        Logger.d("clearHistory()")
                    }

                    // Cookie sync page done: load the real page and drop the sync page from history
                    if (pageurl == MOBON_COOKIE_SYNC_URL) {
                        // Clearing history now would keep the sync page as the current entry; the
                        // flag defers it until the target has finished.
                        clearHistory = true
                        mBinding?.webView?.loadUrl(url!!)
                    }
                }
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar is visible below 100 and hidden at 100.
                    binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.INVISIBLE
                    binding.progressBar.progress = newProgress
                    // The preloading overlay stays up for the whole sync page and hides once
                    // another page reaches 90. For example, the sync page at 100 leaves it
                    // visible, and the target at 90 hides it.
                    if (binding.preloadingLayout.visibility == View.VISIBLE) {
                        if (view.url != MOBON_COOKIE_SYNC_URL) {
                            Logger.d("view.url : " + view.url)
                            if (newProgress >= 90)
                                binding.preloadingLayout.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message
                ): Boolean {
                    // The popup gets only the JavaScript and multi-window settings, not the DOM
                    // storage, text zoom or mixed-content settings of the main view.
                    val newWebView = WebView(view.context)
                    Log.d("TAG", "웹뷰 만들기")
                    newWebView.settings.javaScriptEnabled = true
                    newWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                    newWebView.settings.setSupportMultipleWindows(true)
                    newWebView.layoutParams = view.layoutParams
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        // The getters for the clients exist only from API 26, so below that the
                        // popup keeps default clients and the URL handling above does not apply to
                        // it.
                        newWebView.webViewClient = view.webViewClient
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        newWebView.webChromeClient = view.webChromeClient
                    mBinding?.let {
                        // The popup becomes the last child of webviewLayout; onBackPressed removes
                        // the last child while there is more than one.
                        it.webviewLayout?.addView(newWebView)
                    }
                    // The new WebView must be set on the transport before sendToTarget so the
                    // engine loads the popup into it; returning true reports that a window was
                    // created.
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }

                override fun onCloseWindow(window: WebView) {
                    super.onCloseWindow(window)
                    mBinding?.let {
                        // Runs when the popup page calls window.close().
                        it.webviewLayout?.removeView(window)
                    }
                }
            }
        }
        checkAdid()
    }

    private fun checkAdid() {
        // When adId is null, the sync URL loads without an ID. A non-empty ID that differs from
        // the stored one is saved and then the sync URL loads. An ID equal to the stored one skips
        // the sync and loads the target directly, so the sync runs only for a new or missing ID.
        getAdId { adId ->
            if (adId.isNullOrEmpty().not())
                MOBON_COOKIE_SYNC_URL += adId

            if (adId == null || (adId != PaytalkPreferences.getInstance(this@WebViewActivity).getAdId())) {
                if (adId.isNullOrEmpty().not()) {
                    PaytalkPreferences.getInstance(this@WebViewActivity).setAdId(adId!!)
                }

                mBinding?.let { binding ->
                    binding.preloadingLayout.visibility = View.VISIBLE
                    binding.webView.loadUrl(MOBON_COOKIE_SYNC_URL)
                }
            } else {
                mBinding?.webView?.loadUrl(url!!)
            }
        }
    }

    override fun onClick(v: View) {
        // Only btnBack is handled; any other view id is ignored.
        if (R.id.btnBack == v.id) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back order: first the topmost popup is removed, then the main WebView history is stepped
        // back, and only then the activity closes.
        mBinding?.let { binding ->
            if (binding.webviewLayout.childCount > 1) {
                binding.webviewLayout.removeView(binding.webviewLayout.getChildAt(binding.webviewLayout.childCount - 1))
            } else {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }


}
