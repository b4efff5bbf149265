// Stand-in for the Gemius stream SDK's program metadata (com.gemius.sdk.stream.ProgramData; the SDK is not served).
package com.gemius.sdk.stream;

public class ProgramData extends ContentData {

    public enum ProgramType {
        AUDIO,
        VIDEO
    }

    public void setPremiereDate(String premiereDate) {
        put("premiereDate", premiereDate);
    }

    public void setTypology(String typology) {
        put("typology", typology);
    }

    public void setProgramType(ProgramType programType) {
        put("programType", programType == null ? null : programType.name().toLowerCase());
    }

    public void setSeries(String series) {
        put("series", series);
    }
}
