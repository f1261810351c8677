/*
 * Renders the header row of a news details list by binding the deal's forum, titles, author, date,
 * counters and vote controls into the row, then showing its HTML description in a WebView inside
 * the share panel. Binding stores the panel and a new WebView in fields, and the page callbacks,
 * the dark-theme text recoloring and the height handler read them later; unbinding clears both
 * fields. The description is cleaned by Jsoup, has protocol-relative sources made https, and is
 * loaded base64-encoded. Link taps inside it go to the deep-link screen and are logged. Row,
 * comment and vote interactions are forwarded to the listener.
 */
package com.galroro.app.newsdetails

import android.graphics.Color
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import app.galroro.analytics.AnalyticsTracker
import app.galroro.databinding.NewsHeaderBinding
import app.galroro.util.DateUtils
import logging.Logger
import app.session.AppPrefs
import app.text.spans.RichTextBuilder
import app.text.spans.SpanList
import com.galroro.app.deeplink.DeepLinkDispatchActivity
import com.galroro.app.util.VoteActionsLinearLayout
import com.galroro.network.model.deals.Deals
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder
import org.jsoup.Jsoup
import org.jsoup.safety.Cleaner
import org.jsoup.safety.Safelist
import org.jsoup.select.Elements
import tracking.Analytics

/**
 * The item keeps one WebView at a time: each bind destroys the previous one before creating
 * another, so the fields below describe only the latest bind.
 */
