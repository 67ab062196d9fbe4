/*
 * A centered dialog that shows a phone number, a code input and send-code, confirm and cancel
 * buttons, leaving all click handling to the caller. Callers build it with newInstance, chain the
 * setters, then call show(), which uses the stored fragment manager. bindView attaches only
 * listeners already set. Height, dim amount, outside-cancel flag and phone number pass through the
 * saved-state bundle, but listeners and the manager do not, so after recreation those buttons have
 * no handlers.
 */
package com.jalsatra.home.setting.widget

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.jalsatra.common.view.dialog.dialogFragment.BaseDialogFragment
import com.jalsatra.home.R

/**
 *描述：注销账号弹框
 */
class CancelAccountDialog : BaseDialogFragment() {

    private val dialogTag = super.getFragmentTag()
    /**
     * These start from the base class defaults and are replaced by the saved values when the
     * fragment is recreated.
     */
    private var dialogDimAmount = super.getDimAmount()
    private var dialogHeight = super.getHeight()
    /**
     * No setter changes this, so it stays false unless restored, and isCancel reports it to the
     * base class.
     */
    private var cancelOutside = false
    private var cancelListener: View.OnClickListener? = null
    private var okListener: View.OnClickListener? = null
    private var phoneNumber:String? = null
    private var sendCodeListener:View.OnClickListener? = null
    private var fragmentManager:FragmentManager?=null
    /**
     * Public so outside code can reach these views, and both are null until bindView has run.
     */
    var sendCodeButton:Button?=null
    var codeEditText:EditText?=null

    companion object {

        fun newInstance(manager: FragmentManager?): CancelAccountDialog {
            val fragment = CancelAccountDialog()
            fragment.setFragmentManager(manager)
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLocal(Local.CENTER)
        super.onCreate(savedInstanceState)

        // Only a recreated fragment gets a bundle. The keys mirror onSaveInstanceState, and an
        // absent phone key yields null.
        if (savedInstanceState != null) {
            dialogHeight = savedInstanceState.getInt("bottom_height")
            dialogDimAmount = savedInstanceState.getFloat("bottom_dim")
            cancelOutside = savedInstanceState.getBoolean("bottom_cancel_outside")
            phoneNumber = savedInstanceState.getString("phone_number")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("bottom_height", dialogHeight)
        outState.putFloat("bottom_dim", dialogDimAmount)
        outState.putBoolean("bottom_cancel_outside", cancelOutside)
        outState.putString("phone_number", phoneNumber)
        super.onSaveInstanceState(outState)
    }


    override fun bindView(v: View) {
        codeEditText = v.findViewById(R.id.ed_code)
        // This is a non-null cast, so a layout without tv_ok or tv_cancel throws here.
        val okTv = v.findViewById<View>(R.id.tv_ok) as TextView
        val cancelTv = v.findViewById<View>(R.id.tv_cancel) as TextView
        sendCodeButton = v.findViewById(R.id.bt_send_code)
        val phoneTextView = v.findViewById<TextView>(R.id.tv_phone_value)
        // setPhoneNumber must run before binding for the number to appear.
        phoneTextView?.setText(phoneNumber)

        if (sendCodeListener!=null&&sendCodeButton!=null){
            sendCodeButton?.setOnClickListener(sendCodeListener)
        }

        if (okListener != null) {
            okTv.setOnClickListener(okListener)
        }

        if (cancelListener != null && null != cancelTv) {
            cancelTv.setOnClickListener(cancelListener)
        }

    }


    override fun getLayoutRes(): Int {
        return R.layout.layout_cancel_account_dialog
    }

    override fun isCancel(): Boolean {
        return cancelOutside
    }

    fun setFragmentManager(fm: FragmentManager?): CancelAccountDialog{
        this.fragmentManager = fm
        return this
    }

    fun setPhoneNumber(num:String): CancelAccountDialog{
        this.phoneNumber = num
        return this
    }


    fun setCancelListener(cancelListener: View.OnClickListener?): CancelAccountDialog {
        this.cancelListener = cancelListener
        return this

    }

    fun setOkListener(okListener: View.OnClickListener?): CancelAccountDialog {
        this.okListener = okListener
        return this

    }

    fun setSendCodeListener(sendCodeListener: View.OnClickListener?): CancelAccountDialog {
        this.sendCodeListener = sendCodeListener
        return this

    }

    /**
     * Listeners and the manager are cleared first, so a later show() on this instance passes a
     * null manager.
     */
    fun dismissDialogFragment(){
        cancelListener = null
        okListener = null
        fragmentManager = null
        dismissDialog()
    }

    fun show():BaseDialogFragment{
        show(fragmentManager)
        return this
    }
}
