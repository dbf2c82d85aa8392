package reflection

import jvmmetadata.JvmMetadataVersion
import jvmmetadata.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.b_2
import kotlin.reflect.jvm.internal.i0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.v_2
import kotlin.reflect.jvm.internal.j_2
import metadata.TypeTable

/**
 * Converts any lambda expression to Kotlin function reflection.
 * @return The resolved Kotlin function reflection or null if not available.
 */
fun <R> Function<R>.lambdaToKFunction(): KFunction<R>? {
    // Lambdas compiled without Kotlin metadata yield null.
    val m = javaClass.getAnnotation(Metadata::class.java) ?: return null // Not a Kotlin class.
    // Empty d1 carries no function proto, so there is nothing to resolve.
    val d1 = m.d1.takeIf { it.isNotEmpty() } ?: return null
    val (nameResolver, proto) = JvmProtoBufUtil.readFunctionDataFrom(d1, m.d2)
    // Only bit 8 of the extra-int flags is read here.
    val metadataVersion = JvmMetadataVersion(m.mv, m.xi.and(8) != 0)
    val descriptor = i0_2.h(
            javaClass, proto, nameResolver, TypeTable(proto.typeTable), metadataVersion, v_2::loadFunction)
    // Unchecked cast: R is never checked against the descriptor's return type.
    return j_2(b_2.g, descriptor) as KFunction<R>
}
