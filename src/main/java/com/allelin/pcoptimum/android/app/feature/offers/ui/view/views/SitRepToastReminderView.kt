/*
 * Runs a dismissible reminder banner inside a host screen's layout. bind injects navigation and
 * analytics and binds the icon, text and two buttons. show fills them from a
 * SitRepToastReminderEnum value, makes the banner visible and logs it. The CTA opens a screen
 * chosen by the current type, while dismiss hides the banner and publishes the type on
 * dismissSitRepToastClicked. bind must run before any other call, since itemView and the bound
 * views are lateinit.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.R
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import com.allelin.pcoptimum.android.app.utils.ClickListenerFactory
import app.component.AppComponentHolder
import javax.inject.Inject
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView
import app.resources.GlobalDirections
import rx.subjects.PublishSubject
import ui.BaseScreen
import app.util2.AccessibilityUtils
import rx.Observable

class SitRepToastReminderView {

    @BindView(R.id.reminder_icon)
    lateinit var icon: ImageView

    @BindView(R.id.reminder_description)
    lateinit var description: PcOptimumTextView

    @BindView(R.id.reminder_CTA)
    lateinit var cta: PcOptimumButton

    @BindView(R.id.reminder_dismiss)
    lateinit var dismiss: ImageButton

    @Inject
    lateinit var navigationManager: NavigationController

    @Inject
    lateinit var pcoAnalyticsManager: IPcoAnalyticsManager
    private lateinit var parent: BaseScreen
    /**
     * This is null until the first show. Dismissal hides the view but leaves this set, so a later
     * show with the same value returns without redisplaying.
     */
    private var type: SitRepToastReminderEnum? = null
    /**
     * This feeds dismissSitRepToastClicked and emits only from onDismissClicked.
     */
    private val dismissSitRepSubject: PublishSubject<SitRepToastReminderEnum> = PublishSubject.create()
    lateinit var itemView: View

    val dismissSitRepToastClicked: Observable<SitRepToastReminderEnum> = dismissSitRepSubject.asObservable()

    /**
     * The context is read from itemView on first use and then kept, so it must not be touched
     * before bind and does not follow a later bind to another view.
     */
    private val context: Context by lazy { itemView.context }

    fun bind(parent: BaseScreen, view: View){
        this.itemView = view
        this.parent = parent
        // Injection fills navigationManager and pcoAnalyticsManager, then ButterKnife binds the
        // four annotated views, so view must contain those ids.
        AppComponentHolder.getAppComponent().inject(this)
        ButterKnife.bind(this, view)
    }

    fun show(type: SitRepToastReminderEnum) {
        // For example, after show(CASL) and a dismiss, visibility is GONE but type is still CASL,
        // so show(CASL) is skipped while show(PROFILE) proceeds.
        if (itemView.getVisibility() == View.VISIBLE || this.type == type) {
            // Already showing, or already set to this type
            return
        }
        // This is assigned before bindContent, which reads it and does nothing when it is null.
        this.type = type
        setVisible(true)

        bindContent()
        trackToast(type.getDescriptionText(context))

        // This runs after bindContent, so the label passed to the factory is this type's CTA text
        // rather than the previous one; each show replaces both listeners.
        cta.setOnClickListener(
            ClickListenerFactory.createClickListener(
            parent.analyticsManager,
            { onCtaClicked(this@SitRepToastReminderView) },
            cta.getText().toString())
        )
        // The lambda captures this call's type, which onDismissClicked then emits.
        dismiss.setOnClickListener{ view -> onDismissClicked(this@SitRepToastReminderView, type, view) }
    }

    fun setVisible(visible: Boolean) {
        itemView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun bindContent() {
        val toast = type ?: return

        icon.setImageDrawable(toast.getDrawable(context))

        description.text = MarkupReplacer.styleText(toast.getDescriptionText(context), TypefaceProvider.FontName.NoirSemibold, context)

        cta.text = toast.getCtaText(context)

        AccessibilityUtils.addClickAction(context, cta, toast.getAccessibilityText(context))
        AccessibilityUtils.addClickAction(context, dismiss, toast.getDismissHintText(context))
    }

    private fun trackToast(description: String) {
        // Only the fifth flag is set, and the reminder description is passed as the label.
        pcoAnalyticsManager.trackPromotedAction(
            false,
            false,
            false,
            false,
            true,
            description,
            false,
            false
        )
    }

    private fun navigateToSection() {
        // Each listed type opens its own destination with the same null arguments and flags; a
        // null type or any other value does nothing.
        when (type) {
            SitRepToastReminderEnum.CASL -> navigationManager.navigateById(
                GlobalDirections.toNotificationSettingsView().actionId,
                null,
                false,
                false,
                0
            )
            SitRepToastReminderEnum.PC_OPTIMUM -> navigationManager.navigateById(
                GlobalDirections.actionGlobalEnterPcOptimumCardView().actionId,
                null,
                false,
                false,
                0
            )
            SitRepToastReminderEnum.PC_FINANCIAL -> navigationManager.navigateById(
                GlobalDirections.actionGlobalEnterPcFinancialCredentialsView().actionId,
                null,
                false,
                false,
                0
            )
            SitRepToastReminderEnum.HOUSEHOLD -> navigationManager.navigateById(GlobalDirections.toInviteMembersView().actionId, null, false, false, 0)
            SitRepToastReminderEnum.PROFILE -> navigationManager.navigateById(GlobalDirections.toUpdatePersonalInfoView().actionId, null, false, false, 0)
            else -> {}
        }
    }

    companion object {
        private fun onCtaClicked(view: SitRepToastReminderView) {
            view.navigateToSection()
        }

        private fun onDismissClicked(view: SitRepToastReminderView, type: SitRepToastReminderEnum, _view: View?) {
            // The view is hidden before the type is emitted, so subscribers run with the banner
            // already gone.
            view.setVisible(false)
            view.dismissSitRepSubject.onNext(type)

        }
    }
}
