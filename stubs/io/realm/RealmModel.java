// Stand-in for Realm Java's io.realm.RealmModel (the native Realm core does not load on a plain JVM):
// the marker interface of every class the in-memory Realm stand-in (see Realm.java) stores.
package io.realm;

public interface RealmModel {
}
