/*
 * Declares an empty abstract base type with no members or state.
 */
package app.codec;

public abstract class BaseMarker {}
