/*
 * Accessors for enriched offer content: two string lists, five strings, a link, a thumbnail and
 * one boolean flag.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentThumbnail;

public interface a6_2 {
    RealmList<String> R5();

    String S();

    String a();

    String b();

    String d();

    String e();

    OfferEnrichedContentLinkRealm i();

    RealmList<String> o7();

    boolean q4();

    OfferEnrichedContentThumbnail y3();
}
