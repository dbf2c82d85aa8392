/*
 * Realm model for a legacy account record: an id, a type string, an account id, an email and two
 * claim flags, each with realmGet$ and realmSet$ accessors. getAccountType converts the stored
 * type into a LegacyAccountType.
 */
package com.allelin.pcoptimum.android.app.model;

import io.realm.RealmObject;
import io.realm.com_allelin_pcoptimum_android_app_model_LegacyAccountRealmProxyInterface;

import java.util.UUID;

public class LegacyAccount extends RealmObject implements com_allelin_pcoptimum_android_app_model_LegacyAccountRealmProxyInterface {

    public enum LegacyAccountType {
        OPTIMUM,
        PC_FINANCIAL,
        PC_PLUS
    }

    /**
     * Each new instance starts with its own random UUID string, so unsaved objects get distinct
     * ids until realmSet$id replaces one.
     */
    private String id = UUID.randomUUID().toString();
    private String type;
    private String accountId;
    private String email;
    /**
     * These are Boolean rather than boolean, so each claim flag can be null when never set, and
     * unboxing that null into boolean throws NullPointerException.
     */
    private Boolean claimedBySomeoneElse;
    private Boolean claimedByYou;

    public LegacyAccountType getAccountType() {
        // A null type gives null. Any string other than exactly OPTIMUM, PC_FINANCIAL or PC_PLUS
        // makes valueOf throw IllegalArgumentException.
        return realmGet$type() == null ? null : LegacyAccountType.valueOf(realmGet$type());
    }

    @Override
    public void realmSet$claimedBySomeoneElse(final Boolean claimedBySomeoneElse) {
        this.claimedBySomeoneElse = claimedBySomeoneElse;
    }

    @Override
    public void realmSet$id(final String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$claimedByYou(final Boolean claimedByYou) {
        this.claimedByYou = claimedByYou;
    }

    @Override
    public void realmSet$type(final String type) {
        this.type = type;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$accountId(final String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String realmGet$accountId() {
        return accountId;
    }

    @Override
    public void realmSet$email(final String email) {
        this.email = email;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Boolean realmGet$claimedBySomeoneElse() {
        return claimedBySomeoneElse;
    }

    @Override
    public Boolean realmGet$claimedByYou() {
        return claimedByYou;
    }

}
