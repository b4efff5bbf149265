/*
 * Enumerates the query parameters of a DFP ad request, each pairing a fixed key with a value that
 * is either preset (for example output is xml_vast3) or null until set.
 */
package pl.lordator.fidget.player.vast.enums;

import dfp.field.DfpParam;

public enum VastDfpInputField implements DfpParam {

    NPA("npa", "0"),
    AD_RULE("ad_rule", "0"),
    ENV("env", "vp"),
    SZ("sz"),
    IU("iu"),
    IMLP("impl", "s"),
    GDFP_REQ("gdfp_req", "1"),
    OUTPUT("output", "xml_vast3"),
    UNVIEWED_POSITION_START("unviewed_position_start", "1"),
    URL("url"),
    DESCRIPTION_URL("description_url"),
    CORRELATOR("correlator"),
    CMSID("cmsid"), //content management system id
    VID("vid"),
    CUSTOM_PARAMS("cust_params");

    public final String key;
    public String value;

    VastDfpInputField(String key) {
        this(key, null);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }


    VastDfpInputField(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Writes the value onto the enum constant itself, which is a single shared instance, so every
     * holder of this constant sees the new value; it returns that same constant for chaining.
     */
    @Override
    public VastDfpInputField withValue(String value) {
        this.value = value;
        return this;
    }
}
