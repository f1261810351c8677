package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galroro.network.model.spinthewheel.GetPrize;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.details.DDUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** A logged-in spin: the wheel's presenter asks for a prize, claims it, and the claim is kept (no second claim). */
@RunWith(RobolectricTestRunner.class)
public class SpinWheelApiTest {

    private final AtomicReference<GetPrize> won = new AtomicReference<>();
    private final AtomicReference<GetPrize> claimed = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void spinGivesAPrizeAndTheClaimIsStored() {
        login("chitra");
        SpinWheelApi presenter = new SpinWheelApi().setPrizeListener(new SpinWheelApi.PrizeCallback() {
            @Override
            public void onPrizeLoaded(GetPrize prize, int requestCode) {
                (requestCode == 274 ? won : claimed).set(prize);
            }

            @Override
            public void onPrizeError(String message, int statusCode, int requestCode) {
                error.set(requestCode + ":" + message);
            }
        });
        presenter.loadPrize(274);
        waitFor(won);
        assertNotNull(won.get().getPrizeInfo().getId());

        presenter.spinWheel(won.get().getPrizeId(), 275);
        waitFor(claimed);
        assertEquals(won.get().getPrizeInfo().getId(), claimed.get().getPrizeInfo().getId());

        presenter.spinWheel(won.get().getPrizeId(), 276);
        waitFor(error);
        assertEquals("276:There is no prize to claim", error.get());
    }

    public static void login(String login) {
        AtomicReference<LoginDetail> tokens = new AtomicReference<>();
        new AuthPresenter().setLoginView(new AuthPresenter.LoginView() {
            @Override
            public void onLoginSuccess(LoginDetail loginDetail) {
                tokens.set(loginDetail);
            }

            @Override
            public void onUserLoaded(DDUser loaded) {
            }

            @Override
            public void onOtpSent() {
            }

            @Override
            public void onEmailStatus(boolean success) {
            }

            @Override
            public void onPasswordReset() {
            }

            @Override
            public void onFailure(String message) {
            }
        }).loginWithPassword(login, "secret123", null, null, null);
        waitFor(tokens);
    }

    public static void waitFor(AtomicReference<?> value) {
        long end = System.currentTimeMillis() + 20_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer in time", value.get());
    }
}
