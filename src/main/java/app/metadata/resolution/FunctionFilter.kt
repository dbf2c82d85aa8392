/*
 * Decides, for each class and function pair, whether the function is kept. AllowAllFilter keeps
 * every function. NonPlatformDependentFilter ignores the class and rejects a function when h0 on
 * its m() result holds for the PlatformDependent name.
 */
package app.metadata.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2

/**
 * Determines if a function should be exposed in a given class descriptor.
 */
interface FunctionFilter {
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: w0_2): Boolean

    object AllowAllFilter : FunctionFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: w0_2) = true
    }

    object NonPlatformDependentFilter : FunctionFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: w0_2): Boolean {
            // The result is negated, so a match rejects the function.
            return !functionDescriptor.m().h0(PlatformDependentIds.platformDependentFqName)
        }
    }
}
