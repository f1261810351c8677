/*
 * Maps the UserDetail model onto a persisted row. Each property accessor reads or writes a column
 * of that row, using the column indices held in an a_2 instance. The static helpers bring data in
 * from four sources: a JSONObject, a streaming JsonReader, an unmanaged object passed to
 * copyOrUpdate, and the insert/insertOrUpdate batch writers. Nested BasicInfo, AdditionalInfo,
 * ReferralInfo, MobileInfo, GlobalCounters and User values are handed to their own proxy classes'
 * methods of the same name. A shared cache map travels through every recursive call, so an object
 * reached twice maps to one row or one copy and cycles end. createDetachedCopy goes the other way
 * and rebuilds unmanaged objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.User;
import com.galroro.network.model.user.UserDetail;
import com.galroro.network.model.user.details.AdditionalInfo;
import com.galroro.network.model.user.details.BasicInfo;
import com.galroro.network.model.user.details.GlobalCounters;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.network.model.user.details.ReferralInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of UserDetail whose accessors go through the row rather than plain Java fields.
 * Instances are created by newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject. Each
 * of these prepares the thread's RealmObjectContext with objectContext.g(...) just before calling
 * the constructor.
 */
public class com_galroro_network_model_user_UserDetailRealmProxy extends UserDetail
    implements RealmObjectProxy {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this proxy's table, taken from the object context in
   * realm$injectObjectContext. Mapping: e is id, f basicInfo, g additionalInfo, h referralInfo, i
   * mobileInfo, j interests, k globalCounters, l fans, m fansOf.
   */
  private a_2 columnInfo;
  /**
   * Set only by realm$injectObjectContext; every accessor, equals and hashCode dereference it
   * without a null check.
   */
  private ProxyState<UserDetail> proxyState;
  /**
   * Lazily built by realmGet$fans and returned unchanged on later calls for this proxy;
   * realmSet$fans writes straight into an OsList for column l and does not replace this cached
   * list. fansOfRealmList plays the same role for column m.
   */
  private RealmList<User> fansRealmList;
  private RealmList<User> fansOfRealmList;

  com_galroro_network_model_user_UserDetailRealmProxy() {
    // proxyState is dereferenced here with no check, so it must already be set when this body
    // runs; realm$injectObjectContext is the only code shown that sets it.
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes repeated calls harmless: the first call fixes columnInfo and
    // proxyState for the life of the proxy.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context prepared just before construction. c() is cast to a_2, so that context
    // must carry this class's column info, as newProxyInstance arranges by passing
    // otherRealm.b0().f(UserDetail.class).
    final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<UserDetail>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public int realmGet$id() {
    proxyState.f().s();
    // Reads column e and narrows the value to int. Every writer shown creates the row from an int,
    // either realmGet$id() or json.getInt, so the narrowing matches what was stored.
    return (int) proxyState.g().P(columnInfo.e);
  }

  @Override
  public void realmSet$id(int value) {
    // When proxyState.i() is true, the new id is dropped silently and nothing is thrown. Only the
    // other branch reaches the exception below.
    if (proxyState.i()) {
      return;
    }
    proxyState.f().s();
    // The primary key cannot be changed once the object exists.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public BasicInfo realmGet$basicInfo() {
    proxyState.f().s();
    // A link column with nothing set gives null. Otherwise a BasicInfo is built for the linked row
    // with an empty field list. The getters for additionalInfo, referralInfo, mobileInfo and
    // globalCounters follow this exact pattern on columns g, h, i and k.
    if (proxyState.g().c0(columnInfo.f)) {
      return null;
    }
    return proxyState.f().I(BasicInfo.class, proxyState.g().w(columnInfo.f), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$basicInfo(BasicInfo value) {
    Realm realm = (Realm) proxyState.f();
    // Two write paths. In the proxyState.i() branch, the write is dropped when proxyState.d() is
    // false or when "basicInfo" is among the names in proxyState.e().
    // createOrUpdateUsingJsonObject builds such a list of names for link fields present in its
    // JSON and passes it to realm.T0. The other branch writes directly after proxyState.f().s().
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("basicInfo")) {
        return;
      }
      // A link stores the target's row index, so an unmanaged value is first passed through
      // realm.N0. The object that call returns replaces value and is the one linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.W(columnInfo.f);
      } else {
        proxyState.c(value);
        // Writes the link through the table of this row: the column f, this row's index m0(), the
        // target row's index, and true.
        row.g().D(columnInfo.f, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      }
      return;
    }
    proxyState.f().s();
    if (value == null) {
      proxyState.g().W(columnInfo.f);
      return;
    }
    proxyState.c(value);
    // Unlike the branch above, nothing converts value here, so it must already be a
    // RealmObjectProxy; its row index is read through realmGet$proxyState. Passing null instead
    // clears the column through W.
    proxyState.g().i(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  @Override
  public AdditionalInfo realmGet$additionalInfo() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.g)) {
      return null;
    }
    return proxyState.f().I(AdditionalInfo.class, proxyState.g().w(columnInfo.g), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$additionalInfo(AdditionalInfo value) {
    Realm realm = (Realm) proxyState.f();
    // Same steps as realmSet$basicInfo on column g. The exclusion check looks for
    // "additionalInfo", and an unmanaged value is converted with realm.N0 before linking.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("additionalInfo")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.W(columnInfo.g);
      } else {
        proxyState.c(value);
        row.g().D(columnInfo.g, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      }
      return;
    }
    proxyState.f().s();
    if (value == null) {
      proxyState.g().W(columnInfo.g);
      return;
    }
    proxyState.c(value);
    // Stores the target row index in column g; value must already be a proxy on this path.
    proxyState.g().i(columnInfo.g, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  @Override
  public ReferralInfo realmGet$referralInfo() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.h)) {
      return null;
    }
    return proxyState.f().I(ReferralInfo.class, proxyState.g().w(columnInfo.h), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$referralInfo(ReferralInfo value) {
    Realm realm = (Realm) proxyState.f();
    // Same steps as realmSet$basicInfo on column h. The exclusion check looks for "referralInfo".
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("referralInfo")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.W(columnInfo.h);
      } else {
        proxyState.c(value);
        row.g().D(columnInfo.h, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      }
      return;
    }
    proxyState.f().s();
    if (value == null) {
      proxyState.g().W(columnInfo.h);
      return;
    }
    proxyState.c(value);
    // Stores the target row index in column h; value must already be a proxy on this path.
    proxyState.g().i(columnInfo.h, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  @Override
  public MobileInfo realmGet$mobileInfo() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.i)) {
      return null;
    }
    return proxyState.f().I(MobileInfo.class, proxyState.g().w(columnInfo.i), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$mobileInfo(MobileInfo value) {
    Realm realm = (Realm) proxyState.f();
    // Same steps as realmSet$basicInfo on column i. The exclusion check looks for "mobileInfo".
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("mobileInfo")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.W(columnInfo.i);
      } else {
        proxyState.c(value);
        row.g().D(columnInfo.i, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      }
      return;
    }
    proxyState.f().s();
    if (value == null) {
      proxyState.g().W(columnInfo.i);
      return;
    }
    proxyState.c(value);
    // Stores the target row index in column i; value must already be a proxy on this path.
    proxyState.g().i(columnInfo.i, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  @Override
  public String realmGet$interests() {
    proxyState.f().s();
    // Unlike the link getters, there is no null test here; the string read from column j is
    // returned as is.
    return proxyState.g().e0(columnInfo.j);
  }

  @Override
  public void realmSet$interests(String value) {
    // The proxyState.i() branch checks only proxyState.d(). There is no exclusion-list check for
    // this scalar field, since createOrUpdateUsingJsonObject adds only link and list fields to its
    // list. Null and non-null values take different table calls: F for null and G for a string,
    // both given this row's index.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.j, row.m0(), true);
      } else {
        row.g().G(columnInfo.j, row.m0(), value, true);
      }
      return;
    }
    proxyState.f().s();
    if (value == null) {
      // Null goes through s(j), while a string goes through d(j, value).
      proxyState.g().s(columnInfo.j);
      return;
    }
    proxyState.g().d(columnInfo.j, value);
  }

  @Override
  public RealmList<User> realmGet$fans() {
    proxyState.f().s();
    // use the cached value if available
    if (fansRealmList != null) {
      return fansRealmList;
    } else {
      // Column l holds a list of User. The RealmList below is built once from that OsList and this
      // proxy's realm, then kept in fansRealmList.
      OsList osList = proxyState.g().Q(columnInfo.l);
      fansRealmList = new RealmList<User>(User.class, osList, proxyState.f());
      return fansRealmList;
    }
  }

  @Override
  public void realmSet$fans(RealmList<User> value) {
    // In the proxyState.i() branch, the call returns early only when proxyState.d() is false or
    // "fans" is excluded. Otherwise it falls through to the shared write below with a possibly
    // rebuilt list.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("fans")) {
        return;
      }
      // An unmanaged list is rebuilt element by element: null and already-managed items are kept
      // as they are, and each unmanaged User is replaced by the result of realm.O0. For example,
      // [managedA, plainB] becomes [managedA, O0(plainB)].
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.f();
        final RealmList<User> original = value;
        value = new RealmList<User>();
        for (User item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.O0(item));
          }
        }
      }
    }

    proxyState.f().s();
    OsList osList = proxyState.g().Q(columnInfo.l);
    // Same length: overwrite each element in place.
    if (value != null && value.size() == osList.X()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        User linkedObject = value.get(i);
        // Every element must be a managed proxy here, because its row index is read through
        // realmGet$proxyState. Only the branch above converts unmanaged items.
        proxyState.c(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
      }
    } else {
      // Any other case clears the stored list first. For example, a stored list of 3 and a new
      // list of 2 end with just those 2 appended in order. A null value ends with the list cleared
      // and nothing appended.
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        User linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
      }
    }
  }

  @Override
  public RealmList<User> realmGet$fansOf() {
    proxyState.f().s();
    // use the cached value if available
    if (fansOfRealmList != null) {
      return fansOfRealmList;
    } else {
      // Same lazy caching as realmGet$fans, on column m and the fansOfRealmList field.
      OsList osList = proxyState.g().Q(columnInfo.m);
      fansOfRealmList = new RealmList<User>(User.class, osList, proxyState.f());
      return fansOfRealmList;
    }
  }

  @Override
  public void realmSet$fansOf(RealmList<User> value) {
    // Same flow as realmSet$fans on column m. The exclusion name checked is "fansOf", and the
    // in-place overwrite happens only when the sizes match.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("fansOf")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.f();
        final RealmList<User> original = value;
        value = new RealmList<User>();
        for (User item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.O0(item));
          }
        }
      }
    }

    proxyState.f().s();
    OsList osList = proxyState.g().Q(columnInfo.m);
    // Same length: overwrite each element in place.
    if (value != null && value.size() == osList.X()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        User linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
      }
    } else {
      // Size mismatch or null: clear, then append the new items in order. A null value leaves the
      // list empty.
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        User linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
      }
    }
  }

  @Override
  public GlobalCounters realmGet$globalCounters() {
    proxyState.f().s();
    // Same null-or-linked-object pattern as realmGet$basicInfo, on column k.
    if (proxyState.g().c0(columnInfo.k)) {
      return null;
    }
    return proxyState.f().I(GlobalCounters.class, proxyState.g().w(columnInfo.k), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$globalCounters(GlobalCounters value) {
    Realm realm = (Realm) proxyState.f();
    // Same steps as realmSet$basicInfo on column k. The exclusion check looks for
    // "globalCounters".
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("globalCounters")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.W(columnInfo.k);
      } else {
        proxyState.c(value);
        row.g().D(columnInfo.k, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      }
      return;
    }
    proxyState.f().s();
    if (value == null) {
      proxyState.g().W(columnInfo.k);
      return;
    }
    proxyState.c(value);
    // Stores the target row index in column k; value must already be a proxy on this path.
    proxyState.g().i(columnInfo.k, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the expected shape of the "UserDetail" class: id as INTEGER, interests as STRING,
    // five OBJECT links naming their target classes, and two LIST properties of User. a_2 resolves
    // these same nine property names.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDetail", false, 9, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.a("", "basicInfo", RealmFieldType.OBJECT, "BasicInfo");
    builder.a("", "additionalInfo", RealmFieldType.OBJECT, "AdditionalInfo");
    builder.a("", "referralInfo", RealmFieldType.OBJECT, "ReferralInfo");
    builder.a("", "mobileInfo", RealmFieldType.OBJECT, "MobileInfo");
    builder.b("", "interests", RealmFieldType.STRING, false, false, false);
    builder.a("", "globalCounters", RealmFieldType.OBJECT, "GlobalCounters");
    builder.a("", "fans", RealmFieldType.LIST, "User");
    builder.a("", "fansOf", RealmFieldType.LIST, "User");
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The returned a_2 looks up the "UserDetail" entry in schemaInfo and fills its nine column
   * indices from it.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static String getSimpleClassName() {
    // Must stay equal to the class name used in createExpectedObjectSchemaInfo and in a_2's schema
    // lookup.
    return "UserDetail";
  }

  public static UserDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // Capacity 7 matches the seven link and list keys that may be added below.
    final List<String> excludeFields = new ArrayList<String>(7);
    com_galroro_network_model_user_UserDetailRealmProxy obj = null;
    if (update) {
      Table table = realm.d1(UserDetail.class);
      long pkColumnIndex = ((a_2) realm.b0().f(UserDetail.class)).e;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for a JSON null and for a missing key. In either case
      // rowIndex stays NO_MATCH and the code falls through to creation.
      if (!json.isNull("id")) {
        rowIndex = table.c(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // objectContext.g runs before the constructor and objectContext.a runs in finally. This is
        // the same bracket that newProxyInstance puts around construction.
        try {
          objectContext.g(realm, table.s(rowIndex), realm.b0().f(UserDetail.class), false, Collections.<String> emptyList());
          obj = new com_galroro_network_model_user_UserDetailRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    // Reached when update is false or no row matched the id.
    if (obj == null) {
      if (json.has("basicInfo")) {
        excludeFields.add("basicInfo");
      }
      if (json.has("additionalInfo")) {
        excludeFields.add("additionalInfo");
      }
      if (json.has("referralInfo")) {
        excludeFields.add("referralInfo");
      }
      if (json.has("mobileInfo")) {
        excludeFields.add("mobileInfo");
      }
      if (json.has("globalCounters")) {
        excludeFields.add("globalCounters");
      }
      if (json.has("fans")) {
        excludeFields.add("fans");
      }
      if (json.has("fansOf")) {
        excludeFields.add("fansOf");
      }
      // A missing "id" fails here, while an explicit null is handed to realm.T0 as a null key.
      // excludeFields goes along with the key and names the link and list fields this JSON will
      // set afterwards.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (com_galroro_network_model_user_UserDetailRealmProxy) realm.T0(UserDetail.class, null, true, excludeFields);
        } else {
          obj = (com_galroro_network_model_user_UserDetailRealmProxy) realm.T0(UserDetail.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Each present key is applied in turn. A JSON null clears the link. A nested object goes
    // through its own proxy's createOrUpdateUsingJsonObject with the same update flag, and the
    // managed result is linked. An absent key leaves the current link alone.
    if (json.has("basicInfo")) {
      if (json.isNull("basicInfo")) {
        obj.realmSet$basicInfo(null);
      } else {
        BasicInfo basicInfoObj = com_galroro_network_model_user_details_BasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("basicInfo"), update);
        obj.realmSet$basicInfo(basicInfoObj);
      }
    }
    if (json.has("additionalInfo")) {
      if (json.isNull("additionalInfo")) {
        obj.realmSet$additionalInfo(null);
      } else {
        AdditionalInfo additionalInfoObj = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("additionalInfo"), update);
        obj.realmSet$additionalInfo(additionalInfoObj);
      }
    }
    if (json.has("referralInfo")) {
      if (json.isNull("referralInfo")) {
        obj.realmSet$referralInfo(null);
      } else {
        ReferralInfo referralInfoObj = com_galroro_network_model_user_details_ReferralInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("referralInfo"), update);
        obj.realmSet$referralInfo(referralInfoObj);
      }
    }
    if (json.has("mobileInfo")) {
      if (json.isNull("mobileInfo")) {
        obj.realmSet$mobileInfo(null);
      } else {
        MobileInfo mobileInfoObj = com_galroro_network_model_user_details_MobileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mobileInfo"), update);
        obj.realmSet$mobileInfo(mobileInfoObj);
      }
    }
    // getString on a non-string JSON value is converted by org.json; a JSON null clears the field.
    if (json.has("interests")) {
      if (json.isNull("interests")) {
        obj.realmSet$interests(null);
      } else {
        obj.realmSet$interests((String) json.getString("interests"));
      }
    }
    if (json.has("globalCounters")) {
      if (json.isNull("globalCounters")) {
        obj.realmSet$globalCounters(null);
      } else {
        GlobalCounters globalCountersObj = com_galroro_network_model_user_details_GlobalCountersRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("globalCounters"), update);
        obj.realmSet$globalCounters(globalCountersObj);
      }
    }
    // A present array replaces the list entirely: the list is cleared, then each element is
    // created or updated as a User and appended in array order. Every element must be a JSON
    // object, or getJSONObject throws JSONException.
    if (json.has("fans")) {
      if (json.isNull("fans")) {
        obj.realmSet$fans(null);
      } else {
        obj.realmGet$fans().clear();
        JSONArray array = json.getJSONArray("fans");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          User fansObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$fans().add(fansObj);
        }
      }
    }
    // Same replace-the-whole-list handling as "fans", for the fansOf list.
    if (json.has("fansOf")) {
      if (json.isNull("fansOf")) {
        obj.realmSet$fansOf(null);
      } else {
        obj.realmGet$fansOf().clear();
        JSONArray array = json.getJSONArray("fansOf");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          User fansOfObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$fansOf().add(fansOfObj);
        }
      }
    }
    return obj;
  }

  public static UserDetail createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fills a plain UserDetail through its setters. Only at the end is it handed to realm.O0, so
    // nested values parsed below are attached to this unmanaged object first.
    UserDetail obj = new UserDetail();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Keys may come in any order. Each branch consumes exactly one value from the reader, and
      // unknown keys are skipped at the end of the chain.
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before the call fails. A valid id is read with nextInt,
          // which throws NumberFormatException for a value that is not an int.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id((int) reader.nextInt());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("basicInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$basicInfo(null);
        } else {
          // The nested proxy reads its object straight from the same reader, so the reader must be
          // positioned at that nested value when the call is made.
          BasicInfo basicInfoObj = com_galroro_network_model_user_details_BasicInfoRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$basicInfo(basicInfoObj);
        }
      } else if (name.equals("additionalInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$additionalInfo(null);
        } else {
          AdditionalInfo additionalInfoObj = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$additionalInfo(additionalInfoObj);
        }
      } else if (name.equals("referralInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$referralInfo(null);
        } else {
          ReferralInfo referralInfoObj = com_galroro_network_model_user_details_ReferralInfoRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$referralInfo(referralInfoObj);
        }
      } else if (name.equals("mobileInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$mobileInfo(null);
        } else {
          MobileInfo mobileInfoObj = com_galroro_network_model_user_details_MobileInfoRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$mobileInfo(mobileInfoObj);
        }
      } else if (name.equals("interests")) {
        // Strings are read with nextString; a JSON null is skipped and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$interests((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$interests(null);
        }
      } else if (name.equals("globalCounters")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$globalCounters(null);
        } else {
          GlobalCounters globalCountersObj = com_galroro_network_model_user_details_GlobalCountersRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$globalCounters(globalCountersObj);
        }
      } else if (name.equals("fans")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$fans(null);
        } else {
          // A fresh list is attached first and then filled with one User per array element, each
          // parsed from the reader by the User proxy.
          obj.realmSet$fans(new RealmList<User>());
          reader.beginArray();
          while (reader.hasNext()) {
            User item = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$fans().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("fansOf")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$fansOf(null);
        } else {
          obj.realmSet$fansOf(new RealmList<User>());
          reader.beginArray();
          while (reader.hasNext()) {
            User item = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$fansOf().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so {"interests":"x","id":3} is accepted
    // while {"interests":"x"} fails after being fully consumed.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.O0(obj);
  }

  public static UserDetail copyOrUpdate(Realm realm, a_2 columnInfo, UserDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy that is not frozen, and whose realm's d differs from this realm's d, is rejected
    // before anything is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().d != realm.d) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy already living in a realm with the same path is returned unchanged, with no copy
    // made and no cache entry added.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
    // The cache is shared across the whole recursive copy. An object seen earlier in this call
    // tree maps to its earlier result, which keeps shared references shared and stops cycles.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserDetail) cachedRealmObject;
    } else {
      UserDetail realmObject = null;
      boolean canUpdate = update;
      // Update is possible only when a row with this id exists. For example, with update true and
      // id 7 stored, the existing row is wrapped and sent to update(). For id 8 not stored,
      // canUpdate becomes false and copy() creates the row, still receiving update so nested
      // objects can update.
      if (canUpdate) {
        Table table = realm.d1(UserDetail.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        rowIndex = table.c(pkColumnIndex, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new com_galroro_network_model_user_UserDetailRealmProxy();
            // Cached before update() runs, so nested copyOrUpdate calls that lead back to this
            // object resolve to this proxy instead of recursing again.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static UserDetail copy(Realm realm, a_2 columnInfo, UserDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserDetail) cachedRealmObject;
    } else {
      OsObjectBuilder builder = new OsObjectBuilder(realm.d1(UserDetail.class), flags);
      // Only the scalar columns, id and interests, go into the builder. Links and lists are set on
      // the new proxy once the row exists.
      builder.P0(columnInfo.e, newObject.realmGet$id());
      builder.W0(columnInfo.j, newObject.realmGet$interests());

      // create the underlying object and cache it before setting any object/objectlist references
      com_galroro_network_model_user_UserDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
      cache.put(newObject, realmObjectCopy);

      // Link handling repeated for each of the five object fields: null clears the link, an
      // already-cached copy is reused, and anything else goes through that type's copyOrUpdate
      // with the same update flag and cache.
      BasicInfo basicInfoObj = newObject.realmGet$basicInfo();
      if (basicInfoObj == null) {
        realmObjectCopy.realmSet$basicInfo(null);
      } else {
        BasicInfo cachebasicInfo = (BasicInfo) cache.get(basicInfoObj);
        if (cachebasicInfo != null) {
          realmObjectCopy.realmSet$basicInfo(cachebasicInfo);
        } else {
          com_galroro_network_model_user_details_BasicInfoRealmProxy.a_2 basicInfoColumnInfo = (com_galroro_network_model_user_details_BasicInfoRealmProxy.a_2) realm.b0().f(BasicInfo.class);
          realmObjectCopy.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, basicInfoColumnInfo, basicInfoObj, update, cache, flags));
        }
      }

      AdditionalInfo additionalInfoObj = newObject.realmGet$additionalInfo();
      if (additionalInfoObj == null) {
        realmObjectCopy.realmSet$additionalInfo(null);
      } else {
        AdditionalInfo cacheadditionalInfo = (AdditionalInfo) cache.get(additionalInfoObj);
        if (cacheadditionalInfo != null) {
          realmObjectCopy.realmSet$additionalInfo(cacheadditionalInfo);
        } else {
          com_galroro_network_model_user_details_AdditionalInfoRealmProxy.a_2 additionalInfoColumnInfo = (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.a_2) realm.b0().f(AdditionalInfo.class);
          realmObjectCopy.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, additionalInfoColumnInfo, additionalInfoObj, update, cache, flags));
        }
      }

      ReferralInfo referralInfoObj = newObject.realmGet$referralInfo();
      if (referralInfoObj == null) {
        realmObjectCopy.realmSet$referralInfo(null);
      } else {
        ReferralInfo cachereferralInfo = (ReferralInfo) cache.get(referralInfoObj);
        if (cachereferralInfo != null) {
          realmObjectCopy.realmSet$referralInfo(cachereferralInfo);
        } else {
          com_galroro_network_model_user_details_ReferralInfoRealmProxy.a_2 referralInfoColumnInfo = (com_galroro_network_model_user_details_ReferralInfoRealmProxy.a_2) realm.b0().f(ReferralInfo.class);
          realmObjectCopy.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, referralInfoColumnInfo, referralInfoObj, update, cache, flags));
        }
      }

      MobileInfo mobileInfoObj = newObject.realmGet$mobileInfo();
      if (mobileInfoObj == null) {
        realmObjectCopy.realmSet$mobileInfo(null);
      } else {
        MobileInfo cachemobileInfo = (MobileInfo) cache.get(mobileInfoObj);
        if (cachemobileInfo != null) {
          realmObjectCopy.realmSet$mobileInfo(cachemobileInfo);
        } else {
          com_galroro_network_model_user_details_MobileInfoRealmProxy.a_2 mobileInfoColumnInfo = (com_galroro_network_model_user_details_MobileInfoRealmProxy.a_2) realm.b0().f(MobileInfo.class);
          realmObjectCopy.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, mobileInfoColumnInfo, mobileInfoObj, update, cache, flags));
        }
      }

      GlobalCounters globalCountersObj = newObject.realmGet$globalCounters();
      if (globalCountersObj == null) {
        realmObjectCopy.realmSet$globalCounters(null);
      } else {
        GlobalCounters cacheglobalCounters = (GlobalCounters) cache.get(globalCountersObj);
        if (cacheglobalCounters != null) {
          realmObjectCopy.realmSet$globalCounters(cacheglobalCounters);
        } else {
          com_galroro_network_model_user_details_GlobalCountersRealmProxy.a_2 globalCountersColumnInfo = (com_galroro_network_model_user_details_GlobalCountersRealmProxy.a_2) realm.b0().f(GlobalCounters.class);
          realmObjectCopy.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, globalCountersColumnInfo, globalCountersObj, update, cache, flags));
        }
      }

      // A null source list is skipped. Otherwise the target list is cleared and rebuilt in source
      // order. A User appearing twice is copied once and reused from the cache the second time.
      RealmList<User> fansList = newObject.realmGet$fans();
      if (fansList != null) {
        RealmList<User> fansRealmList = realmObjectCopy.realmGet$fans();
        fansRealmList.clear();
        for (int i = 0; i < fansList.size(); i++) {
          User fansItem = fansList.get(i);
          User cachefans = (User) cache.get(fansItem);
          if (cachefans != null) {
            fansRealmList.add(cachefans);
          } else {
            fansRealmList.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.a_2) realm.b0().f(User.class), fansItem, update, cache, flags));
          }
        }
      }

      RealmList<User> fansOfList = newObject.realmGet$fansOf();
      if (fansOfList != null) {
        RealmList<User> fansOfRealmList = realmObjectCopy.realmGet$fansOf();
        fansOfRealmList.clear();
        for (int i = 0; i < fansOfList.size(); i++) {
          User fansOfItem = fansOfList.get(i);
          User cachefansOf = (User) cache.get(fansOfItem);
          if (cachefansOf != null) {
            fansOfRealmList.add(cachefansOf);
          } else {
            fansOfRealmList.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.a_2) realm.b0().f(User.class), fansOfItem, update, cache, flags));
          }
        }
      }

      return realmObjectCopy;
    }
  }

  public static long insert(Realm realm, UserDetail object, Map<RealmModel,Long> cache) {
    // An object already managed by a realm with this path is not written again; its row index is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
    }
    Table table = realm.d1(UserDetail.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().f(UserDetail.class);
    long pkColumnIndex = columnInfo.e;
    // realmGet$id returns int, so the boxed key is never null and the lookup below runs for every
    // object.
    Integer primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // With no match, a new row is created with the id. A match means a row with this id already
    // exists, and that case goes to Table.I with the key instead of writing a second row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      Table.I(primaryKeyValue);
    }
    // Recorded before any links are written, so a nested object that refers back to this one finds
    // its row index in the cache.
    cache.put(object, rowIndex);

    BasicInfo basicInfoObj = object.realmGet$basicInfo();
    if (basicInfoObj != null) {
      // A nested object already written in this call tree is linked by its cached row index.
      // Otherwise it is inserted recursively, and that call adds it to the cache itself.
      Long cachebasicInfo = cache.get(basicInfoObj);
      if (cachebasicInfo == null) {
        cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachebasicInfo, false);
    }

    AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
    if (additionalInfoObj != null) {
      Long cacheadditionalInfo = cache.get(additionalInfoObj);
      if (cacheadditionalInfo == null) {
        cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheadditionalInfo, false);
    }

    ReferralInfo referralInfoObj = object.realmGet$referralInfo();
    if (referralInfoObj != null) {
      Long cachereferralInfo = cache.get(referralInfoObj);
      if (cachereferralInfo == null) {
        cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachereferralInfo, false);
    }

    MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
    if (mobileInfoObj != null) {
      Long cachemobileInfo = cache.get(mobileInfoObj);
      if (cachemobileInfo == null) {
        cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemobileInfo, false);
    }

    String realmGet$interests = object.realmGet$interests();
    if (realmGet$interests != null) {
      // insert writes only non-null values, so a null interests or a null link leaves the column
      // untouched; insertOrUpdate clears them instead.
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$interests, false);
    }

    GlobalCounters globalCountersObj = object.realmGet$globalCounters();
    if (globalCountersObj != null) {
      Long cacheglobalCounters = cache.get(globalCountersObj);
      if (cacheglobalCounters == null) {
        cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCountersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheglobalCounters, false);
    }

    RealmList<User> fansList = object.realmGet$fans();
    if (fansList != null) {
      // A new OsList over column l of this row. Each User's row index, cached or freshly inserted,
      // is appended in list order without clearing the list first.
      OsList fansOsList = new OsList(table.s(rowIndex), columnInfo.l);
      for (User fansItem : fansList) {
        Long cacheItemIndexfans = cache.get(fansItem);
        if (cacheItemIndexfans == null) {
          cacheItemIndexfans = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansItem, cache);
        }
        fansOsList.k(cacheItemIndexfans);
      }
    }

    RealmList<User> fansOfList = object.realmGet$fansOf();
    if (fansOfList != null) {
      OsList fansOfOsList = new OsList(table.s(rowIndex), columnInfo.m);
      for (User fansOfItem : fansOfList) {
        Long cacheItemIndexfansOf = cache.get(fansOfItem);
        if (cacheItemIndexfansOf == null) {
          cacheItemIndexfansOf = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansOfItem, cache);
        }
        fansOfOsList.k(cacheItemIndexfansOf);
      }
    }

    return rowIndex;
  }

  /**
   * Table, native pointer and column info are fetched once for the whole batch. Each object then
   * goes through the same steps as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.d1(UserDetail.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().f(UserDetail.class);
    long pkColumnIndex = columnInfo.e;
    UserDetail object = null;
    while (objects.hasNext()) {
      object = (UserDetail) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator, or
      // already written as a nested value, is inserted once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
          // A managed object in this realm only records its existing row index, so later objects
          // that link to it can find it.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
          continue;
        }
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
          Table.I(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        BasicInfo basicInfoObj = object.realmGet$basicInfo();
        if (basicInfoObj != null) {
          Long cachebasicInfo = cache.get(basicInfoObj);
          if (cachebasicInfo == null) {
            cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachebasicInfo, false);
        }

        AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
        if (additionalInfoObj != null) {
          Long cacheadditionalInfo = cache.get(additionalInfoObj);
          if (cacheadditionalInfo == null) {
            cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheadditionalInfo, false);
        }

        ReferralInfo referralInfoObj = object.realmGet$referralInfo();
        if (referralInfoObj != null) {
          Long cachereferralInfo = cache.get(referralInfoObj);
          if (cachereferralInfo == null) {
            cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachereferralInfo, false);
        }

        MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
        if (mobileInfoObj != null) {
          Long cachemobileInfo = cache.get(mobileInfoObj);
          if (cachemobileInfo == null) {
            cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemobileInfo, false);
        }

        String realmGet$interests = object.realmGet$interests();
        if (realmGet$interests != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$interests, false);
        }

        GlobalCounters globalCountersObj = object.realmGet$globalCounters();
        if (globalCountersObj != null) {
          Long cacheglobalCounters = cache.get(globalCountersObj);
          if (cacheglobalCounters == null) {
            cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCountersObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheglobalCounters, false);
        }

        RealmList<User> fansList = object.realmGet$fans();
        if (fansList != null) {
          OsList fansOsList = new OsList(table.s(rowIndex), columnInfo.l);
          for (User fansItem : fansList) {
            Long cacheItemIndexfans = cache.get(fansItem);
            if (cacheItemIndexfans == null) {
              cacheItemIndexfans = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansItem, cache);
            }
            fansOsList.k(cacheItemIndexfans);
          }
        }

        RealmList<User> fansOfList = object.realmGet$fansOf();
        if (fansOfList != null) {
          OsList fansOfOsList = new OsList(table.s(rowIndex), columnInfo.m);
          for (User fansOfItem : fansOfList) {
            Long cacheItemIndexfansOf = cache.get(fansOfItem);
            if (cacheItemIndexfansOf == null) {
              cacheItemIndexfansOf = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansOfItem, cache);
            }
            fansOfOsList.k(cacheItemIndexfansOf);
          }
        }

      }
    }
  }

  /**
   * Differs from insert in three ways: a matching id reuses the row without complaint, null links
   * and a null interests are actively cleared, and lists are replaced rather than appended to.
   */
  public static long insertOrUpdate(Realm realm, UserDetail object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
    }
    Table table = realm.d1(UserDetail.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().f(UserDetail.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    // Looks up the row by id; only a miss creates a new row, so a stored id is updated in place.
    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    cache.put(object, rowIndex);

    BasicInfo basicInfoObj = object.realmGet$basicInfo();
    if (basicInfoObj != null) {
      Long cachebasicInfo = cache.get(basicInfoObj);
      if (cachebasicInfo == null) {
        cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachebasicInfo, false);
    } else {
      // A null source link clears the stored link rather than leaving an old one behind.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }

    AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
    if (additionalInfoObj != null) {
      Long cacheadditionalInfo = cache.get(additionalInfoObj);
      if (cacheadditionalInfo == null) {
        cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheadditionalInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }

    ReferralInfo referralInfoObj = object.realmGet$referralInfo();
    if (referralInfoObj != null) {
      Long cachereferralInfo = cache.get(referralInfoObj);
      if (cachereferralInfo == null) {
        cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachereferralInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
    }

    MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
    if (mobileInfoObj != null) {
      Long cachemobileInfo = cache.get(mobileInfoObj);
      if (cachemobileInfo == null) {
        cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemobileInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
    }

    String realmGet$interests = object.realmGet$interests();
    if (realmGet$interests != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$interests, false);
    } else {
      // A null interests is written as null instead of being skipped.
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }

    GlobalCounters globalCountersObj = object.realmGet$globalCounters();
    if (globalCountersObj != null) {
      Long cacheglobalCounters = cache.get(globalCountersObj);
      if (cacheglobalCounters == null) {
        cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCountersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheglobalCounters, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
    }

    // The list is rebuilt against the row's current contents. Example: stored [A,B] and new [C,D]
    // overwrite positions 0 and 1 in place. New [C] clears the list and appends C. A null list
    // clears it and appends nothing.
    OsList fansOsList = new OsList(table.s(rowIndex), columnInfo.l);
    RealmList<User> fansList = object.realmGet$fans();
    if (fansList != null && fansList.size() == fansOsList.X()) {
      // Same length: overwrite each element in place.
      int objects = fansList.size();
      for (int i = 0; i < objects; i++) {
        User fansItem = fansList.get(i);
        Long cacheItemIndexfans = cache.get(fansItem);
        if (cacheItemIndexfans == null) {
          cacheItemIndexfans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
        }
        fansOsList.U(i, cacheItemIndexfans);
      }
    } else {
      // Size mismatch or null source: clear first, then append each item's cached or freshly
      // written row index.
      fansOsList.J();
      if (fansList != null) {
        for (User fansItem : fansList) {
          Long cacheItemIndexfans = cache.get(fansItem);
          if (cacheItemIndexfans == null) {
            cacheItemIndexfans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
          }
          fansOsList.k(cacheItemIndexfans);
        }
      }
    }

    // Same rebuild rule as fans, applied to column m.
    OsList fansOfOsList = new OsList(table.s(rowIndex), columnInfo.m);
    RealmList<User> fansOfList = object.realmGet$fansOf();
    if (fansOfList != null && fansOfList.size() == fansOfOsList.X()) {
      // Same length: overwrite each element in place.
      int objects = fansOfList.size();
      for (int i = 0; i < objects; i++) {
        User fansOfItem = fansOfList.get(i);
        Long cacheItemIndexfansOf = cache.get(fansOfItem);
        if (cacheItemIndexfansOf == null) {
          cacheItemIndexfansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
        }
        fansOfOsList.U(i, cacheItemIndexfansOf);
      }
    } else {
      fansOfOsList.J();
      if (fansOfList != null) {
        for (User fansOfItem : fansOfList) {
          Long cacheItemIndexfansOf = cache.get(fansOfItem);
          if (cacheItemIndexfansOf == null) {
            cacheItemIndexfansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
          }
          fansOfOsList.k(cacheItemIndexfansOf);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Objects already cached are skipped, managed objects in this
   * realm only record their row index, and the rest are written with the same clear-or-overwrite
   * rules as the single-object version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.d1(UserDetail.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.b0().f(UserDetail.class);
    long pkColumnIndex = columnInfo.e;
    UserDetail object = null;
    while (objects.hasNext()) {
      object = (UserDetail) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        // No NO_MATCH error path here: a found row is simply reused and overwritten field by
        // field.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        BasicInfo basicInfoObj = object.realmGet$basicInfo();
        if (basicInfoObj != null) {
          Long cachebasicInfo = cache.get(basicInfoObj);
          if (cachebasicInfo == null) {
            cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachebasicInfo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
        if (additionalInfoObj != null) {
          Long cacheadditionalInfo = cache.get(additionalInfoObj);
          if (cacheadditionalInfo == null) {
            cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheadditionalInfo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        ReferralInfo referralInfoObj = object.realmGet$referralInfo();
        if (referralInfoObj != null) {
          Long cachereferralInfo = cache.get(referralInfoObj);
          if (cachereferralInfo == null) {
            cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachereferralInfo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
        if (mobileInfoObj != null) {
          Long cachemobileInfo = cache.get(mobileInfoObj);
          if (cachemobileInfo == null) {
            cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemobileInfo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        String realmGet$interests = object.realmGet$interests();
        if (realmGet$interests != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$interests, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        GlobalCounters globalCountersObj = object.realmGet$globalCounters();
        if (globalCountersObj != null) {
          Long cacheglobalCounters = cache.get(globalCountersObj);
          if (cacheglobalCounters == null) {
            cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCountersObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheglobalCounters, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        // Same in-place versus clear-and-append choice as the single-object version; objectsCount
        // avoids clashing with the iterator parameter named objects.
        OsList fansOsList = new OsList(table.s(rowIndex), columnInfo.l);
        RealmList<User> fansList = object.realmGet$fans();
        if (fansList != null && fansList.size() == fansOsList.X()) {
          // Same length: overwrite each element in place.
          int objectsCount = fansList.size();
          for (int i = 0; i < objectsCount; i++) {
            User fansItem = fansList.get(i);
            Long cacheItemIndexfans = cache.get(fansItem);
            if (cacheItemIndexfans == null) {
              cacheItemIndexfans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
            }
            fansOsList.U(i, cacheItemIndexfans);
          }
        } else {
          fansOsList.J();
          if (fansList != null) {
            for (User fansItem : fansList) {
              Long cacheItemIndexfans = cache.get(fansItem);
              if (cacheItemIndexfans == null) {
                cacheItemIndexfans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
              }
              fansOsList.k(cacheItemIndexfans);
            }
          }
        }

        // fansOf follows the same rebuild rule on column m.
        OsList fansOfOsList = new OsList(table.s(rowIndex), columnInfo.m);
        RealmList<User> fansOfList = object.realmGet$fansOf();
        if (fansOfList != null && fansOfList.size() == fansOfOsList.X()) {
          // Same length: overwrite each element in place.
          int objectsCount = fansOfList.size();
          for (int i = 0; i < objectsCount; i++) {
            User fansOfItem = fansOfList.get(i);
            Long cacheItemIndexfansOf = cache.get(fansOfItem);
            if (cacheItemIndexfansOf == null) {
              cacheItemIndexfansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
            }
            fansOfOsList.U(i, cacheItemIndexfansOf);
          }
        } else {
          fansOfOsList.J();
          if (fansOfList != null) {
            for (User fansOfItem : fansOfList) {
              Long cacheItemIndexfansOf = cache.get(fansOfItem);
              if (cacheItemIndexfansOf == null) {
                cacheItemIndexfansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
              }
              fansOfOsList.k(cacheItemIndexfansOf);
            }
          }
        }

      }
    }
  }

  public static UserDetail createDetachedCopy(UserDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Links followed from an object at maxDepth arrive here with currentDepth greater than
    // maxDepth and become null. A null source link also becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserDetail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserDetail();
      // The empty copy is cached before its fields are filled, so a cycle leading back to this
      // object gets this same instance instead of recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a deeper level.
      if (currentDepth >= cachedObject.a) {
        return (UserDetail)cachedObject.b;
      }
      // Refills an existing copy reached again at a shallower depth. Example with maxDepth 3: an
      // object first copied at depth 2 is cached with a=2, and its lists were filled only to depth
      // 3. Reached again at depth 1, 1 < 2, so its fields are copied again from depth 1, a becomes
      // 1, and its children now reach depth 2.
      unmanagedObject = (UserDetail)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    UserDetail unmanagedCopy = unmanagedObject;
    UserDetail realmSource = realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
    // Scalars, id and interests, are copied at every depth that reaches this point; only links and
    // lists are cut off by the depth limit.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of basicInfo
    unmanagedCopy.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.createDetachedCopy(realmSource.realmGet$basicInfo(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of additionalInfo
    unmanagedCopy.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createDetachedCopy(realmSource.realmGet$additionalInfo(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of referralInfo
    unmanagedCopy.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createDetachedCopy(realmSource.realmGet$referralInfo(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of mobileInfo
    unmanagedCopy.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.createDetachedCopy(realmSource.realmGet$mobileInfo(), (currentDepth + 1), maxDepth, cache));
    unmanagedCopy.realmSet$interests(realmSource.realmGet$interests());

    // Deep copy of globalCounters
    unmanagedCopy.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createDetachedCopy(realmSource.realmGet$globalCounters(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of fans
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$fans(null);
    } else {
      RealmList<User> managedlistfans = realmSource.realmGet$fans();
      RealmList<User> unmanagedlistfans = new RealmList<User>();
      unmanagedCopy.realmSet$fans(unmanagedlistfans);
      int nextDepth = currentDepth + 1;
      // This branch runs only when currentDepth < maxDepth, so nextDepth is at most maxDepth and
      // each item passes the child's depth check.
      int size = managedlistfans.size();
      for (int i = 0; i < size; i++) {
        User item = com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(managedlistfans.get(i), nextDepth, maxDepth, cache);
        unmanagedlistfans.add(item);
      }
    }

    // Deep copy of fansOf
    if (currentDepth == maxDepth) {
      // Same cut-off for fansOf: null at maxDepth, otherwise a new unmanaged list filled with
      // detached copies at nextDepth.
      unmanagedCopy.realmSet$fansOf(null);
    } else {
      RealmList<User> managedlistfansOf = realmSource.realmGet$fansOf();
      RealmList<User> unmanagedlistfansOf = new RealmList<User>();
      unmanagedCopy.realmSet$fansOf(unmanagedlistfansOf);
      int nextDepth = currentDepth + 1;
      int size = managedlistfansOf.size();
      for (int i = 0; i < size; i++) {
        User item = com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(managedlistfansOf.get(i), nextDepth, maxDepth, cache);
        unmanagedlistfansOf.add(item);
      }
    }
    return unmanagedObject;
  }

  static com_galroro_network_model_user_UserDetailRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
    // The context prepared here is what realm$injectObjectContext reads during construction;
    // objectContext.a() runs right after the constructor returns.
    objectContext.g(otherRealm, row, otherRealm.b0().f(UserDetail.class), false, Collections.<String> emptyList());
    com_galroro_network_model_user_UserDetailRealmProxy obj = new com_galroro_network_model_user_UserDetailRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Writes every field of newObject onto the row that realmObject already wraps, then returns that
   * same proxy. Nested objects always go through copyOrUpdate with true, since this method is
   * reached only when updating.
   */
  static UserDetail update(Realm realm, a_2 columnInfo, UserDetail realmObject, UserDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.d1(UserDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written again with the value that was just used to find this row, so the key
    // itself does not change.
    builder.P0(columnInfo.e, newObject.realmGet$id());

    BasicInfo basicInfoObj = newObject.realmGet$basicInfo();
    if (basicInfoObj == null) {
      // A null source link is recorded in the builder with T0, while a present one is recorded
      // with U0 using a cached or copied managed object.
      builder.T0(columnInfo.f);
    } else {
      BasicInfo cachebasicInfo = (BasicInfo) cache.get(basicInfoObj);
      if (cachebasicInfo != null) {
        builder.U0(columnInfo.f, cachebasicInfo);
      } else {
        com_galroro_network_model_user_details_BasicInfoRealmProxy.a_2 basicInfoColumnInfo = (com_galroro_network_model_user_details_BasicInfoRealmProxy.a_2) realm.b0().f(BasicInfo.class);
        builder.U0(columnInfo.f, com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, basicInfoColumnInfo, basicInfoObj, true, cache, flags));
      }
    }

    AdditionalInfo additionalInfoObj = newObject.realmGet$additionalInfo();
    if (additionalInfoObj == null) {
      builder.T0(columnInfo.g);
    } else {
      AdditionalInfo cacheadditionalInfo = (AdditionalInfo) cache.get(additionalInfoObj);
      if (cacheadditionalInfo != null) {
        builder.U0(columnInfo.g, cacheadditionalInfo);
      } else {
        com_galroro_network_model_user_details_AdditionalInfoRealmProxy.a_2 additionalInfoColumnInfo = (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.a_2) realm.b0().f(AdditionalInfo.class);
        builder.U0(columnInfo.g, com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, additionalInfoColumnInfo, additionalInfoObj, true, cache, flags));
      }
    }

    ReferralInfo referralInfoObj = newObject.realmGet$referralInfo();
    if (referralInfoObj == null) {
      builder.T0(columnInfo.h);
    } else {
      ReferralInfo cachereferralInfo = (ReferralInfo) cache.get(referralInfoObj);
      if (cachereferralInfo != null) {
        builder.U0(columnInfo.h, cachereferralInfo);
      } else {
        com_galroro_network_model_user_details_ReferralInfoRealmProxy.a_2 referralInfoColumnInfo = (com_galroro_network_model_user_details_ReferralInfoRealmProxy.a_2) realm.b0().f(ReferralInfo.class);
        builder.U0(columnInfo.h, com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, referralInfoColumnInfo, referralInfoObj, true, cache, flags));
      }
    }

    MobileInfo mobileInfoObj = newObject.realmGet$mobileInfo();
    if (mobileInfoObj == null) {
      builder.T0(columnInfo.i);
    } else {
      MobileInfo cachemobileInfo = (MobileInfo) cache.get(mobileInfoObj);
      if (cachemobileInfo != null) {
        builder.U0(columnInfo.i, cachemobileInfo);
      } else {
        com_galroro_network_model_user_details_MobileInfoRealmProxy.a_2 mobileInfoColumnInfo = (com_galroro_network_model_user_details_MobileInfoRealmProxy.a_2) realm.b0().f(MobileInfo.class);
        builder.U0(columnInfo.i, com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, mobileInfoColumnInfo, mobileInfoObj, true, cache, flags));
      }
    }

    // interests is passed even when null, so a null source value is written as well.
    builder.W0(columnInfo.j, newObject.realmGet$interests());

    GlobalCounters globalCountersObj = newObject.realmGet$globalCounters();
    if (globalCountersObj == null) {
      builder.T0(columnInfo.k);
    } else {
      GlobalCounters cacheglobalCounters = (GlobalCounters) cache.get(globalCountersObj);
      if (cacheglobalCounters != null) {
        builder.U0(columnInfo.k, cacheglobalCounters);
      } else {
        com_galroro_network_model_user_details_GlobalCountersRealmProxy.a_2 globalCountersColumnInfo = (com_galroro_network_model_user_details_GlobalCountersRealmProxy.a_2) realm.b0().f(GlobalCounters.class);
        builder.U0(columnInfo.k, com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, globalCountersColumnInfo, globalCountersObj, true, cache, flags));
      }
    }

    // Each User is resolved from the cache or copied with update true, then the whole list goes
    // into the builder with V0.
    RealmList<User> fansList = newObject.realmGet$fans();
    if (fansList != null) {
      RealmList<User> fansManagedCopy = new RealmList<User>();
      for (int i = 0; i < fansList.size(); i++) {
        User fansItem = fansList.get(i);
        User cachefans = (User) cache.get(fansItem);
        if (cachefans != null) {
          fansManagedCopy.add(cachefans);
        } else {
          fansManagedCopy.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.a_2) realm.b0().f(User.class), fansItem, true, cache, flags));
        }
      }
      builder.V0(columnInfo.l, fansManagedCopy);
    } else {
      // A null source list is passed as an empty RealmList, the same as an empty source list.
      builder.V0(columnInfo.l, new RealmList<User>());
    }

    RealmList<User> fansOfList = newObject.realmGet$fansOf();
    if (fansOfList != null) {
      RealmList<User> fansOfManagedCopy = new RealmList<User>();
      for (int i = 0; i < fansOfList.size(); i++) {
        User fansOfItem = fansOfList.get(i);
        User cachefansOf = (User) cache.get(fansOfItem);
        if (cachefansOf != null) {
          fansOfManagedCopy.add(cachefansOf);
        } else {
          fansOfManagedCopy.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.a_2) realm.b0().f(User.class), fansOfItem, true, cache, flags));
        }
      }
      builder.V0(columnInfo.m, fansOfManagedCopy);
    } else {
      builder.V0(columnInfo.m, new RealmList<User>());
    }

    // builder.Z0() runs only after all nine columns have been added; realmObject is returned
    // afterwards.
    builder.Z0();
    return realmObject;
  }

  @Override
  public String toString() {
    // Checked first so that no accessor runs on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Linked objects are shown by class name only and lists by size, so printing never walks into
    // other objects. Example: id 5, interests "x", two fans and nothing else gives UserDetail =
    // proxy[{id:5},{basicInfo:null},{additionalInfo:null},{referralInfo:null},{mobileInfo:null},{interests:x},{globalCounters:null},{fans:RealmList<User>[2]},{fansOf:RealmList<User>[0]}].
    StringBuilder stringBuilder = new StringBuilder("UserDetail = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{basicInfo:");
    stringBuilder.append(realmGet$basicInfo() != null ? "BasicInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{additionalInfo:");
    stringBuilder.append(realmGet$additionalInfo() != null ? "AdditionalInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referralInfo:");
    stringBuilder.append(realmGet$referralInfo() != null ? "ReferralInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mobileInfo:");
    stringBuilder.append(realmGet$mobileInfo() != null ? "MobileInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{interests:");
    stringBuilder.append(realmGet$interests() != null ? realmGet$interests() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{globalCounters:");
    stringBuilder.append(realmGet$globalCounters() != null ? "GlobalCounters" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fans:");
    stringBuilder.append("RealmList<User>[").append(realmGet$fans().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fansOf:");
    stringBuilder.append("RealmList<User>[").append(realmGet$fansOf().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the realm path, the table string and the row index. These three are also compared
    // by equals, so proxies that are equal get the same hash.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().g().p();
    long rowIndex = proxyState.g().m0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. For row index 5 the high half is 0, so 5 is added.
    // For 2^32 + 1, the two halves XOR to 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal; a plain UserDetail or a subclass compares
    // unequal.
    if (o == null || getClass() != o.getClass()) return false;

    com_galroro_network_model_user_UserDetailRealmProxy aUserDetail = (com_galroro_network_model_user_UserDetailRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aUserDetail.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // After the path, the y0() values of both realms must match, and then the version IDs read
    // through each realm's i. So two proxies for the same row read at different versions compare
    // unequal.
    if (realm.y0() != otherRealm.y0()) {
      return false;
    }
    if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().g().p();
    String otherTableName = aUserDetail.proxyState.g().g().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path, state, version and table: the result comes down to the row index.
    return proxyState.g().m0() == aUserDetail.proxyState.g().m0();
  }

  /**
   * Holds the column index of each UserDetail property for one schema. Field-to-property mapping:
   * e id, f basicInfo, g additionalInfo, h referralInfo, i mobileInfo, j interests, k
   * globalCounters, l fans, m fansOf.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;

    a_2(OsSchemaInfo schemaInfo) {
      super(9);
      // Requires a "UserDetail" entry in schemaInfo. Each index is then taken by its property
      // name, with the same name given twice to a(...).
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserDetail");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("basicInfo", "basicInfo", objectSchemaInfo);
      this.g = a("additionalInfo", "additionalInfo", objectSchemaInfo);
      this.h = a("referralInfo", "referralInfo", objectSchemaInfo);
      this.i = a("mobileInfo", "mobileInfo", objectSchemaInfo);
      this.j = a("interests", "interests", objectSchemaInfo);
      this.k = a("globalCounters", "globalCounters", objectSchemaInfo);
      this.l = a("fans", "fans", objectSchemaInfo);
      this.m = a("fansOf", "fansOf", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
    }
  }
}
