/*
 * Backs OffersContainerDao with a Realm table row that holds a string id, a list of Offer rows and
 * one CacheProperties link, so the overridden getters and setters go to that row rather than to
 * fields. z5 binds a proxy once by building its ProxyState from the thread-local
 * RealmObjectContext, and newProxyInstance and copyOrUpdate call into that context just before and
 * after constructing a proxy. copyOrUpdate chooses between returning an object already held by the
 * same realm file, updating the row whose id matches, or copying into a new row. copy, update and
 * both insert methods write each Offer and the CacheProperties as child rows and record every
 * source object in a shared cache map, so a child object met twice raises
 * IllegalArgumentException.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersContainerDao;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OffersContainerDaoRealmProxy extends OffersContainerDao
        implements RealmObjectProxy {

    /**
     * Each long is the value returned for one field name of the schema fetched under
     * "OffersContainerDao"; every accessor and copy method passes these longs to the row instead
     * of fixed positions.
     */
    static final class OffersContainerDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long offersIndex;
        long cachePropertiesIndex;

        OffersContainerDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 equals the number of index fields this class fills, so adding a persisted
            // field needs both a new field here and a larger count.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OffersContainerDao");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.offersIndex = this.a("offers", "offers", objectSchemaInfo);
            this.cachePropertiesIndex = this.a("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final OffersContainerDaoColumnInfo srcInfo = (OffersContainerDaoColumnInfo) src;
            final OffersContainerDaoColumnInfo dstInfo = (OffersContainerDaoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.offersIndex = srcInfo.offersIndex;
            dstInfo.cachePropertiesIndex = srcInfo.cachePropertiesIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until z5 runs; it is cast from the context, so the context must hold an
     * OffersContainerDaoColumnInfo.
     */
    private OffersContainerDaoColumnInfo columnInfo;
    /**
     * Also null until z5 runs, and z5 uses that null as its "not yet bound" test; f3 returns it
     * unchanged.
     */
    private ProxyState<OffersContainerDao> proxyState;
    /**
     * Caches the wrapper built by the first getOffers call, so later calls return that same
     * RealmList instance.
     */
    private RealmList<Offer> offersList;

    OffersContainerDaoRealmProxy() {
        proxyState.m();
    }

    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }

        // The context comes from a ThreadLocal, so z5 only sees values prepared on the calling
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
        columnInfo = (OffersContainerDaoColumnInfo) context.c();
        proxyState = new ProxyState<OffersContainerDao>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // When h() is false the call always throws; when it is true nothing is written, so the id
        // column is never changed through this setter.
        if (!proxyState.h()) {
            // Primary key fields are not allowed to be changed.
            proxyState.e().f();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<Offer> getOffers() {
        proxyState.e().f();
        // use the cached value if available
        if (offersList != null) {
            return offersList;
        } else {
            Class offerClass = Offer.class;
            // The list column is wrapped only on the first call; a RealmList built here stays tied
            // to this row and to the realm from proxyState.e().
            OsList osList = proxyState.f().z(columnInfo.offersIndex);
            offersList = new RealmList<Offer>(offerClass, osList, proxyState.e());
            return offersList;
        }
    }

    @Override
    public void setOffers(RealmList<Offer> value) {
        // The block under h() may swap value for a rebuilt list but never writes; all writing
        // happens in the shared code below it.
        if (proxyState.h()) {
            // Returns without writing when c() is false or when the name list from d() contains
            // "offers".
            if (!proxyState.c() || proxyState.d().contains("offers")) {
                return;
            }
            // When s() is false on the given list, a new list is built: null items and items
            // passing t7 are kept as they are, and every other item is replaced by what realm.L0
            // returns for it, so the loop below gets proxies.
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Offer> original = value;
                value = new RealmList<Offer>();
                for (Offer item : original) {
                    if (item == null || RealmObject.t7(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().z(columnInfo.offersIndex);
        // Example: with three items and X() returning 3, U is called for i = 0, 1, 2 with each
        // item's row key; with two items and X() returning 3, J runs first and k is called twice.
        if (value != null && value.size() == osList.X()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Offer linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // The cast needs every item to be a RealmObjectProxy by now; its row key from K()
                // is what gets stored at position i.
                osList.U(i, ((RealmObjectProxy)linkedObject).f3().f().K());
            }
        } else {
            osList.J();
            // A null value stops right after J, so the list column is not refilled.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Offer linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy)linkedObject).f3().f().K());
            }
        }
    }

    @Override
    public CacheProperties getCacheProperties() {
        proxyState.e().f();
        // When F reports the link column, null is returned; otherwise H is asked for a
        // CacheProperties at the key from n, with no caching, unlike getOffers.
        if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCacheProperties(CacheProperties value) {
        // The cast runs before any check, so it throws ClassCastException whenever proxyState.e()
        // is not a Realm, even for a null value.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            // Same early return as setOffers, keyed on the name "cacheProperties".
            if (!proxyState.c() || proxyState.d().contains("cacheProperties")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.t7(value);
                // An object failing t7 is not linked directly: its fields are copied by
                // updateRowFromObject into the object returned by realm.N0 for this parent and
                // field, and that object becomes value.
                if (!isManaged) {
                    CacheProperties proxyObject = realm.N0(CacheProperties.class, this, "cacheProperties");
                    CachePropertiesRealmProxy.updateRowFromObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                    value = proxyObject;
                }
            }
            Row row = proxyState.f();

            if (value == null) {
                row.B(columnInfo.cachePropertiesIndex);
                return;
            }
            proxyState.b(value);
            // Stores value's row key in this row's cachePropertiesIndex column by calling A on the
            // table from row.b().
            row.b().A(columnInfo.cachePropertiesIndex, row.K(), ((RealmObjectProxy)value).f3().f().K(), true);
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().B(columnInfo.cachePropertiesIndex);
            return;
        }
        // Only objects passing t7 go through proxyState.b; every non-null value, whichever kind,
        // then has its fields copied into a fresh N0 result by updateRowFromObject.
        if (RealmObject.t7(value)) {
            proxyState.b(value);
        }
        CachePropertiesRealmProxy.updateRowFromObject(realm, value, realm.N0(CacheProperties.class, this, "cacheProperties"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: a STRING id, a LIST column targeting "OfferDao" and an
        // OBJECT column targeting "CacheProperties", using the same field names that
        // OffersContainerDaoColumnInfo reads.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OffersContainerDao", false, 3, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "offers", RealmFieldType.LIST, "OfferDao");
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OffersContainerDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Index values are read from the given schema on every call; nothing is cached here.
        return new OffersContainerDaoColumnInfo(schemaInfo);
    }

    static OffersContainerDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        // The constructor runs between the g and a calls on this thread's context, with the column
        // info taken from realm.W() for OffersContainerDao.
        objectContext.g(realm, row, realm.W().e(OffersContainerDao.class), false, Collections.<String>emptyList());
        OffersContainerDaoRealmProxy proxy = new OffersContainerDaoRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static OffersContainerDao copyOrUpdate(Realm realm,
            OffersContainerDaoColumnInfo columnInfo,
            OffersContainerDao object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only proxies for which q7 is false and whose proxyState.e() is non-null are checked
        // here; all other objects go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                final BaseRealm otherRealm = proxy.f3().e();
                // Any difference in the e field between the two realms throws, before the paths
                // are compared.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object is returned unchanged and nothing is written; an object
                // from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source object already handled in this call chain maps back to its earlier result
        // instead of getting a second row.
        if (cachedRealmObject != null) {
            return (OffersContainerDao) cachedRealmObject;
        }

        OffersContainerDaoRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.X0(OffersContainerDao.class);
            // Example: update is true and no row has this id, so d returns -1, canUpdate turns
            // false and copy still receives update as true.
            long rowIndex = table.d(columnInfo.idIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new OffersContainerDaoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally makes a run even when building the proxy throws, so the context
                    // is not left holding this row.
                    objectContext.a();
                }
            }
        }

        // update writes onto the existing row found by id; copy always creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OffersContainerDao copy(Realm realm,
            OffersContainerDaoColumnInfo columnInfo,
            OffersContainerDao newObject,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OffersContainerDao) cachedRealmObject;
        }

        Table table = realm.X0(OffersContainerDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, newObject.getId());

        // Create the underlying object and cache it before setting any object/objectlist references
        OffersContainerDaoRealmProxy managedCopy = newProxyInstance(realm, builder.c1());
        cache.put(newObject, managedCopy);

        // A null offers list leaves the new row's list column as built; a non-null one is cleared
        // and rebuilt in source order.
        RealmList<Offer> offersList = newObject.getOffers();
        if (offersList != null) {
            RealmList<Offer> offersRealmList = managedCopy.getOffers();
            offersRealmList.clear();
            for (int i = 0; i < offersList.size(); i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                // Any Offer already in the cache has another parent, so copying stops with
                // IllegalArgumentException rather than pointing two rows at one child.
                if (cacheoffers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoffers.toString()");
                }

                // Each n call on the managed list's OsList returns the key of a new child row,
                // which is then wrapped, cached and filled from the source item.
                long offersRowIndex = offersRealmList.o().n();
                OfferRealmProxy offersObj = OfferRealmProxy.newProxyInstance(realm, realm.X0(Offer.class).r(offersRowIndex));
                cache.put(offersItem, offersObj);
                // updateEmbeddedObject gets a new empty map and an empty flag set, not this call's
                // cache and flags.
                OfferRealmProxy.updateEmbeddedObject(realm, offersItem, offersObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }

        CacheProperties cachePropertiesObj = newObject.getCacheProperties();
        if (cachePropertiesObj == null) {
            // A null source field is passed to setCacheProperties(null) on the managed copy.
            managedCopy.setCacheProperties(null);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            }

            // The child row's key comes from c on the parent row for the cachePropertiesIndex
            // column; unlike Offers, this child is filled with the shared cache and flags.
            long rowIndex = managedCopy.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy cachePropertiesProxy = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(rowIndex));
            cache.put(cachePropertiesObj, cachePropertiesProxy);
            CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, cachePropertiesProxy, cache, flags);
        }

        // Example: a source with two offers and one CacheProperties adds four cache entries: the
        // container, two Offers and the CacheProperties.
        return managedCopy;
    }

    /**
     * No cache check at the start, since copyOrUpdate has already cached realmObject for
     * newObject; nested rows are written directly while the builder carries the id and any null
     * markers until e1 runs.
     */
    static OffersContainerDao update(Realm realm,
            OffersContainerDaoColumnInfo columnInfo,
            OffersContainerDao realmObject,
            OffersContainerDao newObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.X0(OffersContainerDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, newObject.getId());

        RealmList<Offer> offersList = newObject.getOffers();
        if (offersList != null) {
            RealmList<Offer> offersManagedCopy = new RealmList<Offer>();
            OsList osList = realmObject.getOffers().o();
            // q runs on the existing list before any new child is added, and each child key then
            // comes from n on that same OsList.
            osList.q();
            for (int i = 0; i < offersList.size(); i++) {
               Offer offersItem = offersList.get(i);
               Offer cacheoffers = (Offer) cache.get(offersItem);
               if (cacheoffers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoffers.toString()");
               }

               long offersRowIndex = osList.n();
               OfferRealmProxy offersObj = OfferRealmProxy.newProxyInstance(realm, realm.X0(Offer.class).r(offersRowIndex));
               cache.put(offersItem, offersObj);
               offersManagedCopy.add(offersObj);
               OfferRealmProxy.updateEmbeddedObject(realm, offersItem, offersObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list reaches the builder as an empty RealmList for the offers column.
            builder.Z0(columnInfo.offersIndex, new RealmList<Offer>());
        }

        CacheProperties cachePropertiesObj = newObject.getCacheProperties();
        if (cachePropertiesObj == null) {
            // A null source field is passed to the builder through X0 instead of a child row.
            builder.X0(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            }

            long rowIndex = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy cachePropertiesProxy = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(rowIndex));
            cache.put(cachePropertiesObj, cachePropertiesProxy);
            CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, cachePropertiesProxy, cache, flags);
        }

        builder.e1();
        // Returns the proxy that was passed in, not a new object.
        return realmObject;
    }

    public static long insert(Realm realm,
            OffersContainerDao object,
            Map<RealmModel, Long> cache) {
        // An object already held by this realm file gives back its own row key and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table table = realm.X0(OffersContainerDao.class);
        long tableNativePtr = table.getNativePtr();
        OffersContainerDaoColumnInfo columnInfo = (OffersContainerDaoColumnInfo) realm.W().e(OffersContainerDao.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Unlike copyOrUpdate, an existing row with the same id is reused here whatever the
            // caller wants, and its children are rewritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is recorded before its children, so nested inserts sharing this map see it
        // too.
        cache.put(object, rowIndex);

        OsList offersOsList = new OsList(table.r(rowIndex), columnInfo.offersIndex);
        RealmList<Offer> offersList = object.getOffers();
        // J runs on the list column before any Offer is inserted, including when the source list
        // is null.
        offersOsList.J();
        if (offersList != null) {
            for (Offer offersItem : offersList) {
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexoffers.toString());
                }
                // OfferRealmProxy.insert receives the parent table, column and row so each Offer
                // is written under this row.
                OfferRealmProxy.insert(realm, table, columnInfo.offersIndex, rowIndex, offersItem, cache);
            }
        }

        CacheProperties cachePropertiesObj = object.getCacheProperties();
        if (cachePropertiesObj != null) {
            Long cacheItemIndexcacheProperties = cache.get(cachePropertiesObj);
            if (cacheItemIndexcacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexcacheProperties.toString());
            }
            CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
        } else {
            // With no CacheProperties, nativeNullifyLink is called on the link column of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
        }

        // Example: id "x" already stored at row 5 makes nativeFindFirstString return 5, no row is
        // created, and 5 is returned.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every object in
        // the iterator.
        Table table = realm.X0(OffersContainerDao.class);
        long tableNativePtr = table.getNativePtr();
        OffersContainerDaoColumnInfo columnInfo = (OffersContainerDaoColumnInfo) realm.W().e(OffersContainerDao.class);
        long pkColumnIndex = columnInfo.idIndex;
        OffersContainerDao object = null;
        while (objects.hasNext()) {
            // Each element is cast, so any other RealmModel type in the iterator throws
            // ClassCastException.
            object = (OffersContainerDao) objects.next();
            // Objects already in the cache are skipped entirely, which the single-object insert
            // does not do.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                        // An object held by this file only records its own row key; its children
                        // are left as they are.
                        cache.put(object, proxy.f3().f().K());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList offersOsList = new OsList(table.r(rowIndex), columnInfo.offersIndex);
                RealmList<Offer> offersList = object.getOffers();
                offersOsList.J();
                if (offersList != null) {
                    for (Offer offersItem : offersList) {
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexoffers.toString());
                        }
                        OfferRealmProxy.insert(realm, table, columnInfo.offersIndex, rowIndex, offersItem, cache);
                    }
                }

                CacheProperties cachePropertiesObj = object.getCacheProperties();
                if (cachePropertiesObj != null) {
                    Long cacheItemIndexcacheProperties = cache.get(cachePropertiesObj);
                    if (cacheItemIndexcacheProperties != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexcacheProperties.toString());
                    }
                    CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
                }
            }
        }
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another OffersContainerDaoRealmProxy can be equal, never a plain
        // OffersContainerDao.
        if (o == null || getClass() != o.getClass()) return false;

        OffersContainerDaoRealmProxy aOffersContainerDao = (OffersContainerDaoRealmProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aOffersContainerDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // Proxies for the same row seen through realms with different getVersionID values are not
        // equal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = this.proxyState.f().b().o();
        String otherTableName = aOffersContainerDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, z0, version and table name match, the row keys from K() decide.
        if (this.proxyState.f().K() != aOffersContainerDao.proxyState.f().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        // Uses path, table name and row key only; everything equals checks beyond these only
        // narrows equality, so equal proxies still hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; row key 5
        // contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When u7 is false no column is read.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // Example: id "a", two offers and no CacheProperties give "OffersContainerDao =
        // proxy[{id:a},{offers:RealmList<OfferDao>[2]},{cacheProperties:null}]".
        StringBuilder stringBuilder = new StringBuilder("OffersContainerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offers:");
        stringBuilder.append("RealmList<OfferDao>[").append(getOffers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        // Only whether the link is set is shown, never the linked object's fields.
        stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
