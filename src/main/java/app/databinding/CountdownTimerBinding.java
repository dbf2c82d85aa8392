/*
 * Binds the countdown timer layout, whose root is a ConstraintLayout, to typed references. There
 * are four label views, four timer value views and three separator views. inflate creates the
 * layout and optionally attaches it to a parent, then hands the new view to bind. bind looks up
 * all eleven children in a fixed order and throws on the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountdownTimerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PcOptimumTextView labelDays;
    public final PcOptimumTextView labelHours;
    public final PcOptimumTextView labelMinutes;
    public final PcOptimumTextView labelSeconds;
    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    public final ConstraintLayout pcoCountdownTimerView;
    public final PcOptimumTextView timerDays;
    public final PcOptimumTextView timerHours;
    public final PcOptimumTextView timerMinutes;
    public final PcOptimumTextView timerSeconds;
    public final PcOptimumTextView timerSeperator1;
    public final PcOptimumTextView timerSeperator2;
    public final PcOptimumTextView timerSeperator3;

    private CountdownTimerBinding(ConstraintLayout rootView, PcOptimumTextView labelDays, PcOptimumTextView labelHours, PcOptimumTextView labelMinutes, PcOptimumTextView labelSeconds, ConstraintLayout pcoCountdownTimerView, PcOptimumTextView timerDays, PcOptimumTextView timerHours, PcOptimumTextView timerMinutes, PcOptimumTextView timerSeconds, PcOptimumTextView timerSeperator1, PcOptimumTextView timerSeperator2, PcOptimumTextView timerSeperator3) {
        this.rootView = rootView;
        this.labelDays = labelDays;
        this.labelHours = labelHours;
        this.labelMinutes = labelMinutes;
        this.labelSeconds = labelSeconds;
        this.pcoCountdownTimerView = pcoCountdownTimerView;
        this.timerDays = timerDays;
        this.timerHours = timerHours;
        this.timerMinutes = timerMinutes;
        this.timerSeconds = timerSeconds;
        this.timerSeperator1 = timerSeperator1;
        this.timerSeperator2 = timerSeperator2;
        this.timerSeperator3 = timerSeperator3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookup order is: labels from days to seconds, then timer values from days to seconds,
     * then separators 1 to 3. Each success nests the next lookup, so a single null anywhere falls
     * through to the throw below with id still set to the view that was not found.
     */
    public static CountdownTimerBinding bind(View rootView) {
        int id = R.id.label_days;
        PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
        if (pcOptimumTextView != null) {
            id = R.id.label_hours;
            PcOptimumTextView pcOptimumTextView2 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (pcOptimumTextView2 != null) {
                id = R.id.label_minutes;
                PcOptimumTextView pcOptimumTextView3 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                if (pcOptimumTextView3 != null) {
                    id = R.id.label_seconds;
                    PcOptimumTextView pcOptimumTextView4 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                    if (pcOptimumTextView4 != null) {
                        // The cast sits between the label and timer lookups. A root of the wrong
                        // type fails here only if all four labels were found first.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = R.id.timer_days;
                        PcOptimumTextView pcOptimumTextView5 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                        if (pcOptimumTextView5 != null) {
                            id = R.id.timer_hours;
                            PcOptimumTextView pcOptimumTextView6 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                            if (pcOptimumTextView6 != null) {
                                id = R.id.timer_minutes;
                                PcOptimumTextView pcOptimumTextView7 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                                if (pcOptimumTextView7 != null) {
                                    id = R.id.timer_seconds;
                                    PcOptimumTextView pcOptimumTextView8 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pcOptimumTextView8 != null) {
                                        id = R.id.timer_seperator_1;
                                        PcOptimumTextView pcOptimumTextView9 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (pcOptimumTextView9 != null) {
                                            id = R.id.timer_seperator_2;
                                            PcOptimumTextView pcOptimumTextView10 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (pcOptimumTextView10 != null) {
                                                id = R.id.timer_seperator_3;
                                                PcOptimumTextView pcOptimumTextView11 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (pcOptimumTextView11 != null) {
                                                    // Argument order must match the constructor
                                                    // parameter order exactly. Every child is a
                                                    // PcOptimumTextView, so swapping two of them would
                                                    // still compile but bind the wrong views.
                                                    // constraintLayout appears twice because it fills
                                                    // both rootView and pcoCountdownTimerView.
                                                    return new CountdownTimerBinding(constraintLayout, pcOptimumTextView, pcOptimumTextView2, pcOptimumTextView3, pcOptimumTextView4, constraintLayout, pcOptimumTextView5, pcOptimumTextView6, pcOptimumTextView7, pcOptimumTextView8, pcOptimumTextView9, pcOptimumTextView10, pcOptimumTextView11);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
     * the parent. A non-null parent still supplies layout params. The view is then added by hand
     * when attachToParent is true, which requires parent to be non-null in that case.
     */
    public static CountdownTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.layout_pco_countdown_timer_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after the optional addView. If a required child is missing, the exception is
        // thrown with the view already attached to parent.
        return bind(inflate);
    }
}
