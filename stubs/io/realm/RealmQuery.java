// Stand-in for Realm Java's io.realm.RealmQuery, over the in-memory Realm stand-in (see Realm.java): the conditions
// filter the stored objects of the class (or of the results it was made from) and the sort orders them, for real.
// A field name may be a path through links ("store.address.city"); through a list, any element may match.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Collects conditions as Java predicates and sort orders as comparators, checking each field path
 * by reflection when it is added. evaluate then runs them under the store lock over a copy of the
 * class's table, or of the source results. It keeps the objects that pass every condition, in
 * table order unless a sort was given.
 */
public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final RealmResults<E> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    /**
     * Realm checks that the Realm is still open when a condition or sort is added; this stub's
     * equalTo and sort do not, and only findAll and findFirst check it.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        checkType(fieldName, String.class, "STRING");
        conditions.add(object -> values(object, fieldName).contains(value));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = resolve(fieldName);
        if (RealmModel.class.isAssignableFrom(field.getType()) || RealmList.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Sorting is not supported on links or lists: '" + fieldName + "'");
        }
        Comparator<Object> byField = (a, b) -> compare(first(a, fieldName), first(b, fieldName));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this);
    }

    /** The stand-in runs every query at once, so the results come back loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /**
     * Realm returns a managed proxy for the calling thread; this stub returns the stored object
     * itself, the same instance that every query and thread gets.
     */
    public E findFirst() {
        realm.checkIfValid();
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the query over the current objects. */
    List<E> evaluate() {
        realm.store.lock.lock();
        try {
            return run();
        } finally {
            realm.store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        List<E> candidates = source != null ? new ArrayList<>(source) : realm.store.objects(clazz);
        List<E> result = new ArrayList<>();
        for (E candidate : candidates) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                matches &= condition.test(candidate);
            }
            if (matches) result.add(candidate);
        }
        if (order != null) {
            Collections.sort((List<Object>) result, order);
        }
        return result;
    }

    // ---- field paths

    private Field resolve(String path) {
        Class<?> owner = clazz;
        Field field = null;
        for (String name : path.split("\\.", -1)) {
            if (owner == null) {
                throw new IllegalArgumentException("Invalid query: '" + path + "' does not follow links");
            }
            field = RealmStore.field(owner, name);
            if (field == null) {
                throw new IllegalArgumentException(
                        "Invalid query: field '" + name + "' not found in class '" + owner.getSimpleName() + "'.");
            }
            owner = linkedClass(field);
        }
        return field;
    }

    private static Class<?> linkedClass(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        if (RealmList.class.isAssignableFrom(field.getType())
                && field.getGenericType() instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type item =
                    ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item)) {
                return (Class<?>) item;
            }
        }
        return null;
    }

    private void checkType(String path, Class<?> expected, String typeName) {
        Field field = resolve(path);
        if (field.getType() != expected) {
            throw new IllegalArgumentException("Field '" + path + "': type mismatch. Was " + typeName
                    + ", expected " + field.getType().getSimpleName().toUpperCase() + ".");
        }
    }

    /** The values found at the path, following links and, through lists, every element. */
    private static List<Object> values(Object object, String path) {
        String[] names = path.split("\\.", -1);
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object owner : current) {
                if (owner == null) continue;
                Object value = RealmStore.get(RealmStore.field(owner.getClass(), names[i]), owner);
                if (value instanceof RealmList && i < names.length - 1) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object first(Object object, String path) {
        List<Object> found = values(object, path);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Realm's order: null first, then by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (Objects.equals(a, b)) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
