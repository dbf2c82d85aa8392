/*
 * Maps the ShoppingListItemDetails model onto a Realm embedded-object class with four string
 * properties and two embedded links, productDao and offerDao. A proxy becomes bound to a row
 * through realm$injectObjectContext, which copies the realm, row, column info, default-value flag
 * and excluded fields from a thread-local context; newProxyInstance fills that context just before
 * construction and clears it right after. Getters and setters then read and write that row by the
 * column keys held in the nested column-info class. copy, insert and update move unmanaged objects
 * into the Realm: scalar fields are written first, then each embedded child is created under this
 * row and filled by the child proxy's own updateEmbeddedObject or insert. A cache keyed by source
 * object is shared through one pass, and a child found in it is rejected because an embedded
 * object may have only one parent.
 */
package io.realm;

import app.shoppinglist.dao.ShoppingListItemDetails;
import app.shoppinglist.dao.ShoppingListItemOffer;
import app.shoppinglist.dao.ShoppingListItemProduct;
import io.realm.internal.ColumnInfo;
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

public class ShoppingListItemDetailsDaoRealmProxy extends ShoppingListItemDetails
    implements RealmObjectProxy {

  /**
   * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo, so every
   * caller sees the same description of the schema this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this class, resolved against the open Realm's schema; null until
   * realm$injectObjectContext runs, and every accessor reads through it.
   */
  private ShoppingListItemDetailsDaoColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this instance; also null
   * until injection, so no accessor works on an uninjected proxy.
   */
  private ProxyState<ShoppingListItemDetails> proxyState;

  ShoppingListItemDetailsDaoRealmProxy() {
    // Ends the construction phase: setters called before this take their isUnderConstruction
    // branch, and setters called after it write through the row directly.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so an already bound proxy is never rebound to whatever context
    // happens to be current on the thread.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local and must have been filled with objectContext.set on this same
    // thread, as newProxyInstance does, before the proxy is constructed.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ShoppingListItemDetailsDaoColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ShoppingListItemDetails>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    // Validates the realm before touching the row, so a closed or wrong-thread realm fails here
    // rather than during the native read.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
  }

  @Override
  public void setId(String value) {
    // During construction a value is written only when acceptDefaultValue is set; newProxyInstance
    // passes false, so field initializers then leave the row alone.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // id is a required property (the last flag is true at 253), so null is rejected in both
      // branches before anything is written.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColumnIndex);
  }

  @Override
  public void setImageUrl(String value) {
    // imageUrl is nullable, so null is stored with setNull instead of being rejected the way setId
    // rejects it.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUrlColumnIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageUrlColumnIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.imageUrlColumnIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.imageUrlColumnIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ShoppingListItemOffer getOffer() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null rather than a proxy for a missing row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.offerDaoColumnIndex)) {
      return null;
    }
    // getLink gives the child's object key; the realm wraps it in an offer proxy with no excluded
    // fields.
    return proxyState.getRealm$realm().get(ShoppingListItemOffer.class, proxyState.getRow$realm().getLink(columnInfo.offerDaoColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setOffer(ShoppingListItemOffer value) {
    // Cast to Realm because createEmbeddedObject, used by both branches below, is called on Realm.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A property listed in the excluded fields keeps whatever the row already holds during
      // construction.
      if (proxyState.getExcludeFields$realm().contains("offerDao")) {
        return;
      }
      // An unmanaged offer cannot be linked directly: a new embedded offer is created under this
      // object's offerDao property, the value's fields are copied into it, and the managed copy
      // replaces value for the link below.
      if (value != null && !RealmObject.isManaged(value)) {
        final ShoppingListItemOffer managedOffer = realm.createEmbeddedObject(ShoppingListItemOffer.class, this, "offerDao");
        ShoppingListItemOfferDaoRealmProxy.updateEmbeddedObject(realm, value, managedOffer, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = managedOffer;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.offerDaoColumnIndex);
      } else {
        // The managed offer is checked by checkValidObject before its object key is written into
        // this row's link column.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.offerDaoColumnIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // After construction, null clears the link.
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.offerDaoColumnIndex);
      } else {
        // Only a managed value is checked, yet either way a fresh embedded offer is created under
        // offerDao and filled from value, so this row always gets its own child row and not the
        // passed object's row.
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject(value);
        }
        // Each call starts a new empty cache, so nothing copied by an earlier setter call counts
        // as already copied here.
        ShoppingListItemOfferDaoRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ShoppingListItemOffer.class, this, "offerDao"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ShoppingListItemProduct getProduct() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-link rule as getOffer, on the productDao column.
    if (proxyState.getRow$realm().isNullLink(columnInfo.productDaoColumnIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ShoppingListItemProduct.class, proxyState.getRow$realm().getLink(columnInfo.productDaoColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setProduct(ShoppingListItemProduct value) {
    // Same flow as setOffer, using the productDao property and the product proxy's
    // updateEmbeddedObject.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("productDao")) {
        return;
      }
      // An unmanaged product during construction is first turned into a managed embedded child of
      // this object.
      if (value != null && !RealmObject.isManaged(value)) {
        final ShoppingListItemProduct managedProduct = realm.createEmbeddedObject(ShoppingListItemProduct.class, this, "productDao");
        ShoppingListItemProductDaoRealmProxy.updateEmbeddedObject(realm, value, managedProduct, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = managedProduct;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.productDaoColumnIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.productDaoColumnIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.productDaoColumnIndex);
      } else {
        // As in setOffer, a new embedded product is always created and filled from value, whether
        // or not value was managed.
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject(value);
        }
        ShoppingListItemProductDaoRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ShoppingListItemProduct.class, this, "productDao"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getValidFrom() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null when the nullable validFrom column holds null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validFromColumnIndex);
  }

  @Override
  public void setValidFrom(String value) {
    // Nullable string, handled the same way as imageUrl.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.validFromColumnIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.validFromColumnIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.validFromColumnIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.validFromColumnIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getValidTo() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null when the nullable validTo column holds null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validToColumnIndex);
  }

  @Override
  public void setValidTo(String value) {
    // Nullable string, handled the same way as imageUrl.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.validToColumnIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.validToColumnIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.validToColumnIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.validToColumnIndex, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // true marks the class as embedded; 6 matches the six persisted properties added below and 0
    // is the computed-property count.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingListItemDetailsDao", true, 6, 0);
    // Flags are primary key, indexed and required: id is neither key nor indexed but is required,
    // while the other three strings allow null.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "validFrom", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "validTo", RealmFieldType.STRING, false, false, false);
    // Link properties point at the internal class names of the product and offer embedded classes.
    builder.addPersistedLinkProperty("", "productDao", RealmFieldType.OBJECT, "ShoppingListItemProductDao");
    builder.addPersistedLinkProperty("", "offerDao", RealmFieldType.OBJECT, "ShoppingListItemOfferDao");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys from the schema actually opened, so indexes follow the file and not the
   * order properties are declared in.
   */
  public static ShoppingListItemDetailsDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ShoppingListItemDetailsDaoColumnInfo(schemaInfo);
  }

  // Builds a proxy bound to the given row using the thread-local object context.
  static ShoppingListItemDetailsDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Fills the thread-local context so the constructor's injection binds to this row, with
    // default values refused and no fields excluded.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShoppingListItemDetails.class), false, Collections.<String>emptyList());
    ShoppingListItemDetailsDaoRealmProxy proxy = new ShoppingListItemDetailsDaoRealmProxy();
    // Cleared right after construction so a later proxy built on this thread does not pick up this
    // row.
    objectContext.clear();
    return proxy;
  }

  public static ShoppingListItemDetails copyOrUpdate(Realm realm,
      ShoppingListItemDetailsDaoColumnInfo columnInfo,
      ShoppingListItemDetails ShoppingListItemDetails, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed proxy from another thread is refused; one from a realm with the same path is
    // returned as is, and one from a different path falls through to be copied.
    if (ShoppingListItemDetails instanceof RealmObjectProxy && !RealmObject.isFrozen(ShoppingListItemDetails)) {
      RealmObjectProxy proxy = (RealmObjectProxy) ShoppingListItemDetails;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return ShoppingListItemDetails;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied in this pass maps to its earlier copy, so one object becomes one
    // managed row.
    RealmObjectProxy cachedRealmObject = cache.get(ShoppingListItemDetails);
    if (cachedRealmObject != null) {
      return (ShoppingListItemDetails) cachedRealmObject;
    }

    return copy(realm, columnInfo, ShoppingListItemDetails, update, cache, flags);
  }

  public static ShoppingListItemDetails copy(Realm realm,
      ShoppingListItemDetailsDaoColumnInfo columnInfo,
      ShoppingListItemDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShoppingListItemDetails) cachedRealmObject;
    }

    // Scalar fields are collected in an OsObjectBuilder with the caller's import flags and written
    // in one step by createNewObject.
    Table table = realm.getTable(ShoppingListItemDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.idColumnIndex, ((ShoppingListItemDetails) newObject).getId());
    builder.addString(columnInfo.imageUrlColumnIndex, ((ShoppingListItemDetails) newObject).getImageUrl());
    builder.addString(columnInfo.validFromColumnIndex, ((ShoppingListItemDetails) newObject).getValidFrom());
    builder.addString(columnInfo.validToColumnIndex, ((ShoppingListItemDetails) newObject).getValidTo());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This prevents objects from referring to this row which haven't been created yet.
    ShoppingListItemDetailsDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a
    // list. Do it last to avoid unwanted cyclic dependencies.
    ShoppingListItemProduct productDaoObj = newObject.getProduct();
    if (productDaoObj == null) {
      // The proxy is finished constructing by now, so setProduct(null) takes the direct branch and
      // clears the link.
      realmObjectCopy.setProduct(null);
    } else {
      // Finding the child already in the cache means another parent has copied it, which an
      // embedded object cannot allow, so the copy stops with an exception.
      ShoppingListItemProduct cacheproductDao = (ShoppingListItemProduct) cache.get(productDaoObj);
      if (cacheproductDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheproductDao.toString()");
      }
      // Creates the child row inside this row's productDao column and returns its object key,
      // which is wrapped in a proxy, cached, then filled from the source.
      long productOffset = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.productDaoColumnIndex, RealmFieldType.OBJECT);
      ShoppingListItemProductDaoRealmProxy productDaoRealmObj = ShoppingListItemProductDaoRealmProxy.newProxyInstance(realm, realm.getTable(ShoppingListItemProduct.class).getUncheckedRow(productOffset));
      cache.put(productDaoObj, productDaoRealmObj);
      ShoppingListItemProductDaoRealmProxy.updateEmbeddedObject(realm, productDaoObj, productDaoRealmObj, cache, flags);
    }

    // Finally add all fields that reference other Realm Objects, either directly or through a
    // list. Do it last to avoid unwanted cyclic dependencies.
    ShoppingListItemOffer offerDaoObj = newObject.getOffer();
    if (offerDaoObj == null) {
      // Null offer clears the link the same way as the product above.
      realmObjectCopy.setOffer(null);
    } else {
      // Same single-parent rule and child creation as for the product, on the offerDao column.
      ShoppingListItemOffer cacheofferDao = (ShoppingListItemOffer) cache.get(offerDaoObj);
      if (cacheofferDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferDao.toString()");
      }
      long offerOffset = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.offerDaoColumnIndex, RealmFieldType.OBJECT);
      ShoppingListItemOfferDaoRealmProxy offerDaoRealmObj = ShoppingListItemOfferDaoRealmProxy.newProxyInstance(realm, realm.getTable(ShoppingListItemOffer.class).getUncheckedRow(offerOffset));
      cache.put(offerDaoObj, offerDaoRealmObj);
      ShoppingListItemOfferDaoRealmProxy.updateEmbeddedObject(realm, offerDaoObj, offerDaoRealmObj, cache, flags);
    }

    return realmObjectCopy;
  }

  /**
   * Writes an embedded row under the parent row objKey in column key of parentTable and returns
   * the new row's object key; a live proxy already in this realm's path returns its existing key
   * and writes nothing.
   */
  public static long insert(Realm realm, Table parentTable, final long key,
      final long objKey, ShoppingListItemDetails object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ShoppingListItemDetails.class);
    long nativePtr = table.getNativePtr();
    ShoppingListItemDetailsDaoColumnInfo columnInfo = (ShoppingListItemDetailsDaoColumnInfo) realm.getSchema().getColumnInfo(ShoppingListItemDetails.class);
    // The embedded row is created inside the parent's link column, not as a standalone row in this
    // class's table.
    long rowNativeKey = OsObject.createEmbeddedObject(parentTable, objKey, key);
    // Cached before the children are visited, so a child reached again through another path is
    // caught below.
    cache.put(object, rowNativeKey);
    // Each string field stores its value, or null when the getter returns null.
    String realmGet$id = ((ShoppingListItemDetails)object).getId();
    if (realmGet$id != null) {
      Table.nativeSetString(nativePtr, columnInfo.idColumnIndex, rowNativeKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.idColumnIndex, rowNativeKey, false);
    }

    String realmGet$imageUrl = ((ShoppingListItemDetails)object).getImageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(nativePtr, columnInfo.imageUrlColumnIndex, rowNativeKey, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.imageUrlColumnIndex, rowNativeKey, false);
    }

    String realmGet$validFrom = ((ShoppingListItemDetails)object).getValidFrom();
    if (realmGet$validFrom != null) {
      Table.nativeSetString(nativePtr, columnInfo.validFromColumnIndex, rowNativeKey, realmGet$validFrom, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.validFromColumnIndex, rowNativeKey, false);
    }

    String realmGet$validTo = ((ShoppingListItemDetails)object).getValidTo();
    if (realmGet$validTo != null) {
      Table.nativeSetString(nativePtr, columnInfo.validToColumnIndex, rowNativeKey, realmGet$validTo, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.validToColumnIndex, rowNativeKey, false);
    }

    ShoppingListItemProduct productDaoObj = ((ShoppingListItemDetails)object).getProduct();
    if (productDaoObj != null) {
      Long cacheproductDao = cache.get(productDaoObj);
      // A product already in the cache has been inserted under another parent, so it is refused.
      if (cacheproductDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cacheproductDao.toString());
      }
      // The child is inserted under this new row, using its productDao column as the key and
      // rowNativeKey as the parent.
      ShoppingListItemProductDaoRealmProxy.insert(realm, table, columnInfo.productDaoColumnIndex, rowNativeKey, productDaoObj, cache);
    } else {
      // With no product the link is cleared explicitly.
      Table.nativeNullifyLink(nativePtr, columnInfo.productDaoColumnIndex, rowNativeKey);
    }
    ShoppingListItemOffer offerDaoObj = ((ShoppingListItemDetails)object).getOffer();
    if (offerDaoObj != null) {
      Long cacheofferDao = cache.get(offerDaoObj);
      if (cacheofferDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cacheofferDao.toString());
      }
      // Offer follows the same rule, nested under the offerDao column of this row.
      ShoppingListItemOfferDaoRealmProxy.insert(realm, table, columnInfo.offerDaoColumnIndex, rowNativeKey, offerDaoObj, cache);
    } else {
      Table.nativeNullifyLink(nativePtr, columnInfo.offerDaoColumnIndex, rowNativeKey);
    }
    return rowNativeKey;
  }

  /**
   * The second argument is the source whose values are read and the third the managed target that
   * receives them; setOffer, for example, passes (value, managedOffer) to the offer proxy's
   * method, and the two are handed to update in the order target, source.
   */
  public static void updateEmbeddedObject(Realm realm,
      ShoppingListItemDetails oldObject, ShoppingListItemDetails newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ShoppingListItemDetailsDaoColumnInfo columnInfo = (ShoppingListItemDetailsDaoColumnInfo) realm.getSchema().getColumnInfo(ShoppingListItemDetails.class);
    update(realm, columnInfo, newObject, oldObject, cache, flags);
  }

  @SuppressWarnings("cast")
  static ShoppingListItemDetails update(Realm realm,
      ShoppingListItemDetailsDaoColumnInfo columnInfo, ShoppingListItemDetails oldItem,
      ShoppingListItemDetails newItem, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The builder gathers newItem's strings and null links, and nothing reaches the row until
    // updateExistingEmbeddedObject is called at the end.
    Table table = realm.getTable(ShoppingListItemDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColumnIndex, ((ShoppingListItemDetails) newItem).getId());
    builder.addString(columnInfo.imageUrlColumnIndex, ((ShoppingListItemDetails) newItem).getImageUrl());
    builder.addString(columnInfo.validFromColumnIndex, ((ShoppingListItemDetails) newItem).getValidFrom());
    builder.addString(columnInfo.validToColumnIndex, ((ShoppingListItemDetails) newItem).getValidTo());

    ShoppingListItemProduct productDaoObj = ((ShoppingListItemDetails) newItem).getProduct();
    if (productDaoObj == null) {
      builder.addNull(columnInfo.productDaoColumnIndex);
    } else {
      ShoppingListItemProduct cacheproductDao = (ShoppingListItemProduct) cache.get(productDaoObj);
      if (cacheproductDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheproductDao.toString()");
      }
      // Each non-null child is created under oldItem's row, so oldItem must be a managed proxy or
      // the cast throws ClassCastException.
      long productOffset = ((RealmObjectProxy) oldItem).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.productDaoColumnIndex, RealmFieldType.OBJECT);
      ShoppingListItemProductDaoRealmProxy productDaoRealmObj = ShoppingListItemProductDaoRealmProxy.newProxyInstance(realm, realm.getTable(ShoppingListItemProduct.class).getUncheckedRow(productOffset));
      // Cached before filling, so the child's own nested copies share the single-parent check.
      cache.put(productDaoObj, productDaoRealmObj);
      ShoppingListItemProductDaoRealmProxy.updateEmbeddedObject(realm, productDaoObj, productDaoRealmObj, cache, flags);
    }

    ShoppingListItemOffer offerDaoObj = ((ShoppingListItemDetails) newItem).getOffer();
    if (offerDaoObj == null) {
      builder.addNull(columnInfo.offerDaoColumnIndex);
    } else {
      ShoppingListItemOffer cacheofferDao = (ShoppingListItemOffer) cache.get(offerDaoObj);
      if (cacheofferDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferDao.toString()");
      }
      // Same child creation as for the product, on the offerDao column.
      long offerOffset = ((RealmObjectProxy) oldItem).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.offerDaoColumnIndex, RealmFieldType.OBJECT);
      ShoppingListItemOfferDaoRealmProxy offerDaoRealmObj = ShoppingListItemOfferDaoRealmProxy.newProxyInstance(realm, realm.getTable(ShoppingListItemOffer.class).getUncheckedRow(offerOffset));
      cache.put(offerDaoObj, offerDaoRealmObj);
      ShoppingListItemOfferDaoRealmProxy.updateEmbeddedObject(realm, offerDaoObj, offerDaoRealmObj, cache, flags);
    }

    // Applied last, overwriting the target's existing embedded row with the builder's values
    // instead of creating a new row.
    builder.updateExistingEmbeddedObject((RealmObjectProxy) oldItem);
    // Returns the managed target, not the source.
    return oldItem;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Column keys for the six properties, looked up by property name in the open schema.
   */
  static final class ShoppingListItemDetailsDaoColumnInfo extends ColumnInfo {

    long idColumnIndex;
    long offerDaoColumnIndex;
    long imageUrlColumnIndex;
    long productDaoColumnIndex;
    long validFromColumnIndex;
    long validToColumnIndex;

    ShoppingListItemDetailsDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // Six column entries, one for each property registered below.
      super(6);
      // Looked up by the internal class name, the same one used by createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingListItemDetailsDao");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.imageUrlColumnIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      this.validFromColumnIndex = addColumnDetails("validFrom", "validFrom", objectSchemaInfo);
      this.validToColumnIndex = addColumnDetails("validTo", "validTo", objectSchemaInfo);
      this.productDaoColumnIndex = addColumnDetails("productDao", "productDao", objectSchemaInfo);
      this.offerDaoColumnIndex = addColumnDetails("offerDao", "offerDao", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final ShoppingListItemDetailsDaoColumnInfo srcInfo = (ShoppingListItemDetailsDaoColumnInfo) src;
      final ShoppingListItemDetailsDaoColumnInfo dstInfo = (ShoppingListItemDetailsDaoColumnInfo) dst;
      dstInfo.idColumnIndex = srcInfo.idColumnIndex;
      dstInfo.offerDaoColumnIndex = srcInfo.offerDaoColumnIndex;
      dstInfo.imageUrlColumnIndex = srcInfo.imageUrlColumnIndex;
      dstInfo.productDaoColumnIndex = srcInfo.productDaoColumnIndex;
      dstInfo.validFromColumnIndex = srcInfo.validFromColumnIndex;
      dstInfo.validToColumnIndex = srcInfo.validToColumnIndex;
    }
  }
}
