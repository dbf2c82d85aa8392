/*
 * Maps the HeroPromoBlockTile model onto rows of the Realm schema class "BlockTileDao", which has
 * one string column "id" and ten single-object link columns. The nested column-info class resolves
 * the eleven column keys from the schema. newProxyInstance loads the shared RealmObjectContext
 * through g before constructing a d2_2, and z5 later copies that context into columnInfo and
 * proxyState, which every getter and setter reads. Setters either link a value's row by key or
 * hand the value, together with a new child from realm.N0, to the child type's helper (b2_2, r1_2,
 * p1_2, v2_2, j3_2 or n3_2). The static insert, copy and update paths walk the same ten links in
 * one fixed order and share one identity cache, so a child that already has an entry in that cache
 * is rejected with IllegalArgumentException.
 */
package io.realm;

import app.contentful.BlockCtaLinkRealm;
import app.contentful.BlockSimpleTextRealm;
import app.contentful.ContentfulBlockDo;
import app.contentful.CountdownTimerVo;
import app.contentful.FeatureFlagRealm;
import app.contentful.HeroPromoBlockTile;
import app.contentful.ImageSetRealm;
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
 * Proxy subclass whose overrides send reads and writes to the underlying row instead of Java
 * fields. Most getters read a column whose name differs from the getter's: getLinks reads layout,
 * getThumbnail reads title, getDescription reads copy, getImage reads subCopy, getMetadata reads
 * button, getIcon reads footerCopy, getPrice reads mainImage, getTitle reads secondaryImage,
 * getCategories reads countdownTimer and getSummary reads featureFlag. insert, update, copy and
 * toString all rely on this mapping, so a change to one getter's column changes what those paths
 * copy or print.
 */
