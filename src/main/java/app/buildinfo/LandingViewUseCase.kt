package app.buildinfo

/** The landing screen's use cases. */
class LandingViewUseCase(private val buildInfoUseCase: BuildInfoUseCase) {
    fun buildInfo(): BuildInfoUseCase = buildInfoUseCase
}
