package ca.ld.pco.core.sdk.storage.database.internal

import io.realm.annotations.RealmModule

/**
 * Realm library module that includes all RealmObject classes of this module.
 */
@RealmModule(allClasses = true, library = true)
internal class CoreRealmModule
