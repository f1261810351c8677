/*
 * Keeps coupons in coupons.realm, where one coupon row can belong to several listings at once.
 * Each listing is a numeric column named after it, and dbName picks the listing this repository
 * works on. A value above zero in that column puts the coupon in the listing and gives its
 * position. A save merges the stored row's listing columns into the incoming object before
 * insertOrUpdate, so other listings keep their positions, and then stamps the current listing with
 * a rising revision. setPermalink and setUserId narrow queries and saves only when they are called
 * before those calls.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import app.galroro.util.StringUtils;
import app.realm.RealmRepository;

import com.galroro.network.model.coupons.Coupons;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CouponRepository extends RealmRepository<Coupons> {

    /**
     * Filters the category, store and festival listings, and is stored on the coupon when saving
     * to the category or festival listing.
     */
    private String permalink;
    private int userId;

    /**
     * Starts at the construction time in milliseconds and rises by one per saved coupon, so later
     * saves sort after earlier ones.
     */
    private long revision = System.currentTimeMillis();

    public CouponRepository(String column) {
        super(column);
    }

    private static void mergeCoupon(Coupons copy, Coupons managed, String column, String permalink, long revision) {
        // The managed row comes from the same transaction. When it is absent, the copy keeps
        // whatever listing values it arrived with.
        if (managed != null && managed.isLoaded() && managed.isValid()) {
            // This coupon already exists in the db with an entry in columns
            // So, we'll just copy these values to this copy
            copy.setAllCoupons(managed.getAllCoupons());
            copy.setStoresCoupons(managed.getStoresCoupons());
            copy.setCategoryCoupons(managed.getCategoryCoupons());
            copy.setUserCoupons(managed.getUserCoupons());
            copy.setSearchCoupons(managed.getSearchCoupons());
            copy.setFestivalCoupons(managed.getFestivalCoupons());
            copy.setDetailsCoupons(managed.getDetailsCoupons());
            copy.setDeepLinkCoupons(managed.getDeepLinkCoupons());
            copy.setCategoryPermalink(managed.getCategoryPermalink());
            copy.setFestivalPermalink(managed.getFestivalPermalink());
        }

        // Only the current listing's column is overwritten; an unknown column name keeps every
        // merged value. Category and festival saves also record the permalink, which queryCoupons
        // filters on.
        switch (column) {
            case "allCoupons":
                copy.setAllCoupons(revision);
                break;
            case "storesCoupons":
                copy.setStoresCoupons(revision);
                break;
            case "categoryCoupons":
                copy.setCategoryCoupons(revision);
                copy.setCategoryPermalink(permalink);
                break;
            case "festivalCoupons":
                copy.setFestivalCoupons(revision);
                copy.setFestivalPermalink(permalink);
                break;
            case "userCoupons":
                copy.setUserCoupons(revision);
                break;
            case "searchCoupons":
                copy.setSearchCoupons(revision);
                break;
            case "detailsCoupons":
                copy.setDetailsCoupons(revision);
                break;
            case "deepLinkCoupons":
                copy.setDeepLinkCoupons(revision);
                break;
        }
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("coupons.realm");
    }

    @Override
    public void onRealmReady() {
        super.onRealmReady();

        // Copies the coupons now in this listing and rewrites each with revision 0. After opening,
        // they no longer match greaterThan(dbName, 0), while their other listings are kept.
        final List<Coupons> coupons = realm.copyFromRealm(queryCoupons());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Coupons coupon : coupons) {
                    Coupons managed = realm.where(Coupons.class)
                            .equalTo(Coupons.ID, coupon.getId())
                            .findFirst();

                    mergeCoupon(coupon, managed, dbName, permalink, 0);
                    realm.insertOrUpdate(coupon);
                }
            }
        });
    }

    public void clearCoupons() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Deletes the coupon rows themselves, including rows that also belong to other
                // listings.
                realm.where(Coupons.class).greaterThan(dbName, 0).findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    public RealmResults<Coupons> queryCoupons() {
        // The user listing also filters by userId, which is 0 unless setUserId was called.
        // Category, store and festival listings return null, not an empty result, when no
        // permalink is set. Results are sorted ascending by the listing column, which is save
        // order.
        switch (dbName) {
            case "userCoupons":
                return realm.where(Coupons.class).greaterThan(dbName, 0)
                        .equalTo(Coupons.USER_PERMALINK, userId).findAll()
                        .sort(dbName, Sort.ASCENDING);
            case "categoryCoupons":
                if (!StringUtils.hasValue(permalink)) {
                    return null;
                }

                return realm.where(Coupons.class).greaterThan(dbName, 0)
                        .equalTo(Coupons.CATEGORY_PERMALINK, permalink).findAll()
                        .sort(dbName, Sort.ASCENDING);
            case "storesCoupons":
                if (!StringUtils.hasValue(permalink)) {
                    return null;
                }

                return realm.where(Coupons.class).greaterThan(dbName, 0)
                        .equalTo(Coupons.MERCHANT_PERMALINK, permalink).findAll()
                        .sort(dbName, Sort.ASCENDING);
            case "festivalCoupons":
                if (!StringUtils.hasValue(permalink)) {
                    return null;
                }

                return realm.where(Coupons.class).greaterThan(dbName, 0)
                        .equalTo(Coupons.FESTIVAL_PERMALINK, permalink).findAll()
                        .sort(dbName, Sort.ASCENDING);
            default:
                return realm.where(Coupons.class).greaterThan(dbName, 0).findAll()
                        .sort(dbName, Sort.ASCENDING);
        }
    }

    public void saveCoupon(final Coupons coupon, boolean deferred) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Coupons managed = realm.where(Coupons.class).equalTo(Coupons.ID, coupon.getId()).findFirst();
                mergeCoupon(coupon, managed, dbName, permalink, revision);

                realm.insertOrUpdate(coupon);
                // For example, if the counter is at R, this coupon gets R and the next saved
                // coupon gets R+1.
                revision += 1;
            }
        });
    }

    public void saveCoupons(final List<Coupons> coupons, boolean deferred) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Coupons coupon : coupons) {
                    Coupons managed = realm.where(Coupons.class).equalTo(Coupons.ID, coupon.getId()).findFirst();
                    // Saving [a, b, c] at revision R gives them R, R+1 and R+2, so queryCoupons
                    // returns them in list order after any earlier saves.
                    mergeCoupon(coupon, managed, dbName, permalink, revision);
                    realm.insertOrUpdate(coupon);
                    revision += 1;
                }
            }
        });
    }

    /**
     * Returns this so that both setters can be chained after the constructor.
     */
    public CouponRepository setPermalink(String permalink) {
        this.permalink = permalink;
        return this;
    }

    public CouponRepository setUserId(int userId) {
        this.userId = userId;
        return this;
    }

}
