/*
 * Maps a card-tile model onto rows of an embedded table through a proxy subclass of
 * RealmCtaCardTile. The nested column-info class resolves nine column keys from the schema. Each
 * proxy stores those keys with a ProxyState that z5 fills from the context newProxyInstance
 * prepares. Getters and setters read and write the proxy's row, and the four object fields are
 * embedded children whose rows are reached from this row's link columns and filled by the child
 * types' own helpers. The static copy, insert and updateEmbedded paths walk a source object, share
 * one identity cache across the whole graph, and throw when a child is reached a second time,
 * since an embedded object may have only one parent.
 */
package io.realm;

import app.contentful.AssetImageRealm;
import app.contentful.BlockCtaLinkRealm;
import app.contentful.ContentfulHyperlinkRealm;
import app.contentful.RealmCtaCardTile;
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

/**
 * Every accessor of the model is overridden without calling the superclass, so reads and writes go
 * to the row held in proxyState rather than to fields of the plain model object.
 */
public class h2_2 extends RealmCtaCardTile
        implements RealmObjectProxy {

    // Column keys of the "ContentfulCtaCardTileDao" table.
    static final class ContentfulCtaCardTileDaoColumnInfo extends ColumnInfo {
        /**
         * All nine keys are set once in the constructor and copied as a set by b. Adding a field
         * means touching the constructor, b, super(9) and createExpectedObjectSchemaInfo together,
         * or the counts and names drift apart.
         */
        long idIndex;
        long backgroundImageIndex;
        long logoIndex;
        long userTypeIndex;
        long titleIndex;
        long descriptionIndex;
        long textColorThemeIndex;
        long callToActionIndex;
        long callToActionFallbackIndex;

        ContentfulCtaCardTileDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count handed to the base class equals the nine keys assigned below.
            super(9);
            // The same table name is used in createExpectedObjectSchemaInfo, so the keys here are
            // looked up against the schema this file itself declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulCtaCardTileDao");
            // For every column the Java field name and the stored column name are passed as the
            // same string.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.backgroundImageIndex = this.a("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.logoIndex = this.a("logo", "logo", objectSchemaInfo);
            this.userTypeIndex = this.a("userType", "userType", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
            this.textColorThemeIndex = this.a("textColorTheme", "textColorTheme", objectSchemaInfo);
            this.callToActionIndex = this.a("callToAction", "callToAction", objectSchemaInfo);
            this.callToActionFallbackIndex = this.a("callToActionFallback", "callToActionFallback", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from src to dst field by field. Both arguments must be this nested
         * type, or the casts throw ClassCastException before anything is copied.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ContentfulCtaCardTileDaoColumnInfo src_ = (ContentfulCtaCardTileDaoColumnInfo)src;
            final ContentfulCtaCardTileDaoColumnInfo dst_ = (ContentfulCtaCardTileDaoColumnInfo)dst;
            dst_.idIndex = src_.idIndex;
            dst_.backgroundImageIndex = src_.backgroundImageIndex;
            dst_.logoIndex = src_.logoIndex;
            dst_.userTypeIndex = src_.userTypeIndex;
            dst_.titleIndex = src_.titleIndex;
            dst_.descriptionIndex = src_.descriptionIndex;
            dst_.textColorThemeIndex = src_.textColorThemeIndex;
            dst_.callToActionIndex = src_.callToActionIndex;
            dst_.callToActionFallbackIndex = src_.callToActionFallbackIndex;
        }
    }

    /**
     * Shared by every accessor for its column keys. It is set only in z5, so each getter and
     * setter depends on z5 having run first.
     */
    private ContentfulCtaCardTileDaoColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy works on. It is null until z5 runs, and z5 uses that null
     * to do its setup just once.
     */
    private ProxyState<RealmCtaCardTile> proxyState;
    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private. Within this file, instances are created only by newProxyInstance, after it
     * has stored the realm, row and column info in the shared context.
     */
    h2_2() {
        this.proxyState.m();
    }

    @Override
    public void z5() {
        // An early return makes repeated calls harmless. The first call fixes columnInfo and
        // proxyState for the lifetime of the proxy.
        if(this.proxyState != null) return;

        // Reads back the values newProxyInstance stored through g. The cast holds only when that
        // context was given this table's column info, which newProxyInstance does by asking for
        // RealmCtaCardTile.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        this.columnInfo = (ContentfulCtaCardTileDaoColumnInfo) realmObjectContext.c();
        // The state is bound to this proxy and then given four values from the context. Every
        // accessor below reads the realm and row from it through e() and f().
        this.proxyState = new ProxyState<RealmCtaCardTile>(this);
        this.proxyState.o(realmObjectContext.e());
        this.proxyState.p(realmObjectContext.f());
        this.proxyState.l(realmObjectContext.b());
        this.proxyState.n(realmObjectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId6() {
        // Every getter in this file calls f() on the realm from e() before touching the row, and
        // setters do the same in their second branch.
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.idIndex);
    }

    @Override
    public void setId(String id) {
        // Setters have two write paths. When h() holds, nothing is written unless c() also holds,
        // and the write goes through the row's table with a trailing true. Otherwise f() is called
        // on the realm first and the row is written directly.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // The schema marks id as required, so both branches reject null before any write is
            // attempted.
            if (id == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.b().D(this.columnInfo.idIndex, row.K(),id, true);
        } else {
            this.proxyState.e().f();
            if (id == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            this.proxyState.f().a(this.columnInfo.idIndex, id);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AssetImageRealm getBackgroundImage3() {
        this.proxyState.e().f();
        // When F reports the link column, null is returned and no child proxy is built.
        if (this.proxyState.f().F(this.columnInfo.backgroundImageIndex)) {
            return null;
        }
        // Otherwise the long that n reads from the link column is passed with the child class to
        // the realm's H, with false and no excluded field names, and the result is cast back.
        return (AssetImageRealm) this.proxyState.e().H(AssetImageRealm.class, this.proxyState.f().n(this.columnInfo.backgroundImageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBackgroundImage(AssetImageRealm assetImage) {
        // Cast to Realm up front because both branches call N0 on it to get the child slot for
        // this parent and field name.
        final Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            // In this branch the setter also returns early when d() contains the field name,
            // leaving the stored link as it was.
            if (this.proxyState.d().contains("backgroundImage")) {
                return;
            }
            // A non-null value that RealmObject.t7 rejects is not linked directly. Instead, a
            // child taken from N0 for this parent and field is filled from the value, using a
            // fresh identity cache and no import flags, and that child replaces the argument.
            if (assetImage != null && !RealmObject.t7(assetImage)) {
                final AssetImageRealm managed = realm.N0(AssetImageRealm.class, this, "backgroundImage");
                t2_2.updateEmbeddedObject(realm, assetImage, managed,
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                assetImage = managed;
            }
            final Row row = this.proxyState.f();
            if (assetImage == null) {
                // A null value goes through B on the link column. A non-null child is passed to b
                // on proxyState, and then K of its row is written into the link column.
                row.B(this.columnInfo.backgroundImageIndex);
            } else {
                this.proxyState.b(assetImage);
                row.b().A(this.columnInfo.backgroundImageIndex, row.K(),((RealmObjectProxy) assetImage).f3().f().K(), true);
            }
        } else {
            // In this branch the value is never linked as it is. A non-null value is always
            // written into the child slot from N0 by the child helper, and b sees it only when t7
            // accepts it.
            this.proxyState.e().f();
            if (assetImage == null) {
                this.proxyState.f().B(this.columnInfo.backgroundImageIndex);
            } else {
                if (RealmObject.t7(assetImage)) {
                    this.proxyState.b(assetImage);
                }
                t2_2.updateEmbeddedObject(realm, assetImage,
                        realm.N0(AssetImageRealm.class, this, "backgroundImage"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AssetImageRealm getLogo3() {
        // Works the same way as the background-image getter, reading the logo column instead.
        this.proxyState.e().f();
        if (this.proxyState.f().F(this.columnInfo.logoIndex)) {
            return null;
        }
        return (AssetImageRealm) this.proxyState.e().H(AssetImageRealm.class, this.proxyState.f().n(this.columnInfo.logoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setLogo(AssetImageRealm assetImage) {
        // Follows the same rules as setBackgroundImage. The field name "logo" given to
        // d().contains and N0 must match the name declared in the schema builder below.
        final Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("logo")) {
                return;
            }
            if (assetImage != null && !RealmObject.t7(assetImage)) {
                final AssetImageRealm managed = realm.N0(AssetImageRealm.class, this, "logo");
                t2_2.updateEmbeddedObject(realm, assetImage, managed,
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                assetImage = managed;
            }
            final Row row = this.proxyState.f();
            if (assetImage == null) {
                row.B(this.columnInfo.logoIndex);
            } else {
                this.proxyState.b(assetImage);
                row.b().A(this.columnInfo.logoIndex, row.K(),((RealmObjectProxy) assetImage).f3().f().K(), true);
            }
        } else {
            this.proxyState.e().f();
            if (assetImage == null) {
                this.proxyState.f().B(this.columnInfo.logoIndex);
            } else {
                if (RealmObject.t7(assetImage)) {
                    this.proxyState.b(assetImage);
                }
                t2_2.updateEmbeddedObject(realm, assetImage,
                        realm.N0(AssetImageRealm.class, this, "logo"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserType2() {
        // The schema marks userType as optional, so callers must allow a null result, as toString
        // does.
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.userTypeIndex);
    }

    @Override
    public void setUserType(String userType2) {
        // Unlike setId, null is accepted here. It goes through C in the first branch and k in the
        // second, in place of the string writes D and a.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (userType2 == null) {
                row.b().C(this.columnInfo.userTypeIndex, row.K(), true);
            } else {
                row.b().D(this.columnInfo.userTypeIndex, row.K(), userType2, true);
            }
        } else {
            this.proxyState.e().f();
            if (userType2 == null) {
                this.proxyState.f().k(this.columnInfo.userTypeIndex);
            } else {
                this.proxyState.f().a(this.columnInfo.userTypeIndex, userType2);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle7() {
        // Optional text, like userType; toString tests this value against null before printing it.
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String title7) {
        // Uses the same two-branch pattern as setUserType, on the title column; null passes
        // through as a column write rather than being rejected.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (title7 == null) {
                row.b().C(this.columnInfo.titleIndex, row.K(), true);
            } else {
                row.b().D(this.columnInfo.titleIndex, row.K(), title7, true);
            }
        } else {
            this.proxyState.e().f();
            if (title7 == null) {
                this.proxyState.f().k(this.columnInfo.titleIndex);
            } else {
                this.proxyState.f().a(this.columnInfo.titleIndex, title7);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription5() {
        // Optional text column, read under the same ordering as the other getters.
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String description5) {
        // Uses the same two-branch pattern as setUserType, on the description column.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (description5 == null) {
                row.b().C(this.columnInfo.descriptionIndex, row.K(), true);
            } else {
                row.b().D(this.columnInfo.descriptionIndex, row.K(), description5, true);
            }
        } else {
            this.proxyState.e().f();
            if (description5 == null) {
                this.proxyState.f().k(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.f().a(this.columnInfo.descriptionIndex, description5);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTextColorTheme2() {
        // Optional text column, read under the same ordering as the other getters.
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.textColorThemeIndex);
    }

    @Override
    public void setTextColorTheme(String textColorTheme2) {
        // Uses the same two-branch pattern as setUserType, on the textColorTheme column.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (textColorTheme2 == null) {
                row.b().C(this.columnInfo.textColorThemeIndex, row.K(), true);
            } else {
                row.b().D(this.columnInfo.textColorThemeIndex, row.K(), textColorTheme2, true);
            }
        } else {
            this.proxyState.e().f();
            if (textColorTheme2 == null) {
                this.proxyState.f().k(this.columnInfo.textColorThemeIndex);
            } else {
                this.proxyState.f().a(this.columnInfo.textColorThemeIndex, textColorTheme2);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public BlockCtaLinkRealm getCallToAction2() {
        this.proxyState.e().f();
        // An unset link yields null, as F decides; otherwise a BlockCtaLinkRealm is produced
        // through H, as in the image getters.
        if (this.proxyState.f().F(this.columnInfo.callToActionIndex)) {
            return null;
        }
        return (BlockCtaLinkRealm) this.proxyState.e().H(BlockCtaLinkRealm.class, this.proxyState.f().n(this.columnInfo.callToActionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCallToAction(BlockCtaLinkRealm blockCta) {
        // Follows the same flow as setBackgroundImage, with the field name "callToAction". The
        // fill call is p1_2.updateEmbedded instead of the image helper.
        final Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            // An early return in the first branch when d() lists this field, so the existing link
            // stays.
            if (this.proxyState.d().contains("callToAction")) {
                return;
            }
            if (blockCta != null && !RealmObject.t7(blockCta)) {
                final BlockCtaLinkRealm managed = realm.N0(BlockCtaLinkRealm.class, this, "callToAction");
                p1_2.updateEmbedded(realm, blockCta, managed,
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                blockCta = managed;
            }
            final Row row = this.proxyState.f();
            if (blockCta == null) {
                row.B(this.columnInfo.callToActionIndex);
            } else {
                this.proxyState.b(blockCta);
                row.b().A(this.columnInfo.callToActionIndex, row.K(),((RealmObjectProxy) blockCta).f3().f().K(), true);
            }
        } else {
            this.proxyState.e().f();
            if (blockCta == null) {
                this.proxyState.f().B(this.columnInfo.callToActionIndex);
            } else {
                if (RealmObject.t7(blockCta)) {
                    this.proxyState.b(blockCta);
                }
                p1_2.updateEmbedded(realm, blockCta,
                        realm.N0(BlockCtaLinkRealm.class, this, "callToAction"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    /**
     * Returns null when F reports the fallback link column; otherwise the child is produced
     * through H, as in the other object getters.
     */
    @Override
    @SuppressWarnings("cast")
    public ContentfulHyperlinkRealm getCallToActionFallback2() {
        this.proxyState.e().f();
        if (this.proxyState.f().F(this.columnInfo.callToActionFallbackIndex)) {
            return null;
        }
        return (ContentfulHyperlinkRealm) this.proxyState.e().H(ContentfulHyperlinkRealm.class, this.proxyState.f().n(this.columnInfo.callToActionFallbackIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCallToActionFallback(ContentfulHyperlinkRealm contentfulHyperlink) {
        // Follows the same flow as setBackgroundImage, with the field name "callToActionFallback".
        // The fill call is r3_2.updateEmbeddedObject.
        final Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("callToActionFallback")) {
                return;
            }
            if (contentfulHyperlink != null && !RealmObject.t7(contentfulHyperlink)) {
                final ContentfulHyperlinkRealm managed = realm.N0(ContentfulHyperlinkRealm.class, this, "callToActionFallback");
                r3_2.updateEmbeddedObject(realm, contentfulHyperlink, managed,
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                contentfulHyperlink = managed;
            }
            final Row row = this.proxyState.f();
            if (contentfulHyperlink == null) {
                row.B(this.columnInfo.callToActionFallbackIndex);
            } else {
                this.proxyState.b(contentfulHyperlink);
                row.b().A(this.columnInfo.callToActionFallbackIndex, row.K(),((RealmObjectProxy) contentfulHyperlink).f3().f().K(), true);
            }
        } else {
            this.proxyState.e().f();
            if (contentfulHyperlink == null) {
                this.proxyState.f().B(this.columnInfo.callToActionFallbackIndex);
            } else {
                if (RealmObject.t7(contentfulHyperlink)) {
                    this.proxyState.b(contentfulHyperlink);
                }
                r3_2.updateEmbeddedObject(realm, contentfulHyperlink,
                        realm.N0(ContentfulHyperlinkRealm.class, this, "callToActionFallback"),
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    /**
     * Exposes the proxy state. Code in this file calls f3 on other proxies to reach their realm
     * and row, for example in the setters, insert and copyOrUpdate.
     */
    @Override
    public ProxyState<?> f3() {
        return this.proxyState;
    }

    @Override
    public String toString() {
        // When RealmObject.u7 returns false, the fixed text is returned and no getter runs.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // The output lists each field as {name:value}, separated by commas, inside proxy[ and ].
        // For example, with id "x" and every other field null it ends
        // {id:x},{backgroundImage:null},…,{callToActionFallback:null}].
        final StringBuilder stringBuilder = new StringBuilder("ContentfulCtaCardTileDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        // Linked children print only their stored type name, never their contents, so this never
        // recurses into child toString calls.
        stringBuilder.append(getBackgroundImage3() != null ? "ContentfulImageDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(getLogo3() != null ? "ContentfulImageDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userType:");
        // Each optional string getter runs twice when its value is non-null: once for the test and
        // once for the value printed.
        stringBuilder.append(getUserType2() != null ? getUserType2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle7() != null ? getTitle7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription5() != null ? getDescription5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textColorTheme:");
        stringBuilder.append(getTextColorTheme2() != null ? getTextColorTheme2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callToAction:");
        stringBuilder.append(getCallToAction2() != null ? "BlockLinkDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callToActionFallback:");
        stringBuilder.append(getCallToActionFallback2() != null ? "HyperlinkDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name from o() and K of the row, in that order. equals
        // compares these same three values among others, so equal proxies hash alike.
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().b().o();
        long rowIndex = this.proxyState.f().K();

        // Uses the 17/31 scheme: each step multiplies the running result by 31 and adds the next
        // part, with 0 for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves. For 2^32+1 both halves are
        // 1, giving 0, so that key hashes the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a plain RealmCtaCardTile, or any other class, is never
        // equal to this proxy, even with the same data.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        h2_2 ca = (h2_2)obj;

        final BaseRealm realm = this.proxyState.e();
        final BaseRealm otherRealm = ca.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison is null-safe: two null paths count as equal, and one null path makes the
        // proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, the z0() results must match, as must the version ids reached through
        // each realm's h. The same row seen at two different version ids is therefore not equal.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = this.proxyState.f().b().o();
        String otherTableName = ca.proxyState.f().b().o();
        // Table names from o() are compared with the same null-safe rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // K of the two rows is compared last, only after realm and table have matched.
        if (this.proxyState.f().K() != ca.proxyState.f().K()) return false;


        return true;
    }

    public static RealmCtaCardTile copy(Realm realm, ContentfulCtaCardTileDaoColumnInfo columnInfo, RealmCtaCardTile realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already in the cache returns its earlier proxy, so each node of the graph is
        // copied once.
        final RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) return (RealmCtaCardTile) cachedRealmObject;


        // Only id and the four strings go into the builder. The four object columns are filled
        // after the proxy exists, because their child rows are reached from the parent's row.
        Table table = realm.X0(RealmCtaCardTile.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, realmObject.getId6());
        builder.a1(columnInfo.userTypeIndex, realmObject.getUserType2());
        builder.a1(columnInfo.titleIndex, realmObject.getTitle7());
        builder.a1(columnInfo.descriptionIndex, realmObject.getDescription5());
        builder.a1(columnInfo.textColorThemeIndex, realmObject.getTextColorTheme2());
        // The builder's c1 result is wrapped by newProxyInstance to give the managed copy.
        final h2_2 proxy = newProxyInstance(realm, builder.c1());
        // Cached before the children are handled, so the cache already maps this source to its
        // copy while they are filled.
        cache.put(realmObject, proxy);


        final AssetImageRealm backgroundImage = realmObject.getBackgroundImage3();
        if (backgroundImage == null) {
            // A missing child is cleared through the proxy's own setter, so it follows that
            // setter's branch rules.
            proxy.setBackgroundImage(null);
        } else {
            final AssetImageRealm cacheBackgroundImage = (AssetImageRealm) cache.get(backgroundImage);
            // Finding the child already cached means a second parent reached it. Embedded objects
            // allow only one, so copying stops with an exception, and any rows written before that
            // point are not undone here.
            if (cacheBackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundImage" + ".toString()");
            } else {
                // The long that c returns for the link column, typed OBJECT, is handed to r on the
                // AssetImageRealm table, and that row backs the child proxy.
                long columNkey = proxy.f3().f().c(columnInfo.backgroundImageIndex, RealmFieldType.OBJECT);
                final t2_2 backgroundImageProxy;
                Row backgroundImageRow = realm.X0(AssetImageRealm.class).r(columNkey);
                backgroundImageProxy = t2_2.newProxyInstance(realm, backgroundImageRow);
                // The child is cached before it is filled, so the one-parent check also applies to
                // anything it references.
                cache.put(backgroundImage, backgroundImageProxy);
                t2_2.updateEmbeddedObject(realm, backgroundImage, backgroundImageProxy, cache, flags);
            }
        }


        // The logo follows the same steps: null clears, an already cached child throws, and
        // otherwise the key goes to a row, a proxy, a cache entry and a fill.
        final AssetImageRealm logo = realmObject.getLogo3();
        if (logo == null) {
            proxy.setLogo(null);
        } else {
            final AssetImageRealm cacheLogo = (AssetImageRealm) cache.get(logo);
            if (cacheLogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "logo" + ".toString()");
            } else {
                long columNkey = proxy.f3().f().c(columnInfo.logoIndex, RealmFieldType.OBJECT);
                final t2_2 logoProxy;
                Row logoRow = realm.X0(AssetImageRealm.class).r(columNkey);
                logoProxy = t2_2.newProxyInstance(realm, logoRow);
                cache.put(logo, logoProxy);
                t2_2.updateEmbeddedObject(realm, logo, logoProxy, cache, flags);
            }
        }


        // The call-to-action child follows the same steps, using p1_2.newProxy and
        // p1_2.updateEmbedded.
        final BlockCtaLinkRealm callToAction2 = realmObject.getCallToAction2();
        if (callToAction2 == null) {
            proxy.setCallToAction(null);
        } else {
            final BlockCtaLinkRealm cacheCallToAction2 = (BlockCtaLinkRealm) cache.get(callToAction2);
            if (cacheCallToAction2 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "callToAction" + ".toString()");
            } else {
                long columNkey = proxy.f3().f().c(columnInfo.callToActionIndex, RealmFieldType.OBJECT);
                final p1_2 callToActionProxy;
                Row callToActionRow = realm.X0(BlockCtaLinkRealm.class).r(columNkey);
                callToActionProxy = p1_2.newProxy(realm, callToActionRow);
                cache.put(callToAction2, callToActionProxy);
                p1_2.updateEmbedded(realm, callToAction2, callToActionProxy, cache, flags);
            }
        }


        // The fallback child follows the same steps, using r3_2.newProxyInstance and
        // r3_2.updateEmbeddedObject.
        final ContentfulHyperlinkRealm callToActionFallback2 = realmObject.getCallToActionFallback2();
        if (callToActionFallback2 == null) {
            proxy.setCallToActionFallback(null);
        } else {
            final ContentfulHyperlinkRealm cacheCallToActionFallback2 = (ContentfulHyperlinkRealm) cache.get(callToActionFallback2);
            if (cacheCallToActionFallback2 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "callToActionFallback" + ".toString()");
            } else {
                long columNkey = proxy.f3().f().c(columnInfo.callToActionFallbackIndex, RealmFieldType.OBJECT);
                final r3_2 callToActionFallbackProxy;
                Row callToActionFallbackRow = realm.X0(ContentfulHyperlinkRealm.class).r(columNkey);
                callToActionFallbackProxy = r3_2.newProxyInstance(realm, callToActionFallbackRow);
                cache.put(callToActionFallback2, callToActionFallbackProxy);
                r3_2.updateEmbeddedObject(realm, callToActionFallback2, callToActionFallbackProxy, cache, flags);
            }
        }

        return proxy;
    }

    /**
     * Writes a tile directly into native tables as an embedded row under the parent given by
     * table, objectKey and columnKey, and returns the new row's key. The cache maps every source
     * written so far to its key.
     */
    public static long insert(Realm realm, Table table, long columnKey, long objectKey, RealmCtaCardTile object, Map<RealmModel, Long> cache) {
        // A proxy for which q7 is false, and whose realm has this realm's path, is not written
        // again; K of its existing row is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }

        // The pointer and column info belong to this tile's table. The table argument is the
        // parent's, and it is used only to create the embedded row.
        final Table realmEmbeddedTable = realm.X0(RealmCtaCardTile.class);
        final long nativePtr = realmEmbeddedTable.getNativePtr();
        final ContentfulCtaCardTileDaoColumnInfo columnInfo = (ContentfulCtaCardTileDaoColumnInfo) realm.W().e(RealmCtaCardTile.class);
        // The row is created under the parent and cached before any child is written, because each
        // child below receives it as its parent key.
        final long row = OsObject.createEmbeddedObject(table, objectKey, columnKey);
        cache.put(object, row);
        String realmGet$id = object.getId6();
        // Each string column is written either way: as text when set, or as an explicit null.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.idIndex, row, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idIndex, row, false);
        }

        AssetImageRealm backgroundImage = object.getBackgroundImage3();
        if (backgroundImage != null) {
            final Long cacheBackgroundImage = cache.get(backgroundImage);
            // A child already in the cache has a parent, so the exception names the key cached for
            // it.
            if (cacheBackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheBackgroundImage
                        .toString());
            }

            // The child is written under this row in the backgroundImage column of this tile's
            // table, and the same cache is passed on.
            t2_2.insert(realm, realmEmbeddedTable, columnInfo.backgroundImageIndex, row, backgroundImage, cache);
        } else {
            // A missing child has its link nullified explicitly instead of being left untouched.
            Table.nativeNullifyLink(nativePtr, columnInfo.backgroundImageIndex, row);
        }

        AssetImageRealm logo = object.getLogo3();
        if (logo != null) {
            final Long cacheLogo = cache.get(logo);
            if (cacheLogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLogo
                        .toString());
            }

            // The logo child is inserted the same way, under the logo column of this row.
            t2_2.insert(realm, realmEmbeddedTable, columnInfo.logoIndex, row, logo, cache);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.logoIndex, row);
        }
        String realmGet$userType = object.getUserType2();
        if (realmGet$userType != null) {
            Table.nativeSetString(nativePtr, columnInfo.userTypeIndex, row, realmGet$userType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userTypeIndex, row, false);
        }
        String realmGet$title = object.getTitle7();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, row, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.titleIndex, row, false);
        }
        String realmGet$description = object.getDescription5();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, row, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, row, false);
        }
        String realmGet$textColorTheme = object.getTextColorTheme2();
        if (realmGet$textColorTheme != null) {
            Table.nativeSetString(nativePtr, columnInfo.textColorThemeIndex, row, realmGet$textColorTheme, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.textColorThemeIndex, row, false);
        }

        BlockCtaLinkRealm callToAction = object.getCallToAction2();
        if (callToAction != null) {
            final Long cacheCallToAction = cache.get(callToAction);
            if (cacheCallToAction != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheCallToAction
                        .toString());
            }

            // The call-to-action child goes through p1_2.insertEmbedded, with this row as its
            // parent and the same cache.
            p1_2.insertEmbedded(realm, realmEmbeddedTable, columnInfo.callToActionIndex, row, callToAction, cache);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.callToActionIndex, row);
        }

        ContentfulHyperlinkRealm callToActionFallback = object.getCallToActionFallback2();
        if (callToActionFallback != null) {
            final Long cacheCallToActionFallback = cache.get(callToActionFallback);
            if (cacheCallToActionFallback != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheCallToActionFallback
                        .toString());
            }

            // The fallback child goes through r3_2.insert, with this row as its parent and the
            // same cache.
            r3_2.insert(realm, realmEmbeddedTable, columnInfo.callToActionFallbackIndex, row, callToActionFallback, cache);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.callToActionFallbackIndex, row);
        }

        // This is the same key that was cached for object above.
        return row;
    }

    static h2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // The context receives the realm, the row, this table's column info, false and no excluded
        // field names before construction, because z5 reads these values back into the proxy.
        realmObjectContext.g(realm, row,
                realm.W().e(RealmCtaCardTile.class), false, Collections.<String>emptyList());
        h2_2 obj = new h2_2();
        // Called only after the proxy has been constructed, pairing with the g call made before
        // it.
        realmObjectContext.a();
        return obj;
    }

    /**
     * Writes the values of realmObject into updatedRealmObject. Scalars and null links are
     * gathered in a builder and applied at the end; non-null children are written straight into
     * child rows reached through the target's row. The target comes before the source in the
     * argument list.
     */
    static RealmCtaCardTile updateEmbedded(Realm realm, ContentfulCtaCardTileDaoColumnInfo columnInfo, RealmCtaCardTile updatedRealmObject, RealmCtaCardTile realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(RealmCtaCardTile.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, realmObject.getId6());

        final AssetImageRealm backgroundImage = realmObject.getBackgroundImage3();
        if (backgroundImage == null) {
            // A missing child is recorded on the builder with X0 for its column, instead of being
            // written right away.
            builder.X0(columnInfo.backgroundImageIndex);
        } else {
            final AssetImageRealm cacheBackgroundImage = (AssetImageRealm) cache.get(backgroundImage);
            if (cacheBackgroundImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "backgroundImage" + ".toString()");
            } else {
                // The child key is read from the target, the object cast to RealmObjectProxy, not
                // from the source.
                long columNkey = ((RealmObjectProxy) updatedRealmObject).f3().f().c(columnInfo.backgroundImageIndex, RealmFieldType.OBJECT);
                final t2_2 backgroundImageProxy;
                Row backgroundImageRow = realm.X0(AssetImageRealm.class).r(columNkey);
                backgroundImageProxy = t2_2.newProxyInstance(realm, backgroundImageRow);
                // The same cache and one-parent rule as in copy apply, so a child seen twice stops
                // the update with an exception.
                cache.put(backgroundImage, backgroundImageProxy);
                t2_2.updateEmbeddedObject(realm, backgroundImage, backgroundImageProxy, cache, flags);
            }
        }
        final AssetImageRealm logo = realmObject.getLogo3();
        if (logo == null) {
            builder.X0(columnInfo.logoIndex);
        } else {
            final AssetImageRealm cacheLogo = (AssetImageRealm) cache.get(logo);
            if (cacheLogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "logo" + ".toString()");
            } else {
                long columNkey = ((RealmObjectProxy) updatedRealmObject).f3().f().c(columnInfo.logoIndex, RealmFieldType.OBJECT);
                final t2_2 logoProxy;
                Row logoRow = realm.X0(AssetImageRealm.class).r(columNkey);
                logoProxy = t2_2.newProxyInstance(realm, logoRow);
                cache.put(logo, logoProxy);
                t2_2.updateEmbeddedObject(realm, logo, logoProxy, cache, flags);
            }
        }
        // The four optional strings are taken as they are, nulls included.
        builder.a1(columnInfo.userTypeIndex, realmObject.getUserType2());
        builder.a1(columnInfo.titleIndex, realmObject.getTitle7());
        builder.a1(columnInfo.descriptionIndex, realmObject.getDescription5());
        builder.a1(columnInfo.textColorThemeIndex, realmObject.getTextColorTheme2());
        final BlockCtaLinkRealm callToAction2 = realmObject.getCallToAction2();
        if (callToAction2 == null) {
            builder.X0(columnInfo.callToActionIndex);
        } else {
            final BlockCtaLinkRealm cacheCallToAction2 = (BlockCtaLinkRealm) cache.get(callToAction2);
            if (cacheCallToAction2 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "callToAction" + ".toString()");
            } else {
                long columNkey = ((RealmObjectProxy) updatedRealmObject).f3().f().c(columnInfo.callToActionIndex, RealmFieldType.OBJECT);
                final p1_2 callToActionProxy;
                Row callToActionRow = realm.X0(BlockCtaLinkRealm.class).r(columNkey);
                callToActionProxy = p1_2.newProxy(realm, callToActionRow);
                cache.put(callToAction2, callToActionProxy);
                p1_2.updateEmbedded(realm, callToAction2, callToActionProxy, cache, flags);
            }
        }
        final ContentfulHyperlinkRealm callToActionFallback2 = realmObject.getCallToActionFallback2();
        if (callToActionFallback2 == null) {
            builder.X0(columnInfo.callToActionFallbackIndex);
        } else {
            final ContentfulHyperlinkRealm cacheCallToActionFallback2 = (ContentfulHyperlinkRealm) cache.get(callToActionFallback2);
            if (cacheCallToActionFallback2 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "callToActionFallback" + ".toString()");
            } else {
                long columNkey = ((RealmObjectProxy) updatedRealmObject).f3().f().c(columnInfo.callToActionFallbackIndex, RealmFieldType.OBJECT);
                final r3_2 callToActionFallbackProxy;
                Row callToActionFallbackRow = realm.X0(ContentfulHyperlinkRealm.class).r(columNkey);
                callToActionFallbackProxy = r3_2.newProxyInstance(realm, callToActionFallbackRow);
                cache.put(callToActionFallback2, callToActionFallbackProxy);
                r3_2.updateEmbeddedObject(realm, callToActionFallback2, callToActionFallbackProxy, cache, flags);
            }
        }

        // The builder's gathered values reach the target through d1 only after every child has
        // been filled.
        builder.d1((RealmObjectProxy)updatedRealmObject);
        return updatedRealmObject;
    }

    public static void updateEmbeddedObject(Realm realm, RealmCtaCardTile unmanagedObject, RealmCtaCardTile managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Public entry point that looks up the column info for RealmCtaCardTile from the realm's
        // schema.
        ContentfulCtaCardTileDaoColumnInfo columnInfo = (ContentfulCtaCardTileDaoColumnInfo)realm.W().e(RealmCtaCardTile.class);
        // The order is swapped here: managedObject becomes the target and unmanagedObject the
        // source in updateEmbedded.
        updateEmbedded(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    public static RealmCtaCardTile copyOrUpdate(Realm realm, ContentfulCtaCardTileDaoColumnInfo columnInfo, RealmCtaCardTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which q7 returns false get the two realm checks below; anything else
        // goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // The e fields of the two realms must be identical. Otherwise the copy is refused
            // before the path is even compared.
            if (proxy.f3().e() != null && proxy.f3().e().e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // With a matching path the object is returned as it is, and no copy is made.
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the earlier copy; otherwise copy builds a new one and adds it to the
        // cache.
        return cachedRealmObject != null ? (RealmCtaCardTile)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ContentfulCtaCardTileDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds new column info, with all nine keys resolved from the given schema.
        return new ContentfulCtaCardTileDaoColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 equals the number of properties added below and the number of keys in the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulCtaCardTileDao", true, 9, 0);
        // id is the only string whose last flag is true, which lines up with setId refusing null;
        // the other strings pass false and accept null in their setters.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        // Object properties name their target type by its stored name, and toString prints that
        // same name for a non-null child.
        builder.a("", "backgroundImage", RealmFieldType.OBJECT, "ContentfulImageDao");
        builder.a("", "logo", RealmFieldType.OBJECT, "ContentfulImageDao");
        builder.b("", "userType", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "textColorTheme", RealmFieldType.STRING, false, false, false);
        builder.a("", "callToAction", RealmFieldType.OBJECT, "BlockLinkDao");
        builder.a("", "callToActionFallback", RealmFieldType.OBJECT, "HyperlinkDao");
        return builder.d();
    }
}
