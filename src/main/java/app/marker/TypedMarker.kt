/*
 * Declares a generic interface with no members, so T appears only in its type signature.
 */
package app.marker

interface TypedMarker<T>
