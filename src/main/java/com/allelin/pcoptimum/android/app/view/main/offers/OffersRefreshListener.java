/*
 * Runs a pull-to-refresh through the offers view model. On a successful response it writes the
 * loaded item count into the refresh header and swaps the progress bar for a check mark. For every
 * delivered response it then calls the refresh layout's e() and emits on the view's
 * refreshDoneSubject, which OffersView turns into refresh analytics.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import android.view.View;

import com.cjj.MaterialSwipeRefreshView;
import com.cjj.d;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.TextReplacer;

import java.util.ArrayList;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.TextReplacement;

class OffersRefreshListener extends d {
    final OffersView offersView;

    OffersRefreshListener(OffersView offersView) {
        this.offersView = offersView;
    }

    /**
     * reload
     */
    @Override
    public void a(MaterialSwipeRefreshView materialSwipeRefreshView) {
        offersView.viewModel
            .refresh()
            .subscribe(response -> {
                if (response.isSuccessful()) {
                    HashMap<String, ReplacementValue> replacements = new HashMap<>();
                    // getData() is cast to ArrayList, so the response must carry a list; its size,
                    // e.g. 7, is stored as "7" under key_number and substituted into the
                    // loaded-results text.
                    replacements.put(offersView.getString(R.string.key_number),
                        new TextReplacement("" + ((ArrayList) response.getData()).size()));
                    offersView.refreshHeader.refreshText.setText(TextReplacer.replace(offersView.getContext(),
                        offersView.getString(R.string.offers_eastereggs_loaded_results), replacements));
                    offersView.refreshHeader.progressBar.setVisibility(View.GONE);
                    offersView.refreshHeader.check.setVisibility(View.VISIBLE);
                }
                offersView.refreshLayout.e();
                offersView.refreshDoneSubject.onNext(null);
            });
    }
}
