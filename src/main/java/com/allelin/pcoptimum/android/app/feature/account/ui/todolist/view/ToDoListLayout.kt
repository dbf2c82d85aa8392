package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.todo.ToDoListEvent
import app.todo.ToDoListState
import ca.ld.pco.core.sdk.common.OfferState
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType
import com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel.ToDoListViewModel
import com.sap.mdc.loblaw.nativ.R

class ToDoListLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // Shared with the hosting screen through the view tree; null while no owner is attached.
    private val viewModel
        // Looked up on each use. Events sent while no owner is found are dropped.
        get() = findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it)[ToDoListViewModel::class.java] }

    /**
     * Each section field is assigned once in initLayout during init, so it is non-null before any
     * listener fires or render runs.
     */
    private var pcOptimumView: ExpandableToDoView? = null
    private var pcFinancialView: ExpandableToDoView? = null
    private var householdView: ExpandableToDoView? = null
    private var profileView: ExpandableToDoView? = null
    private var tourView: ExpandableToDoView? = null
    private var twoStepVerificationView: ExpandableToDoView? = null
    private var headerView: TextView? = null

    /**
     * Stays AVAILABLE when the view is created without attributes; the private setter keeps it
     * fixed after construction.
     */
    var status: OfferState = OfferState.AVAILABLE
        private set

    init {
        initLayout(context, attrs)
    }

    /**
     * Sections start GONE so that nothing shows until render finds a matching status; the click
     * listeners are bound here with the section's own type.
     */
    private fun createSection(type: TodoItemType, status: OfferState): ExpandableToDoView {
        return ExpandableToDoView(context, type, status).apply {
            visibility = GONE
            bindACtionListeners(type)
        }
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        // A parent that adds this view with its own params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // When attrs is null, as when the view is built in code, status keeps its AVAILABLE
        // default. When the attribute is missing, getInt falls back to 0, which goes through
        // fromOrdinal.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.ToDoListLayout)
            // The first attribute of the styleable selects which status this list shows.
            status =
                OfferState.fromOrdinal(attributes.getInt(0, 0))
            // Recycling returns the typed array to its pool, so it must come after the value is
            // read and the array must not be used afterwards.
            attributes.recycle()
        }

        // Inflated without attaching and then added first, so the header is the top child, above
        // every section.
        headerView = LayoutInflater.from(context).inflate(
            com.sap.mdc.loblaw.nativ.R.layout.view_sitrep_header, this@ToDoListLayout, false) as TextView
        addView(headerView)

        pcOptimumView = createSection(TodoItemType.PC_OPTIMUM, status)
        pcFinancialView = createSection(TodoItemType.PC_FINANCIAL, status)
        householdView = createSection(TodoItemType.HOUSEHOLD, status)
        profileView = createSection(TodoItemType.PROFILE, status)
        tourView = createSection(TodoItemType.TOUR, status)
        twoStepVerificationView = createSection(TodoItemType.TWO_STEP_VERIFICATION, status)

        // The order of these calls is the order of the sections on screen.
        addView(pcOptimumView)
        addView(pcFinancialView)
        addView(householdView)
        addView(profileView)
        addView(tourView)
        addView(twoStepVerificationView)

        // This must run after all six sections exist, because the safe calls would silently skip
        // any field that is still null.
        bindToggleListeners()

    }

    private fun emitToggle(isSwitchOn: Boolean, toDoType: String) {
        viewModel?.dispatch(ToDoListEvent.OnElementExpandCollapse(isSwitchOn, toDoType))
    }

    private fun bindToggleListeners() {
        pcOptimumView?.setSwitchStateListener { isChecked -> emitToggle(isChecked, TodoItemType.PC_OPTIMUM.toString()) }
        pcFinancialView?.setSwitchStateListener { isChecked -> emitToggle(isChecked, TodoItemType.PC_FINANCIAL.toString()) }
        householdView?.setSwitchStateListener { isChecked -> emitToggle(isChecked, TodoItemType.HOUSEHOLD.toString()) }
        profileView?.setSwitchStateListener { isChecked -> emitToggle(isChecked, TodoItemType.PROFILE.toString()) }
        tourView?.setSwitchStateListener { isChecked -> emitToggle(isChecked, TodoItemType.TOUR.toString()) }
        twoStepVerificationView?.setSwitchStateListener { isChecked -> emitToggle(isChecked, TodoItemType.TWO_STEP_VERIFICATION.toString()) }
    }

    private fun ExpandableToDoView.bindACtionListeners(type: TodoItemType) {
        learnMoreCTA.setOnClickListener { onLearnMoreClicked(type, it) }
        heroCTA.setOnClickListener { onHeroCtaClicked(type, it) }
        acknowledge.setOnClickListener { onAcknowledgeClicked(type, it) }
    }

    /**
     * Each section is shown only when its status equals this list's status. For example, if
     * pcoToDoStatus matches status, the PC Optimum section becomes VISIBLE; otherwise it goes
     * GONE. toggleSwitchState is called on a hidden section at every render, not only when it
     * first becomes hidden.
     */
    fun render(state: ToDoListState) {
        pcOptimumView?.apply {
            visibility = if (state.pcoToDoStatus == this@ToDoListLayout.status) VISIBLE else GONE
            if (visibility == GONE) {
                toggleSwitchState()
            }
        }
        pcFinancialView?.apply {
            visibility = if (state.pcfToDoStatus == this@ToDoListLayout.status) VISIBLE else GONE
            if (visibility == GONE) {
                toggleSwitchState()
            }
        }
        householdView?.apply {
            visibility = if (state.householdToDoStatus == this@ToDoListLayout.status) VISIBLE else GONE
            if (visibility == GONE) {
                toggleSwitchState()
            }
        }
        profileView?.apply {
            visibility = if (state.profileToDoStatus == this@ToDoListLayout.status) VISIBLE else GONE
            if (visibility == GONE) {
                toggleSwitchState()
            }
        }
        tourView?.apply {
            visibility = if (state.tourToDoStatus == this@ToDoListLayout.status) VISIBLE else GONE
            if (visibility == GONE) {
                toggleSwitchState()
            }
        }
        // The two-step section is also gated by twoFactorSetupEnabled. When that is false, the
        // section is hidden whatever its status, and its switch is toggled before it is hidden.
        if (state.twoFactorSetupEnabled) {
            twoStepVerificationView?.visibility =
                if (state.twoStepVerificationToDoStatus == status) VISIBLE else GONE
            twoStepVerificationView?.apply {
                if (visibility == GONE) {
                    toggleSwitchState()
                }
            }
        } else {
            twoStepVerificationView?.apply {
                toggleSwitchState()
            }
            twoStepVerificationView?.visibility = GONE
        }
    }

    /**
     * A zero count hides the entire list, header and sections alike, and leaves the old header
     * text in place. Any other count, including a negative one, shows the list and sets the text.
     */
    fun updateHeader(count: Int, headerString: String) {
        if (count == 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            headerView?.text = headerString
        }
    }

    /**
     * Like the other tap handlers, this sends the event only if a view model owner is found;
     * otherwise the tap is dropped.
     */
    private fun onAcknowledgeClicked(type: TodoItemType, view: View) {
        viewModel?.dispatch(ToDoListEvent.AcknowledgeClicked(type))
    }

    private fun onHeroCtaClicked(type: TodoItemType, view: View) {
        viewModel?.dispatch(ToDoListEvent.CtaClicked(type))
    }

    private fun onLearnMoreClicked(type: TodoItemType, view: View) {
        viewModel?.dispatch(ToDoListEvent.LearnMoreClicked(type))
    }
}
