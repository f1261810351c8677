/*
 * Shows the about screen inside the BaseHomeActivity shell. onCreate casts the view-stub binding
 * to ToolbarTextBinding, sets up the toolbar with the about_us title, and registers this activity
 * as click listener on several views of that binding. onClick routes by view id to
 * WebViewActivity, passing a URL from string resources under the "extra.url" extra and starting it
 * with FLAG_ACTIVITY_NEW_TASK; start() launches the screen from any Context.
 */
package com.galroro.app.myzone.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import app.galroro.R
import app.galroro.databinding.ToolbarTextBinding
import com.galroro.app.common.activities.BaseHomeActivity
import com.galroro.app.util.chrometabs.WebViewActivity

class AboutUsNewActivity : BaseHomeActivity(), View.OnClickListener {

    private var binding: ToolbarTextBinding? = null

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsNewActivity::class.java))
        }
    }

    override fun getScreenName(): String {
        return "About Us"
    }

    @Override
    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    /**
     * Returns true without calling super or adding items, so this screen builds no menu entries of
     * its own or of the base activity.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws a ClassCastException if the view stub holds any other binding type.
        binding = homeBinding.viewStub.binding as ToolbarTextBinding
        setupToolbar(binding?.toolbar?.toolbar, getString(R.string.about_us), true)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.appCompatEditText?.text = "3.7.7"
        binding?.tintTextView?.setOnClickListener(this)
        binding?.textView3?.setOnClickListener(this)
        binding?.appCompatImageView?.setOnClickListener(this)
        binding?.textView2?.setOnClickListener(this)
        binding?.tintTextView2?.setOnClickListener(this)
        binding?.appCompatEditText2?.setOnClickListener(this)
    }

    // Handle button clicks
    @Override
    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so the click does nothing.
        val id: Int? = v?.id
        // Each branch accepts two ids, so either view of a pair opens the same page.
        if (id == R.id.termsConditionTextView || id == R.id.linkTerms) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("extra.url", getString(R.string.website_url))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (id == R.id.txtPrivacy || id == R.id.linkPrivacy) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("extra.url", getString(R.string.privacy_url))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (id == R.id.txtDisclaimer || id == R.id.linkDisclaimer) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("extra.url", getString(R.string.privacy_url))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
