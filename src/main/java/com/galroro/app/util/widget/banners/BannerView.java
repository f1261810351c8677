/*
 * Shows a horizontal carousel of banners that snaps one page at a time and can advance on its own.
 * initView builds a recycler view inside an inflated layout that callers attach with
 * addInflatedView, and setData fills the adapter with BannerItem entries and resets the counter.
 * setAutoSlide(true) starts a two-second timer whose ticks scroll to the next position on the main
 * thread. A snap scroll listener writes the page a user swipes to into the same position field.
 * The timer subscription lives in a composite disposable that stopAutoScroll and window detach
 * clear.
 */
package com.galroro.app.util.widget.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.galroro.R;

import com.galroro.network.model.deals.BannerData;
import com.galroro.util.view.RatioFrameLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.groups.popular.SystemGroupAdapter;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import q3.OnSnapPositionChangeListener;
import q3.SnapScrollListener;

import app.topicdetails.ui.OverlapItemDecoration;

import j3.BannerItemAnimator;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class BannerView extends RatioFrameLayout {

    private Context context;

    private RecyclerView recyclerView;
    private OverlapItemDecoration decoration;
    private SystemGroupAdapter adapter;

    private View inflatedView;
    /**
     * Next page the timer scrolls to; the snap listener also overwrites it when the user swipes.
     */
    private int position;
    /**
     * Captured in setData and setAutoSlide; the timer wraps position to 0 on reaching it.
     */
    private int itemCount;
    private CompositeDisposable disposables;
    /**
     * Created lazily by getObserver and shared by every tick of one timer.
     */
    private DisposableObserver<Long> observer;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void startAutoSlide() {
        // Clearing first keeps at most one timer running, since repeated calls would otherwise
        // stack subscriptions.
        stopAutoScroll();
        disposables.add(getObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getObserver()));
    }

    private Observable<? extends Long> getObservable() {
        // The first tick comes at once, so the current position is scrolled to before any
        // two-second wait.
        return Observable.interval(0, 2L, TimeUnit.SECONDS);
    }

    private DisposableObserver<Long> getObserver() {
        if (observer == null) {
            observer = new DisposableObserver<Long>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Long o) {
                    // Wrap around to the first banner after the last one
                    if (position == itemCount) {
                        position = 0;
                    }
                    try {
                        // Scroll, then advance: from position 0 with 3 items, ticks scroll to 0, 1
                        // and 2, then position reaches 3 and wraps to 0.
                        adapter.smoothScrollToPosition(position);
                        position++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            };
        }
        return observer;
    }

    private void initView(Context context) {
        this.context = context;
        decoration = new OverlapItemDecoration();
        // Inflated without a parent, so nothing shows until addInflatedView adds it to this
        // layout.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.banner, null);
        recyclerView = inflatedView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new BannerItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(decoration);

        adapter = new SystemGroupAdapter();
        recyclerView.setAdapter(adapter);

        // PagerSnapHelper settles each fling on a single banner.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Reports the snapped page while scrolling, so auto-slide continues from the page the user
        // stopped on instead of its own count.
        SnapScrollListener scrollListener = new SnapScrollListener(snapHelper, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChanged(int position) {
                BannerView.this.position = position;
            }
        }, SnapScrollListener.Trigger.NOTIFY_ON_SCROLL);

        recyclerView.addOnScrollListener(scrollListener);
        disposables = new CompositeDisposable();
    }

    public void removeInflatedView() {
        if (inflatedView != null)
            removeView(inflatedView);
    }

    public void removeItemDecoration() {
        try {
            // Errors while removing are printed and ignored.
            recyclerView.removeItemDecoration(decoration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addInflatedView() {
        // Calling this twice without removeInflatedView throws, because the view would already
        // have a parent.
        addView(inflatedView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer from scrolling a detached view; the stale observer stays set until
        // startAutoSlide clears it through stopAutoScroll.
        disposables.clear();
    }

    public void setAutoSlide(boolean autoSlide) {
        if (autoSlide && adapter != null) {
            // Refreshes the count in case items changed since setData; passing false does nothing,
            // so stopAutoScroll is the way to halt.
            itemCount = adapter.getItemCount();
            startAutoSlide();
        }
    }

    /**
     * Stops sliding; setAutoSlide(true) starts it again.
     */
    public void stopAutoScroll() {
        disposables.clear();
        // A cleared DisposableObserver is disposed and cannot be subscribed again, so getObserver
        // must build a new one.
        observer = null;
    }

    public void setData(List<BannerData> data) {
        if (adapter == null) {
            adapter = new SystemGroupAdapter();
        }
        // Old banners are dropped, so repeated calls replace the list rather than append to it.
        adapter.clear();
        // A null list throws here.
        for (BannerData bannerData : data) {
            BannerItem item = new BannerItem(context, bannerData);
            adapter.addItem(item);
        }

        // The decoration is removed when exactly one banner is present.
        if (adapter.getItemCount() == 1) {
            removeItemDecoration();
        }
        // Restarts the slide at the first banner for the new list.
        position = 0;
        itemCount = adapter.getItemCount();
    }

    public void setOnClickListener(FlexibleAdapter.OnItemClickListener listener) {
        // A null listener is ignored.
        if (listener != null && this.adapter != null) {
            this.adapter.addListener(listener);
        }
    }
}
