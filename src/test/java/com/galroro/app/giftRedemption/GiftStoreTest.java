package com.galroro.app.giftRedemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.giftRedemption.RequestSubmit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.api.GiftRedemptionPresenter;
import app.api.SpinWheelApiTest;
import app.api2.RequestListener;
import backend.BackendServer;
import errors.ApiError;

/** Gift store: a logged-in user's cart and redemption request, through the presenter the store screens call, are kept. */
@RunWith(RobolectricTestRunner.class)
public class GiftStoreTest {

    private final AtomicReference<DDModel> reply = new AtomicReference<>();
    private final AtomicReference<RequestSubmit> submitted = new AtomicReference<>();

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void cartAndRedemptionRequestAreStored() {
        SpinWheelApiTest.login("asha");
        GiftRedemptionPresenter presenter = new GiftRedemptionPresenter();
        presenter.setCommonRequestListener(new RequestListener<DDModel>() {
            @Override
            public void onResponse(int id, DDModel model, int requestCode) {
                reply.set(model);
            }

            @Override
            public void onProgressChanged(int id, int requestCode) {
            }

            @Override
            public void onRequestFailed(int id, String message, ApiError error, int requestCode) {
                throw new AssertionError(message);
            }
        });
        presenter.requestRedemption(11, 1, 1);
        SpinWheelApiTest.waitFor(reply);
        reply.set(null);
        presenter.loadProducts(2);
        SpinWheelApiTest.waitFor(reply);
        assertEquals(11, reply.get().cartItems.get(0).getProductId());

        presenter.setRequestSubmitListener(new GiftRedemptionPresenter.RequestSubmitListener() {
            @Override
            public void onRequestSubmitted(RequestSubmit requestSubmit, int requestCode) {
                submitted.set(requestSubmit);
            }

            @Override
            public void onRequestError(String message, ApiError<?> error, int requestCode) {
                throw new AssertionError(message);
            }
        });
        presenter.submitGiftRedemption(3);
        SpinWheelApiTest.waitFor(submitted);
        assertNotNull(submitted.get().getTextOne());
        reply.set(null);
        presenter.loadProducts(4);
        SpinWheelApiTest.waitFor(reply);
        assertEquals(0, reply.get().cartItems.size());
    }
}
