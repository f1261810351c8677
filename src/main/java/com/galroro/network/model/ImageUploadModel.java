package com.galroro.network.model;

/**
 * The reply of an image upload: the URLs of the stored image.
 */
public class ImageUploadModel {

    private ImageUrls imageUrls;

    public ImageUrls getImageUrls() {
        return imageUrls;
    }

    public static class ImageUrls {

        private String original;

        public String getOriginal() {
            return original;
        }
    }
}
