/*
 * Plain holder for the six String values of a ticket, each null until set; reply and status are
 * stored as given, with nothing here deciding them.
 */
package com.renmedor.rapidwallet.activity.model;

/**
 * Holder for one support ticket row.
 */
public class SupportModel {
    /**
     * The fields have package access, so classes in this package can also read them without the
     * getters.
     */
    String subject,message,ticket,reply,createDate,status;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
