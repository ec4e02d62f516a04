package com.garrenex.zhxl.utils;

import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.service.NetworkService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app server (ServerAddress.HOST). NetworkService mixes RxJava 2 calls
 * (used through service) and RxJava 1 Single calls (used through service1), so the client has
 * both call adapters.
 */
public class NetworkHelper {
    public static NetworkService service = new Retrofit.Builder()
            .baseUrl(ServerAddress.HOST)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkService.class);
    public static NetworkService service1 = service;
}
