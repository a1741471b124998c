/*
 * Orders lists against a search query, with the mode choosing the element type and rule:
 * AlertStyleCat by priority, AddressEntry by match or name, Row otherwise. Every branch puts
 * better matches first. Elements must be of the type the mode expects, or the casts throw
 * ClassCastException.
 */
package app.download;

import com.rendanex.model.AlertStyleCat;

import app.address.AddressEntry;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import rows.FixedRow;
import rows.Row;
import rows.TextRow;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int mode;
    public final String query;

    @Override
    public final int compare(Object first, Object second) {
        int currentMode = mode;
        String text = query;

        switch (currentMode) {
            case 0 :
                // Arguments are swapped so higher priority sorts first; e.g. priorities 5 for
                // first and 2 for second give compareValues(2, 5), negative, putting first ahead.
                return ComparisonsKt.compareValues(((AlertStyleCat) second).priority(text), ((AlertStyleCat) first).priority(text));
            case 1 :
                // Negating the match puts matches first because false sorts before true: a
                // matching first and non-matching second give compareValues(false, true),
                // negative.
                return ComparisonsKt.compareValues(!AddressEntry.matches((AddressEntry) first, text), !AddressEntry.matches((AddressEntry) second, text));
            case 2 :
                // Case-insensitive containment in the name, with arguments swapped so names
                // containing the query come first.
                return ComparisonsKt.compareValues(StringsKt.contains(((AddressEntry) second).name, text, true), StringsKt.contains(((AddressEntry) first).name, text, true));
            default :
                // fixed rows and rows whose text contains the query sort first
                Row row = (Row) second;
                Boolean secondMatches;
                if (!(row instanceof FixedRow) && (!(row instanceof TextRow) || !StringsKt.contains(((TextRow) row).text, text, true))) {
                    secondMatches = false;
                } else {
                    secondMatches = true;
                }

                row = (Row) first;
                boolean firstMatches;
                if (row instanceof FixedRow || row instanceof TextRow && StringsKt.contains(((TextRow) row).text, text, true)) {
                    firstMatches = true;
                    // Passing second then first puts a matching first row ahead: (false, true) is
                    // negative, and two matches or two misses give 0.
                    return ComparisonsKt.compareValues(secondMatches, firstMatches);
                }

                firstMatches = false;
                return ComparisonsKt.compareValues(secondMatches, firstMatches);
        }
    }

    public ItemComparator(String query, int mode) {
        super();
        this.mode = mode;
        this.query = query;
    }
}
