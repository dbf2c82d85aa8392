/*
 * Describes an offer's reward: a name, an integer value with its unit, and an accelerator carrying
 * a multiplier or flat amount.
 */
package pco.offers.models;

public interface IPcoOfferReward {
    enum PcoRewardUnit {
        POINTS,
        DOLLARS_OFF,
        PERCENT_OFF,
        POINTS_MULTIPLIER,
        DOLLARS_FLAT
    }

    String getName();
    int getValue();
    PcoRewardUnit getUnit();
    IPcfAccelerator getAccelerator();
}
