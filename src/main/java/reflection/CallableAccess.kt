package reflection

import java.lang.reflect.AccessibleObject
import kotlin.reflect.jvm.internal.i0_2

/**
 * Marks this callable as accessible.
 * @param value `true` if the callable should be accessible.
 */
fun KCallable<*>.setAccessible(value: Boolean) {
    // The mutable-property branch must come before KProperty because every KMutableProperty is
    // also a KProperty, and its setter would otherwise keep its old access.
    when (this) {
        is KMutableProperty<*> -> {
            // Any member that does not resolve, such as a property with no backing field, is
            // skipped.
            javaField?.isAccessible = value
            javaGetter?.isAccessible = value
            javaSetter?.isAccessible = value
        }
        is KProperty<*> -> {
            javaField?.isAccessible = value
            javaGetter?.isAccessible = value
        }
        is KProperty.Getter<*> -> {
            // It can be both a property accessor and a method at the same time.
            property.javaField?.isAccessible = value
            javaMethod?.isAccessible = value
        }
        is KMutableProperty.Setter<*> -> {
            // It can be both a property accessor and a method at the same time.
            property.javaField?.isAccessible = value
            javaMethod?.isAccessible = value
        }
        is KFunction<*> -> {
            javaMethod?.isAccessible = value
            // The member behind the default-arguments caller is always made accessible.
            val member = i0_2.b(this)?.C()?.b()
            (member as? AccessibleObject)?.isAccessible = true
            // For a constructor javaMethod is null, so only this line changes its access.
            javaConstructor?.isAccessible = value
        }
        else -> throw UnsupportedOperationException("Unknown callable: $this (${this.javaClass})")
    }
}
