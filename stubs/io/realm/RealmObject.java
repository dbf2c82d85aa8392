// Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's models. Objects of the in-memory
// Realm stand-in are always loaded (queries run at once), so isLoaded/load answer true.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return object != null;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return object != null;
    }
}
