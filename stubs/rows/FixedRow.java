// Stand-in for a commons-library list row that always stays at the top, under the name R8 gave it.
package rows;

public class FixedRow extends Row {
}
