package io.realm;

/**
 * Stand-in for the Realm annotation processor's proxy interface of {@link com.allelin.pcoptimum.android.app.model.LegacyAccount}:
 * the accessors the model overrides. The processor is not run; the in-memory Realm needs no proxies.
 */
public interface com_allelin_pcoptimum_android_app_model_LegacyAccountRealmProxyInterface {
    void realmSet$claimedBySomeoneElse(final Boolean claimedBySomeoneElse);
    void realmSet$id(final String id);
    String realmGet$id();
    void realmSet$claimedByYou(final Boolean claimedByYou);
    void realmSet$type(final String type);
    String realmGet$type();
    void realmSet$accountId(final String accountId);
    String realmGet$accountId();
    void realmSet$email(final String email);
    String realmGet$email();
    Boolean realmGet$claimedBySomeoneElse();
    Boolean realmGet$claimedByYou();
}
