/*
 * Shows a screen for when live chat is unavailable and reports its analytics event on completion.
 * onViewCreated sets up the toolbar with navigation, binds the layout and, when arguments exist,
 * themes the status bar and toolbar from the isPcoiMember navigation argument. The binding is
 * nullable and lives only between onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.os.Bundle
import android.view.View
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R
import app.databinding.LiveChatUnavailableBinding

class LiveChatUnavailableView : BaseFragment() {
    private var binding: LiveChatUnavailableBinding? = null

    override val layoutId: Int = R.string.contact_us_live_chat_title

    override fun onComplete() {
        analyticsManager.trackLiveChatUnavailableScreen()
    }

    override val isFragmentVisible: Boolean = true

    override val containerId: Int = R.layout.layout_live_chat_unavailable

    /**
     * Throws IllegalStateException before onViewCreated or after onDestroyView, so applyTheme
     * works only between those two calls.
     */
    fun getBinding(): LiveChatUnavailableBinding =
        binding ?: throw IllegalStateException("View has been destroyed")

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops this fragment's reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithNavigation(isDashboard = false)
        binding = LiveChatUnavailableBinding.bind(view.findViewById(R.id.root)).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Without arguments, no theme is applied and the layout's default colours stay.
        arguments?.let { args ->
            val viewArgs = LiveChatUnavailableViewArgs.fromBundle(args)
            applyTheme(viewArgs.isPcoiMember)
        }
    }

    /**
     * Uses the same colour pairs as the form screen: ds_primary_2b with ds_brand_tertiary when
     * true, and ds_primary_3a with ds_primary_2a otherwise.
     */
    fun applyTheme(isDarkTheme: Boolean) {
        if (isDarkTheme) {
            setStatusBarColor(R.color.ds_primary_2b)
            getBinding().toolbar.toolbar.setTitleTextColor(resources.getColor(R.color.ds_brand_tertiary))
            applyToolbarTint(resources.getColor(R.color.ds_brand_tertiary))
            getBinding().toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.ds_primary_2b))
        } else {
            setStatusBarColor(R.color.ds_primary_3a)
            getBinding().toolbar.toolbar.setTitleTextColor(resources.getColor(R.color.ds_primary_2a))
            applyToolbarTint(resources.getColor(R.color.ds_primary_2a))
            getBinding().toolbar.toolbar.setBackgroundColor(resources.getColor(R.color.ds_primary_3a))
        }
    }
}
