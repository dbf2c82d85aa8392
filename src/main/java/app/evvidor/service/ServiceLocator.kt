package app.evvidor.service

/**
 * The flyer renderer's shared helpers (style registry, view builder, image loader, font service):
 * one instance per class, made with the class's no-argument constructor on first use.
 */
object ServiceLocator {
    private val instances = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun <T : Any> get(type: Class<T>): T =
        type.cast(instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}
