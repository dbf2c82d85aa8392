/*
 * Binds the AppConfigRealm model to the stored MiniAppConfigurationDao type, which holds a URL
 * string that the setters refuse as null, a string list, a list of PluginsConfigurationDao objects
 * and one MiniAppSplashScreenDao link. Each instance reads and writes through the Row held in
 * proxyState, using column keys from the nested a_2 column info. z5 must run before any accessor,
 * because until then proxyState and columnInfo are null. The static copy, copyOrUpdate, insert and
 * update methods move data from plain objects into a Realm. They share an identity cache, so an
 * embedded child met a second time is rejected.
 */
package io.realm;

import app.contentful.AppConfigRealm;
import model.MiniAppSplashScreenDao;
import model.PluginsConfigurationDao;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class x3_2 extends AppConfigRealm
    implements RealmObjectProxy {

    /**
     * Column keys for the four stored properties, each looked up by its property name in the
     * MiniAppConfigurationDao entry of the schema; the 4 passed to super matches these four keys.
     */
    static final class a_2 extends ColumnInfo {
        long appBaseUrlIndex;
        long splashScreenAnimationIndex;
        long trustedDomainsIndex;
        long pluginsIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MiniAppConfigurationDao");
            this.appBaseUrlIndex = a("appBaseUrl", "appBaseUrl", objectSchemaInfo);
            this.trustedDomainsIndex = a("trustedDomains", "trustedDomains", objectSchemaInfo);
            this.pluginsIndex = a("plugins", "plugins", objectSchemaInfo);
            this.splashScreenAnimationIndex = a("splashScreenAnimation", "splashScreenAnimation", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.appBaseUrlIndex = src.appBaseUrlIndex;
            dst.trustedDomainsIndex = src.trustedDomainsIndex;
            dst.pluginsIndex = src.pluginsIndex;
            dst.splashScreenAnimationIndex = src.splashScreenAnimationIndex;
        }
    }

    /**
     * Built once when the class loads, and returned as-is by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();
    private a_2 columnInfo;
    private ProxyState<AppConfigRealm> proxyState;
    /**
     * List wrappers created lazily and cached, so repeated getter calls on one proxy return the
     * same RealmList instance.
     */
    private RealmList<String> trustedDomainsList;
    private RealmList<PluginsConfigurationDao> pluginsList;

    x3_2() {
        proxyState.m();
    }

    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<AppConfigRealm>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public String getAppBaseUrl() {
        proxyState.e().f();
        // The value comes straight from the row at the appBaseUrl column key; there is no field
        // cache, unlike the list getters.
        return proxyState.f().G(columnInfo.appBaseUrlIndex);
    }

    @Override
    public void setAppBaseUrl(String value) {
        // When proxyState.h() is true, nothing is written if c() is false; otherwise the value
        // goes through the row's table with the row key and a trailing true flag. When h() is
        // false, it is written on the row itself. Both paths throw IllegalArgumentException on
        // null before writing.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appBaseUrl' to null.");
            }
            row.b().D(columnInfo.appBaseUrlIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appBaseUrl' to null.");
            }
            proxyState.f().a(columnInfo.appBaseUrlIndex, value);
        }
    }

    @Override
    public RealmList<PluginsConfigurationDao> getPlugins() {
        proxyState.e().f();
        // The wrapper is built from the OsList at pluginsIndex on the first call only.
        if (pluginsList != null) {
            return pluginsList;
        } else {
            OsList osList = proxyState.f().z(columnInfo.pluginsIndex);
            pluginsList = new RealmList<PluginsConfigurationDao>(PluginsConfigurationDao.class, osList, proxyState.e());
            return pluginsList;
        }
    }

    @Override
    public void setPlugins(RealmList<PluginsConfigurationDao> value) {
        // Under h(), nothing is written when c() is false or when the collection from d() contains
        // "plugins". Elements for which RealmObject.t7 is false are replaced by realm.L0's result
        // in a fresh list, so the caller's list is left unchanged; null elements are kept as they
        // are.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("plugins")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<PluginsConfigurationDao> original = value;
                value = new RealmList<PluginsConfigurationDao>();
                for (PluginsConfigurationDao item : original) {
                    if (item == null || RealmObject.t7(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().z(columnInfo.pluginsIndex);
        // Example: with 3 stored and 3 given, positions 0 to 2 are overwritten with U. A value of
        // 2 or 4 elements takes the else branch, which empties the list with J and appends each
        // key with k.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PluginsConfigurationDao linkedObject = value.get(i);
                // Each element is passed to proxyState.b before its row key is read through its
                // own f3, and the cast needs every element to be a RealmObjectProxy.
                proxyState.b(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            }
        } else {
            osList.J();
            // A null value leaves the list emptied by J rather than keeping its old contents.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PluginsConfigurationDao linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).f3().f().K());
            }
        }
    }

    @Override
    public MiniAppSplashScreenDao getSplashScreenAnimation() {
        proxyState.e().f();
        // A null link yields null. Otherwise the linked key from n is turned into a
        // MiniAppSplashScreenDao by H, with no field cache.
        if (proxyState.f().F(columnInfo.splashScreenAnimationIndex)) {
            return null;
        }
        return proxyState.e().H(MiniAppSplashScreenDao.class, proxyState.f().n(columnInfo.splashScreenAnimationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSplashScreenAnimation(MiniAppSplashScreenDao value) {
        Realm realm = (Realm) proxyState.e();
        // Under h(), a non-null value for which t7 is false is not linked directly. N0 creates a
        // new MiniAppSplashScreenDao under this object's splashScreenAnimation field, and
        // z3_2.update fills it from the given object, which is itself never stored.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("splashScreenAnimation")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                final MiniAppSplashScreenDao original = value;
                value = realm.N0(MiniAppSplashScreenDao.class, this, "splashScreenAnimation");
                z3_2.update(realm, original, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }

            final Row row = proxyState.f();
            // null clears the link with B; otherwise, after b, the link is set by the child's row
            // key through the table.
            if (value == null) {
                row.B(columnInfo.splashScreenAnimationIndex);
            } else {
                proxyState.b(value);
                row.b().A(columnInfo.splashScreenAnimationIndex, row.K(),
                    ((RealmObjectProxy) value).f3().f().K(), true);
            }
            return;
        }

        // Outside h(), every non-null value gets a fresh child from N0 filled by z3_2.update, so
        // the link never points at the given object itself; b runs first only when t7 is true.
        proxyState.e().f();
        if (value == null) {
            proxyState.f().B(columnInfo.splashScreenAnimationIndex);
            return;
        }
        if (RealmObject.t7(value)) {
            proxyState.b(value);
        }
        final MiniAppSplashScreenDao original = value;
        value = realm.N0(MiniAppSplashScreenDao.class, this, "splashScreenAnimation");
        z3_2.update(realm, original, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @Override
    public RealmList<String> getTrustedDomains() {
        proxyState.e().f();
        if (trustedDomainsList != null) {
            return trustedDomainsList;
        } else {
            // Opened with type STRING_LIST and wrapped once, as in getPlugins.
            OsList osList = proxyState.f().p(columnInfo.trustedDomainsIndex, RealmFieldType.STRING_LIST);
            trustedDomainsList = new RealmList<String>(String.class, osList, proxyState.e());
            return trustedDomainsList;
        }
    }

    @Override
    public void setTrustedDomains(RealmList<String> value) {
        // Nothing is written under h() when c() is false or when d() contains "trustedDomains".
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("trustedDomains")) {
                return;
            }
        }

        // Unlike setPlugins, there is no in-place path: J always empties the list first, so null
        // leaves it empty. Example: ["a", null, "b"] is stored by l, h, l, and the null keeps its
        // position.
        proxyState.e().f();
        OsList osList = proxyState.f().p(columnInfo.trustedDomainsIndex, RealmFieldType.STRING_LIST);
        osList.J();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = (String) value.get(i);
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l((String) linkedObject);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 4 matches the four properties added below. The plugins and splashScreenAnimation
        // entries name their target types by their stored names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MiniAppConfigurationDao", true, 4, 0);
        builder.b("", "appBaseUrl", RealmFieldType.STRING, false, false, true);
        builder.c("", "trustedDomains", RealmFieldType.STRING_LIST, false);
        builder.a("", "plugins", RealmFieldType.LIST, "PluginsConfigurationDao");
        builder.a("", "splashScreenAnimation", RealmFieldType.OBJECT, "MiniAppSplashScreenDao");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Keys are read from the schema passed in, not from the static schemaInfo.
        return new a_2(schemaInfo);
    }

    public static AppConfigRealm copyOrUpdate(Realm realm, a_2 columnInfo, AppConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy and has a realm is checked first. A realm whose e
        // value differs from the target's throws, with a message naming other threads. A realm
        // with the same path returns the object unchanged, so no copy is made.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                final BaseRealm otherRealm = proxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A copy made earlier in the same operation is reused before falling back to copy, which
        // receives the update flag unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AppConfigRealm copy(Realm realm, a_2 columnInfo, AppConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigRealm) cachedRealmObject;
        }

        // The URL and the string list are staged in the builder; c1 creates the row, and
        // newProxyInstance wraps it.
        Table table = realm.X0(AppConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.appBaseUrlIndex, object.getAppBaseUrl());
        builder.b1(columnInfo.trustedDomainsIndex, object.getTrustedDomains());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        x3_2 realmObjectCopy = newProxyInstance(realm, builder.c1());
        cache.put(object, realmObjectCopy);

        RealmList<PluginsConfigurationDao> pluginsList = object.getPlugins();
        if (pluginsList != null) {
            RealmList<PluginsConfigurationDao> pluginsRealmList = realmObjectCopy.getPlugins();
            pluginsRealmList.clear();
            // Plugin items are embedded, so an item already in the cache already has a parent and
            // is rejected. Otherwise o().n() on the new list yields a key for a fresh element, and
            // that row is wrapped and filled by b4.update with its own empty map and empty flags.
            for (int i = 0; i < pluginsList.size(); i++) {
                PluginsConfigurationDao pluginsItem = pluginsList.get(i);
                PluginsConfigurationDao cacheplugins = (PluginsConfigurationDao) cache.get(pluginsItem);
                if (cacheplugins != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: cacheplugins.toString()");
                }
                long objKey = pluginsRealmList.o().n();
                final Row row = realm.X0(PluginsConfigurationDao.class).r(objKey);
                final b4 obj = b4.newProxyInstance(realm, row);
                cache.put(pluginsItem, obj);
                b4.update(realm, pluginsItem, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }

        MiniAppSplashScreenDao splashScreenAnimationObj = object.getSplashScreenAnimation();
        if (splashScreenAnimationObj == null) {
            // With no source splash object, the link on the copy is cleared through the setter.
            realmObjectCopy.setSplashScreenAnimation(null);
        } else {
            MiniAppSplashScreenDao cachesplashScreenAnimation = (MiniAppSplashScreenDao) cache.get(splashScreenAnimationObj);
            if (cachesplashScreenAnimation != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cachesplashScreenAnimation.toString()");
            }
            // The child key comes from the copy's own row at the link column through c with type
            // OBJECT. Unlike the plugins above, z3_2.update here gets the shared cache and flags.
            long objKey = ((RealmObjectProxy) realmObjectCopy).f3().f().c(columnInfo.splashScreenAnimationIndex, RealmFieldType.OBJECT);
            final Row row = realm.X0(MiniAppSplashScreenDao.class).r(objKey);
            final z3_2 obj = z3_2.newProxyInstance(realm, row);
            cache.put(splashScreenAnimationObj, obj);
            z3_2.update(realm, splashScreenAnimationObj, obj, cache, flags);
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, AppConfigRealm object, Map<RealmModel, Long> cache) {
        // An object already stored in a Realm with the same path is not inserted again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy
                && !RealmObject.q7(object)
                && ((RealmObjectProxy) object).f3().e() != null
                && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).f3().f().K();
        }
        Table tableWithPK = realm.X0(AppConfigRealm.class);
        long tableNativePtr = tableWithPK.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(AppConfigRealm.class);
        // The row is created as an embedded object under the given parent key and column. It goes
        // into the cache before any children, so a child seen again is caught below.
        long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String appBaseUrlValue = object.getAppBaseUrl();
        // A null URL is written with nativeSetNull rather than rejected.
        if (appBaseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appBaseUrlIndex, objKey, appBaseUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appBaseUrlIndex, objKey, false);
        }

        OsList trustedDomainsOsList = new OsList(tableWithPK.r(objKey), columnInfo.trustedDomainsIndex);
        // The string list on the new row is emptied, then filled in source order, with null
        // entries kept in place.
        trustedDomainsOsList.J();
        RealmList<String> trustedDomainsList = object.getTrustedDomains();
        if (trustedDomainsList != null) {
            for (String trustedDomainsItem : trustedDomainsList) {
                if (trustedDomainsItem == null) {
                    trustedDomainsOsList.h();
                } else {
                    trustedDomainsOsList.l(trustedDomainsItem);
                }
            }
        }

        OsList pluginsOsList = new OsList(tableWithPK.r(objKey), columnInfo.pluginsIndex);
        RealmList<PluginsConfigurationDao> pluginsList = object.getPlugins();
        pluginsOsList.J();
        if (pluginsList != null) {
            for (PluginsConfigurationDao pluginsItem : pluginsList) {
                // An item already in the cache makes this throw, and the message includes its
                // cached key. Otherwise b4.insertEmbedded places it under this row's plugins
                // column.
                Long cacheplugins = cache.get(pluginsItem);
                if (cacheplugins != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " + cacheplugins.toString());
                }
                b4.insertEmbedded(realm, tableWithPK, columnInfo.pluginsIndex, objKey, pluginsItem, cache);
            }
        }

        MiniAppSplashScreenDao splashScreenAnimationObj = object.getSplashScreenAnimation();
        // A present splash object goes through the duplicate check and is inserted under the
        // splash column; an absent one has its link nullified.
        if (splashScreenAnimationObj != null) {
            Long cachesplashScreenAnimation = cache.get(splashScreenAnimationObj);
            if (cachesplashScreenAnimation != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + cachesplashScreenAnimation.toString());
            }
            z3_2.insert(realm, tableWithPK, columnInfo.splashScreenAnimationIndex, objKey, splashScreenAnimationObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.splashScreenAnimationIndex, objKey);
        }
        return objKey;
    }

    static x3_2 newProxyInstance(BaseRealm realm, Row row) {
        // g loads the context with the realm, the row and the AppConfigRealm column info from
        // realm.W(). The constructor runs between g and a, so the context holds these values while
        // the proxy is created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(AppConfigRealm.class), false, Collections.<String>emptyList());
        x3_2 proxy = new x3_2();
        objectContext.a();
        return proxy;
    }

    static AppConfigRealm update(Realm realm, a_2 columnInfo, AppConfigRealm object, AppConfigRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // object is the managed target and newObject the source. The URL, the strings and the null
        // cases are staged in the builder, and d1 writes them to object at the end, while embedded
        // children are written as they are met.
        OsObjectBuilder builder = new OsObjectBuilder(realm.X0(AppConfigRealm.class), flags);
        builder.a1(columnInfo.appBaseUrlIndex, newObject.getAppBaseUrl());
        builder.b1(columnInfo.trustedDomainsIndex, newObject.getTrustedDomains());
        RealmList<PluginsConfigurationDao> pluginsList = newObject.getPlugins();
        if (pluginsList != null) {
            RealmList<PluginsConfigurationDao> managedPluginsList = new RealmList<PluginsConfigurationDao>();
            RealmList<PluginsConfigurationDao> existingPluginsList = object.getPlugins();
            // The target's existing plugins list is emptied through q. Each source item then gets
            // a fresh key from n, and its row is wrapped and filled by b4.update. A null source
            // list instead stages an empty list in the builder.
            OsList osList = existingPluginsList.o();
            osList.q();
            for (int i = 0; i < pluginsList.size(); i++) {
                PluginsConfigurationDao pluginsItem = pluginsList.get(i);
                PluginsConfigurationDao cacheplugins = (PluginsConfigurationDao) cache.get(pluginsItem);
                if (cacheplugins != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: cacheplugins.toString()");
                }
                long objKey = osList.n();
                final Row row = realm.X0(PluginsConfigurationDao.class).r(objKey);
                final b4 obj = b4.newProxyInstance(realm, row);
                cache.put(pluginsItem, obj);
                managedPluginsList.add(obj);
                b4.update(realm, pluginsItem, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        } else {
            builder.Z0(columnInfo.pluginsIndex, new RealmList<PluginsConfigurationDao>());
        }

        MiniAppSplashScreenDao splashScreenAnimationObj = newObject.getSplashScreenAnimation();
        if (splashScreenAnimationObj == null) {
            // A null source splash stages a cleared link with X0. Otherwise the child key is taken
            // from the target's own row at the link column, and that child is filled from the
            // source.
            builder.X0(columnInfo.splashScreenAnimationIndex);
        } else {
            MiniAppSplashScreenDao cachesplashScreenAnimation = (MiniAppSplashScreenDao) cache.get(splashScreenAnimationObj);
            if (cachesplashScreenAnimation != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cachesplashScreenAnimation.toString()");
            }
            long objKey = ((RealmObjectProxy) object).f3().f().c(columnInfo.splashScreenAnimationIndex, RealmFieldType.OBJECT);
            final Row row = realm.X0(MiniAppSplashScreenDao.class).r(objKey);
            final z3_2 obj = z3_2.newProxyInstance(realm, row);
            cache.put(splashScreenAnimationObj, obj);
            z3_2.update(realm, splashScreenAnimationObj, obj, cache, flags);
        }
        builder.d1((RealmObjectProxy) object);

        return object;
    }

    public static void updateEmbeddedObject(Realm realm, AppConfigRealm unmanagedObject, AppConfigRealm managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The argument order flips here: the managed object becomes update's target and the
        // unmanaged one its source.
        update(realm, (a_2) realm.W().e(AppConfigRealm.class), managedObject, unmanagedObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when RealmObject.u7 is false. Otherwise it builds text such as
        // MiniAppConfigurationDao =
        // proxy[{appBaseUrl:u},{trustedDomains:RealmList<String>[2]},{plugins:RealmList<PluginsConfigurationDao>[0]},{splashScreenAnimation:null}];
        // lists show only their size, and the link shows only its type name or null.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MiniAppConfigurationDao = proxy[");
        stringBuilder.append("{appBaseUrl:");
        stringBuilder.append(getAppBaseUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trustedDomains:");
        stringBuilder.append("RealmList<String>[").append(getTrustedDomains().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plugins:");
        stringBuilder.append("RealmList<PluginsConfigurationDao>[").append(getPlugins().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splashScreenAnimation:");
        stringBuilder.append(getSplashScreenAnimation() != null ? "MiniAppSplashScreenDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f3() {
        // The copy and setter code here calls f3 on other proxies to reach their row keys.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row key, the same parts that equals
        // compares. The long key is folded to an int by xor with its upper half: key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain AppConfigRealm is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        x3_2 aMiniAppConfigurationDao = (x3_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aMiniAppConfigurationDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond path, table and row key, both realms must agree on z0 and on the version ID from
        // h, so two proxies of one row read at different versions are unequal.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aMiniAppConfigurationDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aMiniAppConfigurationDao.proxyState.f().K()) return false;

        return true;
    }
}
