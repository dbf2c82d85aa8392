package com.allelin.pcoptimum.android.app.model.stores.bullseye;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.flyers.Flyer;
import com.allelin.pcoptimum.android.app.api.prismic.PrismicTag;
import com.allelin.pcoptimum.android.app.model.stores.FenrolorHelper;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerStatus;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Setter;
import pco.offers.enums.Division;
import pco.offers.utils.LocaleUtils;

/**
 * Wraps the raw location fields from a search result together with an optional StoreDetails. Once
 * details are attached, most getters read from them first and fall back to the raw fields.
 */
public class Store extends HoursStatus {

    private Integer MemberId;
    private String UserName;
    private String Password;
    private String TimeZone;
    private Boolean InternetLocation;
    private String GeoCodeStatusId;
    private Boolean IsStoreLocator;
    private Integer ClientId;
    private String Address3;
    private String StateAbbr;
    private Boolean IsLeadManager;
    private String RepFullName;
    private Integer RepId;
    private String LocationTypeName;
    private Integer LocationTypeId;
    private String ResponsivenessName;
    private Integer ResponsivenessId;
    private String ContactName;
    private String ContactPosition;
    private String ContactUrl;
    private Integer Id;
    private String ThirdPartyId;
    private Boolean LMServiceId;
    private String Name;
    private Double Longitude;
    private Double Latitude;
    private Integer StateId;
    private String PostCode;
    private String Address2;
    private String Address1;
    private String City;
    private Integer CountryId;
    private String CountryCode;
    private String EmailAddress;
    private String PhoneNumber;
    private String MobileNumber;
    private String FaxNumber;
    private String URL;
    private String FaceBookPageId;
    private String CategoryIds;
    private String Address4;
    private String BusinessHoursFmtd;
    private StoreAttributes Attributes;
    private String ImageFileUrl;
    private StoreAttributes RestAttributes;
    private String State;
    private String BusinessHours;
    private String Distance;
    @Setter private List<Flyer> flyers;
    @Setter private FlyerStatus flyerStatus = FlyerStatus.EMPTY;
    private StoreDetails storeDetails;

    private transient StoreType type;

    @Override
    public ArrayList<HoursSlot> getHours() {
        // The inherited hours win. The details hours are used only when the inherited list is null
        // or empty, so this can still return null when neither source has any.
        ArrayList<HoursSlot> hours = super.getHours();
        if ((hours == null || hours.isEmpty()) && storeDetails != null) {
            hours = storeDetails.getHours();
        }
        return hours;
    }

    enum StoreType {
        Search,
        Details
    }

    /**
     * RestAttributes takes precedence when present. Only getDisplayName reads through this method;
     * the department, banner and store id lookups below read Attributes directly, so
     * RestAttributes has no effect on them.
     */
    private StoreAttributes getAttributes() {
        return RestAttributes == null ? Attributes : RestAttributes;
    }

    /**
     * Attached details win even in French. The French name comes only from the attributes map, and
     * only when that key is present; otherwise Name is returned, which may be null.
     */
    public String getDisplayName() {
        if (storeDetails != null) {
            return storeDetails.getName();
        } else if (LocaleUtils.isFrench()
                && getAttributes() != null
                && getAttributes().containsKey(StoreAttributes.Attributes.LocationNameFrench.getKey())) {
            return getAttributes().get(StoreAttributes.Attributes.LocationNameFrench.getKey());
        } else {
            return Name;
        }
    }

    public String getDetailsSubtitle() {
        if (storeDetails == null) {
            return null;
        } else {
            return storeDetails.getSubtitle();
        }
    }

    public String getAddressLine1() {
        if (storeDetails == null) {
            return Address1;
        } else {
            return storeDetails.getAddressLine1();
        }
    }

    /**
     * Order matters: the details address, then Address2 when it is non-empty, then a line built
     * from City, State and PostCode.
     */
    public String getFormattedAddress() {
        if (storeDetails != null && storeDetails.getFormattedAddress() != null) {
            return storeDetails.getFormattedAddress();
        } else if (StringUtils.isEmpty((CharSequence) Address2)) {
            // All three parts must be non-null or the result is null. For example City "Town",
            // State "ST", PostCode "A1B 2C3" gives "Town, ST A1B 2C3".
            return City != null && State != null && PostCode != null ? (City + ", " + State + " " + PostCode) : null;
        } else {
            return Address2;
        }
    }

