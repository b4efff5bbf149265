/*
 * Contract for a handler: newObject creates an empty response, and interpretResponse fills it from
 * a request result.
 */
package handler;

import net.melroro.RequestResult;
import response.ApiResponse;

public abstract class ResponseHandler<T extends ApiResponse> extends HandlerBase<T> {

    public abstract T newObject();

    public abstract void interpretResponse(T response, RequestResult requestResult);
}
