/*
 * Pairs an id string with a client string in public mutable fields; PublicationId nests it, and
 * toString prints both through the getters.
 */
package pl.lordator.lib.api.onet.response.base;

public class Pulsembed {
    public String id;
    public String client;

    public String getClient() {
        return client;
    }

    public String getId() {
        return id;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Pulsembed(id=" + this.getId() + ", client=" + this.getClient() + ")";
    }
}
