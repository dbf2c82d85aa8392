/*
 * Backs a header-tile model object with a database row that has three link columns: two to
 * ContentfulTextDao sections and one to a ContentfulImageDao. Getters read each link from the row.
 * Setters either write the link straight away or, on the other path, copy an unmanaged child into
 * a fresh child row and then link it. The static helpers describe the expected schema, build
 * column keys, make proxies, and copy, insert or update whole objects. Each helper threads a cache
 * keyed by the source object, so a child reached a second time is rejected. Per-instance state
 * comes from the thread's object context: newProxyInstance fills it with g before constructing,
 * and z5 reads it back.
 */
package io.realm;

import contentful.ContentfulHeaderTileDao;
import contentful.ContentfulImageDao;
import contentful.ContentfulTextDao;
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

public class r2_2 extends ContentfulHeaderTileDao
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every proxy; getExpectedObjectSchemaInfo hands
     * out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    r2_2(
    ) {
        // The proxyState field has no initializer, and z5 is the only shown method that assigns
        // it, so it must already be set when this body runs or the call throws
        // NullPointerException.
        proxyState.m();
    }

    @Override
    public ContentfulTextDao realmGet$titleSection() {
        // The realm's f() runs before any row access. When the row's F reports the column, the
        // result is null; otherwise the key read by n is resolved through H into a
        // ContentfulTextDao, passing false and an empty string list.
        this.proxyState.e().f();
        if (this.proxyState.f().F(columnInfo.titleSectionIndex)) {
            return null;
        }
        return this.proxyState.e().H(ContentfulTextDao.class, this.proxyState.f().n(columnInfo.titleSectionIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$titleSection(ContentfulTextDao titleSection) {
        Realm realm = (Realm) this.proxyState.e();
        // The path depends on h(). When h() is false, the value is written now and the method
        // returns. When it is true, the later checks may skip the write or convert the value
        // first.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (titleSection == null) {
                // A null argument clears the title link through B and stops here, so no child row
                // is created.
                this.proxyState.f().B(columnInfo.titleSectionIndex);
                return;
            }
            // Only a value for which t7 is true goes to b; insertOrUpdate below still runs for
            // every non-null value.
            if (RealmObject.t7(titleSection)) {
                this.proxyState.b(titleSection);
            }
            // N0 supplies a child object bound to this row's "titleSection" property, and
            // insertOrUpdate fills it from the argument with a fresh empty cache and no import
            // flags.
            h3_2.insertOrUpdate(realm, titleSection, realm.N0(ContentfulTextDao.class, this, "titleSection"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            return;
        }
        // On this path nothing is written unless c() is true.
        if (!this.proxyState.c()) {
            return;
        }

        // A property listed by d() is left as it is, even when the argument is non-null.
        if (this.proxyState.d().contains("titleSection")) {
            return;
        }
        // A value for which t7 is false is copied into a new child from N0, and the variable is
        // replaced by that child, so the link written below points at the child rather than the
        // argument.
        if (titleSection != null && !RealmObject.t7(titleSection)) {
            ContentfulTextDao $titleSection = realm.N0(ContentfulTextDao.class, this, "titleSection");
            h3_2.insertOrUpdate(realm, titleSection, $titleSection, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            titleSection = $titleSection;
        }

        Row row = this.proxyState.f();
        if (titleSection == null) {
            row.B(columnInfo.titleSectionIndex);
        } else {
            this.proxyState.b(titleSection);
            // Links this row's key (K) to the child's row key, reached through the child's f3()
            // state. The cast needs the value to be a RealmObjectProxy.
            row.b().A(columnInfo.titleSectionIndex, row.K(), ((RealmObjectProxy) titleSection).f3().f().K(), true);
        }
    }

    @Override
    public ContentfulTextDao realmGet$descriptionSection() {
        // Follows the same steps as the title getter, using the description column key.
        this.proxyState.e().f();
        if (this.proxyState.f().F(columnInfo.descriptionSectionIndex)) {
            return null;
        }
        return this.proxyState.e().H(ContentfulTextDao.class, this.proxyState.f().n(columnInfo.descriptionSectionIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$descriptionSection(ContentfulTextDao descriptionSection) {
        Realm realm = (Realm) this.proxyState.e();
        // Mirrors the title setter: it writes directly when h() is false, and otherwise it needs
        // c(), an unlisted property name and a converted value.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (descriptionSection == null) {
                this.proxyState.f().B(columnInfo.descriptionSectionIndex);
                return;
            }
            if (RealmObject.t7(descriptionSection)) {
                this.proxyState.b(descriptionSection);
            }
            // The child comes from N0 under the property name "descriptionSection"; that string
            // must match the name declared in the schema builder.
            h3_2.insertOrUpdate(realm, descriptionSection, realm.N0(ContentfulTextDao.class, this, "descriptionSection"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            return;
        }
        if (!this.proxyState.c()) {
            return;
        }

        if (this.proxyState.d().contains("descriptionSection")) {
            return;
        }
        // An unmanaged description is replaced by the filled child before linking, just as in the
        // title setter.
        if (descriptionSection != null && !RealmObject.t7(descriptionSection)) {
            ContentfulTextDao $descriptionSection = realm.N0(ContentfulTextDao.class, this, "descriptionSection");
            h3_2.insertOrUpdate(realm, descriptionSection, $descriptionSection, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            descriptionSection = $descriptionSection;
        }

        Row row = this.proxyState.f();
        if (descriptionSection == null) {
            row.B(columnInfo.descriptionSectionIndex);
        } else {
            this.proxyState.b(descriptionSection);
            // Writes the link from this row's key to the description child's row key.
            row.b().A(columnInfo.descriptionSectionIndex, row.K(), ((RealmObjectProxy) descriptionSection).f3().f().K(), true);
        }
    }

    @Override
    public ContentfulImageDao realmGet$image() {
        // Follows the same steps as the title getter, but resolves the key as a
        // ContentfulImageDao.
        this.proxyState.e().f();
        if (this.proxyState.f().F(columnInfo.imageIndex)) {
            return null;
        }
        return this.proxyState.e().H(ContentfulImageDao.class, this.proxyState.f().n(columnInfo.imageIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$image(ContentfulImageDao image) {
        Realm realm = (Realm) this.proxyState.e();
        // Follows the text setters, except the child is filled by t2_2.updateEmbeddedObject
        // instead of h3_2.insertOrUpdate.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (image == null) {
                this.proxyState.f().B(columnInfo.imageIndex);
                return;
            }
            if (RealmObject.t7(image)) {
                this.proxyState.b(image);
            }
            t2_2.updateEmbeddedObject(realm, image, realm.N0(ContentfulImageDao.class, this, "image"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            return;
        }
        if (!this.proxyState.c()) {
            return;
        }

        if (this.proxyState.d().contains("image")) {
            return;
        }
        // An unmanaged image is copied into a child from N0 under "image" and replaced by it
        // before linking.
        if (image != null && !RealmObject.t7(image)) {
            ContentfulImageDao $image = realm.N0(ContentfulImageDao.class, this, "image");
            t2_2.updateEmbeddedObject(realm, image, $image, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            image = $image;
        }

        Row row = this.proxyState.f();
        if (image == null) {
            row.B(columnInfo.imageIndex);
        } else {
            this.proxyState.b(image);
            // Links this row's key to the image child's row key.
            row.b().A(columnInfo.imageIndex, row.K(), ((RealmObjectProxy) image).f3().f().K(), true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 given here matches the three a calls below and the super(3) in the column info
        // class, so keep all three in step when adding or removing a property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulHeaderTileDao", true, 3, 0);
        builder.a("", "titleSection", RealmFieldType.OBJECT, "ContentfulTextDao");
        builder.a("", "descriptionSection", RealmFieldType.OBJECT, "ContentfulTextDao");
        builder.a("", "image", RealmFieldType.OBJECT, "ContentfulImageDao");

        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ContentfulHeaderTileDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves each column key by property name from the given schema; see the nested column
        // info constructor.
        return new ContentfulHeaderTileDaoColumnInfo(schemaInfo);
    }

    static r2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // g stores the realm, the row, the column info for ContentfulHeaderTileDao, false and an
        // empty list in this thread's context, and z5 reads them back during construction. The
        // call to a comes only after the constructor has finished.
        objectContext.g(realm, row, realm.W().e(ContentfulHeaderTileDao.class), false, Collections.<String>emptyList());
        r2_2 obj = new r2_2();
        objectContext.a();
        return obj;
    }

    /**
     * The same source object, passed again with the same cache, gets back its first copy instead
     * of a new row.
     */
    public static ContentfulHeaderTileDao copy(Realm realm, ContentfulHeaderTileDaoColumnInfo columnInfo, ContentfulHeaderTileDao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentfulHeaderTileDao) cachedRealmObject;
        }

        Table table = realm.X0(ContentfulHeaderTileDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The new row comes from the builder's c1 and is registered in the cache before any link
        // is walked, so a repeat of this source object during the walk maps to this copy.
        r2_2 realmObjectCopy = r2_2.newProxyInstance(realm, builder.c1());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ContentfulTextDao titleSectionObj = newObject.realmGet$titleSection();
        // A null link is written through the copy's own setter, which for null clears the column.
        if (titleSectionObj == null) {
            realmObjectCopy.realmSet$titleSection(null);
        } else {
            ContentfulTextDao cachetitleSection = (ContentfulTextDao) cache.get(titleSectionObj);
            // Every child may appear only once in the cache; finding it already there means two
            // parents reach it, so the copy stops with IllegalArgumentException.
            if (cachetitleSection != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetitleSection.toString()");
            }
            // c on the copy's row gives a key, and r looks that key up in the ContentfulTextDao
            // table. The child proxy wraps that row and is cached before insertOrUpdate fills it,
            // so nested lookups find it.
            long columnIndex = realmObjectCopy.f3().f().c(columnInfo.titleSectionIndex, RealmFieldType.OBJECT);
            h3_2 titleSectionRow = h3_2.newProxyInstance(realm, realm.X0(ContentfulTextDao.class).r(columnIndex));
            cache.put(titleSectionObj, titleSectionRow);
            h3_2.insertOrUpdate(realm, titleSectionObj, titleSectionRow, cache, flags);
        }
        ContentfulTextDao descriptionSectionObj = newObject.realmGet$descriptionSection();
        if (descriptionSectionObj == null) {
            realmObjectCopy.realmSet$descriptionSection(null);
        } else {
            ContentfulTextDao cachedescriptionSection = (ContentfulTextDao) cache.get(descriptionSectionObj);
            if (cachedescriptionSection != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedescriptionSection.toString()");
            }
            // Follows the same steps as the title link, for the description column.
            long columnIndex = realmObjectCopy.f3().f().c(columnInfo.descriptionSectionIndex, RealmFieldType.OBJECT);
            h3_2 descriptionSectionRow = h3_2.newProxyInstance(realm, realm.X0(ContentfulTextDao.class).r(columnIndex));
            cache.put(descriptionSectionObj, descriptionSectionRow);
            h3_2.insertOrUpdate(realm, descriptionSectionObj, descriptionSectionRow, cache, flags);
        }
        ContentfulImageDao imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            ContentfulImageDao cacheimage = (ContentfulImageDao) cache.get(imageObj);
            if (cacheimage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
            }
            // Follows the same steps for the image column, but uses t2_2 for the proxy and
            // updateEmbeddedObject for filling it.
            long columnIndex = realmObjectCopy.f3().f().c(columnInfo.imageIndex, RealmFieldType.OBJECT);
            t2_2 imageRow = t2_2.newProxyInstance(realm, realm.X0(ContentfulImageDao.class).r(columnIndex));
            cache.put(imageObj, imageRow);
            t2_2.updateEmbeddedObject(realm, imageObj, imageRow, cache, flags);
        }
        return realmObjectCopy;
    }

    public static ContentfulHeaderTileDao copyOrUpdate(Realm realm, ContentfulHeaderTileDaoColumnInfo columnInfo, ContentfulHeaderTileDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy for which q7 is false, whose realm is set and has the same path, is returned
        // unchanged. A realm whose e field is a different instance causes a throw instead. A proxy
        // with no realm falls through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f3().e() != null) {
                final BaseRealm otherRealm = realmObjectProxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A cache hit returns the earlier copy; otherwise copy builds a new row. The update flag
        // is passed on to copy unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentfulHeaderTileDao) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ContentfulHeaderTileDao object, Map<RealmModel, Long> cache) {
        // An object already stored in a realm with the same path returns its existing row key, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f3().e() != null && objectProxy.f3().e().getPath().equals(realm.getPath())) {
                return objectProxy.f3().f().K();
            }
        }
        Table table = realm.X0(ContentfulHeaderTileDao.class);
        long tableNativePtr = table.getNativePtr();
        ContentfulHeaderTileDaoColumnInfo columnInfo = (ContentfulHeaderTileDaoColumnInfo) realm.W().e(ContentfulHeaderTileDao.class);
        // The new row is created as an embedded object under the given parent table, column and
        // key, and its key is cached at once so a repeat of this object is caught below.
        long iCurrentRow = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, iCurrentRow);

        ContentfulTextDao titleSectionObj = ((ContentfulHeaderTileDao) object).realmGet$titleSection();
        // Each non-null child is inserted with this table, its column key and the new row key as
        // its parent; a child already in the cache throws. A null child has its link nullified
        // natively. Example: with a title set and the description and image null, one title row is
        // created under the new row, the other two links are nullified, and the new row's key is
        // returned.
        if (titleSectionObj != null) {
            Long cachetitleSection = cache.get(titleSectionObj);
            if (cachetitleSection == null) {
                h3_2.insert(realm, table, columnInfo.titleSectionIndex, iCurrentRow, titleSectionObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetitleSection.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleSectionIndex, iCurrentRow);
        }

        ContentfulTextDao descriptionSectionObj = ((ContentfulHeaderTileDao) object).realmGet$descriptionSection();
        if (descriptionSectionObj != null) {
            Long cachedescriptionSection = cache.get(descriptionSectionObj);
            if (cachedescriptionSection == null) {
                h3_2.insert(realm, table, columnInfo.descriptionSectionIndex, iCurrentRow, descriptionSectionObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedescriptionSection.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionSectionIndex, iCurrentRow);
        }

        ContentfulImageDao imageObj = ((ContentfulHeaderTileDao) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                t2_2.insert(realm, table, columnInfo.imageIndex, iCurrentRow, imageObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, iCurrentRow);
        }
        return iCurrentRow;
    }

    static ContentfulHeaderTileDao update(Realm realm, ContentfulHeaderTileDaoColumnInfo columnInfo, ContentfulHeaderTileDao realmObject, ContentfulHeaderTileDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, this writes into the existing realmObject. Null links are recorded on the
        // builder with X0, and d1 applies the builder to realmObject only after every non-null
        // child has been filled.
        Table table = realm.X0(ContentfulHeaderTileDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all "object reference" fields
        ContentfulTextDao titleSectionObj = newObject.realmGet$titleSection();
        if (titleSectionObj == null) {
            builder.X0(columnInfo.titleSectionIndex);
        } else {
            ContentfulTextDao cachetitleSection = (ContentfulTextDao) cache.get(titleSectionObj);
            // A child already in the cache throws here too, so an object reused under two links of
            // one update fails.
            if (cachetitleSection != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetitleSection.toString()");
            }
            // The child row comes from c on realmObject's own row and the title column, then r on
            // the ContentfulTextDao table; it is cached before insertOrUpdate copies newObject's
            // child into it.
            long columnIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.titleSectionIndex, RealmFieldType.OBJECT);
            h3_2 titleSectionRow = h3_2.newProxyInstance(realm, realm.X0(ContentfulTextDao.class).r(columnIndex));
            cache.put(titleSectionObj, titleSectionRow);
            h3_2.insertOrUpdate(realm, titleSectionObj, titleSectionRow, cache, flags);
        }

        ContentfulTextDao descriptionSectionObj = newObject.realmGet$descriptionSection();
        if (descriptionSectionObj == null) {
            builder.X0(columnInfo.descriptionSectionIndex);
        } else {
            ContentfulTextDao cachedescriptionSection = (ContentfulTextDao) cache.get(descriptionSectionObj);
            if (cachedescriptionSection != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedescriptionSection.toString()");
            }
            // Follows the same steps for the description column.
            long columnIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.descriptionSectionIndex, RealmFieldType.OBJECT);
            h3_2 descriptionSectionRow = h3_2.newProxyInstance(realm, realm.X0(ContentfulTextDao.class).r(columnIndex));
            cache.put(descriptionSectionObj, descriptionSectionRow);
            h3_2.insertOrUpdate(realm, descriptionSectionObj, descriptionSectionRow, cache, flags);
        }

        ContentfulImageDao imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            builder.X0(columnInfo.imageIndex);
        } else {
            ContentfulImageDao cacheimage = (ContentfulImageDao) cache.get(imageObj);
            if (cacheimage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
            }
            // Follows the same steps for the image, using t2_2 and updateEmbeddedObject.
            long columnIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.imageIndex, RealmFieldType.OBJECT);
            t2_2 imageRow = t2_2.newProxyInstance(realm, realm.X0(ContentfulImageDao.class).r(columnIndex));
            cache.put(imageObj, imageRow);
            t2_2.updateEmbeddedObject(realm, imageObj, imageRow, cache, flags);
        }

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void update(Realm realm, ContentfulHeaderTileDao newObject, ContentfulHeaderTileDao realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column keys come from the realm through W().e for this class. Note that the argument
        // order changes: this method takes newObject before realmObject, and the overload it calls
        // takes realmObject first.
        ContentfulHeaderTileDaoColumnInfo columnInfo = (ContentfulHeaderTileDaoColumnInfo) realm.W().e(ContentfulHeaderTileDao.class);
        update(realm, columnInfo, realmObject, newObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When u7 is false, the fixed text "Invalid object" is returned and no link is read.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // Links show only their type name or null. For example, a tile with only a title prints
        // ContentfulHeaderTileDao =
        // proxy[{titleSection:ContentfulTextDao},{descriptionSection:null},{image:null}].
        StringBuilder stringBuilder = new StringBuilder("ContentfulHeaderTileDao = proxy[");
        {
            stringBuilder.append("{titleSection:");
            stringBuilder.append(realmGet$titleSection() != null ? "ContentfulTextDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{descriptionSection:");
            stringBuilder.append(realmGet$descriptionSection() != null ? "ContentfulTextDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{image:");
            stringBuilder.append(realmGet$image() != null ? "ContentfulImageDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name from o and the row key from K, which are the same
        // fields equals compares, so objects that are equal hash alike.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by xoring its high and low halves. With both strings
        // null and key 5 the result is 31 * (31 * 17) + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another r2_2 can be equal; an unmanaged ContentfulHeaderTileDao or any other
        // subclass never is.
        if (o == null || getClass() != o.getClass()) return false;

        r2_2 aContentfulHeaderTileDao = (r2_2) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aContentfulHeaderTileDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The paths are compared null-safely: two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        // Two proxies for the same row key are still unequal when their realms report different
        // getVersionID values.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aContentfulHeaderTileDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Once the realm, version and table all match, equality comes down to the row key alone.
        if (proxyState.f().K() != aContentfulHeaderTileDao.proxyState.f().K()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the three column keys, looked up once by name in the schema named
     * ContentfulHeaderTileDao.
     */
    static final class ContentfulHeaderTileDaoColumnInfo extends ColumnInfo {
        long titleSectionIndex;
        long descriptionSectionIndex;
        long imageIndex;

        ContentfulHeaderTileDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulHeaderTileDao");
            // Each property is looked up through a with the same name given twice; the value a
            // returns is stored as that column's key.
            this.titleSectionIndex = a("titleSection", "titleSection", objectSchemaInfo);
            this.descriptionSectionIndex = a("descriptionSection", "descriptionSection", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentfulHeaderTileDaoColumnInfo src = (ContentfulHeaderTileDaoColumnInfo) rawSrc;
            final ContentfulHeaderTileDaoColumnInfo dst = (ContentfulHeaderTileDaoColumnInfo) rawDst;
            dst.titleSectionIndex = src.titleSectionIndex;
            dst.descriptionSectionIndex = src.descriptionSectionIndex;
            dst.imageIndex = src.imageIndex;
        }
    }

    /**
     * Both fields are assigned only in z5, and every getter and setter above reads them.
     */
    private ProxyState<ContentfulHeaderTileDao> proxyState;
    private ContentfulHeaderTileDaoColumnInfo columnInfo;

    @Override
    public void z5() {
        // A second call returns at once, so the state set by the first call is kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Reads back what newProxyInstance stored with g: the column info from c, and the other
        // values, which are handed to proxyState through o, p, l and n.
        this.columnInfo = (ContentfulHeaderTileDaoColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<ContentfulHeaderTileDao>(this);
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }
}
