package reflection

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.javaType as computeJavaType
import kotlin.reflect.jvm.internal.i0_2
import kotlin.reflect.jvm.internal.x_2

// This file contains accessor functions for Java reflection members of related Kotlin callables,
// declared as extensions for objects from the Kotlin reflection world, instead of being member functions.

/**
 * The Java field which backs this Kotlin property, or null if this property has no backing field
 * that can be resolved.
 */
val KProperty<*>.javaField: Field?
    get() = i0_2.d(this)?.N()

/**
 * The [Method] instance for getting the value of this property, or null if it cannot be resolved.
 */
val KProperty<*>.javaGetter: Method? get() = getter.javaMethod

/**
 * The [Method] instance for setting the value of this property, or null if it cannot be resolved.
 */
val KMutableProperty<*>.javaSetter: Method? get() = setter.javaMethod

/**
 * The Java [Method] used to call this function, or null if this function is not backed by a Java method
 * (e.g. a constructor).
 */
val KFunction<*>.javaMethod: Method?
    get() = (i0_2.b(this)?.A()?.b() as? Method)

/**
 * The Java constructor used to call this function, or null if called function is not a constructor.
 */
val <T> KFunction<T>.javaConstructor: Constructor<T>?
    get() = (i0_2.b(this)?.A()?.b() as? Constructor<T>)

/**
 * The Java [Type] of this type; falls back to the standard library's conversion when none is known.
 */
val KType.javaType: Type
    /**
     * Opt-in is needed because the standard library's javaType is marked ExperimentalStdlibApi.
     */
    @OptIn(ExperimentalStdlibApi::class)
    get() {
        // The cast throws ClassCastException for any KType that is not an x_2.
        val type = (this as x_2).l()
        // When l() yields null, the standard library conversion is used instead.
        return type ?: this.computeJavaType
    }
