/*
 * Base for the template runtime, with one ThreadLocal slot per thread. Its static block runs once,
 * when the class is first initialized, and builds the number formats below.
 */
package template.runtime;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class TemplateRuntime extends TemplateObject {
    public static final ThreadLocal threadLocalState = new ThreadLocal<>();

    static {
        e7.b_2.g("freemarker.runtime");
        e7.b_2.g("freemarker.runtime.attempt");
        DecimalFormatSymbols computerFormatSymbols = new DecimalFormatSymbols(Locale.US);
        // Uses US symbols, no grouping and no trailing separator: 1.5 gives "1.5", 2.0 gives "2"
        // and 1234.0 gives "1234".
        DecimalFormat computerFormat = new DecimalFormat("0.################", computerFormatSymbols);
        computerFormat.setGroupingUsed(false);
        computerFormat.setDecimalSeparatorAlwaysShown(false);
        DecimalFormat specialValuesFormat = (DecimalFormat) computerFormat.clone();
        DecimalFormatSymbols specialValuesSymbols = specialValuesFormat.getDecimalFormatSymbols();
        // The clone gets its own symbols, so setting INF and NaN here leaves the first format
        // unchanged.
        specialValuesSymbols.setInfinity("INF");
        specialValuesSymbols.setNaN("NaN");
        specialValuesFormat.setDecimalFormatSymbols(specialValuesSymbols);
        new com.google.gson.internal.bind.c_2(1);
    }
}
