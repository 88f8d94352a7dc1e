package com.talvotec.libbase.network.data;

/**
 * The common envelope of every server answer: a status, a message and the data of type T.
 */
public interface IResponse<T> {

    int getStatus();

    String getMessage();

    T getData();
}
