/*
 * Assembles the content API client. A Moshi instance with custom adapters feeds both a query
 * mapper and a Moshi converter, and the two are combined into a JSON-RPC converter factory. That
 * factory, an OkHttpClient, a Retrofit.Builder and the config's base URL produce the Retrofit
 * named OnetRetrofit, which creates the OnetApi implementation.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.moshi.DataAdapter;
import pl.lordator.lib.api.onet.moshi.ExtDataAdapter;
import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.moshi.QueryAdapter;
import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;
import pl.lordator.lib.api.onet.response.base.Query;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public class OnetApiModule {

  @Provides
  public Moshi providesMoshi() {

    // These are kept in locals because each needs setMoshi after build(). Query values go through
    // queryAdapter because of its add(Query.class, ...) registration.
    QueryAdapter queryAdapter = new QueryAdapter();
    ExtDataAdapter extDataAdapter = new ExtDataAdapter();
    // Moshi checks added adapters in the order they were added, so this order sets which adapter
    // wins.
    Moshi moshi = new Moshi.Builder()
        .add(DataAdapter.newFactory())
        .add(Query.class, queryAdapter)
        .add(new NestedChildrenAdapter())
        .add(new StringToBooleanAdapter())
        .add(extDataAdapter)
        .build();

    // These adapters delegate nested values to the finished Moshi instance
    extDataAdapter.setMoshi(moshi);
    queryAdapter.setMoshi(moshi);

    return moshi;
  }

  @Provides
  public JsonRpcQueryMapper providesJsonRpcQueryMapper(@NonNull Moshi moshi) {
    // Each call looks up the adapter from Moshi and serializes the whole request, including id,
    // method and params, to one JSON string.
    return (rpc) -> moshi.adapter(JsonRpcRequestBody.class).toJson(rpc);
  }

  @Provides
  public JsonRpcConverterFactory providesJsonRpcFactory(@NonNull Moshi moshi,
      @NonNull JsonRpcQueryMapper jsonRpcQueryMapper) {

    MoshiConverterFactory factory = MoshiConverterFactory.create(moshi);

    return JsonRpcConverterFactory.create(jsonRpcQueryMapper, factory);
  }

  @Provides
  @Named("OnetRetrofit")
  public Retrofit providesOnetRetrofit(
      @NonNull Retrofit.Builder builder,
      @NonNull OkHttpClient client,
      @NonNull OnetApiConfig config,
      @NonNull JsonRpcConverterFactory factory) {

    // The builder passed in is changed and built here. The base URL comes from config.getUrl(),
    // which defaults to OnetApi.ONET_API_URL.
    return builder.baseUrl(config.getUrl())
        .addConverterFactory(factory)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(client)
        .build();
  }

  @Provides
  public OnetApi providesOnetApi(@Named("OnetRetrofit") @NonNull Retrofit retrofit) {
    return retrofit.create(OnetApi.class);
  }
}
