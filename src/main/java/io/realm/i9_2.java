package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm;

public interface i9_2 {
    String d();

    OfferTextRealm F();

    String k0();

    OfferRewardRealm q();

    Integer G();

    int I();

    Integer q0();

}
