// Stand-in for Realm Java's io.realm.RealmResults: the live result of a RealmQuery of the in-memory Realm stand-in
// (see Realm.java). After each commit to its Realm file it runs its query again and, as Realm does, tells its change
// listeners only when that changed its objects or what they hold; asFlowable (RxJava 2) and the Kotlin toFlow emit it
// at once and on every change.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> snapshot;
    private Object content;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
        this.snapshot = query.evaluate();
        this.content = RealmStore.content(snapshot);
        realm.track(this);
    }

    @Override
    public E get(int location) {
        return snapshot.get(location);
    }

    @Override
    public int size() {
        return snapshot.size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public E first(E defaultValue) {
        List<E> current = snapshot;
        return current.isEmpty() ? defaultValue : current.get(0);
    }

    /** A query over the objects of these results. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, query.clazz, this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    /** Emits these results now and again after every change, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) emitter.onNext(results);
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    /** Called by the Realm after a commit: runs the query again and tells the listeners if the results changed. */
    void refresh() {
        realm.store.lock.lock();
        try {
            List<E> fresh = query.evaluate();
            Object freshContent = RealmStore.content(fresh);
            boolean sameObjects = fresh.size() == snapshot.size();
            for (int i = 0; sameObjects && i < fresh.size(); i++) {
                sameObjects = fresh.get(i) == snapshot.get(i);
            }
            if (sameObjects && freshContent.equals(content)) {
                return;
            }
            snapshot = fresh;
            content = freshContent;
        } finally {
            realm.store.lock.unlock();
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
