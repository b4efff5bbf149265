/*
 * Fetches a response body over HttpConnection, retrying after a timeout or I/O error. It then asks
 * the handler for a fresh response object. If the last attempt failed, an error code is set on
 * that object. Otherwise the handler interprets the raw result.
 */
package app.request;

import java.io.IOException;
import java.net.SocketTimeoutException;

import net.melroro.HttpConnection;
import net.melroro.RequestResult;
import handler.HandlerBase;
import handler.ResponseHandler;
import request.BaseRequest;
import response.ApiResponse;
import response.ApiResult;

import pl.lordator.fidget.common.communication.RequestSender;

public class ObjectRetriever {

    public ObjectRetriever(BaseRequest request) {
    }

    public <T> T retrieveObject(RequestSender httpClientFacade, HandlerBase<T> handlerHandlerBase) {
        RequestResult result = new RequestResult();
        // The loop runs at most timeoutMillis times. For example, 3 allows up to three attempts.
        // With 0 or less the loop is skipped, result.error stays null, and the handler interprets
        // a result with nothing read.
        int attemptsLeft = httpClientFacade.timeoutMillis;
        while (attemptsLeft > 0) {
            attemptsLeft--;
            HttpConnection connection = null;
            try {
                connection = new HttpConnection(httpClientFacade.requestMethod);
                httpClientFacade.setupRequest(connection);
                result.body = connection.read();
                // a successful retry clears the error left by an earlier attempt
                result.error = null;
                break;
            } catch (SocketTimeoutException e) {
                result.error = RequestSender.RequestError.TIME_OUT;
                e.printStackTrace();
            } catch (IOException e) {
                result.error = RequestSender.RequestError.IO_EXCEPTION;
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }
        }


        // The handler must be a ResponseHandler, or this cast throws ClassCastException.
        ResponseHandler handler = (ResponseHandler) handlerHandlerBase;
        ApiResponse object = handler.newObject();

        boolean exceptionPerformed = false;

        // a failed request yields an error response instead of an interpreted one
        if(RequestSender.RequestError.IO_EXCEPTION.equals(result.error)){
            object.error = new ApiResult("9009", "Empty response");
            exceptionPerformed = true;
        }else if(RequestSender.RequestError.TIME_OUT.equals(result.error)){
            object.error = new ApiResult("9022", "Connection was timed out.");
            exceptionPerformed = true;
        }

        if(!exceptionPerformed){
            handler.interpretResponse(object, result);
        }
        // An unchecked cast, so T must match the type that newObject creates.
        return (T) object;
    }
}
