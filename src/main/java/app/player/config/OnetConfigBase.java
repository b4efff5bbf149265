/*
 * Supplies shared paging query settings: the request URL and the path both come from
 * BuildConfig.RECOMMENDATIONS_URL, and the app name is a fixed string. createProvider wraps this
 * object in a PagedObjectQuery for a ServiceAdapter.
 */
package app.player.config;

import ads.adapter.ServiceAdapter;
import app.config2.PagedObjectQuery;
import app.config2.PagedQueryParams;
import org.jetbrains.annotations.NotNull;
import request.RequestUrlSource;
import pl.lordator.player.BuildConfig;

public abstract class OnetConfigBase implements RequestUrlSource, PagedQueryParams {

    @Override
    public String getRequestUrl() {
        return BuildConfig.RECOMMENDATIONS_URL;
    }

    @Override
    public String getCOnetApp() {
        return "video-client.example";
    }

    @Override
    public String getPath() {
        return BuildConfig.RECOMMENDATIONS_URL;
    }

    @NotNull
    public ServiceAdapter createProvider() {
        return new ServiceAdapter(new PagedObjectQuery(this));
    }
}
