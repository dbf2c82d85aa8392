// Stand-in for Realm Java's @PrimaryKey: the in-memory Realm stand-in updates, rather than adds, an object whose
// primary key is already stored (Realm.insertOrUpdate).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
