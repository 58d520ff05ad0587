/*
 * Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (stetho-okhttp3). No package
 * registry reachable from this build serves Stetho, and the app only adds this interceptor to its
 * OkHttp client (retrofit/ServiceGenerator) to inspect traffic in Chrome's developer tools. The
 * stand-in keeps that call working and passes every request on unchanged.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
