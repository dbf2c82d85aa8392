/*
 * Shows a fragment bound through data binding on the holder CoordinatorLayout. Both btnNotNow and
 * titleText open the link_esso_extra_in_store_url link through IntentUtils. The title is rebuilt
 * as the call-to-action text followed by an external-link icon.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.esso

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.LinkEssoSpeedpassBinding

class LinkEssoSpeedPassView : BaseFragment() {

    override val containerId = R.layout.layout_link_esso_speedpass
    override val isFragmentVisible = true
    override val layoutId = R.string.link_esso_mobile_account

    override fun onComplete() {
        // Do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        updateToolbarForMember()

        // Holder
        val holder = view.findViewById<CoordinatorLayout>(R.id.holder)

        // Binding
        val binding = LinkEssoSpeedpassBinding.bind(holder)
        // Setting the lifecycle owner ties any lifecycle-aware data in the layout to this
        // fragment's lifecycle.
        binding.lifecycleOwner = this

        binding.btnNotNow.setOnClickListener { openInStore() }

        binding.titleText.setOnClickListener { openInStore() }

        this.bindLinkCta(binding)
    }

    private fun openInStore() {
        val link = getString(R.string.link_esso_extra_in_store_url)
        IntentUtils.openUrl(context, link)
    }

    private fun bindLinkCta(binding: LinkEssoSpeedpassBinding) {
        val cta = getString(R.string.esso_speedpass_esso_link_cta)
        // The two tabs put a gap between the words and the icon, which is appended after them.
        val ctaWithPlaceholder = "$cta\t\t"
        val ctaSpannable = SpannableStringBuilder(ctaWithPlaceholder)

        ResourcesCompat.getDrawable(resources, R.drawable.ic_external_link, null)?.let { icon ->
            val lineHeight = binding.titleText.lineHeight.times(0.7).toInt()
            icon.setBounds(0, 0, lineHeight, lineHeight)
            // The icon replaces a single appended space. If the drawable can't be loaded, the
            // title shows only the text and tabs.
            ctaSpannable.append(" ", ImageSpan(icon), 33)
        }

        binding.titleText.text = ctaSpannable
    }

    companion object {}
}
