package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one redeem centre; image is the file name under the server's upload folder.
 */
public class RedeemCenterModel {
    /**
     * name is what RedeemCenterActivity searches, so it must be set on every centre placed in that
     * list.
     */
    String name,mobile,address,image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
