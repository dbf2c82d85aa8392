// Stand-in for Realm Java's io.realm.Realm. Realm's native core does not load on a plain JVM (Robolectric), so this
// in-memory Realm keeps the objects of each Realm file (RealmConfiguration.getPath) in memory for the life of the
// process: insertOrUpdate stores copies of the given objects (updating the one with the same @PrimaryKey), queries
// filter and sort them, transactions are undone on cancel, and after a commit every open Realm of the file refreshes
// its RealmResults and tells the listeners of those that changed (on the Looper of the thread that opened it, like
// Realm).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class Realm implements Closeable {
    static volatile Context applicationContext;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private final Handler handler;
    private final Set<RealmResults<?>> results = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));
    private volatile boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.getPath());
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
        store.openInstances.add(this);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Object getDefaultModule() {
        return new DefaultRealmModule();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /** The number of open Realm instances of the configuration's file. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        RealmStore store = RealmStore.existing(configuration.getPath());
        return store == null ? 0 : store.openInstances.size();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (store.isInTransaction(this)) {
            store.cancel(this);
        }
        closed = true;
        store.openInstances.remove(this);
        results.clear();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions

    public void beginTransaction() {
        checkIfValid();
        store.begin(this);
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit(this);
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel(this);
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction(this);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- reads and writes

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        store.insertOrUpdate(this, object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.delete(this, clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll(this);
    }

    // ---- live results

    void track(RealmResults<?> result) {
        results.add(result);
    }

    /** Called after a commit to this Realm's file. */
    void onStoreChanged() {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            refreshResults();
        } else {
            handler.post(this::refreshResults);
        }
    }

    private void refreshResults() {
        if (closed) {
            return;
        }
        RealmResults<?>[] live;
        synchronized (results) {
            live = results.toArray(new RealmResults<?>[0]);
        }
        for (RealmResults<?> result : live) {
            result.refresh();
        }
    }
}
