package ca.ld.pco.core.sdk.storage.database.internal

import android.os.Handler
import android.os.HandlerThread
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import do_.a_2
import do_.c_2
import do_.e_2
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.Sort
import app.data.repository.Repository
import app.data.repository.Repository.SortCondition
import xs.f_2

/**
 * Realm backed [Repository]. Queries are subscribed on a dedicated handler thread and their
 * results are observed on the main thread.
 */
open class RealmManager(
    private val realmConfiguration: RealmConfiguration,
    private val errorLogger: ErrorReporter?
) : Repository<RealmObject> {

    /**
     * Started on construction; its looper backs the scheduler that observeRealm uses, so every
     * observed query shares this single thread.
     */
    private val thread = HandlerThread("RealmManager").apply { start() }

    private val handler = Handler(thread.looper)

    private val scheduler = fo.a_2.a(thread.looper)

    /**
     * Deletes all from the database table that is associated with the class of the object that is
     * passed in.
     */
    override fun <G: RealmObject>deleteAll(type: Class<G>) = runSafely {

        withRealm { db -> db.R0(type) }
    }

    /**
     * Like [getAll], but sorts the resulting list by an identifier. (The name of the
     * identifier is provided as a parameter of the Sort class).
     */
    override fun <G: RealmObject>getAllSorted(type: Class<G>, sort: SortCondition): f_2<List<G>> {

        return f_2.B0(
                SourcePublisher(
                        observeRealm { db ->
                            db.f1(type)
                                    .l(
                                            sort.identifierName,
                                            when (sort.sort) {
                                                // Any order other than ASCENDING sorts descending.
                                                Repository.SortOrder.ASCENDING ->
                                                    Sort.ASCENDING
                                                else ->
                                                    Sort.DESCENDING
                                            }
                                    )
                                    .g()
                                    .m()
                                    .e { it.d() }
                        }
                )
        )
    }

    /**
     * Returns all items from the database table that is associated with the class of the object
     * that is passed in.
     */
    override fun <G: RealmObject>getAll(type: Class<G>): f_2<List<G>> {

        return f_2.B0(
                SourcePublisher(
                        observeRealm { db ->
                            db.f1(type)
                                    .g()
                                    .m()
                                    .e { it.d() }
                        }
                )
        )
    }

    /**
     * Clears the table associated with the class that is passed in and then adds all objects in
     * the list of realm objects that is passed in.
     */
    override fun <G: RealmObject>addAll(items: List<G>, type: Class<G>) = runSafely {

        // The table is cleared before inserting, so afterwards the given items are the only rows
        // of this type.
        withRealm { db ->
            db.R0(type)
            db.c1(items)
        }
    }

    /**
     * Returns the first item found in the table associated with the provided class that has an
     * identifier (field) that matches the value of the identifier that is passed in.
     *
     * The second parameter is the name of the identifier (which should be a property with the
     * same name in the class that is passed in); The third is the value of the identifier.
     *
     * If filterNulls is true nulls will be filtered from the observable stream,
     * else nulls will be emitted to the stream if they occur
     */
    override fun <G: RealmObject>getAsObservable(type: Class<G>, identifierName: String, identifierValue: String, filterNulls: Boolean): f_2<G> {

        // Each result is wrapped in an Optional so that an empty match can pass through the chain;
        // with filterNulls false it reaches the subscriber as null.
        return f_2.B0(
                OptionalSourcePublisher(observeRealm { db ->
                    db.f1(type)
                            .e(identifierName, identifierValue)
                            .g()
                            .m()
                            .e { it.d() }
                            .h { Optional.of(it.t().h()) }
                            .e { !filterNulls || it.value != null }
                            .h { Optional.of(it.value) }
                })
        )
    }

    /**
     * This method lets us request to update a database object.
     *
     * The first object matching the identifier is passed to 'write' and the result is saved;
     * nothing is written if no object matches.
     */
    override fun <G: RealmObject>updateItem(type: Class<G>, identifierName: String, identifierValue: String, write:(G) -> G) = runSafely {

        withRealm { db ->

            var item = db.f1(type).e(identifierName, identifierValue).h()

            if (item != null) {
                if (!item.r7()) {
                    item.v7()
                }
            }

            // When no object matches, write is never called; if write returns another object, that
            // returned object is the one saved.
            item = item?.let(write)

            item?.let { db.b1(it) }
        }
    }

    override fun <T: RealmObject> add(item: T) = update(item)

    /**
     * Saves a realm object to realm.
     */
    override fun <G: RealmObject>update(item: G) = runSafely {
        withRealm { db ->
            db.b1(item)
        }
    }

    /**
     * Logs the number of Realm instances for the configuration.
     */
    open fun logRealmCount() {
        logFine("Number of realm instances: ${Realm.V0(realmConfiguration)}")
    }

    /**
     * Failures are reported when a reporter exists and always rethrown, so callers still see them.
     */
    private fun runSafely(action: () -> Unit) {

        try {
            action()
        } catch (e: Throwable) {
            this.errorLogger?.logException(e)
            throw e
        }
    }

    private fun openRealm(): Realm? {
        return Realm.W0(realmConfiguration)
    }

    /**
     * Every subscription opens its own Realm instance and logs the current instance count first.
     */
    private fun <T>observeRealm(block: (Realm) -> c_2<out T>): c_2<T> = c_2.d(
            { emitter: e_2<T> ->

                logRealmCount()

                // A null instance becomes an IllegalStateException instead of a silent empty
                // stream.
                val realm = openRealm()?.let { it }
                        ?: throw IllegalStateException("Could not open a realm instance")

                // Null items are skipped, and no item, error or completion is forwarded after the
                // emitter is cancelled.
                emitter.a(block(realm)
                        .k()
                        .l(
                                { item -> if (isActive(emitter) && item != null) emitter.b(item) },
                                { error -> if (isActive(emitter)) emitter.onError(error) },
                                { if (isActive(emitter)) emitter.e() }
                        ))
            },
            a_2.LATEST
    )
            .p(this.scheduler)
            .r(this.scheduler)
            .i(fo.a_2.c())

    private fun withRealm(block: (Realm) -> Unit) {
        // use closes the instance even when block throws, so instances are not left open.
        Realm.W0(realmConfiguration).use { realm ->
            realm.S0 { block(it) }
        }
    }

    private fun <T>isActive(emitter: e_2<T>): Boolean {return !emitter.isCancelled}
}
