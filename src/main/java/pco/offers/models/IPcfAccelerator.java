/*
 * Describes a points accelerator of multiplier or flat type with an integer value.
 */
package pco.offers.models;

public interface IPcfAccelerator {

    enum Type { MULTIPLIER, FLAT }

    Type getType();
    int getValue();
}
