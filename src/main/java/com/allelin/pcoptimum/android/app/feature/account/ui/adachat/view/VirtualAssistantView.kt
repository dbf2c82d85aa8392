/*
 * Shows an embedded Ada chat widget inside an MVI fragment and feeds it metadata from
 * AdaChatViewModel. onAttach injects the factory. onViewCreated then binds the container view,
 * initializes the widget with the device language and dispatches Idle so the view model starts
 * loading metadata. Each rendered state pushes its metadata map into the widget as meta fields.
 * The binding is cleared in onDestroyView, so rendering after that throws.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.adachat.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.adachat.viewmodel.AdaChatViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.AdaChatBinding
import support.ada.embed.widget.AdaEmbedView
import app.assistant.VirtualAssistantState
import app.assistant.AssistantAction
import java.util.Locale
import javax.inject.Inject

class VirtualAssistantView :
    MviFragment<AssistantAction, Unit, VirtualAssistantState, AdaChatViewModel>() {

    @Inject
    lateinit var factory: AdaChatViewModel.Factory

    private var _binding: AdaChatBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws
     * instead of touching a stale view.
     */
    private val binding: AdaChatBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    override val viewModel: AdaChatViewModel by viewModels { factory }

    override val containerId: Int = R.layout.layout_virtual_assistant

    override val layoutId: Int = 0

    override val isFragmentVisible: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the viewModels delegate is first read, because its factory lambda
        // dereferences the lateinit factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the child container view found inside the fragment's view, not the
        // root itself.
        _binding = AdaChatBinding.bind(view.findViewById(R.id.container))

        // Only the language code of the default locale is passed, e.g. "fr" for a French locale.
        val settings = AdaEmbedView.Settings
            .Builder("your-ada-handle")
            .language(Locale.getDefault().language)
            .build()

        binding.adaChatView.initialize(settings)

        // Dispatched on every view creation, so each recreated view triggers a fresh metadata
        // load.
        viewModel.dispatch(AssistantAction.Idle)
    }

    override fun render(state: VirtualAssistantState) {
        binding.adaChatView.setMetaFields(state.metadata)
    }

    override fun handleEvent(event: Unit) {
    }

    override fun setupToolbar() {
    }

    companion object
}
