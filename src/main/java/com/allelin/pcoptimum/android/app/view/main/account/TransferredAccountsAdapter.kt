/*
 * Shows one row per transferred-account type with the number of cards of that type. updateAccounts
 * counts the accounts into a sorted map and refreshes the whole list, and getItemCount is the
 * number of distinct types. When a row binds, its holder picks the type at that position, sets one
 * of four prebuilt UI models and writes either the single-card text or a count text.
 */
package com.allelin.pcoptimum.android.app.view.main.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransferredAccountBinding
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import java.util.SortedMap
import ui.TransferredAccountUiModel

class TransferredAccountsAdapter(androidResourceLoader: AndroidResourceLoader) : RecyclerView.Adapter<TransferredAccountsAdapter.AccountViewHolder>() {

  /**
   * Enum keys sort by declaration order, so rows follow Type's order, one per type,
   * whatever the input order is.
   */
  private val accountCounts: SortedMap<LegacyAccountDo.Type, Int> = sortedMapOf()

  /**
   * The four UI models are built once, when the adapter is constructed, so their titles use the
   * resource loader's strings from that moment.
   */
  private val optimumCard = TransferredAccountUiModel(
    title = androidResourceLoader.getFormattedString(R.string.account_manage_cards_transferred_accounts_shoppers_optimum),
    image = R.drawable.ic_so_card,
  )
  private val pcPlusCard = TransferredAccountUiModel(
    title = androidResourceLoader.getFormattedString(R.string.account_manage_cards_transferred_accounts_pcp),
    image = R.drawable.ic_pcp_card,
  )
  private val pcFinancialCard = TransferredAccountUiModel(
    title = androidResourceLoader.getFormattedString(R.string.account_manage_cards_transferred_accounts_pcf),
    image = R.drawable.ic_pcf_card,
  )
  private val essoExtraCard = TransferredAccountUiModel(
    title = androidResourceLoader.getFormattedString(R.string.account_manage_cards_transferred_accounts_esso_extra),
    titleAltText = androidResourceLoader.getFormattedString(R.string.account_manage_cards_transferred_accounts_esso_extra_acc),
    image = R.drawable.ds_themed_display_cards_esso_extra,
  )

  override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
    holder.bind(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
    val binding = TransferredAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return AccountViewHolder(binding)
  }

  override fun getItemCount(): Int = accountCounts.size

  /**
   * Accounts with a null type are skipped and duplicates are counted. For example,
   * [OPTIMUM, PC_PLUS, OPTIMUM] gives {OPTIMUM=2, PC_PLUS=1}, which is two rows.
   */
  fun updateAccounts(accounts: List<LegacyAccountDo>) {
    accountCounts.clear()
    accounts.forEach { account ->
      account.type?.run {
        if (accountCounts.containsKey(this)) {
          // A repeated type adds one to its count. For example, a second OPTIMUM turns 1 into 2.
          accountCounts[this] = (accountCounts[this] ?: 1) + 1
        } else {
          accountCounts[this] = 1
        }
      }
    }
    // The map is cleared and rebuilt, so there is no per-row change to report and the whole list
    // is redrawn.
    notifyDataSetChanged()
  }

  inner class AccountViewHolder(private val binding: TransferredAccountBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      // Row positions follow the sorted key order. A position past the last key leaves the holder
      // unchanged.
      val accountType = accountCounts.keys.elementAtOrNull(position) ?: return
      // Any type outside these four returns early, so a recycled row keeps the content it had
      // before.
      when (accountType) {
        LegacyAccountDo.Type.OPTIMUM -> binding.setViewModel(optimumCard)
        LegacyAccountDo.Type.PC_PLUS -> binding.setViewModel(pcPlusCard)
        LegacyAccountDo.Type.PC_FINANCIAL -> binding.setViewModel(pcFinancialCard)
        LegacyAccountDo.Type.ESSO -> binding.setViewModel(essoExtraCard)
        else -> return
      }
      // The key comes from the map, so the count is at least 1 here.
      val count = accountCounts[accountType]
      // For a count of 3, "3" is passed to MarkupReplacer with the key_number and cards_count
      // resources, while a count of 1 uses the single-card string.
      binding.accountName.text = if (count == 1) {
        binding.root.context.getString(R.string.account_manage_cards_transferred_accounts_one_card)
      } else {
        MarkupReplacer.formatResource(
          binding.root.context,
          R.string.key_number,
          count.toString(),
          R.string.account_manage_cards_transferred_accounts_cards_count,
        ).toString()
      }
      // The binding is applied immediately, so the row shows its new model before it is drawn
      // rather than on a later frame.
      binding.executePendingBindings()
    }
  }
}
