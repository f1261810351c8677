/*
 * Keeps groups in groups.realm, where one group row can belong to several listings. Each listing
 * is a long column, and dbName selects the one this repository reads and writes. A value above
 * zero places the group in that listing and sets its order. Saving looks up the stored row by
 * permalink, copies its listing columns into the incoming object, then sets the current listing's
 * column to a revision from nextRevision, so the group's other listings keep their order. The same
 * code also builds alphabetical filter items from the groups in the allSystemGroups listing.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import app.crashreport.NoRecordException;
import app.realm.RealmRepository;
import app.realm.RealmSource;
import app.ui.helpers.FilterConstants;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import com.galroro.app.filters.model.FilterHeaderItem;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.network.model.Groups;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class GroupRepository extends RealmRepository<Groups> {

    /**
     * Starts at the construction time in milliseconds. saveGroup and saveGroupList reset it to the
     * current time before writing.
     */
    private long revision = System.currentTimeMillis();

    /**
     * Returns the current value and then increments it, so consecutive calls give R, R+1 and R+2.
     * It is synchronized because the asynchronous save calls it from a background thread.
     */
    private synchronized long nextRevision() {
        return revision++;
    }

    public GroupRepository(String column) {
        super(column);
    }

    private void mergeGroup(Groups copy, Groups managed, String column, long revision) {
        // Only these listing columns are carried over from the stored row. Every other field of
        // the incoming object replaces the stored value on insertOrUpdate.
        if (managed != null && managed.isLoaded() && managed.isValid()) {
            copy.setAllGroupsSubscribers(managed.getAllGroupsSubscribers());
            copy.setAllGroupsHotness(managed.getAllGroupsHotness());
            copy.setAllGroupsTotalDeals(managed.getAllGroupsTotalDeals());
            copy.setSubscribedGroups(managed.getSubscribedGroups());
            copy.setMyGroups(managed.getMyGroups());
            copy.setOwnedGroups(managed.getOwnedGroups());
            copy.setOtherSubscribedGroups(managed.getOtherSubscribedGroups());
            copy.setAllSystemGroups(managed.getAllSystemGroups());
        }

        // An unknown column keeps every merged value, so the group is saved without joining or
        // moving in any listing.
        switch (column) {
            case "groupSubscribers":
                copy.setAllGroupsSubscribers(revision);
                break;
            case "groupHotness":
                copy.setAllGroupsHotness(revision);
                break;
            case "totalDeals":
                copy.setAllGroupsTotalDeals(revision);
                break;
            case "subscribedGroups":
                copy.setSubscribedGroups(revision);
                break;
            case "myGroups":
                copy.setMyGroups(revision);
                break;
            case "ownedGroups":
                copy.setOwnedGroups(revision);
                break;
            case "otherSubscribedGroups":
                copy.setOtherSubscribedGroups(revision);
                break;
            case "allSystemGroups":
                copy.setAllSystemGroups(revision);
                break;
        }
    }

    private static void addGroupItems(Realm realm, String term, FilterHeaderItem header,
                                      List<AbstractFlexibleItem> list, ArrayList<String> selected, boolean single) {
        // contains matches the term anywhere in the name, ignoring case, not only at the start, so
        // one group can appear under several headers. Only groups in the system listing are used,
        // sorted by name.
        RealmResults<Groups> managed = realm.where(Groups.class).contains("name", term, Case.INSENSITIVE)
                .greaterThan("allSystemGroups", 0L).findAll()
                .sort("name", Sort.ASCENDING);
        List<Groups> copy = realm.copyFromRealm(managed);

        for (Groups g : copy) {
            // In single-choice mode no item starts selected. Otherwise an item is selected when
            // its permalink is in selected.
            boolean isSelected = !single && selected.contains(g.getPermalink());
            list.add(new FilterItem(header, g.getPermalink(), g.getName(), isSelected, single));
        }
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("groups.realm");
    }

    public void saveGroups(List<Groups> copy, boolean deferred) {
        saveGroupsWithCallback(copy, null, deferred);
    }

    public void clearGroups() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Deletes the group rows themselves, including rows that also belong to other
                // listings.
                realm.where(Groups.class).greaterThan(dbName, 0).findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    public Groups getGroup(String permalink) throws NoRecordException {
        // Looks the group up by permalink and returns a detached copy. A missing or invalid row
        // throws NoRecordException.
        Groups group = realm.where(Groups.class).equalTo("permalink", permalink)
                .findFirst();

        if (group != null && group.isManaged() && group.isLoaded() && group.isValid()) {
            return realm.copyFromRealm(group);
        } else {
            throw new NoRecordException();
        }
    }

    public RealmResults<Groups> queryGroups() {
        // The subscribed listing also requires subscribedByCurrentUser to be true.
        if (dbName.equals("subscribedGroups")) {
            return realm.where(Groups.class).greaterThan(dbName, 0)
                    .equalTo("subscribedByCurrentUser", Boolean.TRUE).findAll()
                    .sort(dbName, Sort.ASCENDING);
        } else {
            return realm.where(Groups.class).greaterThan(dbName, 0).findAll()
                    .sort(dbName, Sort.ASCENDING);
        }
    }

    public List<Groups> getGroups() {
        return realm.copyFromRealm(queryGroups());
    }

    public List<AbstractFlexibleItem> buildFilterItems(ArrayList<String> selected, boolean single) {
        List<AbstractFlexibleItem> list = new ArrayList<>();
        // All number prefixes share this single "0-9" header, while each letter gets its own
        // header.
        FilterHeaderItem header = new FilterHeaderItem("0-9");

        for (String s : FilterConstants.NUMBER_PREFIXES) {
            addGroupItems(realm, s, header, list, selected, single);
        }

        for (String l : FilterConstants.ALPHABET_PREFIXES) {
            FilterHeaderItem letterHeader = new FilterHeaderItem(l);
            addGroupItems(realm, l, letterHeader, list, selected, single);
        }

        return list;
    }

    public void saveGroup(@NonNull final Groups group, boolean deferred) {
        // Resetting to the clock makes this save's revision higher than earlier saves' revisions
        // once the clock has passed the counter's last value.
        synchronized (this) { revision = System.currentTimeMillis(); }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Groups managed = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                mergeGroup(group, managed, dbName, nextRevision());
                realm.insertOrUpdate(group);
            }
        });
    }

    public void saveGroupList(final List<Groups> groups, boolean deferred) {
        synchronized (this) { revision = System.currentTimeMillis(); }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Groups group : groups) {
                    Groups managed = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                    // For example, a list of three saved at time T gets T, T+1 and T+2, so the
                    // listing keeps the list's order.
                    mergeGroup(group, managed, dbName, nextRevision());
                    realm.insertOrUpdate(group);
                }
            }
        });
    }

    public void saveGroupWithCallback(final Groups group, final RealmSource.Callback callback, boolean deferred) {
        // Runs on a background thread and does not reset the counter, so it continues from the
        // last value handed out.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Groups managed = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                mergeGroup(group, managed, dbName, nextRevision());
                realm.insertOrUpdate(group);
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

    public void saveGroupAsync(@NonNull final Groups group, boolean deferred) {
        saveGroupWithCallback(group, null, deferred);
    }

    public void saveGroupsWithCallback(@NonNull final List<Groups> copy, final RealmSource.Callback callback, boolean deferred) {
        // Writes on the caller's thread and does not reset the counter, so revisions continue from
        // the last value handed out.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Groups group : copy) {
                    Groups managed = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                    mergeGroup(group, managed, dbName, nextRevision());
                    realm.insertOrUpdate(group);
                }
            }
        });
    }
}
