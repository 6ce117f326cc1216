/*
 * Builds RetrofitService clients in three setups that share one interface: the backend with Moshi,
 * the backend with Gson, and the maps host with Gson. Both backend setups reuse one OkHttpClient,
 * so its timeouts and logger apply to them. The maps setup sets no client and gets Retrofit's
 * default one. Each call builds a new Retrofit and a new service proxy.
 */
package co.ke.eazybooks.customer.retrofit

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitFactory {

    // Request bodies carry passwords, so only request lines are logged
    private val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * callTimeout caps the whole call, including connect, read and write, at 120 seconds, so the
     * 60-second read and write limits only come into play while the total stays under that cap.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .connectTimeout(120L, TimeUnit.SECONDS)
        .callTimeout(120L, TimeUnit.SECONDS)
        .addInterceptor(logger)
        .build()

    fun makeRetrofitService(): RetrofitService {
        // The base URL is read from the backend.url system property on every call, so a value set
        // later affects only services built afterwards, and the relative paths in RetrofitService
        // resolve against it.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url") ?: "https://backend.example/api/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(RetrofitService::class.java)
    }

    fun makeRetrofitServiceGson(): RetrofitService {

        // Maps snake_case JSON keys to camelCase fields, for example order_amount to orderAmount,
        // and the Moshi setup above gets no such rule.
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url") ?: "https://backend.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(RetrofitService::class.java)

    }

    fun makeRetrofitServiceMaps(): RetrofitService {

        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        return Retrofit.Builder()
            .baseUrl("https://maps.googleapis.com")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(RetrofitService::class.java)

    }
}
