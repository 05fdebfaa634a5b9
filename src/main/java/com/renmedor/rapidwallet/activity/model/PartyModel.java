/*
 * Plain mutable holder for one party record: six String fields, each read and written through its
 * own getter and setter with no checks, so null, empty or any other text is stored and returned
 * exactly as given.
 */
package com.renmedor.rapidwallet.activity.model;

public class PartyModel {
    /**
     * These fields are package-private, so classes in this package can also read and write them
     * directly without going through the setters.
     */
    String party_id,Userid,Party_Name,Party_mobile,Pcreate_date,Party_remarks;

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    public String getParty_Name() {
        return Party_Name;
    }

    public void setParty_Name(String party_Name) {
        Party_Name = party_Name;
    }

    public String getParty_mobile() {
        return Party_mobile;
    }

    public void setParty_mobile(String party_mobile) {
        Party_mobile = party_mobile;
    }

    public String getPcreate_date() {
        return Pcreate_date;
    }

    public void setPcreate_date(String pcreate_date) {
        Pcreate_date = pcreate_date;
    }

    public String getParty_remarks() {
        return Party_remarks;
    }

    public void setParty_remarks(String party_remarks) {
        Party_remarks = party_remarks;
    }
}
