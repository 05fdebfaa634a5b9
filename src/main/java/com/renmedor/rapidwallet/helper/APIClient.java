package com.renmedor.rapidwallet.helper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for APIInterface. The base URL is the system property
 * "rapidwallet.baseUrl", by default the backend on this machine.
 */
public class APIClient {
    public static final String BASE_URL_PROPERTY = "rapidwallet.baseUrl";

    /**
     * A new Retrofit is built and the property read on every call, so a base URL changed later
     * applies to the next client built. Retrofit requires the base URL to end in "/".
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
