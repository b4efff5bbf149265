/*
 * Bundles the detail being shown with its optional sibling list, source query and push info.
 * Lombok's NonNull makes the generated constructor, and so the builder's build(), throw
 * NullPointerException when currentDetail is null.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

import pl.lordator.android.lib.baseui.model.Model;

@Builder
@Getter
@AllArgsConstructor
public class DetailsModel extends Model implements Serializable {

    @Nullable
    public final QueryModel query;
    @Nullable
    public final List<DetailModel> allDetails;
    @NonNull
    public final DetailModel currentDetail;
    @Nullable
    public final PushInfoModel pushInfoModel;
}
