// Stand-in for a library logger interface that R8 merged into CallUtils (log with a java.util.logging Level).
package logging;

import java.util.logging.Level;

public interface LevelLogger {
    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable error);
}
