/*
 * Getters for a product account: id, month, year, status points and total points as primitive
 * ints, plus RealmLists of loyalty summaries and product features.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductFeatureList;
import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductLoyaltySummary;

public interface ProductAccountRealmFields {
    String getId();
    int getMonth();
    int getYear();
    int getStatusPoints();
    int getTotalPoints();
    RealmList<ProductLoyaltySummary> getLoyaltySummaries();
    RealmList<ProductFeatureList> getProductFeatures();
}
