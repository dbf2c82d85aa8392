/*
 * Fills one identity card row in a RecyclerView from an IdentityDo. It sets the nickname and
 * card-number texts, the earn/redeem label and the icon. It then builds the row's accessibility
 * description from those texts and sends clicks to the listener with the identity's id.
 * WHOLESALECLUB rows hide the arrow and earn/redeem views, and every other type shows them. Both
 * branches set visibility explicitly because a reused holder keeps the previous row's state.
 */
package app.identity.cards

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IdentityCardBinding
import app.rx.hasContent
import app.util2.StringUtils
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo.IdentityType.*
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter
import com.sap.mdc.loblaw.nativ.R

class IdentityCardViewHolder(
    private val binding: IdentityCardBinding
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(identity: IdentityDo, onItemClickListener: IdentityAdapter.OnItemClickListener) {
        bindCardDetails(identity)
        bindCardIcon(identity)
        // Must run after bindCardDetails, because it reads the texts that call just wrote into the
        // nickname and card-number views.
        itemView.contentDescription = "${binding.nickname.text}." + " ${binding.cardNumber.text}"
        itemView.setOnClickListener { onItemClickListener.onItemClick(identity.id) }
    }

    private fun bindCardDetails(identity: IdentityDo) {

        when (identity.type) {
            WHOLESALECLUB -> {
                hideOptionalViews()

                val nickname = itemView.resources.getString(R.string.manage_cards_wholesale_club)
                // The count is fixed at one, so the singular card string is passed alongside the
                // formatted number.
                val numberOfCards = MarkupReplacer.formatResource(itemView.context, R.string.key_cards, MarkupReplacer.formatNumber(1), R.string.account_landing_cards_singular).toString()

                bindTexts(nickname, numberOfCards)
            }
            ESSOAPP -> {
                showOptionalViews()
                bindEarnRedeemLabel(identity.permissions, itemView.resources)
                // No card number is passed, so bindTexts hides the number view for this type.
                bindTexts(itemView.context.getString(R.string.esso_mobil_card_nickname), null)
            }
            else -> {
                showOptionalViews()
                bindEarnRedeemLabel(identity.permissions, itemView.resources)
                val nickname = identity.nickname
                // Only the last four characters of the identifier are shown; an identifier ending
                // in 1234 gives the "ending in" text filled with 1234.
                val cardNumber = MarkupReplacer.formatResource(itemView.context, R.string.key_card, StringUtils.getLastFourChars(identity.identifier), R.string.account_manage_cards_ending_in).toString()
                bindTexts(nickname, cardNumber)
            }
        }
    }

    private fun bindCardIcon(identity: IdentityDo) {
        val drawable = ResourcesCompat.getDrawable(itemView.resources, resolveCardIcon(identity.type), null)
        binding.image.setImageDrawable(drawable)
    }


    /**
     * Null or unlisted types fall back to the default red card drawable.
     */
    private fun resolveCardIcon(type: IdentityDo.IdentityType?) = when (type) {
        PCFBNKGCARD -> R.drawable.ic_phx_card_red
        CARD -> R.drawable.ic_pco_card_pink
        APP -> R.drawable.icon_identity_app_red
        WHOLESALECLUB -> R.drawable.ic_wholesale_club_card
        FOB -> R.drawable.ic_pco_fob
        ESSOAPP -> R.drawable.ic_esso_extra_card_blue
        else -> R.drawable.ic_pcf_card_red
    }

    private fun hideOptionalViews() {
        binding.nextIcon.visibility = View.GONE
        binding.earnRedeem.visibility = View.GONE
    }

    private fun showOptionalViews() {
        binding.nextIcon.visibility = View.VISIBLE
        binding.earnRedeem.visibility = View.VISIBLE
    }

    /**
     * Any status other than EARNBURN, including null, shows the earn-only text with the lock icon.
     */
    private fun bindEarnRedeemLabel(permission: IdentityDo.IdentityStatus?, resources: Resources) {
        if (permission == IdentityDo.IdentityStatus.EARNBURN) {
            binding.earnRedeem.text = resources.getString(R.string.account_manage_cards_earn_and_redeem)
            binding.earnRedeem.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_earn_redeem_checkmark, 0, 0, 0)
        } else {
            binding.earnRedeem.text = resources.getString(R.string.account_manage_cards_earn_only)
            binding.earnRedeem.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_earn_redeem_lock, 0, 0, 0)
        }
    }

    private fun bindTexts(nickname: String, cardNumber: String?) {
        binding.nickname.text = nickname
        binding.cardNumber.text = cardNumber
        // The number view is hidden when the text has no content, as with the null passed for
        // ESSOAPP.
        binding.cardNumber.visibility = if (cardNumber.hasContent()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
