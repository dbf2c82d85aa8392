/*
 * Proxy for ValreZoPageRealm objects that maps the id, title, bodyText, logos and bannerImage
 * fields to columns of the ValreZoPageDao table, whose column keys are resolved once into
 * ValreZoPageRealmProxyColumnInfo. Each getter and setter reads or writes through a ProxyState and
 * the Row it holds, and each setter has two paths chosen by proxyState.h(). The static
 * copyOrUpdate, copy, update, updateEmbeddedObject and insert methods carry a source object's
 * values into new rows of a Realm, sharing an identity cache, so a nested AssetImageRealm met a
 * second time throws instead of getting a second parent. toString, hashCode and equals identify an
 * object by realm path, table name and row key.
 */
package io.realm;

import app.contentful.AssetImageRealm;
import app.contentful.ValreZoPageRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Extends ValreZoPageRealm and overrides each accessor to go to the row instead of to fields;
 * proxyState and columnInfo stay null until z5 runs, and z5 returns at once when proxyState is
 * already set, so repeated calls keep the state from the first call.
 */
@SuppressWarnings("all")
public class v3_2 extends ValreZoPageRealm
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the five fields of ValreZoPageDao. The count passed to super
     * and the copy in b must both change whenever a field is added.
     */
    static final class ValreZoPageRealmProxyColumnInfo extends ColumnInfo {
        /**
         * Column keys set in the constructor from the ValreZoPageDao object schema; every accessor
         * and static method passes one of these as the column argument to its Row, OsList or Table
         * call.
         */
        long idIndex;
        long titleIndex;
        long bodyTextIndex;
        long logosIndex;
        long bannerImageIndex;

        /**
         * super(5) matches the five keys resolved below; each key comes from a() with the same
         * field name given twice, together with the ValreZoPageDao schema looked up through b().
         */
        ValreZoPageRealmProxyColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ValreZoPageDao");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.bodyTextIndex = this.a("bodyText", "bodyText", objectSchemaInfo);
            this.logosIndex = this.a("logos", "logos", objectSchemaInfo);
            this.bannerImageIndex = this.a("bannerImage", "bannerImage", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass fails
         * with ClassCastException before any key is copied.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ValreZoPageRealmProxyColumnInfo srcInfo = (ValreZoPageRealmProxyColumnInfo) src;
            final ValreZoPageRealmProxyColumnInfo dstInfo = (ValreZoPageRealmProxyColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.bodyTextIndex = srcInfo.bodyTextIndex;
            dstInfo.logosIndex = srcInfo.logosIndex;
            dstInfo.bannerImageIndex = srcInfo.bannerImageIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
     * by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by z5 from the thread's RealmObjectContext; every accessor reads its column key from
     * here, so no accessor can be used before z5 has run.
     */
    private ValreZoPageRealmProxyColumnInfo columnInfo;
    private ProxyState<ValreZoPageRealm> proxyState;
    /**
     * Cache for getLogos: the first call wraps the column's OsList in a RealmList, and later calls
     * return that same instance, so the wrapper is built at most once per proxy.
     */
    private RealmList<AssetImageRealm> logos;

    v3_2() {
        proxyState.m();
    }

    /**
     * Copies the column info and four more values from the BaseRealm.n thread-local context into a
     * new ProxyState, so it has to run while that context holds the values for this object;
     * newProxyInstance sets them with g() just before constructing a proxy.
     */
    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (ValreZoPageRealmProxyColumnInfo) context.c();
        this.proxyState = new ProxyState<ValreZoPageRealm>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String getId() {
        // Every getter makes this call on the proxy's realm before it reads; the String cast
        // matches the STRING type declared for id in createExpectedObjectSchemaInfo.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * When h() is true, the write happens only if c() is also true and goes to the Table's D()
     * call with this row's key and a trailing true; when h() is true but c() is false, the call
     * does nothing, not even the null check. Otherwise the realm call comes first, and then the
     * value is written on the Row with a().
     */
    @Override
    public void setId(String value) {
        if (proxyState.h()) {
            if (proxyState.c()) {
                final Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                row.b().D(columnInfo.idIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().a(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.titleIndex);
    }

    /**
     * Same two-path shape as setId, for the title column, including the silent return when h() is
     * true and c() is false.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.h()) {
            if (proxyState.c()) {
                final Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                }
                row.b().D(columnInfo.titleIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.f().a(columnInfo.titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getBodyText() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.bodyTextIndex);
    }

    /**
     * Same two-path shape as setId, for the bodyText column.
     */
    @Override
    public void setBodyText(String value) {
        if (proxyState.h()) {
            if (proxyState.c()) {
                final Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bodyText' to null.");
                }
                row.b().D(columnInfo.bodyTextIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bodyText' to null.");
            }
            proxyState.f().a(columnInfo.bodyTextIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<AssetImageRealm> getLogos() {
        proxyState.e().f();
        // use the cached value if available
        if (logos != null) {
            return logos;
        } else {
            // Reached only on the first call; the new RealmList wraps the OsList of the logos
            // column together with this proxy's realm.
            OsList osList = proxyState.f().z(columnInfo.logosIndex);
            logos = new RealmList<AssetImageRealm>(AssetImageRealm.class, osList, proxyState.e());
            return logos;
        }
    }

    /**
     * When h() is true, the call returns without effect if c() is false or if the set from d()
     * contains "logos". If value is non-null and s() is false, it is rebuilt into a new RealmList:
     * null items and items for which RealmObject.t7 is true are kept as they are, and every other
     * item is replaced by realm.L0(item); the caller's list object is never written to.
     */
    @Override
    public void setLogos(RealmList<AssetImageRealm> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("logos")) {
                return;
            }
            if (value != null && !value.s()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<AssetImageRealm> original = value;
                value = new RealmList<AssetImageRealm>();
                for (AssetImageRealm item : original) {
                    if (item == null || RealmObject.t7(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().z(columnInfo.logosIndex);
        // Equal sizes overwrite slot by slot with U(i, key) and keep the length, e.g. old size 3
        // and new size 3 rewrite indices 0, 1 and 2; any other size, or a null value, clears the
        // list first and appends instead.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetImageRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // Each item must be a RealmObjectProxy, because its row key is read through f3();
                // a plain model object fails the cast.
                osList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            }
        } else {
            // Otherwise, the easiest is to clear the list and re-populate using the Proxy object references
            osList.J();
            // Returning only after the clear means setLogos(null) leaves the list empty rather
            // than unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetImageRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).f3().f().K());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public AssetImageRealm getBannerImage() {
        proxyState.e().f();
        // F() on the link column decides the null case; otherwise the key from n() is turned into
        // an AssetImageRealm through H() with an empty String list.
        if (proxyState.f().F(columnInfo.bannerImageIndex)) {
            return null;
        }
        return proxyState.e().H(AssetImageRealm.class, proxyState.f().n(columnInfo.bannerImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the h() path the write is skipped if c() is false or if d() contains "bannerImage". A
     * non-null value for which t7 is false is not linked directly: a new AssetImageRealm is made
     * through N0 on this object's bannerImage field, filled from value by
     * t2_2.updateEmbeddedObject, and linked instead. On the other path null clears the link with
     * B(), and a non-null value is always copied through updateEmbeddedObject into a fresh N0
     * object; b() is called on it first only when t7 is true.
     */
    @Override
    public void setBannerImage(AssetImageRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (proxyState.c()) {
                if (!proxyState.d().contains("bannerImage")) {
                    if (value != null && !RealmObject.t7(value)) {
                        AssetImageRealm proxyObject = realm.N0(AssetImageRealm.class, this,
                            "bannerImage");
                        t2_2.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                        value = proxyObject;
                    }
                    final Row row = proxyState.f();
                    if (value == null) {
                        row.B(columnInfo.bannerImageIndex);
                    } else {
                        proxyState.b((RealmModel) value);
                        // The link stores the key K() of the value's own Row, so by this point
                        // value must be a RealmObjectProxy.
                        row.b().A(columnInfo.bannerImageIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
                    }
                }
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.bannerImageIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            t2_2.updateEmbeddedObject(realm, value, (AssetImageRealm) realm.N0(AssetImageRealm.class, this, "bannerImage"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Resolves the five column keys against the given schema through the ColumnInfo constructor
     * above.
     */
    public static ValreZoPageRealmProxyColumnInfo createColumnInfo(
        OsSchemaInfo schemaInfo) {
        return new ValreZoPageRealmProxyColumnInfo(schemaInfo);
    }

    /**
     * Declares ValreZoPageDao with 5 as the Builder's field count: three STRING fields with the
     * same three flags, then a LIST and an OBJECT that both target ContentfulImageDao. The fields
     * and the count must stay in step with ValreZoPageRealmProxyColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ValreZoPageDao", true, 5, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "bodyText", RealmFieldType.STRING, false, false, true);
        builder.a("", "logos", RealmFieldType.LIST, "ContentfulImageDao");
        builder.a("", "bannerImage", RealmFieldType.OBJECT, "ContentfulImageDao");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Loads the thread-local context with realm, row and the ValreZoPageRealm column info from
     * realm.W() through g() before constructing the proxy, and calls a() on it only once the proxy
     * exists; z5 takes its column info from that same context.
     */
    static v3_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(ValreZoPageRealm.class), false, Collections.<String>emptyList());
        v3_2 proxy = new v3_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns object itself when it is a proxy whose realm has the same path as the target, and
     * throws when that realm's e differs from the target's. Otherwise a source already in cache
     * yields its earlier copy, so one source reached twice in a single call is copied only once;
     * only sources not yet in cache go on to copy.
     */
    public static ValreZoPageRealm copyOrUpdate(Realm realm, ValreZoPageRealmProxyColumnInfo columnInfo, ValreZoPageRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
            && ((RealmObjectProxy) object).f3().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        ValreZoPageRealm realmObject = (ValreZoPageRealm) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new ValreZoPageDao row from newObject's values: the three strings go into an
     * OsObjectBuilder, c1() yields the Row that newProxyInstance wraps, and logos and bannerImage
     * are then created as child rows under that new row. A copy already in cache for the same
     * source is returned early.
     */
    public static ValreZoPageRealm copy(Realm realm, ValreZoPageRealmProxyColumnInfo columnInfo, ValreZoPageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ValreZoPageRealm) realmObjectProxy;
        }

        final Table table = realm.X0(ValreZoPageRealm.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.titleIndex, newObject.getTitle());
        builder.a1(columnInfo.bodyTextIndex, newObject.getBodyText());

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to handle circular references correctly)
        v3_2 realmObjectCopy = newProxyInstance(realm, builder.c1());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AssetImageRealm> logosVar = newObject.getLogos();
        if (logosVar != null) {
            RealmList<AssetImageRealm> logosRealmList = realmObjectCopy.getLogos();
            // The new list is cleared and then grown by one element per source item: n() on its
            // OsList gives a row key, which becomes a fresh AssetImageRealm proxy filled from the
            // source item; e.g. a source list of 3 images gives 3 calls to n() and 3 child rows.
            logosRealmList.clear();
            for (int i = 0; i < logosVar.size(); i++) {
                AssetImageRealm logosItem = logosVar.get(i);
                AssetImageRealm cacheitem = (AssetImageRealm) cache.get((logosItem));
                // A source item already in cache was copied under another parent earlier in this
                // call, and a child may have only one parent, so the copy stops with an exception.
                if (cacheitem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelogos.toString()");
                }
                long logosItemRowIndex  = logosRealmList.o().n();
                AssetImageRealm logos = t2_2.newProxyInstance(realm, realm.X0(AssetImageRealm.class).r(logosItemRowIndex));
                cache.put(logosItem, (RealmObjectProxy) logos);
                // Each logo's own children are copied with a fresh empty cache and an empty flag
                // set, unlike bannerImage below, which passes on the shared cache and flags.
                t2_2.updateEmbeddedObject(realm, logosItem, logos, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }

        AssetImageRealm bannerImageObj = newObject.getBannerImage();
        if (bannerImageObj == null) {
            // A null banner goes through the copy's own setBannerImage rather than through the
            // builder.
            realmObjectCopy.setBannerImage(null);
        } else {
            AssetImageRealm cachebannerImage = (AssetImageRealm) cache.get((bannerImageObj));
            if (cachebannerImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebannerImage.toString()");
            }
            // c() on the new row's bannerImage column with type OBJECT gives the row key of the
            // child that is wrapped and filled next.
            long bannerImageRowIndex = ((RealmObjectProxy)realmObjectCopy).f3().f().c(columnInfo.bannerImageIndex, RealmFieldType.OBJECT);
            AssetImageRealm bannerImage = t2_2.newProxyInstance(realm, realm.X0(AssetImageRealm.class).r(bannerImageRowIndex));
            cache.put(bannerImageObj, (RealmObjectProxy) bannerImage);
            t2_2.updateEmbeddedObject(realm, bannerImageObj,
                bannerImage, cache, flags);
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a child row of parentObjectKey under parentColumnKey and returns the new
     * row key; a proxy whose realm has the target's path returns its existing key without writing
     * anything. cache maps each inserted source to its row key, so a child found there already
     * throws.
     */
    public static long insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, ValreZoPageRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
            && ((RealmObjectProxy) object).f3().e() != null
            && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).f3().f().K();
        }
        Table table = realm.X0(ValreZoPageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ValreZoPageRealmProxyColumnInfo columnInfo = (ValreZoPageRealmProxyColumnInfo) realm.W().e(ValreZoPageRealm.class);
        long rowIndex = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        // The key is cached before the children are inserted, so the lookups for the children
        // below already see this object.
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        // A null string is written with nativeSetNull rather than skipped, so each of the three
        // string columns is set on the new row.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$bodyText = object.getBodyText();
        if (realmGet$bodyText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyTextIndex, rowIndex, realmGet$bodyText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyTextIndex, rowIndex, false);
        }

        // The OsList is opened on the new row and cleared with J() before anything is appended; a
        // null logos list leaves it empty.
        OsList logosOsList = new OsList(table.r(rowIndex), columnInfo.logosIndex);
        RealmList<AssetImageRealm> logosList = object.getLogos();
        logosOsList.J();
        if (logosList != null) {
            for (AssetImageRealm logosItem : logosList) {
                Long cacheItemIndexlogos = cache.get((logosItem));
                if (cacheItemIndexlogos != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexlogos.toString());
                }

                // Each logo is inserted by t2_2.insert under this row's logos column, sharing the
                // same cache, so a logo repeated in the list throws on its second appearance.
                t2_2.insert(realm, table, columnInfo.logosIndex,
                    rowIndex, logosItem, cache);
            }
        }

        AssetImageRealm bannerImageObj = object.getBannerImage();
        if (bannerImageObj != null) {
        Long cacheItemIndexbannerImage = cache.get((bannerImageObj));
        if (cacheItemIndexbannerImage != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbannerImage.toString());
        }
        t2_2.insert(realm, table, columnInfo.bannerImageIndex,
            rowIndex, bannerImageObj, cache);
        } else {
            // Without a banner, the link column is nullified explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerImageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Rewrites realmObject from newObject and returns realmObject itself. The strings, and where
     * needed an empty logos list or a cleared banner, are queued on an OsObjectBuilder and applied
     * all at once by d1() at the end, while logo and banner children are created as rows right
     * away.
     */
    static ValreZoPageRealm  update(Realm realm, ValreZoPageRealmProxyColumnInfo columnInfo, ValreZoPageRealm realmObject, ValreZoPageRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.X0(ValreZoPageRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.titleIndex, newObject.getTitle());
        builder.a1(columnInfo.bodyTextIndex, newObject.getBodyText());

        RealmList<AssetImageRealm> logosVar = newObject.getLogos();
        if (logosVar != null) {
            RealmList<AssetImageRealm> logosManagedCopy = new RealmList<AssetImageRealm>();
            OsList logosUnmanagedOsList = realmObject.getLogos().o();
            // q() is called on the existing list's OsList before the loop; each source item then
            // takes a row key from n() on that same list, so the list ends with one child per
            // source item.
            logosUnmanagedOsList.q();
            for (int i = 0; i < logosVar.size(); i++) {
                AssetImageRealm logosItem = logosVar.get(i);
                AssetImageRealm cacheitem = (AssetImageRealm) cache.get((logosItem));
                if (cacheitem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelogos.toString()");
                }
                long logosItemRowIndex  = logosUnmanagedOsList.n();
                AssetImageRealm logos = t2_2.newProxyInstance(realm, realm.X0(AssetImageRealm.class).r(logosItemRowIndex));
                cache.put(logosItem, (RealmObjectProxy) logos);
                logosManagedCopy.add(logos);
                t2_2.updateEmbeddedObject(realm, logosItem, logos, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list queues an empty RealmList for the logos column.
            builder.Z0(columnInfo.logosIndex, new RealmList<AssetImageRealm>());
        }

        AssetImageRealm bannerImageObj = newObject.getBannerImage();
        if (bannerImageObj == null) {
            // A null banner queues X0 on the banner column instead of creating a child.
            builder.X0(columnInfo.bannerImageIndex);
        } else {
            AssetImageRealm cachebannerImage = (AssetImageRealm) cache.get((bannerImageObj));
            if (cachebannerImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebannerImage.toString()");
            }
            // The child row comes from c() on realmObject's own row, where copy uses the row it
            // just made.
            long bannerImageRowIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.bannerImageIndex, RealmFieldType.OBJECT);
            AssetImageRealm bannerImage = t2_2.newProxyInstance(realm, realm.X0(AssetImageRealm.class).r(bannerImageRowIndex));
            cache.put(bannerImageObj, (RealmObjectProxy) bannerImage);
            t2_2.updateEmbeddedObject(realm, bannerImageObj,
                bannerImage, cache, flags);
        }

        // d1 applies the queued values to realmObject's row; the child rows made above already
        // exist at this point.
        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up the ValreZoPageRealm column info from the realm's schema and forwards to update
     * with the two objects swapped: object is the target and unmanagedObject the source.
     */
    public static void updateEmbeddedObject(Realm realm, ValreZoPageRealm unmanagedObject, ValreZoPageRealm object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ValreZoPageRealmProxyColumnInfo columnInfo = (ValreZoPageRealmProxyColumnInfo) realm.W().e(ValreZoPageRealm.class);
        update(realm, columnInfo, object, unmanagedObject, cache, flags);
    }

    /**
     * Returns proxyState; copy, insert and the logos and banner setters call f3() on other proxies
     * to reach their Row.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.u7 is false; otherwise it prints the three
     * strings, the logos count and only whether a banner exists, e.g. two logos and no banner end
     * in {logos:RealmList<ContentfulImageDao>[2]},{bannerImage:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ValreZoPageDao = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bodyText");
        stringBuilder.append(":");
        stringBuilder.append(getBodyText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logos");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ContentfulImageDao>[").append(getLogos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bannerImage");
        stringBuilder.append(":");
        stringBuilder.append(getBannerImage() != null ? "ContentfulImageDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key in 31-multiplier form, with 0 standing in for a
     * null string, so proxies on the same row of the same realm hash alike; the row key is folded
     * to an int by XOR of its high and low halves, e.g. key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the same proxy class, equal realm paths, matching z0() results, equal version IDs,
     * equal table names and equal row keys; two proxies on one row read at different versions are
     * not equal, though hashCode gives them the same value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v3_2 aValreZoPageRealm = (v3_2)o;

        final BaseRealm realm = this.proxyState.e();
        final BaseRealm otherRealm = aValreZoPageRealm.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aValreZoPageRealm.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aValreZoPageRealm.proxyState.f().K()) return false;

        return true;
    }
}
