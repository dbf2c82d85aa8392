package com.allelin.pcoptimum.android.app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;
import com.allelin.pcoptimum.android.app.R;

import io.realm.RealmObject;
import io.realm.com_allelin_pcoptimum_android_app_model_QualeViaRealmProxyInterface;

import java.util.Arrays;
import java.util.List;

/**
 * Model class representing the situation report, or "sitrep" for short. The sitrep keeps track of the member's
 * progress with the To-Do items of the various loyalty programs.
 */
public class QualeVia extends RealmObject implements com_allelin_pcoptimum_android_app_model_QualeViaRealmProxyInterface {
    /** Enum representing the status of a To-Do item */
    public enum ToDoStatus {
        /**
         * Renaming a constant makes already stored statuses unreadable, because they are parsed by
         * name. Reordering constants changes what fromIndex returns.
         */
        AVAILABLE, COMPLETE, ACKNOWLEDGED;
        /**
         * Maps 0, 1 and 2 to the constants in declaration order. Any other index, including a
         * negative one, throws IndexOutOfBoundsException.
         */
        public static ToDoStatus fromIndex(int i)
        {
            switch (i) {
                case 0:
                    return AVAILABLE;
                case 1:
                    return COMPLETE;
                case 2:
                    return ACKNOWLEDGED;
                default:
                    throw new IndexOutOfBoundsException();
            }
        }
    }

    /** Enum represents a type of sitrep */
    public enum SitRepType {
        CASL, PC_OPTIMUM, PC_PLUS, SHOPPERS_OPTIMUM, PC_FINANCIAL, HOUSEHOLD, PROFILE;

