/*
 * Holds an offer's title, description and disclaimer, plus a qualifying threshold measured in
 * dollars, points or units.
 */
package pco.offers.models;

public interface IPcoOfferText {
    String getTitle();
    String getDescription();
    String getDisclaimer();
    int getThreshold();
    QualificationUnit getQualificationUnit();

    enum QualificationUnit { DOLLARS, POINTS, UNITS }
}
