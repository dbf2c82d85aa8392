package app.buildinfo

/**
 * The use cases of the landing screen, injected together.
 */
class LandingViewUseCase(private val buildInfoUseCase: BuildInfoUseCase) {
    fun buildInfo(): BuildInfoUseCase = buildInfoUseCase
}
