/*
 * Gives an integer value tagged as dollars or a percent for offer subcopy.
 */
package pco.offers.models;

public interface IPcoOfferSubcopy {
    enum Unit { DOLLARS, PERCENT }

    int getValue();
    Unit getUnit();
}
