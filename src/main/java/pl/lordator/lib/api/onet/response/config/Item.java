/*
 * One node of a configuration menu tree. Each Item can hold its own children list, so the nesting
 * depth follows the input. Lombok generates accessors and a toString that walks down the whole
 * subtree.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;

@Getter
@Setter
@ToString
public class Item {
    public List<Item> children;
    public String title;
    public String codename;
    public String url;
    public String type;
    public String viewLayout;
    public String iconUrl;
    public String method;
    public String queryListId;
    public String querySchemaId;
    public String adsArea;
    public String adsKeyword;
    public String categoryTextColor;
    public String categoryBackgroundColor;
    public String categoryLogoUrl;
    public String categoryLogoRatio;
    /**
     * These flags are primitive booleans, so each is false when nothing sets it.
     */
    @StringToBooleanAdapter.StringToBoolean
    public boolean isHidden;
    @StringToBooleanAdapter.StringToBoolean
    public boolean nativeAdsDisabled;
}
