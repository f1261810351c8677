/*
 * A positive click on the logout confirmation shows a progress dialog and resets unread
 * notifications for this device through the view model. When that LiveData emits,
 * LoginActivity.logout runs with the emitted Boolean as isTrackLogout. A negative click does
 * nothing.
 */
package com.galroro.app.auth

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.galroro.app.util.widget.ConfirmDialog
import app.ui.helpers.UiHelper
import app.login.LoginViewModel
import app.galroro.util.AndroidUtils

class LogoutConfirmListener(private val context: Context, private val viewModel: LoginViewModel) : ConfirmDialog.ConfirmListener {
    override fun onPositiveClick(buttonPosition: Int) {
        val progressDialog = UiHelper.showProgressDialog(context)
        val deviceId = AndroidUtils.getDeviceId(context)
        // The context must be a LifecycleOwner, and each emission triggers a logout.
        viewModel.resetUnreadNotifications(deviceId).observe(context as LifecycleOwner) {
            onLogoutResult(context, progressDialog, it!!)
        }
    }

    private fun onLogoutResult(context: Context, progressDialog: Dialog?, result: Boolean) {
        LoginActivity.logout(context, progressDialog, result)
    }

    override fun onNegativeClick(buttonPosition: Int) {
    }
}
