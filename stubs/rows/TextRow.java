// Stand-in for a commons-library list row showing a text, under the name R8 gave it.
package rows;

public class TextRow extends Row {
    public String text = "";
}
