/*
 * Supplies a request URL source whose URL is always null.
 */
package app.player.config;

import request.RequestUrlSource;

public class NullUrlConfig implements RequestUrlSource {

    @Override
    public String getRequestUrl() {
        return null;
    }
}
