/*
 * Holds identifiers of one published item under several schemes: ocdn, ocdnExt, mvp and youtube
 * strings, a type string, and pulsembed as a nested id and client pair. Nothing in the code ties
 * type to which identifier is filled; each field is independent and may be null.
 */
package pl.lordator.lib.api.onet.response.base;

public class PublicationId {
    public String ocdn;
    public String ocdnExt;
    public String type;
    public String mvp;
    public String youtube;
    /**
     * Unlike the other identifiers this is an object, decoded into Pulsembed with its own id and
     * client strings.
     */
    public Pulsembed pulsembed;

    public String getMvp() {
        return mvp;
    }

    public String getOcdn() {
        return ocdn;
    }

    public String getOcdnExt() {
        return ocdnExt;
    }

    public Pulsembed getPulsembed() {
        return pulsembed;
    }

    public String getType() {
        return type;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setMvp(String mvp) {
        this.mvp = mvp;
    }

    public void setOcdn(String ocdn) {
        this.ocdn = ocdn;
    }

    public void setOcdnExt(String ocdnExt) {
        this.ocdnExt = ocdnExt;
    }

    public void setPulsembed(Pulsembed pulsembed) {
        this.pulsembed = pulsembed;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    @Override
    public String toString() {
        return "PublicationId(ocdn=" + this.getOcdn() + ", ocdnExt=" + this.getOcdnExt() + ", type=" + this.getType() + ", mvp=" + this.getMvp() + ", youtube=" + this.getYoutube() + ", pulsembed=" + this.getPulsembed() + ")";
    }
}
