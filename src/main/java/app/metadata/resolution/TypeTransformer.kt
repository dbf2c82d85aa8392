package app.metadata.resolution

import kotlin.reflect.jvm.internal.impl.types.l0_2
import pq.b_2

/**
 * Maps a computed type for a class; the default implementation returns it unchanged.
 */
interface TypeTransformer {
    fun transformType(classId: b_2, computedType: l0_2): l0_2

    /**
     * Returns computedType unchanged and ignores classId, so it never alters a type.
     */
    object IdentityTypeTransformer : TypeTransformer {
        override fun transformType(classId: b_2, computedType: l0_2) = computedType
    }
}
