/*
 * Mutable holder for the six String values of an e-book entry, each null until set; it does no
 * parsing, sums or checks.
 */
package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one e-book entry; tAvailAmount is the party's running balance after it.
 */
public class EbookTranscModel {
    /**
     * tAmount and tAvailAmount are kept as Strings, so the balance is whatever text was stored and
     * is never recomputed here from the amounts.
     */
    String tName,tDate,tAmount,tAvailAmount,tStatus,remark;

    public String gettName() {
        return tName;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    public String gettDate() {
        return tDate;
    }

    public void settDate(String tDate) {
        this.tDate = tDate;
    }

    public String gettAmount() {
        return tAmount;
    }

    public void settAmount(String tAmount) {
        this.tAmount = tAmount;
    }

    public String gettAvailAmount() {
        return tAvailAmount;
    }

    public void settAvailAmount(String tAvailAmount) {
        this.tAvailAmount = tAvailAmount;
    }

    public String gettStatus() {
        return tStatus;
    }

    public void settStatus(String tStatus) {
        this.tStatus = tStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
