/*
 * A request parameter whose withValue yields a parameter carrying that value.
 */
package dfp.field;

public interface DfpParam {

    String getKey();

    DfpParam withValue(String value);

    String getValue();
}