public class d2_2 extends HeroPromoBlockTile
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eleven BlockTileDao properties, looked up by property
     * name from the live schema. The 11 passed to super matches the eleven addColumnDetails calls
     * below and the eleven properties declared in createExpectedObjectSchemaInfo; all three must
     * change together when a property is added or removed.
     */
    static final class HeroPromoBlockTileColumnInfo extends ColumnInfo {
        long idIndex;
        long layoutIndex;
        long titleIndex;
        long copyIndex;
        long subCopyIndex;
        long buttonIndex;
        long footerCopyIndex;
        long mainImageIndex;
        long secondaryImageIndex;
        long countdownTimerIndex;
        long featureFlagIndex;

        HeroPromoBlockTileColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The class name "BlockTileDao" used here is the same one passed to the schema builder
            // and printed by toString, so a rename has to be applied in all three places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BlockTileDao");
            // Both name arguments are identical for every property here, for example "id" and
            // "id"; the returned key is kept in the field of the matching name and used for every
            // later row access.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.layoutIndex = addColumnDetails("layout", "layout", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.copyIndex = addColumnDetails("copy", "copy", objectSchemaInfo);
            this.subCopyIndex = addColumnDetails("subCopy", "subCopy", objectSchemaInfo);
            this.buttonIndex = addColumnDetails("button", "button", objectSchemaInfo);
            this.footerCopyIndex = addColumnDetails("footerCopy", "footerCopy", objectSchemaInfo);
            this.mainImageIndex = addColumnDetails("mainImage", "mainImage", objectSchemaInfo);
            this.secondaryImageIndex = addColumnDetails("secondaryImage", "secondaryImage", objectSchemaInfo);
            this.countdownTimerIndex = addColumnDetails("countdownTimer", "countdownTimer", objectSchemaInfo);
            this.featureFlagIndex = addColumnDetails("featureFlag", "featureFlag", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys from src to dst. Both arguments must be
         * HeroPromoBlockTileColumnInfo instances or the casts throw ClassCastException, and a key
         * field added to the class needs its own line here or dst keeps its old value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HeroPromoBlockTileColumnInfo srcInfo = (HeroPromoBlockTileColumnInfo) src;
            final HeroPromoBlockTileColumnInfo dstInfo = (HeroPromoBlockTileColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.layoutIndex = srcInfo.layoutIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.copyIndex = srcInfo.copyIndex;
            dstInfo.subCopyIndex = srcInfo.subCopyIndex;
            dstInfo.buttonIndex = srcInfo.buttonIndex;
            dstInfo.footerCopyIndex = srcInfo.footerCopyIndex;
            dstInfo.mainImageIndex = srcInfo.mainImageIndex;
            dstInfo.secondaryImageIndex = srcInfo.secondaryImageIndex;
            dstInfo.countdownTimerIndex = srcInfo.countdownTimerIndex;
            dstInfo.featureFlagIndex = srcInfo.featureFlagIndex;
        }
    }

    /**
     * Built once at class initialization and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until z5 fills them; the getters, setters, equals and hashCode
     * dereference them without a null check.
     */
    private HeroPromoBlockTileColumnInfo columnInfo;
    private ProxyState<HeroPromoBlockTile> proxyState;

    /**
     * Package-private; newProxyInstance is the caller shown, and it runs this constructor between
     * its context.g and context.a calls.
     */
    d2_2() {
        proxyState.m();
    }

    /**
     * Fills columnInfo and proxyState from the current RealmObjectContext: the column info comes
     * from context.c(), and four further context values are passed into the new ProxyState through
     * o, p, l and n. Because of the early return, only the first call has any effect, so the proxy
     * keeps the context that was present then.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        // BaseRealm.n.get() yields the same context object that newProxyInstance fills through g
        // before the constructor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (HeroPromoBlockTileColumnInfo) context.c();
        proxyState = new ProxyState<HeroPromoBlockTile>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Exposes the proxy state to other code; setters here use it on a linked value as
     * ((RealmObjectProxy) value).f3().f().K() to obtain that value's row key, and insert and
     * copyOrUpdate use it to find an object's realm.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Reads the string stored at idIndex from this proxy's row, after the proxyState.e().f() call
     * that every accessor in this class makes before touching the row.
     */
    @Override
    public String getId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * Writes the id string. When proxyState.h() is true the call does nothing if proxyState.c() is
     * false, and otherwise writes through the row's table with D, the id key and the row key K();
     * in the other branch the row's a method writes it directly. Both branches throw
     * IllegalArgumentException for null before any write, so no null id reaches the row through
     * this setter.
     */
    @Override
    public void setId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.b().D(columnInfo.idIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().a(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns the object linked from the layout column as a ContentfulBlockDo, or null when the
     * row's F check on that column is true. The target is fetched through H with the key that n
     * returns for the column, false and an empty list; every link getter below follows the same
     * pattern with its own column and class.
     */
    @Override
    public ContentfulBlockDo getLinks() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.layoutIndex)) {
            return null;
        }
        return proxyState.e().H(ContentfulBlockDo.class, proxyState.f().n(columnInfo.layoutIndex), false, Collections.<String>emptyList());
    }

    /**
     * Assigns the layout link. When proxyState.h() is true: nothing happens if c() is false or if
     * d() contains "layout"; a value whose t7 check fails is first handed with a new N0 child to
     * b2_2.updateInPlace and replaced by that child; null clears the link through B; otherwise
     * b(value) runs and the value's row key is written into layoutIndex through the table. In the
     * other branch null clears the link, and every non-null value goes to b2_2.updateInPlace with
     * a fresh N0 child.
     */
    @Override
    public void setLayout(ContentfulBlockDo value) {
        // The cast requires the owning realm to be a Realm; any other BaseRealm subtype throws
        // ClassCastException here, before either branch is chosen.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A name listed in d() turns the whole call into a no-op, null included.
            if (proxyState.d().contains("layout")) {
                return;
            }
            // Only values failing the t7 check take this path; afterwards value is the N0 child,
            // so the link write below uses that child's row key.
            if (value != null && !RealmObject.t7(value)) {
                ContentfulBlockDo obj = realm.N0(ContentfulBlockDo.class, this, "layout");
                b2_2.updateInPlace(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.layoutIndex);
                return;
            }
            proxyState.b(value);

            // row.K() is this object's key and the linked value's own row key, obtained through
            // its f3() state, becomes the link target.
            row.b().A(columnInfo.layoutIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.layoutIndex);
                return;
            }
            // Here a value passing t7 only gets proxyState.b(value); the helper call below still
            // runs for every non-null value, so the value's contents go to a new N0 child rather
            // than being linked by key.
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            b2_2.updateInPlace(realm, value, realm.N0(ContentfulBlockDo.class, this, "layout"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the title column, not a thumbnail column, returning the BlockSimpleTextRealm linked
     * there or null.
     */
    @Override
    public BlockSimpleTextRealm getThumbnail() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.titleIndex)) {
            return null;
        }
        return proxyState.e().H(BlockSimpleTextRealm.class, proxyState.f().n(columnInfo.titleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same control flow as setLayout, with "title" as the name checked in d() and
     * r1_2.updateEmbedded as the helper; getThumbnail reads back what this writes.
     */
    @Override
    public void setTitle(BlockSimpleTextRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // As in every link setter, a listed "title" makes the call return without clearing or
            // writing anything.
            if (proxyState.d().contains("title")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                BlockSimpleTextRealm obj = realm.N0(BlockSimpleTextRealm.class, this, "title");
                r1_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                // Null clears only the link held in titleIndex through the row's B method.
                row.B(columnInfo.titleIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.titleIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.titleIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            // Every non-null value reaches r1_2.updateEmbedded with a fresh N0 child for "title",
            // whether or not the t7 check passed above.
            r1_2.updateEmbedded(realm, value, realm.N0(BlockSimpleTextRealm.class, this, "title"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the copy column and returns the BlockSimpleTextRealm linked there, or null when the F
     * check is true.
     */
    @Override
    public BlockSimpleTextRealm getDescription() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.copyIndex)) {
            return null;
        }
        return proxyState.e().H(BlockSimpleTextRealm.class, proxyState.f().n(columnInfo.copyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the copy column with the same two-branch flow as setTitle and the same helper,
     * r1_2.updateEmbedded; the name checked against d() and passed to N0 is "copy".
     */
    @Override
    public void setCopy(BlockSimpleTextRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("copy")) {
                return;
            }
            // An unmanaged copy value is swapped for the new N0 child before the link write, so
            // the row always links to a child owned by this realm.
            if (value != null && !RealmObject.t7(value)) {
                BlockSimpleTextRealm obj = realm.N0(BlockSimpleTextRealm.class, this, "copy");
                r1_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.copyIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.copyIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.copyIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            // In this branch the copy value's data always lands in a new child created by N0 for
            // "copy".
            r1_2.updateEmbedded(realm, value, realm.N0(BlockSimpleTextRealm.class, this, "copy"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the subCopy column rather than an image column; the result is typed
     * BlockSimpleTextRealm.
     */
    @Override
    public BlockSimpleTextRealm getImage() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.subCopyIndex)) {
            return null;
        }
        return proxyState.e().H(BlockSimpleTextRealm.class, proxyState.f().n(columnInfo.subCopyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the subCopy column with the setTitle flow and r1_2.updateEmbedded; getImage reads
     * back what this writes.
     */
    @Override
    public void setSubCopy(BlockSimpleTextRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("subCopy")) {
                return;
            }
            // The value from the caller is replaced by the N0 child here, so the caller's own
            // instance is never linked directly in this branch.
            if (value != null && !RealmObject.t7(value)) {
                BlockSimpleTextRealm obj = realm.N0(BlockSimpleTextRealm.class, this, "subCopy");
                r1_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.subCopyIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.subCopyIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.subCopyIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            r1_2.updateEmbedded(realm, value, realm.N0(BlockSimpleTextRealm.class, this, "subCopy"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the button column and returns the BlockCtaLinkRealm linked there, or null.
     */
    @Override
    public BlockCtaLinkRealm getMetadata() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.buttonIndex)) {
            return null;
        }
        return proxyState.e().H(BlockCtaLinkRealm.class, proxyState.f().n(columnInfo.buttonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the button column; it differs from the text setters only in using p1_2.updateEmbedded
     * and BlockCtaLinkRealm for the N0 child.
     */
    @Override
    public void setButton(BlockCtaLinkRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("button")) {
                return;
            }
            // p1_2.updateEmbedded receives the caller's value and the new child, and value then
            // points at that child for the key write below.
            if (value != null && !RealmObject.t7(value)) {
                BlockCtaLinkRealm obj = realm.N0(BlockCtaLinkRealm.class, this, "button");
                p1_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.buttonIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.buttonIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.buttonIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            // Non-null button values always end in p1_2.updateEmbedded with a new N0 child in this
            // branch.
            p1_2.updateEmbedded(realm, value, realm.N0(BlockCtaLinkRealm.class, this, "button"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the footerCopy column, not an icon column, as a BlockSimpleTextRealm or null.
     */
    @Override
    public BlockSimpleTextRealm getIcon() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.footerCopyIndex)) {
            return null;
        }
        return proxyState.e().H(BlockSimpleTextRealm.class, proxyState.f().n(columnInfo.footerCopyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the footerCopy column with the setTitle flow and r1_2.updateEmbedded; four of the ten
     * links share that helper: title, copy, subCopy and footerCopy.
     */
    @Override
    public void setFooterCopy(BlockSimpleTextRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("footerCopy")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                BlockSimpleTextRealm obj = realm.N0(BlockSimpleTextRealm.class, this, "footerCopy");
                r1_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.footerCopyIndex);
                return;
            }
            proxyState.b(value);

            // The footerCopy link is set to the row key of the value, or of the N0 child that
            // replaced it above.
            row.b().A(columnInfo.footerCopyIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.footerCopyIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            r1_2.updateEmbedded(realm, value, realm.N0(BlockSimpleTextRealm.class, this, "footerCopy"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the mainImage column, not a price column, as an ImageSetRealm or null.
     */
    @Override
    public ImageSetRealm getPrice() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.mainImageIndex)) {
            return null;
        }
        return proxyState.e().H(ImageSetRealm.class, proxyState.f().n(columnInfo.mainImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the mainImage column; unmanaged values and every value in the second branch go to
     * v2_2.updateEmbedded with a new ImageSetRealm child from N0.
     */
    @Override
    public void setMainImage(ImageSetRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("mainImage")) {
                return;
            }
            // Both image setters share this v2_2 helper; only the column key and the name passed
            // to d() and N0 differ.
            if (value != null && !RealmObject.t7(value)) {
                ImageSetRealm obj = realm.N0(ImageSetRealm.class, this, "mainImage");
                v2_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.mainImageIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.mainImageIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.mainImageIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            v2_2.updateEmbedded(realm, value, realm.N0(ImageSetRealm.class, this, "mainImage"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the secondaryImage column, not a title column, as an ImageSetRealm or null; toString
     * prints this as the secondaryImage entry.
     */
    @Override
    public ImageSetRealm getTitle() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.secondaryImageIndex)) {
            return null;
        }
        return proxyState.e().H(ImageSetRealm.class, proxyState.f().n(columnInfo.secondaryImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the secondaryImage column with the same flow and v2_2.updateEmbedded helper as
     * setMainImage.
     */
    @Override
    public void setSecondaryImage(ImageSetRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("secondaryImage")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                ImageSetRealm obj = realm.N0(ImageSetRealm.class, this, "secondaryImage");
                v2_2.updateEmbedded(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.secondaryImageIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.secondaryImageIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.secondaryImageIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            // Each non-null secondaryImage value in this branch is handed to v2_2.updateEmbedded
            // with a fresh N0 child.
            v2_2.updateEmbedded(realm, value, realm.N0(ImageSetRealm.class, this, "secondaryImage"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the countdownTimer column, not a categories column, as a CountdownTimerVo or null.
     */
    @Override
    public CountdownTimerVo getCategories() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.countdownTimerIndex)) {
            return null;
        }
        return proxyState.e().H(CountdownTimerVo.class, proxyState.f().n(columnInfo.countdownTimerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the countdownTimer column; the helper for this link is j3_2.insertOrUpdate rather
     * than an updateEmbedded method, while the branch structure matches the other link setters.
     */
    @Override
    public void setCountdownTimer(CountdownTimerVo value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("countdownTimer")) {
                return;
            }
            // A value failing t7 is handed with a new CountdownTimerVo child from N0 to
            // j3_2.insertOrUpdate, and the child replaces it.
            if (value != null && !RealmObject.t7(value)) {
                CountdownTimerVo obj = realm.N0(CountdownTimerVo.class, this, "countdownTimer");
                j3_2.insertOrUpdate(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.countdownTimerIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.countdownTimerIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.countdownTimerIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            j3_2.insertOrUpdate(realm, value, realm.N0(CountdownTimerVo.class, this, "countdownTimer"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the featureFlag column, not a summary column, as a FeatureFlagRealm or null.
     */
    @Override
    public FeatureFlagRealm getSummary() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.featureFlagIndex)) {
            return null;
        }
        return proxyState.e().H(FeatureFlagRealm.class, proxyState.f().n(columnInfo.featureFlagIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the featureFlag column; its helper is n3_2.updateExisting, and otherwise it follows
     * the same two-branch flow as the other nine link setters.
     */
    @Override
    public void setFeatureFlag(FeatureFlagRealm value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("featureFlag")) {
                return;
            }
            // The FeatureFlagRealm value is replaced by the N0 child after n3_2.updateExisting has
            // received both.
            if (value != null && !RealmObject.t7(value)) {
                FeatureFlagRealm obj = realm.N0(FeatureFlagRealm.class, this, "featureFlag");
                n3_2.updateExisting(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            final Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.featureFlagIndex);
                return;
            }
            proxyState.b(value);

            row.b().A(columnInfo.featureFlagIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.featureFlagIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            // In this branch n3_2.updateExisting always receives a newly created N0 child for
            // "featureFlag".
            n3_2.updateExisting(realm, value, realm.N0(FeatureFlagRealm.class, this, "featureFlag"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Declares BlockTileDao with eleven properties: id as STRING and ten OBJECT links, each naming
     * its target by schema class name, e.g. layout targets BlockTemplateTileDao, four text links
     * target BlockSimpleTextDao and both images target ContentfulImageSetDao. The 11 in the
     * Builder call equals the number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockTileDao", true, 11, 0);
        // id is the only non-link property, which is why copy and update pass only id to their
        // builder directly.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.a("", "layout", RealmFieldType.OBJECT, "BlockTemplateTileDao");
        builder.a("", "title", RealmFieldType.OBJECT, "BlockSimpleTextDao");
        builder.a("", "copy", RealmFieldType.OBJECT, "BlockSimpleTextDao");
        builder.a("", "subCopy", RealmFieldType.OBJECT, "BlockSimpleTextDao");
        builder.a("", "button", RealmFieldType.OBJECT, "BlockLinkDao");
        builder.a("", "footerCopy", RealmFieldType.OBJECT, "BlockSimpleTextDao");
        builder.a("", "mainImage", RealmFieldType.OBJECT, "ContentfulImageSetDao");
        builder.a("", "secondaryImage", RealmFieldType.OBJECT, "ContentfulImageSetDao");
        builder.a("", "countdownTimer", RealmFieldType.OBJECT, "CountdownTimerDao");
        builder.a("", "featureFlag", RealmFieldType.OBJECT, "FeatureFlagModalDao");
        return builder.d();
    }

    /**
     * Returns the schema built at class initialization; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the passed OsSchemaInfo, not against expectedObjectSchemaInfo,
     * so the keys are those of the schema the caller supplies.
     */
    public static HeroPromoBlockTileColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new HeroPromoBlockTileColumnInfo(osSchemaInfo);
    }

    /**
     * Writes object as a new embedded row under parent objKey in column colKey of table and
     * returns its row key. A proxy whose q7 check is false and whose realm has the same path as
     * realm is not copied; its existing key is returned. Otherwise the row is created, entered in
     * cache, then id and the ten links are written in declaration order, each non-null link
     * through its helper with this row as parent and each null link cleared with
     * nativeNullifyLink.
     */
    public static long insert(Realm realm, Table table, long colKey, long objKey, HeroPromoBlockTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.f3().e() != null && objProxy.f3().e().getPath().equals(realm.getPath())) {
                return objProxy.f3().f().K();
            }
        }
        // realmTable is this class's own table, while table belongs to the parent and is used only
        // to create the embedded row.
        Table realmTable = realm.X0(HeroPromoBlockTile.class);
        long tableNativePtr = realmTable.getNativePtr();
        HeroPromoBlockTileColumnInfo columnInfo = (HeroPromoBlockTileColumnInfo) realm.W().e(HeroPromoBlockTile.class);
        long rowKey = OsObject.createEmbeddedObject(table, objKey, colKey);
        // The object is cached before any link is written, so it is already known while its
        // children are processed.
        cache.put(object, Long.valueOf(rowKey));
        String realmGet$id = object.getId();
        // A null id is stored as null here through nativeSetNull, whereas setId throws for null.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
        }

        ContentfulBlockDo objlayout = object.getLinks();
        if (objlayout != null) {
            Long cacheItemIndexlayout = cache.get(objlayout);
            // A child that already has a cache entry throws; the message ends with that entry's
            // row key, e.g. a cached key of 42 gives "...pointing to it: 42".
            if (cacheItemIndexlayout != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexlayout.toString());
            }
            // Passes realmTable, the layout column key and rowKey, the same argument shape this
            // class's insert receives from its own parent.
            b2_2.insert(realm, realmTable, columnInfo.layoutIndex, rowKey, objlayout, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutIndex, rowKey);
        }

        BlockSimpleTextRealm objtitle = object.getThumbnail();
        if (objtitle != null) {
            Long cacheItemIndextitle = cache.get(objtitle);
            if (cacheItemIndextitle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndextitle.toString());
            }
            // title, copy, subCopy and footerCopy all use r1_2.insertEmbedded, each with its own
            // column key and the same parent rowKey.
            r1_2.insertEmbedded(realm, realmTable, columnInfo.titleIndex, rowKey, objtitle, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleIndex, rowKey);
        }

        BlockSimpleTextRealm objcopy = object.getDescription();
        if (objcopy != null) {
            Long cacheItemIndexcopy = cache.get(objcopy);
            if (cacheItemIndexcopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexcopy.toString());
            }
            r1_2.insertEmbedded(realm, realmTable, columnInfo.copyIndex, rowKey, objcopy, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.copyIndex, rowKey);
        }

        BlockSimpleTextRealm objsubCopy = object.getImage();
        if (objsubCopy != null) {
            Long cacheItemIndexsubCopy = cache.get(objsubCopy);
            if (cacheItemIndexsubCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexsubCopy.toString());
            }
            r1_2.insertEmbedded(realm, realmTable, columnInfo.subCopyIndex, rowKey, objsubCopy, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subCopyIndex, rowKey);
        }

        BlockCtaLinkRealm objbutton = object.getMetadata();
        if (objbutton != null) {
            Long cacheItemIndexbutton = cache.get(objbutton);
            if (cacheItemIndexbutton != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexbutton.toString());
            }
            // The button child goes through p1_2.insertEmbedded.
            p1_2.insertEmbedded(realm, realmTable, columnInfo.buttonIndex, rowKey, objbutton, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, rowKey);
        }

        BlockSimpleTextRealm objfooterCopy = object.getIcon();
        if (objfooterCopy != null) {
            Long cacheItemIndexfooterCopy = cache.get(objfooterCopy);
            if (cacheItemIndexfooterCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexfooterCopy.toString());
            }
            r1_2.insertEmbedded(realm, realmTable, columnInfo.footerCopyIndex, rowKey, objfooterCopy, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.footerCopyIndex, rowKey);
        }

        ImageSetRealm objmainImage = object.getPrice();
        if (objmainImage != null) {
            Long cacheItemIndexmainImage = cache.get(objmainImage);
            if (cacheItemIndexmainImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexmainImage.toString());
            }
            // Both images go through v2_2.insert, here with mainImageIndex and below with
            // secondaryImageIndex.
            v2_2.insert(realm, realmTable, columnInfo.mainImageIndex, rowKey, objmainImage, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainImageIndex, rowKey);
        }

        ImageSetRealm objsecondaryImage = object.getTitle();
        if (objsecondaryImage != null) {
            Long cacheItemIndexsecondaryImage = cache.get(objsecondaryImage);
            if (cacheItemIndexsecondaryImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexsecondaryImage.toString());
            }
            v2_2.insert(realm, realmTable, columnInfo.secondaryImageIndex, rowKey, objsecondaryImage, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.secondaryImageIndex, rowKey);
        }

        CountdownTimerVo objcountdownTimer = object.getCategories();
        if (objcountdownTimer != null) {
            Long cacheItemIndexcountdownTimer = cache.get(objcountdownTimer);
            if (cacheItemIndexcountdownTimer != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexcountdownTimer.toString());
            }
            // countdownTimer uses j3_2.insert and featureFlag below uses n3_2.insertEmbedded, each
            // with this row as parent.
            j3_2.insert(realm, realmTable, columnInfo.countdownTimerIndex, rowKey, objcountdownTimer, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countdownTimerIndex, rowKey);
        }

        FeatureFlagRealm objfeatureFlag = object.getSummary();
        if (objfeatureFlag != null) {
            Long cacheItemIndexfeatureFlag = cache.get(objfeatureFlag);
            if (cacheItemIndexfeatureFlag != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheItemIndexfeatureFlag.toString());
            }
            n3_2.insertEmbedded(realm, realmTable, columnInfo.featureFlagIndex, rowKey, objfeatureFlag, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.featureFlagIndex, rowKey);
        }
        // The key returned is the one createEmbeddedObject produced, the same value stored in
        // cache for object.
        return rowKey;
    }

    /**
     * Wraps an existing row in a proxy: context.g receives realm, row, the class's column info
     * from realm.W().e, false and an empty list; the constructor runs; context.a is called
     * afterwards. copy uses this to wrap the row its builder creates.
     */
    static d2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();

        context.g(realm,
                row,
                realm.W().e(HeroPromoBlockTile.class),
                false,
                Collections.<String>emptyList());
        d2_2 obj = new d2_2();
        context.a();
        return obj;
    }

    /**
     * Overwrites the managed realmObject with newObject's values. The id and every null link are
     * staged in an OsObjectBuilder and handed to realmObject by d1 at the end, while each non-null
     * child is written into a proxy over the key that c returns for that column of realmObject's
     * row. A child already present in cache throws, so one unmanaged child may fill at most one
     * link in the graph being copied.
     */
    static HeroPromoBlockTile update(Realm realm, HeroPromoBlockTileColumnInfo columnInfo, HeroPromoBlockTile realmObject, HeroPromoBlockTile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(HeroPromoBlockTile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, newObject.getId());

        // Add "object reference" fields
        ContentfulBlockDo objlayout = newObject.getLinks();
        // A null link is staged in the builder through X0 instead of being cleared at once; the
        // builder only reaches realmObject in the d1 call after all ten links.
        if (objlayout == null) {
            builder.X0(columnInfo.layoutIndex);
        } else {
            ContentfulBlockDo cachelayout = (ContentfulBlockDo) cache.get(objlayout);
            if (cachelayout != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelayout.toString()");
            } else {
                // The child key comes from realmObject's existing row for this column, and the
                // b2_2 proxy built over it receives objlayout's values.
                long layoutId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.layoutIndex, RealmFieldType.OBJECT);
                b2_2 layoutProxy = b2_2.createNewInstance(realm, realm.X0(ContentfulBlockDo.class).r(layoutId));
                // The child proxy is cached before its helper runs, so a later reference to the
                // same child instance hits the throw above.
                cache.put(objlayout, layoutProxy);
                b2_2.updateInPlace(realm, objlayout, layoutProxy, cache, flags);
            }
        }

        BlockSimpleTextRealm objtitle = newObject.getThumbnail();
        if (objtitle == null) {
            builder.X0(columnInfo.titleIndex);
        } else {
            BlockSimpleTextRealm cachetitle = (BlockSimpleTextRealm) cache.get(objtitle);
            if (cachetitle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetitle.toString()");
            } else {
                long titleId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.titleIndex, RealmFieldType.OBJECT);
                // Text children pair r1_2.newProxy with r1_2.updateEmbedded, while layout pairs
                // b2_2.createNewInstance with b2_2.updateInPlace; each link uses its own factory
                // and helper pair.
                r1_2 titleProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(titleId));
                cache.put(objtitle, titleProxy);
                r1_2.updateEmbedded(realm, objtitle, titleProxy, cache, flags);
            }
        }

        BlockSimpleTextRealm objcopy = newObject.getDescription();
        if (objcopy == null) {
            builder.X0(columnInfo.copyIndex);
        } else {
            BlockSimpleTextRealm cachecopy = (BlockSimpleTextRealm) cache.get(objcopy);
            if (cachecopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecopy.toString()");
            } else {
                long copyId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.copyIndex, RealmFieldType.OBJECT);
                r1_2 copyProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(copyId));
                cache.put(objcopy, copyProxy);
                r1_2.updateEmbedded(realm, objcopy, copyProxy, cache, flags);
            }
        }

        BlockSimpleTextRealm objsubCopy = newObject.getImage();
        if (objsubCopy == null) {
            builder.X0(columnInfo.subCopyIndex);
        } else {
            BlockSimpleTextRealm cachesubCopy = (BlockSimpleTextRealm) cache.get(objsubCopy);
            if (cachesubCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesubCopy.toString()");
            } else {
                long subCopyId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.subCopyIndex, RealmFieldType.OBJECT);
                r1_2 subCopyProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(subCopyId));
                cache.put(objsubCopy, subCopyProxy);
                r1_2.updateEmbedded(realm, objsubCopy, subCopyProxy, cache, flags);
            }
        }

        BlockCtaLinkRealm objbutton = newObject.getMetadata();
        if (objbutton == null) {
            builder.X0(columnInfo.buttonIndex);
        } else {
            BlockCtaLinkRealm cachebutton = (BlockCtaLinkRealm) cache.get(objbutton);
            if (cachebutton != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebutton.toString()");
            } else {
                long buttonId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.buttonIndex, RealmFieldType.OBJECT);
                // The button child pairs p1_2.newProxy with p1_2.updateEmbedded.
                p1_2 buttonProxy = p1_2.newProxy(realm, realm.X0(BlockCtaLinkRealm.class).r(buttonId));
                cache.put(objbutton, buttonProxy);
                p1_2.updateEmbedded(realm, objbutton, buttonProxy, cache, flags);
            }
        }

        BlockSimpleTextRealm objfooterCopy = newObject.getIcon();
        if (objfooterCopy == null) {
            builder.X0(columnInfo.footerCopyIndex);
        } else {
            BlockSimpleTextRealm cachefooterCopy = (BlockSimpleTextRealm) cache.get(objfooterCopy);
            if (cachefooterCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefooterCopy.toString()");
            } else {
                long footerCopyId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.footerCopyIndex, RealmFieldType.OBJECT);
                r1_2 footerCopyProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(footerCopyId));
                cache.put(objfooterCopy, footerCopyProxy);
                r1_2.updateEmbedded(realm, objfooterCopy, footerCopyProxy, cache, flags);
            }
        }

        ImageSetRealm objmainImage = newObject.getPrice();
        if (objmainImage == null) {
            builder.X0(columnInfo.mainImageIndex);
        } else {
            ImageSetRealm cachemainImage = (ImageSetRealm) cache.get(objmainImage);
            if (cachemainImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemainImage.toString()");
            } else {
                long mainImageId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.mainImageIndex, RealmFieldType.OBJECT);
                // Both image links pair v2_2.newProxyInstance with v2_2.updateEmbedded.
                v2_2 mainImageProxy = v2_2.newProxyInstance(realm, realm.X0(ImageSetRealm.class).r(mainImageId));
                cache.put(objmainImage, mainImageProxy);
                v2_2.updateEmbedded(realm, objmainImage, mainImageProxy, cache, flags);
            }
        }

        ImageSetRealm objsecondaryImage = newObject.getTitle();
        if (objsecondaryImage == null) {
            builder.X0(columnInfo.secondaryImageIndex);
        } else {
            ImageSetRealm cachesecondaryImage = (ImageSetRealm) cache.get(objsecondaryImage);
            if (cachesecondaryImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesecondaryImage.toString()");
            } else {
                long secondaryImageId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.secondaryImageIndex, RealmFieldType.OBJECT);
                v2_2 secondaryImageProxy = v2_2.newProxyInstance(realm, realm.X0(ImageSetRealm.class).r(secondaryImageId));
                cache.put(objsecondaryImage, secondaryImageProxy);
                v2_2.updateEmbedded(realm, objsecondaryImage, secondaryImageProxy, cache, flags);
            }
        }

        CountdownTimerVo objcountdownTimer = newObject.getCategories();
        if (objcountdownTimer == null) {
            builder.X0(columnInfo.countdownTimerIndex);
        } else {
            CountdownTimerVo cachecountdownTimer = (CountdownTimerVo) cache.get(objcountdownTimer);
            if (cachecountdownTimer != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecountdownTimer.toString()");
            } else {
                long countdownTimerId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.countdownTimerIndex, RealmFieldType.OBJECT);
                // countdownTimer pairs j3_2.newProxy with j3_2.insertOrUpdate, and featureFlag
                // below pairs n3_2.newProxyInstance with n3_2.updateExisting.
                j3_2 countdownTimerProxy = j3_2.newProxy(realm, realm.X0(CountdownTimerVo.class).r(countdownTimerId));
                cache.put(objcountdownTimer, countdownTimerProxy);
                j3_2.insertOrUpdate(realm, objcountdownTimer, countdownTimerProxy, cache, flags);
            }
        }

        FeatureFlagRealm objfeatureFlag = newObject.getSummary();
        if (objfeatureFlag == null) {
            builder.X0(columnInfo.featureFlagIndex);
        } else {
            FeatureFlagRealm cachefeatureFlag = (FeatureFlagRealm) cache.get(objfeatureFlag);
            if (cachefeatureFlag != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeatureFlag.toString()");
            } else {
                long featureFlagId = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.featureFlagIndex, RealmFieldType.OBJECT);
                n3_2 featureFlagProxy = n3_2.newProxyInstance(realm, realm.X0(FeatureFlagRealm.class).r(featureFlagId));
                cache.put(objfeatureFlag, featureFlagProxy);
                n3_2.updateExisting(realm, objfeatureFlag, featureFlagProxy, cache, flags);
            }
        }

        // Runs last, after every child is written, and the same realmObject passed in is returned.
        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Returns a realm-managed object for object. A proxy with q7 false whose realm has a different
     * e value than realm throws; one whose realm path equals realm's is returned unchanged.
     * Otherwise an entry in cache for object is returned, and only when none exists is copy called
     * with the same arguments.
     */
    public static HeroPromoBlockTile copyOrUpdate(Realm realm, HeroPromoBlockTileColumnInfo columnInfo, HeroPromoBlockTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.f3().e() != null) {
                final BaseRealm otherRealm = objProxy.f3().e();
                // Differing e values between the two realms throw before the paths are compared.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache lookup runs only after the same-realm checks, so a proxy already in this realm
        // is returned even if cache holds another entry for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeroPromoBlockTile) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed BlockTileDao object from newObject and returns its proxy. Only id goes
     * through the builder; c1 then creates the row and newProxyInstance wraps it. Null links are
     * written through the proxy's own setters, and each non-null link is filled through a child
     * proxy over the key that c returns for that column of the new row. A child already present in
     * cache throws.
     */
    public static HeroPromoBlockTile copy(Realm realm, HeroPromoBlockTileColumnInfo columnInfo, HeroPromoBlockTile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeroPromoBlockTile) cachedRealmObject;
        }

        Table realmTable = realm.X0(HeroPromoBlockTile.class);
        OsObjectBuilder builder = new OsObjectBuilder(realmTable, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, newObject.getId());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.c1();
        d2_2 proxy = newProxyInstance(realm, row);
        // Cached before any link, so a child graph that leads back to newObject finds this proxy
        // in cache.
        cache.put(newObject, proxy);

        // Add "object reference" fields
        ContentfulBlockDo objlayout = newObject.getLinks();
        if (objlayout == null) {
            // setLayout(null) clears the link through B in either proxyState branch, unless the
            // first branch returns early on c() or d().
            proxy.setLayout(null);
        } else {
            ContentfulBlockDo cachelayout = (ContentfulBlockDo) cache.get(objlayout);
            if (cachelayout != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelayout.toString()");
            } else {
                // c is called on the new row for the layout column, and its result keys the b2_2
                // proxy that receives objlayout's values.
                long layoutId = proxy.f3().f().c(columnInfo.layoutIndex, RealmFieldType.OBJECT);
                b2_2 layoutProxy = b2_2.createNewInstance(realm, realm.X0(ContentfulBlockDo.class).r(layoutId));
                cache.put(objlayout, layoutProxy);
                b2_2.updateInPlace(realm, objlayout, layoutProxy, cache, flags);
            }
        }
        BlockSimpleTextRealm objtitle = newObject.getThumbnail();
        if (objtitle == null) {
            proxy.setTitle(null);
        } else {
            BlockSimpleTextRealm cachetitle = (BlockSimpleTextRealm) cache.get(objtitle);
            if (cachetitle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetitle.toString()");
            } else {
                // Same step for title: the key from the new row's title column backs an r1_2 proxy
                // that is cached and then filled by r1_2.updateEmbedded.
                long titleId = proxy.f3().f().c(columnInfo.titleIndex, RealmFieldType.OBJECT);
                r1_2 titleProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(titleId));
                cache.put(objtitle, titleProxy);
                r1_2.updateEmbedded(realm, objtitle, titleProxy, cache, flags);
            }
        }
        BlockSimpleTextRealm objcopy = newObject.getDescription();
        if (objcopy == null) {
            proxy.setCopy(null);
        } else {
            BlockSimpleTextRealm cachecopy = (BlockSimpleTextRealm) cache.get(objcopy);
            if (cachecopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecopy.toString()");
            } else {
                long copyId = proxy.f3().f().c(columnInfo.copyIndex, RealmFieldType.OBJECT);
                r1_2 copyProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(copyId));
                cache.put(objcopy, copyProxy);
                r1_2.updateEmbedded(realm, objcopy, copyProxy, cache, flags);
            }
        }
        BlockSimpleTextRealm objsubCopy = newObject.getImage();
        if (objsubCopy == null) {
            proxy.setSubCopy(null);
        } else {
            BlockSimpleTextRealm cachesubCopy = (BlockSimpleTextRealm) cache.get(objsubCopy);
            if (cachesubCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesubCopy.toString()");
            } else {
                long subCopyId = proxy.f3().f().c(columnInfo.subCopyIndex, RealmFieldType.OBJECT);
                r1_2 subCopyProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(subCopyId));
                cache.put(objsubCopy, subCopyProxy);
                r1_2.updateEmbedded(realm, objsubCopy, subCopyProxy, cache, flags);
            }
        }
        BlockCtaLinkRealm objbutton = newObject.getMetadata();
        if (objbutton == null) {
            proxy.setButton(null);
        } else {
            BlockCtaLinkRealm cachebutton = (BlockCtaLinkRealm) cache.get(objbutton);
            if (cachebutton != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebutton.toString()");
            } else {
                long buttonId = proxy.f3().f().c(columnInfo.buttonIndex, RealmFieldType.OBJECT);
                p1_2 buttonProxy = p1_2.newProxy(realm, realm.X0(BlockCtaLinkRealm.class).r(buttonId));
                cache.put(objbutton, buttonProxy);
                p1_2.updateEmbedded(realm, objbutton, buttonProxy, cache, flags);
            }
        }
        BlockSimpleTextRealm objfooterCopy = newObject.getIcon();
        if (objfooterCopy == null) {
            proxy.setFooterCopy(null);
        } else {
            BlockSimpleTextRealm cachefooterCopy = (BlockSimpleTextRealm) cache.get(objfooterCopy);
            if (cachefooterCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefooterCopy.toString()");
            } else {
                long footerCopyId = proxy.f3().f().c(columnInfo.footerCopyIndex, RealmFieldType.OBJECT);
                r1_2 footerCopyProxy = r1_2.newProxy(realm, realm.X0(BlockSimpleTextRealm.class).r(footerCopyId));
                cache.put(objfooterCopy, footerCopyProxy);
                r1_2.updateEmbedded(realm, objfooterCopy, footerCopyProxy, cache, flags);
            }
        }
        ImageSetRealm objmainImage = newObject.getPrice();
        if (objmainImage == null) {
            proxy.setMainImage(null);
        } else {
            ImageSetRealm cachemainImage = (ImageSetRealm) cache.get(objmainImage);
            if (cachemainImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemainImage.toString()");
            } else {
                long mainImageId = proxy.f3().f().c(columnInfo.mainImageIndex, RealmFieldType.OBJECT);
                v2_2 mainImageProxy = v2_2.newProxyInstance(realm, realm.X0(ImageSetRealm.class).r(mainImageId));
                cache.put(objmainImage, mainImageProxy);
                v2_2.updateEmbedded(realm, objmainImage, mainImageProxy, cache, flags);
            }
        }
        ImageSetRealm objsecondaryImage = newObject.getTitle();
        if (objsecondaryImage == null) {
            proxy.setSecondaryImage(null);
        } else {
            ImageSetRealm cachesecondaryImage = (ImageSetRealm) cache.get(objsecondaryImage);
            if (cachesecondaryImage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesecondaryImage.toString()");
            } else {
                long secondaryImageId = proxy.f3().f().c(columnInfo.secondaryImageIndex, RealmFieldType.OBJECT);
                v2_2 secondaryImageProxy = v2_2.newProxyInstance(realm, realm.X0(ImageSetRealm.class).r(secondaryImageId));
                cache.put(objsecondaryImage, secondaryImageProxy);
                v2_2.updateEmbedded(realm, objsecondaryImage, secondaryImageProxy, cache, flags);
            }
        }
        CountdownTimerVo objcountdownTimer = newObject.getCategories();
        if (objcountdownTimer == null) {
            proxy.setCountdownTimer(null);
        } else {
            CountdownTimerVo cachecountdownTimer = (CountdownTimerVo) cache.get(objcountdownTimer);
            if (cachecountdownTimer != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecountdownTimer.toString()");
            } else {
                // countdownTimer keeps its own pairing here as in update: j3_2.newProxy, then
                // j3_2.insertOrUpdate.
                long countdownTimerId = proxy.f3().f().c(columnInfo.countdownTimerIndex, RealmFieldType.OBJECT);
                j3_2 countdownTimerProxy = j3_2.newProxy(realm, realm.X0(CountdownTimerVo.class).r(countdownTimerId));
                cache.put(objcountdownTimer, countdownTimerProxy);
                j3_2.insertOrUpdate(realm, objcountdownTimer, countdownTimerProxy, cache, flags);
            }
        }
        FeatureFlagRealm objfeatureFlag = newObject.getSummary();
        if (objfeatureFlag == null) {
            proxy.setFeatureFlag(null);
        } else {
            FeatureFlagRealm cachefeatureFlag = (FeatureFlagRealm) cache.get(objfeatureFlag);
            if (cachefeatureFlag != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeatureFlag.toString()");
            } else {
                long featureFlagId = proxy.f3().f().c(columnInfo.featureFlagIndex, RealmFieldType.OBJECT);
                n3_2 featureFlagProxy = n3_2.newProxyInstance(realm, realm.X0(FeatureFlagRealm.class).r(featureFlagId));
                cache.put(objfeatureFlag, featureFlagProxy);
                n3_2.updateExisting(realm, objfeatureFlag, featureFlagProxy, cache, flags);
            }
        }
        // The proxy returned is the same instance stored in cache for newObject before the links
        // were written.
        return proxy;
    }

    /**
     * Looks up column info from realm.W() for HeroPromoBlockTile on each call, then calls update
     * with the arguments in the order update expects.
     */
    public static void updateUsingCopy(Realm realm, HeroPromoBlockTile object, HeroPromoBlockTile copyObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HeroPromoBlockTileColumnInfo columnInfo = (HeroPromoBlockTileColumnInfo) realm.W().e(HeroPromoBlockTile.class);
        // copyObject is the managed object that receives the values of object
        update(realm, columnInfo, copyObject, object, cache, flags);
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, the realm's z0
     * value, h.getVersionID(), table name and row key. Because the version takes part, proxies
     * over one row from realms at different versions compare unequal; a null path or table name
     * equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        d2_2 thisProxy = this;
        d2_2 aRealmObjectProxy = (d2_2) o;

        BaseRealm aRealm = thisProxy.proxyState.e();
        BaseRealm otherRealm = aRealmObjectProxy.proxyState.e();
        String aRealmName = aRealm.getPath();
        String otherRealmName = otherRealm.getPath();
        if (aRealmName != null ? !aRealmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (aRealm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!aRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = thisProxy.proxyState.f().b().o();
        String otherTableName = aRealmObjectProxy.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (thisProxy.proxyState.f().K() != aRealmObjectProxy.proxyState.f().K()) {
            return false;
        }

        return true;
    }

    /**
     * Combines realm path, table name and row key with the 17 and 31 scheme; z0 and version, which
     * equals also checks, are left out, which still keeps equal proxies on equal hashes since they
     * share all three inputs. The key is folded to 32 bits by xor of its halves: key 4294967297
     * shifted right 32 is 1, the xor gives 4294967296, and its int cast is 0, the same
     * contribution as key 0.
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
     * Prints "Invalid object" when the u7 check fails. Otherwise it prints the id value and, for
     * each link, only the target's schema class name or "null", e.g. BlockTileDao =
     * proxy[{id:a1},{layout:null},{title:BlockSimpleTextDao},...]. Labels use schema property
     * names while the values come from the mapped getters, such as title via getThumbnail.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BlockTileDao = proxy[");
        stringBuilder.append("{id:");
        // getId is called twice here, and each call reads the row again.
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layout:");
        stringBuilder.append(getLinks() != null ? "BlockTemplateTileDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getThumbnail() != null ? "BlockSimpleTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{copy:");
        stringBuilder.append(getDescription() != null ? "BlockSimpleTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCopy:");
        stringBuilder.append(getImage() != null ? "BlockSimpleTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        stringBuilder.append(getMetadata() != null ? "BlockLinkDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footerCopy:");
        stringBuilder.append(getIcon() != null ? "BlockSimpleTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainImage:");
        stringBuilder.append(getPrice() != null ? "ContentfulImageSetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryImage:");
        stringBuilder.append(getTitle() != null ? "ContentfulImageSetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countdownTimer:");
        stringBuilder.append(getCategories() != null ? "CountdownTimerDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureFlag:");
        stringBuilder.append(getSummary() != null ? "FeatureFlagModalDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
