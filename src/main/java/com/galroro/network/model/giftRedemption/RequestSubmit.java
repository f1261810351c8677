package com.galroro.network.model.giftRedemption;

import com.galroro.network.model.deals.BannerData;
import java.util.List;

/**
 * The reply to a placed order: the texts to show, the banners and the admins to chat with.
 */
public class RequestSubmit {

    private String textOne;

    private String textTwo;

    private List<BannerData> banners;

    private List<Admin> adminList;

    public String getTextOne() {
        return textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public List<BannerData> getBanners() {
        return banners;
    }

    public List<Admin> getAdminList() {
        return adminList;
    }

    /**
     * An admin the user can open a conversation with about the order.
     */
    public static class Admin {

        private int userId;

        private String userName;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }

}
