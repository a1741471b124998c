// Stand-in for a commons-library list row (base of fixed and text rows) under the name R8 gave it.
package rows;

public class Row {
}
