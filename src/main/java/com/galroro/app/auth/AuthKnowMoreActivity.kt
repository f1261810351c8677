/*
 * Shows a screen with login and sign-up buttons and hands the choice back to the caller. start
 * opens it for a result with request code 294, and a tap on either button sets RESULT_OK with an
 * authType extra and finishes the activity.
 */
package com.galroro.app.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.galroro.R
import com.galroro.app.common.activities.DDBaseActivity
import app.galroro.databinding.AuthKnowMoreBinding

class AuthKnowMoreActivity : DDBaseActivity(), View.OnClickListener {

    private lateinit var binding: AuthKnowMoreBinding

    override fun getLayoutResId(): Int {
        return R.layout.activity_auth_know_more
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set as content before the listeners are attached, so both buttons belong
        // to the shown view.
        binding = AuthKnowMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnSignUp.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
    }

    /**
     * Taps on any other view set no result and keep the screen open; for example btnSignUp returns
     * authType "signUp".
     */
    override fun onClick(v: View?) {
        val intent = Intent()
        when (v?.id) {
            R.id.btnLogin -> {
                intent.putExtra("authType", "login")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.btnSignUp -> {
                intent.putExtra("authType", "signUp")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, AuthKnowMoreActivity::class.java)
            activity.startActivityForResult(intent, 294)
        }
    }
}
