/*
 * Mutable holder with a getter and setter per field and no logic: a field stays null until its
 * setter runs, and nothing is validated or converted.
 */
package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one coupon purchase or coupon row; every field is a String as set.
 */
public class CouponModel {
    /**
     * isActivate is text rather than a boolean and seqNo is text rather than a number, so this
     * class keeps whatever text it is given for both.
     */
    String seqNo,amount,generateDate,coupon,isActivate;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGenerateDate() {
        return generateDate;
    }

    public void setGenerateDate(String generateDate) {
        this.generateDate = generateDate;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getIsActivate() {
        return isActivate;
    }

    public void setIsActivate(String isActivate) {
        this.isActivate = isActivate;
    }
}
