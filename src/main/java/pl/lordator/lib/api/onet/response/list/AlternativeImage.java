/*
 * Couples an Image with a Role as two public fields with trivial accessors and a debug toString.
 */
package pl.lordator.lib.api.onet.response.list;

import app.text.util.StringConcat;

import pl.lordator.lib.api.onet.response.base.Image;

public class AlternativeImage {
    public Image image;
    public Role role;

    public Image getImage() {
        return this.image;
    }

    public Role getRole() {
        return this.role;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints image, then role. Either one prints as "null" when unset, because
        // StringBuilder.append accepts null objects.
        StringBuilder builder = StringConcat.newBuilderFrom("AlternativeImage(image=");
        builder.append(getImage());
        builder.append(", role=");
        builder.append(getRole());
        builder.append(")");
        return builder.toString();
    }
}
