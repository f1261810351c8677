/*
 * Keeps GateKeeper lists in memory per application id, in concurrent maps keyed within each app by
 * GateKeeper name.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {

    //applicationId -> Name of Gate Keeper -> GateKeeper
    private val cache = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Null only when nothing was ever saved for appId; each call returns a new list.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val subCache = cache[appId]
        return if (subCache == null) {
            null
        } else
            ArrayList(subCache.values)
    }

    /**
     * Replaces the app's whole set at once; with duplicate names the later entry wins.
     */
    fun saveGateKeepers(
        appId: String,
        gateKeeperList: List<GateKeeper>
    ) {
        val subCache = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper : GateKeeper in gateKeeperList ) {
            subCache[gateKeeper.name] = gateKeeper
        }
        cache[appId] = subCache
    }
}
