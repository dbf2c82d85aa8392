/*
 * Reports progress toward an offer as current and target counts, in dollars or visits.
 */
package pco.offers.models;

public interface IPcoOfferProgress {
    enum PcoOfferProgressUnit { DOLLARS, VISITS }

    PcoOfferProgressUnit getUnit();
    int getCurrent();
    int getTarget();
}
