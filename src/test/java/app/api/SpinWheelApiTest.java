/*
 * Drives SpinWheelApi against the test back end as a logged-in user: it loads a prize, claims it,
 * then claims the same prize again. The listener stores each result in an AtomicReference chosen
 * by request code. waitFor runs the main looper until the expected reference is set.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galroro.network.model.spinthewheel.GetPrize;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import testsupport.App;
import testsupport.BackendTest;

/** A logged-in spin: the wheel's presenter asks for a prize, claims it, and the claim is kept (no second claim). */
public class SpinWheelApiTest extends BackendTest {

    /**
     * These are filled by the callbacks and read by waitFor's polling loop.
     */
    private final AtomicReference<GetPrize> won = new AtomicReference<>();
    private final AtomicReference<GetPrize> claimed = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @Test
    public void spinGivesAPrizeAndTheClaimIsStored() {
        login("bilal");
        // Request code 274 fills won; any other successful code, which is 275 here, fills claimed.
        SpinWheelApi presenter = new SpinWheelApi().setPrizeListener(new SpinWheelApi.PrizeCallback() {
            @Override
            public void onPrizeLoaded(GetPrize prize, int requestCode) {
                (requestCode == 274 ? won : claimed).set(prize);
            }

            @Override
            public void onPrizeError(String message, int statusCode, int requestCode) {
                // The request code prefix lets the final assertion check that the error came from
                // the second claim, 276.
                error.set(requestCode + ":" + message);
            }
        });
        presenter.loadPrize(274);
        waitFor(won);
        assertNotNull(won.get().getPrizeInfo().getId());

        presenter.spinWheel(won.get().getPrizeId(), 275);
        waitFor(claimed);
        assertEquals(won.get().getPrizeInfo().getId(), claimed.get().getPrizeInfo().getId());

        // A second claim of the same prize id must fail. A success would leave error null, and
        // waitFor would then fail after its timeout.
        presenter.spinWheel(won.get().getPrizeId(), 276);
        waitFor(error);
        assertEquals("276:There is no prize to claim", error.get());
    }

    /** Logs in through the login screen (other test classes call this too). */
    public static void login(String login) {
        App.login(login);
    }

    public static void waitFor(AtomicReference<?> value) {
        // Waits at most 20 seconds. Each pass idles the main looper so posted callbacks run, then
        // sleeps 20 ms before checking again.
        long end = System.currentTimeMillis() + 20_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer in time", value.get());
    }
}
