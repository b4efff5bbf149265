/*
 * Declares a Retrofit endpoint that POSTs a MediaFormatRequest to the root path, marked for
 * JSON-RPC conversion with method get_asset_detail and this interface's own id. It emits the
 * decoded MediaFormatResult as an Observable.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.lib.api.onet.request.MediaFormatRequest;
import pl.lordator.lib.api.onet.response.audiovideo.MediaFormatResult;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AudioVideoApi {

  String ID = "example mobile";
  String METHOD_GET_FORMATS = "get_asset_detail";
  String AUDIO_VIDEO_API_URL = "http://media.example/";

  /**
   * Sends the same app header line as OnetApi's endpoints.
   */
  @JsonRpcResponse
  @Headers(OnetApi.ONET_HEADER)
  @POST("/")
  @NonNull
  Observable<MediaFormatResult> formats(
      @JsonRpcRequest(method = METHOD_GET_FORMATS, id = ID) @Body @NonNull MediaFormatRequest request);

}
