/*
 * Accessors for a string plus the account-info and benefits-info model objects.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo;
import com.allelin.pcoptimum.android.app.model.BrivoVanBenefitsInfo;

public interface a9_2 {

    BrivoVanAccountInfo I2();

    String a();

    BrivoVanBenefitsInfo q5();
}
