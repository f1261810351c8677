/*
 * The companion's getOwner always returns null, so it never yields a provider.
 */
package app.none

interface NoneProvider {

    companion object NoneHolder {
        fun getOwner(): NoneProvider? = null
    }
}
