/*
 * Plain holder for the seven String values of a transfer, each null until set, with no validation
 * or conversion.
 */
package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one UPI or bank transfer row; the bank report also fills the name and IFSC.
 */
public class UpiModel {
    /**
     * tName and tIfsc stay null for any row whose caller sets only the UPI fields, so a reader of
     * them can get null.
     */
    String upiId,tNumber,tAmount,tDate,tStatus,tName,tIfsc;

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String gettNumber() {
        return tNumber;
    }

    public void settNumber(String tNumber) {
        this.tNumber = tNumber;
    }

    public String gettAmount() {
        return tAmount;
    }

    public void settAmount(String tAmount) {
        this.tAmount = tAmount;
    }

    public String gettDate() {
        return tDate;
    }

    public void settDate(String tDate) {
        this.tDate = tDate;
    }

    public String gettStatus() {
        return tStatus;
    }

    public void settStatus(String tStatus) {
        this.tStatus = tStatus;
    }

    public String gettName() {
        return tName;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    public String gettIfsc() {
        return tIfsc;
    }

    public void settIfsc(String tIfsc) {
        this.tIfsc = tIfsc;
    }
}
