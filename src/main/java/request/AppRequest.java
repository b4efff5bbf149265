/*
 * Request that snapshots URL, path and app from an info source at construction, then serves them
 * from final fields.
 */
package request;

public class AppRequest extends BaseRequest implements AppRequestInfo {

    public final String path;
    public final String app;

    public AppRequest(final AppRequestInfo info) {
        super(info);
        path = info.getPath();
        app = info.getCOnetApp();
    }

    @Override
    public String getCOnetApp() {
        return app;
    }

    @Override
    public String getPath() {
        return path;
    }
}
