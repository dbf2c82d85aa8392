/*
 * Models a store-locator result: a StoreDetails whose own inherited fields can be overlaid by a
 * second, attached StoreDetails, plus session data (flyers, their load status, distance, pharmacy
 * and dietitian records) held in transient fields. Most getters return the attached details' value
 * whenever details are set. A few fall back to this store's own value when the details' value is
 * null or empty, and each contact getter tests the same condition as its matching has-method, so
 * both read one source. Calling setStoreDetails or withStoreDetails before the getters is what
 * switches them over. The nested Banner enum maps each banner code to its logo, content tags,
 * division, merchant and health flag through switch statements that return null for any banner
 * without a case.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.flyer.Flyer;
import com.allelin.pcoptimum.android.app.api.prismic.PrismicTag;
import com.allelin.pcoptimum.android.app.model.stores.FenrolorHelper;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerStatus;

import java.util.ArrayList;
import java.util.List;

import pco.offers.enums.Division;

/**
 * A store found by the store locator: the location fields of [StoreDetails] plus the flyers looked
 * up for it, their load status, the distance from the user and, once fetched, the full details.
 */
public class Store extends StoreDetails {

    /**
     * Flyers found for this store, null until setFlyers is called; hasFlyers treats null and an
     * empty list alike. All six fields are transient, so Java serialization skips them.
     */
    private transient List<Flyer> flyers;
    /**
     * Starts as EMPTY, so getFlyerStatus returns a non-null status before any flyer lookup has set
     * one, unless null is later passed to setFlyerStatus.
     */
    private transient FlyerStatus flyerStatus = FlyerStatus.EMPTY;
    /**
     * While this is null every overriding getter reads the inherited fields; once set, most
     * getters read this object instead, each with the fallback rule noted at it.
     */
    private transient StoreDetails storeDetails;
    /**
     * Boxed so that null can stand for not yet computed; setCalculatedDistance stores whatever it
     * is given, including null.
     */
    private transient Float calculatedDistance;
    /**
     * Kept apart from getPharmacyId, which reads an id from the details or attributes rather than
     * this object, so setting it does not change hasPharmacy.
     */
    private transient StoreDetails pharmacy;
    /**
     * Like pharmacy, held apart from getDietitianId, so setting it leaves hasDietitian unchanged.
     */
    private transient StoreDetails dietitian;

    /**
     * The store's pharmacy department, once looked up.
     */
    public StoreDetails getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(StoreDetails pharmacy) {
        this.pharmacy = pharmacy;
    }

    /**
     * The store's dietitian department, once looked up.
     */
    public StoreDetails getDietitian() {
        return dietitian;
    }

    public void setDietitian(StoreDetails dietitian) {
        this.dietitian = dietitian;
    }

    /**
     * The looked-up details' department id, else this store's own.
     */
    @Override
    public String getPharmacyId() {
        String id = storeDetails == null ? null : storeDetails.getPharmacyId();
        // Example: details attached with a null pharmacy id and own attributes holding a
        // DepartmentPharmacy entry return the own entry; with neither, the result is null and
        // hasPharmacy is false.
        return id != null ? id : ownAttribute(StoreAttributes.Attributes.DepartmentPharmacy);
    }

    @Override
    public String getDietitianId() {
        // Same two-step lookup as getPharmacyId, keyed by DepartmentDietitian; its result alone
        // decides hasDietitian.
        String id = storeDetails == null ? null : storeDetails.getDietitianId();
        return id != null ? id : ownAttribute(StoreAttributes.Attributes.DepartmentDietitian);
    }

    /**
     * Calls super.getRestAttributes rather than the override so it always reaches this store's own
     * attributes; the override returns the details' attributes once details are attached, and the
     * fallback in the department getters would then read the details a second time.
     */
    private String ownAttribute(StoreAttributes.Attributes attribute) {
        StoreAttributes attributes = super.getRestAttributes();
        // A null attribute map yields null instead of throwing, which lets the department getters
        // end in null.
        return attributes == null ? null : attributes.get(attribute.key());
    }

