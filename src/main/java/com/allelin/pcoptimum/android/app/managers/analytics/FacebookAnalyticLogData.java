/*
 * Defines the analytics events sent to the FACEBOOK provider type. Each constant overrides
 * getEventName with its own event string, and all constants share the provider type and a null
 * parameter set.
 */
package com.allelin.pcoptimum.android.app.managers.analytics;

import commonlib.analytics.IAnalyticLogData;

import java.util.Dictionary;

public enum FacebookAnalyticLogData implements IAnalyticLogData {
    /**
     * The first four names use an EVENT_NAME_ prefix, while the later ones are short lowercase
     * strings.
     */
    APP_LAUNCHED {
        @Override
        public String getEventName() {
            return "EVENT_NAME_ACTIVATED_APP";
        }
    },
    ADD_OFFER_TO_MY_LIST {
        @Override
        public String getEventName() {
            return "EVENT_NAME_ADDED_TO_WISHLIST";
        }
    },
    REGISTRATION_COMPLETED {
        @Override
        public String getEventName() {
            return "EVENT_NAME_COMPLETED_REGISTRATION";
        }
    },
    TUTORIAL_COMPLETE {
        @Override
        public String getEventName() {
            return "EVENT_NAME_COMPLETED_TUTORIAL";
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

    @Override
    public IAnalyticLogData.AnalyticProviderType getProviderType() {
        return IAnalyticLogData.AnalyticProviderType.FACEBOOK;
    }

    /**
     * Returns null rather than an empty Dictionary, so consumers must handle null.
     */
    @Override
    public Dictionary<String, String> getParameters() {
        return null;
    }
}
