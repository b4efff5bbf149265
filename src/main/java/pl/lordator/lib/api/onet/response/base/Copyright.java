/*
 * Pairs a text note with an Image in public mutable fields; toString prints both through the
 * getters, so the whole nested Image text is included.
 */
package pl.lordator.lib.api.onet.response.base;

public class Copyright {
    public String note;
    public Image image;

    public Image getImage() {
        return image;
    }

    public String getNote() {
        return note;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        return "Copyright(note=" + this.getNote() + ", image=" + this.getImage() + ")";
    }
}
