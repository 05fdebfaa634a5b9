/*
 * Plain mutable holder for one recharge entry: an int sequence number plus five String fields,
 * each with a getter and setter that store and return values unchanged.
 */
package com.renmedor.rapidwallet.activity.model;

public class RechargeModel {
    /**
     * Defaults to 0 until setSqNo is called; the String fields default to null.
     */
    int sqNo;
    /**
     * The amount and date are kept as text, so no numeric or date parsing happens here.
     */
    String mobileno,operrator,amount,rechdate,status;

    public int getSqNo() {
        return sqNo;
    }

    public void setSqNo(int sqNo) {
        this.sqNo = sqNo;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getOperrator() {
        return operrator;
    }

    public void setOperrator(String operrator) {
        this.operrator = operrator;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRechdate() {
        return rechdate;
    }

    public void setRechdate(String rechdate) {
        this.rechdate = rechdate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
