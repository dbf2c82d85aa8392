package ca.ld.pco.core.sdk.storage.database.internal

import android.os.Handler
import android.os.HandlerThread
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.Sort
import app.data.repository.Repository
import app.data.repository.Repository.SortCondition
import rx.Observable

/**
 * Realm backed [Repository]. Queries are subscribed on a dedicated handler thread and their
 * results are observed on the main thread.
 */
open class RealmManager(
    private val realmConfiguration: RealmConfiguration,
    private val errorLogger: ErrorReporter?
) : Repository<RealmModel> {

    /**
     * Started on construction; its looper backs the scheduler that observeRealm uses, so every
     * observed query shares this single thread.
     */
    private val thread = HandlerThread("RealmManager").apply { start() }

    private val handler = Handler(thread.looper)

    private val scheduler = AndroidSchedulers.from(thread.looper)

    /**
     * Deletes all from the database table that is associated with the class of the object that is
     * passed in.
     */
    override fun <G: RealmModel>deleteAll(type: Class<G>) = runSafely {

        withRealm { db -> db.delete(type) }
    }

    /**
     * Like [getAll], but sorts the resulting list by an identifier. (The name of the
     * identifier is provided as a parameter of the Sort class).
     */
    override fun <G: RealmModel>getAllSorted(type: Class<G>, sort: SortCondition): Observable<List<G>> {

        return Observable.create(
                SourcePublisher(
                        observeRealm { db ->
                            db.where(type)
                                    .sort(
                                            sort.identifierName,
                                            when (sort.sort) {
                                                // Any order other than ASCENDING sorts descending.
                                                Repository.SortOrder.ASCENDING ->
                                                    Sort.ASCENDING
                                                else ->
                                                    Sort.DESCENDING
                                            }
                                    )
                                    .findAllAsync()
                                    .asFlowable()
                                    .filter { it.isLoaded }
                        }
                )
        )
    }

    /**
     * Returns all items from the database table that is associated with the class of the object
     * that is passed in.
     */
    override fun <G: RealmModel>getAll(type: Class<G>): Observable<List<G>> {

        return Observable.create(
                SourcePublisher(
                        observeRealm { db ->
                            db.where(type)
                                    .findAllAsync()
                                    .asFlowable()
                                    .filter { it.isLoaded }
                        }
                )
        )
    }

    /**
     * Clears the table associated with the class that is passed in and then adds all objects in
     * the list of realm objects that is passed in.
     */
    override fun <G: RealmModel>addAll(items: List<G>, type: Class<G>) = runSafely {

        // The table is cleared before inserting, so afterwards the given items are the only rows
        // of this type.
        withRealm { db ->
            db.delete(type)
            db.insertOrUpdate(items)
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
    override fun <G: RealmModel>getAsObservable(type: Class<G>, identifierName: String, key: String, filterNulls: Boolean): Observable<G> {

        // Each result is wrapped in an Optional so that an empty match can pass through the chain;
        // with filterNulls false it reaches the subscriber as null.
        return Observable.create(
                OptionalSourcePublisher(observeRealm { db ->
                    db.where(type)
                            .equalTo(identifierName, key)
                            .findAllAsync()
                            .asFlowable()
                            .filter { it.isLoaded }
                            .map { Optional.of(it.where().findFirst()) }
                            .filter { !filterNulls || it.value != null }
                            .map { Optional.of(it.value) }
                })
        )
    }

    /**
     * This method lets us request to update a database object.
     *
     * The first object matching the identifier is passed to 'transform' and the result is saved;
     * nothing is written if no object matches.
     */
    override fun <G: RealmModel>updateItem(type: Class<G>, identifierName: String, key: String, transform: (G) -> G) = runSafely {

        withRealm { db ->

            var item = db.where(type).equalTo(identifierName, key).findFirst()

            if (item != null) {
                if (!RealmObject.isLoaded(item)) {
                    RealmObject.load(item)
                }
            }

            // When no object matches, transform is never called; if transform returns another object, that
            // returned object is the one saved.
            item = item?.let(transform)

            item?.let { db.insertOrUpdate(it) }
        }
    }

    override fun <T: RealmModel> add(item: T) = update(item)

    /**
     * Saves a realm object to realm.
     */
    override fun <G: RealmModel>update(item: G) = runSafely {
        withRealm { db ->
            db.insertOrUpdate(item)
        }
    }

    /**
     * Logs the number of Realm instances for the configuration.
     */
    open fun logRealmCount() {
        logFine("Number of realm instances: ${Realm.getGlobalInstanceCount(realmConfiguration)}")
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
        return Realm.getInstance(realmConfiguration)
    }

    /**
     * Every subscription opens its own Realm instance and logs the current instance count first.
     */
    private fun <T>observeRealm(block: (Realm) -> Flowable<out T>): Flowable<T> = Flowable.create(
            { emitter: FlowableEmitter<T> ->

                logRealmCount()

                // A null instance becomes an IllegalStateException instead of a silent empty
                // stream.
                val realm = openRealm()?.let { it }
                        ?: throw IllegalStateException("Could not open a realm instance")

                // Null items are skipped, and no item, error or completion is forwarded after the
                // emitter is cancelled.
                val subscription = block(realm)
                        .onBackpressureLatest()
                        .subscribe(
                                { item -> if (isActive(emitter) && item != null) emitter.onNext(item) },
                                { error -> if (isActive(emitter)) emitter.onError(error) },
                                { if (isActive(emitter)) emitter.onComplete() }
                        )
                emitter.setCancellable {
                    subscription.dispose()
                    realm.close()
                }
            },
            BackpressureStrategy.LATEST
    )
            .subscribeOn(this.scheduler)
            .unsubscribeOn(this.scheduler)
            .observeOn(AndroidSchedulers.mainThread())

    private fun withRealm(block: (Realm) -> Unit) {
        // use closes the instance even when block throws, so instances are not left open.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { block(it) }
        }
    }

    private fun <T>isActive(emitter: FlowableEmitter<T>): Boolean {return !emitter.isCancelled}
}
