/*
 * Tracks the status of each to-do item and maps every item and status pair to the string and
 * drawable resources the screen shows. Statuses come in two ways. Each QualeVia emitted by the
 * wrapped sitrep observable is fanned out by a doOnNext side effect into one BehaviorSubject per
 * item. The tour status is instead read from AppConfig in init and read again whenever the
 * "hasSeenTour" preference changes. getStatus and countWithStatus read the subjects' latest values
 * synchronously, while countObservable combines the live streams; init must run before any of
 * them, and unregisterListener undoes the listener registration init made.
 */
package com.allelin.pcoptimum.android.app.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import com.allelin.pcoptimum.android.app.utils.AppUtils;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Registers itself as a shared-preference listener in init, and stays registered until
 * unregisterListener is called, so the tour status follows preference changes for that whole span.
 */
public class ToDoList implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * One constant per to-do item. Every lookup below returns an Android resource id, and returns
     * 0 where an item has none, so 0 means there is nothing to show; CASL gets 0 from every
     * resource lookup.
     */
    public enum ToDoListEnum {
        CASL, PC_OPTIMUM, PC_PLUS, SHOPPERS_OPTIMUM, PC_FINANCIAL, HOUSEHOLD, PROFILE, TOUR;

        /**
         * CASL falls to the default branch and gets 0; each of the other seven constants has its
         * own title.
         */
        public int getTitleRes() {
            switch (this) {
                case PC_OPTIMUM:
                    return R.string.todo_pcoptimum_title;
                case PC_PLUS:
                    return R.string.todo_pcplus_title;
                case SHOPPERS_OPTIMUM:
                    return R.string.todo_shoppers_optimum_title;
                case PC_FINANCIAL:
                    return R.string.todo_pcfinancial_title;
                case HOUSEHOLD:
                    return R.string.todo_household_title;
                case PROFILE:
                    return R.string.todo_profile_title;
                case TOUR:
                    return R.string.todo_tour_title;
                default:
                    return 0;
            }
        }

        /**
         * Picks the body text from the item first, then the status; for most items AVAILABLE and
         * ACKNOWLEDGED share the not-completed text.
         */
        public int getDetailsText(QualeVia.ToDoStatus status) {
            switch (this) {
                case PC_OPTIMUM:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_pcoptimum_not_completed_details;
                        case COMPLETE:
                            return R.string.todo_pcoptimum_completed_details;
                    }
                    break;
                case PC_PLUS:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_pcplus_not_completed_details;
                        case COMPLETE:
                            return R.string.todo_pcplus_completed_details;
                    }
                    break;
                case SHOPPERS_OPTIMUM:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_shoppers_optimum_not_completed_details;
                        case COMPLETE:
                            return R.string.todo_shoppers_optimum_completed_details;
                    }
                    break;
                case PC_FINANCIAL:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_pcfinancial_not_completed_details;
                        case COMPLETE:
                            return R.string.todo_pcfinancial_completed_details;
                    }
                    break;
                case HOUSEHOLD:
                    switch (status) {
                        case AVAILABLE:
                            return R.string.todo_household_not_completed_details;
                        // HOUSEHOLD is the only item whose ACKNOWLEDGED status gets separate
                        // details text, its does-not-apply variant.
                        case ACKNOWLEDGED:
                            return R.string.todo_household_does_not_apply_details;
                        case COMPLETE:
                            return R.string.todo_household_completed_details;
                    }
                    break;
                case PROFILE:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_profile_not_completed_details;
                        case COMPLETE:
                            return R.string.todo_profile_completed_details;
                    }
                    break;
                case TOUR:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_tour_not_completed_details;
                        case COMPLETE:
                            return R.string.todo_tour_completed_details;
                    }
                    break;
            }
            // Reached for CASL and for any status the inner switch does not list.
            return 0;
        }

        /**
         * Same shape as getDetailsText but for the call-to-action label; here HOUSEHOLD also
         * treats ACKNOWLEDGED like AVAILABLE, so every item shows its not-completed label for both
         * statuses.
         */
        public int getCtaText(QualeVia.ToDoStatus status) {
            switch (this) {
                case PC_OPTIMUM:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_pcoptimum_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_pcoptimum_completed_CTA;
                    }
                    break;
                case PC_PLUS:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_pcplus_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_pcplus_completed_CTA;
                    }
                    break;
                case SHOPPERS_OPTIMUM:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_shoppers_optimum_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_shoppers_optimum_completed_CTA;
                    }
                    break;
                case PC_FINANCIAL:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_pcfinancial_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_pcfinancial_completed_CTA;
                    }
                    break;
                case HOUSEHOLD:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_household_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_household_completed_CTA;
                    }
                    break;
                case PROFILE:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_profile_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_profile_completed_CTA;
                    }
                    break;
                case TOUR:
                    switch (status) {
                        case AVAILABLE:
                        case ACKNOWLEDGED:
                            return R.string.todo_tour_not_completed_CTA;
                        case COMPLETE:
                            return R.string.todo_tour_completed_CTA;
                    }
                    break;
            }
            return 0;
        }

        /**
         * The four card items share one transfer-rate help text and HOUSEHOLD has its own;
         * PROFILE, TOUR and CASL return 0.
         */
        public int getHelpText() {
            switch (this) {
                case PC_OPTIMUM:
                case PC_PLUS:
                case SHOPPERS_OPTIMUM:
                case PC_FINANCIAL:
                    return R.string.todo_help_transfer_rate;
                case HOUSEHOLD:
                    return R.string.todo_help_households;
                default:
                    return 0;
            }
        }

        /**
         * Mirrors getHelpText item for item, returning the _acc variant of the same resource, so
         * both methods give 0 for the same items.
         */
        public int getHelpAccText() {
            switch (this) {
                case PC_OPTIMUM:
                case PC_PLUS:
                case SHOPPERS_OPTIMUM:
                case PC_FINANCIAL:
                    return R.string.todo_help_transfer_rate_acc;
                case HOUSEHOLD:
                    return R.string.todo_help_households_acc;
                default:
                    return 0;
            }
        }

        /**
         * Unlike the text lookups, this groups COMPLETE with ACKNOWLEDGED: only AVAILABLE gets the
         * non-grey drawable. For example, PC_PLUS with COMPLETE yields ic_pcp_card_grey, and CASL
         * always yields 0.
         */
        public int getCardDrawable(QualeVia.ToDoStatus status) {
            switch (this) {
                case PC_OPTIMUM:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_pco_card_pink;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_pco_card_grey;
                    }
                    break;
                case PC_PLUS:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_pcp_card;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_pcp_card_grey;
                    }
                    break;
                case SHOPPERS_OPTIMUM:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_so_card;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_so_card_grey;
                    }
                    break;
                case PC_FINANCIAL:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_pcf_card;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_pcf_card_grey;
                    }
                    break;
                case HOUSEHOLD:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_house;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_house_grey;
                    }
                    break;
                case PROFILE:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_profile_red;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_profile_grey;
                    }
                    break;
                case TOUR:
                    switch (status) {
                        case AVAILABLE:
                            return R.drawable.ic_tour;
                        case COMPLETE:
                        case ACKNOWLEDGED:
                            return R.drawable.ic_tour_grey;
                    }
                    break;
            }
            return 0;
        }

        /**
         * Five of the eight items are listed as not required, so this returns true only for
         * PC_PLUS, SHOPPERS_OPTIMUM and HOUSEHOLD.
         */
        public boolean isRequired() {
            switch (this) {
                case PC_OPTIMUM:
                case PC_FINANCIAL:
                case TOUR:
                case CASL:
                case PROFILE:
                    return false;
            }
            return true;
        }

        /**
         * The status decides the result before the item: COMPLETE and ACKNOWLEDGED give false for
         * any item, and AVAILABLE gives true for every item except PROFILE. For example, HOUSEHOLD
         * with AVAILABLE gives true, while PROFILE with AVAILABLE gives false.
         */
        public boolean appliesTo(QualeVia.ToDoStatus status) {
            switch (status) {
                case COMPLETE:
                case ACKNOWLEDGED:
                    return false;
                case AVAILABLE:
                    return this != PROFILE;
            }
            // Any status outside the three listed falls through to true.
            return true;
        }

        /**
         * PROFILE and CASL have no does-not-apply text and return 0.
         */
        public int getDoesNotApplyText() {
            switch (this) {
                case PC_OPTIMUM:
                    return R.string.todo_pcoptimum_does_not_apply;
                case PC_PLUS:
                    return R.string.todo_pcplus_does_not_apply;
                case SHOPPERS_OPTIMUM:
                    return R.string.todo_shoppers_optimum_does_not_apply;
                case PC_FINANCIAL:
                    return R.string.todo_pcfinancial_does_not_apply;
                case HOUSEHOLD:
                    return R.string.todo_household_does_not_apply;
                case TOUR:
                    return R.string.todo_tour_does_not_apply;
                default:
                    return 0;
            }
        }

        /**
         * Same item coverage as getDoesNotApplyText, using the _acc resources; PROFILE and CASL
         * again return 0.
         */
        public int getDoesNotApplyAccText() {
            switch (this) {
                case PC_OPTIMUM:
                    return R.string.todo_pcoptimum_does_not_apply_acc;
                case PC_PLUS:
                    return R.string.todo_pcplus_does_not_apply_acc;
                case SHOPPERS_OPTIMUM:
                    return R.string.todo_shoppers_optimum_does_not_apply_acc;
                case PC_FINANCIAL:
                    return R.string.todo_pcfinancial_does_not_apply_acc;
                case HOUSEHOLD:
                    return R.string.todo_household_does_not_apply_acc;
                case TOUR:
                    return R.string.todo_tour_does_not_apply_acc;
                default:
                    return 0;
            }
        }
    }

    /**
     * Kept from init so unregisterListener and onSharedPreferenceChanged can reach the same
     * preferences and AppConfig.
     */
    private Context context;

    /**
     * The stream init wraps; subscribing to it is what pushes each QualeVia's statuses into the
     * subjects below.
     */
    Observable<QualeVia> sitrep;
    /**
     * Seeded once in init from AppConfig and updated only by onSharedPreferenceChanged, so it does
     * not depend on sitrep at all.
     */
    private BehaviorSubject<QualeVia.ToDoStatus> hasSeenTourSubject = BehaviorSubject.create();

    /**
     * One subject per sitrep-backed item. Each one keeps only the latest status, and getValue
     * returns null until a first QualeVia has passed through a subscriber of sitrep.
     */
    BehaviorSubject<QualeVia.ToDoStatus> caslSubject = BehaviorSubject.create();
    BehaviorSubject<QualeVia.ToDoStatus> soSubject = BehaviorSubject.create();
    BehaviorSubject<QualeVia.ToDoStatus> pcoSubject = BehaviorSubject.create();
    BehaviorSubject<QualeVia.ToDoStatus> pcpSubject = BehaviorSubject.create();
    BehaviorSubject<QualeVia.ToDoStatus> householdSubject = BehaviorSubject.create();
    BehaviorSubject<QualeVia.ToDoStatus> profileSubject = BehaviorSubject.create();
    BehaviorSubject<QualeVia.ToDoStatus> pcfSubject = BehaviorSubject.create();

    /**
     * Creates a new To Do List.
     * @param sitrepObservable An observable containing the user's current Situation Report, which will be parsed for the To Do items.
     * @return a new To Do List.
     */
    public static ToDoList create(Observable<QualeVia> sitrepObservable, Context context) {
        // The implicit constructor leaves context and sitrep null; init fills them and returns
        // this same instance.
        ToDoList tdl = new ToDoList();
        return tdl.init(sitrepObservable, context);
    }

    /**Initializes the list.
     */
    public ToDoList init(Observable<QualeVia> sitrepObservable, Context context) {
        this.context = context;
        // doOnNext only wraps the stream, so the subjects receive nothing until something
        // subscribes to getSitrepObservable(). Every subscriber runs the push again for each
        // QualeVia it receives.
        this.sitrep = sitrepObservable.doOnNext(qualeVia -> {
            //get all the statuses from the SR
            caslSubject.onNext(qualeVia.getCaslOptInStatus());
            soSubject.onNext(qualeVia.getTransferOptimumStatus());
            pcoSubject.onNext(qualeVia.getActivateLoyaltyCardStatus());
            pcpSubject.onNext(qualeVia.getTransferPcPlusStatus());
            householdSubject.onNext(qualeVia.getSetupHouseholdStatus());
            profileSubject.onNext(qualeVia.getProfileCompleteStatus());
            pcfSubject.onNext(qualeVia.getLinkPcfStatus());
        });
        // Lets a later write to hasSeenTour re-emit the tour status through
        // onSharedPreferenceChanged.
        AppUtils.getPreferences(context).registerOnSharedPreferenceChangeListener(this);
        AppConfig appConfig = (AppConfig) AppUtils.getAppConfig(context);
        // Sets the tour subject right away, so TOUR has a status before any sitrep arrives, unlike
        // the other items.
        hasSeenTourSubject.onNext(QualeVia.ToDoStatus.fromIndex(appConfig.hasSeenTour));
        return this;
    }

    /**
     * After this call the tour status no longer follows hasSeenTour changes; the subjects keep
     * their last values.
     */
    public void unregisterListener() {
        AppUtils.getPreferences(context).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Synchronous snapshot of one item's subject. Sitrep-backed items give null until a QualeVia
     * has flowed through a subscriber, while TOUR is set from init onward.
     */
    public QualeVia.ToDoStatus getStatus(ToDoListEnum tdle) {
        switch (tdle) {
            case CASL:
                return caslSubject.getValue();
            case PC_OPTIMUM:
                return pcoSubject.getValue();
            case PC_PLUS:
                return pcpSubject.getValue();
            case SHOPPERS_OPTIMUM:
                return soSubject.getValue();
            case PC_FINANCIAL:
                return pcfSubject.getValue();
            case HOUSEHOLD:
                return householdSubject.getValue();
            case PROFILE:
                return profileSubject.getValue();
            case TOUR:
                return hasSeenTourSubject.getValue();
        }
        throw new IndexOutOfBoundsException("Enum does not exist");
    }

    /**
     * Counts the seven non-CASL items whose current status equals the given one, including TOUR.
     * Example: with PC_PLUS and HOUSEHOLD COMPLETE and TOUR AVAILABLE, countWithStatus(COMPLETE)
     * is 2. Items still null never match a non-null status.
     */
    public int countWithStatus(QualeVia.ToDoStatus status) {
        int sum = 0;
        for (ToDoListEnum tdle : ToDoListEnum.values()) {
            //CASL is not counted here
            if (tdle == ToDoListEnum.CASL) {
                continue;
            }
            if (getStatus(tdle) == status) {
                sum++;
            }
        }
        return sum;
    }

    /**
     * combineLatest emits only once both streams have emitted, then again on every emission of
     * either: the count QualeVia.countStatus reports, plus 1 when the tour status equals status.
     * Example: countStatus returns 3 and the tour is COMPLETE, so countObservable(COMPLETE, ...)
     * emits 4. Subscribing also runs sitrep's doOnNext, which refreshes the subjects.
     */
    public Observable<Integer> countObservable(QualeVia.ToDoStatus status, boolean isActiveCasl) {
        return Observable.combineLatest(
                getSitrepObservable().map(incoming -> incoming.countStatus(status, isActiveCasl)),
                getTourStatusObservable().map(s -> s == status ? 1 : 0),
                (not, caslCount) -> not + caslCount);
    }

    public Observable<QualeVia> getSitrepObservable() {
        return sitrep;
    }

    /**
     * asObservable hides the subject so callers cannot push into it; a new subscriber at once gets
     * the latest tour status.
     */
    public Observable<QualeVia.ToDoStatus> getTourStatusObservable() {
        return hasSeenTourSubject.asObservable();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Only the hasSeenTour key matters, and the value is read again from AppConfig rather than
        // from the sharedPreferences argument.
        if (s.equals("hasSeenTour")) {
            AppConfig appConfig = (AppConfig) AppUtils.getAppConfig(context);
            hasSeenTourSubject.onNext(QualeVia.ToDoStatus.fromIndex(appConfig.hasSeenTour));
        }
    }
}
