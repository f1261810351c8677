/*
 * Holds a named boolean flag; data class equality compares both name and value.
 */
package app.gatekeeper

data class GateKeeper(val name :String , val value: Boolean)