        /**
         * Returns null for a constant that has no case here. Each new SitRepType needs a case in
         * this method and in the four methods below.
         */
        public Drawable getIcon(Context context) {
            Drawable result = null;
            switch(this) {
                case CASL:
                    result = context.getResources().getDrawable(R.drawable.ic_neutral);
                    break;
                case PC_OPTIMUM:
                    result = context.getResources().getDrawable(R.drawable.ic_pco_card_pink);
                    break;
                case PC_PLUS:
                    result = context.getResources().getDrawable(R.drawable.ic_pcp_card);
                    break;
                case SHOPPERS_OPTIMUM:
                    result = context.getResources().getDrawable(R.drawable.ic_so_card);
                    break;
                case  PC_FINANCIAL:
                    result = context.getResources().getDrawable(R.drawable.ic_pcf_card);
                    break;
                case  HOUSEHOLD:
                    result = context.getResources().getDrawable(R.drawable.ic_house);
                    break;
                case  PROFILE:
                    result = context.getResources().getDrawable(R.drawable.ic_profile_red);
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * Returns an empty string for a constant that has no case.
         */
        public String getDescription(Context context) {
            String result = "";
            switch(this) {
                case CASL:
                    result = context.getString(R.string.reminder_casl_description);
                    break;
                case PC_OPTIMUM:
                    result = context.getString(R.string.reminder_pco_description);
                    break;
                case PC_PLUS:
                    result = context.getString(R.string.reminder_pcp_description);
                    break;
                case SHOPPERS_OPTIMUM:
                    result = context.getString(R.string.reminder_so_description);
                    break;
                case  PC_FINANCIAL:
                    result = context.getString(R.string.reminder_pcf_description);
                    break;
                case  HOUSEHOLD:
                    result = context.getString(R.string.reminder_household_description);
                    break;
                case  PROFILE:
                    result = context.getString(R.string.reminder_profile_description);
                    break;
                default:
                    break;
            }
            return result;
        }
        /**
         * Returns an empty string for a constant that has no case.
         */
        public String getCtaText(Context context) {
            String result = "";
            switch(this) {
                case CASL:
                    result = context.getString(R.string.reminder_casl_cta);
                    break;
                case PC_OPTIMUM:
                    result = context.getString(R.string.reminder_pco_cta);
                    break;
                case PC_PLUS:
                    result = context.getString(R.string.reminder_pcp_cta);
                    break;
                case SHOPPERS_OPTIMUM:
                    result = context.getString(R.string.reminder_so_cta);
                    break;
                case  PC_FINANCIAL:
                    result = context.getString(R.string.reminder_pcf_cta);
                    break;
                case  HOUSEHOLD:
                    result = context.getString(R.string.reminder_household_cta);
                    break;
                case  PROFILE:
                    result = context.getString(R.string.reminder_profile_cta);
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * Returns an empty string for a constant that has no case.
         */
        public String getCtaAccessibilityText(Context context) {
            String result = "";
            switch(this) {
                case CASL:
                    result = context.getString(R.string.reminder_casl_cta_acc);
                    break;
                case PC_OPTIMUM:
                    result = context.getString(R.string.reminder_pco_cta_acc);
                    break;
                case PC_PLUS:
                    result = context.getString(R.string.reminder_pcp_cta_acc);
                    break;
                case SHOPPERS_OPTIMUM:
                    result = context.getString(R.string.reminder_so_cta_acc);
                    break;
                case  PC_FINANCIAL:
                    result = context.getString(R.string.reminder_pcf_cta_acc);
                    break;
                case  HOUSEHOLD:
                    result = context.getString(R.string.reminder_household_cta_acc);
                    break;
                case  PROFILE:
                    result = context.getString(R.string.reminder_profile_cta_acc);
                    break;
                default:
                    break;
            }
            return  result;
        }


        /**
         * Unlike the other lookups, this one returns null rather than an empty string for a
         * constant that has no case.
         */
        public String getDismissAccessibilityText(Context context) {
            String result = null;
            switch (this) {
                case CASL:
                    result = context.getResources().getString(R.string.reminder_casl_dismiss_acc);
                    break;
                case PC_OPTIMUM:
                    result = context.getResources().getString(R.string.reminder_pco_dismiss_acc);
                    break;
                case PC_PLUS:
                    result = context.getResources().getString(R.string.reminder_pcp_dismiss_acc);
                    break;
                case SHOPPERS_OPTIMUM:
                    result = context.getResources().getString(R.string.reminder_so_dismiss_acc);
                    break;
                case PC_FINANCIAL:
                    result = context.getResources().getString(R.string.reminder_pcf_dismiss_acc);
                    break;
                case HOUSEHOLD:
                    result = context.getResources().getString(R.string.reminder_household_dismiss_acc);
                    break;
                case PROFILE:
                    result = context.getResources().getString(R.string.reminder_profile_dismiss_acc);
                    break;

            }
            return result;
        }
    }

    /** Fixed ID of the sitrep object. */
    public static final String SITREP_ID = "sitrep";

    /**
     * Read from and written to the JSON key "identity". By default every sitrep carries the same
     * fixed ID, SITREP_ID.
     */
    @SerializedName("identity")
    private String id = SITREP_ID;

    /** Member ID of the owning user. */
    private String member;

    /** Status of the CASL To-Do. */
    @SerializedName("CASL_OPT_IN")
    private String caslOptIn;

    /** Status of the Activate Loyalty Card To-Do. */
    @SerializedName("ACTIVATE_LOYALTY_CARD")
    private String activateLoyaltyCard;

    /** Status of the complete profile To-Do. */
    @SerializedName("FILL_OUT_PROFILE")
    private String profileComplete;

    /** Status of the Link PC Financial To-Do. */
    @SerializedName("LINK_PCF")
    private String linkPcf;

    /** Status of the Setup Household To-Do. */
    @SerializedName("SETUP_HOUSEHOLD")
    private String setupHousehold;

    /** Status of the Transfer Optimum To-Do. */
    @SerializedName("TRANSFER_OPTIMUM")
    private String transferOptimum;

    /** Status of the Transfer PC Plus To-Do. */
    @SerializedName("TRANSFER_PC_PLUS")
    private String transferPcPlus;

    /**
     * Returns the CaslOptIn status of this Situation Report
     *
     * @return The CaslOptIn status of this Situation Report
     */
    public ToDoStatus getCaslOptInStatus() {
        // The status is stored as the enum constant's name, and valueOf turns it back; a stored
        // value that is not exactly AVAILABLE, COMPLETE or ACKNOWLEDGED throws
        // IllegalArgumentException, while a null field yields null, meaning the To-Do has no
        // status. The six getters below follow the same rule.
        return (realmGet$caslOptIn() != null ? ToDoStatus.valueOf(realmGet$caslOptIn()): null);
    }

    /**
     * Returns the Activate Loyalty Card status of this Situation Report
     *
     * @return The Activate Loyalty Card status of this Situation Report
     */
    public ToDoStatus getActivateLoyaltyCardStatus() {
        return (realmGet$activateLoyaltyCard() != null ? ToDoStatus.valueOf(realmGet$activateLoyaltyCard()) : null);
    }

    /**
     * Returns the Fill out profile status of this Situation Report
     *
     * @return The Fill out profile status of this Situation Report
     */
    public ToDoStatus getProfileCompleteStatus() {
        return (realmGet$profileComplete() != null ? ToDoStatus.valueOf(realmGet$profileComplete()) : null);
    }

    /**
     * Returns the LinkPcf status of this Situation Report
     *
     * @return The LinkPcf status of this Situation Report
     */
    public ToDoStatus getLinkPcfStatus() {
        return (realmGet$linkPcf() != null ? ToDoStatus.valueOf(realmGet$linkPcf()) : null);
    }

    /**
     * Returns the SetupHousehold status of this Situation Report
     *
     * @return The SetupHousehold status of this Situation Report
     */
    public ToDoStatus getSetupHouseholdStatus() {
        return (realmGet$setupHousehold() != null ? ToDoStatus.valueOf(realmGet$setupHousehold()) : null);
    }

    /**
     * Returns the TransferOptimum status of this Situation Report
     *
     * @return The TransferOptimum status of this Situation Report
     */
    public ToDoStatus getTransferOptimumStatus() {
        return (realmGet$transferOptimum() != null ? ToDoStatus.valueOf(realmGet$transferOptimum()) : null);
    }

    /**
     * Returns the TransferPcPlus status of this Situation Report
     *
     * @return The TransferPcPlus status of this Situation Report
     */
    public ToDoStatus getTransferPcPlusStatus() {
        return (realmGet$transferPcPlus() != null ? ToDoStatus.valueOf(realmGet$transferPcPlus()) : null);
    }

    /**
     * Fixed order: CASL first, then the six others in the same order as getStatusesWithoutCasl.
     * The list is fixed-size and holds null for each To-Do without a status.
     */
    public List<ToDoStatus> getAllStatuses() {
        return Arrays.asList(getCaslOptInStatus(), getActivateLoyaltyCardStatus(), getProfileCompleteStatus(),
            getLinkPcfStatus(), getSetupHouseholdStatus(), getTransferOptimumStatus(), getTransferPcPlusStatus());
    }

    /**
     * Same as getAllStatuses minus the CASL entry, so it always has six entries.
     */
    public List<ToDoStatus> getStatusesWithoutCasl() {
        return Arrays.asList(getActivateLoyaltyCardStatus(), getProfileCompleteStatus(),
                getLinkPcfStatus(), getSetupHouseholdStatus(), getTransferOptimumStatus(), getTransferPcPlusStatus());
    }
    /**
     * Sets the CaslOptIn status of this Situation Report
     *
     * @param caslOptInStatus the To-Do status to set to the CaslOptIn To-Do in this SitRep
     */
    public void setCaslOptInStatus(ToDoStatus caslOptInStatus) {
        // toString gives the constant's name, the same form the getters parse back with valueOf. A
        // null status throws NullPointerException here and in the six setters below, so a To-Do
        // cannot be cleared through these methods.
        this.realmSet$caslOptIn(caslOptInStatus.toString());
    }

    /**
     * Sets the ActivateLoyaltyCard status of this Situation Report
     *
     * @param activateLoyaltyCardStatus the To-Do status to set to the ActivateLoyaltyCard To-Do in this SitRep
     */
    public void setActivateLoyaltyCardStatus(ToDoStatus activateLoyaltyCardStatus) {
        this.realmSet$activateLoyaltyCard(activateLoyaltyCardStatus.toString());
    }

    /**
     * Sets the ProfileComplete status of this Situation Report
     *
     * @param profileCompleteStatus the To-Do status to set to the ProfileComplete To-Do in this SitRep
     */
    public void setProfileCompleteStatus(ToDoStatus profileCompleteStatus) {
        this.realmSet$profileComplete(profileCompleteStatus.toString());
    }

    /**
     * Sets the LinkPcf status of this Situation Report
     *
     * @param linkPcfStatus the To-Do status to set to the LinkPcf To-Do in this SitRep
     */
    public void setLinkPcfStatus(ToDoStatus linkPcfStatus) {
        this.realmSet$linkPcf(linkPcfStatus.toString());
    }

    /**
     * Sets the SetupHousehold status of this Situation Report
     *
     * @param setupHouseholdStatus the To-Do status to set to the SetupHousehold To-Do in this SitRep
     */
    public void setSetupHouseholdStatus(ToDoStatus setupHouseholdStatus) {
        this.realmSet$setupHousehold(setupHouseholdStatus.toString());
    }

    /**
     * Sets the TransferOptimum status of this Situation Report
     *
     * @param transferOptimumStatus the To-Do status to set to the TransferOptimum To-Do in this SitRep
     */
    public void setTransferOptimumStatus(ToDoStatus transferOptimumStatus) {
        this.realmSet$transferOptimum(transferOptimumStatus.toString());
    }

    /**
     * Sets the TransferPcPlus status of this Situation Report
     *
     * @param transferPcPlusStatus the To-Do status to set to the TransferPcPlus To-Do in this SitRep
     */
    public void setTransferPcPlusStatus(ToDoStatus transferPcPlusStatus) {
        this.realmSet$transferPcPlus(transferPcPlusStatus.toString());
    }

    /**
     * Creates a sitrep with every To-Do set to AVAILABLE.
     *
     * @return A QualeVia object with all To-Dos available
     */
    public static QualeVia createWithAllAvailable() {
        // Every status is set, so none of the getters on the new object returns null.
        QualeVia qualeVia = new QualeVia();
        qualeVia.setActivateLoyaltyCardStatus(ToDoStatus.AVAILABLE);
        qualeVia.setCaslOptInStatus(ToDoStatus.AVAILABLE);
        qualeVia.setProfileCompleteStatus(ToDoStatus.AVAILABLE);
        qualeVia.setTransferOptimumStatus(ToDoStatus.AVAILABLE);
        qualeVia.setTransferPcPlusStatus(ToDoStatus.AVAILABLE);
        qualeVia.setLinkPcfStatus(ToDoStatus.AVAILABLE);
        qualeVia.setSetupHouseholdStatus(ToDoStatus.AVAILABLE);
        return qualeVia;
    }

    public QualeVia() {
        // Sets the fixed ID again, matching the field initializer, so a new object always starts
        // with SITREP_ID until realmSet$id replaces it.
        this.id = SITREP_ID;
    }

    /** Counts the To-Dos that have the given status, with or without the CASL To-Do. */
    public int countStatus(ToDoStatus toMatch, boolean includeCasl) {
        // Comparing with == is valid for enum constants. Passing null for toMatch counts the
        // To-Dos that have no status.
        int result = 0;
        List<ToDoStatus> statuses = null;
        if (includeCasl){
            statuses = getAllStatuses();
        }else{
            statuses = getStatusesWithoutCasl();
        }
        for (ToDoStatus toDoStatus : statuses) {
            // Example: after createWithAllAvailable, countStatus(AVAILABLE, true) is 7 and
            // countStatus(AVAILABLE, false) is 6.
            if (toDoStatus == toMatch) {
                result++;
            }
        }
        return result;
    }

    /**
     * The methods from here down are the only reads and writes of the fields: the typed getters
     * read the statuses through the realmGet$ accessors and the setters write them through the
     * realmSet$ ones, each named by its field.
     */
    @Override
    public void realmSet$id(String s) {
        // Replaces the ID without checks, so a null or different ID is kept as given.
        this.id = s;
    }

    @Override
    public void realmSet$member(String s) {
        this.member = s;
    }

    @Override
    public void realmSet$caslOptIn(String s) {
        this.caslOptIn = s;
    }

    @Override
    public void realmSet$activateLoyaltyCard(String s) {
        this.activateLoyaltyCard = s;
    }

    @Override
    public void realmSet$profileComplete(String s) {
        this.profileComplete = s;
    }

    @Override
    public void realmSet$linkPcf(String s) {
        this.linkPcf = s;
    }

    @Override
    public void realmSet$setupHousehold(String s) {
        this.setupHousehold = s;
    }

    @Override
    public void realmSet$transferOptimum(String s) {
        this.transferOptimum = s;
    }

    @Override
    public void realmSet$transferPcPlus(String s) {
        this.transferPcPlus = s;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$member() {
        return this.member;
    }

    @Override
    public String realmGet$caslOptIn() {
        return this.caslOptIn;
    }

    @Override
    public String realmGet$activateLoyaltyCard() {
        return this.activateLoyaltyCard;
    }

    @Override
    public String realmGet$profileComplete() {
        return this.profileComplete;
    }

    @Override
    public String realmGet$linkPcf() {
        return this.linkPcf;
    }

    @Override
    public String realmGet$setupHousehold() {
        return this.setupHousehold;
    }

    @Override
    public String realmGet$transferOptimum() {
        return this.transferOptimum;
    }

    @Override
    public String realmGet$transferPcPlus() {
        return this.transferPcPlus;
    }
}
