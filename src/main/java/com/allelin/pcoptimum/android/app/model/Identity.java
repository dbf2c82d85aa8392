/*
 * Realm model with nine string fields, each exposed through a realmGet$ and realmSet$ pair, plus
 * plain getters that wrap some of those reads. getCardType turns the stored type string into a
 * CardType constant.
 */
package com.allelin.pcoptimum.android.app.model;

import io.realm.RealmObject;
import io.realm.com_allelin_pcoptimum_android_app_model_IdentityRealmProxyInterface;

public class Identity extends RealmObject implements com_allelin_pcoptimum_android_app_model_IdentityRealmProxyInterface {

    /**
     * getCardType matches these names exactly against the stored type string.
     */
    public static enum CardType {
        APP,
        CARD,
        FOB,
        PCF,
        PCFCREDITCARD,
        PCFDEBITCARD, 
        PCFPRODUCT,
        PCSPRODUCT,
        PCFCONVENIENCE
    }

    private String id;
    private String memberId;
    private String type;
    private String identityType;
    private String identifier;
    private String nickname;
    private String status;
    private String state;
    private String permissions;

    public Identity() {
    }

    public String getMemberKey() {
        return realmGet$memberId();
    }

    public CardType getCardType() {
        // valueOf is case-sensitive, so "APP" maps to APP, while "app" or any other non-constant
        // string throws IllegalArgumentException. A null type returns null instead.
        return realmGet$type() == null ? null : CardType.valueOf(realmGet$type());
    }

    /**
     * The getters named with Copy return their realmGet$ values directly, with no conversion.
     */
    public String getIdentifierCopy() {
        return realmGet$identifier();
    }

    public String getNicknameCopy() {
        return realmGet$nickname();
    }

    public String getIdCopy() {
        return realmGet$id();
    }

    /**
     * The public getters go through these realmGet$ methods rather than the fields, so an override
     * in a Realm proxy is what they consult.
     */
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$id(final String id) {
        this.id = id;
    }

    @Override
    public void realmSet$memberId(final String memberId) {
        this.memberId = memberId;
    }

    @Override
    public void realmSet$type(final String type) {
        this.type = type;
    }

    @Override
    public void realmSet$identityType(final String identityType) {
        this.identityType = identityType;
    }

    @Override
    public void realmSet$identifier(final String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$nickname(final String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String realmGet$memberId() {
        return memberId;
    }

    @Override
    public void realmSet$status(final String status) {
        this.status = status;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$state(final String state) {
        this.state = state;
    }

    @Override
    public String realmGet$identityType() {
        return identityType;
    }

    @Override
    public void realmSet$permissions(final String permissions) {
        this.permissions = permissions;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$permissions() {
        return permissions;
    }

}
