/*
 * Counts elapsed time upward in fixed ticks on a java.util.Timer thread and reports each tick, a
 * one-time step count and the finish to a CountdownListener. The constructor fixes the total
 * duration and the starting elapsed value and creates the TimerTickTask. start schedules that task
 * to run at once and then every tickMillis. When elapsed time reaches the duration, the tick
 * cancels the timer and calls onFinish. Listener callbacks therefore run on the timer thread, not
 * the UI thread.
 */
package app.ui.helpers;

import app.session.AppPrefs;
import app.galroro.util.CountdownListener;

import com.galroro.app.DDApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {

    public CountdownListener listener;

    private Timer timer;

    private TimerTickTask task;

    private long durationMillis = 0;

    private long elapsedMillis;

    private int tickMillis = 1000;

    private final int stepSeconds;
    private boolean firstTick = false;

    private final AppPrefs preferences = DDApplication.getInstance().getSession();

    public CountdownTimer(long duration, long intervalSeconds, int stepSeconds) {
        // Field initializers run before this body, so tickMillis is still 1000 when passed to
        // configure; the second argument becomes the starting elapsed value, which the tick task
        // treats as milliseconds.
        configure(duration, tickMillis);
        this.elapsedMillis = intervalSeconds;
        this.stepSeconds = stepSeconds;
    }

    public void resetCounter() {
        // Clears the housie timer value stored in the session before cancelling.
        preferences.setHousieTimer(0L);
        cancelTimer();
    }

    public void stop() {
        cancelTimer();
    }

    class TimerTickTask extends TimerTask {

        @Override
        public void run() {
            if (elapsedMillis >= durationMillis) {
                //Stop the timer
                cancelTimer();

                if (listener != null) {
                    listener.onFinish();
                }

            } else {
                if (listener != null) {
                    listener.onTick(elapsedMillis);
                }
                // Only the first tick after start reports steps. Example: elapsed 125000 with
                // stepSeconds 30 gives time 125, 125/30 = 4, so onStepsElapsed(3); at 30000 the
                // time of 30 is not above 30 and nothing is reported.
                if (firstTick) {
                    firstTick = false;
                    long time = elapsedMillis / 1000;
                    if (time > stepSeconds) {
                        long step = (time / stepSeconds) - 1;
                        if (listener != null) {
                            listener.onStepsElapsed(step);
                        }
                    }
                }
                // Advance the elapsed time by one tick
                elapsedMillis += tickMillis;
            }
        }
    }

    private void configure(long duration, int tickSeconds) {
        this.durationMillis = duration;
        this.tickMillis = tickSeconds;
        this.task = new TimerTickTask();
    }

    public void start(CountdownListener listener) {
        cancelTimer();
        this.timer = new Timer();
        this.firstTick = true;
        // The task may run before the listener is assigned on the next line; the null checks in
        // run skip the callbacks in that case.
        this.timer.schedule(task, 0, tickMillis);
        this.listener = listener;
    }

    /**
     * Cancels both the timer and the task and drops their references; when no timer exists nothing
     * is cancelled, and any exception is printed and recorded.
     */
    public void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                if (task != null) {
                    task.cancel();
                    task = null;
                }
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
