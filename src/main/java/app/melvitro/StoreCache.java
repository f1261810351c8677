/*
 * Caches stores in the "stores.realm" file. It offers lookups by permalink, the full list, and
 * saves that are synchronous or async with an optional callback. Lookups return detached copies
 * taken from the inherited realm field. buildFilterItems turns the stored stores into a filter
 * list grouped by first character, marking as checked those already chosen. The recent-stores list
 * is kept in the app session, not in this Realm.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import com.galroro.app.DDApplication;
import com.galroro.app.filters.model.FilterHeaderItem;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.app.stores.SimpleTextItem;
import com.galroro.network.model.Store;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.crashreport.NoRecordException;
import app.realm.RealmRepository;
import app.realm.RealmSource;
import app.ui.helpers.FilterConstants;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class StoreCache extends RealmRepository<Store> {


    public StoreCache(String associateId) {
        super(associateId);
    }

    @Override
    public RealmConfiguration openRealm() {
        return RealmRepository.createConfiguration("stores.realm");
    }

    /**
     * Throws NoRecordException when no store has the permalink. Otherwise returns a detached copy,
     * which can be changed without a transaction.
     */
    public Store findStoreByPermalink(String permalink) throws NoRecordException {
        final Store store = realm.where(Store.class)
                .equalTo("permalink", permalink)
                .findFirst();
        if (store == null || !store.isValid() || !store.isManaged() || !store.isLoaded()) {
            throw new NoRecordException();
        }
        return realm.copyFromRealm(store);
    }

    public RealmResults<Store> queryStores() {
        return realm.where(Store.class).findAll();
    }

    /**
     * Loads every stored store into memory as detached objects.
     */
    public List<Store> getAllStores() {
        return realm.copyFromRealm(queryStores());
    }

    /**
     * Matches names by prefix, ignoring case, sorted by name. A store is checked when its stored
     * flag is set or its permalink is in checkedPermalink. Special filters force every item
     * unchecked and never read checkedPermalink, so that list may be null only then.
     */
    private static void addFilterItems(Realm localRealm, String firstChar, FilterHeaderItem headerItem, List<AbstractFlexibleItem> filterItems, ArrayList<String> checkedPermalink, boolean isSpecialFilter) {
        final List<Store> stores = localRealm.copyFromRealm(localRealm.where(Store.class)
                .beginsWith("name", firstChar, Case.INSENSITIVE)
                .findAll()
                .sort("name", Sort.ASCENDING));

        for (Store store : stores) {
            boolean isChecked = false;
            if (!isSpecialFilter) {
                isChecked = store.isChecked();
                if (checkedPermalink.contains(store.getPermalink())) {
                    isChecked = true;
                }
            }

            final FilterItem item = new FilterItem(headerItem, store.getPermalink(), store.getName(), isChecked, isSpecialFilter);
            filterItems.add(item);
        }
    }

    /**
     * Order: the optional "All Stores" entry, then every number-prefix group under one shared
     * "0-9" header, then one header per alphabet prefix. The same header object is given to each
     * item so items can be grouped by it.
     */
    public List<AbstractFlexibleItem> buildFilterItems(ArrayList<String> checkedPermalink, boolean isSpecialFilter) {
        final List<AbstractFlexibleItem> filterItems = new ArrayList<>();

        if (isSpecialFilter) {
            filterItems.add(new SimpleTextItem("All Stores"));
        }
        String firstChar;
        final FilterHeaderItem numberHeaderItem = new FilterHeaderItem("0-9");
        for (String filter : FilterConstants.NUMBER_PREFIXES) {
            firstChar = filter;
            addFilterItems(realm, firstChar, numberHeaderItem, filterItems, checkedPermalink, isSpecialFilter);
        }

        for (String filter : FilterConstants.ALPHABET_PREFIXES) {
            firstChar = filter;
            final FilterHeaderItem headerItem = new FilterHeaderItem(firstChar);
            addFilterItems(realm, firstChar, headerItem, filterItems, checkedPermalink, isSpecialFilter);
        }

        return filterItems;
    }

    /**
     * Keeps the input order and skips permalinks with no stored store, so the result can be
     * shorter than the input. A permalink listed twice yields two copies.
     */
    public List<Store> findStoresByPermalinks(List<String> storePermalink) {
        final List<Store> stores = new ArrayList<>();
        for (String permalink : storePermalink) {
            final Store store = realm.where(Store.class)
                    .equalTo("permalink", permalink)
                    .findFirst();
            if (store != null && store.isLoaded() && store.isValid() && store.isManaged()) {
                final Store unManagedStore = realm.copyFromRealm(store);
                stores.add(unManagedStore);
            }
        }
        return stores;
    }

    /**
     * Writes the store as given, replacing any stored row with the same primary key.
     */
    public void saveStore(final Store store, final boolean updateStore) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(store);
            }
        });
    }

    public void saveStores(final List<Store> stores, final boolean updateStore) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(stores);
            }
        });
    }

    /**
     * The callback may be null. Success and error are then silently dropped.
     */
    public void saveStoreAsyncWithCallback(final Store store, final RealmSource.Callback callback, final boolean updatePost) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(store);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void saveStoreAsync(final Store store, final boolean updatePost) {
        saveStoreAsyncWithCallback(store, null, updatePost);
    }

    /**
     * Keeps the permalinks in the session object, separate from the stores stored in this Realm.
     */
    public void setRecentStores(List<String> storePermalinks) {
        DDApplication.getInstance().getSession().setPopularStores(storePermalinks);
    }
}
