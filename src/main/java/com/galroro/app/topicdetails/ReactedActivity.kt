/*
 * Shows who reacted to one comment, with one pager tab per reaction type. start puts the comment
 * id into the intent, and handleDeepLinkIntent copies it into commentId. onCreate then takes the
 * pager binding, sets the toolbar and requests reactions through ReactionApi with this activity as
 * the callback. A successful load builds the pager and tabs. An error shows a message and closes
 * the screen.
 */
package com.galroro.app.topicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View

import app.api.ReactionApi
import app.galroro.databinding.ReactionTabBinding
import app.galroro.databinding.ViewPagerTabsBinding
import app.galroro.util.NetworkUtils
import adapters.ReactionPagerAdapter

import app.galroro.R

import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.PostReaction

import errors.ApiError
import logging.Logger

class ReactedActivity : DDBaseActivity(), ReactionApi.ReactionCallback {

    /**
     * Stays 0 when the intent has no "commentId" extra, and that 0 is then sent in the reaction
     * request.
     */
    private var commentId: Int = 0

    private lateinit var mReactionApi: ReactionApi
    private lateinit var binding : ViewPagerTabsBinding
    companion object {

        @JvmStatic
        fun start(context: Context, commentId : Int) {
            val intent = Intent(context, ReactedActivity::class.java)
            intent.putExtra("commentId",commentId)
            context.startActivity(intent)
        }
    }

    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)
        if(intent==null) return

        this.commentId = intent.getIntExtra("commentId",0)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_reacted
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before setupToolbar and fetchReactions, because both use binding.
        binding = homeBinding.viewStub.binding as ViewPagerTabsBinding
        setupToolbar()
        fetchReactions()
    }

    private fun fetchReactions() {
        Logger.d()
        mReactionApi = ReactionApi().setCallback(this)
        // Without a network connection no request is made, so no callback arrives and the pager
        // stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mReactionApi.loadReactions(commentId, 287)
        } else {
            showNoInternetMessage()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        //Hide menu
        return false
    }


    private fun createReactionTab(image: String, text: String): View {
        val reactionTabBinding = ReactionTabBinding.inflate(layoutInflater)
        val imageView = reactionTabBinding.image
        imageView.loadImage(image)
        val textView = reactionTabBinding.text
        textView.text = text

        return reactionTabBinding.root
    }

    /**
     * Assumes tab i was created for postReactions[i]. That holds because setupWithViewPager builds
     * the tabs from the adapter, which receives the same list in the same order.
     */
    private fun setupTabs(postReactions: List<PostReaction>) {

        postReactions.forEachIndexed { index, reaction ->
            println("URL ${reaction.reactionUrl}")
            if(reaction.reactionUrl!=null) {
                // The tab's custom view shows the reaction image with the count of users who used
                // it. Reactions without a URL keep the default tab title.
                binding.tabLayout.getTabAt(index)?.customView = createReactionTab(reaction.reactionUrl!!, reaction.users?.size.toString())
            }
        }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar,"Reactions",true)
    }

    /**
     * The adapter must be set before setupWithViewPager, and setupTabs must run after it, because
     * the tabs only exist once the pager is linked. A null response or a null list leaves the
     * screen empty.
     */
    override fun onReactionLoaded(response: DDModel?, requestCode: Int) {
        if (response?.postReactions != null) {
            binding.viewPager.adapter = ReactionPagerAdapter(supportFragmentManager,ArrayList(response.postReactions))
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            setupTabs(response.postReactions)
        }
    }

    /**
     * Any failure ends the activity after the message, so the user never sees an empty pager.
     */
    override fun onReactionError(error: String?, e: ApiError<*>?, requestCode: Int) {
        showMessage("Unable to fetch Reactions")
        finish()
    }
}