    /**
     * True when either the details or this store's own attributes supply a pharmacy id.
     */
    public boolean hasPharmacy() {
        return getPharmacyId() != null;
    }

    public boolean hasDietitian() {
        return getDietitianId() != null;
    }

    public void setFlyers(List<Flyer> flyers) {
        this.flyers = flyers;
    }

    public void setFlyerStatus(FlyerStatus flyerStatus) {
        this.flyerStatus = flyerStatus;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    /**
     * Passing null detaches the details and sends every overriding getter back to the inherited
     * fields.
     */
    public void setStoreDetails(StoreDetails storeDetails) {
        this.storeDetails = storeDetails;
    }

    /**
     * Mutates this instance and returns it for chaining.
     */
    public Store withStoreDetails(StoreDetails storeDetails) {
        // Same assignment as setStoreDetails, including null to detach; the returned Store is this
        // same object.
        this.storeDetails = storeDetails;
        return this;
    }

    // Once details are attached, the fields the screens read come from them (a home store is a
    // bare Store holding its looked-up details); without details, or where the details lack a
    // value that a getter below says it falls back on, they read this store's own fields.

    @Override
    public Integer getId() {
        // These whole-field swaps return the details' value even when it is null: with details
        // attached whose id is null, getId returns null rather than this store's own id.
        return storeDetails == null ? super.getId() : storeDetails.getId();
    }

    @Override
    public StoreAttributes getRestAttributes() {
        // Once details are attached this returns their attributes; ownAttribute bypasses this
        // override to reach this store's own.
        return storeDetails == null ? super.getRestAttributes() : storeDetails.getRestAttributes();
    }

    @Override
    public String getName() {
        return storeDetails == null ? super.getName() : storeDetails.getName();
    }

    @Override
    public String getAddressLine1() {
        return storeDetails == null ? super.getAddressLine1() : storeDetails.getAddressLine1();
    }

    /**
     * The details' second line, else this store's own.
     */
    @Override
    public String getAddressLine2() {
        // Unlike getAddressLine1, a null line in the details falls back: details with a null
        // second line and this store holding one return this store's line.
        String line = storeDetails == null ? null : storeDetails.getAddressLine2();
        return line != null ? line : super.getAddressLine2();
    }

    /**
     * This store's own hours win; the details' are read when it has none.
     */
    @Override
    public ArrayList<DailyHours> getSortedDailyHours() {
        // The order is reversed from the other fallbacks, with this store's own list checked
        // first. Example: own list empty and details attached returns the details' list; own list
        // empty with no details returns the empty own list.
        ArrayList<DailyHours> hours = super.getSortedDailyHours();
        return hours.isEmpty() && storeDetails != null ? storeDetails.getSortedDailyHours() : hours;
    }

    @Override
    public String getTimeZone() {
        // A null zone in the details falls back to this store's own; a non-null details zone
        // always wins.
        String zone = storeDetails == null ? null : storeDetails.getTimeZone();
        return zone != null ? zone : super.getTimeZone();
    }

    @Override
    public Category[] getCategories() {
        // A null array in the details falls back to this store's own, but an empty, non-null array
        // from the details is returned as is.
        Category[] categories = storeDetails == null ? null : storeDetails.getCategories();
        return categories != null ? categories : super.getCategories();
    }

    /**
     * The details decide whether the store has a website (hasUrl reads this).
     */
    @Override
    public String getUrl() {
        return storeDetails == null ? super.getUrl() : storeDetails.getUrl();
    }

    // Contact, e-mail and phone: a details value is read when the details have it, else this
    // store's own, even with details attached.

    @Override
    public boolean hasManagerName() {
        // True when either source has a manager name; getManagerName below tests the details'
        // hasManagerName in the same way, so the two stay in step.
        return (storeDetails != null && storeDetails.hasManagerName()) || super.hasManagerName();
    }

    @Override
    public String getManagerName() {
        // Example: details attached with hasManagerName false while this store's own is true, so
        // hasManagerName is true and the name comes from this store.
        return storeDetails != null && storeDetails.hasManagerName() ? storeDetails.getManagerName() : super.getManagerName();
    }

    @Override
    public boolean hasEmail() {
        // Same rule as the manager name, applied to the e-mail address.
        return (storeDetails != null && storeDetails.hasEmail()) || super.hasEmail();
    }

    @Override
    public String getEmail() {
        return storeDetails != null && storeDetails.hasEmail() ? storeDetails.getEmail() : super.getEmail();
    }

    @Override
    public boolean hasNumber() {
        // Same rule again, applied to the phone number.
        return (storeDetails != null && storeDetails.hasNumber()) || super.hasNumber();
    }

    @Override
    public String getNumber() {
        return storeDetails != null && storeDetails.hasNumber() ? storeDetails.getNumber() : super.getNumber();
    }

    @Override
    public com.google.android.gms.maps.model.LatLng getLatLng() {
        // Whole swap like getId, so a null position in the details is returned as null.
        return storeDetails == null ? super.getLatLng() : storeDetails.getLatLng();
    }

    @Override
    public String getStoreId() {
        // Whole swap: once details are attached, the store id and the banner below come only from
        // them.
        return storeDetails == null ? super.getStoreId() : storeDetails.getStoreId();
    }

    @Override
    public Banner getBannerEnum() {
        return storeDetails == null ? super.getBannerEnum() : storeDetails.getBannerEnum();
    }

    /**
     * Distance from the user in kilometres, null until computed.
     */
    public Float getCalculatedDistance() {
        // Stays null until setCalculatedDistance is called, and unboxing it to a float before then
        // throws NullPointerException.
        return calculatedDistance;
    }

    public void setCalculatedDistance(Float calculatedDistance) {
        this.calculatedDistance = calculatedDistance;
    }

    /**
     * False for both a null and an empty list, so a true result means getFlyers returns a
     * non-null, non-empty list.
     */
    public boolean hasFlyers() {
        return flyers != null && !flyers.isEmpty();
    }

    public List<Flyer> getFlyers() {
        return flyers;
    }

    public FlyerStatus getFlyerStatus() {
        return flyerStatus;
    }

    /**
     * Each constant holds the code that fromId matches; the methods below switch on the constant
     * and fall to null for any banner they do not list.
     */
    public enum Banner {
        ATLANTIC_SUPERSTORE("10"),
        BLOOR_STREET_MARKET("42"),
        DOMINION("12"),
        EXTRA_FOODS("21"),
        FORTINOS("19"),
        INDEPENDENT_CITY_MARKET("41"),
        JOE("35"),
        LOBLAWS("13"),
        MAXI("24"),
        MAXI_AND_CIE("25"),
        NO_FRILLS("6"),
        PROVIGO("26"),
        PROVIGO_LE_MARCHE("27"),
        REAL_CANADIAN_SUPERSTORE("16"),
        REAL_CANADIAN_WHOLESALE_CLUB("22"),
        VALU_MART("3"),
        WHOLESALE_CLUB("32"),
        YOUR_INDEPENDENT_GROCER("20"),
        ZEHRS("4"),

        WELLWISE("WLW"),
        HOME_HEALTH_CARE("HHC"),
        MURALE("MUR"),
        PHARMAPRIX("PHX"),
        SHOPPERS_DRUG_MART("SDM"),
        SHOPPERS_SIMPLY_PHARMACY("SRX");

        /**
         * Set once by the constructor; every constant passes a non-null code, so getType never
         * returns null.
         */
        private String type;

        Banner(String type) {
            this.type = type;
        }

        /**
         * The match is exact and case-sensitive against getType(). A null or unknown value
         * returns null rather than throwing.
         */
        public static Banner fromId(String value) {
            // Linear scan over all 25 constants; the constant's own code is the receiver of
            // equals, so a null value is only an argument and simply fails to match.
            for (Banner banner : values()) {
                if (banner.getType().equals(value)) return banner;
            }
            return null;
        }

        public String getType() {
            return type;
        }

        /**
         * The title of the person in charge of a store of this banner.
         */
        public ManagerType getManagerType() {
            // Every banner returns MANAGER, the only ManagerType constant, whose title is read
            // through getLabelRes.
            return ManagerType.MANAGER;
        }

        public enum ManagerType {
            MANAGER(R.string.storelocator_information_manager);

            /**
             * String resource id of the title, returned by getLabelRes.
             */
            private final int labelRes;

            ManagerType(int labelRes) {
                this.labelRes = labelRes;
            }

            public int getLabelRes() {
                return labelRes;
            }
        }

        /**
         * The store-locator map pin of the banner's division.
         */
        public mappins.MapPinType markerStyle() {
            // Derived only from getDivision, so two banners in the same division share a pin
            // style.
            return mappins.MapPinType.fromDivision(getDivision());
        }

        /**
         * The banner's small icon (its logo).
         */
        public Drawable getIcon(Context context) {
            // Returns exactly what getLogo returns, including null for a banner with no logo case.
            return getLogo(context);
        }

        public Drawable getLogo(Context context) {
            // Stays null for any banner the switch does not list, and that null is returned; each
            // listed case reads through context.getResources(), so context must not be null.
            Drawable drawable = null;
            switch (this) {
                case ATLANTIC_SUPERSTORE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_atlantic_superstore);
                    break;
                case NO_FRILLS:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_no_frills);
                    break;
                case ZEHRS:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_zehrs);
                    break;
                case VALU_MART:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_valu_mart);
                    break;
                case LOBLAWS:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_loblaws);
                    break;
                case DOMINION:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_dominion);
                    break;
                case PROVIGO_LE_MARCHE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_provigo_le_marche);
                    break;
                case REAL_CANADIAN_SUPERSTORE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_superstore);
                    break;
                case FORTINOS:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_fortinos);
                    break;
                case YOUR_INDEPENDENT_GROCER:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_your_independent_grocer);
                    break;
                case EXTRA_FOODS:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_extra_foods);
                    break;
                case MAXI:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_maxi);
                    break;
                case PROVIGO:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_provigo);
                    break;
                case WHOLESALE_CLUB:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_wholesale_club);
                    break;
                case BLOOR_STREET_MARKET:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_bloor_street_market);
                    break;
                case JOE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_joe_fresh);
                    break;
                case INDEPENDENT_CITY_MARKET:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_independent);
                    break;
                case MAXI_AND_CIE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_maxi_and_cie);
                    break;

                case SHOPPERS_DRUG_MART:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_shoppers_drug_mart);
                    break;
                case SHOPPERS_SIMPLY_PHARMACY:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_shoppers_simply_pharmacy);
                    break;
                case HOME_HEALTH_CARE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_shoppers_home_health_care);
                    break;
                case PHARMAPRIX:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_pharmaprix);
                    break;
                case WELLWISE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_wellwise);
                    break;
                case MURALE:
                    drawable = context.getResources().getDrawable(R.drawable.logo_hero_murale);
                    break;
            }
            return drawable;
        }

        public PrismicTag getPrismicTag() {
            // Left null for banners without a case, which include five of the six health banners.
            // WELLWISE is the one banner tagged both here and in getHealthPrismicTag, with the
            // same constant in both.
            PrismicTag tag = null;
            switch (this) {
                case NO_FRILLS:
                    tag = PrismicTag.NO_FRILLS;
                    break;
                case VALU_MART:
                    tag = PrismicTag.VALUMART;
                    break;
                case DOMINION:
                    tag = PrismicTag.DOMINION;
                    break;
                case PROVIGO_LE_MARCHE:
                    tag = PrismicTag.PROVIGO_LE_MARCHE;
                    break;
                case REAL_CANADIAN_SUPERSTORE:
                    tag = PrismicTag.REAL_CANADIAN_SUPERSTORE;
                    break;
                case FORTINOS:
                    tag = PrismicTag.FORTINOS;
                    break;
                case YOUR_INDEPENDENT_GROCER:
                    tag = PrismicTag.YOUR_IND_GROCER;
                    break;
                case PROVIGO:
                    tag = PrismicTag.PROVIGO;
                    break;
                case WHOLESALE_CLUB:
                    tag = PrismicTag.WHOLESALE_CLUB;
                    break;
                case BLOOR_STREET_MARKET:
                    tag = PrismicTag.BLOOR_STREET_MARKET;
                    break;
                case JOE:
                    tag = PrismicTag.JOE;
                    break;
                case INDEPENDENT_CITY_MARKET:
                    tag = PrismicTag.IND_CITY_MARKET;
                    break;
                case MAXI_AND_CIE:
                    tag = PrismicTag.MAXI_AND_CIE;
                    break;
                case MAXI:
                    tag = PrismicTag.MAXI;
                    break;
                case ATLANTIC_SUPERSTORE:
                    tag = PrismicTag.ATLANTIC_SUPERSTORE;
                    break;
                case LOBLAWS:
                    tag = PrismicTag.LOBLAWS;
                    break;
                case ZEHRS:
                    tag = PrismicTag.ZEHRS;
                    break;
                case WELLWISE:
                    tag = PrismicTag.WELLWISE;
                    break;
            }
            return tag;
        }

        public PrismicTag getHealthPrismicTag() {
            // Set only for the six banners isHealthBanner returns true for, so that flag tells a
            // caller which of the two tag methods gives a non-null tag.
            PrismicTag tag = null;
            switch (this) {
                case WELLWISE:
                    tag = PrismicTag.WELLWISE;
                    break;
                case SHOPPERS_DRUG_MART:
                    tag = PrismicTag.SHOPPERS_DRUG_MART;
                    break;
                case SHOPPERS_SIMPLY_PHARMACY:
                    tag = PrismicTag.SHOPPERS_SIMPLY_PHARMACY;
                    break;
                case HOME_HEALTH_CARE:
                    tag = PrismicTag.HOME_HEALTH_CARE;
                    break;
                case PHARMAPRIX:
                    tag = PrismicTag.PHARMAPRIX;
                    break;
                case MURALE:
                    tag = PrismicTag.MURALE;
                    break;
            }
            return tag;
        }

        public Division getDivision() {
            // Grouped by fall-through: for example ZEHRS ends in MARKET and MAXI_AND_CIE in
            // DISCOUNT; the health banners all map to SHOPPERS except MURALE, which has its own
            // division. A banner with no case returns null.
            Division division = null;
            switch (this) {
                case DOMINION:
                case FORTINOS:
                case LOBLAWS:
                case PROVIGO_LE_MARCHE:
                case VALU_MART:
                case PROVIGO:
                case YOUR_INDEPENDENT_GROCER:
                case BLOOR_STREET_MARKET:
                case ZEHRS:
                case INDEPENDENT_CITY_MARKET:
                    division = Division.MARKET;
                    break;
                case REAL_CANADIAN_SUPERSTORE:
                case NO_FRILLS:
                case ATLANTIC_SUPERSTORE:
                case EXTRA_FOODS:
                case MAXI:
                case WHOLESALE_CLUB:
                case MAXI_AND_CIE:
                    division = Division.DISCOUNT;
                    break;
                case JOE:
                    division = Division.JOE_FRESH;
                    break;
                case SHOPPERS_DRUG_MART:
                case SHOPPERS_SIMPLY_PHARMACY:
                case HOME_HEALTH_CARE:
                case PHARMAPRIX:
                case WELLWISE:
                    division = Division.SHOPPERS;
                    break;
                case MURALE:
                    division = Division.MURALE;
                    break;
            }
            return division;
        }

        public FenrolorHelper.Merchant getMerchant() {
            // Several banners share a merchant: PROVIGO_LE_MARCHE and PROVIGO both give PROVIGO,
            // and MAXI_AND_CIE gives MAXI.
            FenrolorHelper.Merchant merchant = null;
            switch (this) {
                case VALU_MART:
                    merchant = FenrolorHelper.Merchant.VALU_MART;
                    break;
                case DOMINION:
                    merchant = FenrolorHelper.Merchant.DOMINION;
                    break;
                case FORTINOS:
                    merchant = FenrolorHelper.Merchant.FORTINOS;
                    break;
                case LOBLAWS:
                    merchant = FenrolorHelper.Merchant.LOBLAWS;
                    break;
                case PROVIGO_LE_MARCHE:
                    merchant = FenrolorHelper.Merchant.PROVIGO;
                    break;
                case REAL_CANADIAN_SUPERSTORE:
                    merchant = FenrolorHelper.Merchant.REAL_CANADIAN_SUPERSTORE;
                    break;
                case PROVIGO:
                    merchant = FenrolorHelper.Merchant.PROVIGO;
                    break;
                case YOUR_INDEPENDENT_GROCER:
                    merchant = FenrolorHelper.Merchant.YOUR_INDEPENDENT_GROCER;
                    break;
                case ZEHRS:
                    merchant = FenrolorHelper.Merchant.ZEHRS;
                    break;
                case NO_FRILLS:
                    merchant = FenrolorHelper.Merchant.NO_FRILLS;
                    break;
                case ATLANTIC_SUPERSTORE:
                    merchant = FenrolorHelper.Merchant.ATLANTIC_SUPERSTORE;
                    break;
                case EXTRA_FOODS:
                    merchant = FenrolorHelper.Merchant.EXTRA_FOODS;
                    break;
                case MAXI:
                    merchant = FenrolorHelper.Merchant.MAXI;
                    break;
                case WHOLESALE_CLUB:
                    // WHOLESALE_CLUB and REAL_CANADIAN_WHOLESALE_CLUB both give the same merchant.
                    merchant = FenrolorHelper.Merchant.REAL_CANADIAN_WHOLESALE_CLUB;
                    break;
                case REAL_CANADIAN_WHOLESALE_CLUB:
                    merchant = FenrolorHelper.Merchant.REAL_CANADIAN_WHOLESALE_CLUB;
                    break;
                case INDEPENDENT_CITY_MARKET:
                    merchant = FenrolorHelper.Merchant.INDEPENDENT_CITY_MARKET;
                    break;
                case SHOPPERS_DRUG_MART:
                    merchant = FenrolorHelper.Merchant.SHOPPERS_DRUG_MART;
                    break;
                case HOME_HEALTH_CARE:
                    merchant = FenrolorHelper.Merchant.HOME_HEALTH_CARE;
                    break;
                case PHARMAPRIX:
                    merchant = FenrolorHelper.Merchant.PHARMAPRIX;
                    break;
                case MAXI_AND_CIE:
                    merchant = FenrolorHelper.Merchant.MAXI;
                    break;
                case WELLWISE:
                    merchant = FenrolorHelper.Merchant.WELLWISE;
                    break;
            }
            // Banners without a case, namely JOE, BLOOR_STREET_MARKET, SHOPPERS_SIMPLY_PHARMACY
            // and MURALE, return null here.
            return merchant;
        }

        public boolean isHealthBanner() {
            // The six health banners, the same set getHealthPrismicTag covers; WELLWISE counts
            // even though getPrismicTag also tags it, and MURALE counts although its division is
            // not SHOPPERS.
            boolean isHealth = false;
            switch (this) {
                case HOME_HEALTH_CARE:
                case SHOPPERS_DRUG_MART:
                case SHOPPERS_SIMPLY_PHARMACY:
                case PHARMAPRIX:
                case WELLWISE:
                case MURALE:
                    isHealth = true;
                    break;
            }
            return isHealth;
        }
    }
}
