/*
 * Wraps a list of categories named sneakPeek; Lombok generates its accessors, builder, toString
 * and constructor.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
public class Magazine extends Model {

    public List<Category> sneakPeek;
}
