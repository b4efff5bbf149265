/*
 * Holds a liveblog reference carried by a Category: its url, its own uuid and a service uuid, all
 * as plain strings. The accessors simply read and write the public fields, and toString prints all
 * three.
 */
package pl.lordator.lib.api.onet.response.magazine;

public class Liveblog {
    public String serviceUuid;
    public String url;
    public String uuid;

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Liveblog(url=" + this.getUrl() + ", uuid=" + this.getUuid() + ", serviceUuid=" + this.getServiceUuid() + ")";
    }
}
