/*
 * Mutable description of a promoted link with text, two URLs and an int type, built through
 * Lombok-generated accessors and builder.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
public class PromotedLink{

    /**
     * Empty marker annotation that tags the int type field and its generated accessors.
     */
    public @interface PromotedLinkType{

    }
    /**
     * Values meant for type: UNKNOWN is -1 and TYPE_LINK is 1.
     */
    public static final int UNKNOWN = -1;
    public static final int TYPE_LINK = 1;

    public String title;
    public String codeName;
    public String url;
    public String iconUrl;
    /**
     * onMethod_ and onParam_ put the marker on the generated getter and on the setter's parameter.
     */
    @Getter(onMethod_ = @PromotedLinkType) @Setter(onParam_ = @PromotedLinkType) public @PromotedLinkType int type;
}
