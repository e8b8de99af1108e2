/*
 * Builds one shared Retrofit client and wraps each Call-returning service method so that, when the
 * server answers 400 with the expired-token result code, a new access token is fetched and the
 * request is sent again. getInstance creates the instance lazily. The constructor builds the
 * Retrofit through getRetrofit, which joins an OkHttp client (logging plus token header) with a
 * call adapter factory, and then creates the service proxies from it. On each request the header
 * interceptor reads the stored token. On each asynchronous response, ResponseCall inspects 400
 * error bodies before handing the response to the caller's callback.
 */
package com.pridabex.paytalk.network

import android.content.Context
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.setting.SettingViewModel
import com.pridabex.paytalk.service.ApiService
import com.pridabex.paytalk.service.ChattingService
import com.pridabex.paytalk.service.HomeService
import com.pridabex.paytalk.service.NewsService
import com.pridabex.paytalk.service.ProductService
import com.pridabex.paytalk.service.SettingService
import com.pridabex.paytalk.utils.Configuration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Retrofit 인스턴스를 생성하는 클래스
//   - CallAdapter 를 설정해 Response Code 가 400 일 경우 accessToken 재발급 로직 추가
//   - 통신 로그 출력을 위한 HttpLoggingInterceptor 추가
//   - SSL 인증에 따른 hostnameVerifier 추가
//   - 각종 서비스에 대한 service 멤버 변수 생성
class RetrofitObject private constructor(val context: Context, baseUrl: String) {

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above the service
     * fields that call retrofit.create.
     */
    private val retrofit: Retrofit = getRetrofit(context, baseUrl)

    val apiService: ApiService = retrofit.create(ApiService::class.java)
    val chattingService: ChattingService = retrofit.create(ChattingService::class.java)
    val homeService: HomeService = retrofit.create(HomeService::class.java)
    val newsService: NewsService = retrofit.create(NewsService::class.java)
    var productService: ProductService = retrofit.create(ProductService::class.java)
    val settingService: SettingService = retrofit.create(SettingService::class.java)

    private fun getRetrofit(context: Context, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(object : CallAdapter.Factory() {
                override fun get(
                    returnType: Type,
                    annotations: Array<Annotation>,
                    retrofit: Retrofit
                ): CallAdapter<*, *>? {
                    // Returning null leaves return types other than Call to Retrofit's other
                    // adapter factories.
                    if (getRawType(returnType) != Call::class.java) {
                        return null
                    }
                    // A raw Call with no type argument fails this check with
                    // IllegalStateException.
                    check(returnType is ParameterizedType)
                    // For a method returning Call<List<Item>>, this yields List<Item>, the type
                    // the Gson converter parses the body into.
                    val responseType = getParameterUpperBound(0, returnType)
                    return ResponseAdapter<Any?>(context, responseType)
                }
            })
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient(context).build())
            .build()
    }

    private fun getOkHttpClient(context: Context): OkHttpClient.Builder {
        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                level = if (Logger.isShowLog()) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            }

        return OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            // Interceptors run in the order they are added, so the logging interceptor sees the
            // request before the token header is added and logs it without that header.
            addInterceptor(loggingInterceptor).addInterceptor(getHttpHeader(context))
            hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        }
    }

    private fun getHttpHeader(context: Context): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                val builder = request.newBuilder()

                // The token is read from preferences on every request, so a refreshed token is
                // used by the retried clone without rebuilding the client. A missing preferences
                // instance or an empty token sends the request with no token header.
                val accessToken = MemberPreferences.getInstance(context)?.getAccessToken()
                if (!accessToken.isNullOrEmpty())
                    builder.addHeader("token", accessToken)
                // Only whether a token is present is logged, never its value.
                Logger.d("accessToken : ${if (accessToken.isNullOrEmpty()) "empty" else "set"}")

                return chain.proceed(builder.build())
            }
        }
    }

    // result 코드가 ACCESSTOKEN_EXPIRED 일 경우 토큰을 재발급 한 후 다시 retry() 를 호출 하는 클래스
    class ResponseCall<T>(val context: Context, private val callDelegate: Call<T>) :
        Call<T> {
        /**
         * Token refresh happens only on this asynchronous path; execute below passes the
         * delegate's response through unchecked.
         */
        override fun enqueue(callback: Callback<T>) {
            callDelegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    Logger.d("response : ${response}")
                    var handedOn = response
                    // Responses with any other code, and 400 responses without an error body,
                    // reach the caller unchanged.
                    if (response.code() == 400) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            // The error body can be read only once, so the response handed on
                            // carries a copy of it. A body that is not JSON has no result code.
                            val bodyString = errorBody.string()
                            handedOn = Response.error(bodyString.toResponseBody(errorBody.contentType()), response.raw())
                            // A body such as plain text fails to parse, becomes an empty object,
                            // gives a null resultCd and is handed on as an ordinary error.
                            val jo = try { JSONObject(bodyString) } catch (e: JSONException) { JSONObject() }

                            val resultCd =
                                if (jo.has("resultCd")) jo.getString("resultCd") else null
                            if (resultCd == MessageCode.ACCESSTOKEN_EXPIRED.resultCd) {
                                refreshToken(call)
                                // The caller's callback is not invoked here; it receives the
                                // response of the retried call instead.
                                return
                            }
                        }
                    }

                    callback.onResponse(this@ResponseCall, handedOn)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@ResponseCall, t)
                }

                fun refreshToken(call: Call<T>) {
                    val accessTokenUpdater = SettingViewModel.AccessTokenUpdater()
                    // retry is passed as the lambda given to updateAccessToken.
                    accessTokenUpdater.updateAccessToken(context) {
                        retry(call)
                    }
                }

                fun retry(call: Call<T>) {
                    // An executed Call cannot be enqueued again, so a clone is sent. It reuses
                    // this same callback, so its response goes through the same expired-token
                    // check.
                    call.clone().enqueue(this)
                }
            })
        }

        override fun isExecuted(): Boolean {
            return callDelegate.isExecuted
        }

        override fun clone(): Call<T> {
            // The copy is wrapped again so it keeps the token refresh handling.
            return ResponseCall(context, callDelegate.clone())
        }

        override fun isCanceled(): Boolean {
            return callDelegate.isCanceled
        }

        override fun request(): okhttp3.Request {
            return callDelegate.request()
        }

        override fun timeout(): okio.Timeout {
            return callDelegate.timeout()
        }

        override fun execute(): Response<T> {
            return callDelegate.execute()
        }

        override fun cancel() {
            callDelegate.cancel()
        }
    }

    /**
     * Tells Retrofit which body type to convert and wraps each created Call in a ResponseCall.
     */
    class ResponseAdapter<T>(private val context: Context, private val successType: Type) :
        CallAdapter<T, Call<T>> {
        override fun responseType(): Type {
            return successType
        }

        override fun adapt(call: Call<T>): Call<T> {
            return ResponseCall(context, call)
        }
    }

    companion object {
        private var sharedInstance: RetrofitObject? = null

        /**
         * The first caller fixes the application context and base URL for the life of the process;
         * contexts passed later are ignored. A null API server from Configuration throws
         * NullPointerException at the !! operator.
         */
        fun getInstance(context: Context): RetrofitObject {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: RetrofitObject(
                    context.applicationContext,
                    Configuration.getApiServer(context)!!
                ).also { sharedInstance = it }
            }
        }
    }

}
