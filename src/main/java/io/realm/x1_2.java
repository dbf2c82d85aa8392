/*
 * Maps ButtonStyleRealm onto a stored object of fourteen nullable string columns whose schema name
 * is "BlockStyleLinkDao" and which b8 builds as an embedded type. Static helpers resolve column
 * keys into a_2 (a8), copy an unmanaged object into a Realm through Z7, then Y7, then e8, write
 * one directly under a parent object (d8), or overwrite an existing one in place (g8, then f8).
 * Each instance keeps a ProxyState p and column keys o, both filled from the calling thread's
 * object context by realm$injectObjectContext, and every getter and setter reaches the row through
 * them. e8 shows the order that context needs: set it, construct the proxy, then clear it.
 */
package io.realm;

import app.contentful.ButtonStyleRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class x1_2 extends ButtonStyleRealm
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned unchanged by c8, so all callers share one schema
   * instance.
   */
  private static final OsObjectSchemaInfo q = b8();

  /**
   * Column keys for this instance's table, taken from the object context; its fields e to r pick
   * the column each accessor uses, from e for id through r for disabledBorderColor.
   */
  private a_2 o;
  /**
   * Realm, row, default-value flag and excluded fields for this instance; it stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private ProxyState<ButtonStyleRealm> p;

  x1_2() {
    // Dereferences p, so realm$injectObjectContext must already have filled it; after this call,
    // setters stop using the construction-time default-value path and write through the checked
    // row path.
    p.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged source and wraps it; when the same source was already
   * copied during this operation it returns that cached copy instead, so one source maps to one
   * managed object.
   */
  public static ButtonStyleRealm Y7(Realm realm, a_2 columnInfo, ButtonStyleRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ButtonStyleRealm) cachedRealmObject;
    }

    Table table = realm.getTable(ButtonStyleRealm.class);
    // Values are collected in the builder column by column and written together when
    // createNewObject runs, so the row is created with all fourteen values rather than filled one
    // setter at a time.
    OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
    builder.addString(columnInfo.e, newObject.getId());
    builder.addString(columnInfo.f, newObject.getType5());
    builder.addString(columnInfo.g, newObject.getBackgroundColor2());
    builder.addString(columnInfo.h, newObject.getTextColor2());
    builder.addString(columnInfo.i, newObject.getBorderColor2());
    builder.addString(columnInfo.j, newObject.getPressedBackgroundColor2());
    builder.addString(columnInfo.k, newObject.getPressedTextColor2());
    builder.addString(columnInfo.l, newObject.getPressedBorderColor2());
    builder.addString(columnInfo.m, newObject.getFocusedBackgroundColor2());
    builder.addString(columnInfo.n, newObject.getFocusedTextColor2());
    builder.addString(columnInfo.o, newObject.getFocusedBorderColor2());
    builder.addString(columnInfo.p, newObject.getDisabledBackgroundColor2());
    builder.addString(columnInfo.q, newObject.getDisabledTextColor2());
    builder.addString(columnInfo.r, newObject.getDisabledBorderColor2());

    // Create the underlying object and cache it.
    Row row = builder.createNewObject();
    // The wrapper is built before caching so the cache maps the source to the very proxy that is
    // returned; later lookups of the same source in this copy reuse it.
    x1_2 realmObjectCopy = e8(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Entry point for copying: a live proxy already in this Realm comes back as is, a live proxy
   * bound to another thread is rejected, and anything else, unmanaged or frozen, goes through the
   * cache or Y7.
   */
  public static ButtonStyleRealm Z7(Realm realm, a_2 columnInfo, ButtonStyleRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
    // Frozen objects skip the thread and path checks entirely, so even a frozen object read from
    // this same file is copied into a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // For example, a proxy created on a worker thread and passed in on the main thread has a
        // different threadId and fails here before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object is already managed here, so copying it
        // would only duplicate the row.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ButtonStyleRealm) cachedRealmObject;
    } else {
      return Y7(realm, columnInfo, object, update, cache, importFlags);
    }
  }

  /**
   * Resolves the fourteen column keys by name against the given schema; the result is what Y7, Z7
   * and f8 expect as columnInfo.
   */
  public static a_2 a8(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Called only to initialize q; the capacity of 14 passed to the builder matches the fourteen
   * properties added below.
   */
  private static OsObjectSchemaInfo b8() {
    // Embedded class with 14 persisted, nullable string properties
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockStyleLinkDao", true, 14, 0);
    // Every property is added with the primary-key and indexed flags false, so no column is unique
    // and two objects may carry the same id.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "backgroundColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "textColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "borderColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "pressedBackgroundColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "pressedTextColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "pressedBorderColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "focusedBackgroundColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "focusedTextColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "focusedBorderColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "disabledBackgroundColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "disabledTextColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "disabledBorderColor", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo c8() {
    return q;
  }

  // Inserts the object as an embedded object of the given parent and returns its object key.
  public static long d8(Realm realm, Table table, long parentObjectKey, long columnKey, ButtonStyleRealm object, Map<RealmModel, Long> cache) {
    // A live proxy already stored in this Realm's file is not inserted again; its existing object
    // key is returned and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // Values go to this class's own table through its native pointer, while the new object itself
    // is created under the parent named by table, columnKey and parentObjectKey.
    long realmNativePtr = realm.getTable(ButtonStyleRealm.class).getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ButtonStyleRealm.class);
    long objKey = OsObject.createEmbeddedObject(table, columnKey, parentObjectKey);
    // The cache entry is added before any field is written, mapping the source object to its new
    // key.
    cache.put(object, objKey);
    String realmGet$id = object.getId();
    // Each of the fourteen columns follows this shape: a non-null value is stored as a string, a
    // null as an explicit null, and the trailing false marks the write as not a default value.
    if (realmGet$id != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.e, objKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$type = object.getType5();
    if (realmGet$type != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.f, objKey, realmGet$type, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$backgroundColor = object.getBackgroundColor2();
    if (realmGet$backgroundColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.g, objKey, realmGet$backgroundColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.g, objKey, false);
    }
    String realmGet$textColor = object.getTextColor2();
    if (realmGet$textColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.h, objKey, realmGet$textColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.h, objKey, false);
    }
    String realmGet$borderColor = object.getBorderColor2();
    if (realmGet$borderColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.i, objKey, realmGet$borderColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.i, objKey, false);
    }
    String realmGet$pressedBackgroundColor = object.getPressedBackgroundColor2();
    if (realmGet$pressedBackgroundColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.j, objKey, realmGet$pressedBackgroundColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.j, objKey, false);
    }
    String realmGet$pressedTextColor = object.getPressedTextColor2();
    if (realmGet$pressedTextColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.k, objKey, realmGet$pressedTextColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.k, objKey, false);
    }
    String realmGet$pressedBorderColor = object.getPressedBorderColor2();
    if (realmGet$pressedBorderColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.l, objKey, realmGet$pressedBorderColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.l, objKey, false);
    }
    String realmGet$focusedBackgroundColor = object.getFocusedBackgroundColor2();
    if (realmGet$focusedBackgroundColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.m, objKey, realmGet$focusedBackgroundColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.m, objKey, false);
    }
    String realmGet$focusedTextColor = object.getFocusedTextColor2();
    if (realmGet$focusedTextColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.n, objKey, realmGet$focusedTextColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.n, objKey, false);
    }
    String realmGet$focusedBorderColor = object.getFocusedBorderColor2();
    if (realmGet$focusedBorderColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.o, objKey, realmGet$focusedBorderColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.o, objKey, false);
    }
    String realmGet$disabledBackgroundColor = object.getDisabledBackgroundColor2();
    if (realmGet$disabledBackgroundColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.p, objKey, realmGet$disabledBackgroundColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.p, objKey, false);
    }
    String realmGet$disabledTextColor = object.getDisabledTextColor2();
    if (realmGet$disabledTextColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.q, objKey, realmGet$disabledTextColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.q, objKey, false);
    }
    String realmGet$disabledBorderColor = object.getDisabledBorderColor2();
    if (realmGet$disabledBorderColor != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.r, objKey, realmGet$disabledBorderColor, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.r, objKey, false);
    }
    // This is the key of the newly created embedded object, not of its parent.
    return objKey;
  }

  /**
   * Wraps an existing row in a new proxy by passing realm, row and column info through the
   * thread-local object context instead of constructor arguments.
   */
  static x1_2 e8(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The default-value flag is false and no fields are excluded, so a setter reached while this
    // proxy is under construction returns without writing.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ButtonStyleRealm.class), false, Collections.<String>emptyList());
    x1_2 obj = new x1_2();
    // Clearing right after construction keeps this realm and row from staying in the thread's
    // context for whatever reads it next.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the stored values of realmObject with the fourteen values of newObject and returns
   * realmObject itself; no new object is created.
   */
  static ButtonStyleRealm f8(Realm realm, a_2 columnInfo, ButtonStyleRealm realmObject, ButtonStyleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
    Table table = realm.getTable(ButtonStyleRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
    builder.addString(columnInfo.e, newObject.getId());
    builder.addString(columnInfo.f, newObject.getType5());
    builder.addString(columnInfo.g, newObject.getBackgroundColor2());
    builder.addString(columnInfo.h, newObject.getTextColor2());
    builder.addString(columnInfo.i, newObject.getBorderColor2());
    builder.addString(columnInfo.j, newObject.getPressedBackgroundColor2());
    builder.addString(columnInfo.k, newObject.getPressedTextColor2());
    builder.addString(columnInfo.l, newObject.getPressedBorderColor2());
    builder.addString(columnInfo.m, newObject.getFocusedBackgroundColor2());
    builder.addString(columnInfo.n, newObject.getFocusedTextColor2());
    builder.addString(columnInfo.o, newObject.getFocusedBorderColor2());
    builder.addString(columnInfo.p, newObject.getDisabledBackgroundColor2());
    builder.addString(columnInfo.q, newObject.getDisabledTextColor2());
    builder.addString(columnInfo.r, newObject.getDisabledBorderColor2());
    // realmObject must be a managed proxy; an unmanaged ButtonStyleRealm fails this cast with a
    // ClassCastException.
    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  // Copies the values of newObject into the managed realmObject.
  public static void g8(Realm realm, ButtonStyleRealm newObject, ButtonStyleRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The column keys are looked up from the Realm's schema on every call rather than passed in by
    // the caller.
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ButtonStyleRealm.class);
    f8(realm, columnInfo, realmObject, newObject, cache, flags);
  }

  @Override
  public String getDisabledBackgroundColor2() {
    // Every getter first checks the Realm instance, so reading from a closed Realm or on the wrong
    // thread throws instead of returning a value; column p here is disabledBackgroundColor.
    p.getRealm$realm().checkIfValid();
    return p.getRow$realm().getString(o.p);
  }

  @Override
  public String getPressedTextColor2() {
    p.getRealm$realm().checkIfValid();
    // Column k holds pressedTextColor.
    return p.getRow$realm().getString(o.k);
  }

  @Override
  public String getDisabledBorderColor2() {
    p.getRealm$realm().checkIfValid();
    // Column r holds disabledBorderColor.
    return p.getRow$realm().getString(o.r);
  }

  @Override
  public void setBackgroundColor(String value) {
    // While the proxy is still under construction, a value is written only if the context accepted
    // default values, and then through the table with the default flag true; otherwise the call
    // does nothing. For example, a proxy built by e8 has the flag false, so a call here during its
    // construction writes nothing.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        // The object key pins the write to this proxy's own row even though it goes through the
        // table rather than the row accessor.
        row.getTable().setNull(o.g, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.g, row.getObjectKey(), value, true);
        return;
      }
    } else {
      // Outside construction, writes go through the Row after the same validity check the getters
      // use.
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.g);
        return;
      } else {
        p.getRow$realm().setString(o.g, value);
        return;
      }
    }
  }

  @Override
  public void setBorderColor(String value) {
    // Same two-path rule as setBackgroundColor, applied to column i, borderColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.i, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.i, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.i);
        return;
      } else {
        p.getRow$realm().setString(o.i, value);
        return;
      }
    }
  }

  @Override
  public void setDisabledBackgroundColor(String value) {
    // Same two-path rule, applied to column p, disabledBackgroundColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.p, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.p, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.p);
        return;
      } else {
        p.getRow$realm().setString(o.p, value);
        return;
      }
    }
  }

  @Override
  public String getTextColor2() {
    // Column h holds textColor.
    p.getRealm$realm().checkIfValid();
    return p.getRow$realm().getString(o.h);
  }

  @Override
  public void setDisabledBorderColor(String value) {
    // Same two-path rule, applied to column r, disabledBorderColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.r, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.r, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.r);
        return;
      } else {
        p.getRow$realm().setString(o.r, value);
        return;
      }
    }
  }

  @Override
  public void setDisabledTextColor(String value) {
    // Same two-path rule, applied to column q, disabledTextColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.q, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.q, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.q);
        return;
      } else {
        p.getRow$realm().setString(o.q, value);
        return;
      }
    }
  }

  @Override
  public void setFocusedBackgroundColor(String value) {
    // Same two-path rule, applied to column m, focusedBackgroundColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.m, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.m, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.m);
        return;
      } else {
        p.getRow$realm().setString(o.m, value);
        return;
      }
    }
  }

  @Override
  public void setFocusedBorderColor(String value) {
    // Same two-path rule, applied to column o, focusedBorderColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.o, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.o, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.o);
        return;
      } else {
        p.getRow$realm().setString(o.o, value);
        return;
      }
    }
  }

  @Override
  public String getBorderColor2() {
    // Column i holds borderColor.
    p.getRealm$realm().checkIfValid();
    return p.getRow$realm().getString(o.i);
  }

  @Override
  public void setFocusedTextColor(String value) {
    // Same two-path rule, applied to column n, focusedTextColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.n, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.n, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.n);
        return;
      } else {
        p.getRow$realm().setString(o.n, value);
        return;
      }
    }
  }

  @Override
  public String getDisabledTextColor2() {
    // Column q holds disabledTextColor.
    p.getRealm$realm().checkIfValid();
    return p.getRow$realm().getString(o.q);
  }

  @Override
  public void setId(String value) {
    // Same two-path rule, applied to column e, id; since id is neither a primary key nor required,
    // a null is accepted here as for every other column.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.e, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.e, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.e);
        return;
      } else {
        p.getRow$realm().setString(o.e, value);
        return;
      }
    }
  }

  @Override
  public void setPressedBackgroundColor(String value) {
    // Same two-path rule, applied to column j, pressedBackgroundColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.j, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.j, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.j);
        return;
      } else {
        p.getRow$realm().setString(o.j, value);
        return;
      }
    }
  }

  @Override
  public void setPressedBorderColor(String value) {
    // Same two-path rule, applied to column l, pressedBorderColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.l, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.l, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.l);
        return;
      } else {
        p.getRow$realm().setString(o.l, value);
        return;
      }
    }
  }

  @Override
  public void setPressedTextColor(String value) {
    // Same two-path rule, applied to column k, pressedTextColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.k, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.k, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.k);
        return;
      } else {
        p.getRow$realm().setString(o.k, value);
        return;
      }
    }
  }

  @Override
  public void setTextColor(String value) {
    // Same two-path rule, applied to column h, textColor.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.h, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.h, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.h);
        return;
      } else {
        p.getRow$realm().setString(o.h, value);
        return;
      }
    }
  }

  @Override
  public void setType(String value) {
    // Same two-path rule, applied to column f, type, which getType5 reads back.
    if (p.isUnderConstruction()) {
      if (!p.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = p.getRow$realm();
      if (value == null) {
        row.getTable().setNull(o.f, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(o.f, row.getObjectKey(), value, true);
        return;
      }
    } else {
      p.getRealm$realm().checkIfValid();
      if (value == null) {
        p.getRow$realm().setNull(o.f);
        return;
      } else {
        p.getRow$realm().setString(o.f, value);
        return;
      }
    }
  }

  @Override
  public String getBackgroundColor2() {
    // Column g holds backgroundColor.
    p.getRealm$realm().checkIfValid();
    return p.getRow$realm().getString(o.g);
  }

  @Override
  public String getId() {
    p.getRealm$realm().checkIfValid();
    // Column e holds id.
    return p.getRow$realm().getString(o.e);
  }

  @Override
  public String getType5() {
    p.getRealm$realm().checkIfValid();
    // Column f holds type.
    return p.getRow$realm().getString(o.f);
  }

  @Override
  public String getFocusedBackgroundColor2() {
    p.getRealm$realm().checkIfValid();
    // Column m holds focusedBackgroundColor.
    return p.getRow$realm().getString(o.m);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means only another instance of this same proxy class can be equal,
    // never an unmanaged ButtonStyleRealm.
    if (o == null || getClass() != o.getClass()) return false;

    x1_2 aBlockStyleLinkDao = (x1_2)o;

    // Equality needs the same file path, frozen state, Realm version, table name and object key;
    // for example, one row seen through a live Realm and through a frozen copy of it differs in
    // frozen state and is unequal.
    BaseRealm realm = p.getRealm$realm();
    BaseRealm otherRealm = aBlockStyleLinkDao.p.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two frozen snapshots of the same row taken at different versions are also unequal here.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = p.getRow$realm().getTable().getName();
    String otherTableName = aBlockStyleLinkDao.p.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (p.getRow$realm().getObjectKey() != aBlockStyleLinkDao.p.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // The static helpers read this to find an object's Realm and row.
    return p;
  }

  @Override
  public int hashCode() {
    // Uses only path, table name and object key, a subset of what equals compares, so equal
    // proxies always hash alike.
    String path = p.getRealm$realm().getPath();
    String tableName = p.getRow$realm().getTable().getName();
    long rowIndex = p.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
    // which casts to 3, while a key below 2^32 such as 5 contributes itself.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String getPressedBackgroundColor2() {
    p.getRealm$realm().checkIfValid();
    // Column j holds pressedBackgroundColor.
    return p.getRow$realm().getString(o.j);
  }

  @Override
  public String getFocusedBorderColor2() {
    p.getRealm$realm().checkIfValid();
    // Column o holds focusedBorderColor.
    return p.getRow$realm().getString(o.o);
  }

  @Override
  public String getPressedBorderColor2() {
    p.getRealm$realm().checkIfValid();
    // Column l holds pressedBorderColor.
    return p.getRow$realm().getString(o.l);
  }

  @Override
  public String toString() {
    // An invalid proxy yields this fixed text without calling any getter, since each getter checks
    // the Realm first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like BlockStyleLinkDao = proxy[{id:a1},{type:null},...], with a null column
    // printed as the word null; each getter runs twice for a non-null field.
    StringBuilder stringBuilder = new StringBuilder("BlockStyleLinkDao = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getType5() != null ? getType5() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundColor:");
    stringBuilder.append(getBackgroundColor2() != null ? getBackgroundColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{textColor:");
    stringBuilder.append(getTextColor2() != null ? getTextColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{borderColor:");
    stringBuilder.append(getBorderColor2() != null ? getBorderColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pressedBackgroundColor:");
    stringBuilder.append(getPressedBackgroundColor2() != null ? getPressedBackgroundColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pressedTextColor:");
    stringBuilder.append(getPressedTextColor2() != null ? getPressedTextColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pressedBorderColor:");
    stringBuilder.append(getPressedBorderColor2() != null ? getPressedBorderColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{focusedBackgroundColor:");
    stringBuilder.append(getFocusedBackgroundColor2() != null ? getFocusedBackgroundColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{focusedTextColor:");
    stringBuilder.append(getFocusedTextColor2() != null ? getFocusedTextColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{focusedBorderColor:");
    stringBuilder.append(getFocusedBorderColor2() != null ? getFocusedBorderColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disabledBackgroundColor:");
    stringBuilder.append(getDisabledBackgroundColor2() != null ? getDisabledBackgroundColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disabledTextColor:");
    stringBuilder.append(getDisabledTextColor2() != null ? getDisabledTextColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disabledBorderColor:");
    stringBuilder.append(getDisabledBorderColor2() != null ? getDisabledBorderColor2() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public String getFocusedTextColor2() {
    p.getRealm$realm().checkIfValid();
    // Column n holds focusedTextColor.
    return p.getRow$realm().getString(o.n);
  }

  @Override
  public void realm$injectObjectContext() {
    // Repeated calls keep the first state, since p is assigned only once here.
    if (this.p != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Reads the context that e8 sets, so this must run between its set and clear calls; o and p
    // then describe the same realm and row.
    this.o = (a_2) objectContext.getColumnInfo();
    this.p = new ProxyState<ButtonStyleRealm>(this);
    p.setRealm$realm(objectContext.getRealm());
    p.setRow$realm(objectContext.getRow());
    p.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    p.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Holds the table column key for each of the fourteen properties; inside this class o, p and q
   * are column keys, unrelated to the outer class's fields of the same names.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;

    a_2(OsSchemaInfo schemaInfo) {
      // The 14 passed to ColumnInfo matches the fourteen lookups below.
      super(14);
      // Looks the columns up under the internal name "BlockStyleLinkDao", the same name b8 gives
      // the schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BlockStyleLinkDao");
      this.e = addColumnDetails("id", "id", objectSchemaInfo);
      this.f = addColumnDetails("type", "type", objectSchemaInfo);
      this.g = addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
      this.h = addColumnDetails("textColor", "textColor", objectSchemaInfo);
      this.i = addColumnDetails("borderColor", "borderColor", objectSchemaInfo);
      this.j = addColumnDetails("pressedBackgroundColor", "pressedBackgroundColor", objectSchemaInfo);
      this.k = addColumnDetails("pressedTextColor", "pressedTextColor", objectSchemaInfo);
      this.l = addColumnDetails("pressedBorderColor", "pressedBorderColor", objectSchemaInfo);
      this.m = addColumnDetails("focusedBackgroundColor", "focusedBackgroundColor", objectSchemaInfo);
      this.n = addColumnDetails("focusedTextColor", "focusedTextColor", objectSchemaInfo);
      this.o = addColumnDetails("focusedBorderColor", "focusedBorderColor", objectSchemaInfo);
      this.p = addColumnDetails("disabledBackgroundColor", "disabledBackgroundColor", objectSchemaInfo);
      this.q = addColumnDetails("disabledTextColor", "disabledTextColor", objectSchemaInfo);
      this.r = addColumnDetails("disabledBorderColor", "disabledBorderColor", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be a_2; each of the fourteen keys is copied from src into dst, so dst
      // ends with the same column mapping.
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
      dstInfo.p = srcInfo.p;
      dstInfo.q = srcInfo.q;
      dstInfo.r = srcInfo.r;
    }
  }
}
