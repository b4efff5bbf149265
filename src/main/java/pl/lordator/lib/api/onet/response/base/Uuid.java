package pl.lordator.lib.api.onet.response.base;

public class Uuid {
    public String displayName;
    public String name;
    public String note;
    /**
     * The value is kept as a plain string; nothing here parses it or checks that it has UUID form.
     */
    public String uuid;
    public String idref;
    public String link;

    public String getDisplayName() {
        return displayName;
    }

    public String getIdref() {
        return idref;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Uuid(displayName=" + this.getDisplayName() + ", name=" + this.getName() + ", note=" + this.getNote() + ", uuid=" + this.getUuid() + ", idref=" + this.getIdref() + ", link=" + this.getLink() + ")";
    }
}
