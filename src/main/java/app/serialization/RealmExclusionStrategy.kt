/*
 * Gson exclusion strategy that skips fields declared on RealmObject itself; fields that subclasses
 * declare, and all classes, stay included.
 */
package app.serialization

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import io.realm.RealmObject

class RealmExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.declaringClass == RealmObject::class.java
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
}
