// Stand-in for the Salesforce Marketing Cloud push SDK (not served): a plain stand-in that keeps what it is given
// (configuration, push on/off, contact key, attributes) in memory; it registers with no server and receives nothing.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String mid;
    public final String marketingCloudServerUrl;
    public final NotificationCustomizationOptions notificationCustomizationOptions;
    public final boolean analyticsEnabled;

    private MarketingCloudConfig(Builder b) {
        applicationId = b.applicationId;
        accessToken = b.accessToken;
        senderId = b.senderId;
        mid = b.mid;
        marketingCloudServerUrl = b.marketingCloudServerUrl;
        notificationCustomizationOptions = b.notificationCustomizationOptions;
        analyticsEnabled = b.analyticsEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String mid;
        private String marketingCloudServerUrl;
        private NotificationCustomizationOptions notificationCustomizationOptions;
        private boolean analyticsEnabled;

        public Builder setApplicationId(String value) { applicationId = value; return this; }

        public Builder setAccessToken(String value) { accessToken = value; return this; }

        public Builder setSenderId(String value) { senderId = value; return this; }

        public Builder setMid(String value) { mid = value; return this; }

        public Builder setMarketingCloudServerUrl(String value) { marketingCloudServerUrl = value; return this; }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions value) {
            notificationCustomizationOptions = value;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean value) { analyticsEnabled = value; return this; }

        public MarketingCloudConfig build(Context context) {
            // Only a missing or empty applicationId is rejected here; the Marketing Cloud SDK's
            // own builder also requires other settings, such as the access token and server URL,
            // before it builds.
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("applicationId is required");
            return new MarketingCloudConfig(this);
        }
    }
}
