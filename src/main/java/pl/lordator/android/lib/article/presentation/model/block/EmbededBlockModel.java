/*
 * Holds the embedded-application markup for one block. Lombok's NonNull makes the generated
 * constructor throw on a null embededDiv, while dfpArea stays optional and writable.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@ToString
@SuperBuilder
public class EmbededBlockModel extends BlockModel {

    @NonNull
    public final String embededDiv;
    @Nullable
    public String dfpArea;

    @Override
    public int getType() {
        return Type.EMBEDDED_APPLICATION;
    }
}
