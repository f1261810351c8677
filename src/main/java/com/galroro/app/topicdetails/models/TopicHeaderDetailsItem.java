/*
 * Header row for a topic details list: it renders one Deals object into a view holder and turns
 * taps on that header into calls on a TopicHeaderListener. bindViewHolder fills the author,
 * coupon, dates, votes, title, counts and description. It hands prices, store and festivals to
 * bindDealHeader, or hides them through bindForumHeader, then adds group chips and the poll. Poll
 * rows are rebuilt on each bind; picking an answer opens a ConfirmDialog whose PollVoteCallback
 * reads this item's listener and deals through the static accessors. setDeals swaps the data that
 * later binds and clicks read.
 */
package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.DDApplication;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.network.model.Answer;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.Groups;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.User;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crashreport.CrashReporter;

import html.HtmlUtils;

import io.realm.RealmList;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import app.text.spans.RichTextBuilder;
import app.text.spans.SpanList;

import app.ui.helpers.UiHelper;

import app.galroro.util.DateUtils;
import app.galroro.util.ImageLoader;
import app.galroro.util.StringUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
/**
 * Keeps one mutable deals reference that every bind and click handler reads, so replacing it
 * through setDeals changes what later binds and taps see. Context, listener and the current user
 * id are fixed at construction.
 */
public class TopicHeaderDetailsItem extends AbstractHeaderItem<TopicHeaderDetailsItem.TopicDetailsViewHolder> {
    private final Context context;
    private final TopicHeaderListener listener;
    /**
     * Decides author-only output such as the draft description and the add-karma icon.
     */
    private final int currentUserId;
    private Deals deals;

    public TopicHeaderDetailsItem(Deals deals, TopicHeaderListener listener, Context context) {
        this.context = context;
        this.deals = deals;
        this.listener = listener;
        // Read from the session once, so a later login change is not reflected in an existing
        // item.
        currentUserId = DDApplication.getInstance().getSession().getUserIdAsInt();
    }

    // Accessors used by the view holder and the poll confirmation callback
    static TopicHeaderListener getListener(TopicHeaderDetailsItem item) {
        return item.listener;
    }

    static Deals getDeals(TopicHeaderDetailsItem item) {
        return item.deals;
    }

