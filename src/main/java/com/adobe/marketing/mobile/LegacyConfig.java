/*
 * Offers static setup and deep-link entry points that forward to LegacyStaticMethods.
 * Initialization hands over the context first and then sets the application type, which defaults
 * to handheld. Deep-link tracking either queues the URI for LegacyAcquisition or logs an
 * unavailable-method message.
 */
package com.adobe.marketing.mobile;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

final class LegacyConfig {

	/**
	 * Each constant carries an int value set in its constructor.
	 */
	protected enum ApplicationType {
		APPLICATION_TYPE_HANDHELD(0),
		APPLICATION_TYPE_WEARABLE(1);

		private final int value;
		ApplicationType(final int value) {
			this.value = value;
		}
	}

	protected enum MobileDataEvent {
		MOBILE_EVENT_LIFECYCLE(0),
		MOBILE_EVENT_ACQUISITION_INSTALL(1),
		MOBILE_EVENT_ACQUISITION_LAUNCH(2);

		private final int value;
		MobileDataEvent(final int value) {
			this.value = value;
		}
	}

	protected interface AdobeDataCallback {
		void onDataEvent(MobileDataEvent type, Map<String, Object> data);
	}

	protected interface ConfigCallback<T> {

	}


	protected static void setApplicationType(final ApplicationType applicationType) {
		LegacyStaticMethods.K(applicationType);
	}

	protected static void initialize(Context context) {
		// Callers that give no type get APPLICATION_TYPE_HANDHELD.
		initializeWithType(context, ApplicationType.APPLICATION_TYPE_HANDHELD);
	}

	protected static void initializeWithType(Context context, ApplicationType applicationType) {
		LegacyStaticMethods.L(context);
		setApplicationType(applicationType);
	}

	protected static void trackAdobeDeepLink(final Uri uri) {
		// Deep link tracking is only available for non-wearable apps
		if (!LegacyStaticMethods.G()) {
			// The runnable captures the final uri parameter and passes it on when the executor
			// returned by e() runs it.
			LegacyStaticMethods.e().execute(new Runnable() {
				@Override
				public void run() {
					LegacyAcquisition.s(uri);
				}
			});
			// Returning here skips the unavailable-method message below.
			return;
		}

		LegacyStaticMethods.J("Analytics - Method trackAdobeDeepLink is not available for Wearable");
	}
}
