/*
 * Getters for a point event: ids and codes, transaction id and date, merchant, store number and
 * location, point counts and balances, type, category and timestamp, cache properties, conversion
 * details, a RealmList of TransactionOffer, and pending and enabled flags. Quantity, closing
 * balance, reward total and similar counts are boxed Integer and may be null, while pointsCount is
 * a primitive int.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.TransactionOffer;

public interface PointEventRealmFields {

    String getId();

    CacheProperties getCacheProperties();

    String getCode();

    String getTransactionId();

    int getPointsCount();

    String getTransactionDate();

    String getMerchantName();

    String getDescription();

    String getBucketName();

    Integer getQuantity();

    String getEventType();

    String getStoreNumber();

    String getName();

    Integer getClosingBalance();

    String getLocation();

    String getType();

    String getTimestamp();

    Integer getPcfPointsAmount();

    Integer getTotalPoints();

    ConversionDetailsRealm getConversionDetails();

    String getUrl();

    boolean isPending();

    RealmList<TransactionOffer> getOffers();

    Integer getRewardTotal();

    boolean isEnabled();

    String getCategory();
}
