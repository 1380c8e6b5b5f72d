/*
 * Serializable record of eight values: name, Id, orderId, contact, Reason, Adress, an isReturn
 * flag and mark. The capitalized fields are assigned without this. because their lowercase
 * parameters do not shadow them.
 */
package com.caldalio.entity;

import java.io.Serializable;

public class ReturnCard implements Serializable {
    private String Id;
    private String name;
    private String contact;
    private String orderId;
    private String Reason;
    private String Adress;
    private boolean isReturn;
    private String mark;

    /**
     * Parameters arrive as name, id, orderId, contact, reason, adress, isReturn, mark, which is
     * not the field order. Swapping name and id at a call site still compiles because both are
     * String.
     */
    public ReturnCard(String name, String id, String orderId, String contact, String reason, String adress, boolean isReturn, String mark) {
        this.name = name;
        Id = id;
        this.orderId = orderId;
        this.contact = contact;
        Reason = reason;
        Adress = adress;
        this.isReturn = isReturn;
        this.mark = mark;
    }

    public String getAdress() {
        return Adress;
    }

    public String getContact() {
        return contact;
    }

    public String getId() {
        return Id;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReason() {
        return Reason;
    }

    /**
     * Returns the flag set by the constructor or by setReturn.
     */
    public boolean isReturn() {
        return isReturn;
    }

    public void setAdress(String adress) {
        Adress = adress;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
