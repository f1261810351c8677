/*
 * Uploads one multipart image part through ApiClient.createCachedService and hands the result or
 * the error to the view given at construction. The body is passed on as received, with no
 * null-to-error conversion, so onImageUploaded can receive null.
 */
package app.api;

import com.galroro.network.model.ImageUploadModel;

import app.api2.ResponseHandler;
import app.api2.TokenApi.ImageUploadApi;
import errors.ApiError;
import app.network.ApiClient;
import okhttp3.MultipartBody;

public class ImageUploadPresenter {
    private ImageUploadView view;

    public ImageUploadPresenter(ImageUploadView view) {
        this.view = view;
    }

    /**
     * The part is sent as is; the caller builds its name, file name and media type.
     */
    public void uploadImage(MultipartBody.Part imageBody) {
        ApiClient.createCachedService(ImageUploadApi.class)
                .uploadImage(imageBody)
                .registerListener(new ResponseHandler<ImageUploadModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        view.onImageUploadError(error);
                    }

                    @Override
                    public void onSuccess(ImageUploadModel data) {
                        view.onImageUploaded(data);
                    }
                });
    }

    public interface ImageUploadView {
        void onImageUploaded(ImageUploadModel data);

        void onImageUploadError(ApiError error);
    }
}
