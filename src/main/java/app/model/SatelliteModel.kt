/*
 * Immutable satellite record holding an id, a name and a location string.
 */
package app.model

data class SatelliteModel(val id: Int, val name: String, val location: String)
