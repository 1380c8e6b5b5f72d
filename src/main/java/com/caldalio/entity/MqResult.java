/*
 * Generic envelope for backend answers: a status code and message kept as strings, and a typed
 * data payload. Subclasses fix T to the concrete data type.
 */
package com.caldalio.entity;

import java.io.Serializable;

/**
 * Backend answer envelope: code "1000" is success, message, data.
 */
public class MqResult<T> implements Serializable {

    private String code;
    private String message;
    /**
     * Java serialization of the envelope only succeeds if the value held here is Serializable too.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
