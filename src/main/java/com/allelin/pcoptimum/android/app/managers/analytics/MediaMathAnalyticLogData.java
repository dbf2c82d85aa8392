/*
 * Defines the analytics events for the MEDIAMATH provider type. Each constant's getEventName
 * returns one of the private static id strings declared below, each constant also carries a pixel
 * id, and parameters are always null.
 */
package com.allelin.pcoptimum.android.app.managers.analytics;

import commonlib.analytics.IAnalyticLogData;

import java.util.Dictionary;

public enum MediaMathAnalyticLogData implements IAnalyticLogData {
    APP_INSTALL {
        @Override
        public String getEventName() {
            return MediaMathAnalyticLogData.appInstallId;
        }
    },
    APP_LAUNCHED {
        @Override
        public String getEventName() {
            return MediaMathAnalyticLogData.appLaunchedId;
        }
    },
    ADD_OFFER_TO_MY_LIST {
        @Override
        public String getEventName() {
            return MediaMathAnalyticLogData.addOfferId;
        }
    },
    REGISTRATION_COMPLETED {
        @Override
        public String getEventName() {
            return MediaMathAnalyticLogData.registrationId;
        }
    },
    TUTORIAL_COMPLETE {
        @Override
        public String getEventName() {
            return MediaMathAnalyticLogData.tutorialCompleteId;
        }
    };

    @Override
    public AnalyticProviderType getProviderType() {
        return AnalyticProviderType.MEDIAMATH;
    }

    @Override
    public Dictionary<String, String> getParameters() {
        return null;
    }

    /**
     * Static fields in an enum are set only after the constants are built; this is fine here
     * because getEventName reads them when called, which is after class initialization.
     */
    private static String appInstallId = "YOUR_MEDIAMATH_APP_INSTALL_EVENT_ID";
    private static String appLaunchedId = "YOUR_MEDIAMATH_APP_LAUNCHED_EVENT_ID";
    private static String addOfferId = "YOUR_MEDIAMATH_ADD_OFFER_EVENT_ID";
    private static String registrationId = "YOUR_MEDIAMATH_REGISTRATION_EVENT_ID";
    private static String tutorialCompleteId = "YOUR_MEDIAMATH_TUTORIAL_COMPLETE_EVENT_ID";

    /**
     * An instance field, so each of the five constants holds its own copy with the same initial
     * value.
     */
    private String pixelId = "YOUR_MEDIAMATH_PIXEL_ID";

    public String getPixelId() {
        return pixelId;
    }

}
