package pl.lordator.android.lib.converter.jsonrpc.been;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The wrapper bean object for request body json model, designed to support
 * Json-RPC communications: jsonrpc version, id, method and params fields.
 */
public class JsonRpcRequestBody {

    // Json-RPC protocol version
    public static final String JSON_RPC_VERSION = "2.0";

    @NonNull
    public final String jsonrpc;
    @Nullable
    public final String id;
    @Nullable
    public final String method;
    @Nullable
    public final Object params;

    /**
     * Fields id, method and params may be null; jsonrpc is always {@link #JSON_RPC_VERSION}.
     *
     * @see JsonRpcRequestBodyBuilder
     */
    public JsonRpcRequestBody(@Nullable final String id, @Nullable final String method, @Nullable final Object params) {
        // The version is always set here and cannot be changed through the builder.
        this.jsonrpc = JSON_RPC_VERSION;
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Each call returns a new mutable builder; one builder may build several bodies, and they all
     * share the same params reference.
     */
    public static JsonRpcRequestBodyBuilder builder() {
        return new JsonRpcRequestBodyBuilder();
    }

    /**
     * @return request identifier, may be null
     */
    @Nullable
    public String getId() {
        return id;
    }

    /**
     * Json-RPC version
     *
     * @return not null jsonrpc version (2.0)
     */
    @NonNull
    public String getJsonrpc() {
        return jsonrpc;
    }

    /**
     * @return Json-RPC method name, may be null
     */
    @Nullable
    public String getMethod() {
        return method;
    }

    /**
     * @return body params which is used as json generic model object
     */
    @Nullable
    public Object getParams() {
        return params;
    }

    /**
     * Builder for {@link JsonRpcRequestBody}
     */
    public static class JsonRpcRequestBodyBuilder {

        /**
         * Json-RPC request id identifier record
         */
        public String id;

        /**
         * Json Request Method
         */
        public String method;

        /**
         * Json-RPC request body parameters
         */
        public Object params;

        public JsonRpcRequestBody build() {
            // Nothing is validated, so id, method and params may all be null in the built body.
            return new JsonRpcRequestBody(this.id, this.method, this.params);
        }

        /**
         * Json-RPC request id identifier record
         */
        public JsonRpcRequestBody.JsonRpcRequestBodyBuilder id(@Nullable final String id) {
            this.id = id;
            return this;
        }

        /**
         * Json Request Method
         */
        public JsonRpcRequestBody.JsonRpcRequestBodyBuilder method(@Nullable final String method) {
            this.method = method;
            return this;
        }

        /**
         * Json-RPC request body parameters
         */
        public JsonRpcRequestBody.JsonRpcRequestBodyBuilder params(@Nullable final Object params) {
            // Params are stored by reference, not copied, so later changes to that object appear
            // in any body built from it.
            this.params = params;
            return this;
        }

        @Override
        public String toString() {
            return new StringBuilder("JsonRpcRequestBody.JsonRpcRequestBodyBuilder(id=")
                    .append(this.id)
                    .append(", method=")
                    .append(this.method)
                    .append(", params=")
                    .append(this.params)
                    .append(")")
                    .toString();
        }
    }
}
