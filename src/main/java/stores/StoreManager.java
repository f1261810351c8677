/*
 * A lazily created singleton. loadFilters fetches the home model on the io scheduler and passes it
 * to saveFilters. saveFilters writes three stores in turn: the store cache, the system groups,
 * then the forums. Each store is closed in a finally block, so a write that throws still closes
 * it, and the callback is not called in that case.
 */
package stores;

import com.galroro.app.common.activities.BaseHomeActivity;
import com.galroro.network.model.DDModel;

import app.api.HomeRepository;
import app.galroro.util.ListUtils;
import app.melvitro.ForumRepository;
import app.melvitro.GroupRepository;
import app.melvitro.StoreCache;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Refreshes the filter lists the drawer and the forum chooser read (stores, popular stores,
 * system groups, forums) from the home call into their caches, then tells the caller. The
 * callback comes on a background thread.
 */
public final class StoreManager {

    /**
     * This is created and read only inside the synchronized getInstance.
     */
    private static StoreManager instance;

    public static synchronized StoreManager getInstance() {
        if (instance == null) {
            instance = new StoreManager();
        }
        return instance;
    }

    private StoreManager() {
    }

    /**
     * The callback may be null. It runs on an io thread, so any view work it does has to move to
     * the main thread.
     */
    public void loadFilters(final BaseHomeActivity.FiltersLoadedCallback callback) {
        new HomeRepository().loadHome()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(model -> {
                    saveFilters(model);
                    if (callback != null) {
                        callback.onFiltersLoaded();
                    }
                }, throwable -> Logger.e(throwable));
    }

    private void saveFilters(DDModel model) {
        // Each save opens its own cache and closes it before the groups are written.
        StoreCache storeCache = new StoreCache("store_details");
        try {
            // An empty store list skips the popular stores as well and leaves the old cache
            // untouched.
            if (ListUtils.isNotEmpty(model.stores)) {
                storeCache.saveStores(model.stores, true);
                if (model.popularStores != null) {
                    storeCache.setRecentStores(model.popularStores);
                }
            }
        } finally {
            storeCache.close();
        }

        GroupRepository groupRepository = new GroupRepository("allSystemGroups");
        try {
            if (ListUtils.isNotEmpty(model.systemGroups)) {
                // The old groups are deleted only when a non-empty list replaces them, so an empty
                // reply keeps the saved ones.
                groupRepository.deleteAll();
                groupRepository.saveGroups(model.systemGroups, true);
            }
        } finally {
            groupRepository.close();
        }

        ForumRepository forumRepository = new ForumRepository("forums");
        try {
            // Each forum list is saved on its own, so an empty list leaves only its own part
            // unchanged.
            if (ListUtils.isNotEmpty(model.discussionForums)) {
                forumRepository.saveDiscussionForums(model.discussionForums);
            }
            if (ListUtils.isNotEmpty(model.forums)) {
                forumRepository.saveForums(model.forums, true);
            }
            if (ListUtils.isNotEmpty(model.newsForums)) {
                forumRepository.saveNewsForums(model.newsForums);
            }
        } finally {
            forumRepository.close();
        }
    }
}
