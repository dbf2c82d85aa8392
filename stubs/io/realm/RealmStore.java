// Part of the in-memory Realm stand-in (see Realm.java): the objects of one Realm file, kept in memory, one table per
// model class. Writes happen inside a transaction (one writer at a time, undone on cancel); a commit that changed
// something tells every open Realm of the file, which refreshes its live RealmResults (each tells its listeners only
// if it changed).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each Realm file path has one store, shared by every Realm of that file. begin takes a reentrant
 * lock and starts a list of undo steps, and writes copy objects into the class tables by
 * reflection. cancel replays the undo steps backwards, and commit releases the lock and, if a
 * write happened, asks each open Realm to refresh. Reads copy a table under the same lock.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    /**
     * Realm readers never wait for a writer; here RealmQuery.evaluate and RealmResults.refresh
     * take this same lock, so a query on another thread blocks until an open write transaction
     * ends.
     */
    final ReentrantLock lock = new ReentrantLock();
    final List<Realm> openInstances = new CopyOnWriteArrayList<>();

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    /**
     * Realm gives each thread and query its own proxy objects and hides uncommitted writes from
     * other threads. Here all threads share these stored instances, and upsert writes their fields
     * at once, so another thread holding one sees changes before commit.
     */
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());

    private Realm writer;
    private List<Runnable> undo;
    private Set<Object> saved;
    private boolean changed;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, RealmStore::new);
    }

    static synchronized RealmStore existing(String path) {
        return STORES.get(path);
    }

    // ---- transactions

    void begin(Realm realm) {
        if (lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        lock.lock();
        writer = realm;
        undo = new ArrayList<>();
        saved = Collections.newSetFromMap(new IdentityHashMap<>());
        changed = false;
    }

    boolean isInTransaction(Realm realm) {
        return writer == realm && lock.isHeldByCurrentThread();
    }

    void commit(Realm realm) {
        checkWriter(realm, "commit");
        boolean notify = changed;
        end();
        if (notify) {
            for (Realm instance : openInstances) {
                instance.onStoreChanged();
            }
        }
    }

    void cancel(Realm realm) {
        checkWriter(realm, "cancel");
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        end();
    }

    private void end() {
        writer = null;
        undo = null;
        saved = null;
        lock.unlock();
    }

    private void checkWriter(Realm realm, String what) {
        if (!isInTransaction(realm)) {
            throw new IllegalStateException("Cannot " + what + ": the Realm is not in a write transaction");
        }
    }

    private void checkWrite(Realm realm) {
        if (!isInTransaction(realm)) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        changed = true;
    }

    // ---- writes

    void insertOrUpdate(Realm realm, RealmModel object) {
        checkWrite(realm);
        upsert(object, new IdentityHashMap<>());
    }

    void delete(Realm realm, Class<?> clazz) {
        checkWrite(realm);
        List<RealmModel> table = tables.get(clazz);
        if (table == null || table.isEmpty()) {
            return;
        }
        List<RealmModel> removed = new ArrayList<>(table);
        table.clear();
        undo.add(() -> table.addAll(removed));
        removeManaged(removed);
    }

    void deleteAll(Realm realm) {
        checkWrite(realm);
        for (List<RealmModel> table : tables.values()) {
            List<RealmModel> removed = new ArrayList<>(table);
            table.clear();
            undo.add(() -> table.addAll(removed));
        }
        List<Object> all = new ArrayList<>(managed);
        managed.clear();
        undo.add(() -> managed.addAll(all));
    }

    /** Forgets the removed objects and drops the links that the remaining objects hold to them. */
    private void removeManaged(List<RealmModel> removed) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(removed);
        managed.removeAll(gone);
        undo.add(() -> managed.addAll(gone));
        for (Object owner : new ArrayList<>(managed)) {
            for (Field field : fields(owner.getClass())) {
                Object value = get(field, owner);
                if (value != null && gone.contains(value)) {
                    save(owner);
                    set(field, owner, null);
                } else if (value instanceof RealmList) {
                    RealmList<?> list = (RealmList<?>) value;
                    boolean linked = false;
                    for (Object item : list) {
                        linked |= item != null && gone.contains(item);
                    }
                    if (linked) {
                        save(owner);
                        RealmList<Object> kept = new RealmList<>();
                        for (Object item : list) {
                            if (item == null || !gone.contains(item)) kept.add(item);
                        }
                        set(field, owner, kept);
                    }
                }
            }
        }
    }

    /**
     * Stores the object (a managed object stands for itself; an object whose primary key is stored updates that
     * one; any other becomes a new managed object) with the objects it links to, and returns the managed object.
     */
    private RealmModel upsert(RealmModel object, Map<Object, RealmModel> done) {
        RealmModel target = done.get(object);
        if (target != null) {
            return target;
        }
        Class<?> clazz = object.getClass();
        if (managed.contains(object)) {
            target = object;
        } else {
            Field key = primaryKey(clazz);
            if (key != null) {
                target = findByPrimaryKey(clazz, key, get(key, object));
            }
            if (target == null) {
                target = newInstance(clazz);
                RealmModel added = target;
                List<RealmModel> table = table(clazz);
                table.add(added);
                managed.add(added);
                undo.add(() -> {
                    table.remove(added);
                    managed.remove(added);
                });
            }
        }
        done.put(object, target);
        save(target);
        for (Field field : fields(clazz)) {
            set(field, target, copyValue(get(field, object), done));
        }
        return target;
    }

    private Object copyValue(Object value, Map<Object, RealmModel> done) {
        if (value instanceof RealmModel) {
            return upsert((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                copy.add(copyValue(item, done));
            }
            return copy;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** Keeps the field values of a managed object once per transaction, for cancel. */
    private void save(Object target) {
        if (!managed.contains(target) || !saved.add(target)) {
            return;
        }
        List<Field> fields = fields(target.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(fields.get(i), target);
        }
        undo.add(() -> {
            for (int i = 0; i < values.length; i++) {
                set(fields.get(i), target, values[i]);
            }
        });
    }

    private RealmModel findByPrimaryKey(Class<?> clazz, Field key, Object value) {
        for (RealmModel candidate : table(clazz)) {
            if (Objects.equals(get(key, candidate), value)) {
                return candidate;
            }
        }
        return null;
    }

    private List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    // ---- reads

    /** The stored objects of the class, in insertion order (the caller holds the lock). */
    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    /**
     * What the objects hold, followed through their links and lists, as a value to compare with a later one (an
     * object met again, e.g. through a cycle, stands as its first position).
     */
    static Object content(List<?> objects) {
        return content(objects, new IdentityHashMap<>());
    }

    private static Object content(Object value, Map<Object, Integer> seen) {
        if (value instanceof RealmModel) {
            Integer first = seen.putIfAbsent(value, seen.size());
            if (first != null) {
                return first;
            }
            List<Object> out = new ArrayList<>();
            out.add(value.getClass());
            for (Field field : fields(value.getClass())) {
                out.add(content(get(field, value), seen));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(content(item, seen));
            }
            return out;
        }
        if (value instanceof byte[]) {
            return java.nio.ByteBuffer.wrap(((byte[]) value).clone());
        }
        return value instanceof Date ? ((Date) value).getTime() : value;
    }

    // ---- reflection over the model classes

    /** The persisted fields: every instance field of the class and its superclasses, less transient ones. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Realm also leaves out fields marked @Ignore; this stub persists them.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    result.add(field);
                }
            }
            return Collections.unmodifiableList(result);
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object owner, Object value) {
        try {
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Realm's annotation processor requires model classes to have a public no-argument
            // constructor; this stub instead creates the object through sun.misc.Unsafe without
            // running any constructor.
            return allocate(clazz);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }

    /** A model class without a no-argument constructor: an instance without running one (its fields are set next). */
    private static RealmModel allocate(Class<?> clazz) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (RealmModel) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }
}
