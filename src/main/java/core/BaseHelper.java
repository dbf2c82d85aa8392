package core;

/**
 * Base of the flyer renderer's shared helpers (view builder, image loader, font service factory):
 * the service locator makes one of each with its no-argument constructor.
 */
public abstract class BaseHelper {
}
