/*
 * Maps PcoiSubscriptionInfo objects onto rows of the table named PcoiSubscriptionInfo, which has
 * 19 columns: a string key named id, sixteen other strings and two ints. The static code moves
 * objects in. copyOrUpdate returns an object already stored at the same realm path or an earlier
 * copy from cache, rewrites the row that already has the same id, or falls through to copy, which
 * builds a new row. insertRow and insertRowList write each column through native Table calls and
 * report row indices. Instances are views of one row: every getter and setter goes through
 * proxyState, using column indices from the nested a_2, which resolves them by property name from
 * the schema. Proxy construction is bracketed by calls on the thread-local
 * BaseRealm.objectContext, and the caller's cache map keeps one source object from being written
 * twice in a pass.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each realmGet$ and realmSet$ override reads or writes the bound row through proxyState and
 * columnInfo, both fields of this class, and never touches state inherited from
 * PcoiSubscriptionInfo.
 */
public class r9_2 extends PcoiSubscriptionInfo
        implements RealmObjectProxy {

    /**
     * Built once during class initialization, so every call to getExpectedObjectSchemaInfo returns
     * this same instance rather than rebuilding the nineteen properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Wraps an existing row in a new proxy. The thread's context gets the realm, the row and the
     * column info registered for PcoiSubscriptionInfo through g(), the constructor runs, and a()
     * is called right after. copyOrUpdate uses the same order, so keep construction between those
     * two calls.
     */
    static r9_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // realm.W().e(PcoiSubscriptionInfo.class) is the same lookup that insertRow casts to a_2,
        // so the column info placed in the context here is this table's a_2.
        objectContext.g(realm, row, realm.W().e(PcoiSubscriptionInfo.class), false, Collections.<String>emptyList());
        r9_2 obj = new r9_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the managed counterpart of object, checking in this order. An object already managed
     * by a realm at the same path is returned as is. An object already in cache returns its
     * earlier copy. With update set and a row whose id equals the object's id, that row is
     * rewritten in place. Otherwise copy adds a new row. Example: if update is true but no row has
     * id A7, canUpdate turns false, and copy runs with the original update value still passed
     * along.
     */
    public static PcoiSubscriptionInfo copyOrUpdate(Realm realm, a_2 columnInfo, PcoiSubscriptionInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies whose q7 test is false and that have a realm go through the thread and path
        // checks. Plain objects skip straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().e();
            // Tested before the path, so an object from another realm instance whose e value
            // differs throws even when the two paths are equal.
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An equal path means the object already lives where it would be copied, so nothing is
            // written and cache is left unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so an object met twice in one pass maps to the single proxy
        // made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PcoiSubscriptionInfo) cachedRealmObject;
        } else {
            PcoiSubscriptionInfo realmObject = null;
            // A local copy, so a missing row can switch this call to the insert path without
            // changing the update flag that copy still receives.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.X0(PcoiSubscriptionInfo.class);
                long pkColumnIndex = columnInfo.idColumnIndex;
                // Searches the id column for object's id, and Table.NO_MATCH signals that no row
                // holds it. That case drops into copy below.
                long rowIndex = table.d(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Same context setup as newProxyInstance, but with the caller's columnInfo
                        // and the row that table.r() returns for the found index.
                        objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new r9_2();
                        // Cached under the source object before updateEmbeddedObject writes any
                        // field, so a later lookup of that object in the same map yields this
                        // proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Inside finally, so a() follows g() even when constructing the proxy
                        // throws.
                        objectContext.a();
                    }
                }
            }

            // realmObject is non-null only on the canUpdate path, which is also the only path that
            // hands it on.
            return (canUpdate) ? updateEmbeddedObject(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Overwrites all nineteen columns, id included, with newObject's values and returns
     * realmObject itself, not a new proxy. The builder is created from the table and flags alone.
     * realmObject is never read here, only returned, so the row written is not taken from it.
     */
    static PcoiSubscriptionInfo updateEmbeddedObject(Realm realm, a_2 columnInfo, PcoiSubscriptionInfo realmObject, PcoiSubscriptionInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(PcoiSubscriptionInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.a1(columnInfo.phoneNumberColumnIndex, newObject.realmGet$phoneNumber());
        builder.a1(columnInfo.firstNameColumnIndex, newObject.realmGet$firstName());
        builder.a1(columnInfo.lastNameColumnIndex, newObject.realmGet$lastName());
        builder.a1(columnInfo.shippingAddressColumnIndex, newObject.realmGet$shippingAddress());
        builder.a1(columnInfo.shippingAddress2ColumnIndex, newObject.realmGet$shippingAddress2());
        builder.a1(columnInfo.shippingCountryColumnIndex, newObject.realmGet$shippingCountry());
        builder.a1(columnInfo.shippingCityColumnIndex, newObject.realmGet$shippingCity());
        builder.a1(columnInfo.shippingProvinceColumnIndex, newObject.realmGet$shippingProvince());
        // The two int columns follow this pattern through V0, while the seventeen string columns
        // use a1. A new column must take the form that matches its type.
        builder.V0(columnInfo.shippingProvinceIndexColumnIndex, newObject.realmGet$shippingProvinceIndex());
        builder.a1(columnInfo.shippingPostalCodeColumnIndex, newObject.realmGet$shippingPostalCode());
        builder.a1(columnInfo.billingAddressColumnIndex, newObject.realmGet$billingAddress());
        builder.a1(columnInfo.billingAddress2ColumnIndex, newObject.realmGet$billingAddress2());
        builder.a1(columnInfo.billingCountryColumnIndex, newObject.realmGet$billingCountry());
        builder.a1(columnInfo.billingCityColumnIndex, newObject.realmGet$billingCity());
        builder.a1(columnInfo.billingProvinceColumnIndex, newObject.realmGet$billingProvince());
        builder.V0(columnInfo.billingProvinceIndexColumnIndex, newObject.realmGet$billingProvinceIndex());
        builder.a1(columnInfo.billingPostalCodeColumnIndex, newObject.realmGet$billingPostalCode());
        builder.a1(columnInfo.zuoraRefIdColumnIndex, newObject.realmGet$zuoraRefId());
        // Called once, after every column has been handed to the builder with id first. New
        // columns belong above this call.
        builder.e1();

        return realmObject;
    }

    /**
     * Builds a new row from newObject's nineteen values and returns a fresh proxy over it,
     * recorded in cache under newObject. A repeated call with the same newObject and the same map
     * returns that first proxy and adds no row.
     */
    public static PcoiSubscriptionInfo copy(Realm realm, a_2 columnInfo, PcoiSubscriptionInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // Rechecked here because copy is public, and a caller need not pass through copyOrUpdate's
        // cache test first.
        if (cachedRealmObject != null) {
            return (PcoiSubscriptionInfo) cachedRealmObject;
        }

        // create a builder to define the add operation
        OsObjectBuilder builder = new OsObjectBuilder(realm.X0(PcoiSubscriptionInfo.class), flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.a1(columnInfo.phoneNumberColumnIndex, newObject.realmGet$phoneNumber());
        builder.a1(columnInfo.firstNameColumnIndex, newObject.realmGet$firstName());
        builder.a1(columnInfo.lastNameColumnIndex, newObject.realmGet$lastName());
        builder.a1(columnInfo.shippingAddressColumnIndex, newObject.realmGet$shippingAddress());
        builder.a1(columnInfo.shippingAddress2ColumnIndex, newObject.realmGet$shippingAddress2());
        builder.a1(columnInfo.shippingCountryColumnIndex, newObject.realmGet$shippingCountry());
        builder.a1(columnInfo.shippingCityColumnIndex, newObject.realmGet$shippingCity());
        builder.a1(columnInfo.shippingProvinceColumnIndex, newObject.realmGet$shippingProvince());
        // The int shipping province index goes through V0, like billingProvinceIndex further down;
        // every other value here goes through a1.
        builder.V0(columnInfo.shippingProvinceIndexColumnIndex, newObject.realmGet$shippingProvinceIndex());
        builder.a1(columnInfo.shippingPostalCodeColumnIndex, newObject.realmGet$shippingPostalCode());
        builder.a1(columnInfo.billingAddressColumnIndex, newObject.realmGet$billingAddress());
        builder.a1(columnInfo.billingAddress2ColumnIndex, newObject.realmGet$billingAddress2());
        builder.a1(columnInfo.billingCountryColumnIndex, newObject.realmGet$billingCountry());
        builder.a1(columnInfo.billingCityColumnIndex, newObject.realmGet$billingCity());
        builder.a1(columnInfo.billingProvinceColumnIndex, newObject.realmGet$billingProvince());
        builder.V0(columnInfo.billingProvinceIndexColumnIndex, newObject.realmGet$billingProvinceIndex());
        builder.a1(columnInfo.billingPostalCodeColumnIndex, newObject.realmGet$billingPostalCode());
        builder.a1(columnInfo.zuoraRefIdColumnIndex, newObject.realmGet$zuoraRefId());

        // Create the underlying object and cache it
        Row row = builder.c1();
        // The row that c1() returns is wrapped through newProxyInstance, which sets up the
        // thread's context around construction.
        r9_2 realmObjectCopy = newProxyInstance(realm, row);
        // Recorded only after the row exists, so a later lookup of newObject in this map returns
        // this proxy instead of writing a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table and returns its row index without making a proxy. An object
     * already managed by a realm at this path is not rewritten: its current index is returned and
     * cache is not touched. Otherwise the row with the same id is reused, or created when none
     * exists. Every other column is then overwritten, and a null string becomes a null cell here,
     * whereas the setters throw on null.
     */
    public static long insertRow(Realm realm, PcoiSubscriptionInfo object, Map<RealmModel,Long> cache) {
        // The path test is folded into one condition, so a proxy from a realm at another path
        // falls through and is written like a plain object, into a matched or new row.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object) && ((RealmObjectProxy)object).realmGet$proxyState().e() != null && ((RealmObjectProxy)object).realmGet$proxyState().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().f().K();
        }
        Table table = realm.X0(PcoiSubscriptionInfo.class);
        // Fetched once and passed to every native call below.
        long tableNativePtr = table.getNativePtr();
        // The same column lookup that newProxyInstance puts in the context, cast to a_2 to read
        // its index fields.
        a_2 columnInfo = (a_2) realm.W().e(PcoiSubscriptionInfo.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays NO_MATCH and the next branch creates a row
        // for it every time.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Runs only when no row holds this id. A found row is reused instead, so inserting the
            // same id twice overwrites the first row rather than adding a second.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Stored before any column is written, so the map already holds the index if a later
        // native call throws.
        cache.put(object, rowIndex);
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        // Every string column follows this pattern. A non-null value is written as a string and
        // null sets the cell to null, so no column on a reused row keeps an earlier value.
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
        }
        String realmGet$shippingAddress = object.realmGet$shippingAddress();
        if (realmGet$shippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColumnIndex, rowIndex, realmGet$shippingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColumnIndex, rowIndex, false);
        }
        String realmGet$shippingAddress2 = object.realmGet$shippingAddress2();
        if (realmGet$shippingAddress2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddress2ColumnIndex, rowIndex, realmGet$shippingAddress2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddress2ColumnIndex, rowIndex, false);
        }
        String realmGet$shippingCountry = object.realmGet$shippingCountry();
        if (realmGet$shippingCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingCountryColumnIndex, rowIndex, realmGet$shippingCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingCountryColumnIndex, rowIndex, false);
        }
        String realmGet$shippingCity = object.realmGet$shippingCity();
        if (realmGet$shippingCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingCityColumnIndex, rowIndex, realmGet$shippingCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingCityColumnIndex, rowIndex, false);
        }
        String realmGet$shippingProvince = object.realmGet$shippingProvince();
        if (realmGet$shippingProvince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingProvinceColumnIndex, rowIndex, realmGet$shippingProvince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingProvinceColumnIndex, rowIndex, false);
        }
        // No null branch is needed because the getter returns a primitive int, which widens to
        // long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingProvinceIndexColumnIndex, rowIndex, object.realmGet$shippingProvinceIndex(), false);
        String realmGet$shippingPostalCode = object.realmGet$shippingPostalCode();
        if (realmGet$shippingPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPostalCodeColumnIndex, rowIndex, realmGet$shippingPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingPostalCodeColumnIndex, rowIndex, false);
        }
        String realmGet$billingAddress = object.realmGet$billingAddress();
        if (realmGet$billingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingAddressColumnIndex, rowIndex, realmGet$billingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingAddressColumnIndex, rowIndex, false);
        }
        String realmGet$billingAddress2 = object.realmGet$billingAddress2();
        if (realmGet$billingAddress2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingAddress2ColumnIndex, rowIndex, realmGet$billingAddress2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingAddress2ColumnIndex, rowIndex, false);
        }
        String realmGet$billingCountry = object.realmGet$billingCountry();
        if (realmGet$billingCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingCountryColumnIndex, rowIndex, realmGet$billingCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingCountryColumnIndex, rowIndex, false);
        }
        String realmGet$billingCity = object.realmGet$billingCity();
        if (realmGet$billingCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingCityColumnIndex, rowIndex, realmGet$billingCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingCityColumnIndex, rowIndex, false);
        }
        String realmGet$billingProvince = object.realmGet$billingProvince();
        if (realmGet$billingProvince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingProvinceColumnIndex, rowIndex, realmGet$billingProvince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingProvinceColumnIndex, rowIndex, false);
        }
        // Written without a condition for the same reason as shippingProvinceIndex: an int has no
        // null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.billingProvinceIndexColumnIndex, rowIndex, object.realmGet$billingProvinceIndex(), false);
        String realmGet$billingPostalCode = object.realmGet$billingPostalCode();
        if (realmGet$billingPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingPostalCodeColumnIndex, rowIndex, realmGet$billingPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingPostalCodeColumnIndex, rowIndex, false);
        }
        String realmGet$zuoraRefId = object.realmGet$zuoraRefId();
        if (realmGet$zuoraRefId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuoraRefIdColumnIndex, rowIndex, realmGet$zuoraRefId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuoraRefIdColumnIndex, rowIndex, false);
        }
        // The index of the row just written, the same value put into cache for object above.
        return rowIndex;
    }

    /**
     * Bulk form of insertRow over an iterator. The table, its pointer and the column info are
     * fetched once, then each element is written the same way. Elements already in cache,
     * including a repeat of one object within the iterator, are skipped. Nothing is returned, so
     * callers read row indices from cache. An empty iterator writes nothing.
     */
    public static void insertRowList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.X0(PcoiSubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(PcoiSubscriptionInfo.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        // Declared outside the loop and reassigned on each pass. The cast throws
        // ClassCastException for any element that is not a PcoiSubscriptionInfo.
        PcoiSubscriptionInfo object = null;
        while (objects.hasNext()) {
            object = (PcoiSubscriptionInfo) objects.next();
            // insertRow has no such test. Here an element already in cache is skipped entirely, so
            // its row is not written again.
            if(!cache.containsKey(object)) {
                // A proxy already managed at this path only has its existing row index recorded,
                // and continue skips every column write for it.
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object) && ((RealmObjectProxy)object).realmGet$proxyState().e() != null && ((RealmObjectProxy)object).realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().f().K());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // As in insertRow, a null id bypasses the search, so each such element not yet in
                // cache gets a newly created row.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Stored before the columns are written, matching insertRow's order.
                cache.put(object, rowIndex);
                String realmGet$phoneNumber = object.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumnIndex, rowIndex, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
                }
                String realmGet$shippingAddress = object.realmGet$shippingAddress();
                if (realmGet$shippingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColumnIndex, rowIndex, realmGet$shippingAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColumnIndex, rowIndex, false);
                }
                String realmGet$shippingAddress2 = object.realmGet$shippingAddress2();
                if (realmGet$shippingAddress2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddress2ColumnIndex, rowIndex, realmGet$shippingAddress2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddress2ColumnIndex, rowIndex, false);
                }
                String realmGet$shippingCountry = object.realmGet$shippingCountry();
                if (realmGet$shippingCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingCountryColumnIndex, rowIndex, realmGet$shippingCountry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingCountryColumnIndex, rowIndex, false);
                }
                String realmGet$shippingCity = object.realmGet$shippingCity();
                if (realmGet$shippingCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingCityColumnIndex, rowIndex, realmGet$shippingCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingCityColumnIndex, rowIndex, false);
                }
                String realmGet$shippingProvince = object.realmGet$shippingProvince();
                if (realmGet$shippingProvince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingProvinceColumnIndex, rowIndex, realmGet$shippingProvince, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingProvinceColumnIndex, rowIndex, false);
                }
                // Unconditional, like every int write: only the string columns have a null branch.
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingProvinceIndexColumnIndex, rowIndex, object.realmGet$shippingProvinceIndex(), false);
                String realmGet$shippingPostalCode = object.realmGet$shippingPostalCode();
                if (realmGet$shippingPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPostalCodeColumnIndex, rowIndex, realmGet$shippingPostalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingPostalCodeColumnIndex, rowIndex, false);
                }
                String realmGet$billingAddress = object.realmGet$billingAddress();
                if (realmGet$billingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingAddressColumnIndex, rowIndex, realmGet$billingAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingAddressColumnIndex, rowIndex, false);
                }
                String realmGet$billingAddress2 = object.realmGet$billingAddress2();
                if (realmGet$billingAddress2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingAddress2ColumnIndex, rowIndex, realmGet$billingAddress2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingAddress2ColumnIndex, rowIndex, false);
                }
                String realmGet$billingCountry = object.realmGet$billingCountry();
                if (realmGet$billingCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingCountryColumnIndex, rowIndex, realmGet$billingCountry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingCountryColumnIndex, rowIndex, false);
                }
                String realmGet$billingCity = object.realmGet$billingCity();
                if (realmGet$billingCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingCityColumnIndex, rowIndex, realmGet$billingCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingCityColumnIndex, rowIndex, false);
                }
                String realmGet$billingProvince = object.realmGet$billingProvince();
                if (realmGet$billingProvince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingProvinceColumnIndex, rowIndex, realmGet$billingProvince, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingProvinceColumnIndex, rowIndex, false);
                }
                // Second and last int column, written through nativeSetLong like
                // shippingProvinceIndex.
                Table.nativeSetLong(tableNativePtr, columnInfo.billingProvinceIndexColumnIndex, rowIndex, object.realmGet$billingProvinceIndex(), false);
                String realmGet$billingPostalCode = object.realmGet$billingPostalCode();
                if (realmGet$billingPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingPostalCodeColumnIndex, rowIndex, realmGet$billingPostalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingPostalCodeColumnIndex, rowIndex, false);
                }
                String realmGet$zuoraRefId = object.realmGet$zuoraRefId();
                if (realmGet$zuoraRefId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zuoraRefIdColumnIndex, rowIndex, realmGet$zuoraRefId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zuoraRefIdColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Null until realm$injectObjectContext first runs. Every getter and setter dereferences it,
     * and once it is non-null a repeat injection returns early.
     */
    private ProxyState<PcoiSubscriptionInfo> proxyState;
    /**
     * Column indices for this proxy's table, taken from the context on injection. Every accessor
     * reads its column index from here.
     */
    private a_2 columnInfo;

    r9_2() {
        proxyState.m();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes repeat calls no-ops, so a proxy keeps the first context values it received.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast expects the context to hold this table's a_2, as newProxyInstance and
        // copyOrUpdate arrange. Any other ColumnInfo subtype throws ClassCastException.
        this.columnInfo = (a_2) objectContext.c();

        // Created after columnInfo is set, then given four more context values in the order shown.
        this.proxyState = new ProxyState<PcoiSubscriptionInfo>(this);
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }

    /**
     * Reads id from the bound row at idColumnIndex. Like every getter in this class, it calls
     * proxyState.e().f() before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idColumnIndex);
    }

    /**
     * id cannot be set through a proxy. When h() is true the call returns without writing, and
     * otherwise it throws RealmException after proxyState.e().f(). In this class, ids reach rows
     * only through createRowWithPrimaryKey and the builders.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.h()) {
            // Primary Key
            return;
        } else {
            proxyState.e().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the phoneNumber column through the same e().f() then G() sequence as realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.phoneNumberColumnIndex);
    }

    /**
     * Writes phoneNumber along one of two paths chosen by proxyState.h(). When h() is true and c()
     * is false, the value is dropped with no error. When h() is true and c() is true, null is
     * refused, then D() gets the column index, row.K(), the value and true. When h() is false,
     * proxyState.e().f() runs, null is refused and the row's a() takes the value.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.h()) {
            // This return makes the assignment a silent no-op for the caller.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // The null test sits after the c() test, so null is ignored rather than rejected
            // whenever c() is false.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            row.b().D(columnInfo.phoneNumberColumnIndex, row.K(), value, true);
        } else {
            // In this branch e().f() runs before the null test, so it runs even when the value is
            // then rejected.
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            proxyState.f().a(columnInfo.phoneNumberColumnIndex, value);
        }
    }

    /**
     * Reads firstName from firstNameColumnIndex of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.firstNameColumnIndex);
    }

    /**
     * Same two paths as realmSet$phoneNumber, applied to firstNameColumnIndex. Null is refused
     * with an IllegalArgumentException naming firstName unless h() is true and c() is false.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.b().D(columnInfo.firstNameColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            proxyState.f().a(columnInfo.firstNameColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.lastNameColumnIndex);
    }

    /**
     * Follows realmSet$phoneNumber's two paths on lastNameColumnIndex. A null value never reaches
     * the row in either path.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.b().D(columnInfo.lastNameColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            proxyState.f().a(columnInfo.lastNameColumnIndex, value);
        }
    }

    /**
     * Reads shippingAddress; realmGet$shippingAddress2 below reads a separate column with its own
     * index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingAddress() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.shippingAddressColumnIndex);
    }

    /**
     * Writes shippingAddress only, through the two-path pattern of realmSet$phoneNumber.
     * shippingAddress2 is untouched.
     */
    @Override
    public void realmSet$shippingAddress(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress' to null.");
            }
            row.b().D(columnInfo.shippingAddressColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress' to null.");
            }
            proxyState.f().a(columnInfo.shippingAddressColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingAddress2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.shippingAddress2ColumnIndex);
    }

    /**
     * Two-path write to shippingAddress2ColumnIndex. As with every string setter, null throws
     * except when h() is true and c() is false.
     */
    @Override
    public void realmSet$shippingAddress2(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress2' to null.");
            }
            row.b().D(columnInfo.shippingAddress2ColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress2' to null.");
            }
            proxyState.f().a(columnInfo.shippingAddress2ColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingCountry() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.shippingCountryColumnIndex);
    }

    /**
     * Writes shippingCountry through the same h() and c() checks as realmSet$phoneNumber. The
     * value is not checked against shippingProvince or shippingProvinceIndex.
     */
    @Override
    public void realmSet$shippingCountry(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingCountry' to null.");
            }
            row.b().D(columnInfo.shippingCountryColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingCountry' to null.");
            }
            proxyState.f().a(columnInfo.shippingCountryColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingCity() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.shippingCityColumnIndex);
    }

    /**
     * Two-path write of shippingCity. Null is rejected before either write call.
     */
    @Override
    public void realmSet$shippingCity(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingCity' to null.");
            }
            row.b().D(columnInfo.shippingCityColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingCity' to null.");
            }
            proxyState.f().a(columnInfo.shippingCityColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingProvince() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.shippingProvinceColumnIndex);
    }

    /**
     * Writes the shippingProvince string. shippingProvinceIndex is a separate int column and does
     * not change when this is set.
     */
    @Override
    public void realmSet$shippingProvince(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingProvince' to null.");
            }
            row.b().D(columnInfo.shippingProvinceColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingProvince' to null.");
            }
            proxyState.f().a(columnInfo.shippingProvinceColumnIndex, value);
        }
    }

    /**
     * Reads the column as a long through y() and narrows it to int, which keeps only the low 32
     * bits: a stored 4294967297 reads back as 1, and 2147483648 reads back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$shippingProvinceIndex() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.shippingProvinceIndexColumnIndex);
    }

    /**
     * Takes a primitive int, so there is no null test. When h() is true it writes through B()
     * rather than D(), still after the c() check. Otherwise it goes through the row's g() after
     * e().f().
     */
    @Override
    public void realmSet$shippingProvinceIndex(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.b().B(columnInfo.shippingProvinceIndexColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.shippingProvinceIndexColumnIndex, value);
        }
    }

    /**
     * Reads shippingPostalCode as stored. No format is applied on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingPostalCode() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.shippingPostalCodeColumnIndex);
    }

    /**
     * Two-path write of shippingPostalCode. No format check is made on the value, only the null
     * check.
     */
    @Override
    public void realmSet$shippingPostalCode(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingPostalCode' to null.");
            }
            row.b().D(columnInfo.shippingPostalCodeColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingPostalCode' to null.");
            }
            proxyState.f().a(columnInfo.shippingPostalCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingAddress() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.billingAddressColumnIndex);
    }

    /**
     * Writes billingAddress through the same path as the shipping setters. The billing and
     * shipping columns are set independently.
     */
    @Override
    public void realmSet$billingAddress(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingAddress' to null.");
            }
            row.b().D(columnInfo.billingAddressColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingAddress' to null.");
            }
            proxyState.f().a(columnInfo.billingAddressColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingAddress2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.billingAddress2ColumnIndex);
    }

    /**
     * Two-path write to billingAddress2ColumnIndex. Null throws IllegalArgumentException naming
     * billingAddress2, unless the c() check returns first.
     */
    @Override
    public void realmSet$billingAddress2(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingAddress2' to null.");
            }
            row.b().D(columnInfo.billingAddress2ColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingAddress2' to null.");
            }
            proxyState.f().a(columnInfo.billingAddress2ColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingCountry() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.billingCountryColumnIndex);
    }

    /**
     * Writes billingCountry along realmSet$phoneNumber's two paths.
     */
    @Override
    public void realmSet$billingCountry(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingCountry' to null.");
            }
            row.b().D(columnInfo.billingCountryColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingCountry' to null.");
            }
            proxyState.f().a(columnInfo.billingCountryColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingCity() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.billingCityColumnIndex);
    }

    /**
     * Two-path write of billingCity. Null is refused in both branches once past the c() test.
     */
    @Override
    public void realmSet$billingCity(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingCity' to null.");
            }
            row.b().D(columnInfo.billingCityColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingCity' to null.");
            }
            proxyState.f().a(columnInfo.billingCityColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingProvince() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.billingProvinceColumnIndex);
    }

    /**
     * Writes the billingProvince string. billingProvinceIndex stays as it was.
     */
    @Override
    public void realmSet$billingProvince(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingProvince' to null.");
            }
            row.b().D(columnInfo.billingProvinceColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingProvince' to null.");
            }
            proxyState.f().a(columnInfo.billingProvinceColumnIndex, value);
        }
    }

    /**
     * Same long-to-int narrowing as realmGet$shippingProvinceIndex: a stored 4294967296 reads back
     * as 0.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$billingProvinceIndex() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.billingProvinceIndexColumnIndex);
    }

    /**
     * Int counterpart of the string setters. It has no null test, uses B() when h() is true and
     * c() is true, and uses g() when h() is false.
     */
    @Override
    public void realmSet$billingProvinceIndex(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.b().B(columnInfo.billingProvinceIndexColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.billingProvinceIndexColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingPostalCode() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.billingPostalCodeColumnIndex);
    }

    /**
     * Two-path write of billingPostalCode, refusing null.
     */
    @Override
    public void realmSet$billingPostalCode(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingPostalCode' to null.");
            }
            row.b().D(columnInfo.billingPostalCodeColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingPostalCode' to null.");
            }
            proxyState.f().a(columnInfo.billingPostalCodeColumnIndex, value);
        }
    }

    /**
     * Reads zuoraRefId, the last of the nineteen columns in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$zuoraRefId() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.zuoraRefIdColumnIndex);
    }

    /**
     * Last setter, with the same two paths and null rule as realmSet$phoneNumber, on
     * zuoraRefIdColumnIndex.
     */
    @Override
    public void realmSet$zuoraRefId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zuoraRefId' to null.");
            }
            row.b().D(columnInfo.zuoraRefIdColumnIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zuoraRefId' to null.");
            }
            proxyState.f().a(columnInfo.zuoraRefIdColumnIndex, value);
        }
    }

    /**
     * Declares the expected PcoiSubscriptionInfo schema. The nineteen properties, seventeen STRING
     * and two INTEGER, appear in the same order a_2 resolves them. The 19 given to the builder
     * equals the number of properties declared below and the 19 a_2 passes to super. id is the
     * only property whose first boolean argument is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcoiSubscriptionInfo", false, 19, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, true);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, true);
        builder.b("", "shippingAddress", RealmFieldType.STRING, false, false, true);
        builder.b("", "shippingAddress2", RealmFieldType.STRING, false, false, true);
        builder.b("", "shippingCountry", RealmFieldType.STRING, false, false, true);
        builder.b("", "shippingCity", RealmFieldType.STRING, false, false, true);
        builder.b("", "shippingProvince", RealmFieldType.STRING, false, false, true);
        builder.b("", "shippingProvinceIndex", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "shippingPostalCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "billingAddress", RealmFieldType.STRING, false, false, true);
        builder.b("", "billingAddress2", RealmFieldType.STRING, false, false, true);
        builder.b("", "billingCountry", RealmFieldType.STRING, false, false, true);
        builder.b("", "billingCity", RealmFieldType.STRING, false, false, true);
        builder.b("", "billingProvince", RealmFieldType.STRING, false, false, true);
        builder.b("", "billingProvinceIndex", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "billingPostalCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "zuoraRefId", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Returns the single instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 for the given schema on each call. Its indices come from that schema, not
     * from expectedObjectSchemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns Invalid object when u7(this) is false, before any getter runs. Otherwise it lists
     * every field in schema order through the getters, so the values are read from the row. For id
     * A1 the text begins PcoiSubscriptionInfo = proxy[{id:A1},{phoneNumber: and ends with the
     * zuoraRefId entry followed by a closing bracket. StringBuilder prints a null string as null.
     */
    @Override
    @SuppressWarnings("unused")
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PcoiSubscriptionInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAddress:");
        stringBuilder.append(realmGet$shippingAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAddress2:");
        stringBuilder.append(realmGet$shippingAddress2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingCountry:");
        stringBuilder.append(realmGet$shippingCountry());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingCity:");
        stringBuilder.append(realmGet$shippingCity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingProvince:");
        stringBuilder.append(realmGet$shippingProvince());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingProvinceIndex:");
        stringBuilder.append(realmGet$shippingProvinceIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingPostalCode:");
        stringBuilder.append(realmGet$shippingPostalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAddress:");
        stringBuilder.append(realmGet$billingAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAddress2:");
        stringBuilder.append(realmGet$billingAddress2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingCountry:");
        stringBuilder.append(realmGet$billingCountry());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingCity:");
        stringBuilder.append(realmGet$billingCity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingProvince:");
        stringBuilder.append(realmGet$billingProvince());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingProvinceIndex:");
        stringBuilder.append(realmGet$billingProvinceIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingPostalCode:");
        stringBuilder.append(realmGet$billingPostalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zuoraRefId:");
        stringBuilder.append(realmGet$zuoraRefId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index. These are a subset of what equals
     * compares, so equal proxies always hash alike. With both strings null and row index 5: 17,
     * then 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Index 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class, their realms share path, z0() value
     * and version ID, and their rows share table name and index. Field values are never compared,
     * so two proxies over one row are equal while distinct rows with identical contents are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain PcoiSubscriptionInfo holding the same data
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        r9_2 aPcoiSubscriptionInfo = (r9_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aPcoiSubscriptionInfo.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, but one null path against a
        // non-null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // Proxies whose realms report different version IDs are unequal even when they point at
        // the same row index.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aPcoiSubscriptionInfo.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the realm and table tests have all passed.
        if (proxyState.f().K() != aPcoiSubscriptionInfo.proxyState.f().K()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the nineteen properties for one schema. The proxies and
     * the static writers read these fields instead of looking names up on each access.
     */
    static final class a_2 extends ColumnInfo {
        long idColumnIndex;
        long phoneNumberColumnIndex;
        long firstNameColumnIndex;
        long lastNameColumnIndex;
        long shippingAddressColumnIndex;
        long shippingAddress2ColumnIndex;
        long shippingCountryColumnIndex;
        long shippingCityColumnIndex;
        long shippingProvinceColumnIndex;
        long shippingProvinceIndexColumnIndex;
        long shippingPostalCodeColumnIndex;
        long billingAddressColumnIndex;
        long billingAddress2ColumnIndex;
        long billingCountryColumnIndex;
        long billingCityColumnIndex;
        long billingProvinceColumnIndex;
        long billingProvinceIndexColumnIndex;
        long billingPostalCodeColumnIndex;
        long zuoraRefIdColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 19 equals the number of index fields filled in below.
            super(19);
            // Every index is resolved from the object schema named PcoiSubscriptionInfo, with each
            // property name passed twice to a().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PcoiSubscriptionInfo");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.phoneNumberColumnIndex = a("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.firstNameColumnIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumnIndex = a("lastName", "lastName", objectSchemaInfo);
            this.shippingAddressColumnIndex = a("shippingAddress", "shippingAddress", objectSchemaInfo);
            this.shippingAddress2ColumnIndex = a("shippingAddress2", "shippingAddress2", objectSchemaInfo);
            this.shippingCountryColumnIndex = a("shippingCountry", "shippingCountry", objectSchemaInfo);
            this.shippingCityColumnIndex = a("shippingCity", "shippingCity", objectSchemaInfo);
            this.shippingProvinceColumnIndex = a("shippingProvince", "shippingProvince", objectSchemaInfo);
            this.shippingProvinceIndexColumnIndex = a("shippingProvinceIndex", "shippingProvinceIndex", objectSchemaInfo);
            this.shippingPostalCodeColumnIndex = a("shippingPostalCode", "shippingPostalCode", objectSchemaInfo);
            this.billingAddressColumnIndex = a("billingAddress", "billingAddress", objectSchemaInfo);
            this.billingAddress2ColumnIndex = a("billingAddress2", "billingAddress2", objectSchemaInfo);
            this.billingCountryColumnIndex = a("billingCountry", "billingCountry", objectSchemaInfo);
            this.billingCityColumnIndex = a("billingCity", "billingCity", objectSchemaInfo);
            this.billingProvinceColumnIndex = a("billingProvince", "billingProvince", objectSchemaInfo);
            this.billingProvinceIndexColumnIndex = a("billingProvinceIndex", "billingProvinceIndex", objectSchemaInfo);
            this.billingPostalCodeColumnIndex = a("billingPostalCode", "billingPostalCode", objectSchemaInfo);
            this.zuoraRefIdColumnIndex = a("zuoraRefId", "zuoraRefId", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be a_2, since the casts throw
         * ClassCastException for any other ColumnInfo. A field added to a_2 but not copied here
         * keeps dst's old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.phoneNumberColumnIndex = srcInfo.phoneNumberColumnIndex;
            dstInfo.firstNameColumnIndex = srcInfo.firstNameColumnIndex;
            dstInfo.lastNameColumnIndex = srcInfo.lastNameColumnIndex;
            dstInfo.shippingAddressColumnIndex = srcInfo.shippingAddressColumnIndex;
            dstInfo.shippingAddress2ColumnIndex = srcInfo.shippingAddress2ColumnIndex;
            dstInfo.shippingCountryColumnIndex = srcInfo.shippingCountryColumnIndex;
            dstInfo.shippingCityColumnIndex = srcInfo.shippingCityColumnIndex;
            dstInfo.shippingProvinceColumnIndex = srcInfo.shippingProvinceColumnIndex;
            dstInfo.shippingProvinceIndexColumnIndex = srcInfo.shippingProvinceIndexColumnIndex;
            dstInfo.shippingPostalCodeColumnIndex = srcInfo.shippingPostalCodeColumnIndex;
            dstInfo.billingAddressColumnIndex = srcInfo.billingAddressColumnIndex;
            dstInfo.billingAddress2ColumnIndex = srcInfo.billingAddress2ColumnIndex;
            dstInfo.billingCountryColumnIndex = srcInfo.billingCountryColumnIndex;
            dstInfo.billingCityColumnIndex = srcInfo.billingCityColumnIndex;
            dstInfo.billingProvinceColumnIndex = srcInfo.billingProvinceColumnIndex;
            dstInfo.billingProvinceIndexColumnIndex = srcInfo.billingProvinceIndexColumnIndex;
            dstInfo.billingPostalCodeColumnIndex = srcInfo.billingPostalCodeColumnIndex;
            dstInfo.zuoraRefIdColumnIndex = srcInfo.zuoraRefIdColumnIndex;
        }
    }
}
