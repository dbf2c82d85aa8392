/*
 * Turns the first app-type identity into the display and accessibility data for the card barcode.
 * execute narrows the identities flow to APP identities and drops empty lists, so nothing is
 * emitted until one exists. It then maps the first match into a success state holding the raw
 * identifier, a grouped display number, and a spaced number with its content description.
 */
package com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases

import android.text.Editable
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import cynelin.CyneLinDataVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetCyneLinDataVoUseCase(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val androidResourceLoader: AndroidResourceLoader,
    pcoDispatchers: PcoDispatchers
) : FlowUseCase<Unit, CyneLinDataVo> {

    override val dispatcher: PcoDispatchers = pcoDispatchers

    override fun execute(parameters: Unit): Flow<UiState<CyneLinDataVo>> {
        return getIdentitiesUseCase.execute(Repository.FetchMode.STANDARD)
            .unwrapSuccess()
            .map { it.filter { it.type == IdentityDo.IdentityType.APP } }
            .filter { it.isNotEmpty() }
            .map { identities ->
                val appIdentity = identities.first()
                // The spaced form is used twice: as the accessibility barcode and inside the
                // content description.
                val cardNumberTrimmed = trimCardNumber(appIdentity.identifier)
                UiState.Success(
                    CyneLinDataVo(
                        formattedBarcode = formatCardNumber(appIdentity.identifier),
                        accessibilityBarcode = cardNumberTrimmed,
                        identifier = appIdentity.identifier,
                        contentDescription = accessibleCardNumber(cardNumberTrimmed)
                    )
                )
            }
    }

    /**
     * Putting a blank at every character boundary and then trimming spaces and control characters
     * from both ends leaves one space between characters. For example, "1234" becomes " 1 2 3 4 "
     * and then "1 2 3 4". A null number gives an empty string.
     */
    private fun trimCardNumber(cardNumber: String?): String {
        var trimmedCardNumber = ""

        cardNumber?.let {
            trimmedCardNumber = it
                .replace("", " ") // Puts a blank between every character
                .trim { blanksFromBothSides -> blanksFromBothSides <= ' ' }
        }

        return trimmedCardNumber
    }

    private fun accessibleCardNumber(accessibilityBarcode: String): String {
        return androidResourceLoader.getReplacedString(
            R.string.key_number,
            accessibilityBarcode,
            R.string.scannable_card_number_acc
        )
    }

    /**
     * Strips spaces, then inserts them one at a time. Each insert shifts the later text, so
     * indices 6, 12 and 17 count the spaces already added, giving groups of 6, 5 and 4 characters
     * and then the rest. For example, 17 digits become "123456 78901 2345 67". The stripped number
     * needs at least 15 characters for the insert at 17 to be in range. Null or empty input gives
     * an empty string.
     */
    private fun formatCardNumber(cardNumber: String?): String {
        var formattedCardNumber = ""

        if (cardNumber != null && cardNumber.length > 0) {
            formattedCardNumber = Editable.Factory()
                .newEditable(cardNumber.replace(Regex(" "), ""))
                .apply {
                    insert(6, " ")
                    insert(12, " ")
                    insert(17, " ")
                }.toString()
        }

        return formattedCardNumber
    }

    companion object
}
