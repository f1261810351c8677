/*
 * Renders one recent-article row inside the deal header's nested list, showing the image, title,
 * comment count and an author line, and opens the article's detail screen when tapped. The header
 * builds a new instance for each article on every bind, and equality is by identity, so each
 * rebuilt list is made of new, unequal items.
 */
package com.galroro.app.newsdetails

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import com.galroro.network.model.deals.RecentArticles
import app.galroro.databinding.NewsItemBinding
import app.text.spans.RichTextBuilder
import app.text.spans.SpanList
import app.galroro.util.DateUtils
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder
class RecentArticleItem(private var context: Context, private var article: RecentArticles)
    : AbstractFlexibleItem<RecentArticleItem.RecentArticleHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_recent_articles
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): RecentArticleHolder {
        return RecentArticleHolder(view, adapter)
    }

    class RecentArticleHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?)
        : FlexibleViewHolder(view, adapter) {

        val binding: NewsItemBinding = NewsItemBinding.bind(view)
    }

    /**
     * The holder parameter is nullable and every call is guarded, so a null holder binds nothing.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                          holder: RecentArticleHolder?,
                                          position: Int, payloads: List<Any>) {

        holder?.binding?.articleImage?.loadImage(article.imageMedium)
        holder?.binding?.titleLabel?.text = article.title
        holder?.binding?.commentsCountLabel?.text = article.commentsCount.toString()

        // Builds "by <login> <date>" with only the login colored primary_text. The date is
        // createdAtInMillis formatted with DATE_FORMAT.
        holder?.binding?.authorLabel?.text = RichTextBuilder()
                .append("by ")
                .appendWithSpan(article.user?.login,
                        SpanList().addForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.primary_text)))
                .append(" " + DateUtils.formatDate(article.createdAtInMillis, DateUtils.DATE_FORMAT))
                .build()

        holder?.binding?.root?.setOnClickListener {
            // Opens the detail screen for this article's permalink, and the !! throws if the
            // permalink is null.
            NewsDetailsActivity.start(context, article.permalink!!)
        }

    }

    /**
     * Equality is by identity, so two items wrapping the same article are still different items,
     * while hashCode follows the article.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }
}
