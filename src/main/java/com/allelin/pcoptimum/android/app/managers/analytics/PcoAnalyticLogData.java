/*
 * Defines the analytics events for the DEFAULT provider type, with one fixed lowercase event
 * string per constant and null parameters for all of them. Its ten constants are the union of the
 * other two event sets, and FLYER_VIEWED through CONTACT_US reuse the same strings as the FACEBOOK
 * enum.
 */
package com.allelin.pcoptimum.android.app.managers.analytics;

import commonlib.analytics.IAnalyticLogData;

import java.util.Dictionary;

public enum PcoAnalyticLogData implements IAnalyticLogData {
    /**
     * The first five names differ from their FACEBOOK counterparts; for example, this enum uses
     * app_launch where that one uses EVENT_NAME_ACTIVATED_APP.
     */
    APP_INSTALL {
        @Override
        public String getEventName() {
            return "app_installs";
        }
    },
    APP_LAUNCHED {
        @Override
        public String getEventName() {
            return "app_launch";
        }
    },
    ADD_OFFER_TO_MY_LIST {
        @Override
        public String getEventName() {
            return "added_to_wishlist";
        }
    },
    REGISTRATION_COMPLETED {
        @Override
        public String getEventName() {
            return "completed_registration";
        }
    },
    TUTORIAL_COMPLETE {
        @Override
        public String getEventName() {
            return "completed_tutorial";
        }
    },
    FLYER_VIEWED {
        @Override
        public String getEventName() {
            return "view_flyer";
        }
    },
    POINTS_DONATED {
        @Override
        public String getEventName() {
            return "dontated_points_success";
        }
    },
    STORELOCATOR_VIEW {
        @Override
        public String getEventName() {
            return "store_locator";
        }
    },
    GIFT_POINTS {
        @Override
        public String getEventName() {
            return "gift_points";
        }
    },
    CONTACT_US {
        @Override
        public String getEventName() {
            return "contact_us";
        }
    };

    /**
     * Returns null rather than an empty Dictionary, so consumers must handle a null parameter set.
     */
    @Override
    public Dictionary<String, String> getParameters() {
        return null;
    }

    @Override
    public AnalyticProviderType getProviderType() {
        return AnalyticProviderType.DEFAULT;
    }
}
