/*
 * Plain holder for four String values, each null until its setter runs, with no validation.
 */
package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one redeem point or store used point report row.
 */
public class RedeemRecModel {
    /**
     * amount and transdate are unparsed text.
     */
    String name,ifsc,amount,transdate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransdate() {
        return transdate;
    }

    public void setTransdate(String transdate) {
        this.transdate = transdate;
    }
}
