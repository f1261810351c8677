/*
 * Leaderboard entry whose equality follows its user: when this entry has a user, any ContestScore
 * with the same user id is equal, and hashCode returns that id's hash; with no user, equality
 * falls back to identity.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User

class ContestScore {
    var id: String? = null
    var score: String? = null
    var rank: String? = null
    var user: User? = null

    override fun equals(other: Any?): Boolean {
        return if (this.user != null && other is ContestScore) this.user?.id == other.user?.id else super.equals(other)
    }

    override fun hashCode(): Int {
        user?.let { return it.id?.hashCode() ?: 0 }
        // Reached only when user is null, so the final user term below always adds zero.
        var result = score?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }
}
