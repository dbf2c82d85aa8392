/*
 * Defines a string-to-string map type for a store's attributes, plus an enum of attribute names.
 * Each enum constant carries the exact text of one attribute name, and key() returns that text, so
 * callers can read or write the map with a typed constant instead of a raw string literal.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

/**
 * Inherits every HashMap operation unchanged and adds no members of its own, so entries are
 * arbitrary string pairs and an attribute that is not present reads as null from get().
 */
class StoreAttributes : HashMap<String, String>() {
    // Names of the attributes a store can have
    enum class Attributes(val attributeName: String) {
        /**
         * A constant's Kotlin name and its attributeName often differ in spacing and punctuation.
         * Only attributeName is used as the map key, so renaming a constant does not change
         * lookups, but editing its string does.
         */
        StoreId("Store ID"),
        LocationNameFrench("Location Name French"),
        StoreType("Store Type"),
        /**
         * This constant name keeps the lowercase form of its attribute text rather than the
         * capitalised style of the others, so code refers to it as Attributes.pcPlus.
         */
        pcPlus("pcPlus"),
        Bilingual("Bilingual"),
        StorePhoneNumber("Store Phone Number"),
        StoreFaxNumber("Store Fax Number"),
        StoreEmail("Store Email"),
        BannerId("Banner Id"),
        BannerName("Banner Name"),
        BannerLogoURL("Banner Logo URL"),
        BannerLogoUrlFrench("Banner Logo URL French"),
        PharmacyLicenseNumber("Pharmacy License Number"),
        PharmacyLanguage("Pharmacy Language"),
        ParkingAvailable("Parking Available"),
        FoodAvailable("Food Available"),
        AtLeastMidnight("At Least Midnight"),
        CharityName("Charity Name"),
        ContactSalutation("Contact Salutation"),
        ContactLicenseNumber("Contact License Number"),
        Associate2Name("Associate2 Name"),
        Associate2Salutation("Associate2 Salutation"),
        Associate3Name("Associate3 Name"),
        Associate3Salutation("Associate3 Salutation"),
        DepartmentNames("Department Names"),
        DepartmentNamesFrench("Department Names French"),
        ServicesNames("Services Names"),
        ServicesNamesFrench("Services Names French"),
        HealthServicesNames("Health Services Names"),
        HealthServicesNamesFrench("Health Services Names French"),
        BrandsNames("Brands Names"),
        BrandsNamesFrench("Brands Names French"),
        /**
         * Hyphenated names are stored with the hyphen and spaces exactly as written. The enum does
         * not split them into prefix and name.
         */
        DepartmentPharmacy("Department-Pharmacy"),
        DepartmentDietitian("Department-Dietitian"),
        DepartmentGardenCenter("Department-Garden Center"),
        DepartmentOptical("Department-Optical"),
        DepartmentMedicalClinic("Department-Medical Clinic"),
        /**
         * Entries from here through DDDepartmentNameFrench share the DD- prefix. Many come in
         * pairs whose French variant has its own attributeName, so each language is a separate map
         * key.
         */
        DDPractitionerEmail("DD-Practitioner Email"),
        DDPractitionerPhoto("DD-Practitioner Photo"),
        DDPractitionerProfile("DD-Practitioner Profile"),
        DDPractitionerProfileFrench("DD-Practitioner Profile French"),
        DDMedicalCategory("DD-Medical Category"),
        DDMedicalCategoryFrench("DD-Medical Category French"),
        DDCustomDepartmentName("DD-Custom Department Name"),
        DDCustomDepartmentNameFrench("DD-Custom Department Name French"),
        DDPhoneExtension("DD-Phone Extension"),
        DDDescription("DD-Description"),
        DDPhoneNumber("DD-Phone Number"),
        DDFaxNumber("DD-Fax Number"),
        DDDescriptionFrench("DD-Description French "),
        DDDepartmentId("DD-Department Id"),
        DDManagerName("DD-Manager Name"),
        DDManagerPhoto("DD-Manager Photo"),
        DDDepartmentName("DD-Department Name"),
        DDDepartmentNameFrench("DD-Department Name French"),
        /**
         * The DDP- entries form a prefix group separate from DD-. Keys are compared as whole
         * strings, so a lookup for one group never matches the other.
         */
        DDPPharmacyName("DDP-Pharmacy Name"),
        DDPPharmacyFrenchName("DDP-Pharmacy French Name"),
        DDPPharmacyLegalName("DDP-Pharmacy Legal Name"),
        DDPPharmacyLegalFrenchName("DDP-Pharmacy Legal French Name"),
        DDPPharmacyBusinessOwner("DDP-Pharmacy Business Owner"),
        DDPPharmacyEmail("DDP-Pharmacy Email"),
        DDPPharmacyManagerLicense("DDP-Pharmacy Manager License"),
        DDPPharmacyCollegeLogo("DDP-Pharmacy College Logo"),
        DDPPharmacyCollegeUrl("DDP-Pharmacy College Url"),
        DDPPharmacyCollegeStreet("DDP-Pharmacy College Street"),
        DDPPharmacyCollegeCity("DDP-Pharmacy College City"),
        DDPPharmacyCollegeProvince("DDP-Pharmacy College Province"),
        DDPPharmacyCollegePostalCode("DDP-Pharmacy College Postal Code"),
        DDPPharmacyCollegePhoneNumber("DDP-Pharmacy College Phone Number"),
        DDPPharmacyCollegeFaxNumber("DDP-Pharmacy College Fax Number"),
        DDPPharmacyCollegeLicense("DDP-Pharmacy College License"),
        DDPPharmacyAccreditationNumber("DDP-Pharmacy Accreditation Number"),
        DDPPharmacyCollegeName("DDP-Pharmacy College Name"),
        DDPPharmacyDelivery("DDP-Pharmacy Delivery"),
        DDPPharmacyDeliveryCharge("DDP-Pharmacy Delivery Charge"),
        DDPPharmacyDeliveryAmount("DDP-Pharmacy Delivery Amount"),
        DDPPharmacyDeliveryHours("DDP-Pharmacy Delivery Hours"),
        DepartmentAlcohol("Department-Alcohol"),
        /**
         * These four attribute names contain no spaces and use mixed casing, so the map must hold
         * them in exactly this casing for a lookup to find them.
         */
        FranchiseeBio("franchiseeBio"),
        FranchiseeImage("franchiseeImage"),
        PCOptimum("PCOptimum"),
        HolidayHours("HolidayHours");

        /**
         * Returns attributeName unchanged. HashMap matches keys with String.equals, so the case
         * and every space, including any leading or trailing one, must match the stored key.
         */
        fun key(): String = attributeName
    }
}
