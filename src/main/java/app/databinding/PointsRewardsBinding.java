/*
 * Looks up the views of a scrolling rewards screen by id and holds them in final fields. bind
 * looks for each required child in a fixed order and records the id before each lookup. The first
 * lookup that returns null breaks out of a labeled block, and that id's resource name goes into a
 * NullPointerException. When all are found, the root, cast to NestedScrollView, becomes both the
 * rootView that getRoot returns and the public scrollView field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.BrivoVanMemberSection;
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsAchievementsSection;
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsGreetingSection;
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsRecentTransactionsSection;
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsWaysToEarnSection;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsRewardsBinding implements ViewBinding {
    @NonNull
    public final PointsRewardsAchievementsSection achievementsSection;

    @NonNull
    public final ConstraintLayout qualaTraSection;

    @NonNull
    public final AppCompatImageView qualaTraChevron;

    @NonNull
    public final AppCompatImageView qualaTraIcon;

    @NonNull
    public final PcOptimumTextView qualaTraSubtitle;

    @NonNull
    public final PcOptimumTextView qualaTraTitle;

    @NonNull
    public final PointsRewardsGreetingSection greetingSection;

    @NonNull
    public final BrivoVanMemberSection insidersSection;

    @NonNull
    public final PointsRewardsRecentTransactionsSection recentTransactionsSection;

    /**
     * This is the same object as scrollView. Both are set from the root passed to bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PointsRewardsWaysToEarnSection waysToEarnSection;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * that each view argument is non-null.
     */
    private PointsRewardsBinding(@NonNull NestedScrollView rootView,
            @NonNull PointsRewardsGreetingSection greetingSection,
            @NonNull PointsRewardsAchievementsSection achievementsSection,
            @NonNull PointsRewardsRecentTransactionsSection recentTransactionsSection,
            @NonNull ConstraintLayout qualaTraSection, @NonNull AppCompatImageView qualaTraChevron,
            @NonNull AppCompatImageView qualaTraIcon, @NonNull PcOptimumTextView qualaTraSubtitle,
            @NonNull PcOptimumTextView qualaTraTitle,
            @NonNull BrivoVanMemberSection insidersSection, @NonNull NestedScrollView scrollView,
            @NonNull PointsRewardsWaysToEarnSection waysToEarnSection) {
        this.rootView = rootView;
        this.greetingSection = greetingSection;
        this.achievementsSection = achievementsSection;
        this.recentTransactionsSection = recentTransactionsSection;
        this.qualaTraSection = qualaTraSection;
        this.qualaTraChevron = qualaTraChevron;
        this.qualaTraIcon = qualaTraIcon;
        this.qualaTraSubtitle = qualaTraSubtitle;
        this.qualaTraTitle = qualaTraTitle;
        this.insidersSection = insidersSection;
        this.scrollView = scrollView;
        this.waysToEarnSection = waysToEarnSection;
    }

    @NonNull
    public static PointsRewardsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break, it names the view that was missing.
        int id;
        // The labeled block gives one way out on failure: any break skips the return and lands on
        // the throw below.
        missingId: {
            id = R.id.dashboard_greeting;
            // The cast throws ClassCastException if a view with this id exists but has a different
            // type, which is a different failure from a missing view.
            PointsRewardsGreetingSection greetingSection = (PointsRewardsGreetingSection) ViewBindings.findChildViewById(rootView, R.id.dashboard_greeting);
            if (greetingSection == null) {
                break missingId;
            }

            id = R.id.dashboard_rewards_achievements_block;
            PointsRewardsAchievementsSection achievementsSection = (PointsRewardsAchievementsSection) ViewBindings.findChildViewById(rootView, R.id.dashboard_rewards_achievements_block);
            if (achievementsSection == null) {
                break missingId;
            }

            id = R.id.dashboard_transaction_section;
            PointsRewardsRecentTransactionsSection recentTransactionsSection = (PointsRewardsRecentTransactionsSection) ViewBindings.findChildViewById(rootView, R.id.dashboard_transaction_section);
            if (recentTransactionsSection == null) {
                break missingId;
            }

            // The four qualaTra fields are filled from the donate_points_section ids, so these
            // field names and resource names do not match.
            id = R.id.donate_points_section;
            ConstraintLayout qualaTraSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.donate_points_section);
            if (qualaTraSection == null) {
                break missingId;
            }

            id = R.id.donate_points_section_chevron;
            AppCompatImageView qualaTraChevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.donate_points_section_chevron);
            if (qualaTraChevron == null) {
                break missingId;
            }

            id = R.id.donate_points_section_icon;
            AppCompatImageView qualaTraIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.donate_points_section_icon);
            if (qualaTraIcon == null) {
                break missingId;
            }

            id = R.id.donate_points_section_subtitle;
            PcOptimumTextView qualaTraSubtitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.donate_points_section_subtitle);
            if (qualaTraSubtitle == null) {
                break missingId;
            }

            id = R.id.donate_points_section_title;
            PcOptimumTextView qualaTraTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.donate_points_section_title);
            if (qualaTraTitle == null) {
                break missingId;
            }

            id = R.id.insiders_container;
            BrivoVanMemberSection insidersSection = (BrivoVanMemberSection) ViewBindings.findChildViewById(rootView, R.id.insiders_container);
            if (insidersSection == null) {
                break missingId;
            }

            // The root is used directly, not searched for. This cast runs after nine lookups have
            // succeeded and throws ClassCastException if the root is not a NestedScrollView.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.ways_to_earn_more_container;
            PointsRewardsWaysToEarnSection waysToEarnSection = (PointsRewardsWaysToEarnSection) ViewBindings.findChildViewById(rootView, R.id.ways_to_earn_more_container);
            if (waysToEarnSection == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Several share a type,
            // so swapping two of them would still compile but store the wrong views.
            return new PointsRewardsBinding((NestedScrollView) rootView, greetingSection,
                    achievementsSection, recentTransactionsSection, qualaTraSection,
                    qualaTraChevron, qualaTraIcon, qualaTraSubtitle, qualaTraTitle,
                    insidersSection, scrollView, waysToEarnSection);
        }
        // getResourceName turns the numeric id into a readable name such as
        // package:id/dashboard_greeting, so the message names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so no caller ever gets a binding
        // with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
