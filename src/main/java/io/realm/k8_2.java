/*
 * Declares getters for offer id, type, start description and expiry date, plus MemberRef and
 * InvitationRecipient objects.
 */
package io.realm;

import app.household2.InvitationRecipient;
import app.household2.MemberRef;

import java.util.Date;

public interface k8_2 {
    MemberRef realmGet$imageAsset();

    InvitationRecipient realmGet$linkAsset();

    String realmGet$offerId();

    Date realmGet$expiryDate();

    String realmGet$startDescription();

    String realmGet$offerType();
}
