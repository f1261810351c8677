/*
 * One board move: who played it, the value placed, and the position, which stays -1 until
 * assigned.
 */
package com.galroro.app.game.tictac.data

class PositionData {
    var user_id: String? = null
    var value: String? = null
    var position: Int = -1
}
