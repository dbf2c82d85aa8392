package summary

/**
 * The use cases of the manage cards landing.
 */
data class ManageCardsLandingUseCases(
    val getMenu: GetManageCardsMenuUseCase
)
