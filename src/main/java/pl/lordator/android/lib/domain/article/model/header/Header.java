/*
 * Base class for article headers; it records each subclass's type code in a final field.
 */
package pl.lordator.android.lib.domain.article.model.header;

import pl.lordator.android.lib.baseui.model.Model;

public abstract class Header extends Model {

    @Type
    public final int type;

    public Header() {
        // This runs before subclass fields are assigned, so getType() must return a constant.
        this.type = this.getType();
    }

    @Override
    public String toString() {
        return "Header(type=" + this.getType() + ")";
    }

    @Type
    public abstract int getType();

    public @interface Type {
        int IMAGE = 0;
        int GALLERY = 1;
        int MVP = 2;
        int EMBED = 3;
    }
}
