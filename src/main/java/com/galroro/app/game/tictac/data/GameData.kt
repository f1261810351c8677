/*
 * Mutable match state: both players' scores, ties, current round, winner and state, plus ids,
 * names and images of inviter and invitee.
 */
package com.galroro.app.game.tictac.data

open class GameData {
    var user_1_input: String? = null
    var user_1_score: Int = 0
    var user_2_score: Int = 0
    var tie_score: Int = 0
    var current_round: Int = 0
    var winner: Int = 0
    var game_state: String? = null
    var invited_by: Int = 0
    var invitee: Int = 0
    var inviteeImg: String? = null
    var invitedByImg: String? = null
    var inviteeName: String? = null
    var invitedByName: String? = null
}
