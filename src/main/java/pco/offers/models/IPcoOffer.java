/*
 * Defines the read-only contract for an offer: its identity and copy, validity dates, banner,
 * classification, reward and progress. The nested Banner enum links each store banner to a logo
 * drawable, an accessibility string and a Division, whose getColor and getLocationPinResId then
 * give the banner's color and pin. The other nested enums classify an offer's status, badge, type
 * and feed section. Every Banner switch lists all 22 constants, so no constant reaches the
 * trailing fallbacks.
 */
package pco.offers.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Date;

import pco.offers.R;
import pco.offers.enums.Division;

public interface IPcoOffer {
    String getId();

    String getDescription();

    String getName();

    Date getStartDate();

    Date getEndDate();

    /**
     * The banner drives presentation: its logo, its accessibility label and, through getDivision,
     * the division color and location pin.
     */
    Banner getBanner();

    boolean isFeatured();

    Type getType();

    Status getStatus();

    OfferLink getLink();

    /**
     * Subcopy is an integer value tagged as dollars or percent.
     */
    IPcoOfferSubcopy getSubcopy();

    /**
     * The text includes the qualifying threshold and its unit: dollars, points or units.
     */
    IPcoOfferText getText();

    /**
     * The reward pairs a value and unit with an accelerator that is either a multiplier or flat.
     */
    IPcoOfferReward getReward();

    /**
     * Progress is counted in dollars or visits, as a current value against a target.
     */
    IPcoOfferProgress getProgress();

    boolean isEligible();

    int getOrder();

    OfferFeedSection getFeedSection();

    Badge getBadge();

    /**
     * The constants are grouped in every switch below into the same Discount, Market and remaining
     * sets, which getDivision turns into divisions.
     */
    enum Banner {
        ATL_SAVE_EASY,
        ATLANTIC_SUPERSTORE,
        BEAUTY_BOUTIQUE_WEB,
        DOMINION,
        EXTRA_FOODS,
        FORTINOS,
        GAS_BAR,
        INDEPENDENT,
        JOE_FRESH,
        LOBLAWS,
        MAXI,
        MAXI_AND_CIE,
        MURALE,
        NO_FRILLS,
        PHARMAPRIX,
        PROVIGO,
        SHOPPERS_DRUG_MART,
        SUPERSTORE,
        VALUMART,
        WHOLESALE_CLUB,
        YOUR_IND_GROCER,
        ZEHRS;

        /**
         * Loads the drawable resource for each banner through the context's resources. All 22
         * constants have a case, so default is not reached.
         */
        public Drawable getLogo(Context context) {
            switch (this) {
                // Discount
                case ATL_SAVE_EASY: return context.getResources().getDrawable(R.drawable.logo_atl_save_easy);
                case EXTRA_FOODS: return context.getResources().getDrawable(R.drawable.logo_extra_foods);
                case GAS_BAR: return context.getResources().getDrawable(R.drawable.logo_gas_bar);
                case MAXI: return context.getResources().getDrawable(R.drawable.logo_maxi);
                case MAXI_AND_CIE: return context.getResources().getDrawable(R.drawable.logo_maxi_and_cie);
                case NO_FRILLS: return context.getResources().getDrawable(R.drawable.logo_no_frills);
                case SUPERSTORE: return context.getResources().getDrawable(R.drawable.logo_superstore);
                case WHOLESALE_CLUB: return context.getResources().getDrawable(R.drawable.logo_wholesale_club);

                // Market
                case ATLANTIC_SUPERSTORE: return context.getResources().getDrawable(R.drawable.logo_atlantic_superstore);
                case DOMINION: return context.getResources().getDrawable(R.drawable.logo_dominion);
                case INDEPENDENT: return context.getResources().getDrawable(R.drawable.logo_independent);
                case FORTINOS: return context.getResources().getDrawable(R.drawable.logo_fortinos);
                case LOBLAWS: return context.getResources().getDrawable(R.drawable.logo_loblaws);
                case PROVIGO: return context.getResources().getDrawable(R.drawable.logo_provigo);
                case VALUMART: return context.getResources().getDrawable(R.drawable.logo_valu_mart);
                case YOUR_IND_GROCER: return context.getResources().getDrawable(R.drawable.logo_yig);
                case ZEHRS: return context.getResources().getDrawable(R.drawable.logo_zehrs);

                case BEAUTY_BOUTIQUE_WEB: return context.getResources().getDrawable(R.drawable.logo_beauty_boutique);
                case JOE_FRESH: return context.getResources().getDrawable(R.drawable.logo_joe_fresh);
                case MURALE: return context.getResources().getDrawable(R.drawable.logo_murale);
                case PHARMAPRIX: return context.getResources().getDrawable(R.drawable.logo_pharmaprix);
                case SHOPPERS_DRUG_MART: return context.getResources().getDrawable(R.drawable.logo_shoppers_drug_mart);

                default: return null;
            }
        }

