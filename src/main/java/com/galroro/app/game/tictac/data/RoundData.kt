/*
 * One round: start and current times, the user to move, state, winner, the moves played so far,
 * and strike details.
 */
package com.galroro.app.game.tictac.data

class RoundData{
    var round: Int = 0
    var startTime: Long? = null
    var winner:String? = null
    var current_user: String? = null
    var game_state: String? = null
    var currentTimeInMillis:Long? = null
    var position_played:List<PositionData> = ArrayList()
    var strikeDirection: String? = null
    var strikeValue: String? = null
    /**
     * Defaults to -1 while no strike is recorded.
     */
    var strikeId: Int = -1
}
