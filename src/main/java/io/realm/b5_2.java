/*
 * Stores a marketing tile as an embedded object in the "MarketingTileDao" table and exposes its 13
 * properties through the MarketingTileRealm accessors. Scalar accessors read and write the proxy's
 * Row, using column keys that MarketingTileColumnInfo resolves from the schema. The three link
 * properties (logo, image, learnMoreLink) always hold embedded children, and those children are
 * created under this object's row. The static copy, copyOrUpdate, update and insert methods turn
 * an unmanaged tile into stored data. They share an identity cache, and that cache is how they
 * refuse a child object that would get a second parent. A proxy gets its realm, row and column
 * info only through newProxyInstance, which fills a thread-local context that the constructor
 * reads and then clears it.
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
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingDamAsset;
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingHyperlink;
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Proxy over one stored tile row. Every accessor goes through proxyState, so an instance works
 * only after realm$injectObjectContext has filled that state from the thread-local object context.
 */
public class b5_2 extends MarketingTileRealm
    implements RealmObjectProxy {

    /**
     * Resolves each property name to the column key of the "MarketingTileDao" table in the open
     * schema. Accessors and the static copy/insert helpers index rows through these keys, never
     * through names.
     */
    static final class MarketingTileColumnInfo extends ColumnInfo {
        /**
         * Each index field holds a column key, not a position in declaration order; the
         * constructor fills all 13 of them.
         */
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long additionalInfoIndex;
        long themeIndex;
        long dismissibleIndex;
        long endDateIndex;
        long logoIndex;
        long imageIndex;
        long learnMoreLinkIndex;
        long lineOfBusinessIndex;
        long vendorCodeIndex;
        long lastUpdatedDateIndex;

        MarketingTileColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The capacity 13 matches the number of addColumnDetails calls below and the
            // persisted-field count given to the schema builder in createExpectedObjectSchemaInfo.
            super(13);
            // Looks the class up by its stored name "MarketingTileDao" rather than the Java class
            // name, so this string must match the name used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MarketingTileDao");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.additionalInfoIndex = addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.themeIndex = addColumnDetails("theme", "theme", objectSchemaInfo);
            this.dismissibleIndex = addColumnDetails("dismissible", "dismissible", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.learnMoreLinkIndex = addColumnDetails("learnMoreLink", "learnMoreLink", objectSchemaInfo);
            this.lineOfBusinessIndex = addColumnDetails("lineOfBusiness", "lineOfBusiness", objectSchemaInfo);
            this.vendorCodeIndex = addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
            this.lastUpdatedDateIndex = addColumnDetails("lastUpdatedDate", "lastUpdatedDate", objectSchemaInfo);
        }

        /**
         * Copies every column key from one column info to another of the same type. The casts
         * throw ClassCastException if either argument belongs to a different model class.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MarketingTileColumnInfo src = (MarketingTileColumnInfo) rawSrc;
            MarketingTileColumnInfo dst = (MarketingTileColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.additionalInfoIndex = src.additionalInfoIndex;
            dst.themeIndex = src.themeIndex;
            dst.dismissibleIndex = src.dismissibleIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.logoIndex = src.logoIndex;
            dst.imageIndex = src.imageIndex;
            dst.learnMoreLinkIndex = src.learnMoreLinkIndex;
            dst.lineOfBusinessIndex = src.lineOfBusinessIndex;
            dst.vendorCodeIndex = src.vendorCodeIndex;
            dst.lastUpdatedDateIndex = src.lastUpdatedDateIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; set only in realm$injectObjectContext from the context's
     * column info.
     */
    private MarketingTileColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<MarketingTileRealm> proxyState;

    /**
     * Marks construction finished, which moves setters from the Table-based under-construction
     * path to the checked Row path. It needs proxyState to be set already, so an instance is
     * expected to come from newProxyInstance, which prepares the context first.
     */
    b5_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance set.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state captured first is never replaced by a later
        // context.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be built on the same thread and inside the
        // set/clear window of newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MarketingTileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MarketingTileRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the string straight from the row. The id
     * column is required in the schema, so no null check is made here.
     */
    @Override
    public String getId4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Stores the required id string. There are two paths: one while the proxy is still being
     * constructed and one for normal writes.
     */
    @Override
    public void setId(String value) {
        // During construction the write goes through the Table with the final flag true. The call
        // is dropped silently if the proxy state is not loaded yet.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The id column is required (last flag true in createExpectedObjectSchemaInfo), so
                // null is refused before anything is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: the realm is checked before the null test, so a closed realm fails first
        // even when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Reads the required title column after the validity check; the result comes straight from the
     * row.
     */
    @Override
    public String getTitle5() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-path pattern as setId. Null throws on both paths because title is a required
     * column.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Reads the optional description column. A stored null comes back as null because the column
     * is nullable.
     */
    @Override
    public String getDescription4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Description is nullable, so null clears the column with setNull on both paths instead of
     * throwing.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Under construction the null is written through the Table with the same final
                // flag true as the string write below it.
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads the optional additionalInfo column after the validity check.
     */
    @Override
    public String getAdditionalInfo2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalInfoIndex);
    }

    /**
     * Nullable column: null is stored with setNull, and any other value with setString, on both
     * the construction and normal paths.
     */
    @Override
    public void setAdditionalInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalInfoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalInfoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalInfoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalInfoIndex, value);
    }

    /**
     * Reads the required theme column after the validity check.
     */
    @Override
    public String getTheme2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.themeIndex);
    }

    /**
     * Theme is required, so null throws IllegalArgumentException on both paths, just as in setId.
     */
    @Override
    public void setTheme(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theme' to null.");
            }
            row.getTable().setString(columnInfo.themeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'theme' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.themeIndex, value);
    }

    /**
     * Reads the boolean column; the primitive return means there is no null case.
     */
    @Override
    public boolean isDismissible2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.dismissibleIndex);
    }

    /**
     * A primitive value cannot be null, so both paths write it directly with no check.
     */
    @Override
    public void setDismissible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.dismissibleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dismissibleIndex, value);
    }

    /**
     * Date column that allows null. The isNull test comes first so that a null cell returns null
     * rather than being read as a date.
     */
    @Override
    public java.util.Date getEndDate2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    /**
     * Null clears the endDate column with setNull; any other Date is stored with setDate. Both
     * paths follow the usual construction and normal split.
     */
    @Override
    public void setEndDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
    }

    /**
     * Returns null when the logo link is empty. Otherwise it fetches the linked MarketingDamAsset
     * by its object key, passing false and no excluded fields.
     */
    @Override
    public MarketingDamAsset getLogo2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.logoIndex)) {
            return null;
        }
        // Each call builds a new accessor object over the linked row, so two calls return separate
        // instances that refer to the same data.
        return proxyState.getRealm$realm().get(MarketingDamAsset.class, proxyState.getRow$realm().getLink(columnInfo.logoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links an embedded asset as the logo. The realm is cast to Realm up front because embedded
     * children can only be created through Realm.createEmbeddedObject.
     */
    @Override
    public void setLogo(MarketingDamAsset value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            // Fields named in the exclude set are skipped while the proxy is under construction,
            // so this logo is left as it is.
            if (proxyState.getExcludeFields$realm().contains("logo")) {
                return;
            }
            // An unmanaged asset cannot be linked directly. A new embedded child is created under
            // this object's "logo" property, the values are copied into it by t4_2.updateManaged,
            // and the new child is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                MarketingDamAsset proxyObject = (MarketingDamAsset) realm.createEmbeddedObject(MarketingDamAsset.class, this, "logo");
                t4_2.updateManaged(realm, value, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            Row targetRow = this.proxyState.getRow$realm();
            if (value == null) {
                targetRow.nullifyLink(columnInfo.logoIndex);
                return;
            }
            // Checks that the value belongs to this proxy's realm before its object key is written
            // into the link column with setLink.
            proxyState.checkValidObject(value);
            targetRow.getTable().setLink(columnInfo.logoIndex, targetRow.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.logoIndex);
            return;
        }
        // Normal path: a managed value is only validated, not linked. The next line always creates
        // a fresh embedded child and copies the value into it, so the stored logo is a copy even
        // when the argument was already managed.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        t4_2.updateManaged(realm, value, (MarketingDamAsset) realm.createEmbeddedObject(MarketingDamAsset.class, this, "logo"), new HashMap<>(), Collections.EMPTY_SET);
    }

    /**
     * Reads the image link in the same way as getLogo2: an empty link gives null, otherwise the
     * linked MarketingDamAsset row is fetched.
     */
    @Override
    public MarketingDamAsset getImage2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MarketingDamAsset.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as setLogo but for the "image" property. Unmanaged or managed values both end up
     * copied into a new embedded child, and null clears the link.
     */
    @Override
    public void setImage(MarketingDamAsset value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                MarketingDamAsset proxyObject = (MarketingDamAsset) realm.createEmbeddedObject(MarketingDamAsset.class, this, "image");
                t4_2.updateManaged(realm, value, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            Row targetRow = this.proxyState.getRow$realm();
            if (value == null) {
                targetRow.nullifyLink(columnInfo.imageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            targetRow.getTable().setLink(columnInfo.imageIndex, targetRow.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        t4_2.updateManaged(realm, value, (MarketingDamAsset) realm.createEmbeddedObject(MarketingDamAsset.class, this, "image"), new HashMap<>(), Collections.EMPTY_SET);
    }

    /**
     * Returns null for an empty learnMoreLink; otherwise it fetches the linked MarketingHyperlink
     * row by its key.
     */
    @Override
    public MarketingHyperlink getLearnMoreLink2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.learnMoreLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MarketingHyperlink.class, proxyState.getRow$realm().getLink(columnInfo.learnMoreLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as setLogo for the "learnMoreLink" property. The values are copied with
     * v4_2.updateInternal instead of t4_2.updateManaged, because the child type is
     * MarketingHyperlink.
     */
    @Override
    public void setLearnMoreLink(MarketingHyperlink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("learnMoreLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                MarketingHyperlink proxyObject = (MarketingHyperlink) realm.createEmbeddedObject(MarketingHyperlink.class, this, "learnMoreLink");
                v4_2.updateInternal(realm, value, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            Row targetRow = this.proxyState.getRow$realm();
            if (value == null) {
                targetRow.nullifyLink(columnInfo.learnMoreLinkIndex);
                return;
            }
            proxyState.checkValidObject(value);
            targetRow.getTable().setLink(columnInfo.learnMoreLinkIndex, targetRow.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.learnMoreLinkIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        v4_2.updateInternal(realm, value, (MarketingHyperlink) realm.createEmbeddedObject(MarketingHyperlink.class, this, "learnMoreLink"), new HashMap<>(), Collections.EMPTY_SET);
    }

    /**
     * Reads the required lineOfBusiness column after the validity check.
     */
    @Override
    public String getLineOfBusiness2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lineOfBusinessIndex);
    }

    /**
     * lineOfBusiness is required in the schema, so null throws on both paths.
     */
    @Override
    public void setLineOfBusiness(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineOfBusiness' to null.");
            }
            row.getTable().setString(columnInfo.lineOfBusinessIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lineOfBusiness' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lineOfBusinessIndex, value);
    }

    /**
     * Reads the optional vendorCode column; null is a valid result.
     */
    @Override
    public String getVendorCode2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorCodeIndex);
    }

    /**
     * Nullable column: null becomes setNull, and any other value setString, on both paths.
     */
    @Override
    public void setVendorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vendorCodeIndex, value);
    }

    /**
     * Nullable date: the isNull check comes first and returns null, so an empty cell is never read
     * as a date.
     */
    @Override
    public java.util.Date getLastUpdatedDate2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastUpdatedDateIndex);
    }

    /**
     * Same pattern as setEndDate: null clears the column, and any other Date is written with
     * setDate.
     */
    @Override
    public void setLastUpdatedDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastUpdatedDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastUpdatedDateIndex, value);
    }

    /**
     * Turns an unmanaged tile into a new stored row. Scalars are written first in one builder
     * call, then the proxy is cached, then each embedded child is created under the new row and
     * filled from the source.
     */
    @SuppressWarnings("cast")
    public static MarketingTileRealm copy(Realm realm, MarketingTileColumnInfo columnInfo, MarketingTileRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to their stored copies, so copying the same source twice
        // in one operation returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MarketingTileRealm) cachedRealmObject;
        }
        Table table = realm.getTable(MarketingTileRealm.class);
        // The builder collects column values and applies them in one step when createNewObject is
        // called, with the import flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId4());
        // Link columns are left out of the builder; they are filled after the row exists because
        // embedded children need a parent row to attach to.
        builder.addString(columnInfo.titleIndex, newObject.getTitle5());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription4());
        builder.addString(columnInfo.additionalInfoIndex, newObject.getAdditionalInfo2());
        builder.addString(columnInfo.themeIndex, newObject.getTheme2());
        builder.addBoolean(columnInfo.dismissibleIndex, newObject.isDismissible2());
        builder.addDate(columnInfo.endDateIndex, newObject.getEndDate2());
        builder.addString(columnInfo.lineOfBusinessIndex, newObject.getLineOfBusiness2());
        builder.addString(columnInfo.vendorCodeIndex, newObject.getVendorCode2());
        builder.addDate(columnInfo.lastUpdatedDateIndex, newObject.getLastUpdatedDate2());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance so that the setters and
        // realmGet$proxyState used below work on it.
        b5_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MarketingDamAsset cachelogo = newObject.getLogo2();
        // For a null logo the construction-finished setter clears the link through the normal Row
        // path.
        if (cachelogo == null) {
            realmObjectCopy.setLogo(null);
        } else {
            MarketingDamAsset cachedcachelogo = (MarketingDamAsset) cache.get(cachelogo);
            // A source child already present in the cache has been copied under another parent. An
            // embedded object may have only one parent, so this throws instead of sharing the
            // child.
            if (cachedcachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelogo.toString()");
            } else {
                // Creates the embedded logo row under the new tile's logo column, gets back its
                // object key, and wraps that key in a t4_2 proxy on the next line.
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.logoIndex, RealmFieldType.OBJECT);
                t4_2 linkedObject = t4_2.newProxyInstance(realm, realm.getTable(MarketingDamAsset.class).getUncheckedRow(objKey));
                // The child is cached before its own fields are copied. Any later attempt in this
                // operation to attach the same source under another parent then hits the check
                // above.
                cache.put(cachelogo, linkedObject);
                t4_2.updateManaged(realm, cachelogo, linkedObject, cache, flags);
            }
        }

        MarketingDamAsset cacheimage = newObject.getImage2();
        if (cacheimage == null) {
            realmObjectCopy.setImage(null);
        } else {
            MarketingDamAsset cachedcacheimage = (MarketingDamAsset) cache.get(cacheimage);
            if (cachedcacheimage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageIndex, RealmFieldType.OBJECT);
                t4_2 linkedObject = t4_2.newProxyInstance(realm, realm.getTable(MarketingDamAsset.class).getUncheckedRow(objKey));
                cache.put(cacheimage, linkedObject);
                t4_2.updateManaged(realm, cacheimage, linkedObject, cache, flags);
            }
        }

        MarketingHyperlink cachelearnMoreLink = newObject.getLearnMoreLink2();
        if (cachelearnMoreLink == null) {
            realmObjectCopy.setLearnMoreLink(null);
        } else {
            MarketingHyperlink cachedcachelearnMoreLink = (MarketingHyperlink) cache.get(cachelearnMoreLink);
            if (cachedcachelearnMoreLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelearnMoreLink.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.learnMoreLinkIndex, RealmFieldType.OBJECT);
                v4_2 linkedObject = v4_2.newProxyInstance(realm, realm.getTable(MarketingHyperlink.class).getUncheckedRow(objKey));
                cache.put(cachelearnMoreLink, linkedObject);
                v4_2.updateInternal(realm, cachelearnMoreLink, linkedObject, cache, flags);
            }
        }

        // Returns the managed proxy, not the source object, and the caller must use it from now
        // on.
        return realmObjectCopy;
    }

    /**
     * Writes a tile straight into the table as an embedded child of parentObjectKey in column
     * parentColumnIndex of `table`, which is the parent's table. It returns the new object key.
     */
    public static long insert(Realm realm, Table table, long parentColumnIndex, long parentObjectKey, MarketingTileRealm object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already stored in a realm with the same path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Values are written through this table's native pointer, while the row itself is created
        // under the parent table passed in as `table`.
        Table tableWithSchema = realm.getTable(MarketingTileRealm.class);
        long tableNativePtr = tableWithSchema.getNativePtr();
        MarketingTileColumnInfo columnInfo = (MarketingTileColumnInfo) realm.getSchema().getColumnInfo(MarketingTileRealm.class);
        // Creates the child row and its parent link in one call; the new key is then used for
        // every column write below.
        long objectKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnIndex);
        // The source is cached with its new key so that a second attempt to embed it elsewhere in
        // the same insert run is detected.
        cache.put(object, objectKey);
        String realmGet$id = object.getId4();
        if (realmGet$id != null) {
            // Each column write passes false as its final flag. A null value writes an explicit
            // null instead of skipping the column.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        String realmGet$title = object.getTitle5();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objectKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objectKey, false);
        }
        String realmGet$description = object.getDescription4();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objectKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objectKey, false);
        }
        String realmGet$additionalInfo = object.getAdditionalInfo2();
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoIndex, objectKey, realmGet$additionalInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoIndex, objectKey, false);
        }
        String realmGet$theme = object.getTheme2();
        if (realmGet$theme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeIndex, objectKey, realmGet$theme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeIndex, objectKey, false);
        }
        // The boolean is written directly; a primitive has no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissibleIndex, objectKey, object.isDismissible2(), false);
        java.util.Date realmGet$endDate = object.getEndDate2();
        if (realmGet$endDate != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, a Date built
            // with 1500 is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, objectKey, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, objectKey, false);
        }

        MarketingDamAsset realmGet$logo = object.getLogo2();
        // Each embedded child present on the source is inserted under this row by insertEmbedded,
        // using this table as the parent table and objectKey as the parent key.
        if (realmGet$logo != null) {
            Long cacheLogo = cache.get(realmGet$logo);
            if (cacheLogo == null) {
                t4_2.insertEmbedded(realm, tableWithSchema, columnInfo.logoIndex, objectKey, realmGet$logo, cache);
            } else {
                // The child is already in the cache, meaning it was inserted under another parent.
                // The message shows the key it was stored with.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLogo.toString());
            }
        } else {
            // With no child, the link column is nullified so the new row holds an empty logo link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoIndex, objectKey);
        }

        MarketingDamAsset realmGet$image = object.getImage2();
        if (realmGet$image != null) {
            Long cacheImage = cache.get(realmGet$image);
            if (cacheImage == null) {
                t4_2.insertEmbedded(realm, tableWithSchema, columnInfo.imageIndex, objectKey, realmGet$image, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheImage.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, objectKey);
        }

        MarketingHyperlink realmGet$learnMoreLink = object.getLearnMoreLink2();
        if (realmGet$learnMoreLink != null) {
            Long cacheLearnMoreLink = cache.get(realmGet$learnMoreLink);
            if (cacheLearnMoreLink == null) {
                v4_2.insertEmbedded(realm, tableWithSchema, columnInfo.learnMoreLinkIndex, objectKey, realmGet$learnMoreLink, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLearnMoreLink.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.learnMoreLinkIndex, objectKey);
        }
        String realmGet$lineOfBusiness = object.getLineOfBusiness2();
        if (realmGet$lineOfBusiness != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineOfBusinessIndex, objectKey, realmGet$lineOfBusiness, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineOfBusinessIndex, objectKey, false);
        }
        String realmGet$vendorCode = object.getVendorCode2();
        if (realmGet$vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, objectKey, realmGet$vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, objectKey, false);
        }
        java.util.Date realmGet$lastUpdatedDate = object.getLastUpdatedDate2();
        if (realmGet$lastUpdatedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedDateIndex, objectKey, realmGet$lastUpdatedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedDateIndex, objectKey, false);
        }
        // Returns the key of the row just created, which the parent's caller can record in its own
        // link column.
        return objectKey;
    }

    /**
     * Describes the "MarketingTileDao" class as the code expects to find it. The true flag marks
     * it as embedded, which matches insert creating rows under a parent and update calling
     * updateExistingEmbeddedObject.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 persisted fields and 0 computed ones, the same count passed to the column info
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MarketingTileDao", true, 13, 0);
        // The last boolean is the required flag. Columns with true here (id, title, theme,
        // dismissible, lineOfBusiness) are the ones whose setters reject null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additionalInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "theme", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "dismissible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        // Link properties name their target class by its stored name, so these strings must match
        // the target classes' own schema names.
        builder.addPersistedLinkProperty("", "logo", RealmFieldType.OBJECT, "MarketingDamAssetDao");
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "MarketingDamAssetDao");
        builder.addPersistedLinkProperty("", "learnMoreLink", RealmFieldType.OBJECT, "MarketingHyperlinkDao");
        builder.addPersistedProperty("", "lineOfBusiness", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastUpdatedDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; its constructor looks up "MarketingTileDao",
     * so that class must be in the schema.
     */
    public static MarketingTileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MarketingTileColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy for an existing row. It fills the thread-local context with the realm, row,
     * column info, a false default-value flag and no excluded fields, and the constructor then
     * picks these up through realm$injectObjectContext.
     */
    static b5_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MarketingTileRealm.class), false, Collections.<String> emptyList());
        b5_2 obj = new b5_2();
        // Clears the context right after construction so that its values cannot leak into the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that is usable in the given realm. A live proxy from the same realm path
     * is returned unchanged; anything else is copied through copy.
     */
    public static MarketingTileRealm copyOrUpdate(Realm realm, MarketingTileColumnInfo columnInfo, MarketingTileRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects are tied to the thread that opened their realm, so an object from
                // another thread's instance is refused rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns its stored copy, so a shared object
        // graph is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MarketingTileRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Rewrites an existing stored tile (realmObject) with the values of newObject. Scalars are
     * collected in the builder and applied at the end, but embedded children are created on
     * realmObject's row right away.
     */
    static MarketingTileRealm update(Realm realm, MarketingTileColumnInfo columnInfo, MarketingTileRealm realmObject, MarketingTileRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MarketingTileRealm.class);
        // The builder applies nothing until updateExistingEmbeddedObject is called, so a failure
        // in between leaves the scalar columns unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId4());
        builder.addString(columnInfo.titleIndex, newObject.getTitle5());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription4());
        builder.addString(columnInfo.additionalInfoIndex, newObject.getAdditionalInfo2());
        builder.addString(columnInfo.themeIndex, newObject.getTheme2());
        builder.addBoolean(columnInfo.dismissibleIndex, newObject.isDismissible2());
        builder.addDate(columnInfo.endDateIndex, newObject.getEndDate2());

        MarketingDamAsset cachelogo = newObject.getLogo2();
        // An absent child becomes an explicit null in the builder, so the old link is cleared when
        // the builder is applied.
        if (cachelogo == null) {
            builder.addNull(columnInfo.logoIndex);
        } else {
            MarketingDamAsset cachedcachelogo = (MarketingDamAsset) cache.get(cachelogo);
            // A cached child has already been given a parent in this operation, so reusing it here
            // would break the single-parent rule for embedded objects.
            if (cachedcachelogo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelogo.toString()");
            } else {
                // The new embedded child is created on realmObject's row at once and gets a new
                // key; it is then filled from the source through t4_2.updateManaged.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.logoIndex, RealmFieldType.OBJECT);
                t4_2 proxyObject = t4_2.newProxyInstance(realm, realm.getTable(MarketingDamAsset.class).getUncheckedRow(objKey));
                cache.put(cachelogo, proxyObject);
                t4_2.updateManaged(realm, cachelogo, proxyObject, cache, flags);
            }
        }

        MarketingDamAsset cacheimage = newObject.getImage2();
        if (cacheimage == null) {
            builder.addNull(columnInfo.imageIndex);
        } else {
            MarketingDamAsset cachedcacheimage = (MarketingDamAsset) cache.get(cacheimage);
            if (cachedcacheimage != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageIndex, RealmFieldType.OBJECT);
                t4_2 proxyObject = t4_2.newProxyInstance(realm, realm.getTable(MarketingDamAsset.class).getUncheckedRow(objKey));
                cache.put(cacheimage, proxyObject);
                t4_2.updateManaged(realm, cacheimage, proxyObject, cache, flags);
            }
        }

        MarketingHyperlink cachelearnMoreLink = newObject.getLearnMoreLink2();
        if (cachelearnMoreLink == null) {
            builder.addNull(columnInfo.learnMoreLinkIndex);
        } else {
            MarketingHyperlink cachedcachelearnMoreLink = (MarketingHyperlink) cache.get(cachelearnMoreLink);
            if (cachedcachelearnMoreLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelearnMoreLink.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.learnMoreLinkIndex, RealmFieldType.OBJECT);
                v4_2 proxyObject = v4_2.newProxyInstance(realm, realm.getTable(MarketingHyperlink.class).getUncheckedRow(objKey));
                cache.put(cachelearnMoreLink, proxyObject);
                v4_2.updateInternal(realm, cachelearnMoreLink, proxyObject, cache, flags);
            }
        }

        // These three scalars are added after the links. The order does not matter because the
        // builder applies all columns together.
        builder.addString(columnInfo.lineOfBusinessIndex, newObject.getLineOfBusiness2());
        builder.addString(columnInfo.vendorCodeIndex, newObject.getVendorCode2());
        builder.addDate(columnInfo.lastUpdatedDateIndex, newObject.getLastUpdatedDate2());

        // Applies the collected column values and nulls to realmObject's existing row instead of
        // creating a new one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * Note the argument order: newObject comes before realmObject here, but update takes
     * realmObject first. This method swaps them when it passes them on.
     */
    public static void updateExisting(Realm realm, MarketingTileRealm newObject, MarketingTileRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column info is looked up from the realm's schema each time instead of being passed in by
        // the caller.
        update(realm, (MarketingTileColumnInfo) realm.getSchema().getColumnInfo(MarketingTileRealm.class), realmObject, newObject, cache, flags);
    }

    /**
     * Exposes the proxy state so that static helpers and other proxies can reach this object's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed realm prints "Invalid object" and is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints each property as {name:value}. Nullable fields print the text "null", and links
        // print only the target class name, never the child's contents.
        StringBuilder stringBuilder = new StringBuilder("MarketingTileDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription4() != null ? getDescription4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append(getAdditionalInfo2() != null ? getAdditionalInfo2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme:");
        stringBuilder.append(getTheme2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dismissible:");
        stringBuilder.append(isDismissible2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(getEndDate2() != null ? getEndDate2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(getLogo2() != null ? "MarketingDamAssetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(getImage2() != null ? "MarketingDamAssetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learnMoreLink:");
        stringBuilder.append(getLearnMoreLink2() != null ? "MarketingHyperlinkDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineOfBusiness:");
        stringBuilder.append(getLineOfBusiness2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorCode:");
        stringBuilder.append(getVendorCode2() != null ? getVendorCode2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedDate:");
        stringBuilder.append(getLastUpdatedDate2() != null ? getLastUpdatedDate2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the realm path, table name and object key, so it stays the same while
     * the row's identity stays the same, even though field values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, with the same frozen state and the same version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain MarketingTileRealm instance is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        b5_2 aMarketingTileDao = (b5_2)o;

        BaseRealm otherRealm = aMarketingTileDao.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal, even when the path and key
        // match.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two frozen snapshots from different versions of the same file are not equal, even for
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMarketingTileDao.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after path, frozen state, version and table name have
        // all matched.
        if (proxyState.getRow$realm().getObjectKey() != aMarketingTileDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


}
