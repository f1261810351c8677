/*
 * A positive click replaces frameAuth with a new LoginFragment and pushes an unnamed back-stack
 * entry. A negative click does nothing.
 */
package com.galroro.app.auth

import app.galroro.R
import app.auth.signup.LoginFragment
import com.galroro.app.util.widget.ConfirmDialog

class SignUpDialogListener(private val activity: LoginActivity) : ConfirmDialog.ConfirmListener {
    override fun onPositiveClick(buttonPosition: Int) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frameAuth, LoginFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onNegativeClick(buttonPosition: Int) {
    }
}
