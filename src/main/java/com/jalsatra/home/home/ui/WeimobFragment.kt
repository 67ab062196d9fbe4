/*
 * Hosts a WMWebView for a shop page whose URL and type come from the arguments, and loads it only
 * after getting an app ticket for the web SDK. onLazyInitView calls loadUserInfo, which asks
 * HomeViewModel for shop info using the stored uid and logged-in user. The observer in initData
 * passes the returned appTicket to WebViewSdk and then loads url. The SDK's auth-expired listener
 * repeats the same request, so each new ticket reloads the page. onDestroyView requests logout,
 * tears down the web view and clears the SDK's listener, state and cookies. When type equals
 * defaultType, a close button appears and back at the web view's first page calls
 * HomeActivity.resetHomeTab.
 */
package com.jalsatra.home.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import login.LoginManager
import com.jalsatra.common.base.BaseFragment
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.utils.SharedPreferencesUtil
import com.jalsatra.home.HomeActivity
import com.jalsatra.home.R
import com.jalsatra.home.databinding.FragmentWeimobBinding
import com.jalsatra.home.home.model.WeimobInfo
import com.jalsatra.home.home.model.requestbody.PostWeimobLogoutVo
import com.jalsatra.home.home.model.requestbody.WeimobRqVo
import com.jalsatra.home.home.viewmodel.HomeViewModel
import com.web.library.groups.webviewsdk.core.WMWebView
import com.web.library.groups.webviewsdk.core.WebViewSdk

/**
 * @class describe 加载商城界面
 */
class WeimobFragment() : BaseFragment<FragmentWeimobBinding>() {

