package app.metadata.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import pq.b_2
import pq.c_2
import pq.f_2

/**
 * Abstraction over class location and resolution.
 */
interface ClassResolver {
    /** List all classes in a given package. */
    fun getClassesInPackage(packageFqName: c_2): Collection<ClassDescriptor>

    /** Check if a class exists in the given package by simple name. */
    fun hasClassNamed(packageFqName: c_2, name: f_2): Boolean

    /** Resolve a class by its [b_2]. */
    fun resolveClass(classId: b_2): ClassDescriptor?
}
