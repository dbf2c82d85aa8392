/*
 * Binds the OfferPage model to a Realm table named InitialOffersPageDao. Each accessor reads or
 * writes the Row held in proxyState instead of Java fields, using column indices that
 * InitialOffersPageDaoColumnInfo resolves once from the schema. A record holds four strings, one
 * embedded hyperlink (cta) and a list of embedded offer records. Static routines move data in:
 * copyOrUpdate reuses an object already in the same realm or falls back to copy,
 * updateEmbeddedObject overwrites an existing embedded target, and insert creates a new embedded
 * row under a parent. newProxyInstance must prepare the thread-local object context before
 * construction, because realm$injectObjectContext reads it.
 */
package io.realm;

import app.contentful.ContentfulHyperlinkRealm;
import app.dao.OfferPage;
import app.dao.OfferRecord;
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
 * Every getter first calls f() on the BaseRealm from proxyState.e() and then reads the Row from
 * proxyState.f(). No value is kept in fields inherited from OfferPage.
 */
public class InitialOffersPageDaoProxy extends OfferPage
        implements RealmObjectProxy {

    /**
     * Holds the six column indices of the InitialOffersPageDao schema entry. The 6 passed to super
     * matches the six a(...) lookups in the constructor.
     */
    static final class InitialOffersPageDaoColumnInfo extends ColumnInfo {
        long mobileHeadingIndex;
        long mobileSubheadingIndex;
        long questionTitleIndex;
        long questionBodyCopyIndex;
        long ctaIndex;
        long offersIndex;

        InitialOffersPageDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Indices are resolved once here and then reused by every accessor and by the static
            // copy and insert routines.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InitialOffersPageDao");
            this.mobileHeadingIndex = a("mobileHeading", "mobileHeading", objectSchemaInfo);
            this.mobileSubheadingIndex = a("mobileSubheading", "mobileSubheading", objectSchemaInfo);
            this.questionTitleIndex = a("questionTitle", "questionTitle", objectSchemaInfo);
            this.questionBodyCopyIndex = a("questionBodyCopy", "questionBodyCopy", objectSchemaInfo);
            this.ctaIndex = a("cta", "cta", objectSchemaInfo);
            this.offersIndex = a("offers", "offers", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst. Both arguments must be
         * InitialOffersPageDaoColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitialOffersPageDaoColumnInfo src = (InitialOffersPageDaoColumnInfo) rawSrc;
            final InitialOffersPageDaoColumnInfo dst = (InitialOffersPageDaoColumnInfo) rawDst;
            dst.mobileHeadingIndex = src.mobileHeadingIndex;
            dst.mobileSubheadingIndex = src.mobileSubheadingIndex;
            dst.questionTitleIndex = src.questionTitleIndex;
            dst.questionBodyCopyIndex = src.questionBodyCopyIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.offersIndex = src.offersIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Every accessor needs it
     * for column indices.
     */
    private InitialOffersPageDaoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Once it is set, that method returns early,
     * so the first injected context is kept.
     */
    private ProxyState<OfferPage> proxyState;
    /**
     * Filled lazily by getOffers2 and returned on every later call, so one proxy hands out a
     * single RealmList instance for its offers column.
     */
    private RealmList<OfferRecord> offersCache;

    InitialOffersPageDaoProxy() {
        proxyState.m();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves both the existing state and the column indices untouched.
        if (this.proxyState != null) {
            return;
        }
        // Reads the same thread-local context that newProxyInstance fills just before it
        // constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InitialOffersPageDaoColumnInfo) context.c();

        this.proxyState = new ProxyState<OfferPage>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Returns the row's value at mobileHeadingIndex cast to String. The other three string getters
     * follow the same pattern with their own index.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMobileHeading2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.mobileHeadingIndex);
    }

    /**
     * There are two paths, chosen by proxyState.h(). On the first, nothing is written when
     * proxyState.c() is false, and that return comes before the null check, so a null value is
     * then ignored instead of rejected; otherwise the value goes through row.b().D(...) with the
     * row key K(). On the second path the realm's f() runs first and the value is set on the row
     * with a(...). Whenever the null check is reached, null throws IllegalArgumentException.
     */
    @Override
    public void setMobileHeading(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileHeading' to null.");
            }
            row.b().D(columnInfo.mobileHeadingIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileHeading' to null.");
            }
            proxyState.f().a(columnInfo.mobileHeadingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getMobileSubheading2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.mobileSubheadingIndex);
    }

    /**
     * Same two-path rules as setMobileHeading, applied to mobileSubheadingIndex.
     */
    @Override
    public void setMobileSubheading(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileSubheading' to null.");
            }
            row.b().D(columnInfo.mobileSubheadingIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileSubheading' to null.");
            }
            proxyState.f().a(columnInfo.mobileSubheadingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getQuestionTitle2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.questionTitleIndex);
    }

    /**
     * Same two-path rules as setMobileHeading, applied to questionTitleIndex.
     */
    @Override
    public void setQuestionTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionTitle' to null.");
            }
            row.b().D(columnInfo.questionTitleIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionTitle' to null.");
            }
            proxyState.f().a(columnInfo.questionTitleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getQuestionBodyCopy2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.questionBodyCopyIndex);
    }

    /**
     * Same two-path rules as setMobileHeading, applied to questionBodyCopyIndex.
     */
    @Override
    public void setQuestionBodyCopy(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionBodyCopy' to null.");
            }
            row.b().D(columnInfo.questionBodyCopyIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionBodyCopy' to null.");
            }
            proxyState.f().a(columnInfo.questionBodyCopyIndex, value);
        }
    }

    /**
     * Returns null when F(...) is true for the cta column. Otherwise it builds a
     * ContentfulHyperlinkRealm through the BaseRealm's H(...) from the long that n(ctaIndex)
     * yields. Unlike offers, nothing is cached, so each call builds a new object.
     */
    @Override
    public ContentfulHyperlinkRealm getCta3() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.ctaIndex)) {
            return null;
        }
        return proxyState.e().H(ContentfulHyperlinkRealm.class, proxyState.f().n(columnInfo.ctaIndex), false, Collections.<String>emptyList());
    }

    /**
     * The value from proxyState.e() is cast to Realm up front because both paths may need N0(...)
     * to create a new cta object owned by this parent.
     */
    @Override
    public void setCta(ContentfulHyperlinkRealm value) {
        Realm realm = (Realm) this.proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // When the collection returned by proxyState.d() names "cta", the call does nothing on
            // this path.
            if (proxyState.d().contains("cta")) {
                return;
            }
            if (value != null && !RealmObject.t7((RealmModel) value)) {
                // Unmanaged value: copy it into a new embedded object owned by this one
                ContentfulHyperlinkRealm proxyObject = realm.N0(ContentfulHyperlinkRealm.class, this, "cta");
                HyperlinkDaoProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            // A null value clears the link with B(...) and stops. Otherwise the value, which is
            // now either t7-true or the object made by N0, goes through proxyState.b(...) and is
            // linked by its own row key K().
            final Row row = this.proxyState.f();
            if (value == null) {
                row.B(columnInfo.ctaIndex);
                return;
            }
            this.proxyState.b(value);
            row.b().A(columnInfo.ctaIndex, row.K(), ((RealmObjectProxy) value).realmGet$proxyState().f().K(), true);
        } else {
            // On this path a non-null value is never linked directly. After proxyState.b(...) for
            // a t7-true value, its contents are copied by HyperlinkDaoProxy.updateEmbeddedObject
            // into a new object from realm.N0 for this parent's "cta" field, with an empty map and
            // no flags.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.ctaIndex);
                return;
            }
            if (RealmObject.t7((RealmModel) value)) {
                proxyState.b(value);
            }
            HyperlinkDaoProxy.updateEmbeddedObject(realm, value, realm.N0(ContentfulHyperlinkRealm.class, this, "cta"), new HashMap<>(), Collections.EMPTY_SET);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OfferRecord> getOffers2() {
        proxyState.e().f();
        if (offersCache != null) {
            return offersCache;
        }
        offersCache = new RealmList<OfferRecord>((Class<OfferRecord>) OfferRecord.class, proxyState.f().z(columnInfo.offersIndex), proxyState.e());
        return offersCache;
    }

    /**
     * On the h() path, items that are not t7 are replaced by realm.L0(item) in a new RealmList,
     * while null and t7-true items are kept. That path does not return, so both paths then reach
     * the shared write below.
     */
    @Override
    public void setOffers(RealmList<OfferRecord> list) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // When the collection from proxyState.d() names "offers", the call does nothing.
            if (proxyState.d().contains("offers")) {
                return;
            }
            // When list.s() is true the conversion is skipped and the given list is written as it
            // is.
            if (list != null && !list.s()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<OfferRecord> oldList = list;
                list = new RealmList<OfferRecord>();
                for (OfferRecord item : oldList) {
                    if (item == null || RealmObject.t7((RealmModel) item)) {
                        list.add(item);
                    } else {
                        list.add(realm.L0(item));
                    }
                }
            }
        }
        // Each written element passes through proxyState.b(...) and is stored by its row key K().
        // Every element must by then be a RealmObjectProxy, or the cast throws ClassCastException.
        proxyState.e().f();
        OsList osList = proxyState.f().z(columnInfo.offersIndex);
        // Equal lengths: overwrite element by element; otherwise clear and append
        if (list != null && (list.size() == osList.X())) {
            for (int i = 0, size = list.size(); i < size; i++) {
                RealmModel linkedObject = list.get(i);
                proxyState.b(linkedObject);
                osList.U((long) i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().f().K());
            }
        } else {
            // Example: a three-item list against an OsList whose X() is 3 takes the loop above.
            // Against an X() of 2 it lands here, J() runs, and three keys are appended with
            // k(...). A null list also lands here and stops right after J().
            osList.J();
            if (list == null) {
                return;
            }
            for (int i = 0, size = list.size(); i < size; i++) {
                RealmModel linkedObject = list.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy)linkedObject).realmGet$proxyState().f().K());
            }
        }
    }

    /**
     * Returns "Invalid object" when u7(this) is false. Otherwise cta appears only as the label
     * HyperlinkDao or null, and offers only as a count, e.g.
     * {offers:RealmList<InitialOfferDao>[3]} for three records. Calling getOffers2 here also fills
     * offersCache.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitialOffersPageDao = proxy[");
        stringBuilder.append("{mobileHeading:");
        stringBuilder.append(getMobileHeading2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileSubheading:");
        stringBuilder.append(getMobileSubheading2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionTitle:");
        stringBuilder.append(getQuestionTitle2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionBodyCopy:");
        stringBuilder.append(getQuestionBodyCopy2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cta:");
        stringBuilder.append(getCta3() != null ? "HyperlinkDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offers:");
        stringBuilder.append("RealmList<InitialOfferDao>[").append(getOffers2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and row key with the 17/31 scheme. The long key is folded by
     * XOR of its two halves, so key 4294967297 (2^32+1) contributes 0, the same as key 0. The
     * version ID is not part of the hash.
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
     * Two proxies are equal only for the same exact class, realm path, z0() value, version ID,
     * table name and row key. Two proxies for one row read at different versions therefore compare
     * unequal, while hashCode still matches for them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InitialOffersPageDaoProxy aInitialOffersPageDao = (InitialOffersPageDaoProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aInitialOffersPageDao.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aInitialOffersPageDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.f().K() == aInitialOffersPageDao.proxyState.f().K();

    }


    /**
     * A proxy that is not q7 and already has a realm is reused. If its e field differs from this
     * realm's, it throws; if its path matches, the object is returned unchanged. A proxy from
     * another path, or a plain object, falls through. A hit in cache returns the earlier copy, so
     * a shared reference is copied only once.
     */
    public static OfferPage copyOrUpdate(Realm realm, InitialOffersPageDaoColumnInfo columnInfo, OfferPage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (!RealmObject.q7(object) && cachedRealmObject.realmGet$proxyState().e() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferPage) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four strings through an OsObjectBuilder, creates the row with c1(), and then
     * fills the embedded cta and offers. A failure part way through leaves the rows already
     * written in place.
     */
    public static OfferPage copy(Realm realm, InitialOffersPageDaoColumnInfo columnInfo, OfferPage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferPage) cachedRealmObject;
        }

        Table table = realm.X0(OfferPage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.mobileHeadingIndex, newObject.getMobileHeading2());
        builder.a1(columnInfo.mobileSubheadingIndex, newObject.getMobileSubheading2());
        builder.a1(columnInfo.questionTitleIndex, newObject.getQuestionTitle2());
        builder.a1(columnInfo.questionBodyCopyIndex, newObject.getQuestionBodyCopy2());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.c1();
        InitialOffersPageDaoProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ContentfulHyperlinkRealm ctaObj = newObject.getCta3();
        if (ctaObj == null) {
            realmObjectCopy.setCta(null);
        } else {
            // cta and offer sources are keyed in the same cache as newObject. Any embedded source
            // already copied in this run is found here and rejected.
            ContentfulHyperlinkRealm cache$cta = (ContentfulHyperlinkRealm) cache.get(ctaObj);
            if (cache$cta != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecta.toString()");
            } else {
                // c(...) with RealmFieldType.OBJECT yields a long for the new row's cta slot.
                // r(...) on the ContentfulHyperlinkRealm table turns it into a Row, which a fresh
                // HyperlinkDaoProxy wraps before updateEmbeddedObject copies ctaObj into it.
                long nativePtr = realmObjectCopy.realmGet$proxyState().f().c(columnInfo.ctaIndex, RealmFieldType.OBJECT);
                Row ctaRow = realm.X0(ContentfulHyperlinkRealm.class).r(nativePtr);
                HyperlinkDaoProxy cta_realmObjectProxy = HyperlinkDaoProxy.newProxyInstance(realm, ctaRow);
                cache.put(ctaObj, cta_realmObjectProxy);
                HyperlinkDaoProxy.updateEmbeddedObject(realm, ctaObj, cta_realmObjectProxy, cache, flags);
            }
        }

        RealmList<OfferRecord> offersList = newObject.getOffers2();
        if (offersList != null) {
            RealmList<OfferRecord> offers = realmObjectCopy.getOffers2();
            // The target list is cleared first. Each source item then gets a new element from
            // offers.o().n(), which is wrapped as an InitialOfferDaoRealmProxy and filled by
            // insertOrUpdate.
            offers.clear();
            // Example: a source list [A, B, A] copies A and B, then throws
            // IllegalArgumentException at index 2 because A is already in cache. The two earlier
            // elements stay written.
            for (int i = 0; i < offersList.size(); i++) {
                OfferRecord offersItem = offersList.get(i);
                OfferRecord cache$offers = (OfferRecord) cache.get(offersItem);
                if (cache$offers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoffers.toString()");
                } else {
                    long nativePtr = offers.o().n();
                    Row offerRecordRow = realm.X0(OfferRecord.class).r(nativePtr);
                    InitialOfferDaoRealmProxy offers_realmObjectProxy = InitialOfferDaoRealmProxy.newProxyInstance(realm, offerRecordRow);
                    cache.put(offersItem, offers_realmObjectProxy);
                    // The nested write receives a new empty map and an empty flag set, not this
                    // call's cache and flags.
                    InitialOfferDaoRealmProxy.insertOrUpdate(realm, offersItem, offers_realmObjectProxy, new HashMap<>(), Collections.EMPTY_SET);
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Looks up the OfferPage column info through realm.W() and passes target before source,
     * matching the parameter order of updateEmbeddedObject.
     */
    public static void updateEmbedded(Realm realm, OfferPage source, OfferPage target, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InitialOffersPageDaoColumnInfo columnInfo = (InitialOffersPageDaoColumnInfo) realm.W().e(OfferPage.class);
        updateEmbeddedObject(realm, columnInfo, target, source, cache, flags);
    }

    /**
     * Overwrites an existing embedded target with source. The string values, a null cta and a null
     * offers list go into the builder. A non-null cta and each offer are written at once through
     * proxies over target's own slots. The builder receives target only at the final d1 call,
     * after all nested rows exist.
     */
    static OfferPage updateEmbeddedObject(Realm realm, InitialOffersPageDaoColumnInfo columnInfo, OfferPage target, OfferPage source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(OfferPage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.a1(columnInfo.mobileHeadingIndex, source.getMobileHeading2());

        builder.a1(columnInfo.mobileSubheadingIndex, source.getMobileSubheading2());

        builder.a1(columnInfo.questionTitleIndex, source.getQuestionTitle2());

        builder.a1(columnInfo.questionBodyCopyIndex, source.getQuestionBodyCopy2());

        // Add all "object reference" fields
        ContentfulHyperlinkRealm ctaObj = source.getCta3();
        if (ctaObj == null) {
            // A null source cta is recorded in the builder with X0(ctaIndex).
            builder.X0(columnInfo.ctaIndex);
        } else {
            ContentfulHyperlinkRealm cache$cta = (ContentfulHyperlinkRealm) cache.get(ctaObj);
            if (cache$cta != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecta.toString()");
            } else {
                long nativePtr = ((RealmObjectProxy)target).realmGet$proxyState().f().c(columnInfo.ctaIndex, RealmFieldType.OBJECT);
                Row ctaRow = realm.X0(ContentfulHyperlinkRealm.class).r(nativePtr);
                HyperlinkDaoProxy cta_realmObjectProxy = HyperlinkDaoProxy.newProxyInstance(realm, ctaRow);
                cache.put(ctaObj, cta_realmObjectProxy);

                HyperlinkDaoProxy.updateEmbeddedObject(realm, ctaObj, cta_realmObjectProxy, cache, flags);
            }
        }

        RealmList<OfferRecord> offersList = source.getOffers2();
        if (offersList != null) {
            RealmList<OfferRecord> offers = new RealmList<>();
            OsList managedOffersOsList = target.getOffers2().o();
            // q() runs once on target's OsList before the loop. n() then yields one long per
            // source item, which becomes the Row for that new element.
            managedOffersOsList.q();
            for (int i = 0; i < offersList.size(); i++) {
                OfferRecord offersItem = offersList.get(i);
                OfferRecord cache$offers = (OfferRecord) cache.get(offersItem);
                if (cache$offers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoffers.toString()");
                } else {
                    long nativePtr = managedOffersOsList.n();
                    Row offerRecordRow = realm.X0(OfferRecord.class).r(nativePtr);
                    InitialOfferDaoRealmProxy offers_realmObjectProxy = InitialOfferDaoRealmProxy.newProxyInstance(realm, offerRecordRow);
                    cache.put(offersItem, offers_realmObjectProxy);
                    offers.add(offers_realmObjectProxy);
                    InitialOfferDaoRealmProxy.insertOrUpdate(realm, offersItem, offers_realmObjectProxy, new HashMap<>(), Collections.EMPTY_SET);

                }
            }
        } else {
            // A null source list is recorded as an empty RealmList for offersIndex rather than
            // left as it was.
            builder.Z0(columnInfo.offersIndex, new RealmList<OfferRecord>());
        }

        builder.d1((RealmObjectProxy) target);
        return target;
    }

    /**
     * Embeds a new row under the parent and returns its key. A proxy whose realm has the same path
     * returns its own key K() and creates no row. createEmbeddedObject takes the row index before
     * the column index, the reverse of this method's parameter order.
     */
    public static long insert(Realm realm, Table parentTable, long parentColumnIndex, long parentRowIndex, OfferPage object, Map<RealmModel, Long> cache) {
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (!RealmObject.q7(object)
                        && proxy.realmGet$proxyState().e() != null
                        && proxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {

                    return proxy.realmGet$proxyState().f().K();
                }
            }
            Table table = realm.X0(OfferPage.class);
            long nativeTablePointer = table.getNativePtr();
            InitialOffersPageDaoColumnInfo columnInfo = (InitialOffersPageDaoColumnInfo) realm.W().e(OfferPage.class);
            long rowIndex = OsObject.createEmbeddedObject(parentTable, parentRowIndex, parentColumnIndex);
            // The object is mapped to its new key before any child is written. The same cache is
            // passed to the nested inserts, so any embedded object met twice in one run is found
            // and rejected.
            cache.put(object, rowIndex);
            // Null strings are stored with nativeSetNull, whereas the setters throw on null.
            String realmGet$mobileHeading = object.getMobileHeading2();
            if (realmGet$mobileHeading != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.mobileHeadingIndex, rowIndex, realmGet$mobileHeading, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.mobileHeadingIndex, rowIndex, false);
            }
            String realmGet$mobileSubheading = object.getMobileSubheading2();
            if (realmGet$mobileSubheading != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.mobileSubheadingIndex, rowIndex, realmGet$mobileSubheading, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.mobileSubheadingIndex, rowIndex, false);
            }
            String realmGet$questionTitle = object.getQuestionTitle2();
            if (realmGet$questionTitle != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.questionTitleIndex, rowIndex, realmGet$questionTitle, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.questionTitleIndex, rowIndex, false);
            }
            String realmGet$questionBodyCopy = object.getQuestionBodyCopy2();
            if (realmGet$questionBodyCopy != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.questionBodyCopyIndex, rowIndex, realmGet$questionBodyCopy, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.questionBodyCopyIndex, rowIndex, false);
            }

            // A cta already in cache throws with its earlier row key in the message. A null cta
            // nullifies the link.
            ContentfulHyperlinkRealm cta = object.getCta3();
            if (cta != null) {
                Long cache$cta = cache.get(cta);
                if (cache$cta == null) {
                    HyperlinkDaoProxy.insert(realm, table, columnInfo.ctaIndex, rowIndex, cta, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache$cta.toString());
                }
            } else {
                Table.nativeNullifyLink(nativeTablePointer, columnInfo.ctaIndex, rowIndex);
            }

            long parentObjectKey = rowIndex;
            // The OsList is built over table.r(rowIndex) for offersIndex, and J() is called before
            // any item is inserted. Each item is embedded by InitialOfferDaoRealmProxy.insert
            // under this row's key, and a cached item throws.
            OsList OsListoffers = new OsList(table.r(parentObjectKey), columnInfo.offersIndex);
            RealmList<OfferRecord> offersList = object.getOffers2();
            OsListoffers.J();
            if (offersList != null) {
                for (OfferRecord offersItem : offersList) {
                    Long cache$offers = cache.get(offersItem);
                    if (cache$offers == null) {
                        InitialOfferDaoRealmProxy.insert(realm, table, columnInfo.offersIndex, parentObjectKey, offersItem, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache$offers.toString());
                    }
                }
            }
            return rowIndex;

    }

    /**
     * Fills the thread-local context with realm, row and the OfferPage column info before
     * constructing, because realm$injectObjectContext reads that context. a() is called on it only
     * after the constructor returns.
     */
    static InitialOffersPageDaoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.W().e(OfferPage.class), false, Collections.<String>emptyList());
        InitialOffersPageDaoProxy obj = new InitialOffersPageDaoProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Each call builds fresh column indices from the given schema.
     */
    public static InitialOffersPageDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitialOffersPageDaoColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The 6 given to the builder matches the four b(...) string properties plus the two a(...)
     * link properties. cta links to HyperlinkDao and offers is a list of InitialOfferDao, the same
     * names toString prints.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitialOffersPageDao", true, 6, 0);
        builder.b("", "mobileHeading", RealmFieldType.STRING, false, false, true);
        builder.b("", "mobileSubheading", RealmFieldType.STRING, false, false, true);
        builder.b("", "questionTitle", RealmFieldType.STRING, false, false, true);
        builder.b("", "questionBodyCopy", RealmFieldType.STRING, false, false, true);
        builder.a("", "cta", RealmFieldType.OBJECT, "HyperlinkDao");
        builder.a("", "offers", RealmFieldType.LIST, "InitialOfferDao");
        return builder.d();
    }
}
