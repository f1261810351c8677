package app.galroro.util;

/**
 * Hears a CountdownTimer: every tick with the time elapsed, every stepSeconds with the number of
 * steps elapsed, and once when the time is up. The calls come on the timer's thread.
 */
public interface CountdownListener {

    void onTick(long elapsedMillis);

    void onStepsElapsed(long steps);

    void onFinish();
}
