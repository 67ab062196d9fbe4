/*
 * Answers login and registration checks from values saved in SharedPreferencesUtil, and keeps the
 * last user info in memory.
 */
package login

import android.text.TextUtils
import com.jalsatra.common.global.LoginUserInfo
import com.jalsatra.common.utils.SharedPreferencesUtil

/**
 * 登录状态：登录后保存的 SID、UID（SharedPreferencesUtil）在即为已登录；
 * 已登录但未完成注册资料（isRegister）时各入口先走注册/完善资料流程（RegisterActivity）。
 * 另保存最近一次获取的登录用户信息（user/loginInfo）。
 */
object LoginManager {

    /**
     * Held only in memory, so it is null after a process restart until saveUserInfo is called
     * again.
     */
    private var loginUserInfo: LoginUserInfo? = null

    @JvmStatic
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(SharedPreferencesUtil.getSid()) && !TextUtils.isEmpty(SharedPreferencesUtil.getUidStr())
    }

    @JvmStatic
    fun needLogin(): Boolean {
        // isRegister defaults to false, so a logged-in user with no saved flag counts here. A
        // logged-out user always gives false.
        return isLogin() && !(SharedPreferencesUtil.getParam("isRegister", false) as Boolean)
    }

    /**
     * 已登录、未完成注册资料的用户先注册（与 needLogin 同一状态）
     */
    @JvmStatic
    fun needRegister(): Boolean {
        return needLogin()
    }

    @JvmStatic
    fun saveUserInfo(userInfo: LoginUserInfo?) {
        loginUserInfo = userInfo
    }

    @JvmStatic
    fun getLoginUserInfo(): LoginUserInfo? {
        return loginUserInfo
    }
}
