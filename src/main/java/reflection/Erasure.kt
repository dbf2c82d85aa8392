package reflection

import kotlin.reflect.jvm.internal.a0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.x_2

// This file contains erasure functions for classifiers and types.

/**
 * Returns the [KClass] representing the JVM erasure of this classifier.
 * This classifier must be a class or a type parameter, otherwise an exception is thrown.
 */
val KClassifier.jvmErasure: KClass<*>
    get() {
        // A class is its own erasure.
        if (this is KClass<*>) {
            return this
        }
        else if (this is KTypeParameter) {
            // Prefer the first upper bound that is a class (not an interface or annotation class);
            // otherwise fall back to the first upper bound, or Any if there is none.
            val upperBounds = upperBounds
            // Example: for <T> where T : Comparable<T>, Number, the erasure is Number, because
            // Comparable is an interface.
            var firstNonInterfaceUpperBound = upperBounds.find { upper ->
                val classifier = (upper as x_2).v().S0().f()
                classifier is ClassDescriptor &&
                        classifier.getKind() != ClassKind.INTERFACE &&
                        classifier.getKind() != ClassKind.ANNOTATION_CLASS
            }
            // When every bound is an interface or annotation class, the first bound wins, so <T :
            // Runnable> erases to Runnable.
            if (firstNonInterfaceUpperBound == null) {
                firstNonInterfaceUpperBound = upperBounds.firstOrNull()
            }
            // Recursive: a bound that is itself a type parameter, as in <T : U>, resolves through
            // U. With no bounds at all the erasure is Any.
            return if (firstNonInterfaceUpperBound != null) firstNonInterfaceUpperBound.jvmErasure else Any::class
        }
        else {
            // Classifiers that are neither a class nor a type parameter cannot be erased.
            throw a0_2("Cannot calculate JVM erasure for type: $this")
        }
    }

/**
 * Returns the [KClass] representing the JVM erasure of this type.
 */
val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: throw a0_2("Cannot calculate JVM erasure for type: $this")
