/*
 * Wraps another Realm proxy mediator and limits the model classes it exposes to a subset computed
 * once in the constructor. Most calls that take a class or an object check it against that subset,
 * throw IllegalArgumentException for anything outside it, and otherwise forward unchanged to the
 * delegate. The schema map and the model class set it reports contain only the subset, so a Realm
 * built with this mediator sees only those classes.
 */
package app.storage;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SchemaRestrictedRealm extends RealmProxyMediator {

    private final RealmProxyMediator delegate;
    /**
     * Unmodifiable and never reassigned after construction; it is empty when the delegate is null,
     * and then every checked call throws.
     */
    private final Set<Class<? extends RealmModel>> allowedClasses;

    /**
     * With allow false the subset is the given classes that the delegate also knows, so delegate
     * {A, B, C} and classes {B, X} give {B}; with allow true the same input gives {A, C}. Classes
     * unknown to the delegate are dropped either way.
     */
    public SchemaRestrictedRealm(RealmProxyMediator delegate, Collection<Class<? extends RealmModel>> classes, boolean allow) {
        this.delegate = delegate;
        Set<Class<? extends RealmModel>> tmp = new HashSet<>();
        if (delegate != null) {
            // This local name hides the field only inside the if block, so the assignment after
            // the block sets the field.
            Set<Class<? extends RealmModel>> allowedClasses = delegate.getModelClasses();
            // when the flag is set, the given classes are excluded from the delegate's classes
            if (!allow) {
                for (Class<? extends RealmModel> clazz : classes) {
                    if (allowedClasses.contains(clazz)) {
                        tmp.add(clazz);
                    }
                }
            } else {
                for (Class<? extends RealmModel> clazz : allowedClasses) {
                    if (!classes.contains(clazz)) {
                        tmp.add(clazz);
                    }
                }
            }
        }
        allowedClasses = Collections.unmodifiableSet(tmp);
    }

    private void checkAllowed(Class<? extends RealmModel> clazz) {
        if (!allowedClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }


    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E rowObject, boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The object's class is mapped back to its original model class before the check, so a
        // proxy instance passes when its model class is allowed.
        checkAllowed(Util.getOriginalModelClass(rowObject.getClass()));
        return delegate.copyOrUpdate(realm, rowObject, updatePolicy, cache, flags);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaVersion) {
        checkAllowed(clazz);
        return delegate.createColumnInfo(clazz, schemaVersion);
    }

    @Override
    protected <T extends RealmModel> Class<T> getClazzImpl(String className) {
        // Forwarded without a subset check.
        return this.delegate.getClazz(className);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        // Builds a fresh filtered copy on each call, keeping only the entries whose class is in
        // the subset.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : this.delegate.getExpectedObjectSchemaInfoMap().entrySet()) {
            if (allowedClasses.contains(entry.getKey())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set on every call.
        return allowedClasses;
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkAllowed(clazz);
        return this.delegate.getSimpleClassName(clazz);
    }

    @Override
    protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Forwarded without a subset check.
        return delegate.hasPrimaryKey(clazz);
    }

    @Override
    public long p(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        checkAllowed(Util.getOriginalModelClass(object.getClass()));
        return delegate.p(realm, object, cache);
    }

    @Override
    public void q(Realm realm, Collection<? extends RealmModel> objects) {
        // Only the first element's class is checked, and an empty collection makes next() throw
        // NoSuchElementException before the delegate is reached.
        checkAllowed(Util.getOriginalModelClass(objects.iterator().next().getClass()));
        delegate.q(realm, objects);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The class is mapped to its original model class before the check.
        checkAllowed(Util.getOriginalModelClass(clazz));
        return delegate.isEmbedded(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        checkAllowed(clazz);
        return this.delegate.newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean transformerApplied() {
        RealmProxyMediator delegate = this.delegate;
        // With no delegate this reports true instead of dereferencing null.
        return delegate == null || delegate.transformerApplied();
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E oldRow, E newRow, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        checkAllowed(Util.getOriginalModelClass(newRow.getClass()));
        this.delegate.updateEmbeddedObject(realm, oldRow, newRow, cache, flags);
    }
}
