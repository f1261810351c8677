/*
 * Runs one networked tic-tac-toe match of up to three rounds between an inviter (user 1) and an
 * invitee (user 2), with all game and round state held by TicTacToeViewModel and the backend. Each
 * change flows the same way: a local action builds a GameData or RoundData and hands it to the
 * view model, and the view model's LiveData comes back through the observers, which redraw the 3x3
 * board, check for a line, and pass the turn. A 20 second turn timer runs for whoever's turn it
 * is, and two missed turns in a row give the round to the opponent. A finished round blinks its
 * strike line, then recomputes the scores and saves them with the next round number. Pausing,
 * resuming or reconnecting clears the local board and reloads the whole game, so the board is
 * always rebuilt from server data.
 */
package com.galroro.app.game.tictac

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.galroro.R

import app.api2.RequestListener

import com.galroro.app.common.activities.DDBaseActivity
import app.galroro.databinding.ProfileFragmentBinding
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.game.GamesActivity
import com.galroro.app.game.tictac.data.GameData
import com.galroro.app.game.tictac.data.PositionData
import com.galroro.app.game.tictac.data.RoundData
import com.galroro.app.util.widget.DDTextView
import com.galroro.network.model.DDModel
import com.galroro.network.model.TicTacToe
import com.galroro.util.view.CircleProgressbar
import com.galroro.util.view.DDImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics

import errors.ApiError

import app.ui.helpers.CountdownTimer
import app.ui.helpers.UiHelper

import logging.Logger

import app.api.ItemPresenter

import app.text.spans.RichTextBuilder
import app.text.spans.SpanList

import app.tictactoe.NetworkReceiver
import app.tictactoe.TicTacToeViewModel

import app.galroro.util.CountdownListener
import app.session.CurrentUser
import app.galroro.util.NetworkUtils

@WebDeepLink
class TicTacGameActivity : DDBaseActivity(), RequestListener<DDModel> {

    /**
     * The nine cell views in board order (index 0 to 8). Built lazily by initBoardViews, which is
     * why every user checks for null first.
     */
    private var gridImages: List<DDImageView>? = null
    /**
     * Id of the player whose turn the latest active round data names, kept as a string because
     * RoundData carries it that way. It is updated only after checkWinningLine runs, so during
     * that check it still names the player who just moved.
     */
    private var currentUserId: String? = null

    private var gameData: GameData? = null
    private var turnTimer: CountdownTimer? = null
    /**
     * user1Id is the inviter and user2Id the invitee, both taken from GameData or from the
     * invitation response.
     */
    private var user1Id: Int? = 0
    private var user2Id: Int? = 0
    private var gameId = -1
    /**
     * Moves of the current round as last received from the view model. New moves are appended to
     * this list when sent.
     */
    private var positionsPlayed: List<PositionData> = ArrayList()
    /**
     * Strike line views, indexed by the strike id sent with a finished round: 0 to 2 are rows, 3
     * to 5 are columns, 6 and 7 are the diagonals.
     */
    private var strikeViews: List<View>? = emptyList()

    private var user1Symbol: String? = null
    private var user2Symbol: String? = null

    /**
     * Board as rows by columns holding "X" or "O". A cell that is null or "" counts as empty,
     * which is what isCellEmpty checks.
     */
    private val board = Array(3) {
        arrayOfNulls<String>(3)
    }

    private lateinit var viewModel: TicTacToeViewModel

    private val networkReceiver = NetworkReceiver()
    private lateinit var intentFilter: IntentFilter

    private var waitingDialog: Dialog? = null

    /**
     * Set to currentRound + 1 when a finished round is handled. sendRoundScores compares it with
     * currentRound to skip a round that has already moved on.
     */
    private var mNextRound: Int = 0

    /**
     * Makes sure the result dialog opens only once, even though a finished GameData can arrive
     * several times.
     */
    private var gameOverDialogueShown = false
    private lateinit var binding: ProfileFragmentBinding

    private var strikeView: View? = null
    private var strikeValue: String? = null
    private var strikeDirection: String? = null


    /**
     * Consecutive missed turns per player. A successful move resets the mover's count
     * (resetCurrentStrike), and a round reset clears both.
     */
    private var user1Strikes = 0
    private var user2Strikes = 0
    /**
     * Round number from GameData, from 1 to 3. It stays 0 until the first GameData arrives, and
     * the resume and reconnect paths use that 0 to skip reloading.
     */
    private var currentRound = 0
    private var myUserId = 0

    /**
     * Stays null unless the intent extras set it. Only an explicit false triggers fetchGameDetails
     * in onCreate.
     */
    private var isChallenger: Boolean? = null

