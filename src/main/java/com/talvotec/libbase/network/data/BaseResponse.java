package com.talvotec.libbase.network.data;

/**
 * The server's envelope. It is an IResponse of Object, so a wrapper typed BaseResponse&lt;X&gt; can be
 * used with a callback of any data type; getData still returns T.
 */
public class BaseResponse<T> implements IResponse<Object> {

    private int status;

    private String message;

    private T data;

    private boolean rel;

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean getRel() {
        return rel;
    }

    public void setRel(boolean rel) {
        this.rel = rel;
    }
}
