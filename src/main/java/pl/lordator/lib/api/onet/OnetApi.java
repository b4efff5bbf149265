/*
 * Declares the Retrofit interface for the content API. Most methods are GETs that send the
 * caller's app platform, name and version as query parameters, plus a JSON-RPC body serialized
 * into the body query parameter. Each returns an RxJava Observable of the decoded result.
 * Fixed-method calls name their JSON-RPC method in the annotation, while list and magazineList
 * accept a prebuilt JsonRpcRequestBody, which Factory.createRpc can build.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.LocationResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface OnetApi {

  /**
   * The JSON-RPC id used by the annotated requests and by Factory.createRpc.
   */
  String ID = "example";

  /**
   * This is a path segment for the search endpoint, a different role from METHOD_SEARCH even
   * though the text is the same.
   */
  String SEARCH = "search";
  String METHOD_GET_DETAIL = "getDetail";
  String METHOD_GET_ARTICLE_META_BY_URL = "getArticleByUrl";
  String METHOD_GET_LIST = "getList";
  String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";
  String METHOD_GET_SUGGESTED_LIST = "getSuggestedList";
  String METHOD_GET_NEWS_OF_THE_DAY = "getNewsOfTheDay";
  String METHOD_GET_MAGAZINE_LIST = "getMagazine";
  String METHOD_GET_LOCATION = "getLocation";
  String METHOD_SEARCH = "search";

  String ONET_HEADER = "x-onet-app: news.android.mobile-apps.example";
  String GET_CONTENT = "getContent";
  String GET_APP_CONFIG = "getAppConfig";
  String APP_PLATFORM = "appPlatform";
  String APP_NAME = "appName";
  String APP_VERSION = "appVersion";
  String BODY = "body";

  /**
   * The default base URL, copied into OnetApiConfig.url.
   */
  String ONET_API_URL = "https://api.example";

  class Factory {
    /**
     * Builds a request body with the shared ID and a method name chosen at run time, for the
     * endpoints that take a caller-supplied JsonRpcRequestBody.
     */
    public static JsonRpcRequestBody createRpc(String method, Object params) {
      return JsonRpcRequestBody.builder().id(ID).method(method).params(params).build();
    }
  }

  //<editor-fold desc="Api">

  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(GET_CONTENT)
  @NonNull
  Observable<DetailResult> detail(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      @JsonRpcRequest(method = METHOD_GET_DETAIL, id = ID)
      @Query(value = BODY, encoded = true) @NonNull DetailsRequest body);

  /**
   * Uses the same query layout as detail, but the endpoint answers with a list. encoded = true
   * tells Retrofit the converted body is already URL-encoded, so Retrofit adds it as is.
   */
  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(GET_CONTENT)
  @NonNull
  Observable<List<DetailMetaResult>> detailMetaByUrl(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      @JsonRpcRequest(method = METHOD_GET_ARTICLE_META_BY_URL, id = ID)
      @Query(value = BODY, encoded = true) @NonNull DetailMetaRequest body);

  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(SEARCH)
  @NonNull
  Observable<ListResult> search(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      // the search query arrives as plain JSON (not URL-encoded by a converter), so Retrofit encodes it
      @Query(value = BODY) @NonNull String searchRequest);

  /**
   * Like detailMetaByUrl, this decodes straight into a list rather than a single result object.
   */
  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(GET_CONTENT)
  @NonNull
  Observable<List<SuggestedResult>> suggestedList(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      @JsonRpcRequest(method = METHOD_GET_SUGGESTED_LIST, id = ID)
      @Query(value = BODY, encoded = true) @NonNull SuggestedRequest body);

  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(GET_CONTENT)
  @NonNull
  Observable<NewsOfTheDayResult> newsOfTheDay(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      @JsonRpcRequest(method = METHOD_GET_NEWS_OF_THE_DAY, id = ID)
      @Query(value = BODY, encoded = true) @NonNull NewsOfTheDayRequest body);

  /**
   * The annotation names no method, so the JSON-RPC method comes from the body itself. list and
   * magazineList are the only endpoints shaped this way.
   */
  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(GET_CONTENT)
  @NonNull
  Observable<ListResult> list(@Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName, @Query(APP_VERSION) @NonNull String appVersion,
      @JsonRpcRequest @Query(value = BODY, encoded = true) @NonNull JsonRpcRequestBody body);

  /**
   * Same shape as list, but decoded into MagazineResult.
   */
  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET(GET_CONTENT)
  @NonNull
  Observable<MagazineResult> magazineList(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      @JsonRpcRequest @Query(value = BODY, encoded = true) @NonNull JsonRpcRequestBody body);

  /**
   * Sends the coordinates as plain float query values with no JSON-RPC body, though the response
   * still carries the JSON-RPC marker.
   */
  @JsonRpcResponse
  @Headers(ONET_HEADER)
  @GET("getCountryRegion")
  @NonNull
  Observable<LocationResult> location(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion,
      @Query("latitude") @NonNull float lat,
      @Query("longitude") @NonNull float lon);

  @Headers(ONET_HEADER)
  @GET(GET_APP_CONFIG)
  @NonNull
  Observable<ConfigResult> config(
      @Query(APP_PLATFORM) @NonNull String appPlatform,
      @Query(APP_NAME) @NonNull String appName,
      @Query(APP_VERSION) @NonNull String appVersion);
  //</editor-fold>
}
