package io.realm;

/**
 * Stand-in for the Realm annotation processor's proxy interface of {@link com.allelin.pcoptimum.android.app.model.QualeVia}:
 * the accessors the model overrides. The processor is not run; the in-memory Realm needs no proxies.
 */
public interface com_allelin_pcoptimum_android_app_model_QualeViaRealmProxyInterface {
    void realmSet$id(final String id);
    void realmSet$member(final String member);
    void realmSet$caslOptIn(final String caslOptIn);
    void realmSet$activateLoyaltyCard(final String activateLoyaltyCard);
    void realmSet$profileComplete(final String profileComplete);
    void realmSet$linkPcf(final String linkPcf);
    void realmSet$setupHousehold(final String setupHousehold);
    void realmSet$transferOptimum(final String transferOptimum);
    void realmSet$transferPcPlus(final String transferPcPlus);
    String realmGet$id();
    String realmGet$member();
    String realmGet$caslOptIn();
    String realmGet$activateLoyaltyCard();
    String realmGet$profileComplete();
    String realmGet$linkPcf();
    String realmGet$setupHousehold();
    String realmGet$transferOptimum();
    String realmGet$transferPcPlus();
}
