/*
 * Wraps the platform WebView as a page host that manages its own lifecycle. Construction attaches
 * it to an optional parent, registers it as a lifecycle observer and EventBus subscriber, applies
 * fixed settings, installs its own page and chrome clients and exposes a JS bridge. Page, title
 * and progress events go to an optional HKWebStateCallback, while the view itself handles some URL
 * routing, file-chooser requests and back-key history. Lifecycle events drive onResume, onPause
 * and, on destroy, release, which tears everything down. The host activity must pass its activity
 * results to handleFileChooserResult for page uploads to complete.
 */
package com.jalsatra.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalsatra.common.global.EventBusModel
import com.jalsatra.common.global.JsInteraction
import com.jalsatra.common.utils.ARouterUtil
import com.minofen.analytics.android.DSLXflowManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context must be an Activity for file choosing to work, because onShowFileChooser casts it to
 * one; attrs is only passed on to the WebView constructor.
 */
@SuppressLint("ViewConstructor")
class HKWebView @JvmOverloads constructor(
    context: Context,
    owner: LifecycleOwner,
    parent: ViewGroup?,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    attrs: AttributeSet? = null
) : WebView(context, attrs), LifecycleEventObserver {

    /**
     * Last URL given to loadUrl. It is cleared after notifyTokenStatus loads it again, so each
     * loadUrl allows at most one such extra load.
     */
    private var urlString: String? = null

    /**
     * Set by loadUrl(url, reload). When true, the next finished page is reloaded once and the flag
     * is reset.
     */
    private var reloadFlag = false

    var hkWebStateCallback: HKWebStateCallback? = null

    /**
     * Held between onShowFileChooser and handleFileChooserResult; a non-null value means a page is
     * waiting for chosen files.
     */
    private var uploadFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserType = ""
    private var fileChooseTitle = ""

    /**
     * When true, onPause turns JavaScript off and onResume turns it back on, so page scripts stop
     * running while paused.
     */
    var disableBackgroundJs = false

    companion object {
        private val TAG = HKWebView::class.java.simpleName
        /**
         * Shared by startActivityForResult and handleFileChooserResult so the chooser's result can
         * be told apart from others.
         */
        private const val REQ_CODE_FILE_CHOOSER = 10000
    }

    init {
        // Without a parent the view stays out of any layout until attach is called.
        parent?.addView(this, ViewGroup.LayoutParams(width, height))
        owner.lifecycle.addObserver(this)
        defaultSettings()
        webViewClient = defaultWebViewClient()
        webChromeClient = defaultWebChromeClient()
        // Expose the app's JS interface to pages as "android"
        this.addJavascriptInterface(JsInteraction.getInstance(), "android")
        DSLXflowManager.getInstance().androidJsbridge(this@HKWebView)
        // The back key is consumed only on ACTION_UP and only when there is page history.
        // Otherwise it passes on, for example so the screen can close.
        this.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (canGoBack()) {
                    goBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        // Balanced by the unregister call at the end of release.
        EventBus.getDefault().register(this)
        // These defaults let the chooser offer any file type, and setFileChooser can change them
        // before a page asks for files.
        fileChooserType = "*/*"
        fileChooseTitle = "File Chooser"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun defaultSettings() {
        overScrollMode = View.OVER_SCROLL_NEVER
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        isNestedScrollingEnabled = true
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        val webSettings = settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = false
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.builtInZoomControls = true
        webSettings.textZoom = 100
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.setGeolocationEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setAppCacheEnabled(true)
        // Limit is 1024 * 1024 * 8 = 8388608 bytes, widened to Long as the setter requires.
        webSettings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        webSettings.setAppCachePath(context.applicationContext.cacheDir.absolutePath)
        webSettings.javaScriptEnabled = true
    }

    private fun defaultWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                hkWebStateCallback?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                hkWebStateCallback?.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored so handleFileChooserResult can answer the page later. Returning true
                // tells WebView the request is handled here, so this callback must later receive a
                // value.
                uploadFilePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = fileChooserType
                (context as Activity).startActivityForResult(
                    Intent.createChooser(intent, fileChooseTitle),
                    REQ_CODE_FILE_CHOOSER
                )
                return true
            }
        }
    }

    private fun defaultWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hkWebStateCallback?.onPageFinished(view, url)
                // The reload runs once after a finished page. The flag is then cleared, so the
                // reloaded page's own finish does not reload again.
                if (reloadFlag) {
                    reload()
                    reloadFlag = false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                hkWebStateCallback?.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any SSL error cancels the load instead of proceeding.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val requestUrl = request?.url
                val host = requestUrl?.host
                // Links to this host are not loaded here; the full URL is handed to
                // ARouterUtil.intentToWb instead.
                if (requestUrl != null && host != null && host.contains("weimob.com")) {
                    ARouterUtil.intentToWb("", requestUrl.toString())
                    return true
                }
                // The callback is asked next, and a true answer stops the WebView from loading the
                // URL.
                if (hkWebStateCallback?.shouldOverrideUrlLoading(view, request) == true) {
                    return true
                }
                // These schemes are handed to external apps
                when (requestUrl?.scheme) {
                    "mailto", "alipays", "weixin", "dianping", "tel", "baidu" -> {
                        // For the listed schemes the URL is opened in another app via ACTION_VIEW.
                        // If that fails, the exception is only printed and true is still returned,
                        // so the WebView never tries to load these URLs.
                        try {
                            val msgIntent = Intent(Intent.ACTION_VIEW, requestUrl)
                            context.startActivity(msgIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }

                    else -> {
                        // All other URLs, including a null request, load in this WebView.
                        return false
                    }
                }
            }
        }
    }

    /**
     * Removes the view from whatever parent it has; a view with no parent is left as it is.
     */
    private fun detach() {
        (this.parent as ViewGroup?)?.removeView(this)
    }

    @JvmOverloads
    fun attach(
        container: ViewGroup,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.MATCH_PARENT
    ) {
        container.addView(this, ViewGroup.LayoutParams(width, height))
    }

    fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, or arriving when no page is waiting, are ignored so
        // other result handlers can use them.
        if (requestCode != REQ_CODE_FILE_CHOOSER || uploadFilePathCallback == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            val clipData = data?.clipData
            // When several files are picked, clipData lists each Uri; for example, two picks give
            // an array of two.
            if (data != null && clipData != null) {
                results = ArrayList<Uri>().apply {
                    for (i in 0 until clipData.itemCount) {
                        this.add(
                            clipData.getItemAt(i).uri
                        )
                    }
                }.toTypedArray()
            }
            // When the result also has a data string, that single Uri replaces the clipData list.
            data?.dataString?.let { dataString ->
                results = arrayOf(Uri.parse(dataString))
            }
        }
        // A cancelled or empty result sends null, which the page sees as no file chosen. Clearing
        // the callback afterwards lets the next request start fresh.
        uploadFilePathCallback?.onReceiveValue(results)
        uploadFilePathCallback = null
    }

    override fun loadUrl(url: String) {
        // Remembered so notifyTokenStatus can load it again.
        urlString = url
        super.loadUrl(url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun notifyTokenStatus(model: EventBusModel) {
        // Only an event with state 6 triggers the load, and only while a URL is pending.
        if (model.state == 6 && urlString != null) {
            // Calls the super version so urlString is not stored again, and the next event with
            // state 6 does nothing.
            super.loadUrl(urlString!!)
            urlString = null
        }
    }

    public override fun onPause() {
        if (disableBackgroundJs) {
            settings.javaScriptEnabled = false
        }
        super.onPause()
    }

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onResume() {
        if (disableBackgroundJs) {
            settings.javaScriptEnabled = true
        }
        super.onResume()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The observer is removed before release, so no further lifecycle events reach a
                // destroyed view.
                source.lifecycle.removeObserver(this)
                release()
            }

            else -> {}
        }
    }

    fun release() {
        // Detaching first takes the view out of the layout. The clients are then replaced so no
        // callback reaches the host during teardown, and a blank page plus cleared history drop
        // the old content before destroy.
        detach()
        stopLoading()
        webChromeClient = null
        webViewClient = WebViewClient()
        loadDataWithBaseURL(
            null, "", "text/html", "utf-8", null
        );
        clearHistory()
        this.destroy()
        // Unregistering last ends EventBus delivery to notifyTokenStatus.
        EventBus.getDefault().unregister(this)
    }

    fun setFileChooser(type: String, title: String) {
        this.fileChooserType = type
        this.fileChooseTitle = title
    }

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        // Adds another owner while the constructor's owner stays registered, so events from both
        // owners reach onStateChanged.
        owner.lifecycle.addObserver(this)
    }

    fun loadUrl(url: String, reload: Boolean) {
        // Set before loading so that onPageFinished for this load sees it.
        reloadFlag = reload
        loadUrl(url)
    }

    interface HKWebStateCallback {
        fun onPageFinished(view: WebView?, url: String?)
        fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
        fun onProgressChanged(view: WebView?, newProgress: Int)
        fun onReceivedTitle(view: WebView?, title: String?)
    }
}
