/*
 * Groups the two settings footer use cases so they can be injected together.
 */
package app.settings.usecase

data class SettingsUseCases(
        val appVersionNameUseCase: AppVersionNameUseCase,
        val appContentDescriptionUseCase: AppContentDescriptionUseCase
)
