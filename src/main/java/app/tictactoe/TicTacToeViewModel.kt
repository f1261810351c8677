/*
 * Mirrors a Firestore game document and its current round document into LiveData, and writes
 * rounds and scores back. loadGame listens on tic_tac_toe/game_<id>. Each game snapshot
 * re-attaches the round listener to the round named in current_round, so round observers follow
 * the game as it advances. Writes report their outcome through roundSaved, scoreSaved or
 * errorMessage. Both listeners are detached in onCleared.
 */
package app.tictactoe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galroro.app.game.tictac.data.GameData
import com.galroro.app.game.tictac.data.RoundData
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import logging.Logger

class TicTacToeViewModel : ViewModel() {
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Handles are kept so that each re-attach can remove the previous listener and onCleared can
     * detach both.
     */
    private var gameListener: ListenerRegistration? = null
    private var roundListener: ListenerRegistration? = null

    // MARK: LiveData
    val gameData = MutableLiveData<GameData>()
    val roundData = MutableLiveData<RoundData>()
    val roundSaved = MutableLiveData<Boolean>()
    val scoreSaved = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    // MARK: Database Interactions
    fun loadGame(gameId: Int) {
        Logger.d()
        // Removing the earlier registration first means that a repeated loadGame leaves a single
        // game listener running.
        gameListener?.remove()
        gameListener = firestore.collection("tic_tac_toe").document("game_" + gameId).addSnapshotListener { value, error -> onGameSnapshot(gameId, value, error) }
    }

    private fun listenToRound(gameId: Int, roundNumber: Int) {
        // This runs on every game snapshot, so without the remove each snapshot would stack
        // another round listener.
        roundListener?.remove()
        roundListener = firestore.collection("tic_tac_toe").document("game_" + gameId).collection("round").document("game_" + gameId + "_" + roundNumber).addSnapshotListener { value, error -> onRoundSnapshot(value, error) }
    }

    /**
     * For example, gameId 7 with current_round 3 gives tic_tac_toe/game_7/round/game_7_3, the same
     * path listenToRound watches for round 3.
     */
    private fun getRoundDocument(gameId: Int, gameData: GameData): DocumentReference {
        return firestore.collection("tic_tac_toe").document("game_" + gameId).collection("round").document("game_" + gameId + "_" + gameData.current_round)
    }

    fun saveRound(gameId: Int, gameData: GameData, roundData: RoundData) {
        // set replaces the whole round document with roundData, while saveRoundDetails changes
        // only selected fields.
        getRoundDocument(gameId, gameData).set(roundData)
            .addOnSuccessListener { roundSaved.postValue(true) }
            .addOnFailureListener { e -> onRoundSaveFailure(e) }
    }

    fun saveScores(gameId: Int, gameData: GameData) {
        Logger.d()
        val scores: LinkedHashMap<String, Any> = LinkedHashMap()
        scores.put("current_round", gameData.current_round)
        scores.put("user_1_score", gameData.user_1_score)
        scores.put("user_2_score", gameData.user_2_score)
        scores.put("tie_score", gameData.tie_score)
        // update writes only these four fields and leaves the rest of the game document untouched.
        firestore.collection("tic_tac_toe").document("game_" + gameId).update(scores)
            .addOnSuccessListener { scoreSaved.postValue(true) }
            .addOnFailureListener { e -> onScoresSaveFailure(e) }
    }

    fun saveRoundDetails(gameId: Int, gameData: GameData, roundData: RoundData) {
        val roundDocument = getRoundDocument(gameId, gameData)
        val details: LinkedHashMap<String, Any?> = LinkedHashMap()
        details.put("current_user", roundData.current_user)
        details.put("currentTimeInMillis", roundData.currentTimeInMillis)
        // Only send the played positions once there are any
        if (roundData.position_played.isNotEmpty()) {
            details.put("position_played", roundData.position_played)
        }
        // Only failures are reported, through errorMessage; a successful update posts nothing.
        roundDocument.update(details).addOnFailureListener { e -> onRoundDetailsFailure(e) }
    }

    // MARK: Listeners
    private fun onGameSnapshot(gameId: Int, value : DocumentSnapshot?, error : FirebaseFirestoreException? ) {
        // On a listener error the snapshot is dropped and no LiveData changes.
        if (error != null) {
            return
        }
        Logger.e(value)
        value?.let { snapshot ->
            val map = snapshot.toObject(GameData::class.java)
            println("GAME STATE : " + map?.game_state)
            println("isFromCache : " + snapshot.metadata.isFromCache)
            // Only snapshots that did not come from the local cache reach gameData.
            if (!snapshot.metadata.isFromCache) {
                gameData.postValue(map)
            }
            println("current round -> " + map?.current_round)
            // This runs for cached snapshots too, so the round listener moves to the new round
            // even when gameData is not posted.
            map?.let { listenToRound(gameId, it.current_round) }
        }
    }

    private fun onRoundSnapshot(value : DocumentSnapshot?, error : FirebaseFirestoreException? ) {
        if (error != null) {
            return
        }
        Logger.e(value)
        val map = value?.toObject(RoundData::class.java)
        // As with games, cache-served round snapshots are not posted to roundData.
        if (!value!!.metadata.isFromCache) roundData.postValue(map)
    }

    private fun onRoundSaveFailure(e: Exception) {
        e.printStackTrace()
        roundSaved.postValue(false)
    }

    private fun onScoresSaveFailure(e: Exception) {
        Logger.d()
    }

    private fun onRoundDetailsFailure(e: Exception) {
        errorMessage.postValue(e.localizedMessage)
    }

    /**
     * Detaching both listeners stops snapshot callbacks from posting after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        gameListener?.remove()
        roundListener?.remove()
        super.onCleared()
    }
}
