/*
 * Turns a path into an absolute one; a relative path is resolved against the working directory.
 */
package app.toolkit.common.util;

import java.io.File;

public class FileUtils {
    /** The file's absolute path. */
    public static String normalizePath(String path) {
        return new File(path).getAbsolutePath();
    }
}
