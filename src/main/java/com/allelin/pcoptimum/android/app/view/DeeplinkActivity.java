package com.allelin.pcoptimum.android.app.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.allelin.pcoptimum.android.app.PcOptimumApplication;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.view.main.MainActivity;

import javax.inject.Inject;

import app.deeplink.DeepLinkDispatcher;
import ui2.BaseActivity;

/**
 * Passes the incoming intent to the deeplink handler and forwards any resulting intents.
 */
public class DeeplinkActivity extends BaseActivity {

    @Inject
    public DeepLinkDispatcher deeplinkHandler;

    private boolean forwarded;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deeplink);

        // Subscribe before handling the intent so intents it emits are received. Only intents the
        // handler filters out (links the app does not handle) are forwarded from here; the app's
        // own links are handled again by MainActivity, which gets the link below and listens for
        // deep links once the session is known. A tracked link is resolved there only, so each tap
        // reaches the click-tracking redirector once.
        getCreateSubscriptions().add(deeplinkHandler.getFilteredOutIntents().subscribe(intent -> {
            forwarded = true;
            startActivity(intent);
        }));
        Uri link = getIntent().getData();
        if (link == null || !deeplinkHandler.isClickTrackingHost(link.getHost())) deeplinkHandler.handleIntent(getIntent());
    }

    @Override protected void onResume() {
        super.onResume();

        // Every resume opens MainActivity and finishes, so this activity never stays open.
        startActivity(forwarded ? new Intent(this, MainActivity.class)
                : new Intent(Intent.ACTION_VIEW, getIntent().getData(), this, MainActivity.class));
        finish();
    }

    @Override protected void injectDependencies() {
        ((PcOptimumApplication) getApplication()).getComponent().inject(this);
    }
}
