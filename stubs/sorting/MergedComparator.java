// Stand-in for an R8-merged comparator; the kind SugarDb uses is Sugar ORM's NumberComparator.
package sorting;

import com.orm.util.NumberComparator;

public final class MergedComparator extends NumberComparator {
    public MergedComparator(int kind) {
    }
}