    public String getDistance() {
        return Distance;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    /**
     * Mutates this instance and returns it for chaining. From then on the getters below prefer the
     * details values.
     */
    public Store withStoreDetails(StoreDetails storeDetails) {
        this.storeDetails = storeDetails;
        return this;
    }

    public LatLng getLatLng() {
        if (storeDetails != null) {
            return storeDetails.getLatLng();
        } else {
            return new LatLng(Latitude, Longitude);
        }
    }

    public Integer getId() {
        if (storeDetails != null) {
            return storeDetails.getId();
        } else {
            return Id;
        }
    }

    /**
     * True if either source reports a pharmacy, so a store with details can still qualify through
     * its raw Attributes.
     */
    public boolean hasPharmacy() {
        return (storeDetails != null && storeDetails.hasPharmacy()) || (Attributes != null && Attributes.keySet().contains(StoreAttributes.Attributes.DepartmentPharmacy.getKey()));
    }

    /**
     * Call after hasPharmacy(). When details exist but report no pharmacy, the value comes from
     * Attributes instead.
     */
    public String getPharmacyDepartment() {
        if (storeDetails != null && storeDetails.hasPharmacy()) {
            return storeDetails.getPharmacyDepartment();
        } else {
            return Attributes.get(StoreAttributes.Attributes.DepartmentPharmacy.getKey());
        }
    }

    public boolean hasDietician() {
        return (storeDetails != null && storeDetails.hasDietician()) || (Attributes != null && Attributes.keySet().contains(StoreAttributes.Attributes.DepartmentDietician.getKey()));
    }

    /**
     * Call after hasDietician(). It uses the same fallback as getPharmacyDepartment.
     */
    public String getDieticianDepartment() {
        if (storeDetails != null && storeDetails.hasDietician()) {
            return storeDetails.getDieticianDepartment();
        } else {
            return Attributes.get(StoreAttributes.Attributes.DepartmentDietician.getKey());
        }
    }

    public boolean hasDepartmentNames() {
        return (storeDetails != null && storeDetails.hasDepartmentNames()) || (Attributes != null && Attributes.keySet().contains(StoreAttributes.Attributes.DepartmentNames.getKey()));
    }

    /**
     * The contact, email and phone pairs share one rule. A details value is used only when the
     * details report having it; otherwise the raw search field is used, even when details are
     * attached.
     */
    public boolean hasContactName() {
        return (storeDetails != null && storeDetails.hasContactName()) || !TextUtils.isEmpty(ContactName);
    }

    public String getContactName() {
        if (storeDetails != null && storeDetails.hasContactName()) {
            return storeDetails.getContactName();
        } else {
            return ContactName;
        }
    }

    public boolean hasEmail() {
        return (storeDetails != null && storeDetails.hasEmail()) || !TextUtils.isEmpty(EmailAddress);
    }

    public String getEmail() {
        if (storeDetails != null && storeDetails.hasEmail()) {
            return storeDetails.getEmail();
        } else {
            return EmailAddress;
        }
    }

    public boolean hasPhone() {
        return (storeDetails != null && storeDetails.hasPhone()) || !TextUtils.isEmpty(PhoneNumber);
    }

    public String getPhone() {
        if (storeDetails != null && storeDetails.hasPhone()) {
            return storeDetails.getPhone();
        } else {
            return PhoneNumber;
        }
    }

    /**
     * Returns null when no details are attached.
     */
    public StoreDetails getLocationDetails() {
        return storeDetails == null ? null : storeDetails.getLocationDetails();
    }

    public StoreDetails getAlternateDetails() {
        return storeDetails == null ? null : storeDetails.getAlternateDetails();
    }

    public String getBannerName() {
        if (storeDetails == null) {
            return Attributes == null ? null : Attributes.get(StoreAttributes.Attributes.BannerName.getKey());
        } else {
            return storeDetails.getBannerName();
        }
    }

    /**
     * Returns null when there is no banner id or the id matches no Banner constant.
     */
    public Banner getBanner() {
        return hasBanner() ? Banner.fromValue(getBannerId()) : null;
    }

    /**
     * With details attached, only the details decide. The raw Attributes are not consulted.
     */
    public boolean hasBanner() {
        return storeDetails == null ? Attributes != null && Attributes.keySet().contains(StoreAttributes.Attributes.BannerId.getKey()) : storeDetails.hasBanner();
    }

    /**
     * Returns "" when there are neither details nor Attributes. getBanner never reaches that path
     * because hasBanner is false in that case.
     */
    public String getBannerId() {
        if (storeDetails == null) {
            return Attributes == null ? "" : Attributes.get(StoreAttributes.Attributes.BannerId.getKey());
        } else {
            return storeDetails.getBannerId();
        }
    }

    /**
     * Both a null list and an empty list count as no flyers.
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
     * The id goes through StringUtils.parseNumber and is turned back into text. The result is that
     * parsed form, not the raw string.
     */
    public String getStoreId() {
        String storeId = null;

        // Details take precedence over Attributes. If both are null, or reading the id throws, the
        // result stays null.
        try {
            if (storeDetails != null) {
                storeId = "" + StringUtils.parseNumber(storeDetails.getStoreId());
            } else if (Attributes != null) {
                storeId = "" + StringUtils.parseNumber(Attributes.get(StoreAttributes.Attributes.StoreId.getKey()));
            }
        } catch (Exception e) {
            // the store id stays null when it cannot be read
        }

        return storeId;
    }

    public boolean hasUrl() {
        // Follows the same details-first rule as getUrl, so the two always agree on the source.
        return storeDetails == null ? !TextUtils.isEmpty(URL) : storeDetails.hasUrl();
    }

    public String getUrl() {
        return storeDetails == null ? URL : storeDetails.getUrl();
    }

    /**
     * Each value is the banner id as text, either a number or a three-letter code. fromValue
     * compares against these exactly. WHOLESALE_CLUB and REAL_CANADIAN_WHOLESALE_CLUB are separate
     * constants with different ids.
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

        private String value;

        Banner(String value) {
            this.value = value;
        }

        /**
         * The match is exact and case-sensitive against getValue(). A null or unknown value
         * returns null rather than throwing.
         */
        public static Banner fromValue(String value) {
            for (Banner banner : values()) {
                if (banner.getValue().equals(value)) return banner;
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        /**
         * Banners without a case here, such as REAL_CANADIAN_WHOLESALE_CLUB, return null, so
         * callers must handle a missing logo.
         */
        public Drawable getLogo(Context context) {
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

        /**
         * Covers the grocery banners plus WELLWISE. Other health banners and
         * REAL_CANADIAN_WHOLESALE_CLUB return null; use getHealthPrismicTag for those.
         */
        public PrismicTag getPrismicTag() {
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

        /**
         * Covers only the health banners. Every other banner returns null. WELLWISE is the only
         * banner with a tag from both this method and getPrismicTag.
         */
        public PrismicTag getHealthPrismicTag() {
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

        /**
         * REAL_CANADIAN_WHOLESALE_CLUB has no case and returns null. MURALE is the only health
         * banner outside the SHOPPERS division.
         */
        public Division getDivision() {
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

        /**
         * Several banners share a merchant. PROVIGO_LE_MARCHE maps to PROVIGO, MAXI_AND_CIE maps
         * to MAXI, and both wholesale club constants map to REAL_CANADIAN_WHOLESALE_CLUB. JOE,
         * BLOOR_STREET_MARKET, SHOPPERS_SIMPLY_PHARMACY and MURALE return null.
         */
        public FenrolorHelper.Merchant getFenrolorMerchant() {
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
            return merchant;
        }

        /**
         * This set equals the SHOPPERS division banners plus MURALE. If a banner is added to
         * either set, keep this method and getDivision in step.
         */
        public boolean isHealthBanner() {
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
