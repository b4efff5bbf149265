package pl.lordator.fidget.player.vast.enums;

import dfp.field.DfpParam;

/**
 * Enum reprsenting custom parameters which will be send through Dfp
 */

public enum VastDfpCustomInputField implements DfpParam{

    VCI("vci", null),
    ADL("adl", null),
    VCP("vcp", null),
    LGT("lgt", null),
    VSER("vser", null),
    RAT("rat", null),
    KWRDS("kwrds", null),   //keywords
    VMOV("vmov", null),
    VODC("vodc", null),
    CMSID("cmsid", null),   //content management system id
    SLOT("slot", null),     //ad slot position
    APP_VERSION("ver",null);    //application version

    public final String key;
    /**
     * Enum constants are shared singletons, so a value set through withValue is seen by every
     * holder of the constant until it is set again.
     */
    public String value;

    VastDfpCustomInputField(String key) {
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

    @Override
    public DfpParam withValue(String value) {
        // Changes the shared constant and returns it, not a copy.
        this.value = value;
        return this;
    }

    VastDfpCustomInputField(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
