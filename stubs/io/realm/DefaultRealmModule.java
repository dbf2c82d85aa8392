// Stand-in for the io.realm.DefaultRealmModule that Realm's annotation processor generates for an app: the module
// of all the app's model classes, returned by Realm.getDefaultModule().
package io.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true)
public class DefaultRealmModule {
}
