package launcher;

/**
 * Takes the text of a watched field.
 */
public interface AppLauncher {
    void launch(String text);
}