        /**
         * The cases follow the same Discount, Market and remaining grouping as getDivision, and
         * context is not read.
         */
        public String getLabel(Context context) {
            switch (this) {
                // Discount
                case ATL_SAVE_EASY:
                case EXTRA_FOODS:
                case GAS_BAR:
                case MAXI:
                case MAXI_AND_CIE:
                case NO_FRILLS:
                case SUPERSTORE:
                case WHOLESALE_CLUB:
                    return "";

                // Market
                case ATLANTIC_SUPERSTORE:
                case DOMINION:
                case INDEPENDENT:
                case FORTINOS:
                case LOBLAWS:
                case PROVIGO:
                case VALUMART:
                case YOUR_IND_GROCER:
                case ZEHRS:
                    return "";

                case BEAUTY_BOUTIQUE_WEB:
                case JOE_FRESH:
                case MURALE:
                case PHARMAPRIX:
                case SHOPPERS_DRUG_MART:
                    return "";

                default: return "";
            }
        }

        /**
         * Resolves a localized string resource per banner through context.getString. The final
         * return is not reached by any constant, because all 22 have a case.
         */
        public String getAccessibilityLabel(Context context) {
            switch (this) {
                // Discount
                case ATL_SAVE_EASY: return context.getString(R.string.offers_banner_exclusive_atl_save_easy_acc);
                case EXTRA_FOODS: return context.getString(R.string.offers_banner_exclusive_extra_foods_acc);
                case GAS_BAR: return context.getString(R.string.offers_banner_exclusive_gas_bar_acc);
                case MAXI: return context.getString(R.string.offers_banner_exclusive_maxi_acc);
                case MAXI_AND_CIE: return context.getString(R.string.offers_banner_exclusive_maxi_and_cie_acc);
                case NO_FRILLS: return context.getString(R.string.offers_banner_exclusive_no_frills_acc);
                case SUPERSTORE: return context.getString(R.string.offers_banner_exclusive_superstore_acc);
                case WHOLESALE_CLUB: return context.getString(R.string.offers_banner_exclusive_wholesale_club_acc);

                // Market
                case ATLANTIC_SUPERSTORE: return context.getString(R.string.offers_banner_exclusive_atlantic_superstore_acc);
                case DOMINION: return context.getString(R.string.offers_banner_exclusive_dominion_acc);
                case INDEPENDENT: return context.getString(R.string.offers_banner_exclusive_independents_acc);
                case FORTINOS: return context.getString(R.string.offers_banner_exclusive_fortinos_acc);
                case LOBLAWS: return context.getString(R.string.offers_banner_exclusive_allelin_acc);
                case PROVIGO: return context.getString(R.string.offers_banner_exclusive_provigo_acc);
                case VALUMART: return context.getString(R.string.offers_banner_exclusive_valumart_acc);
                case YOUR_IND_GROCER: return context.getString(R.string.offers_banner_exclusive_your_independent_grocer_acc);
                case ZEHRS: return context.getString(R.string.offers_banner_exclusive_zehrs_acc);

                case BEAUTY_BOUTIQUE_WEB: return context.getString(R.string.offers_banner_exclusive_beauty_boutique_web_acc);
                case JOE_FRESH: return context.getString(R.string.offers_banner_exclusive_joe_fresh_acc);
                case MURALE: return context.getString(R.string.offers_banner_exclusive_murale_acc);
                case PHARMAPRIX: return context.getString(R.string.offers_banner_exclusive_pharmaprix_acc);
                case SHOPPERS_DRUG_MART: return context.getString(R.string.offers_banner_exclusive_shoppers_drug_mart_acc);
            }

            return "";
        }

        /**
         * Links banners to divisions. For example, ZEHRS gives MARKET, and Division.getColor then
         * gives division_market.
         */
        public Division getDivision() {
            switch (this) {
                // Discount
                case ATL_SAVE_EASY:
                case EXTRA_FOODS:
                case GAS_BAR:
                case MAXI:
                case MAXI_AND_CIE:
                case NO_FRILLS:
                case SUPERSTORE:
                case WHOLESALE_CLUB:
                    return Division.DISCOUNT;

                // Market
                case ATLANTIC_SUPERSTORE:
                case DOMINION:
                case INDEPENDENT:
                case FORTINOS:
                case LOBLAWS:
                case PROVIGO:
                case VALUMART:
                case YOUR_IND_GROCER:
                case ZEHRS:
                    return Division.MARKET;

                case BEAUTY_BOUTIQUE_WEB: return Division.BEAUTY_BOUTIQUE;
                case JOE_FRESH: return Division.JOE_FRESH;
                case MURALE: return Division.MURALE;
                // Both pharmacy banners share the SHOPPERS division, so they get the same color
                // and pin.
                case SHOPPERS_DRUG_MART:
                case PHARMAPRIX:
                    return Division.SHOPPERS;
            }

            return null;
        }
    }

    enum Status {
        LOADED,
        DEFERRED,
        NEW,
        UNLOADED
    }

    enum Badge {
        HOT_DEAL,
        MULTI,
        COMBO
    }

    enum Type {
        REDEMPTION,
        COUPON,
        CONTINUITY
    }

    enum OfferFeedSection {
        REGULAR,
        SPECIAL,
        UNKNOWN
    }
}
