/*
 * Proxy that keeps a RealmCtaButton in a realm row, reading and writing fields through proxyState
 * and the column keys in a_2. The schema from buildSchemaInfo has string columns title and ally
 * and object columns iconUrl and link, whose child objects go to l3_2 and p1_2. z5 binds
 * columnInfo and proxyState from the context BaseRealm.n.get() returns, which newProxyInstance
 * sets through g before the constructor runs. insert, copyOrUpdate, copyOrUpdateEmbedded and
 * updateEmbedded copy a button with its children, sharing a map from source objects to results; a
 * child already in that map raises IllegalArgumentException.
 */
package io.realm;

import app.contentful.AssetWithAltTextRealm;
import app.contentful.BlockCtaLinkRealm;
import app.contentful.RealmCtaButton;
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

public class l2_2 extends RealmCtaButton implements RealmObjectProxy {
    /**
     * Both are null until z5 assigns them together; the constructor, accessors, equals and
     * hashCode use them without a null check, so a proxy must be bound first.
     */
    private a_2 columnInfo;
    private ProxyState<RealmCtaButton> proxyState;
    /**
     * Built once at class initialization; getSchemaInfo returns this same object on every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildSchemaInfo();

    /**
     * Column keys for the four fields, looked up by name in the ContentfulECommButtonDao entry of
     * the given schema; super(4) matches the four lookups. A new field needs a key here, a lookup,
     * a copy line in b and a property in buildSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        long iconUrlColumn;
        long titleColumn;
        long allyColumn;
        long linkColumn;

        a_2(OsSchemaInfo osSchemaInfo) {
            super(4);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.b("ContentfulECommButtonDao");
            this.iconUrlColumn = a("iconUrl", "iconUrl", schemaInfo);
            this.titleColumn = a("title", "title", schemaInfo);
            this.allyColumn = a("ally", "ally", schemaInfo);
            this.linkColumn = a("link", "link", schemaInfo);
        }

        /**
         * Copies every column key from the first argument into the second; both must be a_2
         * instances, as the casts throw ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 contentfulECommButtonDaoColumnInfo = (a_2) columnInfo;
            a_2 contentfulECommButtonDaoColumnInfo2 = (a_2) columnInfo2;
            contentfulECommButtonDaoColumnInfo2.iconUrlColumn = contentfulECommButtonDaoColumnInfo.iconUrlColumn;
            contentfulECommButtonDaoColumnInfo2.titleColumn = contentfulECommButtonDaoColumnInfo.titleColumn;
            contentfulECommButtonDaoColumnInfo2.allyColumn = contentfulECommButtonDaoColumnInfo.allyColumn;
            contentfulECommButtonDaoColumnInfo2.linkColumn = contentfulECommButtonDaoColumnInfo.linkColumn;
        }
    }

    /**
     * Package-private; newProxyInstance creates instances here between its g and a calls, and
     * proxyState must already be set when this body calls m on it.
     */
    l2_2() {
        this.proxyState.m();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void z5() {
        // Returns early once proxyState exists, so later calls keep the first binding; the
        // context's column info is cast to a_2 and must belong to this class's table.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        this.columnInfo = (a_2) realmObjectContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.o(realmObjectContext.e());
        this.proxyState.p(realmObjectContext.f());
        this.proxyState.l(realmObjectContext.b());
        this.proxyState.n(realmObjectContext.d());
    }

    /**
     * Exposes the binding: insert and copyOrUpdate read a proxy's realm through f3().e(), the
     * setters read a child's row key through f3().f().K(), and updateEmbedded reaches the target's
     * row through f3().f().
     */
    @Override
    public ProxyState<?> f3() {
        return this.proxyState;
    }

    @Override // app.contentful.RealmCtaButton
    public AssetWithAltTextRealm realmGet$iconUrl() {
        this.proxyState.e().f();
        // Null when F holds for iconUrlColumn; otherwise the asset comes from the realm's H using
        // the key n reads from that column, so nothing is cached on the proxy between calls.
        if (this.proxyState.f().F(this.columnInfo.iconUrlColumn)) {
            return null;
        }
        return this.proxyState.e().H(AssetWithAltTextRealm.class, this.proxyState.f().n(this.columnInfo.iconUrlColumn), false, Collections.emptyList());
    }

    @Override // app.contentful.RealmCtaButton
    public void realmSet$iconUrl(AssetWithAltTextRealm assetWithAltTextRealm) {
        Realm realm = (Realm) this.proxyState.e();
        // When h() is false the write goes straight to this row. When h() is true it runs only if
        // c() holds and d() does not list iconUrl; otherwise the call returns with no effect.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (assetWithAltTextRealm == null) {
                this.proxyState.f().B(this.columnInfo.iconUrlColumn);
                return;
            }
            // A value for which t7 is true is first passed to proxyState.b. This branch makes no
            // direct link call with the argument; its contents reach the row through
            // l3_2.updateEmbeddedObject and the object N0 returns for this parent's iconUrl field.
            if (RealmObject.t7(assetWithAltTextRealm)) {
                this.proxyState.b(assetWithAltTextRealm);
            }
            l3_2.updateEmbeddedObject(realm, assetWithAltTextRealm, realm.N0(AssetWithAltTextRealm.class, this, "iconUrl"), new HashMap(), Collections.EMPTY_SET);
        } else if (this.proxyState.c() && !this.proxyState.d().contains("iconUrl")) {
            // A non-null value for which t7 is false is swapped for N0's object after
            // l3_2.updateEmbeddedObject runs on the pair, so the link below points at that
            // object's row.
            if (assetWithAltTextRealm != null && !RealmObject.t7(assetWithAltTextRealm)) {
                AssetWithAltTextRealm assetWithAltTextRealm2 = realm.N0(AssetWithAltTextRealm.class, this, "iconUrl");
                l3_2.updateEmbeddedObject(realm, assetWithAltTextRealm, assetWithAltTextRealm2, new HashMap(), Collections.EMPTY_SET);
                assetWithAltTextRealm = assetWithAltTextRealm2;
            }
            Row row = this.proxyState.f();
            if (assetWithAltTextRealm == null) {
                row.B(this.columnInfo.iconUrlColumn);
                return;
            }
            this.proxyState.b(assetWithAltTextRealm);
            // Links this row's key K() to the value's own row key in iconUrlColumn through the
            // table's A; the cast needs the value to be a RealmObjectProxy at this point.
            row.b().A(this.columnInfo.iconUrlColumn, row.K(), ((RealmObjectProxy) assetWithAltTextRealm).f3().f().K(), true);
        }
    }

    @Override // app.contentful.RealmCtaButton
    public String realmGet$title() {
        this.proxyState.e().f();
        // Unlike the object getters there is no null branch; whatever G returns for titleColumn is
        // handed back as is.
        return this.proxyState.f().G(this.columnInfo.titleColumn);
    }

    @Override // app.contentful.RealmCtaButton
    public void realmSet$title(String str) {
        // When h() is false, null goes to k and any other string to a on this row. When h() is
        // true the write happens only if c() holds, through the table's C or D with this row's
        // key, and is otherwise dropped.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (str == null) {
                this.proxyState.f().k(this.columnInfo.titleColumn);
                return;
            } else {
                this.proxyState.f().a(this.columnInfo.titleColumn, str);
                return;
            }
        }
        if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str == null) {
                row.b().C(this.columnInfo.titleColumn, row.K(), true);
            } else {
                row.b().D(this.columnInfo.titleColumn, row.K(), str, true);
            }
        }
    }

    @Override // app.contentful.RealmCtaButton
    public String realmGet$ally() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.allyColumn);
    }

    @Override // app.contentful.RealmCtaButton
    public void realmSet$ally(String str) {
        // Same branch layout as realmSet$title, applied to allyColumn; keep the two setters in
        // step when either changes.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (str == null) {
                this.proxyState.f().k(this.columnInfo.allyColumn);
                return;
            } else {
                this.proxyState.f().a(this.columnInfo.allyColumn, str);
                return;
            }
        }
        if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str == null) {
                row.b().C(this.columnInfo.allyColumn, row.K(), true);
            } else {
                row.b().D(this.columnInfo.allyColumn, row.K(), str, true);
            }
        }
    }

    @Override // app.contentful.RealmCtaButton
    public BlockCtaLinkRealm realmGet$link() {
        this.proxyState.e().f();
        // Mirrors realmGet$iconUrl for linkColumn, resolving a BlockCtaLinkRealm through H.
        if (this.proxyState.f().F(this.columnInfo.linkColumn)) {
            return null;
        }
        return this.proxyState.e().H(BlockCtaLinkRealm.class, this.proxyState.f().n(this.columnInfo.linkColumn), false, Collections.emptyList());
    }

    @Override // app.contentful.RealmCtaButton
    public void realmSet$link(BlockCtaLinkRealm blockCtaLinkRealm) {
        // Follows realmSet$iconUrl step for step, with p1_2.updateEmbedded in place of
        // l3_2.updateEmbeddedObject and link as the name checked in d() and passed to N0.
        Realm realm = (Realm) this.proxyState.e();
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (blockCtaLinkRealm == null) {
                this.proxyState.f().B(this.columnInfo.linkColumn);
                return;
            }
            if (RealmObject.t7(blockCtaLinkRealm)) {
                this.proxyState.b(blockCtaLinkRealm);
            }
            p1_2.updateEmbedded(realm, blockCtaLinkRealm, realm.N0(BlockCtaLinkRealm.class, this, "link"), new HashMap(), Collections.EMPTY_SET);
        } else if (this.proxyState.c() && !this.proxyState.d().contains("link")) {
            if (blockCtaLinkRealm != null && !RealmObject.t7(blockCtaLinkRealm)) {
                BlockCtaLinkRealm blockCtaLinkRealm2 = realm.N0(BlockCtaLinkRealm.class, this, "link");
                p1_2.updateEmbedded(realm, blockCtaLinkRealm, blockCtaLinkRealm2, new HashMap(), Collections.EMPTY_SET);
                blockCtaLinkRealm = blockCtaLinkRealm2;
            }
            Row row = this.proxyState.f();
            if (blockCtaLinkRealm == null) {
                row.B(this.columnInfo.linkColumn);
                return;
            }
            this.proxyState.b(blockCtaLinkRealm);
            row.b().A(this.columnInfo.linkColumn, row.K(), ((RealmObjectProxy) blockCtaLinkRealm).f3().f().K(), true);
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Registers ContentfulECommButtonDao with four properties, matching the 4 given to the
        // Builder: iconUrl and link as OBJECT links to DamAssetDao and BlockLinkDao, title and
        // ally as STRING. These names must match the ones a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulECommButtonDao", true, 4, 0);
        builder.a("", "iconUrl", RealmFieldType.OBJECT, "DamAssetDao");
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "ally", RealmFieldType.STRING, false, false, false);
        builder.a("", "link", RealmFieldType.OBJECT, "BlockLinkDao");
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * The schema passed in must hold a ContentfulECommButtonDao entry, since the a_2 constructor
     * reads every column key from it.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Writes a button as a new embedded object under the parent named by table, parentObjectKey
     * and parentColumnKey, and returns its key. A RealmObjectProxy for which q7 is false and whose
     * realm has this realm's path is not copied; its current row key is returned instead.
     */
    public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, RealmCtaButton realmCtaButton, Map<RealmModel, Long> map) {
        if ((realmCtaButton instanceof RealmObjectProxy) && !RealmObject.q7(realmCtaButton)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmCtaButton;
            if (realmObjectProxy.f3().e() != null && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.f3().f().K();
            }
        }
        Table buttonTable = realm.X0(RealmCtaButton.class);
        long nativePtr = buttonTable.getNativePtr();
        a_2 contentfulECommButtonDaoColumnInfo = (a_2) realm.W().e(RealmCtaButton.class);
        // The parent arguments reach createEmbeddedObject as object key then column key, the
        // reverse of this method's parameter order.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // Recorded before the children are written, so the nested insertEmbedded calls receive a
        // map that already holds this button's key.
        map.put(realmCtaButton, Long.valueOf(createEmbeddedObject));
        AssetWithAltTextRealm realmGet$iconUrl = realmCtaButton.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            // A child already present in map is rejected, as an embedded object may have only one
            // parent; the message carries the key stored for it.
            Long cachedKey = map.get(realmGet$iconUrl);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedKey.toString());
            }
            l3_2.insertEmbedded(realm, buttonTable, contentfulECommButtonDaoColumnInfo.iconUrlColumn, createEmbeddedObject, realmGet$iconUrl, map);
        } else {
            // A null asset nulls the link column directly instead of recursing.
            Table.nativeNullifyLink(nativePtr, contentfulECommButtonDaoColumnInfo.iconUrlColumn, createEmbeddedObject);
        }
        String realmGet$title = realmCtaButton.realmGet$title();
        // Each string is written as is, with null routed to nativeSetNull instead of
        // nativeSetString.
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, contentfulECommButtonDaoColumnInfo.titleColumn, createEmbeddedObject, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, contentfulECommButtonDaoColumnInfo.titleColumn, createEmbeddedObject, false);
        }
        String realmGet$ally = realmCtaButton.realmGet$ally();
        if (realmGet$ally != null) {
            Table.nativeSetString(nativePtr, contentfulECommButtonDaoColumnInfo.allyColumn, createEmbeddedObject, realmGet$ally, false);
        } else {
            Table.nativeSetNull(nativePtr, contentfulECommButtonDaoColumnInfo.allyColumn, createEmbeddedObject, false);
        }
        BlockCtaLinkRealm realmGet$link = realmCtaButton.realmGet$link();
        // Same one-parent check and recursion as iconUrl, here through p1_2.insertEmbedded for the
        // link column.
        if (realmGet$link != null) {
            Long cachedKey = map.get(realmGet$link);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedKey.toString());
            }
            p1_2.insertEmbedded(realm, buttonTable, contentfulECommButtonDaoColumnInfo.linkColumn, createEmbeddedObject, realmGet$link, map);
        } else {
            Table.nativeNullifyLink(nativePtr, contentfulECommButtonDaoColumnInfo.linkColumn, createEmbeddedObject);
        }
        return createEmbeddedObject;
    }

    /**
     * Takes the source first and the target second, then hands them to updateEmbedded in the
     * opposite order, which expects the target before the source; the target must be a
     * RealmObjectProxy.
     */
    public static void updateEmbeddedObject(Realm realm, RealmCtaButton realmCtaButton, RealmCtaButton realmCtaButton2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        updateEmbedded(realm, (a_2) realm.W().e(RealmCtaButton.class), realmCtaButton2, realmCtaButton, map, set);
    }

    static RealmCtaButton updateEmbedded(Realm realm, a_2 contentfulECommButtonDaoColumnInfo, RealmCtaButton realmCtaButton, RealmCtaButton realmCtaButton2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Collects the source's values into an OsObjectBuilder on the RealmCtaButton table and
        // applies them to the target row with d1 at the end, after both child objects have been
        // handled.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.X0(RealmCtaButton.class), set);
        AssetWithAltTextRealm iconUrl2 = realmCtaButton2.realmGet$iconUrl();
        if (iconUrl2 == null) {
            osObjectBuilder.X0(contentfulECommButtonDaoColumnInfo.iconUrlColumn);
        } else {
            // A source asset already in map belongs to another parent, so the update stops with
            // IllegalArgumentException.
            AssetWithAltTextRealm assetWithAltTextRealm = (AssetWithAltTextRealm) map.get(iconUrl2);
            if (assetWithAltTextRealm != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconUrl.toString()");
            }
            // The child proxy wraps the row r builds from what c returns for the target's iconUrl
            // column; it enters map before the recursive update, so a later reference to the same
            // asset hits the check above.
            l3_2 assetWithAltTextRealm2 = l3_2.newProxyInstance(realm, realm.X0(AssetWithAltTextRealm.class).r(((RealmObjectProxy) realmCtaButton).f3().f().c(contentfulECommButtonDaoColumnInfo.iconUrlColumn, RealmFieldType.OBJECT)));
            map.put(iconUrl2, assetWithAltTextRealm2);
            l3_2.updateEmbeddedObject(realm, iconUrl2, assetWithAltTextRealm2, map, set);
        }
        // title and ally are copied as given, null included.
        osObjectBuilder.a1(contentfulECommButtonDaoColumnInfo.titleColumn, realmCtaButton2.realmGet$title());
        osObjectBuilder.a1(contentfulECommButtonDaoColumnInfo.allyColumn, realmCtaButton2.realmGet$ally());
        BlockCtaLinkRealm link2 = realmCtaButton2.realmGet$link();
        if (link2 == null) {
            osObjectBuilder.X0(contentfulECommButtonDaoColumnInfo.linkColumn);
        } else {
            BlockCtaLinkRealm blockCtaLinkRealm = (BlockCtaLinkRealm) map.get(link2);
            if (blockCtaLinkRealm != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelink.toString()");
            }
            p1_2 blockCtaLinkRealm2 = p1_2.newProxyInstance(realm, realm.X0(BlockCtaLinkRealm.class).r(((RealmObjectProxy) realmCtaButton).f3().f().c(contentfulECommButtonDaoColumnInfo.linkColumn, RealmFieldType.OBJECT)));
            map.put(link2, blockCtaLinkRealm2);
            p1_2.updateEmbedded(realm, link2, blockCtaLinkRealm2, map, set);
        }
        osObjectBuilder.d1((RealmObjectProxy) realmCtaButton);
        return realmCtaButton;
    }

    /**
     * Returns the argument itself when it is a RealmObjectProxy for which q7 is false and whose
     * realm shares this realm's path. If the two realms' e fields are different objects it throws
     * IllegalArgumentException before the paths are compared. A proxy with the same e but another
     * path falls through; a result already in map is then reused, and only otherwise is a copy
     * made by copyOrUpdateEmbedded.
     */
    public static RealmCtaButton copyOrUpdate(Realm realm, a_2 contentfulECommButtonDaoColumnInfo, RealmCtaButton realmCtaButton, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((realmCtaButton instanceof RealmObjectProxy) && !RealmObject.q7(realmCtaButton)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmCtaButton;
            if (realmObjectProxy.f3().e() != null) {
                BaseRealm objectRealm = realmObjectProxy.f3().e();
                if (objectRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return realmCtaButton;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy realmObjectProxy2 = map.get(realmCtaButton);
        return realmObjectProxy2 != null ? (RealmCtaButton) realmObjectProxy2 : copyOrUpdateEmbedded(realm, contentfulECommButtonDaoColumnInfo, realmCtaButton, update, map, set);
    }

    /**
     * Creates a new embedded RealmCtaButton row holding title and ally, wraps it in a proxy and
     * records it in map before the two child objects, so a button reached again returns this same
     * proxy from the check at the top.
     */
    public static RealmCtaButton copyOrUpdateEmbedded(Realm realm, a_2 contentfulECommButtonDaoColumnInfo, RealmCtaButton realmCtaButton, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(realmCtaButton);
        if (realmObjectProxy != null) {
            return (RealmCtaButton) realmObjectProxy;
        }
        Table table = realm.X0(RealmCtaButton.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.a1(contentfulECommButtonDaoColumnInfo.titleColumn, realmCtaButton.realmGet$title());
        osObjectBuilder.a1(contentfulECommButtonDaoColumnInfo.allyColumn, realmCtaButton.realmGet$ally());
        l2_2 newProxyInstance = newProxyInstance(realm, osObjectBuilder.c1());
        map.put(realmCtaButton, newProxyInstance);
        AssetWithAltTextRealm realmGet$iconUrl = realmCtaButton.realmGet$iconUrl();
        // A null asset goes through realmSet$iconUrl on the new proxy, so it follows that setter's
        // h() branches rather than writing the column directly.
        if (realmGet$iconUrl == null) {
            newProxyInstance.realmSet$iconUrl(null);
        } else {
            AssetWithAltTextRealm assetWithAltTextRealm = (AssetWithAltTextRealm) map.get(realmGet$iconUrl);
            if (assetWithAltTextRealm != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheiconUrl.toString()");
            }
            // Otherwise a proxy is made for the row r builds from what c returns for the new
            // button's iconUrl column, put into map, and filled from the source asset by
            // l3_2.updateEmbeddedObject.
            l3_2 damAssetDaoRealmProxy = l3_2.newProxyInstance(realm, realm.X0(AssetWithAltTextRealm.class).r(newProxyInstance.f3().f().c(contentfulECommButtonDaoColumnInfo.iconUrlColumn, RealmFieldType.OBJECT)));
            map.put(realmGet$iconUrl, damAssetDaoRealmProxy);
            l3_2.updateEmbeddedObject(realm, realmGet$iconUrl, damAssetDaoRealmProxy, map, set);
        }
        BlockCtaLinkRealm realmGet$link = realmCtaButton.realmGet$link();
        // link mirrors iconUrl: null goes through realmSet$link, otherwise the same check, map
        // entry and update through p1_2.
        if (realmGet$link == null) {
            newProxyInstance.realmSet$link(null);
        } else {
            BlockCtaLinkRealm blockCtaLinkRealm = (BlockCtaLinkRealm) map.get(realmGet$link);
            if (blockCtaLinkRealm != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelink.toString()");
            }
            p1_2 blockLinkDaoRealmProxy = p1_2.newProxyInstance(realm, realm.X0(BlockCtaLinkRealm.class).r(newProxyInstance.f3().f().c(contentfulECommButtonDaoColumnInfo.linkColumn, RealmFieldType.OBJECT)));
            map.put(realmGet$link, blockLinkDaoRealmProxy);
            p1_2.updateEmbedded(realm, realmGet$link, blockLinkDaoRealmProxy, map, set);
        }
        return newProxyInstance;
    }

    /**
     * Passes the realm, the row and the RealmCtaButton column info to the context through g, runs
     * the constructor, then calls a; the constructor call sits between the two so any binding done
     * while it runs sees this realm and row.
     */
    static l2_2 newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        realmObjectContext.g(baseRealm, row, baseRealm.W().e(RealmCtaButton.class), false, Collections.emptyList());
        l2_2 contentfulECommButtonDaoProxy = new l2_2();
        realmObjectContext.a();
        return contentfulECommButtonDaoProxy;
    }

    /**
     * Equal only when both share the class, the realm path (two null paths count as equal), the z0
     * result, the version ID from h, the table name and the row key K(); the same row seen from
     * realms at different versions compares unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        l2_2 contentfulECommButtonDaoProxy = (l2_2) obj;
        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = contentfulECommButtonDaoProxy.proxyState.e();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        if (realm.z0() != otherRealm.z0() || !realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.f().b().o();
        String otherTableName = contentfulECommButtonDaoProxy.proxyState.f().b().o();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.f().K() == contentfulECommButtonDaoProxy.proxyState.f().K();
    }

    /**
     * Combines path, table name and row key with the 31-multiplier scheme and leaves out the
     * version, so objects that equals accepts always share a hash. With null path and table name
     * and key 5: 527*31*31 = 506447, plus 5 gives 506452. The key folds its high half into the
     * low: key 4294967298 gives 1 XOR 4294967298 = 4294967299, whose int cast is 3.
     */
    public int hashCode() {
        String path = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().b().o();
        long objectKey = this.proxyState.f().K();
        return (31 * (((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0))) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Prints Invalid object when u7 is false. Object fields show only their schema class name or
     * null, while strings show their value: a button titled Buy with a null ally and both links
     * set prints ContentfulECommButtonDao =
     * proxy[{iconUrl:DamAssetDao},{title:Buy},{ally:null},{link:BlockLinkDao}].
     */
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ContentfulECommButtonDao = proxy[");
        sb.append("{iconUrl:");
        sb.append(realmGet$iconUrl() != null ? "DamAssetDao" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{ally:");
        sb.append(realmGet$ally() != null ? realmGet$ally() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{link:");
        sb.append(realmGet$link() != null ? "BlockLinkDao" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
