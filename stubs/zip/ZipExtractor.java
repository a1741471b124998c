// Stand-in for zip4j's ZipFile(File).extractAll(String) under the R8 name the code uses; hands on to zip4j.
package zip;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class ZipExtractor {
    private final File file;

    public ZipExtractor(File file) {
        this.file = file;
    }

    public void extractTo(String destination) {
        try {
            new ZipFile(file).extractAll(destination);
        } catch (ZipException e) {
            throw new RuntimeException(e);
        }
    }
}