    /**
     * Read from the arguments in initView. When it matches defaultType, the close button is shown
     * and the root back press leaves the page.
     */
    private var type = 0
    private var title: String = ""
    private var url: String = ""
    /**
     * Created in initWebView and set to null in onDestroyView, so each use checks for null first.
     */
    private var webView: WMWebView? = null
    private var viewModel: HomeViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_weimob
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(
            HomeViewModel::class.java
        )
        // Registered before any request, so an expiry reported by the SDK reruns loadUserInfo.
        // onDestroyView clears it.
        WebViewSdk.getInstance().setOnAuthExpiredListener { loadUserInfo() }
        if (viewModel != null) {
            val weimobInfo = viewModel!!.getWeimobInfo()
            weimobInfo?.observe(this, object: IStateObserver<WeimobInfo?>(null) {
                override fun onDataChanged(data: WeimobInfo?) {
                    if (data != null) {
                        val appTicket = data.appTicket
                        // The ticket is given to the SDK before loadUrl, so url is loaded only
                        // once a ticket exists. It reloads each time a new ticket arrives.
                        WebViewSdk.getInstance().setAppTicket(appTicket)
                        if (webView != null) {
                            webView!!.loadUrl(url)
                        }
                        if (viewModel != null) {
                            val weimobLogout = viewModel!!.getWeimobLogout()
                            // Once a ticket arrives, the logout observer registered below is
                            // removed from this fragment's lifecycle.
                            weimobLogout?.removeObservers(this@WeimobFragment)
                        }
                    }
                }

                override fun onReload(v: View?) {
                }
            })

        }
        if (viewModel != null) {
            val logout = viewModel!!.getWeimobLogout()
            logout?.observe(this, object : IStateObserver<Boolean?>(null) {
                override fun onDataChanged(data: Boolean?) {
                    "微盟商城登出：$data"
                }

                override fun onReload(v: View?) {
                }
            })

        }
    }

    @SuppressLint("JavascriptInterface")
    override fun initView() {
        // Missing keys give type 0, matching defaultType, and empty title and url.
        arguments?.run {
            type = getInt("BUNDLE_KEY_WB_TYPE", defaultType)
            title = getString("BUNDLE_KEY_WB_TITLE", "")
            url = getString("BUNDLE_KEY_WB_PATH", "")
        }

        setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle, "商城")
        if (type == defaultType){
            mViewDataBinding.commonToolbar.ivClose.visibility = View.VISIBLE
            mViewDataBinding.commonToolbar.ivClose.setOnClickListener {
                exitToHome()
            }
        }
        mViewDataBinding.commonToolbar.ivBack.setOnClickListener {
            onBackPressedSupport()
        }
        initWebView()
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // The web view is built in code and added to linearContainer, filling its parent.
        webView = WMWebView(requireContext())
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = layoutParams
        mViewDataBinding.linearContainer.addView(webView)
        webView?.settings?.apply {
            // LOAD_NO_CACHE makes every page load come from the network rather than the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
            loadsImagesAutomatically = true // 支持自动加载图片
            javaScriptEnabled = true //支持js
        }

        // Uses the same client setup as WMWebViewActivity.
        WMWebViewActivity.setupWebViewClient(requireContext(), webView)
        webView?.apply {
            setWebStateClient(WebStateClient())
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // Consumes only the back key's ACTION_UP, and only when the web view has history.
            // ACTION_DOWN and other keys return false and pass on.
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                    && webView?.canGoBack() == true
                ) {
                    webView?.goBack()
                    return@setOnKeyListener true
                }
                false
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "onActivityResult: $data"
        if (webView != null) {
            webView!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With history, the web view goes back and false is returned. Without history, defaultType
     * exits to the home tab and returns true. Any other type returns false, leaving the back press
     * to default handling.
     */
    override fun onBackPressedSupport(): Boolean {
        if (webView == null || !webView!!.canGoBack()) {
            if (type == defaultType){
                exitToHome()
                return true
            }
        } else {
            webView!!.goBack()
        }
        return false
    }

    override fun onDestroyView() {
        // Logout is requested with the stored uid before the web view is torn down.
        val uid = SharedPreferencesUtil.getUid().toString()
        if (viewModel != null) {
            viewModel!!.loadWeimobLogout(PostWeimobLogoutVo(uid))
        }
        if (webView != null) {
            // The view is detached from its parent before destroy, as WebView.destroy requires.
            // The parent cast assumes it is still attached to a ViewGroup.
            val parent = webView!!.parent
            (parent as ViewGroup).removeView(webView)
            webView!!.stopLoading()
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.clearHistory()
            webView!!.clearCache(true)
            webView!!.destroy()
        }
        webView = null
        // Clearing the listener stops the SDK from calling loadUserInfo on a destroyed view.
        WebViewSdk.getInstance().setOnAuthExpiredListener(null)
        WebViewSdk.getInstance().clear()
        WebViewSdk.getInstance().clearCookie()
        super.onDestroyView()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadUserInfo()
    }

    private fun exitToHome(){
        // A safe cast is not used, so a host other than HomeActivity throws; only a missing
        // activity is skipped.
        val activity = activity as HomeActivity?
        if (activity != null) {
            activity.resetHomeTab()
        }
    }
    private fun loadUserInfo() {
        val uid = SharedPreferencesUtil.getUid().toString()
        // The request starts with only the uid. nickname, telephone and headurl are added from the
        // login user when one exists, with the avatar passed through LRUtils.getFileUrl.
        val requestVo = WeimobRqVo(null, null, uid, null)
        val userInfo = LoginManager.getLoginUserInfo()
        if (userInfo != null) {
            requestVo.nickname = userInfo.name
            requestVo.telephone = userInfo.phone
            requestVo.headurl = LRUtils.getFileUrl(userInfo.avatar)
        }
        if (viewModel != null) {
            viewModel!!.loadWeimobInfo(requestVo)
        }
    }


    class WebStateClient : WMWebView.WMWebStateClient {
        override fun pageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
        override fun pageFinished(view: WebView?, url: String?) {}
        override fun onProgressChanged(view: WebView?, newProgress: Int) {}

        override fun onReceivedTitle(view: WebView?, title: String?) {
            title?.startsWith("https")
        }
    }

    companion object {
        /**
         * type defaults to 0, which equals defaultType, so callers that omit it get the close
         * button.
         */
        fun newInstance(title:String,url:String,type:Int = 0): WeimobFragment {
            val fragment = WeimobFragment()
            val args = Bundle()
            args.putString("BUNDLE_KEY_WB_TITLE", title)
            args.putString("BUNDLE_KEY_WB_PATH", url)
            args.putInt("BUNDLE_KEY_WB_TYPE", type)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun createInstance(title:String,url:String): WeimobFragment {
            return newInstance(title, url)
        }
    }

    private val tag: String = "WeimobFragment"
    private val defaultType = 0
}
