/*
 * Holds a live blog's url, uuid and service uuid, all optional strings; Category refers to it
 * through its liveblog field. Objects come from the three-argument constructor or from
 * LiveblogBuilder, whose build forwards the fields in the order url, uuid, serviceUuid.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.Nullable;

public class Liveblog {

    @Nullable
    public String serviceUuid;

    @Nullable
    public String url;

    @Nullable
    public String uuid;

    /**
     * All three arguments are Strings, so the compiler cannot catch a call that passes them out of
     * order; keep url, uuid, serviceUuid.
     */
    public Liveblog(@Nullable String url, @Nullable String uuid, @Nullable String serviceUuid) {
        this.url = url;
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
    }

    public static LiveblogBuilder builder() {
        return new LiveblogBuilder();
    }

    @Nullable
    public String getServiceUuid() {
        return serviceUuid;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getUuid() {
        return uuid;
    }

    public void setServiceUuid(@Nullable String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    public void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Liveblog(url=" + this.getUrl() + ", uuid=" + this.getUuid() + ", serviceUuid=" + this.getServiceUuid() + ")";
    }

    public static class LiveblogBuilder {
        public String serviceUuid;
        public String url;
        public String uuid;

        /**
         * Builder fields that were never set stay null, which the Nullable fields of Liveblog
         * accept.
         */
        public Liveblog build() {
            return new Liveblog(this.url, this.uuid, this.serviceUuid);
        }

        public LiveblogBuilder serviceUuid(@Nullable String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        @Override
        public String toString() {
            return "Liveblog.LiveblogBuilder(url=" + this.url + ", uuid=" + this.uuid + ", serviceUuid=" + this.serviceUuid + ")";
        }

        public LiveblogBuilder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        public LiveblogBuilder uuid(@Nullable String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