    /**
     * Rebuilds the chip row. A null or empty system group list hides both the chips and their
     * label. Otherwise the old chips are removed and one chip per group is inflated, given the
     * group's name and icon, and wired to onGroupChipClicked.
     */
    private void bindGroupChips(TopicDetailsViewHolder holder) {
        if (deals.getSystemGroups() != null) {
            final List<Groups> groups = deals.getSystemGroups();
            final LayoutInflater inflater = LayoutInflater.from(context);
            holder.layoutGroupChip.removeAllViews();
            if (groups.size() > 0) {
                holder.layoutGroupChip.setVisibility(View.VISIBLE);
                holder.labelGroup.setVisibility(View.VISIBLE);
                for (final Groups group : groups) {
                    // Inflating with a null parent leaves layout params to addView. The lambda
                    // captures the group, so each chip reports its own permalink.
                    Chip chip = (Chip) inflater.inflate(R.layout.item_group_chip, null);
                    chip.setText(group.getName());
                    ImageLoader.loadChipIcon(context, group.getImageUrl(), chip);

                    holder.layoutGroupChip.addView(chip);
                    chip.setOnClickListener(v -> onGroupChipClicked(group, v));
                }
            } else {
                holder.layoutGroupChip.setVisibility(View.GONE);
                holder.labelGroup.setVisibility(View.GONE);
            }
        } else {
            holder.layoutGroupChip.setVisibility(View.GONE);
            holder.labelGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A topic with no forum, or whose forum type is exactly "deal", gets the full deal header. A
     * null or any other forum type gets the forum header, which hides prices, store and expiry.
     */
    private void bindTopicContent(TopicDetailsViewHolder holder, Deals deals) {
        if (deals.getForum() == null || "deal".equals(deals.getForum().getForumType()))
            bindDealHeader(holder, deals);
        else
            bindForumHeader(holder);
    }

    /**
     * Treats the poll as closed, showing results instead of radio buttons, in three cases: it has
     * no expiry date, the current time is past the expiry, or any choice of the first question is
     * already selected. For example, a future expiry with no selected choice gives false. Any
     * exception while reading or parsing, such as a missing question list, is reported to
     * Crashlytics and also yields false, so the poll stays open.
     */
    private Boolean isPollClosed() {
        try {

            if (deals.getPoll().getExpiryDate() == null)
                return true;

            Calendar c = Calendar.getInstance();


            long millis = DateUtils.toMillis(deals.getPoll().getExpiryDate());

            // Compares epoch milliseconds, so time zones do not affect the result once the expiry
            // is converted.
            if (c.getTimeInMillis() > millis)
                return true;

            // A selected choice means the current user has already voted, which closes the poll
            // for them.
            List<Answer> choiceList = deals.getPoll().getQuestions().
                    get(0).getChoices();

            for (Answer result : choiceList) {
                if (result.isSelected()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Counts in whole days: diff is divided by 86,400,000 ms with integer division, which
     * truncates toward zero. The method therefore returns true only once the expiry is at least a
     * full day past. For example, 2 hours after expiry diff/day is 0 and the result is false; 25
     * hours after, it is -1 and true.
     */
    private Boolean isExpired(long expiredTime) {
        long currentTime = System.currentTimeMillis();
        long diff = expiredTime - currentTime;

        if (diff / (24 * 60 * 60 * 1000) < 0) {
            return true;
        }
        return false;
    }

    /**
     * A chip for a group without a permalink does nothing when tapped.
     */
    private void onGroupChipClicked(Groups group, View v) {
        if (group.getPermalink() == null)
            return;

        listener.onPermalinkClicked(group.getPermalink());
    }

    /**
     * Only a check opens the dialog. Unchecks, including the one PollVoteCallback makes on cancel,
     * arrive with isChecked false and are ignored, so cancel does not reopen the dialog. The
     * message is the prompt string plus the answer text in bold.
     */
    private void onPollOptionChecked(String answerDes, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            CharSequence message = new RichTextBuilder()
                    .append(context.getString(R.string.poll_selection_dailog_text) + " ")
                    .appendWithSpan(answerDes,
                            new SpanList()
                                    .addStyle(SpanList.FontStyle.BOLD))
                    .build();
            // Passes this item and the checked button. bindPoll set the button's id to the choice
            // id, so it becomes the answerId reported on submit. 276 is passed as the request
            // code, which PollVoteCallback does not read.
            new ConfirmDialog(context, new PollVoteCallback(TopicHeaderDetailsItem.this, buttonView)).show(
                    context.getString(R.string.confirmation), message,
                    context.getString(R.string.submit), context.getString(R.string.cancel),
                    false, 276);

        }
    }

    /**
     * In the "draft" state the description is shown only to the topic's author, and the unapproved
     * banner is shown with its message. In any other state the banner is hidden and the
     * description shown. bindViewHolder may hide the description again afterwards when it is
     * empty.
     */
    private void bindDescription(TopicDetailsViewHolder holder) {
        if ("draft".equals(deals.getState())) {
            if (deals.getUser() != null && currentUserId == deals.getUser().getId()) {
                holder.textViewDealDescription.setText(deals.getDescription());
                holder.textViewDealDescription.setVisibility(View.VISIBLE);
            } else {
                holder.textViewDealDescription.setVisibility(View.GONE);
            }

            holder.unapprovedTextLayout.setVisibility(View.VISIBLE);
            holder.textViewApprovedText.setText(deals.getUnapprovedTopicMessage());
        } else {
            holder.unapprovedTextLayout.setVisibility(View.GONE);
            holder.textViewDealDescription.setText(deals.getDescription());
            holder.textViewDealDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every deal-only view and shows the medium image only when one is set.
     */
    private void bindForumHeader(TopicDetailsViewHolder holder) {
        holder.layoutFestivals.setVisibility(View.GONE);
        holder.textViewExpiry.setVisibility(View.GONE);
        holder.textViewFestival.setVisibility(View.GONE);
        holder.buttonBuyNow.setVisibility(View.GONE);
        holder.textViewOriginalPrice.setVisibility(View.GONE);
        holder.textViewShippingAndHandling.setVisibility(View.GONE);
        holder.textViewOffPercent.setVisibility(View.GONE);
        holder.textViewPrices.setVisibility(View.GONE);
        holder.textViewStoreName.setVisibility(View.GONE);
        holder.relativeLayoutExpiry.setVisibility(View.GONE);
        holder.textViewDealType.setVisibility(View.GONE);

        if (deals.getImageMedium() != null) {
            holder.dealImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithFallback(context, holder.dealImageView, deals.getImageMedium());
        } else {
            holder.dealImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early with the poll hidden when there is no poll, no question, or a null choice list
     * for the first question. Only the first question is ever shown.
     */
    private void bindPoll(TopicDetailsViewHolder holder) {
        if (deals.getPoll() == null) {
            holder.layoutPoll.setVisibility(View.GONE);
            return;
        }

        if (deals.getPoll().getQuestions() == null || deals.getPoll().getQuestions().isEmpty()) {
            holder.layoutPoll.setVisibility(View.GONE);
            return;
        }

        if (deals.getPoll().getQuestions().get(0).getChoices() == null) {
            Logger.debug();
            holder.layoutPoll.setVisibility(View.GONE);
            return;
        }

        // The layout is made visible before the empty check, so an empty choice list returns with
        // the poll area visible but not rebuilt.
        holder.layoutPoll.setVisibility(View.VISIBLE);

        List<Answer> choiceList = deals.getPoll().getQuestions().
                get(0).getChoices();

        if (choiceList == null || choiceList.isEmpty()) {
            return;
        }

        // Everything below runs in one try. A failure in date parsing, row inflation or percentage
        // parsing skips the remaining rows and the vote totals and is reported to Crashlytics.
        // Rows already added stay in place.
        try {
            RadioButton radioButton;

            ProgressBar n_progressBar; //create progress Bar

            // Clearing first keeps rows from a previous bind from piling up, since the group is
            // reused when the holder is recycled.
            holder.radioGrpPolls.removeAllViews(); // Removing old views

            holder.txtPolls.setText(deals.getPoll().getQuestions().get(0).getQuestion());


            // expiredTime is reused below for isExpired, so the remaining-time text and the
            // expired label come from the same value.
            long expiredTime = DateUtils.toMillis(deals.getPoll().getExpiryDate());

            String strToShowExpiredTime = DateUtils.getRemainingTime(expiredTime)
                    .toString();

            holder.txtExpiryDays.setText(strToShowExpiredTime);

            int totalVotes = 0;


            for (int i = 0; i < choiceList.size(); i++) {


                // Each row is inflated against the radio group to get layout params, but is added
                // to it only at the end of the iteration.
                View pollRowView = LayoutInflater.from(context).inflate(R.layout.layout_poll_radio_button, holder.radioGrpPolls, false);

                TextView textViewPer = pollRowView.findViewById(R.id.txt_pol_vote);
                n_progressBar = pollRowView.findViewById(R.id.progress_bar);
                radioButton = pollRowView.findViewById(R.id.pol_radio_button);


                DDTextView question = pollRowView.findViewById(R.id.txt_question);
                DDImageView imgChecked = pollRowView.findViewById(R.id.imgChecked);
                ConstraintLayout rootAnswer = pollRowView.findViewById(R.id.root_poll_answer);

                question.setText(choiceList.get(i).getAnswer());

                // The choice id becomes the view id, which is how PollVoteCallback learns which
                // answer was picked. Duplicate choice ids would give duplicate view ids in the
                // group.
                radioButton.setId(choiceList.get(i).getId());
                // isPollClosed is evaluated again for each row. A closed poll shows the
                // percentage, count and progress bar instead of a radio button.
                if (isPollClosed()) {
                    radioButton.setVisibility(View.GONE);
                    textViewPer.setVisibility(View.VISIBLE);
                    holder.txtTotalVotes.setVisibility(View.VISIBLE);
                    n_progressBar.setVisibility(View.VISIBLE);

                    // Highlights the answer the user chose with the accent colour, a stroke
                    // background and a check mark; other rows get no background.
                    if (choiceList.get(i).isSelected()) {
                        question.setTextColor(ContextCompat.getColor(context, R.color.accent));
                        rootAnswer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_accent));
                        imgChecked.setVisibility(View.VISIBLE);
                    } else {
                        imgChecked.setVisibility(View.GONE);
                        rootAnswer.setBackground(null);
                    }

                    // Votes are totalled only for closed polls. An open poll ends with totalVotes
                    // 0, which is never shown because txtTotalVotes is hidden in that branch.
                    totalVotes += choiceList.get(i).getCount();

                    textViewPer.setText(new RichTextBuilder()
                            .appendWithSpan(choiceList.get(i).getPercentage() + " |  ",
                                    new SpanList()
                                            .addForegroundColor(context.getResources().getColor(R.color.accent))
                                            .addStyle(SpanList.FontStyle.BOLD)).append(choiceList.get(i).getCount() + " votes").build());


                    // Parses the percentage with the default-locale NumberFormat and truncates it
                    // to an int for the bar. For example, "42.5" gives 42 where the decimal
                    // separator is a dot. A string that does not start with a number throws
                    // ParseException, caught below.
                    n_progressBar.setProgress(NumberFormat.getInstance().parse(choiceList.get(i).getPercentage()).intValue());

                } else {
                    radioButton.setVisibility(View.VISIBLE);
                    holder.txtTotalVotes.setVisibility(View.GONE);

                    imgChecked.setVisibility(View.GONE);
                    rootAnswer.setBackground(null);
                    // The answer text is copied out of the row before the listener is set, so the
                    // dialog shows the text for this row.
                    String answerDes = question.getText().toString();
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onPollOptionChecked(answerDes, buttonView, isChecked));
                }

                holder.radioGrpPolls.addView(pollRowView);

            }

            String total_votes = "Total Number of Votes : " + totalVotes;


            // A closed poll replaces the countdown with the total, followed by the remaining-time
            // text in grey.
            if (isPollClosed()) {
                holder.txtExpiryDays.setVisibility(View.GONE);
                holder.txtTotalVotes.setText(new RichTextBuilder()
                        .append(total_votes)
                        .appendWithSpan("  " + strToShowExpiredTime,
                                new SpanList()
                                        .addForegroundColor(ContextCompat.getColor(context, R.color.text_grey)))
                        .build());
            }

            // Once the expiry is at least a day past, the total is rewritten without the time text
            // and the expired label is shown. This runs after the closed branch, so it overrides
            // that text.
            if (isExpired(expiredTime)) {
                holder.txtTotalVotes.setText(new RichTextBuilder()
                        .append(total_votes)
                        .build());
                holder.txtExpired.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Fills the deal-only views: image, expiry date, type label, store, prices, discount,
     * shipping, buy button and festivals. Each text view is made visible and given empty text when
     * its value is missing, so the view stays shown with empty text.
     */
    private void bindDealHeader(TopicDetailsViewHolder holder, Deals deals) {
        holder.dealImageView.setVisibility(View.VISIBLE);
        ImageLoader.loadImageWithFallback(context, holder.dealImageView, deals.getImageMedium());

        // If formatting the expiry fails, the raw value is sent to CrashReporter and the view
        // stays visible with its previous text.
        if (StringUtils.hasValue(deals.getExpiryDateInMillis())) {
            holder.textViewExpiry.setVisibility(View.VISIBLE);
            try {
                String text = context.getString(R.string.expiry_date_prefix) + DateUtils.formatDate(deals.getExpiryDateInMillis());
                holder.textViewExpiry.setText(text);
                if ("expire".equals(deals.getState())) {
                    holder.textViewExpiry.setTextColor(Color.RED);
                } else {
                    holder.textViewExpiry.setTextColor(ContextCompat.getColor(context, R.color.green));
                }
            } catch (Exception ex) {
                CrashReporter.logResponseError(ex, deals.getExpiryDateInMillis());
            }
        } else {
            holder.textViewExpiry.setVisibility(View.GONE);
        }

        // An expired deal shows the expiry banner instead of the type label.
        if ("expire".equals(deals.getState())) {
            holder.relativeLayoutExpiry.setVisibility(View.VISIBLE);
            holder.textViewDealType.setVisibility(View.GONE);
        } else {
            holder.relativeLayoutExpiry.setVisibility(View.GONE);
            // The label background must be a GradientDrawable for this cast to succeed; it is
            // tinted per label below.
            GradientDrawable myGrad = (GradientDrawable) holder.textViewDealType.getBackground();
            String dealType = UiHelper.getFeedLabel(deals.getDealTypes());
            // Only "Featured" and "Top Deal" are made visible. Any other label makes the view
            // INVISIBLE, keeping its space, though the text is still set below.
            switch (dealType) {
                case "Featured":
                    myGrad.setColor(ContextCompat.getColor(context, R.color.primary_transparent));
                    holder.textViewDealType.setVisibility(View.VISIBLE);
                    break;
                case "Top Deal":
                    myGrad.setColor(ContextCompat.getColor(context, R.color.accent_transparent));
                    holder.textViewDealType.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.textViewDealType.setVisibility(View.INVISIBLE);
            }
            holder.textViewDealType.setText(dealType);
        }

        holder.textViewStoreName.setVisibility(View.VISIBLE);
        // A store without a name shows empty text but stays tappable; onStoreClicked checks only
        // for a non-null store.
        if (deals.getStore() != null && StringUtils.hasValue(deals.getStore().getName())) {
            holder.textViewStoreName.setText(deals.getStore().getName());
        } else {
            holder.textViewStoreName.setText("");
        }

        holder.textViewPrices.setVisibility(View.VISIBLE);
        if (StringUtils.hasValue(deals.getCurrentPrice())) {
            // rupee_symbol_text takes the price string as its format argument.
            holder.textViewPrices.setText(context.getString(R.string.rupee_symbol_text, deals.getCurrentPrice()));
        } else {
            holder.textViewPrices.setText("");
        }

        holder.textViewOffPercent.setVisibility(View.VISIBLE);
        // Shows the discount only when it parses to more than zero. "15" gives "15" plus the
        // percent_off string, while "0", "-5" or "abc" give empty text.
        if (StringUtils.hasValue(deals.getPercentOff())) {
            try {
                if (Double.parseDouble(deals.getPercentOff()) > 0) {
                    String text1 = deals.getPercentOff() + context.getString(R.string.percent_off);
                    holder.textViewOffPercent.setText(text1);
                } else {
                    holder.textViewOffPercent.setText("");
                }
            } catch (NumberFormatException ex) {
                holder.textViewOffPercent.setText("");
            }
        } else {
            holder.textViewOffPercent.setText("");
        }

        holder.textViewShippingAndHandling.setVisibility(View.VISIBLE);
        // Zero shipping gives empty text; otherwise, for example, 40 gives "+40 S/H".
        if (deals.getShippingAndHandling() != 0) {
            holder.textViewShippingAndHandling.setText(String.format(Locale.ENGLISH, "+%d S/H", deals.getShippingAndHandling()));
        } else {
            holder.textViewShippingAndHandling.setText("");
        }

        holder.textViewOriginalPrice.setVisibility(View.VISIBLE);
        // The original price is shown, struck through, only when it truncates to a positive int.
        // For example, "0.5" gives 0 and empty text, while "499.9" is shown.
        if (StringUtils.hasValue(deals.getRetailPrice()) && Double.valueOf(deals.getRetailPrice()).intValue() > 0) {
            String amount = context.getString(R.string.rupee_symbol_text, deals.getRetailPrice());
            holder.textViewOriginalPrice.setText(amount);
            UiHelper.setStrikeThrough(holder.textViewOriginalPrice);
        } else {
            holder.textViewOriginalPrice.setText("");
        }

        if (StringUtils.hasValue(deals.getDealUrl())) {
            holder.buttonBuyNow.setVisibility(View.VISIBLE);
        } else {
            holder.buttonBuyNow.setVisibility(View.GONE);
        }

        // One festival reads "View All <name> Offers", or empty text if that entry is null.
        // Several festivals are joined by ", ", and null entries contribute no name. This text is
        // the tap target for onFestivalsClicked.
        List<Festivals> festivals = deals.getFestivals();
        if (festivals != null && festivals.size() > 0) {
            if (festivals.size() == 1) {
                final Festivals festival = festivals.get(0);
                String displayName = "";
                if (festival != null) {
                    displayName = String.format("View All %s Offers", festival.getName());
                }
                holder.textViewFestival.setText(displayName);
            } else {
                StringBuilder festivalsString = new StringBuilder();
                for (int i = 0; i < festivals.size(); i++) {
                    Festivals festival = festivals.get(i);
                    if (festival != null) {
                        if (i != 0)
                            festivalsString.append(", ");
                        festivalsString.append(festival.getName());
                    }
                }
                holder.textViewFestival.setText(festivalsString);
            }
            holder.textViewFestival.setVisibility(View.VISIBLE);
        } else {
            holder.textViewFestival.setVisibility(View.GONE);
            holder.textViewFestival.setText("");
        }

        // layoutFestivals is shown for every deal and hidden only by bindForumHeader.
        holder.layoutFestivals.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_topic_header;
    }

    /**
     * Binds in a fixed order: author, coupon, deal or forum content, creation time, votes, title
     * and counts, description, referral and hotness, then group chips and the poll. A view set by
     * several steps keeps the last value. For example, the description is shown by bindDescription
     * but hidden again when it is empty.
     */
    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible> adapter, TopicDetailsViewHolder holder,
                  int position, List<Object> payloads) {
        // Without a user, the name becomes a single space and the karma view is hidden.
        if (deals.getUser() != null) {
            ImageLoader.loadImageWithDefault(context, holder.userImageView, deals.getUser().getImageMedium());
            holder.userBadge.loadImage(deals.getUser().getBadgeUrl());
            holder.textViewUserName.setText(deals.getUser().getLogin());
            holder.textViewKarma.setText(String.valueOf(deals.getUser().getKarma()));
            holder.textViewKarma.setVisibility(View.VISIBLE);
            // no add-karma icon on the current user's own topic
            int karmaResource = deals.getUser().getId() != currentUserId ? R.drawable.ic_add : 0;
            holder.textViewKarma.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_karma, 0, karmaResource, 0);
        } else {
            holder.textViewUserName.setText(" ");
            holder.textViewKarma.setVisibility(View.GONE);
        }

        if (StringUtils.hasValue(deals.getCouponCode())) {
            holder.trCouponCode.setVisibility(View.VISIBLE);
            // The coupon is trimmed here, and onCopyClicked trims the displayed text again before
            // reporting it.
            holder.tvCouponCode.setText(deals.getCouponCode().trim());
        } else {
            holder.trCouponCode.setVisibility(View.GONE);
        }

        bindTopicContent(holder, deals);

        // Both the date string and its millisecond value must be present. Otherwise the view
        // becomes INVISIBLE, so the row height is kept.
        if (StringUtils.hasValue(deals.getCreatedAt()) && deals.getCreatedAtInMillis() != 0) {
            holder.textViewCreatedAt.setVisibility(View.VISIBLE);
            holder.textViewCreatedAt.setText(DateUtils.formatDateTime(deals.getCreatedAtInMillis()));
        } else {
            holder.textViewCreatedAt.setVisibility(View.INVISIBLE);
        }

        // Negative lifetime hotness hides the vote controls and drops their listener. The last
        // updateVoteState argument is true when the bind carries payloads, meaning a partial
        // update. The listener reads the deals field at tap time, so it forwards the current deals
        // even after setDeals.
        if (deals.getLifeTimeHotness() >= 0) {
            holder.voteActionsLinearLayout.setVisibility(View.VISIBLE);
            holder.voteActionsLinearLayout.updateVoteState(deals.getVoteValue(),
                    deals.getLifeTimeHotness(),
                    deals.getUser() != null ? deals.getUser().getId() : 0,
                    payloads != null && !payloads.isEmpty());
            holder.voteActionsLinearLayout.applyVoteBorder();
            holder.voteActionsLinearLayout.setVoteActionsListener(new VoteActionsLinearLayout.VoteActionsListener() {
                @Override
                public void onVoteAction(String voteType) {
                    listener.onVoteAction(voteType, deals);
                }
            });
        } else {
            //Hide vote actions view and remove vote actions listener
            holder.voteActionsLinearLayout.setVoteActionsListener(null);
            holder.voteActionsLinearLayout.setVisibility(View.INVISIBLE);
        }

        holder.textViewDealTitle.setText(HtmlUtils.fromHtml(deals.getTitle()));
        holder.textViewViewsCount.setText(String.valueOf(deals.getViewCount()));
        ImageLoader.tintCompoundDrawables(context, holder.textViewCommentsCount, R.drawable.ic_discussion, R.color.gray_icons);
        holder.textViewCommentsCount.setText(String.valueOf(deals.getPostsCount()));

        // When the description is empty, bindDescription still runs so the draft banner is set.
        // The description is then cleared and hidden, overriding what bindDescription chose.
        if (StringUtils.hasValue(deals.getDescription())) {
            holder.textViewDealDescription.setVisibility(View.VISIBLE);
            bindDescription(holder);
        } else {
            bindDescription(holder);
            holder.textViewDealDescription.clearContent();
            holder.textViewDealDescription.setVisibility(View.GONE);
        }

        // The referral icon shows for any referral state other than null or "no_referral".
        if (deals.getReferralState() != null && !deals.getReferralState().equals("no_referral")) {
            holder.imgReferral.setVisibility(View.VISIBLE);
        } else {
            holder.imgReferral.setVisibility(View.GONE);
        }
        holder.frameLayoutHotness.setVisibility(deals.getDisplayHotnessIcon() ? View.VISIBLE : View.GONE);
        bindGroupChips(holder);
        bindPoll(holder);
    }

    /**
     * Each holder gets this item and its listener. All click handlers except the festival one read
     * this item's deals, not the adapter's item at the clicked position.
     */
    @Override
    public TopicDetailsViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new TopicDetailsViewHolder(view, adapter, TopicHeaderDetailsItem.this, listener);
    }

    /**
     * Identity equality: the adapter treats only this same instance as the same item, so a new
     * item built from equal data counts as different.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * Clears the images and main text views after the superclass unbind, so a recycled holder
     * shows no stale avatar, deal image or text before the next bind.
     */
    @Override
    public void unbindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible> adapter,
                  TopicDetailsViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        ImageLoader.clear(holder.userImageView);
        ImageLoader.clear(holder.dealImageView);

        holder.textViewUserName.setText(null);
        holder.textViewStoreName.setText(null);
        holder.textViewCreatedAt.setText(null);
        holder.textViewShippingAndHandling.setText(null);
        holder.textViewDealType.setText(null);
        holder.textViewDealTitle.setText(null);
        holder.textViewPrices.setText(null);
        holder.textViewOffPercent.setText(null);
        holder.textViewViewsCount.setText(null);
    }

    /**
     * Replaces the deals used by later binds and click handlers, then calls shouldNotifyChange
     * with this item.
     */
    public void setDeals(Deals deals) {
        this.deals = deals;
        shouldNotifyChange(this);
    }

    /**
     * Receives every action taken in the header. Each call comes from a holder click handler, a
     * bind-time lambda or the poll confirmation callback.
     */
    public interface TopicHeaderListener {

        void onPermalinkClicked(String permalink);

        void onUserSelected(User user);

        void onStoreSelected(Store store);

        void onWhatsAppShare();

        void onGiveKarma(User user);

        void onFestivalsSelected(RealmList<Festivals> festivals);

        void onBuyNow(String dealUrl);

        void onShareMore();

        void onVoteAction(String voteType, Deals topic);

        /**
         * questionId is the first question's id; answerId is the checked radio button's id, which
         * bindPoll set to the choice id.
         */
        void onPollVote(int questionId, int answerId);

        void onCouponCopied(String couponCode);
    }

    /**
     * Viewholder for item view
     */
    protected static final class TopicDetailsViewHolder extends FlexibleViewHolder {
        @BindView(R.id.cardViewHeader)
        protected CardLinearLayout cardViewHeader;
        @BindView(R.id.festivalTextView)
        protected AppCompatTextView textViewFestival;
        @BindView(R.id.expiryTextView)
        protected AppCompatTextView textViewExpiry;
        @BindView(R.id.imageViewUser)
        protected CircularImageView userImageView;
        @BindView(R.id.imageViewDeal)
        protected DDImageView dealImageView;
        @BindView(R.id.userBadge)
        protected DDImageView userBadge;
        @BindView(R.id.textViewUserName)
        protected AppCompatTextView textViewUserName;
        @BindView(R.id.textViewKarma)
        protected AppCompatTextView textViewKarma;
        @BindView(R.id.textViewCreatedAt)
        protected AppCompatTextView textViewCreatedAt;
        @BindView(R.id.textViewShippingAndHandling)
        protected AppCompatTextView textViewShippingAndHandling;
        @BindView(R.id.textViewDealType)
        protected AppCompatTextView textViewDealType;
        @BindView(R.id.textViewDealTitle)
        protected AppCompatTextView textViewDealTitle;
        @BindView(R.id.textViewCurrentPrice)
        protected AppCompatTextView textViewPrices;
        @BindView(R.id.textViewOffPercent)
        protected AppCompatTextView textViewOffPercent;
        @BindView(R.id.textViewOriginalPrice)
        protected AppCompatTextView textViewOriginalPrice;
        @BindView(R.id.textViewViewsCount)
        protected AppCompatTextView textViewViewsCount;
        @BindView(R.id.textViewStoreName)
        protected AppCompatTextView textViewStoreName;
        @BindView(R.id.textViewCommentsCount)
        protected AppCompatTextView textViewCommentsCount;
        @BindView(R.id.buttonBuyNow)
        protected AppCompatButton buttonBuyNow;
        @BindView(R.id.voteActionsLinearLayout)
        protected VoteActionsLinearLayout voteActionsLinearLayout;
        @BindView(R.id.relativeLayoutExpiry)
        protected RelativeLayout relativeLayoutExpiry;
        @BindView(R.id.layout_festivals)
        protected LinearLayout layoutFestivals;
        @BindView(R.id.layout_store_and_expiry)
        protected ConstraintLayout layoutStoreAndExpiry;
        @BindView(R.id.unapprovedTextLayout)
        protected RelativeLayout unapprovedTextLayout;
        @BindView(R.id.textViewApprovedText)
        protected AppCompatTextView textViewApprovedText;
        @BindView(R.id.tvDealDescription)
        protected HtmlTextView textViewDealDescription;
        @BindView(R.id.frameLayoutHotness)
        protected View frameLayoutHotness;
        @BindView(R.id.label_group)
        protected AppCompatTextView labelGroup;
        @BindView(R.id.layout_group_chip)
        protected ChipGroup layoutGroupChip;
        @BindView(R.id.radiogrp_polls)
        protected RadioGroup radioGrpPolls;
        @BindView(R.id.text_polls)
        protected AppCompatTextView txtPolls;
        @BindView(R.id.txt_total_vote)
        protected AppCompatTextView txtTotalVotes;
        @BindView(R.id.txt_expired)
        protected AppCompatTextView txtExpired;
        @BindView(R.id.txt_expiry_days)
        protected AppCompatTextView txtExpiryDays;
        @BindView(R.id.layout_polls)
        protected ConstraintLayout layoutPoll;
        @BindView(R.id.img_referral)
        protected DDImageView imgReferral;
        @BindView(R.id.icMore)
        protected DDImageView icMore;
        @BindView(R.id.cardWhatsApp)
        protected CardView cardWhatsApp;
        @BindView(R.id.trCouponCode)
        protected TableRow trCouponCode;
        @BindView(R.id.tvCouponCode)
        protected TextView tvCouponCode;
        @BindView(R.id.tvCopied)
        protected TextView tvCopied;
        @BindView(R.id.ivCopyCouponCode)
        protected ImageView ivCopyCouponCode;

        private final TopicHeaderDetailsItem item;
        private final TopicHeaderListener listener;

        public TopicDetailsViewHolder(View itemView, eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                                      TopicHeaderDetailsItem item, TopicHeaderListener listener) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            this.item = item;
            this.listener = listener;
        }

        /**
         * Unlike the other handlers, this looks the item up by adapter position. The instanceof
         * check also fails on null, so a missing or non-header item does nothing. It fires only
         * for a non-empty festival list.
         */
        @OnClick
        protected void onFestivalsClicked() {
            eu.davidea.flexibleadapter.items.IFlexible flexibleItem = mAdapter.getItem(getAdapterPosition());
            if (flexibleItem instanceof TopicHeaderDetailsItem) {
                Deals deals = getDeals((TopicHeaderDetailsItem) flexibleItem);
                if (deals != null && deals.getFestivals() != null && deals.getFestivals().size() != 0) {
                    listener.onFestivalsSelected(deals.getFestivals());
                }
            }
        }

        /**
         * Returning false leaves touch events unconsumed, so normal click handling still runs.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }

        /**
         * Fires only when a deal URL is present, the same condition under which bindDealHeader
         * shows the button.
         */
        @OnClick
        protected void onBuyNowClicked() {
            if (item != null && getDeals(item) != null
                    && StringUtils.hasValue(getDeals(item).getDealUrl())) {
                listener.onBuyNow(getDeals(item).getDealUrl());
            }
        }

        @OnClick
        protected void onShareMoreClicked() {
            listener.onShareMore();
        }

        @OnClick
        protected void onUserClicked() {
            if (item != null && getDeals(item) != null && getDeals(item).getUser() != null) {
                listener.onUserSelected(getDeals(item).getUser());
            }
        }

        @OnClick
        protected void onStoreClicked() {
            if (item != null && getDeals(item) != null && getDeals(item).getStore() != null) {
                listener.onStoreSelected(getDeals(item).getStore());
            }
        }

        @OnClick
        protected void onWhatsAppClicked() {
            listener.onWhatsAppShare();
        }

        @OnClick
        protected void onGiveKarmaClicked() {
            if (item != null && getDeals(item) != null && getDeals(item).getUser() != null) {
                listener.onGiveKarma(getDeals(item).getUser());
            }
        }

        /**
         * Reports the trimmed coupon text, then swaps the copy icon for the copied label for 2000
         * ms. The Handler uses the calling thread's looper, which is the main thread for a click.
         * It restores the icon after the delay even if the holder has been rebound in the
         * meantime.
         */
        @OnClick
        protected void onCopyClicked() {
            listener.onCouponCopied(tvCouponCode.getText().toString().trim());
            tvCopied.setVisibility(View.VISIBLE);
            ivCopyCouponCode.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvCopied.setVisibility(View.GONE);
                    ivCopyCouponCode.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }
    }
}
