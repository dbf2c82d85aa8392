/*
 * Maps the ShoppingListContainer model onto a Realm table whose schema class is
 * "ShoppingListContainerDao". The table has a string primary key "id", a list of ShoppingListItem
 * rows and one CacheProperties link. Accessors work through a ProxyState that z5 builds from the
 * thread's object context, which newProxyInstance and copyOrUpdate fill around the proxy
 * constructor. copyOrUpdate either updates the row whose id matches or copies into a new row.
 * insert and insertAll write straight into tables and record each object in a caller-supplied
 * cache, which is also used to reject a child reached from two parents.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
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
import app.shoppinglist.dao.ShoppingListContainer;
import app.shoppinglist.dao.ShoppingListItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ShoppingListContainerDaoProxy extends ShoppingListContainer
        implements RealmObjectProxy {

    /**
     * Holds one table column index per property, looked up by name in the
     * "ShoppingListContainerDao" schema. The count passed to super must match the number of
     * indices read here, and the schema name must match the one declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class ShoppingListContainerDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long shoppingListIndex;
        long cachePropertiesIndex;

        ShoppingListContainerDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);

            final OsObjectSchemaInfo natType = schemaInfo.b("ShoppingListContainerDao");

            idIndex = this.a("id", "id", natType);
            shoppingListIndex =
                    this.a("shoppingList", "shoppingList", natType);
            cachePropertiesIndex =
                    this.a("cacheProperties", "cacheProperties", natType);
        }

        /**
         * Copies all three indices from other into dest. A column added to this class has to be
         * copied here too, or dest keeps whatever index it had before.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo dest) {
            final ShoppingListContainerDaoColumnInfo src = (ShoppingListContainerDaoColumnInfo) other;
            final ShoppingListContainerDaoColumnInfo dst = (ShoppingListContainerDaoColumnInfo) dest;

            dst.idIndex = src.idIndex;
            dst.shoppingListIndex = src.shoppingListIndex;
            dst.cachePropertiesIndex = src.cachePropertiesIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ShoppingListContainerDaoColumnInfo columnInfo;
    private ProxyState<ShoppingListContainer> proxyState;
    /**
     * Lazily built by getShoppingList and then reused, so repeated calls on one proxy return the
     * same RealmList object.
     */
    private RealmList<ShoppingListItem> shoppingList;

    ShoppingListContainerDaoProxy(){
        this.proxyState.m();
    }

    /**
     * Returns at once when proxyState is already set, so only the first call takes values from the
     * thread's context and later calls keep the existing state.
     */
    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        // Pick up the realm, row and column info prepared for this instance on the current thread
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (ShoppingListContainerDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<ShoppingListContainer>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    public String getId() {
        this.proxyState.e().f();
        return this.proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be reassigned. When h() is true the call does nothing; otherwise it
     * always ends in RealmException, whatever value is passed, even the current id.
     */
    @Override
    public void setId(String value) {
        if (this.proxyState.h()) {
            return;
        }
        this.proxyState.e().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the OsList that the row's z returns for shoppingListIndex, together
     * with this proxy's realm, and stores it in the field; later calls skip the row lookup
     * entirely.
     */
    @Override
    public RealmList<ShoppingListItem> getShoppingList(){
        this.proxyState.e().f();
        if (this.shoppingList != null) {
            return this.shoppingList;
        }

        Class clazz = ShoppingListItem.class;
        OsList osList = this.proxyState.f()
                .z(this.columnInfo.shoppingListIndex);
        this.shoppingList = new RealmList<ShoppingListItem>(clazz, osList,this.proxyState.e());
        return this.shoppingList;
    }

    /**
     * Under h() the call is ignored unless c() is true and d() does not name "shoppingList". A
     * non-null list for which s() is false is rebuilt, each non-null item failing t7 being
     * replaced by realm.L0(item); null items are kept as they are.
     */
    @Override
    public void setShoppingList(RealmList<ShoppingListItem> list) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("shoppingList")) {
                return;
            }
            if (list != null && !list.s()) {
                Realm backgroundRealm = (Realm) this.proxyState.e();
                RealmList<ShoppingListItem> original = list;
                list = new RealmList<ShoppingListItem>();
                for (ShoppingListItem item : original) {
                    if (item != null && !RealmObject.t7(item)) {
                        item = backgroundRealm.L0(item);
                    }
                    list.add(item);
                }
            }
        }

        this.proxyState.e().f();
        OsList osList = this.proxyState.f()
                .z(this.columnInfo.shoppingListIndex);
        // When list.size() equals osList.X(), each slot is overwritten in place with U. Otherwise
        // J() runs first and the items go to k in order; a null list gets only J(). Example: three
        // items with X() 3 gives U at 0, 1 and 2, while three items with X() 2 gives J then three
        // k calls. proxyState.b sees each item before its row is read.
        if (list != null && list.size() == osList.X()) {
            int objects = list.size();
            RealmModel linkedObject;
            for (int ix = 0; ix < objects; ++ix) {
                linkedObject = list.get(ix);
                this.proxyState.b(linkedObject);
                osList.U(ix, ((RealmObjectProxy)linkedObject).f3().f().K());
            }
        } else {
            osList.J();
            if (list != null) {
                int objects = list.size();
                RealmModel linkedObject;
                for (int ix = 0; ix < objects; ++ix) {
                    linkedObject = list.get(ix);
                    this.proxyState.b(linkedObject);
                    osList.k(((RealmObjectProxy)linkedObject).f3().f().K());
                }
            }
        }
    }

    /**
     * A true F result for the cacheProperties column yields null. Otherwise H is called again on
     * each call, with the value n gives for that column; unlike shoppingList, nothing is kept in a
     * field.
     */
    @Override
    public CacheProperties getCacheProperties(){
        this.proxyState.e().f();
        if (this.proxyState.f().F(this.columnInfo.cachePropertiesIndex)) {
            return null;
        }
        return this.proxyState.e().H(CacheProperties.class, this.proxyState.f()
                .n(this.columnInfo.cachePropertiesIndex), false,
                Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm before any branch, so this setter works only on a proxy whose
     * realm is a Realm instance. The branch taken depends on h().
     */
    @Override
    public void setCacheProperties(CacheProperties value) {
        final Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("cacheProperties")) {
                return;
            }
            // Under h() a value failing t7 is not linked as is. updateRowFromObject receives it as
            // source, with the object from realm.N0 as target, and that object then takes its
            // place before the link is written with A.
            if(value != null && !RealmObject.t7(value)) {
                CacheProperties proxyObject = realm.N0(CacheProperties.class, this, "cacheProperties");
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.B(this.columnInfo.cachePropertiesIndex);
            } else {
                this.proxyState.b(value);
                row.b().A(this.columnInfo.cachePropertiesIndex, row.K(),
                        ((RealmObjectProxy)value).f3().f().K(), true);
            }
        } else {
            // Outside h() a non-null value is never linked directly. b runs only when t7 holds,
            // and then value is always passed to updateRowFromObject with a new object from
            // realm.N0 as target and a fresh empty map.
            this.proxyState.e().f();
            if (value == null) {
                this.proxyState.f().B(this.columnInfo.cachePropertiesIndex);
            } else {
                if (RealmObject.t7(value)) {
                    this.proxyState.b(value);
                }
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, realm.N0(CacheProperties.class, this, "cacheProperties"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    /**
     * Declares the same three property names the column info looks up; both must change together.
     * shoppingList targets schema class "ShoppingListItemDao" and cacheProperties targets
     * "CacheProperties", so those names have to match the other proxies' schemas.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingListContainerDao", false, 3, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "shoppingList", RealmFieldType.LIST, "ShoppingListItemDao");
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ShoppingListContainerDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingListContainerDaoColumnInfo(schemaInfo);
    }

    /**
     * A proxy for which q7 is false and whose realm shares realm's path is returned unchanged. If
     * that realm's e differs from realm.e, IllegalArgumentException is thrown first. An object
     * already in cache returns its mapped proxy without touching the table.
     */
    @SuppressWarnings("cast")
    public static ShoppingListContainer copyOrUpdate(Realm realm, ShoppingListContainerDaoColumnInfo columnInfo, ShoppingListContainer object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).f3().e();
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingListContainer) cachedRealmObject;
        }

        ShoppingListContainerDaoProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the row whose id equals object.getId() is searched. A result of -1
        // turns canUpdate off, so the object is copied as new. Example: update true and id "a"
        // absent leads to copy(realm, columnInfo, object, true, cache, flags).
        if (canUpdate) {
            Table table = realm.X0(ShoppingListContainer.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.d(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // g() fills the context only while the constructor runs; finally pairs it with a()
                // even if construction throws. The new proxy is cached under the source object
                // before update runs.
                try {
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ShoppingListContainerDaoProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Rewrites an existing managed row from newObject's values. The id goes through builder, while
     * a non-null list and a non-null cacheProperties are written into the managed object directly.
     */
    static ShoppingListContainer update(Realm realm, ShoppingListContainerDaoColumnInfo columnInfo, ShoppingListContainer realmObject, ShoppingListContainer newObject, Map<RealmModel,RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        Table table = realm.X0(ShoppingListContainer.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, newObject.getId());

        {
            RealmList<ShoppingListItem> itemList = newObject.getShoppingList();
            // Each source item becomes a new row from n() on the cleared managed list, is cached
            // under its source, then filled by updateRowFromObject with a fresh map and no flags.
            // proxyList.get(i) is valid because each pass adds exactly one element. A source item
            // already in cache raises IllegalArgumentException.
            if (itemList != null) {
                RealmList<ShoppingListItem> proxyList = new RealmList<ShoppingListItem>();
                RealmList<ShoppingListItem> managedCopy = realmObject.getShoppingList();
                // Embedded items are created in place in the cleared managed list
                OsList managedCopyOsList = managedCopy.o();
                managedCopyOsList.q();
                long objectCopyRow = -1;
                ShoppingListItem linkedToObj;
                for (int i = 0; i < itemList.size(); i++) {
                    linkedToObj = itemList.get(i);
                    ShoppingListItem item = (ShoppingListItem) cache.get(linkedToObj);
                    if (item != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheshoppingList.toString()");
                    } else {
                        objectCopyRow = managedCopyOsList.n();
                        Row objectCopyRowUnchecked = realm.X0(ShoppingListItem.class).r(objectCopyRow);
                        proxyList.add(ShoppingListItemDaoProxy.newProxyInstance(realm, objectCopyRowUnchecked));
                        cache.put(linkedToObj, (ShoppingListItemDaoProxy) proxyList.get(i));
                        ShoppingListItemDaoProxy.updateRowFromObject(realm, linkedToObj, proxyList.get(i), new HashMap<RealmModel,RealmObjectProxy>(),
                                Collections.<ImportFlag>emptySet());
                    }
                }
            } else {
                // A null source list is not skipped: builder receives an empty RealmList for the
                // column.
                builder.Z0(columnInfo.shoppingListIndex, new RealmList<ShoppingListItem>());
            }
        }
        {
            // Null goes to builder.X0. Otherwise a row index from c on the managed row is wrapped,
            // cached and filled with the shared cache and flags, unlike list items, which get a
            // fresh map. A source already in cache raises IllegalArgumentException.
            CacheProperties cacheProperties = newObject.getCacheProperties();
            if (cacheProperties == null) {
                builder.X0(columnInfo.cachePropertiesIndex);
            } else {
                CacheProperties cachecacheProperties = (CacheProperties) cache.get(cacheProperties);
                if (cachecacheProperties != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
                } else {
                    long columnIndexCacheProperties = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                    Row objectCopyRowUnchecked = realm.X0(CacheProperties.class).r(columnIndexCacheProperties);
                    CachePropertiesRealmProxy cachePropertiesCopy = CachePropertiesRealmProxy.newProxyInstance(realm, objectCopyRowUnchecked);
                    cache.put(cacheProperties, cachePropertiesCopy);

                    CachePropertiesRealmProxy.updateRowFromObject(realm, cacheProperties, cachePropertiesCopy, cache, flags);
                }
            }
        }

        // e1 runs only after both children are written, and the same realmObject passed in is
        // returned.
        builder.e1();
        return realmObject;
    }

    /**
     * The row is created from builder with only id set, and the new proxy is cached before any
     * child is copied. The list and cacheProperties are then filled through the proxy itself. A
     * newObject copied earlier with the same cache returns its cached proxy.
     */
    public static ShoppingListContainer copy(Realm realm, ShoppingListContainerDaoColumnInfo columnInfo, ShoppingListContainer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                 Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingListContainer) cachedRealmObject;
        }

        Table table = realm.X0(ShoppingListContainer.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, newObject.getId());

        ShoppingListContainerDaoProxy realmObjectCopy = newProxyInstance(realm,
                builder.c1());
        cache.put(newObject, realmObjectCopy);
        {
            RealmList<ShoppingListItem> shoppingListList = newObject.getShoppingList();
            if(shoppingListList != null) {
                RealmList<ShoppingListItem> shoppingListCopy = realmObjectCopy.getShoppingList();
                // The list is cleared before filling, and each item gets its own row from n() on
                // the managed list. A null source list leaves the copy's list as created.
                shoppingListCopy.clear();
                ShoppingListItem linkedToObj;
                for (int i = 0; i < shoppingListList.size(); i++) {
                    linkedToObj = shoppingListList.get(i);
                    ShoppingListItem cachedshoppingList = (ShoppingListItem) cache.get(linkedToObj);
                    if (cachedshoppingList != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheshoppingList.toString()");
                    } else {
                        long dirRowIndex = shoppingListCopy.o().n();
                        Row objectCopyRowUnchecked = realm.X0(ShoppingListItem.class).r(dirRowIndex);
                        ShoppingListItem directObjectCopy = ShoppingListItemDaoProxy.newProxyInstance(realm, objectCopyRowUnchecked);
                        cache.put(linkedToObj, (RealmObjectProxy) directObjectCopy);
                        ShoppingListItemDaoProxy.updateRowFromObject(realm, linkedToObj, directObjectCopy, new HashMap<RealmModel,RealmObjectProxy>(),
                                Collections.<ImportFlag>emptySet());
                    }
                }
            }
        }
        {
            CacheProperties cacheProperties = newObject.getCacheProperties();
            if (cacheProperties == null) {
                // A null cacheProperties goes through the proxy's own setter rather than through
                // builder.
                realmObjectCopy.setCacheProperties(null);
            } else {
                CacheProperties cachecacheProperties = (CacheProperties) cache.get(cacheProperties);
                if (cachecacheProperties != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
                } else {
                    long columnIndexCacheProperties = realmObjectCopy.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                    Row objectCopyRowUnchecked = realm.X0(CacheProperties.class).r(columnIndexCacheProperties);
                    CachePropertiesRealmProxy cachePropertiesCopy = CachePropertiesRealmProxy.newProxyInstance(realm, objectCopyRowUnchecked);
                    cache.put(cacheProperties, cachePropertiesCopy);

                    CachePropertiesRealmProxy.updateRowFromObject(realm, cacheProperties, cachePropertiesCopy, cache, flags);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * A proxy for which q7 is false and whose realm shares realm's path returns f3().f().K() and
     * nothing is written. Otherwise the row with the same id is reused or created; a null id skips
     * the search and goes straight to createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, ShoppingListContainer object, Map<RealmModel,Long> cache){
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }

        Table table = realm.X0(ShoppingListContainer.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingListContainerDaoColumnInfo columnInfo = (ShoppingListContainerDaoColumnInfo) realm.W().e(ShoppingListContainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList shoppingListOsList = new OsList(table.r(rowIndex), columnInfo.shoppingListIndex);
        RealmList<ShoppingListItem> shoppingListList = object.getShoppingList();
        // J() runs on this row's list even when the source list is null. Each item is inserted
        // against this table, the shoppingList column and this row index, not as a standalone row.
        shoppingListOsList.J();
        if(shoppingListList != null) {
            for (ShoppingListItem shoppingListListItem : shoppingListList) {
                Long cacheItemIndexshoppingList = cache.get(shoppingListListItem);
                // A child already present in cache raises IllegalArgumentException. The message
                // carries the value stored for it.
                if (cacheItemIndexshoppingList != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cacheItemIndexshoppingList.toString());
                }
                ShoppingListItemDaoProxy.insert(realm, table, columnInfo.shoppingListIndex, rowIndex, shoppingListListItem, cache);
            }
        }
        {
            CacheProperties cacheProperties = object.getCacheProperties();
            if (cacheProperties != null) {
                Long cacheIndexcacheProperties = cache.get(cacheProperties);
                if (cacheIndexcacheProperties != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cacheIndexcacheProperties.toString());
                }
                CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cacheProperties, cache);
            } else {
                // A null cacheProperties is written through Table.nativeNullifyLink on this row
                // rather than skipped, so a reused row is handled the same way as a new one.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Applies insert's per-object steps, but fetches the table, native pointer and column info
     * once for the whole iterator. Objects already in cache are skipped, so one repeated in the
     * iterator is written once. Matching managed objects are only recorded with their K() value.
     * Every element must be a ShoppingListContainer, or the cast throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache){
        Table table = realm.X0(ShoppingListContainer.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingListContainerDaoColumnInfo columnInfo = (ShoppingListContainerDaoColumnInfo) realm.W().e(ShoppingListContainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        ShoppingListContainer object;
        while (objects.hasNext()) {
            object = (ShoppingListContainer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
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

                OsList shoppingListOsList = new OsList(table.r(rowIndex), columnInfo.shoppingListIndex);
                RealmList<ShoppingListItem> shoppingListList = object.getShoppingList();
                shoppingListOsList.J();
                if(shoppingListList != null) {
                    for (ShoppingListItem shoppingListListItem : shoppingListList) {
                        Long cacheItemIndexshoppingList = cache.get(shoppingListListItem);
                        if (cacheItemIndexshoppingList != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                    + cacheItemIndexshoppingList.toString());
                        }
                        ShoppingListItemDaoProxy.insert(realm, table, columnInfo.shoppingListIndex, rowIndex, shoppingListListItem, cache);
                    }
                }
                {
                    CacheProperties cacheProperties = object.getCacheProperties();
                    if (cacheProperties != null) {
                        Long cacheIndexcacheProperties = cache.get(cacheProperties);
                        if (cacheIndexcacheProperties != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                    + cacheIndexcacheProperties.toString());
                        }
                        CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cacheProperties, cache);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
                    }
                }

            }
        }
    }

    /**
     * The constructor runs between g() and a() on the thread's context, which is given realm, row
     * and the column info registered for ShoppingListContainer, so z5 can read them.
     */
    static ShoppingListContainerDaoProxy newProxyInstance(BaseRealm realm, Row row) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
            objectContext.g(realm, row, realm.W().e(ShoppingListContainer.class),false, Collections.<String>emptyList());
            ShoppingListContainerDaoProxy obj = new ShoppingListContainerDaoProxy();
            objectContext.a();
            return obj;
    }

    /**
     * Returns "Invalid object" when u7 is false. Otherwise it gives a summary such as
     * ShoppingListContainerDao =
     * proxy[{id:abc},{shoppingList:RealmList<ShoppingListItemDao>[2]},{cacheProperties:CacheProperties}],
     * showing only the list size and whether the link is set.
     */
    @Override
    public String toString() {
        if(!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingListContainerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoppingList:");
        stringBuilder.append("RealmList<ShoppingListItemDao>[").append(getShoppingList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and the row's K() value with the usual 17/31 scheme, folding
     * the long into an int. Example: K() = 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which
     * casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().b().o();
        long rowIndex = this.proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two objects of exactly this class that agree on realm path, z0(), h version
     * ID, table name from o() and the rows' K() values. A plain ShoppingListContainer never equals
     * a proxy because of the getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingListContainerDaoProxy aShoppingListContainer = (ShoppingListContainerDaoProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aShoppingListContainer.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName1 = this.proxyState.f().b().o();
        String tableName2 = aShoppingListContainer.proxyState.f().b().o();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (this.proxyState.f().K() != aShoppingListContainer.proxyState.f().K()) return false;

        return true;
    }
}
