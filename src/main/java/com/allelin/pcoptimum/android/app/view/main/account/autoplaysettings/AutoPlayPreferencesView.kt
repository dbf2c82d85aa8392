/*
 * A fragment screen where the member picks an auto-play option from a radio list and saves it.
 * Clicks become actions dispatched to the view model, state comes back through render, and one-off
 * save results arrive through handleEvent. Injection in onAttach must supply the view model before
 * onViewCreated reads its labels and dispatches the first load. The adapter and binding are set up
 * before that load so that rendering can reach them.
 */
package com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings

import android.content.Context
import android.os.Bundle
import android.view.View
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.view.adapters.SelectableListAdapter
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.AutoPlayPreferencesBinding

class AutoPlayPreferencesView :
    MviFragment<AutoPlayPreferencesAction, AutoPlayPreferencesEffect, AutoPlayPreferencesState, AutoPlayPreferencesViewModel>() {
    override lateinit var viewModel: AutoPlayPreferencesViewModel

    override val containerId: Int = R.layout.layout_auto_play_prefences

    override val layoutId: Int = R.string.auto_play_videos

    override val isFragmentVisible: Boolean = true

    lateinit var binding: AutoPlayPreferencesBinding

    lateinit var adapter: AutoPlayAdapter

    override fun onComplete() {
        analyticsManager.trackAutoPlaySettingsPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit viewModel; onViewCreated reads it, so injection has to happen here,
        // before the view exists.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Binds the child with id holder rather than the root view; this local shadows the
        // property, which is only assigned further down.
        val binding = AutoPlayPreferencesBinding.bind(view.findViewById(R.id.holder))
        binding.setLifecycleOwner(this)

        // Rows come straight from the view model's labels, and a click sends only the row index,
        // so the list order must match the positions the view model expects.
        adapter = AutoPlayAdapter(
            options = viewModel.preferenceLabels,
            listener = object : SelectableListAdapter.OnItemClickListener<String> {
                override fun onItemClick(items: List<String>, position: Int) {
                    viewModel.dispatch(AutoPlayPreferencesAction.RadioButtonClicked(position))
                }
            }
        ).apply {
            setRadioButtonsVisible(true)
        }

        binding.list.adapter = adapter
        binding.button.setOnClickListener {
            handleSaveClick(it)
        }

        this.binding = binding

        // Dispatched after binding and adapter are set, because render reads both lateinit
        // properties.
        viewModel.dispatch(AutoPlayPreferencesAction.LoadPreferences)
    }

    private fun handleSaveClick(view: View) {
        viewModel.dispatch(AutoPlayPreferencesAction.SavePreference)
    }

    override fun render(state: AutoPlayPreferencesState) {
        binding.button.isEnabled = state.isButtonEnabled
        adapter.setSelectedPosition(state.selectedRadioButtonPosition)
    }

    override fun handleEvent(event: AutoPlayPreferencesEffect) {
        when (event) {
            is AutoPlayPreferencesEffect.SaveSuccess -> {
                val message = getString(R.string.auto_play_preference_success)
                showSnackbar(message, 0)
            }
            is AutoPlayPreferencesEffect.SaveError -> {
                val message = getString(R.string.auto_play_preference_error)
                val actionLabel = getString(R.string.retry)
                // The retry action resends SavePreference, so a failed save can be repeated from
                // the snackbar without picking the option again.
                showDsSnackbar(message, actionLabel, {
                    viewModel.dispatch(AutoPlayPreferencesAction.SavePreference)
                })
            }
        }
    }

    /**
     * Supplies the option strings to the selectable list; each row shows only a title.
     */
    class AutoPlayAdapter(
        private val options: List<String>,
        private var listener: SelectableListAdapter.OnItemClickListener<String>
    ) : SelectableListAdapter<String>(options, listener) {
        override fun getItemCount(): Int = options.size

        override fun getTitle(position: Int): String = options[position]

        override fun getSubTitle(position: Int): String? = null
    }
}
