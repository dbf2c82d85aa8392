/*
 * Maps a RealmCtaModal onto a stored object of the "ContentfulCtaModalDao" schema, which holds a
 * string, a boolean and four single links to other objects. Accessors look up column keys in the
 * a_2 column info held in g and read or write the Row obtained from the ProxyState in h. z5 fills
 * both fields once, from the object context that P7 sets just before it constructs a proxy. Static
 * helpers build the schema, copy an outside object in (K7 then J7), write one as a child of
 * another row (O7), or overwrite an existing managed one (R7 then Q7). Each copy path keys a cache
 * by source object and rejects any linked object that is already in it, so a linked child is
 * attached under one parent only.
 */
package io.realm;

import app.contentful.AppConfigRealm;
import app.contentful.ContentfulECommModalRealm;
import app.contentful.FeatureFlagRealm;
import app.contentful.RealmCtaButton;
import app.contentful.RealmCtaModal;
import io.realm.internal.ColumnInfo;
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

public class j2_2 extends app.contentful.RealmCtaModal
        implements RealmObjectProxy {

    /**
     * Holds one column key per property of the "ContentfulCtaModalDao" schema: e for modalType, f
     * for button, g for modal, h for featureFlagModal, i for miniAppConfiguration and j for
     * miniAppEnabled. Every accessor and copy helper below addresses row cells through these keys.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            // Keys are resolved by property name against this schema, so renaming a property in M7
            // needs the matching string here too.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulCtaModalDao");
            this.e = a("modalType", "modalType", objectSchemaInfo);
            this.f = a("button", "button", objectSchemaInfo);
            this.g = a("modal", "modal", objectSchemaInfo);
            this.h = a("featureFlagModal", "featureFlagModal", objectSchemaInfo);
            this.i = a("miniAppConfiguration", "miniAppConfiguration", objectSchemaInfo);
            this.j = a("miniAppEnabled", "miniAppEnabled", objectSchemaInfo);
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
        }
    }

    /**
     * Column keys for this proxy's table; null until z5 runs.
     */
    private a_2 g;
    /**
     * Per-proxy state: f() yields the Row and e() the BaseRealm that every accessor uses. It is
     * null until z5 runs, and once set it makes z5 return early.
     */
    private ProxyState<RealmCtaModal> h;
    /**
     * Built once when the class loads, then returned by N7 to every caller.
     */
    private static final OsObjectSchemaInfo i = M7();

    j2_2() {
        h.m();
    }

    /**
     * Sets g and h at most once. g comes from the context's c(); a new ProxyState is then given
     * four more values from the context. A second call returns at once and keeps the first state.
     */
    @Override
    public void z5() {
        if (this.h != null) {
            return;
        }
        // P7 fills this context with its realm, row and column info right before it constructs a
        // proxy, so the values read here are the ones P7 set.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.g = (a_2) context.c();
        this.h = new ProxyState<RealmCtaModal>(this);
        h.o(context.e());
        h.p(context.f());
        h.l(context.b());
        h.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getModalType2() {
        // Like every getter here, it calls f() on the realm from h.e() before touching the row; a
        // new accessor should keep that step first.
        h.e().f();
        return h.f().G(g.e);
    }

    /**
     * There are two paths, chosen by h.h(). When it is true, the write goes through the row's
     * table with a trailing true flag, and only if h.c() also holds. Otherwise f() runs on the
     * realm first and the value goes straight to the row. Both paths throw
     * IllegalArgumentException on null before anything is written.
     */
    @Override
    public void setModalType(String value) {
        if (h.h()) {
            if (h.c()) {
                final Row row = h.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modalType' to null.");
                }
                row.b().D(g.e, row.K(), value, true);
            }
        } else {
            h.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modalType' to null.");
            }
            h.f().a(g.e, value);
        }
    }

    /**
     * Returns null when the row's F(g.f) is true. Otherwise it asks the realm's H for a
     * RealmCtaButton built from the key n(g.f) read out of the link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmCtaButton getButton2() {
        h.e().f();
        if (h.f().F(g.f)) {
            return null;
        }
        return h.e().H(RealmCtaButton.class, h.f().n(g.f), false, Collections.<String>emptyList());
    }

    /**
     * In the h.h() branch nothing happens unless h.c() holds and "button" is absent from h.d(). A
     * value for which t7 is false is first copied into a new child made by realm.N0. The row then
     * stores that child's row key, or clears the link for null. In the other branch null clears
     * the link, and any non-null value is passed with a fresh child from realm.N0 to l2_2.N7.
     */
    @Override
    public void setButton(RealmCtaButton value) {
        final Realm realm = (Realm) h.e();
        if (h.h()) {
            if (!h.c()) {
                return;
            }
            if (!h.d().contains("button")) {
                if (value != null && !RealmObject.t7(value)) {
                    RealmCtaButton managedObject = (realm.N0(RealmCtaButton.class, this, "button"));
                    l2_2.N7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                    // From here value is the new child, so the link written below uses its row key
                    // rather than anything from the input object.
                    value = managedObject;
                }

                final Row row = h.f();
                if (value == null) {
                    row.B(g.f);
                } else {
                    h.b(value);
                    row.b().A(g.f, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
                }
            }
        } else {
            h.e().f();
            if (value == null) {
                h.f().B(g.f);
                return;
            }

            // h.b runs only when t7 holds, but N0 and l2_2.N7 below run for every non-null value.
            if (RealmObject.t7(value)) {
                h.b(value);
            }
            RealmCtaButton managedObject = (realm.N0(RealmCtaButton.class, this, "button"));
            l2_2.N7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }

    }

    /**
     * Same lookup as getButton2, on column g.g and producing a ContentfulECommModalRealm.
     */
    @Override
    @SuppressWarnings("cast")
    public ContentfulECommModalRealm getModal2() {
        h.e().f();
        if (h.f().F(g.g)) {
            return null;
        }
        return h.e().H(ContentfulECommModalRealm.class, h.f().n(g.g), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setButton, using column g.g, the field name "modal" and n2_2.T7 as the helper
     * that receives the value and the new child.
     */
    @Override
    public void setModal(ContentfulECommModalRealm value) {
        final Realm realm = (Realm) h.e();
        if (h.h()) {
            if (!h.c()) {
                return;
            }
            if (!h.d().contains("modal")) {
                if (value != null && !RealmObject.t7(value)) {
                    ContentfulECommModalRealm managedObject = (realm.N0(ContentfulECommModalRealm.class, this, "modal"));
                    n2_2.T7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                    value = managedObject;
                }

                final Row row = h.f();
                if (value == null) {
                    row.B(g.g);
                } else {
                    h.b(value);
                    row.b().A(g.g, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
                }
            }
        } else {
            h.e().f();
            if (value == null) {
                h.f().B(g.g);
                return;
            }

            if (RealmObject.t7(value)) {
                h.b(value);
            }
            ContentfulECommModalRealm managedObject = (realm.N0(ContentfulECommModalRealm.class, this, "modal"));
            n2_2.T7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }

    }

    /**
     * Same lookup as getButton2, on column g.h and producing a FeatureFlagRealm.
     */
    @Override
    @SuppressWarnings("cast")
    public FeatureFlagRealm getFeatureFlagModal2() {
        h.e().f();
        if (h.f().F(g.h)) {
            return null;
        }
        return h.e().H(FeatureFlagRealm.class, h.f().n(g.h), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setButton, using column g.h, the field name "featureFlagModal" and n3_2.J7 as
     * the helper.
     */
    @Override
    public void setFeatureFlagModal(FeatureFlagRealm value) {
        final Realm realm = (Realm) h.e();
        if (h.h()) {
            if (!h.c()) {
                return;
            }
            if (!h.d().contains("featureFlagModal")) {
                if (value != null && !RealmObject.t7(value)) {
                    FeatureFlagRealm managedObject = (realm.N0(FeatureFlagRealm.class, this, "featureFlagModal"));
                    n3_2.J7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                    value = managedObject;
                }

                final Row row = h.f();
                if (value == null) {
                    row.B(g.h);
                } else {
                    h.b(value);
                    row.b().A(g.h, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
                }
            }
        } else {
            h.e().f();
            if (value == null) {
                h.f().B(g.h);
                return;
            }

            if (RealmObject.t7(value)) {
                h.b(value);
            }
            FeatureFlagRealm managedObject = (realm.N0(FeatureFlagRealm.class, this, "featureFlagModal"));
            n3_2.J7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }

    }

    /**
     * Same lookup as getButton2, on column g.i and producing an AppConfigRealm.
     */
    @Override
    @SuppressWarnings("cast")
    public AppConfigRealm getMiniAppConfiguration2() {
        h.e().f();
        if (h.f().F(g.i)) {
            return null;
        }
        return h.e().H(AppConfigRealm.class, h.f().n(g.i), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setButton, using column g.i, the field name "miniAppConfiguration" and x3_2.N7
     * as the helper.
     */
    @Override
    public void setMiniAppConfiguration(AppConfigRealm value) {
        final Realm realm = (Realm) h.e();
        if (h.h()) {
            if (!h.c()) {
                return;
            }
            if (!h.d().contains("miniAppConfiguration")) {
                if (value != null && !RealmObject.t7(value)) {
                    AppConfigRealm managedObject = (realm.N0(AppConfigRealm.class, this, "miniAppConfiguration"));
                    x3_2.N7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
                    value = managedObject;
                }

                final Row row = h.f();
                if (value == null) {
                    row.B(g.i);
                } else {
                    h.b(value);
                    row.b().A(g.i, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
                }
            }
        } else {
            h.e().f();
            if (value == null) {
                h.f().B(g.i);
                return;
            }

            if (RealmObject.t7(value)) {
                h.b(value);
            }
            AppConfigRealm managedObject = (realm.N0(AppConfigRealm.class, this, "miniAppConfiguration"));
            x3_2.N7(realm, value, managedObject, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }

    }

    @Override
    public boolean getMiniAppEnabled2() {
        h.e().f();
        return h.f().x(g.j);
    }

    /**
     * Same two-path write as setModalType, but with no null check, since a primitive boolean
     * cannot be null.
     */
    @Override
    public void setMiniAppEnabled(boolean value) {
        if (h.h()) {
            if (h.c()) {
                final Row row = h.f();
                row.b().x(g.j, row.K(), value, true);
            }
        } else {
            h.e().f();
            h.f().u(g.j, value);
        }
    }

    /**
     * Returns the h field itself, so callers such as J7 and Q7 reach this proxy's own row through
     * it.
     */
    @Override
    public ProxyState<?> f3() {
        return h;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, z0() result,
     * version ID, table name and row key K(). So two distinct Java objects over the same row at
     * the same realm version compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j2_2 aContentfulCtaModalDao = (j2_2)o;

        final BaseRealm realm = h.e();
        final BaseRealm otherRealm = aContentfulCtaModalDao.h.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // Because version IDs are compared, two proxies of one row taken at different realm
        // versions are unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = h.f().b().o();
        String otherTableName = aContentfulCtaModalDao.h.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return h.f().K() == aContentfulCtaModalDao.h.f().K();
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme, folding the 64-bit key
     * into an int by XOR of its halves. For key 5 the last term adds 5; for key 2^32 it adds 1.
     * Proxies that equals treats as equal share all three inputs, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = h.e().getPath();
        String tableName = h.f().b().o();
        long rowIndex = h.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when u7 is false. Otherwise it prints the modalType and
     * miniAppEnabled values, but only a type name or "null" for each link, e.g.
     * ContentfulCtaModalDao =
     * proxy[{modalType:x},{button:null},{modal:null},{featureFlagModal:null},{miniAppConfiguration:null},{miniAppEnabled:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentfulCtaModalDao = proxy[");
        stringBuilder.append("{modalType:");
        stringBuilder.append(getModalType2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        stringBuilder.append(getButton2() != null ? "ContentfulECommButtonDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modal:");
        stringBuilder.append(getModal2() != null ? "ContentfulECommModalDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureFlagModal:");
        stringBuilder.append(getFeatureFlagModal2() != null ? "FeatureFlagModalDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miniAppConfiguration:");
        stringBuilder.append(getMiniAppConfiguration2() != null ? "MiniAppConfigurationDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miniAppEnabled:");
        stringBuilder.append(getMiniAppEnabled2());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo N7() {
        return i;
    }

    /**
     * Builds new column info on each call by resolving keys against osSchemaInfo.
     */
    public static a_2 L7(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Declares the six properties under the same names a_2 resolves: modalType and miniAppEnabled
     * through b, and the four object links through a, each naming its target schema. The 6 given
     * to the Builder equals the number of properties added.
     */
    private static OsObjectSchemaInfo M7() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulCtaModalDao", true, 6, 0);
        builder.b("", "modalType", RealmFieldType.STRING, false, false, true);
        builder.a("", "button", RealmFieldType.OBJECT, "ContentfulECommButtonDao");
        builder.a("", "modal", RealmFieldType.OBJECT, "ContentfulECommModalDao");
        builder.a("", "featureFlagModal", RealmFieldType.OBJECT, "FeatureFlagModalDao");
        builder.a("", "miniAppConfiguration", RealmFieldType.OBJECT, "MiniAppConfigurationDao");
        builder.b("", "miniAppEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Copies an object that is not yet in this realm. Scalars go into an OsObjectBuilder, c1()
     * creates the row and P7 wraps it, and the copy is cached under newObject before any link is
     * handled. Each non-null link then gets a new child, created in the parent's column with
     * c(col, OBJECT) and filled by the target's helper; a null link is cleared through the
     * matching setter.
     */
    public static RealmCtaModal J7(Realm realm, a_2 columnInfo, RealmCtaModal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied with this cache returns its earlier copy instead of getting a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCtaModal) cachedRealmObject;
        }

        Table table = realm.X0(RealmCtaModal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        builder.a1(columnInfo.e, newObject.getModalType2());
        builder.R0(columnInfo.j, newObject.getMiniAppEnabled2());

        // Creating the row
        j2_2 realmObjectCopy = P7(realm, builder.c1());
        // Caching the parent before its links means a later J7 call with this cache for newObject
        // returns this copy rather than making another row.
        cache.put(newObject, realmObjectCopy);


        RealmCtaButton buttonObj = newObject.getButton2();
        if (buttonObj == null) {
            realmObjectCopy.setButton(null);
        } else {
            RealmCtaButton cachebutton = (RealmCtaButton) cache.get(buttonObj);
            // A linked object that is already in the cache would end up under two parents, so it
            // is rejected with IllegalArgumentException.
            if (cachebutton != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cachebutton.toString()");
            } else {
                // Creates the child in column f of the new row and takes its key as ptr. The child
                // proxy is cached before it is filled, so meeting the same button again hits the
                // check above.
                long ptr = realmObjectCopy.f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
                l2_2 buttonRealmObjectCopy = l2_2.L7(realm, realm.X0(RealmCtaButton.class).r(ptr));
                cache.put(buttonObj, buttonRealmObjectCopy);
                l2_2.N7(realm, buttonObj, buttonRealmObjectCopy, cache, flags);
            }
        }

        // The modal, featureFlagModal and miniAppConfiguration links below follow the same steps,
        // each with its own column and helper class.
        ContentfulECommModalRealm modalObj = newObject.getModal2();
        if (modalObj == null) {
            realmObjectCopy.setModal(null);
        } else {
            ContentfulECommModalRealm cachemodal = (ContentfulECommModalRealm) cache.get(modalObj);
            if (cachemodal != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cachemodal.toString()");
            } else {
                long ptr = realmObjectCopy.f3().f().c(columnInfo.g, RealmFieldType.OBJECT);
                n2_2 modalRealmObjectCopy = n2_2.R7(realm, realm.X0(ContentfulECommModalRealm.class).r(ptr));
                cache.put(modalObj, modalRealmObjectCopy);
                n2_2.T7(realm, modalObj, modalRealmObjectCopy, cache, flags);
            }
        }

        FeatureFlagRealm featureFlagModalObj = newObject.getFeatureFlagModal2();
        if (featureFlagModalObj == null) {
            realmObjectCopy.setFeatureFlagModal(null);
        } else {
            FeatureFlagRealm cachefeatureFlagModal = (FeatureFlagRealm) cache.get(featureFlagModalObj);
            if (cachefeatureFlagModal != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cachefeatureFlagModal.toString()");
            } else {
                long ptr = realmObjectCopy.f3().f().c(columnInfo.h, RealmFieldType.OBJECT);
                n3_2 featureFlagModalRealmObjectCopy = n3_2.H7(realm, realm.X0(FeatureFlagRealm.class).r(ptr));
                cache.put(featureFlagModalObj, featureFlagModalRealmObjectCopy);
                n3_2.J7(realm, featureFlagModalObj, featureFlagModalRealmObjectCopy, cache, flags);
            }
        }

        AppConfigRealm miniAppConfigurationObj = newObject.getMiniAppConfiguration2();
        if (miniAppConfigurationObj == null) {
            realmObjectCopy.setMiniAppConfiguration(null);
        } else {
            AppConfigRealm cacheminiAppConfiguration = (AppConfigRealm) cache.get(miniAppConfigurationObj);
            if (cacheminiAppConfiguration != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cacheminiAppConfiguration.toString()");
            } else {
                long ptr = realmObjectCopy.f3().f().c(columnInfo.i, RealmFieldType.OBJECT);
                x3_2 miniAppConfigurationRealmObjectCopy = x3_2.L7(realm, realm.X0(AppConfigRealm.class).r(ptr));
                cache.put(miniAppConfigurationObj, miniAppConfigurationRealmObjectCopy);
                x3_2.N7(realm, miniAppConfigurationObj, miniAppConfigurationRealmObjectCopy, cache, flags);
            }
        }


        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is a proxy for which q7 is false, whose realm is non-null
     * and whose realm path equals this realm's. If such a proxy's realm has a different e, it
     * throws instead. Any other object comes back as its cached copy if there is one, or else as a
     * new copy from J7.
     */
    public static RealmCtaModal K7(Realm realm, a_2 columnInfo, RealmCtaModal object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object) && ((RealmObjectProxy) object).f3().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
            // Compares e by reference, so both realms must hold the very same e object or the copy
            // is refused.
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCtaModal) cachedRealmObject;
        } else {
            return J7(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes object as a new child of row obj in column colKey of table and returns the child's
     * key. An object that is already a proxy of a realm with this path returns its own row key
     * instead. The key is cached before any field is set. Each non-null link is written
     * recursively by its target's helper with this child as the parent, and each null link is
     * nullified.
     */
    public static long O7(Realm realm, Table table, long colKey, long obj,
            RealmCtaModal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
        && ((RealmObjectProxy)object).f3().e() != null && ((RealmObjectProxy)object).f3().e().getPath()
                        .equals(realm.getPath())) {
            return ((RealmObjectProxy)object).f3().f().K();
        }
        // Creation uses the parent's table and column, while the field writes below use the
        // RealmCtaModal table's native pointer and column keys.
        Table modalTypeColumnTable = realm.X0(RealmCtaModal.class);
        long nativeTablePtr = modalTypeColumnTable.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(RealmCtaModal.class);
        long ptr = OsObject.createEmbeddedObject(table, obj, colKey);
        cache.put(object, ptr);
        String modalType = object.getModalType2();
        if (modalType != null) {
            Table.nativeSetString(nativeTablePtr, columnInfo.e, ptr, modalType, false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.e, ptr, false);
        }

        RealmCtaButton buttonObj = object.getButton2();
        if (buttonObj != null) {
            Long cachebuttonIndex = cache.get(buttonObj);
            // The cache maps each written object to its row key. Finding the button already there
            // means it was written under another parent, which throws.
            if (cachebuttonIndex == null) {
                cachebuttonIndex = l2_2.K7(realm, modalTypeColumnTable, columnInfo.f, ptr, buttonObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: " + cachebuttonIndex.toString());
            }
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.f, ptr);
        }

        ContentfulECommModalRealm modalObj = object.getModal2();
        if (modalObj != null) {
            Long cachemodalIndex = cache.get(modalObj);
            if (cachemodalIndex == null) {
                cachemodalIndex = n2_2.Q7(realm, modalTypeColumnTable, columnInfo.g, ptr, modalObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: " + cachemodalIndex.toString());
            }
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.g, ptr);
        }

        FeatureFlagRealm featureFlagModalObj = object.getFeatureFlagModal2();
        if (featureFlagModalObj != null) {
            Long cachefeatureFlagModalIndex = cache.get(featureFlagModalObj);
            if (cachefeatureFlagModalIndex == null) {
                cachefeatureFlagModalIndex = n3_2.G7(realm, modalTypeColumnTable, columnInfo.h, ptr, featureFlagModalObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: " + cachefeatureFlagModalIndex.toString());
            }
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.h, ptr);
        }

        AppConfigRealm miniAppConfigurationObj = object.getMiniAppConfiguration2();
        if (miniAppConfigurationObj != null) {
            Long cacheminiAppConfigurationIndex = cache.get(miniAppConfigurationObj);
            if (cacheminiAppConfigurationIndex == null) {
                cacheminiAppConfigurationIndex = x3_2.K7(realm, modalTypeColumnTable, columnInfo.i, ptr, miniAppConfigurationObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: " + cacheminiAppConfigurationIndex.toString());
            }
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.i, ptr);
        }
        boolean miniAppEnabled = object.getMiniAppEnabled2();
        Table.nativeSetBoolean(nativeTablePtr, columnInfo.j, ptr, miniAppEnabled, false);
        return ptr;
    }

    /**
     * Looks up this class's column info in the realm schema, then has Q7 overwrite realmObject
     * with newObject's values.
     */
    public static void R7(Realm realm, RealmCtaModal newObject, RealmCtaModal realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final a_2 columnInfo = (a_2) realm.W().e(RealmCtaModal.class);
        Q7(realm, columnInfo, realmObject, newObject, cache, flags);
    }

    /**
     * Updates an existing realmObject in place and returns it. modalType, miniAppEnabled and null
     * links are collected in an OsObjectBuilder and handed over by d1 at the end. Each non-null
     * link, by contrast, is written at once by creating a new child in its column with c(col,
     * OBJECT) and filling it through the target's helper.
     */
    static RealmCtaModal Q7(Realm realm, a_2 columnInfo, RealmCtaModal realmObject, RealmCtaModal newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(RealmCtaModal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.getModalType2());

        RealmCtaButton buttonObj = newObject.getButton2();
        if (buttonObj == null) {
            // A null link is recorded in the builder through X0, not written to the row directly
            // as a non-null link is.
            builder.X0(columnInfo.f);
        } else {
            RealmCtaButton cachebutton = (RealmCtaButton) cache.get(buttonObj);
            if (cachebutton != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cachebutton.toString()");
            } else {
                long ptr = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
                l2_2 buttonRealmObjectCopy = l2_2.L7(realm, realm.X0(RealmCtaButton.class).r(ptr));
                cache.put(buttonObj, buttonRealmObjectCopy);
                l2_2.N7(realm, buttonObj, buttonRealmObjectCopy, cache, flags);
            }
        }

        ContentfulECommModalRealm modalObj = newObject.getModal2();
        if (modalObj == null) {
            builder.X0(columnInfo.g);
        } else {
            ContentfulECommModalRealm cachemodal = (ContentfulECommModalRealm) cache.get(modalObj);
            if (cachemodal != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cachemodal.toString()");
            } else {
                long ptr = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.g, RealmFieldType.OBJECT);
                n2_2 modalRealmObjectCopy = n2_2.R7(realm, realm.X0(ContentfulECommModalRealm.class).r(ptr));
                cache.put(modalObj, modalRealmObjectCopy);
                n2_2.T7(realm, modalObj, modalRealmObjectCopy, cache, flags);
            }
        }

        FeatureFlagRealm featureFlagModalObj = newObject.getFeatureFlagModal2();
        if (featureFlagModalObj == null) {
            builder.X0(columnInfo.h);
        } else {
            FeatureFlagRealm cachefeatureFlagModal = (FeatureFlagRealm) cache.get(featureFlagModalObj);
            if (cachefeatureFlagModal != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cachefeatureFlagModal.toString()");
            } else {
                long ptr = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.h, RealmFieldType.OBJECT);
                n3_2 featureFlagModalRealmObjectCopy = n3_2.H7(realm, realm.X0(FeatureFlagRealm.class).r(ptr));
                cache.put(featureFlagModalObj, featureFlagModalRealmObjectCopy);
                n3_2.J7(realm, featureFlagModalObj, featureFlagModalRealmObjectCopy, cache, flags);
            }
        }

        AppConfigRealm miniAppConfigurationObj = newObject.getMiniAppConfiguration2();
        if (miniAppConfigurationObj == null) {
            builder.X0(columnInfo.i);
        } else {
            AppConfigRealm cacheminiAppConfiguration = (AppConfigRealm) cache.get(miniAppConfigurationObj);
            if (cacheminiAppConfiguration != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object " +
                "was already copied, so another object is pointing to it: cacheminiAppConfiguration.toString()");
            } else {
                long ptr = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.i, RealmFieldType.OBJECT);
                x3_2 miniAppConfigurationRealmObjectCopy = x3_2.L7(realm, realm.X0(AppConfigRealm.class).r(ptr));
                cache.put(miniAppConfigurationObj, miniAppConfigurationRealmObjectCopy);
                x3_2.N7(realm, miniAppConfigurationObj, miniAppConfigurationRealmObjectCopy, cache, flags);
            }
        }

        builder.R0(columnInfo.j, newObject.getMiniAppEnabled2());

        // Runs last, after every non-null link has already been created through the row.
        builder.d1((io.realm.internal.RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Wraps row in a new proxy. The object context gets baseRealm, row and this class's column
     * info through g(...) before the constructor runs, and a() is called on it right after. z5
     * reads g and h from this context, so it picks up these values when it runs between those two
     * calls.
     */
    static j2_2 P7(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(baseRealm,
                row,
                baseRealm.W().e(RealmCtaModal.class),
                false,
                Collections.<String> emptyList());
        j2_2 obj = new j2_2();
        objectContext.a();
        return obj;
    }
}
