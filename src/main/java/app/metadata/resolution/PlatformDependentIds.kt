/*
 * Holds one shared c_2 built from the PlatformDependent string, exposed read-only.
 */
package app.metadata.resolution

import pq.c_2

object PlatformDependentIds {
    private val PLATFORM_DEPENDENT_FQ_NAME = c_2("kotlin.internal.PlatformDependent")
    val platformDependentFqName: c_2 get() = PLATFORM_DEPENDENT_FQ_NAME
}