    private val timerListener = object : CountdownListener {
        override fun onTick(millisRemaining: Long) {
            // Maps the remaining time to a progress step that drops every two seconds. For
            // example, 20000 ms gives 10, so 100% progress. 9500 ms gives 4, so 40%. Anything
            // under 2000 ms gives 0.
            val pos = ((millisRemaining / 2000) % 20).toInt()
            onTimerPosition(pos)
        }

        override fun onFinish() {

            Logger.d()

            // The ring is forced to zero because the last tick can stop above it.
            onTimerPosition(0)

            // A first miss returns 0 and the turn is simply passed on. A second consecutive miss
            // returns the opponent's id, which becomes the round winner with no strike line
            // (strike id -1).
            val strikeBonus = computeStrikeCount()
            println("Strike : $strikeBonus")

            if (strikeBonus > 0) {
                finishRound(strikeBonus.toString(), -1, null, null)
            } else {
                // A missed turn is sent with no position and an empty move list, and the turn goes
                // to the opponent.
                submitPosition(-1, false)
            }
        }

        fun onTimerPosition(pos: Int) {
            val activity = this@TicTacGameActivity
            // Timer callbacks may come off the main thread, so the progress ring is changed on the
            // UI thread.
            activity.runOnUiThread {
                try {
                    // Only the ring of the player whose turn it is moves. If currentUserId matches
                    // neither player, nothing changes.
                    val userId = activity.currentUserId?.toInt()
                    when (userId) {
                        activity.user1Id -> {
                            activity.binding.timerUser1.setProgressWithAnimation((pos * 10).toFloat())
                        }
                        activity.user2Id -> {
                            activity.binding.timerUser2.setProgressWithAnimation((pos * 10).toFloat())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure here is logged and reported to Crashlytics so the timer keeps
                    // running.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // A turn timer always starts from its beginning, so no earlier steps are reported.
        override fun onStepsElapsed(steps: Long) {}

        fun onTimerCancelled(timeRemaining: Long) {
            cancelTurnTimer()
        }
    }


    companion object {
        /**
         * Puts the game id as a string and the challenger flag into the extras that
         * handleDeepLinkIntent reads back.
         */
        fun startActivity(context: Context, gameId: String, isChallenger: Boolean) {
            Logger.d()
            val intent = Intent(context, TicTacGameActivity::class.java)
            intent.putExtra("game_id", gameId)
            intent.putExtra("isChallenger", isChallenger)
            context.startActivity(intent)
        }

    }

    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)
        Logger.d()
        val extras = intent?.extras

        println("108 : ${intent?.extras}")
        extras?.let {
            Logger.d()
            isChallenger = it.getBoolean("isChallenger", false)
            // The id arrives as a string in both the normal and the deep link paths. It defaults
            // to "-1", and a non-numeric value makes toInt throw.
            gameId = it.getString("game_id", "-1").toInt()
            println("mGameId : ${it.get("game_id")}")
            println("isChallenger : $isChallenger")
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.layout_tic_tac_game
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity's layout is reached through the base class's view stub binding, which is
        // cast to the generated binding type.
        binding = homeBinding.viewStub.binding as ProfileFragmentBinding

        // Get ViewModel
        viewModel = ViewModelProviders
            .of(this)
            .get(TicTacToeViewModel::class.java)

        // API call to invitee user
        if (isChallenger == false) fetchGameDetails()

        // Set up the board
        setupViews()

        // Observe gameData
        observeGameData()

        // Observe roundData
        observeRoundData()

        // Observe loading
        observeLoading()

        // Observe roundStatus
        observeRoundStatus()

        // Observe Errors
        observeErrors()

        // Observe Network
        observeNetworkState()

        // Current user's id
        myUserId = CurrentUser.getCurrent().id

        // myUserId is set here, after the observers are registered. LiveData only delivers values
        // once the activity is started, so updateTurnState and showResultDialog never see the
        // default 0.
        Logger.d()

    }

    private fun setupViews() {

        // strike line views
        strikeViews = listOf(
            binding.gridBinding.view8, binding.gridBinding.view4, binding.gridBinding.view1, binding
                .gridBinding.view3, binding.gridBinding.view5, binding.gridBinding.view7,
            binding.gridBinding.view2, binding.gridBinding.view6
        )

        //multistate view
        binding.multiStateView.setViewForState(R.layout.layout_tic_tac_invitation, 3)
        // State 3 is the invitation layout, shown until GameData reports "active" (state 0).
        binding.multiStateView.viewState = 3

        // Attach click listeners
        attachCellClickListeners()

        // Reset board data
        resetBoardData()

        // Reset score UI
        resetScoreViews()

        // Load the game
        if (NetworkUtils.isNetworkAvailable(this))
            // The load is only requested when online. Otherwise the board stays empty until a
            // reconnect or resume triggers loadGame.
            viewModel.loadGame(gameId)


        //listen to change in network state
        intentFilter = IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        registerReceiver(networkReceiver, intentFilter)

    }

    private fun observeNetworkState() {

        //observe the network receiver in activity
        networkReceiver.networkStatus.observe(this, Observer<Boolean> { networkStatus ->

            Logger.d()

            //network reconnected
            if (networkStatus) {

                //skip the first time network receiver initiated
                if (currentRound == 0) return@Observer

                // Local board, images, strike lines and miss counts are all cleared first, so the
                // reload rebuilds them only from server data.
                resetBoardData()
                clearBoardImages()

                clearStrikeState()

                // reset strikes
                resetStrikeCounts()

                //Viewmodel load data and provide synchronisation
                viewModel.loadGame(gameId)
            }

        })

    }

    // Counts a missed turn of the current user; on a second miss the opponent's id is returned as winner.
    private fun computeStrikeCount(): Int = when (currentUserId?.toInt()) {
        // For example, if user 1 times out twice: the first time user1Strikes goes from 0 to 1 and
        // 0 is returned. The second time user2Id is returned as the winner.
        user1Id -> if ((user1Strikes) > 0) user2Id!! else {
            user1Strikes++
            0
        }
        user2Id -> if (user2Strikes > 0) user1Id!! else {
            user2Strikes++
            0
        }
        else -> 0
    }

    // reset the strike counts of both users
    private fun resetStrikeCounts() {
        user1Strikes = 0
        user2Strikes = 0
    }

    // reset the strike count of the current user
    private fun resetCurrentStrike() {
        when (currentUserId?.toInt()) {
            // Only the current player's count is cleared, so the opponent's pending miss still
            // counts.
            user1Id -> if (user1Strikes != 0) user1Strikes = 0
            user2Id -> if (user2Strikes != 0) user2Strikes = 0
        }
    }


    private fun animateTimerAvatar(image: DDImageView, progressBar: CircleProgressbar) {
        // The avatar grows to 1.3x and the ring to 1.2x to mark the player on turn. With fillAfter
        // the enlarged avatar stays until clearTimerAnimations.
        val fadeAnimation: Animation = ScaleAnimation(1f, 1.3f, 1f, 1.3f, 50f, 50f)
        fadeAnimation.fillAfter = true
        image.startAnimation(fadeAnimation)
        progressBar.scaleX = 1.2f
        progressBar.scaleY = 1.2f


    }

    private fun clearTimerAnimations() {
        Logger.d()
        binding.imgUser1.clearAnimation()
        binding.imgUser2.clearAnimation()

        binding.timerUser1.clearAnimation()
        binding.timerUser2.clearAnimation()

        // Scale values set directly on the view are not undone by clearAnimation, so they are
        // reset here by hand.
        binding.timerUser1.scaleX = 1f
        binding.timerUser1.scaleY = 1f


        binding.timerUser2.scaleX = 1f
        binding.timerUser2.scaleY = 1f

    }


    private fun updateRoundLabel() {
        val textView = binding.followersText
        // Builds a label like "GAME : 2/3", with the round number and total drawn bold in the
        // game's text colour.
        val text = RichTextBuilder()
            .append("GAME : ")
            .appendWithSpan(
                currentRound.toString(),
                SpanList().addForegroundColor(
                    ContextCompat.getColor(
                        this, R.color.tic_tac_text
                    )
                ).addStyle(SpanList.FontStyle.BOLD)
            )
            .appendWithSpan(
                "/3",
                SpanList().addForegroundColor(
                    ContextCompat.getColor(
                        this, R.color.tic_tac_text
                    )
                ).addStyle(SpanList.FontStyle.BOLD)
            )
            .build()
        textView.text = text
    }

    private fun handleFinishedRound(data: RoundData) {
        // The timer is stopped before any guard, so a late or stale finished round still ends the
        // countdown.
        cancelTurnTimer()

        gameData ?: return
        data.winner ?: return


        // A finished round for a round other than the current one is stale, for example one
        // delivered again after a reload, and is ignored.
        if (currentRound != data.round) {
            println("Data.round : ${data.round}")
            return
        }

        println("current Round $currentRound")
        println("Data.round : ${data.round}")

        Logger.d()

        //final winner
        println(data.winner)
        println(data.strikeId)
        println(data.strikeDirection)
        println(data.strikeValue)

        mNextRound = currentRound + 1

        // A strike line is drawn when any strike info is present. Strike id 0 (top row) still
        // qualifies through its direction. A draw or a timeout win sends strike id -1 with nulls
        // and draws none.
        if (data.strikeId > 0 || data.strikeDirection != null || data.strikeValue != null) showStrikeLine(
            strikeViews!!.get(
                data.strikeId
            ), data.strikeValue!!, data.strikeDirection!!
        )

        //time delay for strike line
        Handler().postDelayed({
            // The board is cleared after 3 s. The strike blink (5 passes of 500 ms, 2.5 s) has
            // finished by then.
            onRoundResolved(data.winner!!.toInt())
        }, 3000)

        if (NetworkUtils.isNetworkAvailable(this))
            //update the backend round on API side
            submitGameResult(currentRound, data.winner!!.toInt())
    }


    private fun updateScoreViews(data: GameData) {

        // postsText shows the inviter's score, pointsText the invitee's, and followingText the
        // ties.
        binding.postsText.text = data.user_1_score.toString()
        binding.pointsText.text = data.user_2_score.toString()
        binding.followingText.text = data.tie_score.toString()

    }


    private fun showStrikeLine(strikeView: View, strikeValue: String, strikeDirection: String) {

        // X lines are blue and O lines red. Diagonal lines arrive with "vertical" as their
        // direction, so they get the vertical drawable.
        if (strikeValue == "X") {
            Logger.d()
            strikeView.visibility = View.VISIBLE
            if (strikeDirection == "vertical") strikeView.setBackgroundResource(R.drawable.strike_blue_ver)
            else if (strikeDirection == "horizontal") strikeView.setBackgroundResource(R.drawable.strike_blue)

        } else if (strikeValue == "O") {
            Logger.d()
            strikeView.visibility = View.VISIBLE
            if (strikeDirection == "vertical") strikeView.setBackgroundResource(R.drawable.strike_red_ver)
            else if (strikeDirection == "horizontal") strikeView.setBackgroundResource(R.drawable.strike_red)

        }

        // Fades from fully visible to invisible and back: 500 ms per pass, 4 repeats in reverse
        // mode, so 5 passes in all. The same animation object runs on the strike view and on the
        // whole grid, so they blink together.
        val fadeAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        fadeAnimation.duration = 500
        fadeAnimation.interpolator = LinearInterpolator()
        fadeAnimation.repeatCount = 4
        fadeAnimation.repeatMode = Animation.REVERSE


        strikeView.startAnimation(fadeAnimation)
        binding.gridBinding.gridLayout.startAnimation(fadeAnimation)

    }


    /**
     * Runs after the strike delay. It clears the board first, then derives and saves the scores
     * for the round just ended.
     */
    private fun onRoundResolved(winner: Int) {

        Logger.d()

        //reset array values to empty
        resetBoardData()

        //reset board images
        clearBoardImages()

        clearStrikeState()

        // reset strikes
        resetStrikeCounts()

        //update scores in the backend
        sendRoundScores(winner)
    }

    /**
     * Only the backgrounds are removed. Visibility set by showStrikeLine or checkWinningLine is
     * left as it is.
     */
    private fun clearStrikeState() {
        strikeView = null
        strikeDirection = null
        strikeValue = null
        // clear the backgrounds of the strike line views
        strikeViews?.forEach {
            it.background = null
        }
    }

    private fun startTurnTimer() {

        // The id is captured before the timer starts, so the highlighted avatar matches the player
        // the timer was started for.
        val updatedCurrentId = currentUserId

        // Any earlier timer is cancelled first, so only one countdown drives timerListener.
        if (turnTimer != null) {
            turnTimer?.cancelTimer()
            Logger.d()
        }

        turnTimer = CountdownTimer(
            20 * 1000L, 1 * 1000L, 20
        ).apply {
            start(timerListener)
        }

        when (updatedCurrentId?.toInt()) {
            user1Id -> {

                animateTimerAvatar(binding.imgUser1, binding.timerUser1)

            }
            user2Id -> {

                animateTimerAvatar(binding.imgUser2, binding.timerUser2)

            }
        }


    }

    private fun cancelTurnTimer() {
        if (turnTimer != null) {
            Logger.d()
            turnTimer?.cancelTimer()
            // The views are changed on the UI thread because timer callbacks also reach this method.
            runOnUiThread {
                clearTimerAnimations()
                binding.timerUser1.setProgressWithAnimation(0f)
                binding.timerUser2.setProgressWithAnimation(0f)
            }
        }
    }

    /**
     * Returns the other player's id as a string. It returns null when the id is null or matches
     * neither player.
     */
    private fun getOpponentId(currentUserId: String?): String? {
        if (currentUserId == null) return null
        val userId = currentUserId.toInt()
        return when (userId) {
            user1Id -> user2Id.toString()
            user2Id -> user1Id.toString()
            else -> null
        }
    }

    private fun setBoardClickable(clickable: Boolean) {
        // Cells become clickable on the local player's turn and are locked otherwise, and also
        // right after a tap.
        if (gridImages == null) initBoardViews()
        for (image in gridImages!!) image.isClickable = clickable
    }

    // Fetches the details of the game from the backend; 282 is the request code of this call.
    private fun fetchGameDetails() {

        if (NetworkUtils.isNetworkAvailable(this)) {

            ItemPresenter().setCallback(this).fetchItem(
                gameId, 282
            )
        } else showMessage(
            getString(R.string.no_internet_connection)
        )

    }

    // Sends the winner of a round to the backend; 283 is the request code of this call.
    private fun submitGameResult(roundId: Int, winnerId: Int) {
        if (NetworkUtils.isNetworkAvailable(this)) ItemPresenter().setCallback(this)
            .fetchItemPage(
                gameId,
                roundId, winnerId, 283
            )
        else showMessage(
            getString(R.string.no_internet_connection)
        )
    }

    private fun setBoardCell(position: Int, value: String) {

        // Position p maps to row p / 3 and column p % 3. For example, 5 goes to board[1][2]. Any
        // other value is ignored.
        when (position) {
            0 -> board[0][0] = value
            1 -> board[0][1] = value
            2 -> board[0][2] = value
            3 -> board[1][0] = value
            4 -> board[1][1] = value
            5 -> board[1][2] = value
            6 -> board[2][0] = value
            7 -> board[2][1] = value
            8 -> board[2][2] = value
            else -> {
            }
        }

    }

    private fun sendRoundScores(winner: Int) {

        Logger.d()
        println("nextRound -> $mNextRound")

        if (gameData == null) return

        // If a reload has already moved currentRound to the next round during the 3 s delay, the
        // scores are not saved a second time.
        if (currentRound == mNextRound) return

        // The winner's score is derived from the round count instead of being incremented, so
        // running this twice for the same round gives the same value. For example, in round 2, if
        // user 1 wins with user 2 on 1 and no ties, user 1 gets 2 - (1 + 0) = 1. A winner of 0
        // (draw) matches neither player and falls into the tie branch.
        if (user1Id != null && winner == user1Id) {
            gameData!!.user_1_score = currentRound - (gameData!!.user_2_score + gameData!!.tie_score)
        } else if (user2Id != null && winner == user2Id) {
            gameData!!.user_2_score = currentRound - (gameData!!.user_1_score + gameData!!.tie_score)
        } else {
            println("TOTAL -> ${gameData!!.user_2_score + gameData!!.user_1_score}")
            gameData!!.tie_score = currentRound - (gameData!!.user_2_score + gameData!!.user_1_score)
            println("tie score -> ${gameData!!.tie_score}")
        }

        val scoreData = GameData()

        // After rounds 1 and 2 the saved round moves on to the next one. After round 3 it stays at
        // 3. Any other value leaves current_round at the GameData default.
        if (currentRound < 3) scoreData.current_round = mNextRound else if (currentRound == 3) scoreData.current_round =
            currentRound

        scoreData.user_1_score = gameData!!.user_1_score
        scoreData.user_2_score = gameData!!.user_2_score
        scoreData.tie_score = gameData!!.tie_score

        if (NetworkUtils.isNetworkAvailable(this))
            viewModel.saveScores(gameId, scoreData)
    }

    private fun attachCellClickListeners() {

        if (gridImages == null) initBoardViews()

        for (image in gridImages!!) image.setOnClickListener {
            // Each cell's tag must hold its board index as a number. Otherwise toInt throws here.
            val pos = it.tag.toString().toInt()
            onCellClicked(pos)
        }

    }

    private fun submitPosition(position: Int, isSuccess: Boolean) {

        val positionData = PositionData()

        //attach position value and player details on it
        if (isSuccess) {
            positionData.position = position
            positionData.value = getCurrentSymbol()
            positionData.user_id = CurrentUser.getCurrent().id.toString()

            // Only a real move clears the mover's miss count, so two timeouts in a row are needed
            // to lose the round.
            resetCurrentStrike()
        }

        val nextUserId = getOpponentId(currentUserId)

        val data = RoundData()
        // The turn always passes to the opponent of the player on turn, whether the move was
        // played or missed.
        data.current_user = nextUserId

        // The new move is appended to the moves known so far, and the full list is sent.
        if (isSuccess) data.position_played =
            positionsPlayed + positionData
        else data.position_played = emptyList()

        // A 2 second offset is added to the current time.
        data.currentTimeInMillis = System.currentTimeMillis() + 2 * 1000

        viewModel.saveRoundDetails(gameId, gameData!!, data)
    }

    private fun onCellClicked(position: Int) {
        gameData ?: return
        currentUserId ?: return

        // Taps on occupied cells, or on positions outside 0 to 8, are ignored.
        if (!isCellEmpty(position)) return

        //disable click
        setBoardClickable(false)

        val image = gridImages?.get(position)

        // The symbol is drawn at once, before the server confirms. If the save fails,
        // observeErrors redraws the board from positionsPlayed.
        val symbol = getCurrentSymbol()
        when {
            symbol == "X" -> image?.setImageResource(R.drawable.tic_tac_x)
            symbol == "O" -> image?.setImageResource(R.drawable.tic_tac_o)
        }

        //final api call
        getCurrentSymbol()?.let {
            submitPosition(
                position,
                true
            )
        }
    }

    private fun checkWinningLine() {

        Logger.d()

        println("Previous User -> $currentUserId")
        // At this point currentUserId still names the player who just moved, so only that player's
        // symbol is checked, and that player is the winner.
        val userId = currentUserId?.toInt()
        val symbol = when (userId) {
            user1Id -> user1Symbol
            user2Id -> user2Symbol
            else -> ""
        }


        // The main diagonal is sent as strike id 6 and the anti-diagonal as 7, matching view2 and
        // view6 in strikeViews.
        if (board[0][0] == symbol && board[1][1] == symbol && board[2][2] == symbol) {
            Logger.d()
            // Show the diagonal strike view
            binding.gridBinding.view2.visibility = View.VISIBLE
            finishRound(currentUserId!!, 6, "vertical", symbol!!)
            return
        }
        if (board[0][2] == symbol && board[1][1] == symbol && board[2][0] == symbol) {
            Logger.d()

            // Show the diagonal strike view
            binding.gridBinding.view6.visibility = View.VISIBLE
            finishRound(currentUserId!!, 7, "vertical", symbol!!)
            return
        }

        // Row i is sent as strike id i (0 to 2) and column i as 3 + i (3 to 5).
        val list = listOf(0,1,2)
        val listV = listOf(3,4,5)

        for (i in board.indices) {
            // Check horizontal
            if (board[i][0] == symbol &&
                board[i][1] == symbol &&
                board[i][2] == symbol
            ) {
                Logger.d() //winner is always latest user id
                finishRound(
                    currentUserId!!,
                    list[i],
                    "horizontal", symbol!!
                )
                return
            }

            // Then vertical
            if (board[0][i] == symbol &&
                board[1][i] == symbol &&
                board[2][i] == symbol
            ) {
                Logger.d() //winner is always latest user id
                finishRound(
                    currentUserId!!,
                    listV[i],
                    "vertical", symbol!!
                )
                return
            }
        }
        // A full board with no line is a draw, sent with winner "0", which showResultDialog treats
        // as a tie.
        if (positionsPlayed.size == 9) {
            Logger.d()

            finishRound("0", -1, null, null)
        }
    }

    private fun finishRound(
        winner: String?,
        strikeId: Int,
        strikeDirection: String?,
        strikeValue: String?
    ) {

        cancelTurnTimer()

        Logger.d()

        // The round is marked finished with the winner and strike details, so the other player's
        // device can draw the same line through handleFinishedRound.
        val data = RoundData()
        data.current_user = currentUserId
        data.position_played = positionsPlayed
        data.game_state = "finished"
        data.winner = winner
        data.strikeId = strikeId
        data.strikeDirection = strikeDirection
        data.strikeValue = strikeValue
        data.round = currentRound

        //final api call
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The round is saved only when online and when the local round still matches the
            // game's current round, so a round that has already advanced is not overwritten.
            if (currentRound == gameData!!.current_round)
                viewModel.saveRound(gameId, gameData!!, data)
        }
    }


    private fun initBoardViews(): List<DDImageView> {
        // The order imageView1 to imageView9 makes the list index equal the board position used by
        // clicks, setBoardCell and renderPositions.
        val list = listOf(
            binding.gridBinding.imageView1,
            binding.gridBinding.imageView2,
            binding.gridBinding.imageView3,
            binding.gridBinding.imageView4,
            binding.gridBinding.imageView5,
            binding.gridBinding.imageView6,
            binding.gridBinding.imageView7,
            binding.gridBinding.imageView8,
            binding.gridBinding.imageView9
        )

        this.gridImages = list
        return list
    }


    private fun getCurrentSymbol(): String? {
        // The symbol follows the logged-in user, not currentUserId. It is null when the user is
        // neither player, and then a tap sends no move.
        val user = CurrentUser.getCurrent()
        val userId = user.id
        return when (userId) {
            user1Id -> user1Symbol
            user2Id -> user2Symbol
            else -> null
        }
    }


    /**
     * Cells are filled with "" instead of null. isCellEmpty treats both as empty.
     */
    private fun resetBoardData() {
        for (i in board.indices)
            for (j in board.indices)
                board[i][j] = ""
    }

    private fun bindPlayerInfo(data: GameData) {
        // Player 1's slot shows the inviter and player 2's slot the invitee, matching user1Id and
        // user2Id.
        binding.imgUser1.loadImage(data.invitedByImg)
        binding.imgUser2.loadImage(data.inviteeImg)

        binding.rankText.text = data.invitedByName
        binding.badgeText.text = data.inviteeName
    }

    private fun resetScoreViews() {
        binding.postsText.text = "0"
        binding.pointsText.text = "0"
        binding.followingText.text = "0"
    }

    private fun isCellEmpty(pos: Int): Boolean {
        return when (pos) {
            0 -> board[0][0].isNullOrEmpty()
            1 -> board[0][1].isNullOrEmpty()
            2 -> board[0][2].isNullOrEmpty()
            3 -> board[1][0].isNullOrEmpty()
            4 -> board[1][1].isNullOrEmpty()
            5 -> board[1][2].isNullOrEmpty()
            6 -> board[2][0].isNullOrEmpty()
            7 -> board[2][1].isNullOrEmpty()
            8 -> board[2][2].isNullOrEmpty()
            else -> false
        }
    }

    private fun clearBoardImages() {
        if (gridImages == null) initBoardViews()
        for (image in gridImages!!) {
            image.setImageBitmap(null)
        }
    }

    private fun observeLoading() {
        viewModel.roundSaved.observe(this, Observer<Boolean> { isLoading ->
            Logger.e(isLoading)
        })

    }

    private fun observeGameData() {

        viewModel.gameData.observe(this, Observer<GameData?> { data ->

            if (waitingDialog != null) {
                UiHelper.dismissDialog(this, waitingDialog!!)
            }

            if (data == null) return@Observer

            // Store new gameData
            gameData = data

            // Player ids are taken from every update, so they override the values from
            // applyInvitation.
            user1Id = data.invited_by
            user2Id = gameData!!.invitee

            when (data.game_state) {

                "finished" -> {
                    updateScoreViews(data)

                    // Scores are shown on every finished update, but the result dialog opens only
                    // the first time.
                    if (!gameOverDialogueShown) {

                        gameOverDialogueShown = true
                        showResultDialog(data.winner)

                    }

                }
                "pending" -> binding.multiStateView.viewState = 3
                "active" -> binding.multiStateView.viewState = 0
            }

            // The round number always comes from the server. It is what the stale round checks in
            // handleFinishedRound and finishRound compare against.
            if (currentRound != data.current_round) {
                Logger.d()
                currentRound = data.current_round
            }

            updateRoundLabel()

            // Update scoreboard
            updateScoreViews(data)

            // Show player info
            bindPlayerInfo(data)

            // user_1_input is the inviter's symbol, and the invitee gets the other one. Any other
            // value leaves both symbols as they were.
            when (data.user_1_input) {
                "X" -> {
                    user1Symbol = "X"
                    user2Symbol = "O"

                    binding.levelBadge.setImageResource(R.drawable.x_small)
                    binding.verifiedBadge.setImageResource(R.drawable.o_small)
                }
                "O" -> {
                    user2Symbol = "X"
                    user1Symbol = "O"

                    binding.levelBadge.setImageResource(R.drawable.o_small)
                    binding.verifiedBadge.setImageResource(R.drawable.x_small)
                }
            }


            val gameStatus = data.game_state
            println(gameStatus)
        })
    }

    private fun observeRoundStatus() {

        viewModel.scoreSaved.observe(this, Observer<Boolean> {

            if (gameData != null) {
            }

        })
    }

    private fun observeRoundData() {

        viewModel.roundData.observe(this, Observer<RoundData?> { data ->

            data ?: return@Observer

            // ignore round updates once the game is finished or still pending
            if (gameData!!.game_state == "finished" || gameData!!.game_state == "pending") return@Observer

            // Round data with no current user means no turn is in progress, so this device writes
            // the opening turn of the current round.
            if (data.current_user == null) {
                //start the next round
                Logger.d()
                startNextRoundTurn()
                return@Observer
            }

            when (data.game_state) {

                "active" -> {

                    println("POSITION SIZE --> " + data.position_played.size)

                    cancelTurnTimer()

                    // keep the positions played so far
                    positionsPlayed = data.position_played.toMutableList()

                    //render list
                    renderPositions(data.position_played)

                    //start checking winning line from 3 positions
                    if (data.position_played.size > 2) {
                        Logger.d()
                        checkWinningLine()
                    }


                    // The turn state and timer switch to the new player only after the win check,
                    // which relies on the old currentUserId.
                    updateTurnState(data.current_user)
                    currentUserId = data.current_user
                    startTime = data.startTime
                    startTurnTimer()

                }
                "finished" -> {
                    println("mCurrentRound -> $currentRound")
                    println("mGameData -> ${gameData?.current_round}")

                    handleFinishedRound(data)
                }

                else -> {

                }
            }

        })
    }


    private var startTime: Long? = null


    private fun observeErrors() {
        viewModel.errorMessage.observe(this, Observer<String?> {
            showMessage(it)

            // redraw only the positions known before the failed request, and let the player on
            // turn click again
            clearBoardImages()
            renderPositions(positionsPlayed)
            updateTurnState(currentUserId)
        })

    }


    private fun startNextRoundTurn() {

        if (gameData == null) return
        Logger.e(currentRound)

        val data = RoundData()
        data.round = currentRound
        data.game_state = "active"
        data.position_played = emptyList()
        data.winner = " "

        // The inviter opens rounds 1 and 3 and the invitee opens round 2. For any other round
        // current_user stays null.
        when (currentRound) {
            1 -> data.current_user = user1Id.toString()
            2 -> data.current_user = user2Id.toString()
            3 -> data.current_user = user1Id.toString()
        }

        // The turn is stamped 20 seconds ahead, the length of one turn timer, and the start time
        // is stamped now.
        data.currentTimeInMillis = System.currentTimeMillis() + 20 * 1000
        data.startTime = System.currentTimeMillis()

        if (NetworkUtils.isNetworkAvailable(this))
            viewModel.saveRound(gameId, gameData!!, data)
    }

    private fun updateTurnState(currentUserId: String?) {
        currentUserId ?: return
        val userId = currentUserId.toInt()
        // Only the player on turn can tap. The other device's board stays locked.
        if (userId == myUserId) setBoardClickable(true) else setBoardClickable(false)

        Logger.e(binding.gridBinding.gridLayout.isEnabled)
    }


    private var isPaused = false

    private fun renderPositions(list: List<PositionData>?) {

        if (gridImages == null) initBoardViews()

        list ?: return
        Logger.d()

        // Each move both sets the board cell, which the win check reads, and draws its image. A
        // move with no value makes the !! throw.
        for (rtd in list) {

            val posPlayed = rtd.position
            val posYalue = rtd.value!!

            //attach board value
            setBoardCell(posPlayed, posYalue)

            val image = gridImages!!.get(rtd.position)
            println("postion : ${rtd.position}")
            println("postion value : ${rtd.value}")
            when (rtd.value) {
                "X" -> image.setImageResource(R.drawable.tic_tac_x)
                "O" -> image.setImageResource(R.drawable.tic_tac_o)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Registration and unregistration are paired with onResume so the receiver does not fire
        // while paused.
        unregisterReceiver(networkReceiver)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        //register the network receiver in activity
        registerReceiver(networkReceiver, intentFilter)

        // Nothing was loaded yet on the first resume, so no reload or progress dialog is needed.
        if (gameData == null) {
            Logger.d()
            return
        }

        //show loading dialogue only when there is internet connection
        if (NetworkUtils.isNetworkAvailable(this)) {
            // A new progress dialog is opened only if none is showing. observeGameData dismisses
            // it.
            if (waitingDialog != null) {
                if (!waitingDialog!!.isShowing) waitingDialog =
                    UiHelper.showProgressDialog(this)
            } else waitingDialog =
                UiHelper.showProgressDialog(this)


            if (currentRound == 0) return

            // Same reset and reload as on reconnect: the local board is rebuilt entirely from the
            // server's game and round data.
            resetBoardData()
            clearBoardImages()

            clearStrikeState()

            // reset strikes
            resetStrikeCounts()

            viewModel.loadGame(gameId)

        }

    }

    override fun onProgressChanged(progress: Int, style: Int) {

    }

    override fun onResponse(code: Int, response: DDModel, style: Int) {
        // style carries the request code passed to ItemPresenter. Only the game detail request
        // (282) is handled here.
        when (style) {
            282 -> {
                // store the players of the game
                val ticTacToe = response.ticTacToe
                applyInvitation(ticTacToe)
            }


        }
    }

    private fun applyInvitation(invite: TicTacToe) {
        user1Id = invite.invitedBy
        user2Id = invite.inviteeId
    }


    private fun showResultDialog(winner: Int) {

        val customView = LayoutInflater.from(this).inflate(
            R.layout.layout_tic_tac_dialog, rootLayout, false
        )

        val imageThumb: DDImageView = customView.findViewById<DDImageView>(R.id.dialog_thumb)!!
        val msgView: DDTextView = customView.findViewById<DDTextView>(R.id.dialog_txt)!!

        // winner is a user id. The local user's id means a win, 0 means a tie, and any other id
        // means a loss.
        if (winner == myUserId ) {
            imageThumb.setImageResource(
                R.drawable.tic_tac_win
            )
            msgView.text = getString(R.string.tic_tac_win)
        } else if (winner == 0) {
            imageThumb.setImageResource(R.drawable.tic_tac_tie)
            msgView.text = getString(R.string.tic_tac_tie)

        } else {
            imageThumb.setImageResource(
                R.drawable.tic_tac_lose
            )
            msgView.text = getString(R.string.tic_tac_lose)
        }

        // Create a AlertDialog Builder.
        val alertDialogBuilder =
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
        // Set the inflated layout view object to the AlertDialog builder.
        alertDialogBuilder.setView(customView)
        // Play Again opens TicTacActivity and closes this game.
        alertDialogBuilder.setPositiveButton("Play Again") { dialog, which ->
            TicTacActivity.start(this)
            finish()
        }
        // Exit goes back to the games list only when this activity is the root of its task, so
        // there is a screen to return to.
        alertDialogBuilder.setNegativeButton("Exit") { dialog, which ->

            if (isTaskRoot) GamesActivity.start(this)
            finish()
        }

        // The dialog cannot be dismissed without choosing a button, so the finished game always
        // leaves through one of them.
        alertDialogBuilder.setCancelable(false)

        // Show the AlertDialog
        alertDialogBuilder.show()




    }

    override fun onRequestFailed(code: Int, message: String, exception: ApiError<*>?, style: Int) {

        // Every failed request, whatever its code, only shows the server's message.
        showMessage(message)
    }
}
