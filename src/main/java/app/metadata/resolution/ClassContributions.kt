/*
 * Defines a hook that adds functions, constructors, supertypes and nested class names to a class
 * descriptor. Each query is keyed by the descriptor, and the function query is also keyed by a
 * name. NoOpContributor answers every query with an empty list, so using it contributes nothing to
 * any class.
 */
package app.metadata.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import kotlin.reflect.jvm.internal.impl.types.e0_2
import pq.f_2

/**
 * Provides extra functions, constructors, types and names for a class descriptor.
 */
interface ClassContributions {
    fun getFunctionsFor(name: f_2, classDescriptor: ClassDescriptor): Collection<w0_2>
    fun getConstructorsFor(classDescriptor: ClassDescriptor): Collection<d_2>
    fun getSupertypesFor(classDescriptor: ClassDescriptor): Collection<e0_2>
    /**
     * Returns f_2 names, not descriptors, unlike the other three queries.
     */
    fun getNestedClassesFor(classDescriptor: ClassDescriptor): Collection<f_2>

    object NoOpContributor : ClassContributions {
        override fun getFunctionsFor(name: f_2, classDescriptor: ClassDescriptor) = emptyList<w0_2>()
        override fun getConstructorsFor(classDescriptor: ClassDescriptor) = emptyList<d_2>()
        override fun getSupertypesFor(classDescriptor: ClassDescriptor) = emptyList<e0_2>()
        override fun getNestedClassesFor(classDescriptor: ClassDescriptor) = emptyList<f_2>()
    }
}
