package io.realm;



/**
 * Stand-in for the Realm annotation processor's proxy interface of {@link com.allelin.pcoptimum.android.app.model.Identity}:
 * the accessors the model overrides. The processor is not run; the in-memory Realm needs no proxies.
 */
public interface com_allelin_pcoptimum_android_app_model_IdentityRealmProxyInterface {
    String realmGet$status();
    void realmSet$id(final String id);
    void realmSet$memberId(final String memberId);
    void realmSet$type(final String type);
    void realmSet$identityType(final String identityType);
    void realmSet$identifier(final String identifier);
    String realmGet$id();
    void realmSet$nickname(final String nickname);
    String realmGet$memberId();
    void realmSet$status(final String status);
    String realmGet$type();
    void realmSet$state(final String state);
    String realmGet$identityType();
    void realmSet$permissions(final String permissions);
    String realmGet$identifier();
    String realmGet$nickname();
    String realmGet$state();
    String realmGet$permissions();
}
