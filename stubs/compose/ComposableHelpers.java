// Stand-in for the commons library's path extensions (volume root, first parent folders, parent, name, MIME type) merged by R8.
package compose;

import android.content.Context;
import android.webkit.MimeTypeMap;

import app.storage.StoragePaths;

import config.PrefsHolder;

public abstract class ComposableHelpers {
    /** The root of the volume holding path: internal storage, the OTG drive, a /storage card, or "/". */
    public static String getVolumeRootPath(Context context, String path) {
        String internal = StoragePaths.getInternalStoragePath(context);
        if (path.startsWith(internal)) {
            return internal;
        }
        String otg = PrefsHolder.get(context).getOtgPath();
        if (!otg.isEmpty() && path.startsWith(otg)) {
            return otg;
        }
        if (path.startsWith("/storage/")) {
            String volume = path.substring("/storage/".length());
            int end = volume.indexOf('/');
            return "/storage/" + (end < 0 ? volume : volume.substring(0, end));
        }
        return "/";
    }

    /** The first level + 1 folders of path below its volume root ("Download/a" for level 1), or null at the root. */
    public static String getTreeRelativePath(int level, Context context, String path) {
        String root = getVolumeRootPath(context, path);
        int start = root.length() + 1;
        if (path.length() <= start) {
            return null;
        }
        String relative = path.substring(start);
        String[] segments = relative.split("/");
        if (level >= segments.length - 1) {
            return relative;
        }
        StringBuilder sb = new StringBuilder(segments[0]);
        for (int i = 1; i <= level; i++) {
            sb.append('/').append(segments[i]);
        }
        return sb.toString();
    }

    /** The absolute path of getTreeRelativePath, or the volume root. */
    public static String getTreeAbsolutePath(int level, Context context, String path) {
        String root = getVolumeRootPath(context, path);
        String relative = getTreeRelativePath(level, context, path);
        if (relative == null) {
            return root;
        }
        return (root.endsWith("/") ? root : root + "/") + relative;
    }

    public static String getParentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? "/" : path.substring(0, slash);
    }

    public static String getFilename(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** From the extension; empty when unknown. */
    public static String getMimeType(String path) {
        String name = getFilename(path);
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type == null ? "" : type;
    }
}
