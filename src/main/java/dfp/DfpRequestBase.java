/*
 * Holds the ad unit, a mutable session id and an insertion-ordered params set that starts with
 * every VastDfpInputField constant. It also offers a normaliser that reduces text to uppercase
 * ASCII words joined by underscores.
 */
package dfp;

import java.text.Normalizer;
import java.util.LinkedHashSet;
import java.util.Set;

import dfp.field.DfpParam;
import pl.lordator.fidget.player.vast.enums.VastDfpInputField;

public abstract class DfpRequestBase {

    public final String adUnit;
    public String sessionId;
    public Set<DfpParam> params = new LinkedHashSet<>();

    public DfpRequestBase(
            final String adUnit,
            final String sessionId) {
        this.adUnit = adUnit;
        this.sessionId = sessionId;
        for (VastDfpInputField param : VastDfpInputField.values()) {
            params.add(param);
        }
    }

    /**
     * The parameter shadows the field, which is left unchanged, and null comes back as null. NFD
     * splits accented letters, ł or Ł runs become one L, and other non-ASCII characters and
     * symbols are dropped. For example, "Zażółć gęślą" becomes "ZAZOLC_GESLA".
     */
    public String normalizeStringWithWhitespaces(String sessionId) {
        if (sessionId != null) {
            sessionId = Normalizer.normalize(sessionId, Normalizer.Form.NFD)
                    .replaceAll("[łŁ]+", "L")
                    .replaceAll("[^\\p{ASCII}]", "")
                    .replaceAll("[^a-zA-Z 0-9_]+", "")
                    .toUpperCase();
            sessionId = sessionId.contains(" ") ?  sessionId.replace(" ", "_") : sessionId;
        }
        return sessionId;
    }

}
