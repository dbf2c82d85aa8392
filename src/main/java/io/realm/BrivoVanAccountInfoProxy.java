/*
 * Maps BrivoVanAccountInfo objects onto rows of a Realm table. The proxy subclass replaces the
 * model's fields with reads and writes on a row, using the shared proxyState and the column keys
 * in columnInfo. copyOrUpdate, copy and update bring an unmanaged object graph into a Realm. They
 * share a cache from source objects to managed copies, so an object reached twice or through a
 * cycle maps to a single row. insert and insertList write rows directly through native table calls
 * and cache object keys instead of proxies. Each proxy is built only after a thread-local object
 * context has been filled in, which realm$injectObjectContext then copies into proxyState.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo;
import com.allelin.pcoptimum.android.app.model.BrivoVanPaymentInfo;
import com.allelin.pcoptimum.android.app.model.BrivoVanReferralInfo;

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
 * Our proxy class is capable to act on our behalf. We have overridden all the necessary methods for
 * {@link BrivoVanAccountInfo} to be managed by Realm.
 */
public class BrivoVanAccountInfoProxy extends BrivoVanAccountInfo
        implements RealmObjectProxy {

    /**
     * Built once when the class loads from the six properties declared in
     * createExpectedObjectSchema, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Column keys for this instance, taken from the thread-local object context in
     * realm$injectObjectContext; every accessor indexes the row with these keys, so they must be
     * set before any getter or setter runs.
     */
    private BrivoVanAccountInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy; stays null
     * until realm$injectObjectContext fills it, and that method returns early once it is set.
     */
    private ProxyState<BrivoVanAccountInfo> proxyState;

    BrivoVanAccountInfoProxy() {
        // Ends the under-construction phase: from here on, setters check that the realm is valid
        // and write straight to the row instead of taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from newObject and returns a managed proxy for it. The four scalar
     * columns, including the id, go into one builder and are written by a single createNewObject
     * call. The two links are then set through the proxy's setters, each resolved through the
     * cache or copied recursively.
     */
    public static BrivoVanAccountInfo copy(Realm realm, BrivoVanAccountInfoColumnInfo columnInfo, BrivoVanAccountInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its existing managed copy, so a graph that
        // reaches the same object twice produces one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BrivoVanAccountInfo) cachedRealmObject;
        }

        Table table = realm.getTable(BrivoVanAccountInfo.class);
        // The flags are passed through to the builder and to every nested copyOrUpdate call, so
        // linked objects are imported under the same rules.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.subscriptionTypeIndex, newObject.getSubscriptionType2());
        builder.addInteger(columnInfo.subscriptionFeeIndex, newObject.getSubscriptionFee());
        builder.addString(columnInfo.enrollmentDateIndex, newObject.getEnrollmentDate2());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        BrivoVanAccountInfoProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null payment clears the link, an already-copied payment reuses its managed copy, and
        // any other payment is copied through the payment proxy with the same update flag, cache
        // and flags. Referral below follows the same three cases.
        BrivoVanPaymentInfo payment = (BrivoVanPaymentInfo) newObject.getPayment2();
        if (payment == null) {
            realmObjectCopy.setPayment(null);
        } else {
            BrivoVanPaymentInfo cachepayment = (BrivoVanPaymentInfo) cache.get(payment);
            if (cachepayment != null) {
                realmObjectCopy.setPayment(cachepayment);
            } else {
                // Column info for the payment class comes from the realm's schema, because the
                // columnInfo argument covers only this class's columns.
                realmObjectCopy.setPayment(BrivoVanPaymentInfoRealmProxy.copyOrUpdate(realm, (BrivoVanPaymentInfoRealmProxy.BrivoVanPaymentInfoColumnInfo) realm.getSchema().getColumnInfo(BrivoVanPaymentInfo.class), payment, update, cache, flags));
            }
        }
        BrivoVanReferralInfo referral = (BrivoVanReferralInfo) newObject.getReferral2();
        if (referral == null) {
            realmObjectCopy.setReferral(null);
        } else {
            BrivoVanReferralInfo cachereferral = (BrivoVanReferralInfo) cache.get(referral);
            if (cachereferral != null) {
                realmObjectCopy.setReferral(cachereferral);
            } else {
                realmObjectCopy.setReferral(BrivoVanReferralInfoRealmProxy.copyOrUpdate(realm, (BrivoVanReferralInfoRealmProxy.BrivoVanReferralInfoColumnInfo) realm.getSchema().getColumnInfo(BrivoVanReferralInfo.class), referral, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for bringing an object into this realm. A live managed object from the same
     * thread and the same file path is returned as is. When update is true and a row with the same
     * id exists, that row is overwritten in place; otherwise a new row is made. Example: with
     * update true, an id "a1" that is already stored goes to update, while an id "b2" that is not
     * found sets canUpdate to false and goes to copy.
     */
    public static BrivoVanAccountInfo copyOrUpdate(Realm realm, BrivoVanAccountInfoColumnInfo columnInfo, BrivoVanAccountInfo pojo, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (pojo instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) pojo;
            // Frozen objects and objects with no realm skip both checks and fall through to be
            // copied like plain objects.
            if (!RealmObject.isFrozen(pojo) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already managed here, and returning it avoids a
                // duplicate row; an object from a different file on this thread falls through and
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return pojo;
                }
            }
        }
        // The thread-local context is how the row and column info reach the new proxy, because the
        // no-argument constructor takes no parameters.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(pojo);
        if (cachedRealmObject != null) {
            return (BrivoVanAccountInfo) cachedRealmObject;
        } else {
            BrivoVanAccountInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(BrivoVanAccountInfo.class);
                long pkColumnIndex = columnInfo.idIndex;
                // Primary-key lookup on the id column; NO_MATCH means no row has this id, so there
                // is nothing to update.
                long rowIndex = table.findFirstString(pkColumnIndex, pojo.getId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue false makes the under-construction setters of this
                        // class return without writing, so the existing row keeps its values until
                        // update overwrites them.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new BrivoVanAccountInfoProxy();
                        // Cached before update runs, so a link inside the graph that points back
                        // to pojo resolves to this proxy instead of starting another lookup.
                        cache.put(pojo, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so that a failed construction does not leave this row
                        // and column info on the thread for the next proxy built there.
                        objectContext.clear();
                    }
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, pojo, cache, flags);
            } else {
                return copy(realm, columnInfo, pojo, update, cache, flags);
            }
        }
    }

    /**
     * Resolves this class's column keys by property name from the given schema; each call builds a
     * new instance.
     */
    public static BrivoVanAccountInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BrivoVanAccountInfoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The count of 6 persisted properties and 0 computed ones matches the six add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BrivoVanAccountInfo", false, 6, 0);
        // The id is declared as the primary key, and all four scalar properties are declared
        // required. The two link properties each point to a single object of the named class, and
        // the setters and insert clear them with nullifyLink when given null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "subscriptionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subscriptionFee", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "enrollmentDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "payment", RealmFieldType.OBJECT, "BrivoVanPaymentInfo");
        builder.addPersistedLinkProperty("", "referral", RealmFieldType.OBJECT, "BrivoVanReferralInfo");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object into the table without creating proxies and returns the object key of its row.
     * A live managed object from the same file just reports its existing key. Otherwise the row
     * with the same id is reused, or a new one is created with that id, and every scalar and link
     * is overwritten. The cache maps source objects to keys so that shared or cyclic linked
     * objects are written once.
     */
    public static long insert(Realm realm, BrivoVanAccountInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BrivoVanAccountInfo.class);
        long tableNativePtr = table.getNativePtr();
        BrivoVanAccountInfoColumnInfo columnInfo = (BrivoVanAccountInfoColumnInfo) realm.getSchema().getColumnInfo(BrivoVanAccountInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((BrivoVanAccountInfo) object).getId();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and createRowWithPrimaryKey
        // receives the null id.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when no row with this id exists. Example: inserting id "a1" twice
            // reuses the first row the second time and overwrites its fields, so insert behaves as
            // an upsert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before the links are written, so a linked object that points back to
        // this one finds this key instead of recursing endlessly.
        cache.put(object, rowIndex);
        // A null string clears the cell; in insert, the null check on each nullable reference
        // decides between setting and clearing.
        String realmGet$subscriptionType = object.getSubscriptionType2();
        if (realmGet$subscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, realmGet$subscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, false);
        }
        // The int fee is stored in a long column; getSubscriptionFee casts it back to int.
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionFeeIndex, rowIndex, object.getSubscriptionFee(), false);
        String realmGet$enrollmentDate = object.getEnrollmentDate2();
        if (realmGet$enrollmentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrollmentDateIndex, rowIndex, realmGet$enrollmentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enrollmentDateIndex, rowIndex, false);
        }

        // A cached key is reused; otherwise the payment is inserted recursively through its own
        // proxy with the same cache, and that call returns the key to link to. A null payment
        // clears the link, and referral below works the same way.
        BrivoVanPaymentInfo paymentObj = object.getPayment2();
        if (paymentObj != null) {
            Long cachepayment = (Long) cache.get(paymentObj);
            if (cachepayment == null) {
                cachepayment = BrivoVanPaymentInfoRealmProxy.insert(realm, paymentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentIndex, rowIndex, cachepayment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentIndex, rowIndex);
        }

        BrivoVanReferralInfo referralObj = object.getReferral2();
        if (referralObj != null) {
            Long cachereferral = (Long) cache.get(referralObj);
            if (cachereferral == null) {
                cachereferral = BrivoVanReferralInfoRealmProxy.insert(realm, referralObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralIndex, rowIndex, cachereferral, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referralIndex, rowIndex);
        }
        // Returns the object key of the row that was found or created above.
        return rowIndex;
    }

    /**
     * Does the same per-element work as insert, but resolves the table, native pointer and column
     * info once for the whole iterator and returns nothing. Objects already in the cache are
     * skipped, whether they were seen earlier in the iterator or inserted earlier as a linked
     * object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BrivoVanAccountInfo.class);
        long tableNativePtr = table.getNativePtr();
        BrivoVanAccountInfoColumnInfo columnInfo = (BrivoVanAccountInfoColumnInfo) realm.getSchema().getColumnInfo(BrivoVanAccountInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        BrivoVanAccountInfo object = null;
        while (objects.hasNext()) {
            // The cast expects every element to be a BrivoVanAccountInfo; an element of any other
            // type throws ClassCastException here.
            object = (BrivoVanAccountInfo) objects.next();
            // Example: an iterator yielding [x, x] writes x once, and the second x is skipped
            // because the first pass cached it.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from the same file only records its key, so later links to it
            // reuse that row without rewriting it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, (Long) ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$subscriptionType = object.getSubscriptionType2();
            if (realmGet$subscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, realmGet$subscriptionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionFeeIndex, rowIndex, object.getSubscriptionFee(), false);
            String realmGet$enrollmentDate = object.getEnrollmentDate2();
            if (realmGet$enrollmentDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enrollmentDateIndex, rowIndex, realmGet$enrollmentDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enrollmentDateIndex, rowIndex, false);
            }

            BrivoVanPaymentInfo paymentObj = object.getPayment2();
            if (paymentObj != null) {
                Long cachepayment = (Long) cache.get(paymentObj);
                if (cachepayment == null) {
                    cachepayment = BrivoVanPaymentInfoRealmProxy.insert(realm, paymentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentIndex, rowIndex, cachepayment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentIndex, rowIndex);
            }

            BrivoVanReferralInfo referralObj = object.getReferral2();
            if (referralObj != null) {
                Long cachereferral = (Long) cache.get(referralObj);
                if (cachereferral == null) {
                    cachereferral = BrivoVanReferralInfoRealmProxy.insert(realm, referralObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.referralIndex, rowIndex, cachereferral, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.referralIndex, rowIndex);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context with this class's
     * column info, no default values and no excluded fields, constructs the proxy so it picks the
     * context up, then clears the context.
     */
    static BrivoVanAccountInfoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BrivoVanAccountInfo.class), false, Collections.<String>emptyList());
        BrivoVanAccountInfoProxy obj = new BrivoVanAccountInfoProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with newObject's values and returns realmObject, which is already
     * bound to that row. All scalars and both links are collected in one builder and applied
     * together at the end. Linked objects that are not yet cached are copied with update forced to
     * true, so nested objects whose ids already exist are updated rather than duplicated.
     */
    static BrivoVanAccountInfo update(Realm realm, BrivoVanAccountInfoColumnInfo columnInfo, BrivoVanAccountInfo realmObject, BrivoVanAccountInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BrivoVanAccountInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.subscriptionTypeIndex, newObject.getSubscriptionType2());
        builder.addInteger(columnInfo.subscriptionFeeIndex, newObject.getSubscriptionFee());
        builder.addString(columnInfo.enrollmentDateIndex, newObject.getEnrollmentDate2());

        BrivoVanPaymentInfo payment = (BrivoVanPaymentInfo) newObject.getPayment2();
        if (payment == null) {
            // A null payment is written as a null link, which clears any link the row had before.
            builder.addNull(columnInfo.paymentIndex);
        } else {
            BrivoVanPaymentInfo cachepayment = (BrivoVanPaymentInfo) cache.get(payment);
            if (cachepayment != null) {
                builder.addObject(columnInfo.paymentIndex, cachepayment);
            } else {
                builder.addObject(columnInfo.paymentIndex, BrivoVanPaymentInfoRealmProxy.copyOrUpdate(realm, (BrivoVanPaymentInfoRealmProxy.BrivoVanPaymentInfoColumnInfo) realm.getSchema().getColumnInfo(BrivoVanPaymentInfo.class), payment, true, cache, flags));
            }
        }

        BrivoVanReferralInfo referral = (BrivoVanReferralInfo) newObject.getReferral2();
        if (referral == null) {
            builder.addNull(columnInfo.referralIndex);
        } else {
            BrivoVanReferralInfo cachereferral = (BrivoVanReferralInfo) cache.get(referral);
            if (cachereferral != null) {
                builder.addObject(columnInfo.referralIndex, cachereferral);
            } else {
                builder.addObject(columnInfo.referralIndex, BrivoVanReferralInfoRealmProxy.copyOrUpdate(realm, (BrivoVanReferralInfoRealmProxy.BrivoVanReferralInfoColumnInfo) realm.getSchema().getColumnInfo(BrivoVanReferralInfo.class), referral, true, cache, flags));
            }
        }

        // Nothing above touches the row itself; all collected values are applied to the existing
        // object in this single call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public void setEnrollmentDate(String value) {
        // While under construction, a write happens only when default values are accepted, and it
        // goes through the table with the default flag set to true. Afterwards, the realm is
        // validated and the row is written directly. Null throws in both branches because the
        // column is declared required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enrollmentDate' to null.");
            }
            row.getTable().setString(columnInfo.enrollmentDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enrollmentDate' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.enrollmentDateIndex, value);
        }
    }

    @Override
    public void setId(String value) {
        // The primary key cannot change. A call during construction is ignored, because the id was
        // already written when the row was created; any later call validates the realm and then
        // throws RealmException.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setPayment(BrivoVanPaymentInfo value) {
        // During construction the link is skipped when default values are not accepted or when
        // "payment" is among the excluded fields. An unmanaged value is copied into the realm
        // first, so that a row key exists to link to. The managed branch does no copying and
        // leaves checkValidObject to vet the value before its row key is read.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is stored as the object key of the value's row, written through the table
            // with the default flag set to true.
            row.getTable().setLink(columnInfo.paymentIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.paymentIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.paymentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void setReferral(BrivoVanReferralInfo value) {
        // Follows the same rules as setPayment, for the referral column and the excluded field
        // name "referral".
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("referral")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referralIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.referralIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.referralIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.referralIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public BrivoVanPaymentInfo getPayment2() {
        // Returns null for an empty link; otherwise it looks up the linked row by its key and
        // returns a managed payment object for it. Like every getter here, it first checks that
        // the realm is still valid.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentIndex)) {
            return null;
        }
        return (BrivoVanPaymentInfo) proxyState.getRealm$realm().get(BrivoVanPaymentInfo.class, proxyState.getRow$realm().getLink(columnInfo.paymentIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSubscriptionFee(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // No null check is needed, since an int cannot be null; otherwise this follows the
            // same construction and default-value rules as the other setters.
            row.getTable().setLong(columnInfo.subscriptionFeeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.subscriptionFeeIndex, value);
        }
    }

    @Override
    public void setSubscriptionType(String value) {
        // Same rules as setEnrollmentDate: writes during construction happen only when default
        // values are accepted, and null throws because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionType' to null.");
            }
            row.getTable().setString(columnInfo.subscriptionTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.subscriptionTypeIndex, value);
        }
    }

    @Override
    public String getSubscriptionType2() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the current value from the row on every call; nothing is cached in the proxy.
        return proxyState.getRow$realm().getString(columnInfo.subscriptionTypeIndex);
    }

    @Override
    public String getEnrollmentDate2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enrollmentDateIndex);
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public BrivoVanReferralInfo getReferral2() {
        // Same lookup as getPayment2, for the referral column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referralIndex)) {
            return null;
        }
        return (BrivoVanReferralInfo) proxyState.getRealm$realm().get(BrivoVanReferralInfo.class, proxyState.getRow$realm().getLink(columnInfo.referralIndex), false, Collections.<String>emptyList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged BrivoVanAccountInfo never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        BrivoVanAccountInfoProxy aBrivoVanAccountInfo = (BrivoVanAccountInfoProxy)o;

        // Two proxies are equal only when they share the realm file path, the frozen state, the
        // version, the table name and the object key, in that order of checks.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBrivoVanAccountInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two proxies on the same row but at different versions compare unequal, because each may
        // see different values.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBrivoVanAccountInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so the same key in the same table means the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aBrivoVanAccountInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the path, table name and object key, which are all checked by equals; the
        // version and frozen state are left out, so objects that are equal always have equal
        // hashes.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5, while key 4294967297 (2^32 +
        // 1) gives 4294967296 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose realm is closed, prints a fixed text, because the
        // getters below would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BrivoVanAccountInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriptionType");
        stringBuilder.append(":");
        stringBuilder.append(getSubscriptionType2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriptionFee");
        stringBuilder.append(":");
        // Values are appended as read from the row, and each field is wrapped in braces as
        // "{name:value}".
        stringBuilder.append(getSubscriptionFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("enrollmentDate");
        stringBuilder.append(":");
        stringBuilder.append(getEnrollmentDate2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("payment");
        stringBuilder.append(":");
        // Linked objects print only their class name or "null", so toString never walks into the
        // linked objects' own fields.
        stringBuilder.append(getPayment2() != null ? "BrivoVanPaymentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("referral");
        stringBuilder.append(":");
        stringBuilder.append(getReferral2() != null ? "BrivoVanReferralInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int getSubscriptionFee() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps the low 32 bits, which returns any value written
        // by setSubscriptionFee unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.subscriptionFeeIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected, so a repeated call cannot
        // rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate placed on this thread just
        // before construction; the realm, row, default-value flag and excluded fields all come
        // from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BrivoVanAccountInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BrivoVanAccountInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key of each persisted field of BrivoVanAccountInfo, looked up by name in
     * the schema.
     */
    static final class BrivoVanAccountInfoColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value addColumnDetails returned for that property, and it is used
         * as the column argument of every row and table call in the proxy.
         */
        long idIndex;
        long subscriptionTypeIndex;
        long subscriptionFeeIndex;
        long enrollmentDateIndex;
        long paymentIndex;
        long referralIndex;

        BrivoVanAccountInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns registered below; each property is registered under the
            // same name for both of its name arguments.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BrivoVanAccountInfo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.subscriptionTypeIndex = addColumnDetails("subscriptionType", "subscriptionType", objectSchemaInfo);
            this.subscriptionFeeIndex = addColumnDetails("subscriptionFee", "subscriptionFee", objectSchemaInfo);
            this.enrollmentDateIndex = addColumnDetails("enrollmentDate", "enrollmentDate", objectSchemaInfo);
            this.paymentIndex = addColumnDetails("payment", "payment", objectSchemaInfo);
            this.referralIndex = addColumnDetails("referral", "referral", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final BrivoVanAccountInfoColumnInfo srcInfo = (BrivoVanAccountInfoColumnInfo) src;
            final BrivoVanAccountInfoColumnInfo dstInfo = (BrivoVanAccountInfoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.subscriptionTypeIndex = srcInfo.subscriptionTypeIndex;
            dstInfo.subscriptionFeeIndex = srcInfo.subscriptionFeeIndex;
            dstInfo.enrollmentDateIndex = srcInfo.enrollmentDateIndex;
            dstInfo.paymentIndex = srcInfo.paymentIndex;
            dstInfo.referralIndex = srcInfo.referralIndex;
        }
    }
}
