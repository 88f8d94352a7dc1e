/*
 * Empty marker interface for response data types; it declares no methods.
 */
package com.talvotec.libbase.network.data;

public interface IResponseData {

}
