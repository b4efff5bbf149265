package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.android.lib.converter.jsonrpc.internal.AnnotationFinder;
import pl.lordator.android.lib.converter.jsonrpc.internal.Constants;
import pl.lordator.android.lib.converter.jsonrpc.internal.Types;
import pl.lordator.android.lib.converter.jsonrpc.internal.been.JsonRpcResponseBody;
import pl.lordator.android.lib.toolkit.basic.L;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * json-rpc Converter.Factory for <b>Retrofit</b>.
 * It provides internal conversation for {@link JsonRpcRequest} and {@link JsonRpcResponse} annotations
 * to bean objects designed to support Json-RPC communications.
 * <p>
 * Request objects are wrapped into {@link JsonRpcRequestBody} (id + method + params fields).
 * Responses of methods annotated with {@link JsonRpcResponse} are unwrapped to their result,
 * or a {@link JsonRpcResponseException} is thrown when there is no result.
 * </p>
 */
public class JsonRpcConverterFactory extends Converter.Factory {

    public static final String TAG = "JsonRpcConverterFactory";

    @NonNull
    public final Converter.Factory jsonConverterFactory;
    @NonNull
    public final JsonRpcQueryMapper queryMapper;

    /**
     * @param queryMapper used to map to json string <b>request</b> rpc bean object {@link JsonRpcRequestBody}
     * @param converterFactory used to decode ResponseBody and encode request body
     */
    public JsonRpcConverterFactory(@NonNull final JsonRpcQueryMapper queryMapper, @NonNull final Converter.Factory converterFactory) {
        this.queryMapper = queryMapper;
        this.jsonConverterFactory = converterFactory;
    }

    /**
     * @return Converter.Factory - not null
     */
    @NonNull
    public static JsonRpcConverterFactory create(@NonNull final JsonRpcQueryMapper queryMapper, @NonNull final Converter.Factory converterFactory) {
        return new JsonRpcConverterFactory(queryMapper, converterFactory);
    }

    /**
     * Converts any object to {@link JsonRpcRequestBody}; a JsonRpcRequestBody object is returned as is.
     *
     * @return JsonRpcRequestBody with id and method taken from the annotation
     * @throws IllegalArgumentException when {@link JsonRpcRequest} annotation does not provide id or method
     */
    @NonNull
    @VisibleForTesting
    public JsonRpcRequestBody buildBodyObject(@NonNull final JsonRpcRequest jsonRpcMethod, @NonNull final Object body) {
        // A body that is already a JsonRpcRequestBody passes through unchanged, so the
        // annotation's id and method are neither checked nor applied to it.
        if (body instanceof JsonRpcRequestBody) {
            return (JsonRpcRequestBody) body;
        }
        // The literal "undefined" in either id or method is taken to mean unset and rejected, so
        // neither can ever be sent with that exact value.
        if ("undefined".equals(jsonRpcMethod.id())
                || "undefined".equals(jsonRpcMethod.method())) {
            throw new IllegalArgumentException("You must supply id and method, received id: " + jsonRpcMethod.id() + " and method: " + jsonRpcMethod.method());
        }
        return JsonRpcRequestBody.builder()
                .id(jsonRpcMethod.id())
                .method(jsonRpcMethod.method())
                .params(body)
                .build();
    }

    /**
     * Responsible for parsing response json string and create bean object as {@link JsonRpcResponseBody}
     */
    @Nullable
    @VisibleForTesting
    public JsonRpcResponseBody<?> getJsonRpcResponseBody(final Type type, final Annotation[] annotations, final Retrofit retrofit, final ResponseBody value) throws IOException {
        // Wraps the declared type in the envelope so the delegate parses result into it, e.g. a
        // method returning User is parsed as JsonRpcResponseBody<User>.
        final ParameterizedType newType = Types.newParameterizedType(JsonRpcResponseBody.class, type);
        // The delegate converter is looked up again for every response, not once per method.
        final Converter<ResponseBody, ?> responseConverter = jsonConverterFactory.responseBodyConverter(newType, annotations, retrofit);
        return (JsonRpcResponseBody<?>) responseConverter.convert(value);
    }