class NewsDetailsHeaderItem(val activity: NewsDetailsActivity, var deals: Deals?,
                            private var headerListener: NewsDetailsHeaderListener) :
    AbstractFlexibleItem<NewsDetailsHeaderItem.NewsDetailsHeaderViewHolder>() {
    /**
     * Passed to the vote view on bind; it starts false, and any updateDeals call that omits the
     * argument sets it back to false.
     */
    private var voteActionsEnabled = false
    /**
     * Set in loadHtmlContent and nulled in unbindViewHolder; callbacks reach it through ?., so
     * they do nothing after an unbind.
     */
    private var webView: WebView? = null
    private var container: LinearLayout? = null
    private var rootLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * Its appTheme is read when the content is built and again when the page finishes.
     */
    private var themeHelper: AppPrefs = AppPrefs(activity)

    override fun getLayoutRes(): Int {
        return R.layout.item_news_header
    }

    /**
     * Identity equality, so two header items are never merged even when they hold the same deals.
     * hashCode is the identity too: it is the adapter's stable id, and the wiki row hashes the same deals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Returns before touching any view when deals is null, so the row keeps whatever it showed
     * before.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: NewsDetailsHeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        if (deals == null) {
            return
        }
        val binding = holder?.binding
        binding?.dateText?.text = deals?.forum?.name
        // tagColorCode must be a string Color.parseColor accepts, such as "#FF8800", or this call
        // throws.
        binding?.dateText?.setBackgroundColor(Color.parseColor(deals?.tagColorCode))
        binding?.newsImage?.visibility = if (deals!!.displayHotnessIcon) View.VISIBLE else View.GONE
        binding?.shareCount?.text = deals?.title
        binding?.commentCount?.text = deals?.secondaryTitle


        // Overwrites the secondary title set just above with "by <login> <date>", coloring the
        // login with primary_text; createdAtInMillis must be non-null because of the !!.
        binding?.commentCount?.text = RichTextBuilder()
            .append("by ")
            .appendWithSpan(
                deals?.user?.login, SpanList()
                    .addForegroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.primary_text
                        )
                    )
            )
            .append(" " + DateUtils.formatDate(deals!!.createdAtInMillis!!, DateUtils.FORMAT))
            .build()
        // Appending through StringBuilder turns a null count into the text "null".
        binding?.titleText?.text =
            StringBuilder().append(deals?.commentsCount).toString()
        binding?.sourceText?.text =
            StringBuilder().append(deals?.viewCount).toString()
        binding?.titleText?.setOnClickListener { onCommentsClick(it) }

        // A lifetime hotness of 0 or 15 shows the vote control; -1 hides it with INVISIBLE, so it
        // still takes its space. A missing user id is passed as 0.
        if (deals!!.lifeTimeHotness >= 0) {
            binding?.voteActions?.visibility = View.VISIBLE
            binding?.voteActions?.updateVoteState(
                deals!!.voteValue, deals!!.lifeTimeHotness,
                deals!!.user?.id ?: 0, voteActionsEnabled
            )
            binding?.voteActions?.applyVoteBorder()
            binding?.voteActions?.setVoteActionsListener { s: String -> onVoteActionReceived(s) }
        } else {
            binding?.voteActions?.visibility = View.INVISIBLE
        }

        binding?.rootLayout?.setOnClickListener { v: View -> onActionButtonClick(v) }

        // The panel is shown again because unbindViewHolder hides it; it is kept as the container
        // that loadHtmlContent fills.
        binding?.sharePanel?.visibility = View.VISIBLE
        rootLayoutParams = binding?.root?.layoutParams
        container = binding?.sharePanel

        // Runs on every bind, including rebinds caused by updateDeals, so each bind builds a fresh
        // WebView.
        loadHtmlContent(holder)
    }

    /**
     * Takes the content height in CSS pixels from page JavaScript. Such calls arrive on a
     * background thread, so the layout change is posted to the UI thread.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        Logger.d()
        activity.runOnUiThread { applyContentHeight(height) }
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): NewsDetailsHeaderViewHolder {
        return NewsDetailsHeaderViewHolder(view, adapter)
    }


    /**
     * The loading view stays visible until onPageFinished hides it; any exception during setup is
     * caught and printed.
     */
    fun loadHtmlContent(holder: NewsDetailsHeaderViewHolder?) {
        try {
            holder?.binding?.loadingView?.visibility = View.VISIBLE
            var header =
                "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
            // 2 is the dark theme
            if (themeHelper.appTheme == 2) header =
                "<style>img{display: inline;height: auto;max-width: 100%;}a {color:white}table {color:white}</style>"
            val headerHtml =
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://cdn.example/news.css\">"
            // toString() turns a null description into the text "null", which then goes through
            // the cleaner like any other HTML.
            var content = headerHtml + header + sanitizeDescription(deals?.description.toString())
            // The old WebView is removed from the panel and destroyed before a new one is made, so
            // rebinding does not stack web views.
            container?.removeAllViews()
            webView?.destroy()
            webView = WebView(activity)
            webView?.setBackgroundColor(ContextCompat.getColor(activity, R.color.home_card_bg))
            // Jsoup: make protocol-relative iframe sources absolute
            if (content.contains("iframe")) {
                // doc.html() returns the whole parsed document, not only the fragment that was
                // passed in.
                val doc = Jsoup.parse(content)
                val iframes: Elements = doc.select("iframe")
                for (iframe in iframes) {
                    val url = iframe.attr("src")
                    if (url.startsWith("//")) {
                        iframe.attr("src", "https:$url")
                    }
                }
                content = doc.html()
            }

            webView?.isFocusableInTouchMode = false
            // JavaScript is needed for the javascript: URL that setWhiteTextColor loads.
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.domStorageEnabled = true;
            // The content is passed base64-encoded so that characters such as '#' and '%' are kept as they are.
            webView?.loadData(
                Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=UTF-8",
                "base64"
            )
            // The -1 values are MATCH_PARENT, and index 0 puts the view first in the panel.
            container?.addView(webView, 0, LinearLayout.LayoutParams(-1, -1))
            webView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    println("newProgress $newProgress")
                    // Once loading reaches 100, the height switches to WRAP_CONTENT, so the view
                    // sizes to its content instead of filling the panel.
                    if (newProgress == 100) {
                        webView?.layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }
            webView?.webViewClient = object : WebViewClient() {
                // Recolors text for theme 2, hides the loader, then re-adds the same WebView as
                // the panel's only child. The !! relies on the framework passing a non-null view.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    try {
                        if (themeHelper.appTheme == 2) applyWhiteText()
                        holder?.binding?.loadingView?.visibility = View.GONE
                        container?.removeAllViews()
                        container?.addView(view!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // Every navigation the page starts goes to DeepLinkDispatchActivity, and returning
                // true keeps the WebView from loading the URL itself. When the deal has a user,
                // that user's id goes along as the topic owner; a null id is sent as the string
                // "null".
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    if (deals != null) {
                        if (deals?.user != null) {
                            val userId: Int? = deals?.user?.id
                            DeepLinkDispatchActivity.launchWithTopicOwner(
                                activity,
                                url,
                                userId.toString()
                            )
                        } else {
                            DeepLinkDispatchActivity.launchWithUrl(
                                activity,
                                url
                            )
                        }
                    } else {
                        DeepLinkDispatchActivity.launchWithUrl(
                            activity,
                            url
                        )
                    }
                    // Each intercepted link is logged once to each of the two analytics loggers.
                    AnalyticsTracker.logEvent(
                        "AppOutgoingLinks",
                        "out_click",
                        ""
                    )
                    Analytics.getLogger(activity)
                        .logEvent("out_click")
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Clears the texts and the web content. Nulling the fields means later page callbacks and
     * resize calls find no container or webView.
     */
    override fun unbindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: NewsDetailsHeaderViewHolder?,
        position: Int
    ) {
        super.unbindViewHolder(adapter, holder, position)
        Logger.d()
        val binding = holder?.binding
        binding?.dateText?.text = null
        binding?.newsImage?.visibility = View.GONE
        binding?.shareCount?.text = null
        binding?.commentCount?.text = null
        binding?.titleText?.text = null
        binding?.sourceText?.text = null
        binding?.sharePanel?.removeAllViews()
        binding?.sharePanel?.visibility = View.GONE
        container = null
        webView = null
    }

    /**
     * updateItem has the adapter refresh this item, which calls bindViewHolder again and reloads
     * the description into a new WebView.
     */
    fun updateDeals(deals: Deals, voteActionsEnabled: Boolean = false) {
        this.deals = deals
        this.voteActionsEnabled = voteActionsEnabled
        activity.mAdapter.updateItem(this)
    }


    /**
     * Protocol-relative sources are rewritten before cleaning, so the http/https protocol rules
     * keep them instead of dropping them. The relaxed safelist is extended with iframes and with
     * style and class on every tag, and only the cleaned body's inner HTML is returned.
     */
    private fun sanitizeDescription(html: String): String {
        val doc = Jsoup.parseBodyFragment(html)
        for (element in doc.select("iframe[src], img[src]")) {
            val url = element.attr("src")
            if (url.startsWith("//")) {
                element.attr("src", "https:$url")
            }
        }
        val safelist = Safelist.relaxed()
            .addTags("iframe")
            .addAttributes("iframe", "src", "width", "height", "frameborder", "allowfullscreen", "allow")
            .addProtocols("iframe", "src", "http", "https")
            .addAttributes(":all", "style", "class")
        return Cleaner(safelist).clean(doc).body().html()
    }

    private fun applyWhiteText() {
        activity.runOnUiThread { setWhiteTextColor() }
    }

    private fun setWhiteTextColor() {
        Logger.d()
        // The script runs through a javascript: URL and sets the body text color to white.
        webView?.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");")
    }

    /**
     * Converts CSS pixels to device pixels: a height of 400 at density 2.5 gives 1000 px, with the
     * width set to the full screen width.
     */
    private fun applyContentHeight(height: Float) {
        Logger.d()
        container?.layoutParams = LinearLayout.LayoutParams(
            activity.resources.displayMetrics.widthPixels,
            (height * activity.resources.displayMetrics.density).toInt()
        )
    }

    private fun onCommentsClick(view: View) {
        headerListener.showComments()
    }

    private fun onVoteActionReceived(s: String) {
        headerListener.onVoteActionSelected(s, deals!!)
    }

    private fun onActionButtonClick(view: View) {
        headerListener.onActionRequested()
    }

    interface NewsDetailsHeaderListener {
        fun onActionRequested()
        fun showComments()
        fun onVoteActionSelected(actionType: String, deals: Deals)
    }

    class NewsDetailsHeaderViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * Requires a non-null view; the !! throws otherwise.
         */
        val binding: NewsHeaderBinding = NewsHeaderBinding.bind(view!!)
    }

}
