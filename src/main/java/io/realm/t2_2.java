/*
 * Backs AssetImageRealm objects with rows of the ContentfulImageDao table, whose two OBJECT
 * columns hold a damAssetDao child and an imageSetDal child. Copying starts at E7. It returns
 * objects already in a Realm of the same path unchanged and otherwise goes to D7, which makes a
 * new row and hands each child to l3_2 or v2_2. K7 does the same for an existing managed row, and
 * I7 writes a plain object into a native row made under a given parent. A single identity cache is
 * passed through all these calls, and a child found in it a second time throws. The accessors work
 * on the row held by the ProxyState that z5 takes from the thread's object context.
 */
package io.realm;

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

import app.contentful.AssetImageRealm;
import app.contentful.AssetWithAltTextRealm;
import app.contentful.ImageSetRealm;

/**
 * Proxy subclass whose overridden accessors read and write a row instead of the superclass fields;
 * J7 builds instances after loading the thread's object context.
 */
@SuppressWarnings("all")
public class t2_2 extends AssetImageRealm
        implements RealmObjectProxy {

    // Column keys of the "ContentfulImageDao" schema: e is damAssetDao, f is imageSetDal.
    static final class a_2 extends ColumnInfo {

        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two column keys looked up below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulImageDao");
            e = a("damAssetDao", "damAssetDao", objectSchemaInfo);
            f = a("imageSetDal", "imageSetDal", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
        }
    }

    /**
     * Built once when the class loads and returned by H7.
     */
    private static final OsObjectSchemaInfo e = G7();
    /**
     * Column keys taken from the object context in z5; every accessor reads columns through this.
     */
    private a_2 c;
    /**
     * Null until z5 runs; z5 returns early once it is set, so the state is bound only once.
     */
    private ProxyState<AssetImageRealm> d;

    t2_2() {
        d.m();
    }

    public static a_2 F7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static AssetImageRealm E7(Realm realm, a_2 columnInfo, AssetImageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which RealmObject.q7 is false is checked against this Realm; any other
        // object goes straight to the cache lookup.
        if (newObject instanceof RealmObjectProxy && !RealmObject.q7(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.f3().e() != null) {
                BaseRealm otherRealm = proxy.f3().e();
                // Realms with different e values make the copy throw, for instances on other
                // threads as the message says.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // as is; a different path with the same e falls through to a full copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A hit returns the copy made earlier in the same run, so one source reached twice gives
        // one managed object.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (AssetImageRealm) cachedProxy;
        }
        return D7(realm, columnInfo, newObject, update, cache, flags);
    }

    public static AssetImageRealm D7(Realm realm, a_2 columnInfo, AssetImageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because D7 is public and can be called without E7.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (AssetImageRealm) cachedProxy;
        }

        Table table = realm.X0(AssetImageRealm.class);
        // The row starts with no values, and it is cached before the children are handled, so any
        // later lookup of newObject in this cache returns this copy.
        t2_2 realmObject = J7(realm, new OsObjectBuilder(table, flags).c1());
        cache.put(newObject, realmObject);

        AssetWithAltTextRealm damAssetDaoObj = newObject.realmGet$damAssetDao();
        // A null child only clears the link in column e.
        if (damAssetDaoObj == null) {
            realmObject.realmSet$damAssetDao(null);
        } else {
            // Any cache entry for the child means it was already copied under another parent, and
            // embedded objects allow only one, so this throws.
            if ((AssetWithAltTextRealm) cache.get(damAssetDaoObj) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedamAssetDao.toString()");
            }
            // The long from the new parent row's c call on column e serves as the child's key in
            // the AssetWithAltTextRealm table, where l3_2 wraps and then fills it.
            long objectKey = realmObject.f3().f().c(columnInfo.e, RealmFieldType.OBJECT);
            l3_2 damAssetDaoProxy = l3_2.G7(realm, realm.X0(AssetWithAltTextRealm.class).r(objectKey));
            // The child is cached before it is filled, so if the same source child turns up under
            // another parent it fails the one-parent check.
            cache.put(damAssetDaoObj, damAssetDaoProxy);
            l3_2.I7(realm, damAssetDaoObj, damAssetDaoProxy, cache, flags);
        }

        // Same steps as damAssetDao, using column f, the ImageSetRealm table and v2_2.
        ImageSetRealm imageSetDalObj = newObject.realmGet$imageSetDal();
        if (imageSetDalObj == null) {
            realmObject.realmSet$imageSetDal(null);
        } else {
            if ((ImageSetRealm) cache.get(imageSetDalObj) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimageSetDal.toString()");
            }
            long objectKey = realmObject.f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
            v2_2 imageSetDalProxy = v2_2.J7(realm, realm.X0(ImageSetRealm.class).r(objectKey));
            cache.put(imageSetDalObj, imageSetDalProxy);
            v2_2.L7(realm, imageSetDalObj, imageSetDalProxy, cache, flags);
        }

        return realmObject;
    }

    // Writes the object as an embedded row below the given parent and returns its key.
    public static long I7(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AssetImageRealm object, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm of the same path is not written again, and the key of its
        // existing row is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table table = realm.X0(AssetImageRealm.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(AssetImageRealm.class);
        // The new row is created inside parentColumnKey of the row parentObjectKey. Its key is
        // cached at once, so a second reference to this source object trips the one-parent checks
        // below.
        long objectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objectKey);

        AssetWithAltTextRealm damAssetDaoObj = object.realmGet$damAssetDao();
        // Here the cache maps objects to row keys, so the message shows the key under which the
        // child was first written; a child not yet cached is written below this row in column e.
        if (damAssetDaoObj != null) {
            Long cachedKey = cache.get(damAssetDaoObj);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cachedKey.toString());
            }
            l3_2.F7(realm, table, columnInfo.e, objectKey, damAssetDaoObj, cache);
        } else {
            // A null child clears the link in column e of the new row, so no stale link is left
            // behind.
            Table.nativeNullifyLink(nativePtr, columnInfo.e, objectKey);
        }

        ImageSetRealm imageSetDalObj = object.realmGet$imageSetDal();
        if (imageSetDalObj != null) {
            Long cachedKey = cache.get(imageSetDalObj);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cachedKey.toString());
            }
            v2_2.I7(realm, table, columnInfo.f, objectKey, imageSetDalObj, cache);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.f, objectKey);
        }
        return objectKey;
    }

    static t2_2 J7(BaseRealm realm, Row row) {
        // g loads the thread's object context with this realm, row and column info before the
        // proxy is built, because z5 reads them from that context; a() runs once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(AssetImageRealm.class), false, Collections.<String>emptyList());
        t2_2 proxy = new t2_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Unlike D7 it writes into object, which is already managed. Null links are queued as clears
     * on the builder, and non-null ones become children under object's existing row. The builder
     * is applied to object only by the final d1 call, after both links are handled.
     */
    static AssetImageRealm K7(Realm realm, a_2 columnInfo, AssetImageRealm object, AssetImageRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(AssetImageRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        AssetWithAltTextRealm damAssetDaoObj = newObject.realmGet$damAssetDao();
        if (damAssetDaoObj == null) {
            builder.X0(columnInfo.e);
        } else {
            if ((AssetWithAltTextRealm) cache.get(damAssetDaoObj) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedamAssetDao.toString()");
            }
            // The child key comes from object's own row, not from a new row.
            long objectKey = ((RealmObjectProxy) object).f3().f().c(columnInfo.e, RealmFieldType.OBJECT);
            l3_2 damAssetDaoProxy = l3_2.G7(realm, realm.X0(AssetWithAltTextRealm.class).r(objectKey));
            cache.put(damAssetDaoObj, damAssetDaoProxy);
            l3_2.I7(realm, damAssetDaoObj, damAssetDaoProxy, cache, flags);
        }

        ImageSetRealm imageSetDalObj = newObject.realmGet$imageSetDal();
        if (imageSetDalObj == null) {
            builder.X0(columnInfo.f);
        } else {
            if ((ImageSetRealm) cache.get(imageSetDalObj) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimageSetDal.toString()");
            }
            long objectKey = ((RealmObjectProxy) object).f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
            v2_2 imageSetDalProxy = v2_2.J7(realm, realm.X0(ImageSetRealm.class).r(objectKey));
            cache.put(imageSetDalObj, imageSetDalProxy);
            v2_2.L7(realm, imageSetDalObj, imageSetDalProxy, cache, flags);
        }

        builder.d1((RealmObjectProxy) object);
        return object;
    }

    public static void L7(Realm realm, AssetImageRealm unmanagedObject, AssetImageRealm managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The order flips here: K7 takes the managed target first and reads values from the
        // unmanaged source second.
        K7(realm, (a_2) realm.W().e(AssetImageRealm.class), managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public void z5() {
        // A second call keeps the first state and column info.
        if (this.d != null) {
            return;
        }
        // Must run while J7's context is loaded, since the column info and all four state values
        // come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<AssetImageRealm>(this);
        d.o(context.e());
        d.p(context.f());
        d.l(context.b());
        d.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public AssetWithAltTextRealm realmGet$damAssetDao() {
        d.e().f();
        // A null link in column e returns null; otherwise the link's key is passed to the realm's
        // H call to get an AssetWithAltTextRealm.
        if (d.f().F(c.e)) {
            return null;
        }
        return (AssetWithAltTextRealm) d.e().H(AssetWithAltTextRealm.class, d.f().n(c.e),false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$damAssetDao(AssetWithAltTextRealm value) {
        final Realm realm = (Realm) d.e();
        // When d.h() is true, the call does nothing if d.c() is false or if d.d() lists
        // damAssetDao; otherwise the link is written through the table by row key.
        if (d.h()) {
            if (!d.c()) {
                return;
            }
            if (d.d().contains("damAssetDao")) {
                return;
            }
            // A value for which RealmObject.t7 is false is copied into a new child from realm.N0,
            // made under this object's damAssetDao field, so the link below points to that child
            // and not to the plain object.
            if (value != null && !(RealmObject.t7(value))) {
                final AssetWithAltTextRealm unmanagedValue = value;
                value = realm.N0(AssetWithAltTextRealm.class, this, "damAssetDao");
                l3_2.I7(realm, (AssetWithAltTextRealm) unmanagedValue, (AssetWithAltTextRealm) value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = d.f();
            if (value == null) {
                row.B(c.e);
                return;
            }
            d.b((RealmModel)value);
            row.b().A(c.e, row.K(),
                    ((RealmObjectProxy)value).f3().f().K(), true);
        } else {
            // On this branch null clears column e. Any other value, t7 or not, is copied through
            // l3_2.I7 into a fresh child from N0, after d.b is called on it when t7 is true.
            d.e().f();
            if (value == null) {
                d.f().B(c.e);
                return;
            }
            if (RealmObject.t7(value)) {
                d.b((RealmModel)value);
            }
            l3_2.I7(realm, (AssetWithAltTextRealm) value, (AssetWithAltTextRealm) realm.N0(AssetWithAltTextRealm.class, this, "damAssetDao"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public ProxyState<?> f3() {
        return d;
    }

    @Override
    @SuppressWarnings("cast")
    public ImageSetRealm realmGet$imageSetDal() {
        d.e().f();
        if (d.f().F(c.f)) {
            return null;
        }
        return (ImageSetRealm) d.e().H(ImageSetRealm.class, d.f().n(c.f),false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$imageSetDal(ImageSetRealm value) {
        final Realm realm = (Realm) d.e();
        // Same logic as realmSet$damAssetDao, but on column f, with v2_2.L7 copying into the new
        // ImageSetRealm child.
        if (d.h()) {
            if (!d.c()) {
                return;
            }
            if (d.d().contains("imageSetDal")) {
                return;
            }
            if (value != null && !(RealmObject.t7(value))) {
                final ImageSetRealm unmanagedValue = value;
                value = realm.N0(ImageSetRealm.class, this, "imageSetDal");
                v2_2.L7(realm, (ImageSetRealm) unmanagedValue, (ImageSetRealm) value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = d.f();
            if (value == null) {
                row.B(c.f);
                return;
            }
            d.b((RealmModel)value);
            row.b().A(c.f, row.K(),
                    ((RealmObjectProxy)value).f3().f().K(), true);
        } else {
            d.e().f();
            if (value == null) {
                d.f().B(c.f);
                return;
            }
            if (RealmObject.t7(value)) {
                d.b((RealmModel)value);
            }
            v2_2.L7(realm, (ImageSetRealm) value, (ImageSetRealm) realm.N0(ImageSetRealm.class, this, "imageSetDal"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    public static OsObjectSchemaInfo H7() {
        return e;
    }

    private static OsObjectSchemaInfo G7() {
        // Describes ContentfulImageDao with two OBJECT properties, linking to DamAssetDao and
        // ContentfulImageSetDao; the 2 matches the two properties added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulImageDao", true,2, 0);
        builder.a("", "damAssetDao", RealmFieldType.OBJECT, "DamAssetDao");
        builder.a("", "imageSetDal", RealmFieldType.OBJECT, "ContentfulImageSetDao");
        return builder.d();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Only shows whether each link is set, never the linked contents; with just damAssetDao
        // set it prints ContentfulImageDao = proxy[{damAssetDao:DamAssetDao},{imageSetDal:null}].
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentfulImageDao = proxy[");
        {
            stringBuilder.append("{damAssetDao:");
            stringBuilder.append(realmGet$damAssetDao() != null ? "DamAssetDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{imageSetDal:");
            stringBuilder.append(realmGet$imageSetDal() != null ? "ContentfulImageSetDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = d.e().getPath();
        String tableName = d.f().b().o();
        long rowIndex = d.f().K();

        // Mixes realm path, table name and row key by the 17/31 scheme. The long key is folded as
        // key XOR key>>>32, so key 5 adds 5 and key 2^32 adds 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a proxy never equals an unmanaged AssetImageRealm or a subclass.
        if (getClass() != o.getClass()) return false;
        final t2_2 other = (t2_2) o;

        final BaseRealm realm = this.d.e();
        final BaseRealm otherRealm = other.d.e();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Equal only with the same path, z0 value, version ID, table name and row key, so the same
        // row seen at two versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = d.f().b().o();
        String otherTableName = other.d.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (d.f().K() != other.d.f().K()) return false;

        return true;
    }
}
