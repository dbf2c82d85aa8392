/*
 * Getters for a marketing tile: tile type, id, name, description, title and tag strings, start and
 * end Dates, a cta hyperlink, an image and a mobile image, a11y text and an active flag.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingDamAsset;
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingHyperlink;

import java.util.Date;

public interface MarketingTileRealmFields {
    String getTileType();
    String getId();
    String getName();
    String getDescription();
    String getTitle();
    Date getStartDate();
    Date getEndDate();
    MarketingHyperlink getCta();
    MarketingDamAsset getImage();
    MarketingDamAsset getMobileImage();
    String getA11yText();
    boolean isActive();
    String getTag();

}
