/*
 * Retrofit interface whose methods each take the target via @Url, resolved against the base URL
 * given when the service was built. Every call returns the raw Response of a ResponseBody inside
 * an Observable, leaving status checks and parsing to the caller. Map overloads send entries as a
 * query string for GET, form fields for PUT and POST, and parts for upload.
 */
package com.talvotec.libbase.network.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ApiService {

    @GET
    Observable<Response<ResponseBody>> get(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    @FormUrlEncoded
    @PUT
    Observable<Response<ResponseBody>> put(@Url String url, @FieldMap Map<String, Object> params);

    @PUT
    Observable<Response<ResponseBody>> put(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Observable<Response<ResponseBody>> post(@Url String url);

    // Sends a prebuilt RequestBody as is, with no form encoding.
    @POST
    Observable<Response<ResponseBody>> postAndUpload(@Url String url, @Body RequestBody params);

    // Each map key names one multipart part and its RequestBody supplies that part's content.
    @Multipart
    @POST
    Observable<Response<ResponseBody>> upload(@Url String url, @PartMap Map<String, RequestBody> params);
}
