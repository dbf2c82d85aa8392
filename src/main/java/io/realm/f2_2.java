/*
 * Wraps a HomeTiles object that lives in a Realm database and maps its eight link and list
 * properties to native columns of the "ContentfulContentDao" schema class. Getters read links and
 * lists from the row held in proxyState. Setters write them, with a separate path for while the
 * object is still being built. The static copy, insert and update methods walk an unmanaged
 * HomeTiles and create each linked tile as an embedded child row. They share a cache keyed by
 * source object, which rejects any tile reached from two parents. newProxyInstance and
 * realm$injectObjectContext pass the realm, row and column info through the thread's
 * BaseRealm.objectContext, so that context must be set before construction and cleared afterwards.
 */
package io.realm;

import app.contentful.ContentfulCardTileDo;
import app.contentful.ContentfulHeaderTileRealm;
import app.contentful.FeaturePromoTileRealm;
import app.contentful.FlyerDealsTitleRealm;
import app.contentful.HeroPromoBlockTile;
import app.contentful.HomeTiles;
import app.contentful.ValreZoPageRealm;
import app.contentful.RealmCtaCardTile;
import app.contentful.RealmCtaModal;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class f2_2 extends HomeTiles
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the eight properties, assigned in realm$injectObjectContext from the
     * thread's object context; every getter and setter indexes the row through these fields.
     */
    private ContentfulContentDaoColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance; null until
     * realm$injectObjectContext runs, and most methods dereference it without a check.
     */
    private ProxyState<HomeTiles> proxyState;
    /**
     * Lazily created wrapper over the ctaModal column's native list; once built it is returned on
     * every later getCtaModal2 call instead of a new RealmList.
     */
    private RealmList<RealmCtaModal> ctaModalRealmList;
    /**
     * Lazily created wrapper for the ctaCardTile column, filled on the first getCtaCardTile2 call
     * and reused afterwards.
     */
    private RealmList<RealmCtaCardTile> ctaCardTileRealmList;
    /**
     * Lazily created wrapper for the miniAppTiles column, filled on the first getMiniAppTiles2
     * call and reused afterwards.
     */
    private RealmList<ContentfulCardTileDo> miniAppTilesRealmList;

    /**
     * Package-private, so instances come from newProxyInstance. The body dereferences proxyState,
     * so realm$injectObjectContext must already have read the context that newProxyInstance places
     * on the thread, or this line throws a NullPointerException.
     */
    f2_2() {
        // Marks the end of construction; after this, setters skip the under-construction branch
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded-field set out of the
     * thread-local object context into this instance. The early return on a non-null proxyState
     * makes a second call a no-op, so state from the first call is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; newProxyInstance
        // does so by asking the schema for HomeTiles.
        columnInfo = (ContentfulContentDaoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<HomeTiles>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the featureTile link as a managed object, or null when the column holds no link.
     * checkIfValid runs first, so a closed Realm or a call from a thread other than the Realm's
     * own fails before the row is read.
     */
    @Override
    public FeaturePromoTileRealm getFeatureTile2() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNullLink(columnInfo.featureTileIndex)) {
            return null;
        }

        // The false flag and empty list ask for a plain object with no excluded fields, matching
        // the arguments newProxyInstance uses for this class.
        return proxyState.getRealm$realm().get(FeaturePromoTileRealm.class, proxyState.getRow$realm().getLink(columnInfo.featureTileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths chosen by isUnderConstruction. While the proxy is being built, the value may
     * be ignored or turned into an embedded copy. After construction, a non-null value is never
     * linked as is: its contents go into a freshly created embedded object in the featureTile
     * slot.
     */
    @Override
    public void setFeatureTile(FeaturePromoTileRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as newProxyInstance does,
            // assignments made during construction are dropped rather than written to the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in the context's excluded set are left untouched during construction,
            // so this slot keeps whatever the row already holds.
            if (!proxyState.getExcludeFields$realm().contains("featureTile")) {
                // An unmanaged value cannot be linked directly, so a new embedded object is
                // created under this row and p2_2.updateUnmanaged receives both the source and the
                // new object; value then points at the managed one.
                if (value != null && !RealmObject.isManaged(value)) {
                    FeaturePromoTileRealm proxyObject = realm.createEmbeddedObject(FeaturePromoTileRealm.class,
                            this, "featureTile");
                    p2_2.updateUnmanaged(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                    value = proxyObject;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.featureTileIndex);
                    return;
                }

                // Fails if the value belongs to another Realm or is no longer valid, before its
                // object key is written into the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.featureTileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Post-construction path: null clears the link, and any other value ends up in a new
            // embedded object regardless of whether it was managed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.featureTileIndex);
                return;
            }
            // Only managed values can be checked against this Realm; an unmanaged value skips the
            // check and is used purely as a source of field values.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            p2_2.updateUnmanaged(realm, value, realm.createEmbeddedObject(FeaturePromoTileRealm.class, this, "featureTile"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Same pattern as getFeatureTile2, for the headerTile column: null when no link is stored,
     * otherwise a managed ContentfulHeaderTileRealm fetched by the stored key.
     */
    @Override
    public ContentfulHeaderTileRealm getHeaderTile2() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNullLink(columnInfo.headerTileIndex)) {
            return null;
        }

        return proxyState.getRealm$realm().get(ContentfulHeaderTileRealm.class, proxyState.getRow$realm().getLink(columnInfo.headerTileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two-path rules as setFeatureTile for the headerTile slot, except that the
     * copy into the new embedded object is handed to r2_2.update.
     */
    @Override
    public void setHeaderTile(ContentfulHeaderTileRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("headerTile")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    ContentfulHeaderTileRealm proxyObject = realm.createEmbeddedObject(ContentfulHeaderTileRealm.class,
                            this, "headerTile");
                    r2_2.update(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                    value = proxyObject;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.headerTileIndex);
                    return;
                }

                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.headerTileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.headerTileIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            r2_2.update(realm, value, realm.createEmbeddedObject(ContentfulHeaderTileRealm.class, this, "headerTile"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Checks the Realm and returns the cached list if there is one; otherwise it wraps the native
     * list of the ctaCardTile column once and keeps it in ctaCardTileRealmList. Later edits made
     * through the returned list go to the row, not to a detached copy.
     */
    @Override
    public RealmList<RealmCtaCardTile> getCtaCardTile2() {
        proxyState.getRealm$realm().checkIfValid();

        if (ctaCardTileRealmList != null) {
            return ctaCardTileRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaCardTileIndex);
            ctaCardTileRealmList = new RealmList<RealmCtaCardTile>(RealmCtaCardTile.class, osList, proxyState.getRealm$realm());
            return ctaCardTileRealmList;
        }
    }

    /**
     * Replaces the contents of the ctaCardTile column with the given list. A null value clears the
     * column. During construction, an unmanaged list is first rebuilt so that every non-null item
     * is managed.
     */
    @Override
    public void setCtaCardTile(RealmList<RealmCtaCardTile> value) {
        if (proxyState.isUnderConstruction()) {
            // The same default-value and excluded-field rules as the single-link setters apply,
            // but a skipped list leaves the column untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ctaCardTile")) {
                return;
            }
            // A managed list is used as it is. An unmanaged one is copied into a new RealmList in
            // which managed items and null entries stay as they are and each other item is
            // replaced by the result of realm.copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmCtaCardTile> original = value;
                value = new RealmList<>();
                for (RealmCtaCardTile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // From here on, both the construction path and the normal path write through the native
        // list of this row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaCardTileIndex);

        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = value.size();
            // Example: a new list of 3 against a stored list of 3 gives setRow at positions 0, 1
            // and 2 with the new object keys, and the list never shrinks to zero in between.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, or value is null: the stored list is emptied first. With null the
            // method stops here, so passing null leaves an empty list. Otherwise each item's key
            // is appended in order, for example 2 items against 3 stored gives removeAll and then
            // two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm; the cast to
                // RealmObjectProxy below depends on that.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapping as getCtaCardTile2, for the ctaModal column, cached in ctaModalRealmList.
     */
    @Override
    public RealmList<RealmCtaModal> getCtaModal2() {
        proxyState.getRealm$realm().checkIfValid();

        if (ctaModalRealmList != null) {
            return ctaModalRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaModalIndex);
            ctaModalRealmList = new RealmList<RealmCtaModal>(RealmCtaModal.class, osList, proxyState.getRealm$realm());
            return ctaModalRealmList;
        }
    }

    /**
     * Mirrors setCtaCardTile for the ctaModal column: equal sizes overwrite in place, otherwise
     * the list is cleared and refilled, and null leaves it empty.
     */
    @Override
    public void setCtaModal(RealmList<RealmCtaModal> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ctaModal")) {
                return;
            }
            // During construction, unmanaged RealmCtaModal items are copied into the Realm with
            // copyToRealm, while managed items and nulls are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmCtaModal> original = value;
                value = new RealmList<>();
                for (RealmCtaModal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaModalIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing always comes before the null check, so setCtaModal(null) empties the stored
            // list rather than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the heroPromoBlockTile link as a managed object, or null when the column is empty.
     */
    @Override
    public HeroPromoBlockTile getHeroPromoBlockTile2() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNullLink(columnInfo.heroPromoBlockTileIndex)) {
            return null;
        }

        return proxyState.getRealm$realm().get(HeroPromoBlockTile.class, proxyState.getRow$realm().getLink(columnInfo.heroPromoBlockTileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as setFeatureTile for the heroPromoBlockTile slot, with the field
     * values passed on through d2_2.updateUsingCopy.
     */
    @Override
    public void setHeroPromoBlockTile(HeroPromoBlockTile value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("heroPromoBlockTile")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    HeroPromoBlockTile proxyObject = realm.createEmbeddedObject(HeroPromoBlockTile.class,
                            this, "heroPromoBlockTile");
                    d2_2.updateUsingCopy(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                    value = proxyObject;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.heroPromoBlockTileIndex);
                    return;
                }

                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.heroPromoBlockTileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.heroPromoBlockTileIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            d2_2.updateUsingCopy(realm, value, realm.createEmbeddedObject(HeroPromoBlockTile.class, this, "heroPromoBlockTile"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Returns the flyerDealsTitle link as a managed object, or null when the column is empty.
     */
    @Override
    public FlyerDealsTitleRealm getFlyerDealsTitle2() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNullLink(columnInfo.flyerDealsTitleIndex)) {
            return null;
        }

        return proxyState.getRealm$realm().get(FlyerDealsTitleRealm.class, proxyState.getRow$realm().getLink(columnInfo.flyerDealsTitleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as setFeatureTile for the flyerDealsTitle slot, with the field values
     * passed on through p3_2.updateEmbedded.
     */
    @Override
    public void setFlyerDealsTitle(FlyerDealsTitleRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("flyerDealsTitle")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    FlyerDealsTitleRealm proxyObject = realm.createEmbeddedObject(FlyerDealsTitleRealm.class,
                            this, "flyerDealsTitle");
                    p3_2.updateEmbedded(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                    value = proxyObject;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.flyerDealsTitleIndex);
                    return;
                }

                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.flyerDealsTitleIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.flyerDealsTitleIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            p3_2.updateEmbedded(realm, value, realm.createEmbeddedObject(FlyerDealsTitleRealm.class, this, "flyerDealsTitle"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Same lazy wrapping as the other list getters, for the miniAppTiles column, cached in
     * miniAppTilesRealmList.
     */
    @Override
    public RealmList<ContentfulCardTileDo> getMiniAppTiles2() {
        proxyState.getRealm$realm().checkIfValid();

        if (miniAppTilesRealmList != null) {
            return miniAppTilesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.miniAppTilesIndex);
            miniAppTilesRealmList = new RealmList<ContentfulCardTileDo>(ContentfulCardTileDo.class, osList, proxyState.getRealm$realm());
            return miniAppTilesRealmList;
        }
    }

    /**
     * Mirrors setCtaCardTile for the miniAppTiles column, with the same construction-time copying
     * of unmanaged items and the same overwrite-or-refill rule.
     */
    @Override
    public void setMiniAppTiles(RealmList<ContentfulCardTileDo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("miniAppTiles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentfulCardTileDo> original = value;
                value = new RealmList<>();
                for (ContentfulCardTileDo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.miniAppTilesIndex);

        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A differing length or a null value drops every stored entry; only a non-null value
            // is then appended item by item.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the valreZoPage link as a managed object, or null when the column is empty.
     */
    @Override
    public ValreZoPageRealm getValreZoPage2() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNullLink(columnInfo.valreZoPageIndex)) {
            return null;
        }

        return proxyState.getRealm$realm().get(ValreZoPageRealm.class, proxyState.getRow$realm().getLink(columnInfo.valreZoPageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the valreZoPage slot; the field values reach the new embedded object through
     * v3_2.updateEmbeddedObject.
     */
    @Override
    public void setValreZoPage(ValreZoPageRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("valreZoPage")) {
                // Same rules as setFeatureTile, for the valreZoPage slot.
                if (value != null && !RealmObject.isManaged(value)) {
                    ValreZoPageRealm proxyObject = realm.createEmbeddedObject(ValreZoPageRealm.class,
                            this, "valreZoPage");
                    v3_2.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                    value = proxyObject;
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.valreZoPageIndex);
                    return;
                }

                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.valreZoPageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.valreZoPageIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            v3_2.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ValreZoPageRealm.class, this, "valreZoPage"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Declares the expected native shape of "ContentfulContentDao" as eight persisted link
     * properties: five single OBJECT links and three LIST links, each naming its target class. The
     * 8 passed to the builder equals the number of properties added below and the count given to
     * ContentfulContentDaoColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulContentDao", true, 8, 0);
        builder.addPersistedLinkProperty("", "featureTile", RealmFieldType.OBJECT, "ContentfulFeatureTileDao");
        builder.addPersistedLinkProperty("", "headerTile", RealmFieldType.OBJECT, "ContentfulHeaderTileDao");
        // LIST properties are the ones read back through getModelList in the list getters; OBJECT
        // properties are read through getLink and isNullLink.
        builder.addPersistedLinkProperty("", "ctaCardTile", RealmFieldType.LIST, "ContentfulCtaCardTileDao");
        builder.addPersistedLinkProperty("", "ctaModal", RealmFieldType.LIST, "ContentfulCtaModalDao");
        builder.addPersistedLinkProperty("", "heroPromoBlockTile", RealmFieldType.OBJECT, "BlockTileDao");
        builder.addPersistedLinkProperty("", "flyerDealsTitle", RealmFieldType.OBJECT, "FlyerDealsTitleDao");
        builder.addPersistedLinkProperty("", "miniAppTiles", RealmFieldType.LIST, "ContentfulMiniAppTileDao");
        builder.addPersistedLinkProperty("", "valreZoPage", RealmFieldType.OBJECT, "ValreZoPageDao");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this class from the given schema; the result is what
     * realm$injectObjectContext later reads out of the object context.
     */
    public static ContentfulContentDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentfulContentDaoColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged if it is already a live, non-frozen proxy in a Realm with the
     * same path, and throws if that proxy belongs to a Realm on another thread. Otherwise it
     * returns the copy already made for this source in cache or makes one with copy. Frozen
     * proxies skip the first check and are always copied.
     */
    public static HomeTiles copyOrUpdate(Realm realm, ContentfulContentDaoColumnInfo columnInfo, HomeTiles object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so a proxy from another thread is rejected
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so a source reached twice during
        // one copy run yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeTiles) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row in the HomeTiles table and then copies each property of newObject into it.
     * Single links become new embedded child rows, and list items are appended as new embedded
     * rows one by one. Any tile already present in cache causes an IllegalArgumentException,
     * because an embedded object may have only one parent.
     */
    public static HomeTiles copy(Realm realm, ContentfulContentDaoColumnInfo columnInfo, HomeTiles newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeTiles) cachedRealmObject;
        }

        Table table = realm.getTable(HomeTiles.class);
        // The new proxy comes from newProxyInstance, so its construction is already finished and
        // the setter calls below take the post-construction path.
        f2_2 realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());
        // The new parent is cached before its children are copied, so a later lookup for newObject
        // in the same run returns this object rather than creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // featureTile set embedded object
        FeaturePromoTileRealm featureTileObj = newObject.getFeatureTile2();
        // A null source link is written through the setter, which clears the featureTile column on
        // the new row.
        if (featureTileObj == null) {
            realmObject.setFeatureTile(null);
        } else {
            FeaturePromoTileRealm cachefeatureTile = (FeaturePromoTileRealm) cache.get(featureTileObj);
            // A hit in cache means this tile object was already copied under another parent in
            // this run; the copy stops with an exception instead of linking one embedded object
            // twice.
            if (cachefeatureTile != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeatureTile.toString()");
            } else {
                // createEmbeddedObject adds a child row owned by the featureTile column of the new
                // parent and returns its key; the proxy wraps that child row in the
                // FeaturePromoTileRealm table.
                long featureTileNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.featureTileIndex, RealmFieldType.OBJECT);
                p2_2 featureTileRealmObject = p2_2.newProxyInstance(realm, realm.getTable(FeaturePromoTileRealm.class).getUncheckedRow(featureTileNativeKey));
                // The tile is cached before its own fields are filled, so any later reference to
                // the same tile object in this run hits the duplicate check above.
                cache.put(featureTileObj, featureTileRealmObject);
                p2_2.updateUnmanaged(realm, featureTileObj, featureTileRealmObject, cache, flags);
            }
        }

        // headerTile set embedded object
        ContentfulHeaderTileRealm headerTileObj = newObject.getHeaderTile2();
        if (headerTileObj == null) {
            realmObject.setHeaderTile(null);
        } else {
            ContentfulHeaderTileRealm cacheheaderTile = (ContentfulHeaderTileRealm) cache.get(headerTileObj);
            if (cacheheaderTile != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheaderTile.toString()");
            } else {
                long headerTileNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.headerTileIndex, RealmFieldType.OBJECT);
                r2_2 headerTileRealmObject = r2_2.newProxyInstance(realm, realm.getTable(ContentfulHeaderTileRealm.class).getUncheckedRow(headerTileNativeKey));
                cache.put(headerTileObj, headerTileRealmObject);
                r2_2.update(realm, headerTileObj, headerTileRealmObject, cache, flags);
            }
        }

        // ctaCardTile set embedded object
        RealmList<RealmCtaCardTile> ctaCardTileList = newObject.getCtaCardTile2();
        // A null source list leaves the new object's list as created; a non-null one is cleared
        // and then rebuilt item by item.
        if (ctaCardTileList != null) {
            RealmList<RealmCtaCardTile> ctaCardTileRealmList = realmObject.getCtaCardTile2();

            ctaCardTileRealmList.clear();
            for (int i = 0; i < ctaCardTileList.size(); i++) {
                RealmCtaCardTile ctaCardTileItem = ctaCardTileList.get(i);
                RealmCtaCardTile cachectaCardTile = (RealmCtaCardTile) cache.get(ctaCardTileItem);
                if (cachectaCardTile != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachectaCardTile.toString()");
                } else {
                    // Each item gets a fresh embedded row appended to the end of the native list,
                    // so the managed order follows the source index i.
                    long ctaCardTileItemNativeKey = ctaCardTileRealmList.getOsList().createAndAddEmbeddedObject();
                    h2_2 ctaCardTileRealmObject = h2_2.newProxyInstance(realm, realm.getTable(RealmCtaCardTile.class).getUncheckedRow(ctaCardTileItemNativeKey));
                    cache.put(ctaCardTileItem, ctaCardTileRealmObject);
                    // The item's fields are copied with a new empty map and no import flags,
                    // unlike the single links above, which receive the shared cache and flags.
                    h2_2.updateEmbeddedObject(realm, ctaCardTileItem, ctaCardTileRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        }

        // ctaModal set embedded object
        RealmList<RealmCtaModal> ctaModalList = newObject.getCtaModal2();
        if (ctaModalList != null) {
            RealmList<RealmCtaModal> ctaModalRealmList = realmObject.getCtaModal2();

            ctaModalRealmList.clear();
            for (int i = 0; i < ctaModalList.size(); i++) {
                RealmCtaModal ctaModalItem = ctaModalList.get(i);
                RealmCtaModal cachectaModal = (RealmCtaModal) cache.get(ctaModalItem);
                if (cachectaModal != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachectaModal.toString()");
                } else {
                    // Same embedded-row creation as for ctaCardTile, appended to the ctaModal
                    // native list in source order.
                    long ctaModalItemNativeKey = ctaModalRealmList.getOsList().createAndAddEmbeddedObject();
                    j2_2 ctaModalRealmObject = j2_2.newProxyInstance(realm, realm.getTable(RealmCtaModal.class).getUncheckedRow(ctaModalItemNativeKey));
                    cache.put(ctaModalItem, ctaModalRealmObject);
                    j2_2.updateEmbeddedObjectInto(realm, ctaModalItem, ctaModalRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        }

        // heroPromoBlockTile set embedded object
        HeroPromoBlockTile heroPromoBlockTileObj = newObject.getHeroPromoBlockTile2();
        if (heroPromoBlockTileObj == null) {
            realmObject.setHeroPromoBlockTile(null);
        } else {
            HeroPromoBlockTile cacheheroPromoBlockTile = (HeroPromoBlockTile) cache.get(heroPromoBlockTileObj);
            if (cacheheroPromoBlockTile != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheroPromoBlockTile.toString()");
            } else {
                // The hero tile gets its own embedded row under the heroPromoBlockTile column, and
                // its fields come from the source through d2_2.updateUsingCopy.
                long heroPromoBlockTileNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.heroPromoBlockTileIndex, RealmFieldType.OBJECT);
                d2_2 heroPromoBlockTileRealmObject = d2_2.newProxyInstance(realm, realm.getTable(HeroPromoBlockTile.class).getUncheckedRow(heroPromoBlockTileNativeKey));
                cache.put(heroPromoBlockTileObj, heroPromoBlockTileRealmObject);
                d2_2.updateUsingCopy(realm, heroPromoBlockTileObj, heroPromoBlockTileRealmObject, cache, flags);
            }
        }

        // flyerDealsTitle set embedded object
        FlyerDealsTitleRealm flyerDealsTitleObj = newObject.getFlyerDealsTitle2();
        if (flyerDealsTitleObj == null) {
            realmObject.setFlyerDealsTitle(null);
        } else {
            FlyerDealsTitleRealm cacheflyerDealsTitle = (FlyerDealsTitleRealm) cache.get(flyerDealsTitleObj);
            if (cacheflyerDealsTitle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheflyerDealsTitle.toString()");
            } else {
                long flyerDealsTitleNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.flyerDealsTitleIndex, RealmFieldType.OBJECT);
                p3_2 flyerDealsTitleRealmObject = p3_2.newProxyInstance(realm, realm.getTable(FlyerDealsTitleRealm.class).getUncheckedRow(flyerDealsTitleNativeKey));
                cache.put(flyerDealsTitleObj, flyerDealsTitleRealmObject);
                p3_2.updateEmbedded(realm, flyerDealsTitleObj, flyerDealsTitleRealmObject, cache, flags);
            }
        }

        // miniAppTiles set embedded object
        RealmList<ContentfulCardTileDo> miniAppTilesList = newObject.getMiniAppTiles2();
        if (miniAppTilesList != null) {
            RealmList<ContentfulCardTileDo> miniAppTilesRealmList = realmObject.getMiniAppTiles2();

            miniAppTilesRealmList.clear();
            for (int i = 0; i < miniAppTilesList.size(); i++) {
                ContentfulCardTileDo miniAppTilesItem = miniAppTilesList.get(i);
                ContentfulCardTileDo cacheminiAppTiles = (ContentfulCardTileDo) cache.get(miniAppTilesItem);
                if (cacheminiAppTiles != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheminiAppTiles.toString()");
                } else {
                    // Appends a new embedded row for each mini app tile, in the same order as the
                    // source list.
                    long miniAppTilesItemNativeKey = miniAppTilesRealmList.getOsList().createAndAddEmbeddedObject();
                    x2_2 miniAppTilesRealmObject = x2_2.newProxyInstance(realm, realm.getTable(ContentfulCardTileDo.class).getUncheckedRow(miniAppTilesItemNativeKey));
                    cache.put(miniAppTilesItem, miniAppTilesRealmObject);
                    x2_2.updateEmbeddedObject(realm, miniAppTilesItem, miniAppTilesRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        }

        // valreZoPage set embedded object
        ValreZoPageRealm valreZoPageObj = newObject.getValreZoPage2();
        if (valreZoPageObj == null) {
            realmObject.setValreZoPage(null);
        } else {
            // The duplicate check uses the same cache as every other property, so a
            // ValreZoPageRealm already copied elsewhere in this run is rejected.
            ValreZoPageRealm cacheloadToCardPage = (ValreZoPageRealm) cache.get(valreZoPageObj);
            if (cacheloadToCardPage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheloadToCardPage.toString()");
            } else {
                long valreZoPageNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.valreZoPageIndex, RealmFieldType.OBJECT);
                v3_2 valreZoPageRealmObject = v3_2.newProxyInstance(realm, realm.getTable(ValreZoPageRealm.class).getUncheckedRow(valreZoPageNativeKey));
                cache.put(valreZoPageObj, valreZoPageRealmObject);
                v3_2.updateEmbeddedObject(realm, valreZoPageObj, valreZoPageRealmObject, cache, flags);
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the Realm as an embedded row under the parent row mappedRow, in the
     * parent column mappedKey, and returns the new row's key. Its own children are inserted
     * recursively with this table, the matching column key and the new row key; for example
     * featureTile goes through p2_2.insert with featureTileIndex and rowIndex. A non-frozen proxy
     * already in a Realm with the same path returns its existing key without writing anything.
     */
    public static long insert(Realm realm, Table table, long mappedKey, long mappedRow, HomeTiles object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table nativeTable = realm.getTable(HomeTiles.class);
        long nativePtr = nativeTable.getNativePtr();
        // Column keys are read from the schema of the target realm, not from an instance, since
        // object may be unmanaged.
        ContentfulContentDaoColumnInfo columnInfo = (ContentfulContentDaoColumnInfo) realm.getSchema().getColumnInfo(HomeTiles.class);
        // The order of the row and column arguments here differs from this method's own parameter
        // list: mappedRow comes before mappedKey.
        long rowIndex = OsObject.createEmbeddedObject(table, mappedRow, mappedKey);
        // Caching the new key before any child is inserted lets each child insert detect that it
        // has already been written under another parent.
        cache.put(object, rowIndex);
        FeaturePromoTileRealm featureTileObj = object.getFeatureTile2();
        if (featureTileObj != null) {
            Long cachefeatureTile = cache.get(featureTileObj);
            if (cachefeatureTile == null) {
                p2_2.insert(realm, nativeTable, columnInfo.featureTileIndex, rowIndex, featureTileObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachefeatureTile.toString());
            }
        } else {
            // A missing link is written as an explicit null, so the new row never points at a
            // stale child.
            Table.nativeNullifyLink(nativePtr, columnInfo.featureTileIndex, rowIndex);
        }

        ContentfulHeaderTileRealm headerTileObj = object.getHeaderTile2();
        if (headerTileObj != null) {
            Long cacheheaderTile = cache.get(headerTileObj);
            if (cacheheaderTile == null) {
                r2_2.insert(realm, nativeTable, columnInfo.headerTileIndex, rowIndex, headerTileObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheaderTile.toString());
            }
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.headerTileIndex, rowIndex);
        }

        // Each list is wrapped on the new row and emptied before its items are inserted, so a null
        // source list results in an empty stored list.
        OsList ctaCardTileOsList = new OsList(nativeTable.getUncheckedRow(rowIndex), columnInfo.ctaCardTileIndex);
        RealmList<RealmCtaCardTile> ctaCardTileList = (RealmList<RealmCtaCardTile>) object.getCtaCardTile2();
        ctaCardTileOsList.removeAll();
        if (ctaCardTileList != null) {
            for (RealmCtaCardTile ctaCardTileItem : ctaCardTileList) {
                Long cachectaCardTile = cache.get(ctaCardTileItem);
                if (cachectaCardTile == null) {
                    // Each child insert receives this row's key and the ctaCardTile column key,
                    // and so creates its row as an embedded element of this list.
                    h2_2.insert(realm, nativeTable, columnInfo.ctaCardTileIndex, rowIndex, ctaCardTileItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachectaCardTile.toString());
                }
            }
        }

        OsList ctaModalOsList = new OsList(nativeTable.getUncheckedRow(rowIndex), columnInfo.ctaModalIndex);
        RealmList<RealmCtaModal> ctaModalList = (RealmList<RealmCtaModal>) object.getCtaModal2();
        // Cleared before filling, like the card list above; items are then inserted in iteration
        // order.
        ctaModalOsList.removeAll();
        if (ctaModalList != null) {
            for (RealmCtaModal ctaModalItem : ctaModalList) {
                Long cachectaModal = cache.get(ctaModalItem);
                if (cachectaModal == null) {
                    j2_2.insert(realm, nativeTable, columnInfo.ctaModalIndex, rowIndex, ctaModalItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachectaModal.toString());
                }
            }
        }

        HeroPromoBlockTile heroPromoBlockTileObj = object.getHeroPromoBlockTile2();
        if (heroPromoBlockTileObj != null) {
            Long cacheheroPromoBlockTile = cache.get(heroPromoBlockTileObj);
            if (cacheheroPromoBlockTile == null) {
                d2_2.insert(realm, nativeTable, columnInfo.heroPromoBlockTileIndex, rowIndex, heroPromoBlockTileObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroPromoBlockTile.toString());
            }
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.heroPromoBlockTileIndex, rowIndex);
        }

        FlyerDealsTitleRealm flyerDealsTitleObj = object.getFlyerDealsTitle2();
        if (flyerDealsTitleObj != null) {
            Long cacheflyerDealsTitle = cache.get(flyerDealsTitleObj);
            if (cacheflyerDealsTitle == null) {
                p3_2.insert(realm, nativeTable, columnInfo.flyerDealsTitleIndex, rowIndex, flyerDealsTitleObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheflyerDealsTitle.toString());
            }
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.flyerDealsTitleIndex, rowIndex);
        }

        OsList miniAppTilesOsList = new OsList(nativeTable.getUncheckedRow(rowIndex), columnInfo.miniAppTilesIndex);
        RealmList<ContentfulCardTileDo> miniAppTilesList = (RealmList<ContentfulCardTileDo>) object.getMiniAppTiles2();
        // Same clear-then-insert sequence for the miniAppTiles list; a repeated item throws when
        // it is met a second time.
        miniAppTilesOsList.removeAll();
        if (miniAppTilesList != null) {
            for (ContentfulCardTileDo miniAppTilesItem : miniAppTilesList) {
                Long cacheminiAppTiles = cache.get(miniAppTilesItem);
                if (cacheminiAppTiles == null) {
                    x2_2.insert(realm, nativeTable, columnInfo.miniAppTilesIndex, rowIndex, miniAppTilesItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheminiAppTiles.toString());
                }
            }
        }

        ValreZoPageRealm valreZoPageObj = object.getValreZoPage2();
        if (valreZoPageObj != null) {
            Long cacheloadToCardPage = cache.get(valreZoPageObj);
            if (cacheloadToCardPage == null) {
                v3_2.insert(realm, nativeTable, columnInfo.valreZoPageIndex, rowIndex, valreZoPageObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheloadToCardPage.toString());
            }
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.valreZoPageIndex, rowIndex);
        }
        // Returns the key of the embedded row created above, or the existing key when the early
        // return at the top was taken.
        return rowIndex;
    }

    /**
     * Places realm, row, column info, acceptDefaultValue false and an empty exclusion list in the
     * thread's object context, constructs the proxy and clears the context again. Clearing
     * afterwards keeps these values from leaking into the next proxy built on this thread. Because
     * acceptDefaultValue is false, setters called while the object is being built have no effect.
     */
    static f2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeTiles.class), false, Collections.<String>emptyList());
        f2_2 proxyObject = new f2_2();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Rewrites an existing managed realmObject from newObject. Non-null single links get new
     * embedded child rows at once, and non-null lists are emptied with deleteAll and rebuilt. A
     * null single link or null list is only recorded in the builder, as addNull or an empty list,
     * and applied to realmObject in the last step.
     */
    static HomeTiles update(Realm realm, ContentfulContentDaoColumnInfo columnInfo, HomeTiles realmObject, HomeTiles newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(HomeTiles.class);
        // The builder collects only the null links and empty lists; all non-null values are
        // written directly to realmObject's row in the steps below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // featureTile set embedded object
        FeaturePromoTileRealm featureTileObj = newObject.getFeatureTile2();
        if (featureTileObj == null) {
            builder.addNull(columnInfo.featureTileIndex);
        } else {
            FeaturePromoTileRealm cachefeatureTile = (FeaturePromoTileRealm) cache.get(featureTileObj);
            if (cachefeatureTile != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeatureTile.toString()");
            } else {
                // A new embedded row is created under realmObject's row in the featureTile column;
                // the cache check above first rejects a tile already copied in this run.
                long featureTileNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.featureTileIndex, RealmFieldType.OBJECT);
                p2_2 featureTileRealmObject = p2_2.newProxyInstance(realm, realm.getTable(FeaturePromoTileRealm.class).getUncheckedRow(featureTileNativeKey));
                cache.put(featureTileObj, featureTileRealmObject);
                p2_2.updateUnmanaged(realm, featureTileObj, featureTileRealmObject, cache, flags);
            }
        }

        // headerTile set embedded object
        ContentfulHeaderTileRealm headerTileObj = newObject.getHeaderTile2();
        if (headerTileObj == null) {
            builder.addNull(columnInfo.headerTileIndex);
        } else {
            ContentfulHeaderTileRealm cacheheaderTile = (ContentfulHeaderTileRealm) cache.get(headerTileObj);
            if (cacheheaderTile != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheaderTile.toString()");
            } else {
                long headerTileNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.headerTileIndex, RealmFieldType.OBJECT);
                r2_2 headerTileRealmObject = r2_2.newProxyInstance(realm, realm.getTable(ContentfulHeaderTileRealm.class).getUncheckedRow(headerTileNativeKey));
                cache.put(headerTileObj, headerTileRealmObject);
                r2_2.update(realm, headerTileObj, headerTileRealmObject, cache, flags);
            }
        }

        // ctaCardTile set embedded object
        RealmList<RealmCtaCardTile> ctaCardTileList = newObject.getCtaCardTile2();
        if (ctaCardTileList != null) {
            RealmList<RealmCtaCardTile> ctaCardTileManagedCopy = new RealmList<RealmCtaCardTile>();
            OsList ctaCardTileOsList = realmObject.getCtaCardTile2().getOsList();
            // deleteAll empties the stored ctaCardTile list before new embedded rows are appended,
            // so every item in the list comes from newObject.
            ctaCardTileOsList.deleteAll();
            for (int i = 0; i < ctaCardTileList.size(); i++) {
                RealmCtaCardTile ctaCardTileItem = ctaCardTileList.get(i);
                RealmCtaCardTile cachectaCardTile = (RealmCtaCardTile) cache.get(ctaCardTileItem);
                if (cachectaCardTile != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachectaCardTile.toString()");
                } else {
                    long ctaCardTileItemNativeKey = ctaCardTileOsList.createAndAddEmbeddedObject();
                    h2_2 ctaCardTileRealmObject = h2_2.newProxyInstance(realm, realm.getTable(RealmCtaCardTile.class).getUncheckedRow(ctaCardTileItemNativeKey));
                    cache.put(ctaCardTileItem, ctaCardTileRealmObject);
                    ctaCardTileManagedCopy.add(ctaCardTileRealmObject);
                    h2_2.updateEmbeddedObject(realm, ctaCardTileItem, ctaCardTileRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        } else {
            // A null source list is recorded as an empty list, so the final builder step leaves
            // ctaCardTile empty.
            builder.addObjectList(columnInfo.ctaCardTileIndex, new RealmList<RealmCtaCardTile>());
        }

        // ctaModal set embedded object
        RealmList<RealmCtaModal> ctaModalList = newObject.getCtaModal2();
        if (ctaModalList != null) {
            RealmList<RealmCtaModal> ctaModalManagedCopy = new RealmList<RealmCtaModal>();
            OsList ctaModalOsList = realmObject.getCtaModal2().getOsList();
            // The stored ctaModal list is emptied before rebuilding; each source item then becomes
            // a new embedded row appended in source order.
            ctaModalOsList.deleteAll();
            for (int i = 0; i < ctaModalList.size(); i++) {
                RealmCtaModal ctaModalItem = ctaModalList.get(i);
                RealmCtaModal cachectaModal = (RealmCtaModal) cache.get(ctaModalItem);
                if (cachectaModal != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachectaModal.toString()");
                } else {
                    long ctaModalItemNativeKey = ctaModalOsList.createAndAddEmbeddedObject();
                    j2_2 ctaModalRealmObject = j2_2.newProxyInstance(realm, realm.getTable(RealmCtaModal.class).getUncheckedRow(ctaModalItemNativeKey));
                    cache.put(ctaModalItem, ctaModalRealmObject);
                    ctaModalManagedCopy.add(ctaModalRealmObject);
                    j2_2.updateEmbeddedObjectInto(realm, ctaModalItem, ctaModalRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        } else {
            // A null ctaModal source list is recorded as an empty list for the final builder step.
            builder.addObjectList(columnInfo.ctaModalIndex, new RealmList<RealmCtaModal>());
        }

        // heroPromoBlockTile set embedded object
        HeroPromoBlockTile heroPromoBlockTileObj = newObject.getHeroPromoBlockTile2();
        if (heroPromoBlockTileObj == null) {
            builder.addNull(columnInfo.heroPromoBlockTileIndex);
        } else {
            HeroPromoBlockTile cacheheroPromoBlockTile = (HeroPromoBlockTile) cache.get(heroPromoBlockTileObj);
            if (cacheheroPromoBlockTile != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheroPromoBlockTile.toString()");
            } else {
                long heroPromoBlockTileNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.heroPromoBlockTileIndex, RealmFieldType.OBJECT);
                d2_2 heroPromoBlockTileRealmObject = d2_2.newProxyInstance(realm, realm.getTable(HeroPromoBlockTile.class).getUncheckedRow(heroPromoBlockTileNativeKey));
                cache.put(heroPromoBlockTileObj, heroPromoBlockTileRealmObject);
                d2_2.updateUsingCopy(realm, heroPromoBlockTileObj, heroPromoBlockTileRealmObject, cache, flags);
            }
        }

        // flyerDealsTitle set embedded object
        FlyerDealsTitleRealm flyerDealsTitleObj = newObject.getFlyerDealsTitle2();
        if (flyerDealsTitleObj == null) {
            builder.addNull(columnInfo.flyerDealsTitleIndex);
        } else {
            FlyerDealsTitleRealm cacheflyerDealsTitle = (FlyerDealsTitleRealm) cache.get(flyerDealsTitleObj);
            if (cacheflyerDealsTitle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheflyerDealsTitle.toString()");
            } else {
                long flyerDealsTitleNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.flyerDealsTitleIndex, RealmFieldType.OBJECT);
                p3_2 flyerDealsTitleRealmObject = p3_2.newProxyInstance(realm, realm.getTable(FlyerDealsTitleRealm.class).getUncheckedRow(flyerDealsTitleNativeKey));
                cache.put(flyerDealsTitleObj, flyerDealsTitleRealmObject);
                p3_2.updateEmbedded(realm, flyerDealsTitleObj, flyerDealsTitleRealmObject, cache, flags);
            }
        }

        // miniAppTiles set embedded object
        RealmList<ContentfulCardTileDo> miniAppTilesList = newObject.getMiniAppTiles2();
        if (miniAppTilesList != null) {
            RealmList<ContentfulCardTileDo> miniAppTilesManagedCopy = new RealmList<ContentfulCardTileDo>();
            OsList miniAppTilesOsList = realmObject.getMiniAppTiles2().getOsList();
            // The stored miniAppTiles list is emptied before being rebuilt from the source.
            miniAppTilesOsList.deleteAll();
            for (int i = 0; i < miniAppTilesList.size(); i++) {
                ContentfulCardTileDo miniAppTilesItem = miniAppTilesList.get(i);
                ContentfulCardTileDo cacheminiAppTiles = (ContentfulCardTileDo) cache.get(miniAppTilesItem);
                if (cacheminiAppTiles != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheminiAppTiles.toString()");
                } else {
                    long miniAppTilesItemNativeKey = miniAppTilesOsList.createAndAddEmbeddedObject();
                    x2_2 miniAppTilesRealmObject = x2_2.newProxyInstance(realm, realm.getTable(ContentfulCardTileDo.class).getUncheckedRow(miniAppTilesItemNativeKey));
                    cache.put(miniAppTilesItem, miniAppTilesRealmObject);
                    miniAppTilesManagedCopy.add(miniAppTilesRealmObject);
                    x2_2.updateEmbeddedObject(realm, miniAppTilesItem, miniAppTilesRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        } else {
            // A null miniAppTiles source list is recorded as an empty list for the final builder
            // step.
            builder.addObjectList(columnInfo.miniAppTilesIndex, new RealmList<ContentfulCardTileDo>());
        }

        // valreZoPage set embedded object
        ValreZoPageRealm valreZoPageObj = newObject.getValreZoPage2();
        if (valreZoPageObj == null) {
            builder.addNull(columnInfo.valreZoPageIndex);
        } else {
            ValreZoPageRealm cacheloadToCardPage = (ValreZoPageRealm) cache.get(valreZoPageObj);
            if (cacheloadToCardPage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheloadToCardPage.toString()");
            } else {
                long valreZoPageNativeKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.valreZoPageIndex, RealmFieldType.OBJECT);
                v3_2 valreZoPageRealmObject = v3_2.newProxyInstance(realm, realm.getTable(ValreZoPageRealm.class).getUncheckedRow(valreZoPageNativeKey));
                cache.put(valreZoPageObj, valreZoPageRealmObject);
                v3_2.updateEmbeddedObject(realm, valreZoPageObj, valreZoPageRealmObject, cache, flags);
            }
        }

        // Applies the collected nulls and empty lists to realmObject. The embedded rows created
        // above were already written, so this call only covers properties whose source value was
        // null.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Swaps the argument order for update: realmObjectCopy is the managed target to rewrite and
     * realmObjectSource supplies the values. Column info is looked up from the realm's schema for
     * HomeTiles.
     */
    public static void updateEmbeddedObject(Realm realm, HomeTiles realmObjectSource, HomeTiles realmObjectCopy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (ContentfulContentDaoColumnInfo) realm.getSchema().getColumnInfo(HomeTiles.class), realmObjectCopy, realmObjectSource, cache, flags);
    }

    /**
     * Summarises the object without reading child fields. Single links show their schema class
     * name or null, and lists show only their size. An object with two card tiles and no header
     * gives, for example, "{headerTile:null}" and
     * "{ctaCardTile:RealmList<ContentfulCtaCardTileDao>[2]}". A deleted or closed object yields
     * "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentfulContentDao = proxy[");
        stringBuilder.append("{featureTile:");
        stringBuilder.append(getFeatureTile2() != null ? "ContentfulFeatureTileDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerTile:");
        stringBuilder.append(getHeaderTile2() != null ? "ContentfulHeaderTileDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaCardTile:");
        stringBuilder.append("RealmList<ContentfulCtaCardTileDao>[").append(getCtaCardTile2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaModal:");
        stringBuilder.append("RealmList<ContentfulCtaModalDao>[").append(getCtaModal2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroPromoBlockTile:");
        stringBuilder.append(getHeroPromoBlockTile2() != null ? "BlockTileDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flyerDealsTitle:");
        stringBuilder.append(getFlyerDealsTitle2() != null ? "FlyerDealsTitleDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miniAppTiles:");
        stringBuilder.append("RealmList<ContentfulMiniAppTileDao>[").append(getMiniAppTiles2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valreZoPage:");
        stringBuilder.append(getValreZoPage2() != null ? "ValreZoPageDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key with the usual 31 multiplier
     * starting from 17. The 64-bit key is folded into an int: a key of 4294967298 gives 4294967298
     * ^ 1, whose low 32 bits are 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path, frozen
     * state and Realm version, and point at the same table and object key. Every field used by
     * hashCode is compared here, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f2_2 aHomeTiles = (f2_2)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHomeTiles.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aHomeTiles.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different Realm versions, such as two frozen snapshots,
        // compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aHomeTiles.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeTiles.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHomeTiles.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the native column key of each of the eight properties, looked up by name in the
     * "ContentfulContentDao" schema. The getters, the setters and the static copy, insert and
     * update methods all address the row through these keys.
     */
    static final class ContentfulContentDaoColumnInfo extends ColumnInfo {
        long featureTileIndex;
        long headerTileIndex;
        long ctaCardTileIndex;
        long ctaModalIndex;
        long heroPromoBlockTileIndex;
        long flyerDealsTitleIndex;
        long miniAppTilesIndex;
        long valreZoPageIndex;

        ContentfulContentDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight addColumnDetails calls below and the eight
            // properties declared in createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentfulContentDao");
            this.featureTileIndex = addColumnDetails("featureTile", "featureTile", objectSchemaInfo);
            this.headerTileIndex = addColumnDetails("headerTile", "headerTile", objectSchemaInfo);
            this.ctaCardTileIndex = addColumnDetails("ctaCardTile", "ctaCardTile", objectSchemaInfo);
            this.ctaModalIndex = addColumnDetails("ctaModal", "ctaModal", objectSchemaInfo);
            this.heroPromoBlockTileIndex = addColumnDetails("heroPromoBlockTile", "heroPromoBlockTile", objectSchemaInfo);
            this.flyerDealsTitleIndex = addColumnDetails("flyerDealsTitle", "flyerDealsTitle", objectSchemaInfo);
            this.miniAppTilesIndex = addColumnDetails("miniAppTiles", "miniAppTiles", objectSchemaInfo);
            this.valreZoPageIndex = addColumnDetails("valreZoPage", "valreZoPage", objectSchemaInfo);
        }

        /**
         * Copies all eight column keys from src to dst. A property added to this class must be
         * added here as well, or dst keeps a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentfulContentDaoColumnInfo src = (ContentfulContentDaoColumnInfo) rawSrc;
            final ContentfulContentDaoColumnInfo dst = (ContentfulContentDaoColumnInfo) rawDst;
            dst.featureTileIndex = src.featureTileIndex;
            dst.headerTileIndex = src.headerTileIndex;
            dst.ctaCardTileIndex = src.ctaCardTileIndex;
            dst.ctaModalIndex = src.ctaModalIndex;
            dst.heroPromoBlockTileIndex = src.heroPromoBlockTileIndex;
            dst.flyerDealsTitleIndex = src.flyerDealsTitleIndex;
            dst.miniAppTilesIndex = src.miniAppTilesIndex;
            dst.valreZoPageIndex = src.valreZoPageIndex;
        }
    }

}