    /**
     * @throws NullPointerException when response is null
     * @throws JsonRpcResponseException when result is null, with the json rpc error object
     */
    @NonNull
    @VisibleForTesting
    public Object getResultFromBody(@Nullable final JsonRpcResponseBody<?> jsonRpcResponseBody) throws NullPointerException, JsonRpcResponseException {
        // A null envelope becomes a plain NullPointerException, not a JsonRpcResponseException.
        if (jsonRpcResponseBody == null) {
            throw new NullPointerException();
        }
        final Object result = jsonRpcResponseBody.getResult();
        // Any null result counts as failure, including a JSON null result or a body with neither
        // result nor error.
        if (result == null) {
            throw new JsonRpcResponseException(jsonRpcResponseBody.getError());
        }
        return result;
    }

    /**
     * Only for parameter annotated with {@link JsonRpcRequest}, otherwise returns null.
     *
     * @see retrofit2.Retrofit.Builder#addConverterFactory(Converter.Factory)
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        JsonRpcRequest jsonRpcRequest = new AnnotationFinder<>(JsonRpcRequest.class).find(parameterAnnotations);
        if (jsonRpcRequest == null) {
            // Returning null lets Retrofit ask the next factory for parameters without
            // @JsonRpcRequest.
            return null;
        }
        return values -> {
            // Unlike buildBodyObject, id and method are copied without the "undefined" check, and
            // a JsonRpcRequestBody passed in is nested as params rather than reused.
            final JsonRpcRequestBody jsonRpcRequestBody = JsonRpcRequestBody.builder()
                    .id(jsonRpcRequest.id())
                    .method(jsonRpcRequest.method())
                    .params(values)
                    .build();

            // Asking for the next converter after this one keeps Retrofit from handing the wrapped
            // body back to this factory, which would loop.
            final ParameterizedType newType = Types.newParameterizedType(JsonRpcRequestBody.class, type);
            final Converter<JsonRpcRequestBody, RequestBody> delegate = retrofit.nextRequestBodyConverter(this, newType, parameterAnnotations, methodAnnotations);
            return delegate.convert(jsonRpcRequestBody);
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonRpcResponse jsonRpcResponse = new AnnotationFinder<>(JsonRpcResponse.class).find(annotations);
        if (jsonRpcResponse == null) {
            // Without @JsonRpcResponse the json factory is called directly, so this factory
            // answers every response type and factories added after it are never asked.
            return value -> (Object) jsonConverterFactory.responseBodyConverter(type, annotations, retrofit).convert(value);
        }
        return value -> {
            final JsonRpcResponseBody<?> jsonRpcResponseBody = getJsonRpcResponseBody(type, annotations, retrofit, value);
            return getResultFromBody(jsonRpcResponseBody);

        };
    }

    @Override
    public Converter<?, String> stringConverter(@Nullable Type type, @Nullable Annotation[] annotations, @Nullable Retrofit retrofit) {
        JsonRpcRequest jsonRpcRequest = new AnnotationFinder<>(JsonRpcRequest.class).find(annotations);
        if (jsonRpcRequest == null)
            return null;
        // Used for string parameters such as queries; the value becomes URL-encoded JSON of the
        // whole request body.
        return values -> this.toEncodedJsonRpc(this.buildBodyObject(jsonRpcRequest, values));
    }

    /**
     * Maps the request to a json string with the query mapper and URL-encodes it as UTF-8.
     *
     * @return encoded json string, or null when the request is null or encoding failed
     */
    @Nullable
    @VisibleForTesting
    public String toEncodedJsonRpc(@Nullable final JsonRpcRequestBody rpcRequestBody) {
        if (rpcRequestBody == null) {
            return null;
        }
        String jsonstr = null;
        try {
            // URLEncoder applies form encoding, so spaces become '+'. If encoding throws, the
            // error is logged and null is returned.
            jsonstr = URLEncoder.encode(queryMapper.queryToJsonString(rpcRequestBody), Constants.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            L.e("Problem with encode object to json", e);
        }
        return jsonstr;
    }
}
