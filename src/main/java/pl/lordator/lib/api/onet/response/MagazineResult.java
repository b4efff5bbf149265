/*
 * Holds a decoded magazine response; categories is read from the JSON key data, and published
 * stays an unparsed string.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import pl.lordator.lib.api.onet.response.magazine.Category;

@Getter
@Setter
@ToString
public class MagazineResult {
    @Json(name = "data")
    public List<Category> categories;
    public String published;
}
