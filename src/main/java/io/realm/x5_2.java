/*
 * A Realm proxy for OfferDetails that keeps each of the nine properties in a row of the
 * "OfferDetailDao" table instead of in Java fields. The static half, made up of the a_2 column
 * keys, the expected schema, copy, copyOrUpdate, update and insert, turns a plain OfferDetails
 * into a stored row, with the offerExplanation link handled as a nested child object. The instance
 * half serves each getter and setter through the Row held in proxyState, using the column keys in
 * columnInfo. newProxyInstance fills the shared BaseRealm.n context before calling the
 * constructor, and z5 reads it back from there, so no proxy is usable before that hand-off.
 * hashCode and equals identify a proxy by database path, table name and row key, not by field
 * values.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.ImageDao;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetails;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every realmGet$/realmSet$ override reads or writes a column of the row held by proxyState, so
 * the values of a proxy live in the database and not in this object.
 */
public class x5_2 extends OfferDetails
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until z5 runs, and z5 treats a non-null proxyState as the sign that
     * setup is already done.
     */
    private a_2 columnInfo;
    private ProxyState<OfferDetails> proxyState;

    x5_2() {
        this.proxyState.m();
    }

    /**
     * Holds one column key per stored property, each looked up by name in the "OfferDetailDao"
     * object schema, and each accessor uses the matching key.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long allowDeferIndex;
        long allowRejectIndex;
        long allowAddToShoppingListIndex;
        long offerExplanationIndex;
        long discoveryOfferCopyIndex;
        long legalTextIndex;
        long productTextLongIndex;
        long shoppableUrlIndex;
        long shoppableCtaIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine key fields above and the nine properties declared in
            // createExpectedObjectSchemaInfo, so a new property has to be added in all three
            // places.
            super(9);
            // Keys are resolved against the stored table name "OfferDetailDao", not the Java class
            // name, so renaming the table means changing this string and the one in
            // createExpectedObjectSchemaInfo together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferDetailDao");
            this.allowDeferIndex = this.a("allowDefer", "allowDefer", objectSchemaInfo);
            this.allowRejectIndex = this.a("allowReject", "allowReject", objectSchemaInfo);
            this.allowAddToShoppingListIndex = this.a("allowAddToShoppingList", "allowAddToShoppingList", objectSchemaInfo);
            this.offerExplanationIndex = this.a("offerExplanation", "offerExplanation", objectSchemaInfo);
            this.discoveryOfferCopyIndex = this.a("discoveryOfferCopy", "discoveryOfferCopy", objectSchemaInfo);
            this.legalTextIndex = this.a("legalText", "legalText", objectSchemaInfo);
            this.productTextLongIndex = this.a("productTextLong", "productTextLong", objectSchemaInfo);
            this.shoppableUrlIndex = this.a("shoppableUrl", "shoppableUrl", objectSchemaInfo);
            this.shoppableCtaIndex = this.a("shoppableCta", "shoppableCta", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) columnInfo2;
            dst.allowDeferIndex = src.allowDeferIndex;
            dst.allowRejectIndex = src.allowRejectIndex;
            dst.allowAddToShoppingListIndex = src.allowAddToShoppingListIndex;
            dst.offerExplanationIndex = src.offerExplanationIndex;
            dst.discoveryOfferCopyIndex = src.discoveryOfferCopyIndex;
            dst.legalTextIndex = src.legalTextIndex;
            dst.productTextLongIndex = src.productTextLongIndex;
            dst.shoppableUrlIndex = src.shoppableUrlIndex;
            dst.shoppableCtaIndex = src.shoppableCtaIndex;
        }
    }

    @Override
    public void z5() {
        // A second call returns at once, so the context is copied only on the first call, which
        // comes right after newProxyInstance has prepared it.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // The context values are read in a fixed order into a fresh ProxyState; columnInfo is cast
        // to a_2 because the context holds the generic type.
        this.columnInfo = (a_2) realmObjectContext.c();
        this.proxyState = new ProxyState<OfferDetails>(this);
        this.proxyState.o(realmObjectContext.e());
        this.proxyState.p(realmObjectContext.f());
        this.proxyState.l(realmObjectContext.b());
        this.proxyState.n(realmObjectContext.d());
    }

    @Override
    public ProxyState<?> f3() {
        return this.proxyState;
    }

    @Override
    public boolean realmGet$allowDefer() {
        // Every getter makes the same proxyState.e().f() call before reading the row, and then
        // fetches the value by its column key.
        this.proxyState.e().f();
        return this.proxyState.f().x(this.columnInfo.allowDeferIndex);
    }

    @Override
    public void realmSet$allowDefer(boolean bl) {
        // Every setter splits on proxyState.h(). When it is true, c() false makes the call return
        // without writing, and c() true makes it write through the row's table using the row key
        // from K(). When it is false, it makes the same e().f() call as the getters and writes
        // through the row itself.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // The trailing true is passed in each table-level write in the h() branch of every
            // setter.
            row.b().x(this.columnInfo.allowDeferIndex, row.K(), bl, true);
            return;
        }
        this.proxyState.e().f();
        this.proxyState.f().u(this.columnInfo.allowDeferIndex, bl);
    }

    @Override
    public boolean realmGet$allowReject() {
        this.proxyState.e().f();
        return this.proxyState.f().x(this.columnInfo.allowRejectIndex);
    }

    @Override
    public void realmSet$allowReject(boolean bl) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.b().x(this.columnInfo.allowRejectIndex, row.K(), bl, true);
            return;
        }
        this.proxyState.e().f();
        this.proxyState.f().u(this.columnInfo.allowRejectIndex, bl);
    }

    @Override
    public boolean realmGet$allowAddToShoppingList() {
        this.proxyState.e().f();
        return this.proxyState.f().x(this.columnInfo.allowAddToShoppingListIndex);
    }

    @Override
    public void realmSet$allowAddToShoppingList(boolean bl) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.b().x(this.columnInfo.allowAddToShoppingListIndex, row.K(), bl, true);
            return;
        }
        this.proxyState.e().f();
        this.proxyState.f().u(this.columnInfo.allowAddToShoppingListIndex, bl);
    }

    @Override
    public ImageDao realmGet$offerExplanation() {
        this.proxyState.e().f();
        // An empty link comes back as null instead of a lookup with an invalid key.
        if (this.proxyState.f().F(this.columnInfo.offerExplanationIndex)) {
            return null;
        }
        // Builds an ImageDao for the key stored in the link column, passing false and an empty
        // list.
        return this.proxyState.e().H(ImageDao.class, this.proxyState.f().n(this.columnInfo.offerExplanationIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$offerExplanation(ImageDao imageDao) {
        // The cast to Realm is needed because N0 and f6_2.updateUnmanaged are called on Realm,
        // while e() returns the base type.
        Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            // When d() contains "offerExplanation", the call returns and the link is left
            // unchanged.
            if (this.proxyState.d().contains("offerExplanation")) {
                return;
            }
            // A non-null ImageDao that fails t7 is not stored directly. A new ImageDao is made by
            // N0 for this property, its values are filled from the given object, and the link then
            // points at the new one.
            if (imageDao != null && !RealmObject.t7(imageDao)) {
                ImageDao imageDao2 = realm.N0(ImageDao.class, this, "offerExplanation");
                f6_2.updateUnmanaged(realm, imageDao, imageDao2, new HashMap<>(), Collections.EMPTY_SET);
                imageDao = imageDao2;
            }
            Row row = this.proxyState.f();
            // Null clears the link with B instead of writing a key.
            if (imageDao == null) {
                row.B(this.columnInfo.offerExplanationIndex);
                return;
            }
            this.proxyState.b(imageDao);
            // The link column gets the row key of the ImageDao's own row, taken through its
            // proxyState.
            row.b().A(this.columnInfo.offerExplanationIndex, row.K(), ((RealmObjectProxy) imageDao).f3().f().K(), true);
            return;
        }
        this.proxyState.e().f();
        // Clearing the link needs no child object, so a null argument stops here.
        if (imageDao == null) {
            this.proxyState.f().B(this.columnInfo.offerExplanationIndex);
            return;
        }
        if (RealmObject.t7(imageDao)) {
            this.proxyState.b(imageDao);
        }
        // For a non-null value, a new ImageDao is made by N0 for this property and updateUnmanaged
        // fills it from the given one. When t7 is true, the given object is first passed to
        // proxyState.b.
        f6_2.updateUnmanaged(realm, imageDao, realm.N0(ImageDao.class, this, "offerExplanation"),
                new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    public String realmGet$discoveryOfferCopy() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.discoveryOfferCopyIndex);
    }

    @Override
    public void realmSet$discoveryOfferCopy(String string2) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // discoveryOfferCopy is nullable in the schema, so null is stored as a null cell with
            // C here, and with k in the other branch.
            if (string2 == null) {
                row.b().C(this.columnInfo.discoveryOfferCopyIndex, row.K(), true);
                return;
            }
            row.b().D(this.columnInfo.discoveryOfferCopyIndex, row.K(), string2, true);
            return;
        }
        this.proxyState.e().f();
        if (string2 == null) {
            this.proxyState.f().k(this.columnInfo.discoveryOfferCopyIndex);
            return;
        }
        this.proxyState.f().a(this.columnInfo.discoveryOfferCopyIndex, string2);
    }

    @Override
    public String realmGet$legalText() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.legalTextIndex);
    }

    @Override
    public void realmSet$legalText(String string2) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // legalText is declared non-nullable in the schema, so both branches throw on null
            // before anything is written.
            if (string2 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'legalText' to null.");
            }
            row.b().D(this.columnInfo.legalTextIndex, row.K(), string2, true);
            return;
        }
        this.proxyState.e().f();
        if (string2 == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'legalText' to null.");
        }
        this.proxyState.f().a(this.columnInfo.legalTextIndex, string2);
    }

    @Override
    public String realmGet$productTextLong() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.productTextLongIndex);
    }

    @Override
    public void realmSet$productTextLong(String string2) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // productTextLong is non-nullable like legalText, so null is rejected in both
            // branches.
            if (string2 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productTextLong' to null.");
            }
            row.b().D(this.columnInfo.productTextLongIndex, row.K(), string2, true);
            return;
        }
        this.proxyState.e().f();
        if (string2 == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productTextLong' to null.");
        }
        this.proxyState.f().a(this.columnInfo.productTextLongIndex, string2);
    }

    @Override
    public String realmGet$shoppableUrl() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.shoppableUrlIndex);
    }

    @Override
    public void realmSet$shoppableUrl(String string2) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // shoppableUrl is nullable, so null clears the cell instead of throwing.
            if (string2 == null) {
                row.b().C(this.columnInfo.shoppableUrlIndex, row.K(), true);
                return;
            }
            row.b().D(this.columnInfo.shoppableUrlIndex, row.K(), string2, true);
            return;
        }
        this.proxyState.e().f();
        if (string2 == null) {
            this.proxyState.f().k(this.columnInfo.shoppableUrlIndex);
            return;
        }
        this.proxyState.f().a(this.columnInfo.shoppableUrlIndex, string2);
    }

    @Override
    public String realmGet$shoppableCta() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.shoppableCtaIndex);
    }

    @Override
    public void realmSet$shoppableCta(String string2) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // shoppableCta is nullable, so null clears the cell in both branches.
            if (string2 == null) {
                row.b().C(this.columnInfo.shoppableCtaIndex, row.K(), true);
                return;
            }
            row.b().D(this.columnInfo.shoppableCtaIndex, row.K(), string2, true);
            return;
        }
        this.proxyState.e().f();
        if (string2 == null) {
            this.proxyState.f().k(this.columnInfo.shoppableCtaIndex);
            return;
        }
        this.proxyState.f().a(this.columnInfo.shoppableCtaIndex, string2);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 is the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferDetailDao", true, 9, 0);
        // The last flag is true for the three booleans and for legalText and productTextLong,
        // which are the fields whose setters refuse null, and false for the three nullable
        // strings.
        builder.b("", "allowDefer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "allowReject", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "allowAddToShoppingList", RealmFieldType.BOOLEAN, false, false, true);
        // The link is declared with the stored class name "OfferExplanationDao", while the Java
        // accessors use ImageDao; toString prints that same stored name.
        builder.a("", "offerExplanation", RealmFieldType.OBJECT, "OfferExplanationDao");
        builder.b("", "discoveryOfferCopy", RealmFieldType.STRING, false, false, false);
        builder.b("", "legalText", RealmFieldType.STRING, false, false, true);
        builder.b("", "productTextLong", RealmFieldType.STRING, false, false, true);
        builder.b("", "shoppableUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "shoppableCta", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column keys from the given schema and shares nothing with earlier
     * instances.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    static x5_2 newProxyInstance(BaseRealm realm, Row row) {
        // The object context is filled before construction so that z5() can pick it up.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        realmObjectContext.g(realm, row, realm.W().e(OfferDetails.class), false, Collections.emptyList());
        x5_2 proxy = new x5_2();
        // a() runs once the constructor has returned, so the shared context is used only for this
        // one construction.
        realmObjectContext.a();
        return proxy;
    }

    /**
     * Builds a new stored row from the values of a plain OfferDetails. The map is an identity
     * cache from source objects to their new proxies, so a source met twice during one copy gives
     * the same proxy. The bl argument is not read.
     */
    public static OfferDetails copy(Realm realm, a_2 columnInfo, OfferDetails offerDetails, boolean bl, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(offerDetails);
        if (realmObjectProxy != null) {
            // A cache hit returns the earlier proxy and creates no second row.
            return (OfferDetails) realmObjectProxy;
        }
        Table table = realm.X0(OfferDetails.class);
        // The eight scalar columns are staged in the builder and written together when c1 creates
        // the row; the link is set afterwards because it needs the new row.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.R0(columnInfo.allowDeferIndex, offerDetails.realmGet$allowDefer());
        osObjectBuilder.R0(columnInfo.allowRejectIndex, offerDetails.realmGet$allowReject());
        osObjectBuilder.R0(columnInfo.allowAddToShoppingListIndex, offerDetails.realmGet$allowAddToShoppingList());
        osObjectBuilder.a1(columnInfo.discoveryOfferCopyIndex, offerDetails.realmGet$discoveryOfferCopy());
        osObjectBuilder.a1(columnInfo.legalTextIndex, offerDetails.realmGet$legalText());
        osObjectBuilder.a1(columnInfo.productTextLongIndex, offerDetails.realmGet$productTextLong());
        osObjectBuilder.a1(columnInfo.shoppableUrlIndex, offerDetails.realmGet$shoppableUrl());
        osObjectBuilder.a1(columnInfo.shoppableCtaIndex, offerDetails.realmGet$shoppableCta());
        x5_2 proxy = x5_2.newProxyInstance(realm, osObjectBuilder.c1());
        // The proxy is registered before the child is copied, so the same source reached again
        // through the child resolves to this proxy.
        map.put(offerDetails, proxy);
        ImageDao imageDao = offerDetails.realmGet$offerExplanation();
        if (imageDao == null) {
            proxy.realmSet$offerExplanation(null);
        } else {
            // The child may be reached through only one parent. If the map already holds it, it
            // has been copied under another parent, so the copy stops with an exception.
            if ((ImageDao) map.get(imageDao) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferExplanation.toString()");
            }
            // Asking the link column of the new row with c(...) gives the key of the child row,
            // which is then wrapped by f6_2.newProxyInstance and filled from the source ImageDao.
            long objectKey = proxy.f3().f().c(columnInfo.offerExplanationIndex, RealmFieldType.OBJECT);
            f6_2 offerExplanationProxy = f6_2.newProxyInstance(realm, realm.X0(ImageDao.class).r(objectKey));
            map.put(imageDao, offerExplanationProxy);
            f6_2.updateUnmanaged(realm, imageDao, offerExplanationProxy, map, set);
        }
        return proxy;
    }

    /**
     * Returns a proxy that is already managed in a Realm at the same path as it is, and otherwise
     * copies it. Before that, a managed object that belongs to a Realm on another thread is
     * rejected.
     */
    public static OfferDetails copyOrUpdate(Realm realm, a_2 columnInfo, OfferDetails offerDetails, boolean bl, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (offerDetails instanceof RealmObjectProxy && !RealmObject.q7(offerDetails)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) offerDetails;
            if (realmObjectProxy.f3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.f3().e();
                // Realms are compared on their e field, and a mismatch is treated as an object
                // coming from another thread.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored where it is wanted, so no copy is
                // made; a different path falls through to a new copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return offerDetails;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = map.get(offerDetails);
        if (cachedRealmObject != null) {
            return (OfferDetails) cachedRealmObject;
        }
        // A cached proxy is returned first, so only objects not yet seen in this operation reach
        // copy.
        return x5_2.copy(realm, columnInfo, offerDetails, bl, map, set);
    }

    /**
     * offerDetails is the managed proxy that is written to and returned, while offerDetails2 only
     * supplies the values. Scalars are staged in the builder and applied together by d1, but the
     * link child is filled right away.
     */
    static OfferDetails update(Realm realm, a_2 columnInfo, OfferDetails offerDetails, OfferDetails offerDetails2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.X0(OfferDetails.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.R0(columnInfo.allowDeferIndex, offerDetails2.realmGet$allowDefer());
        osObjectBuilder.R0(columnInfo.allowRejectIndex, offerDetails2.realmGet$allowReject());
        osObjectBuilder.R0(columnInfo.allowAddToShoppingListIndex, offerDetails2.realmGet$allowAddToShoppingList());
        ImageDao imageDao = offerDetails2.realmGet$offerExplanation();
        if (imageDao == null) {
            // A null source link is staged as an empty link with X0, so applying the builder
            // clears it.
            osObjectBuilder.X0(columnInfo.offerExplanationIndex);
        } else {
            if ((ImageDao) map.get(imageDao) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferExplanation.toString()");
            }
            // The child row key comes from the link column of the existing target row, so the
            // child is rewritten in place and not created again.
            long objectKey = ((RealmObjectProxy) offerDetails).f3().f().c(columnInfo.offerExplanationIndex, RealmFieldType.OBJECT);
            f6_2 offerExplanationProxy = f6_2.newProxyInstance(realm, realm.X0(ImageDao.class).r(objectKey));
            map.put(imageDao, offerExplanationProxy);
            f6_2.updateUnmanaged(realm, imageDao, offerExplanationProxy, map, set);
        }
        osObjectBuilder.a1(columnInfo.discoveryOfferCopyIndex, offerDetails2.realmGet$discoveryOfferCopy());
        osObjectBuilder.a1(columnInfo.legalTextIndex, offerDetails2.realmGet$legalText());
        osObjectBuilder.a1(columnInfo.productTextLongIndex, offerDetails2.realmGet$productTextLong());
        osObjectBuilder.a1(columnInfo.shoppableUrlIndex, offerDetails2.realmGet$shoppableUrl());
        osObjectBuilder.a1(columnInfo.shoppableCtaIndex, offerDetails2.realmGet$shoppableCta());
        // d1 applies the staged values to the row of the given proxy, and the method returns that
        // same object.
        osObjectBuilder.d1((RealmObjectProxy) offerDetails);
        return offerDetails;
    }

    public static void updateUnmanaged(Realm realm, OfferDetails offerDetails, OfferDetails offerDetails2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The two arguments are passed to update in swapped order, so here the first OfferDetails
        // is the managed target and the second supplies the values.
        x5_2.update(realm, (a_2) realm.W().e(OfferDetails.class), offerDetails2, offerDetails, map, set);
    }

    /**
     * Writes a plain OfferDetails as a child row under the parent given by table, l and l2, and
     * returns the new key. The nested call for offerExplanation passes a column key and then the
     * owning row key, so l is the link column in table and l2 the parent row key. The map records
     * source objects against the row keys already written.
     */
    public static long insert(Realm realm, Table table, long l, long l2, OfferDetails offerDetails, Map<RealmModel, Long> map) {
        if (offerDetails instanceof RealmObjectProxy && !RealmObject.q7(offerDetails)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) offerDetails;
            // An object already stored at this Realm's path gives back its existing key, and no
            // row is written.
            if (realmObjectProxy.f3().e() != null && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.f3().f().K();
            }
        }
        Table table2 = realm.X0(OfferDetails.class);
        long nativePtr = table2.getNativePtr();
        a_2 offerDetailDao = (a_2) realm.W().e(OfferDetails.class);
        // The child row is created under the parent before any value is set, so every later native
        // write has a valid objectKey.
        long objectKey = OsObject.createEmbeddedObject(table, l2, l);
        // The key is recorded before the link child is inserted, so the child's own duplicate
        // check sees this object as done.
        map.put(offerDetails, objectKey);
        Table.nativeSetBoolean(nativePtr, offerDetailDao.allowDeferIndex, objectKey, offerDetails.realmGet$allowDefer(), false);
        Table.nativeSetBoolean(nativePtr, offerDetailDao.allowRejectIndex, objectKey, offerDetails.realmGet$allowReject(), false);
        Table.nativeSetBoolean(nativePtr, offerDetailDao.allowAddToShoppingListIndex, objectKey, offerDetails.realmGet$allowAddToShoppingList(), false);
        ImageDao imageDao = offerDetails.realmGet$offerExplanation();
        if (imageDao != null) {
            Long l3 = map.get(imageDao);
            // A key already in the map means this ImageDao was inserted under another parent,
            // which is refused, and the message shows that key.
            if (l3 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + l3.toString());
            }
            // The child is inserted with this row's table, link column and key as its parent, the
            // same layout by which this method gets its own table, l and l2.
            f6_2.insert(realm, table2, offerDetailDao.offerExplanationIndex, objectKey, imageDao, map);
        } else {
            // With no child, the link is cleared explicitly and not left as it is.
            Table.nativeNullifyLink(nativePtr, offerDetailDao.offerExplanationIndex, objectKey);
        }
        String discoveryOfferCopy = offerDetails.realmGet$discoveryOfferCopy();
        // Each string is written as a value or as an explicit null, so every column of the new row
        // is set.
        if (discoveryOfferCopy != null) {
            Table.nativeSetString(nativePtr, offerDetailDao.discoveryOfferCopyIndex, objectKey, discoveryOfferCopy, false);
        } else {
            Table.nativeSetNull(nativePtr, offerDetailDao.discoveryOfferCopyIndex, objectKey, false);
        }
        String legalText = offerDetails.realmGet$legalText();
        if (legalText != null) {
            Table.nativeSetString(nativePtr, offerDetailDao.legalTextIndex, objectKey, legalText, false);
        } else {
            Table.nativeSetNull(nativePtr, offerDetailDao.legalTextIndex, objectKey, false);
        }
        String productTextLong = offerDetails.realmGet$productTextLong();
        if (productTextLong != null) {
            Table.nativeSetString(nativePtr, offerDetailDao.productTextLongIndex, objectKey, productTextLong, false);
        } else {
            Table.nativeSetNull(nativePtr, offerDetailDao.productTextLongIndex, objectKey, false);
        }
        String shoppableUrl = offerDetails.realmGet$shoppableUrl();
        if (shoppableUrl != null) {
            Table.nativeSetString(nativePtr, offerDetailDao.shoppableUrlIndex, objectKey, shoppableUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, offerDetailDao.shoppableUrlIndex, objectKey, false);
        }
        String shoppableCta = offerDetails.realmGet$shoppableCta();
        if (shoppableCta != null) {
            Table.nativeSetString(nativePtr, offerDetailDao.shoppableCtaIndex, objectKey, shoppableCta, false);
        } else {
            Table.nativeSetNull(nativePtr, offerDetailDao.shoppableCtaIndex, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public String toString() {
        // When u7 is false, the placeholder text is returned before any getter runs, so nothing is
        // read from the row.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferDetailDao = proxy[");
        stringBuilder.append("{allowDefer:");
        stringBuilder.append(this.realmGet$allowDefer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowReject:");
        stringBuilder.append(this.realmGet$allowReject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowAddToShoppingList:");
        stringBuilder.append(this.realmGet$allowAddToShoppingList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerExplanation:");
        // The linked object is shown only by its stored class name or "null", not by its contents.
        String string2 = this.realmGet$offerExplanation() != null ? "OfferExplanationDao" : "null";
        stringBuilder.append(string2);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discoveryOfferCopy:");
        stringBuilder.append(this.realmGet$discoveryOfferCopy() != null ? this.realmGet$discoveryOfferCopy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalText:");
        stringBuilder.append(this.realmGet$legalText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTextLong:");
        stringBuilder.append(this.realmGet$productTextLong());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoppableUrl:");
        stringBuilder.append(this.realmGet$shoppableUrl() != null ? this.realmGet$shoppableUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoppableCta:");
        String string3 = this.realmGet$shoppableCta() != null ? this.realmGet$shoppableCta() : "null";
        stringBuilder.append(string3);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the database path, the table name from o() and the row key, in
        // that order, so two proxies for the same row get the same value.
        String string2 = this.proxyState.e().getPath();
        String string3 = this.proxyState.f().b().o();
        long l = this.proxyState.f().K();
        int n2 = string2 != null ? string2.hashCode() : 0;
        int n3 = string3 != null ? string3.hashCode() : 0;
        // Starting from 527, which is 17·31, each part is folded in with a factor of 31, and the
        // row key's high and low 32 bits are XORed together. For example, a null path and null
        // table name give 0 and 0, and key 5 gives 527·31·31 + 5 = 506447 + 5 = 506452. A key of
        // 0x100000002 folds to 0x100000003, and the int cast keeps 3.
        return (((527 + n2) * 31 + n3) * 31 + (int)(l >>> 32 ^ l));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        x5_2 other = (x5_2) object;
        BaseRealm baseRealm = this.proxyState.e();
        BaseRealm baseRealm2 = other.proxyState.e();
        String string2 = baseRealm.getPath();
        String string3 = baseRealm2.getPath();
        if (string2 != null ? !string2.equals(string3) : string3 != null) {
            return false;
        }
        if (baseRealm.z0() != baseRealm2.z0()) {
            return false;
        }
        // Copies of the same row taken at different version IDs are unequal, even though they
        // share path, table and key.
        if (!baseRealm.h.getVersionID().equals(baseRealm2.h.getVersionID())) {
            return false;
        }
        string2 = this.proxyState.f().b().o();
        string3 = other.proxyState.f().b().o();
        if (string2 != null ? !string2.equals(string3) : string3 != null) {
            return false;
        }
        // The row key is compared last, as plain long equality, once path, table and version
        // already match.
        if (this.proxyState.f().K() != other.proxyState.f().K()) {
            return false;
        }
        return true;
    }
}
