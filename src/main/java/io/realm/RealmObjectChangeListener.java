/*
 * Callback that receives a changed object of a RealmModel type together with an ObjectChangeSet.
 */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T object, ObjectChangeSet changeSet);
}
