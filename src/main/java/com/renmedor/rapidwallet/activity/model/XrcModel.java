/*
 * Plain holder for the three String values of a transfer row, each null until its setter runs.
 */
package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one bank transfer or point transfer report row.
 */
public class XrcModel {
    /**
     * The account number is text, so any leading zeros are kept as given.
     */
    String accountno,amount,transdate;

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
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
