package com.bralevio.eventapp.retrofit;

import com.bralevio.eventapp.BuildConfig;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * One OkHttpClient and one Retrofit are built when the class loads and shared by every
     * service. The Stetho network interceptor sees each request. The system property
     * eventapp.endpoint, when set, points the app at another back end than BuildConfig.ENDPOINT.
     */
    private static final String BASE_URL = System.getProperty("eventapp.endpoint", BuildConfig.ENDPOINT);

    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addNetworkInterceptor(new StethoInterceptor())
            .build();

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit retrofit = builder.build();

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
