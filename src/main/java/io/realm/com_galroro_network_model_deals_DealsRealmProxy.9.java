/*
 * Setters for a Realm-managed deal object write each value straight into the deal's backing row.
 * The shared fields supply the state: columnInfo gives the column index for each field, and
 * proxyState gives the owning Realm and the row. Each setter takes one of two paths. While the
 * object is under construction, it returns early unless default values are accepted, and some
 * setters also return when the field is on the excluded list; otherwise it writes through the
 * row's table with a trailing true flag. Outside construction, it checks that the Realm is valid
 * and then writes through the row itself. Link and list setters first turn unmanaged objects into
 * managed copies so that they can store references to rows.
 */
package io.realm;

import com.galroro.network.model.Festivals;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.Referral;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm proxy for {@link Deals}; setters write straight to the backing row.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals implements RealmObjectProxy {
    /**
     * Holds the column index for every persisted field, such as refferalIndex, pollIndex and
     * festivalsIndex. Every setter reads it without a null check, so it must be assigned before
     * any setter runs.
     */
    private DealsColumnInfo columnInfo;
    /**
     * Gives each setter the owning Realm, the backing Row, the under-construction flag, the
     * accept-default flag and the set of excluded field names. Like columnInfo, it is dereferenced
     * on the first line of every setter.
     */
    private ProxyState<Deals> proxyState;

    /**
     * Stores a single link to a Referral, or clears that link when given null. During construction
     * an unmanaged Referral is copied in with copyToRealm, not copyToRealmOrUpdate, which forum
     * and store use. Outside construction, no copy is made.
     */
    @Override
    public void realmSet$refferal(Referral value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction branch: this runs while the proxy is still being filled in, before it is an
        // ordinary live object.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted during construction, the call returns and
            // writes nothing, so the column keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields can be named on the exclusion set, and an excluded field is skipped
            // entirely during construction. Plain boolean, number and string setters have no such
            // check.
            if (proxyState.getExcludeFields$realm().contains("refferal")) {
                return;
            }
            // A link can only point at a row, so a plain Java object is first copied into this
            // Realm. The managed copy then replaces value. Null and already-managed values pass
            // through unchanged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // During construction the write goes through the row's table, with the row passed by
            // its m0() value and a trailing true flag.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.refferalIndex);
            } else {
                // By this point value has come from copyToRealm or was already managed, and
                // checkValidObject is applied to it before its row is read.
                proxyState.checkValidObject(value);
                // The cast to RealmObjectProxy reaches the target's own proxy state, so m0() can
                // be read from both this row and the target row to form the link.
                row.getTable().setLink(columnInfo.refferalIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0(), true);
            }
        } else {
            // The live branch fails early on an unusable Realm before touching the row. The same
            // validity check opens the live branch of every setter here.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.refferalIndex);
            } else {
                proxyState.checkValidObject(value);
                // The live branch makes no copy, so an unmanaged Referral reaches checkValidObject
                // and the cast exactly as passed in.
                proxyState.getRow$realm().setLink(columnInfo.refferalIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0());
            }
        }
    }

    /**
     * Has the same two-path shape as the referral setter, but for the Poll link column. An
     * unmanaged Poll is copied with copyToRealm during construction, and null clears the link in
     * both branches.
     */
    @Override
    public void realmSet$poll(Poll value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("poll")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pollIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pollIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pollIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.pollIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0());
            }
        }
    }

    /**
     * Boolean setters have no null case and no exclusion check. They only choose between the
     * table-level write with the trailing flag during construction and the row-level setBoolean
     * when the object is live.
     */
    @Override
    public void realmSet$isCurrentUserAllowToEditDealWiki(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserAllowToEditDealWikiIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserAllowToEditDealWikiIndex, value);
        }
    }

    /**
     * The int is widened to long by setLong, so 42 is stored as 42L and a negative value such as
     * -3 keeps its sign. The other int setters store values the same way.
     */
    @Override
    public void realmSet$lifeTimeHotness(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lifeTimeHotnessIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lifeTimeHotnessIndex, value);
        }
    }

    /**
     * Nullable string column: null becomes setNull and any other value becomes setString, in both
     * branches. An empty string is stored as a string, not as null.
     */
    @Override
    public void realmSet$festivalPermalink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.festivalPermalinkIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.festivalPermalinkIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.festivalPermalinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.festivalPermalinkIndex, value);
            }
        }
    }
    /**
     * Replaces the contents of the festivals link list. Unlike the single-link setters, it writes
     * the list both during construction and when live, because only the copy step sits inside the
     * construction block.
     */
    @Override
    public void realmSet$festivals(RealmList<Festivals> value) {
        // The local named isManaged holds the result of isUnderConstruction(), so this block runs
        // only during construction.
        boolean isManaged = proxyState.isUnderConstruction();
        if (isManaged) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        // An excluded festivals field returns before anything is copied or written, which leaves
        // the stored list untouched.
        if (proxyState.getExcludeFields$realm().contains("festivals")) {
            return;
        }
        // An unmanaged RealmList is rebuilt as a new list of managed elements. A list that is
        // already managed is used as is.
        if (value != null && !value.isManaged()) {
            final Realm realm = (Realm) proxyState.getRealm$realm();
            final RealmList<Festivals> original = value;
            value = new RealmList<Festivals>();
            for (Festivals item: original) {
                // Null entries and already-managed entries are carried over as they are, so their
                // positions in the list are preserved.
                if (item == null || RealmObject.isManaged(item)) {
                    value.add(item);
                } else {
                    // Unmanaged entries are inserted, or merged into an existing object with the
                    // same primary key, through copyToRealmOrUpdate. The returned managed object
                    // takes the entry's place.
                    value.add(realm.copyToRealmOrUpdate(item));
                }
            }
        }
    }

    // Both branches reach this point, so the Realm is checked before the list is modified even
    // while the object is under construction.
    proxyState.getRealm$realm().checkIfValid();
    // The OsList is the stored list of links for this row's festivals column. Changes made through
    // it go directly into the row.
    OsList linkList = proxyState.getRow$realm().getModelList(columnInfo.festivalsIndex);
        // When the sizes differ, the list is cleared and rebuilt. For example, 3 new items against
        // 5 stored links gives removeAll followed by 3 addRow calls, which leaves 3 links. Null
        // also takes this path, clears the list and returns, so the list ends empty.
        if (value == null || value.size() != linkList.size()) {
    // Sizes differ: clear the list and add every link again.
        linkList.removeAll();
        if (value == null) {
        return;
    }
        // Each element is checked before its row is appended, so the new list keeps the input
        // order.
        for (Festivals linkedObject : value) {
        proxyState.checkValidObject(linkedObject);
        linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().m0());
    }
    } else {
    // Same size: overwrite each position in place.
        int objects = value.size();
        // When the sizes match, each position is overwritten in place. For example, 3 items
        // against 3 links gives setRow at indices 0, 1 and 2. An empty input against an empty list
        // runs the loop zero times and changes nothing.
        for (int i = 0; i < objects; i++) {
        Festivals linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().m0());
    }
    }
    }
    /**
     * Each long counter setter writes the value unchanged. The construction branch uses the table
     * form with the trailing flag, and the live branch uses setLong on the row.
     */
    @Override
    public void realmSet$festivalsDiscuss(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.festivalsDiscussIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.festivalsDiscussIndex, value);
        }
    }
    @Override
    public void realmSet$festivalsHot(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.festivalsHotIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.festivalsHotIndex, value);
        }
    }
    @Override
    public void realmSet$festivalsNew(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.festivalsNewIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.festivalsNewIndex, value);
        }
    }

    /**
     * Same int-to-long widening as lifeTimeHotness, applied to the firstPostId column.
     */
    @Override
    public void realmSet$firstPostId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.firstPostIdIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.firstPostIdIndex, value);
        }
    }

    /**
     * Stores the Forum link. The only difference from referral and poll is the copy step during
     * construction, which uses copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$forum(Forum value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("forum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // For an object with a primary key, copyToRealmOrUpdate updates the existing
                // matching row instead of adding a second one. The managed result is what the link
                // points to.
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.forumIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.forumIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.forumIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.forumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0());
            }
        }
    }

    /**
     * Nullable string: null clears the column with setNull, and any other value, including an
     * empty string, is written with setString.
     */
    @Override
    public void realmSet$groupPermalink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupPermalinkIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.groupPermalinkIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.groupPermalinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.groupPermalinkIndex, value);
            }
        }
    }

    /**
     * Long counter setter with no conversion and no exclusion check. When default values are not
     * accepted during construction, nothing is written.
     */
    @Override
    public void realmSet$groupsDiscuss(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupsDiscussIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.groupsDiscussIndex, value);
        }
    }

    @Override
    public void realmSet$groupsHot(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupsHotIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.groupsHotIndex, value);
        }
    }

    @Override
    public void realmSet$groupsNew(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupsNewIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.groupsNewIndex, value);
        }
    }

    /**
     * Boolean flag column, written the same way as the other boolean setters: the table write
     * during construction and the row setBoolean when live.
     */
    @Override
    public void realmSet$hasAdminAlerted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasAdminAlertedIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasAdminAlertedIndex, value);
        }
    }

    @Override
    public void realmSet$homeDiscussed(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.homeDiscussedIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.homeDiscussedIndex, value);
        }
    }

    @Override
    public void realmSet$homeHot(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.homeHotIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.homeHotIndex, value);
        }
    }

    @Override
    public void realmSet$homeNew(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.homeNewIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.homeNewIndex, value);
        }
    }

    /**
     * The id column is an ordinary int column here and can be changed after creation; the
     * primary-key guard applies only to permalink. The value is widened to long as it is stored.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Nullable string column, with the same null-to-setNull rule as the other string setters.
     */
    @Override
    public void realmSet$imageMedium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageMediumIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.imageMediumIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageMediumIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageMediumIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isCreatedFromMerchantHub(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCreatedFromMerchantHubIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCreatedFromMerchantHubIndex, value);
        }
    }

    @Override
    public void realmSet$isCurrentUserAllowToEdit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserAllowToEditIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserAllowToEditIndex, value);
        }
    }

    @Override
    public void realmSet$isCurrentUserFollowing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserFollowingIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserFollowingIndex, value);
        }
    }

    /**
     * percentOff is stored as a string, so no numeric parsing or range check takes place here.
     * Null clears the column.
     */
    @Override
    public void realmSet$percentOff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.percentOffIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.percentOffIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.percentOffIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.percentOffIndex, value);
            }
        }
    }

    /**
     * Takes the value but never writes it in either branch. During construction it returns without
     * touching the row, and outside construction it always throws.
     */
    @Override
    public void realmSet$permalink(String value) {
        // The primary key may only be set while the object is being created.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs before the throw, so a closed or invalid Realm reports that
            // failure first rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
        }
    }

    /**
     * The int count is widened to long. A value such as 0 is stored as 0, not as null, because the
     * column is written with setLong.
     */
    @Override
    public void realmSet$postsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.postsCountIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.postsCountIndex, value);
        }
    }

    /**
     * Nullable string column for the referral state, separate from the refferal link column. It is
     * written with the same null-or-string rule.
     */
    @Override
    public void realmSet$referralState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referralStateIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.referralStateIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referralStateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.referralStateIndex, value);
            }
        }
    }

    @Override
    public void realmSet$referralSubmitted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.referralSubmittedIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.referralSubmittedIndex, value);
        }
    }

    /**
     * The retail price is stored as text, so whatever string is passed in is written exactly as
     * given. Null clears the column.
     */
    @Override
    public void realmSet$retailPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailPriceIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.retailPriceIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.retailPriceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.retailPriceIndex, value);
            }
        }
    }

    /**
     * Long counter setter, with the same pattern as the other search, home and groups counters.
     */
    @Override
    public void realmSet$searchAll(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.searchAllIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.searchAllIndex, value);
        }
    }

    @Override
    public void realmSet$searchDeals(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.searchDealsIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.searchDealsIndex, value);
        }
    }

    @Override
    public void realmSet$searchDiscussion(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.searchDiscussionIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.searchDiscussionIndex, value);
        }
    }

    /**
     * Nullable string column, written with setNull for null and setString for any other value, in
     * both branches.
     */
    @Override
    public void realmSet$secondaryTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondaryTitleIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.secondaryTitleIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.secondaryTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.secondaryTitleIndex, value);
            }
        }
    }

    /**
     * The share URL is stored as a plain string, so no format check is applied here. Null clears
     * the column.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
            }
        }
    }

    /**
     * The int is widened to long before storage, so a value of 500 is stored as 500L.
     */
    @Override
    public void realmSet$shippingAndHandling(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shippingAndHandlingIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shippingAndHandlingIndex, value);
        }
    }

    /**
     * Boolean column, with no null handling because the parameter is primitive.
     */
    @Override
    public void realmSet$showCreatePollOption(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showCreatePollOptionIndex, row.m0(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showCreatePollOptionIndex, value);
        }
    }

    /**
     * Nullable string column, distinct from referralState. Null clears the column and any other
     * text is stored as given.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.m0(), true);
            } else {
                row.getTable().setString(columnInfo.stateIndex, row.m0(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.stateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
            }
        }
    }

    /**
     * Stores the Store link with the same checks as forum: a default-value guard and an exclusion
     * check during construction, and checkValidObject before the link is written.
     */
    @Override
    public void realmSet$store(Store value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("store")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged stores are merged by primary key through copyToRealmOrUpdate, so
                // setting the same store on several deals can reuse one stored row rather than
                // adding duplicates.
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.storeIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.storeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.storeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().m0());
            }
        }
    }
}
