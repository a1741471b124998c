/*
 * Maps filesystem paths to external-storage document-provider URIs and decides when a path must go
 * through the Storage Access Framework. A path becomes a document id of the form
 * "volumeId:relative". Tree URIs come from the volume index that getStorageVolumeIndex picks.
 * createDirectory and createFile use these ids and URIs to create documents, creating missing
 * parent directories first. requiresSaf and isSafWritable start the same way: internal-storage
 * paths, and any path on R+ with all-files access, return false at once.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.blocking.BaseActivity;
import biometric.BiometricUtils;
import compose.ComposableHelpers;
import device.DeviceInfo;
import icons.IconSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StorageUtilsKt {

    /**
     * Top-level folder names compared case-insensitively with a path's tree-relative part.
     * requiresSaf excludes paths that match them, and isSafWritable selects them.
     */
    public static final List protectedDirs = IconSet.listOf(new String[]{"Download", "Android"});


    public static final Uri getDocumentUri(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "fullPath");
        String volumeId = StoragePaths.getVolumeId(context, str);
        // A path under the base path loses that prefix. Any other path keeps the text after the
        // first occurrence of the volume id, or the whole string if the id is absent. For example,
        // with volume id "ABCD", "/storage/ABCD/Music/" becomes "/Music/".
        if (StringsKt.startsWith(str, IconSet.getBasePath(context), false)) {
            str = str.substring(IconSet.getBasePath(context).length());
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        } else {
            str = StringsKt.substringAfter(str, volumeId, str);
        }
        // Trailing slashes are trimmed, so "Music/" and "Music" give the same document id.
        Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", volumeId + ":" + StringsKt.trimEnd(str, '/'));
        Intrinsics.checkNotNullExpressionValue(buildDocumentUri, "buildDocumentUri(...)");
        return buildDocumentUri;
    }

    public static final Uri getDocumentUriUsingTree(BaseActivity baseActivity, String str) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "fullPath");
        String volumeId = StoragePaths.getVolumeId(baseActivity, str);
        String relativePath;
        if (StringsKt.startsWith(str, IconSet.getBasePath(baseActivity), false)) {
            relativePath = str.substring(IconSet.getBasePath(baseActivity).length());
            Intrinsics.checkNotNullExpressionValue(relativePath, "substring(...)");
        } else {
            relativePath = StringsKt.substringAfter(str, volumeId, str);
        }
        // The document is addressed inside the tree URI built for the same path, so both use the
        // same volume id.
        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(getTreeDocumentUri(baseActivity, str), volumeId + ":" + StringsKt.trimEnd(relativePath, '/'));
        Intrinsics.checkNotNullExpressionValue(buildDocumentUriUsingTree, "buildDocumentUriUsingTree(...)");
        return buildDocumentUriUsingTree;
    }

    public static final Uri getTreeDocumentUri(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "fullPath");
        // The tree id is the volume id plus the tree-relative path for the volume index chosen by
        // getStorageVolumeIndex.
        Uri buildTreeDocumentUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents",
                StoragePaths.getVolumeId(context, str) + ":" + ComposableHelpers.getTreeRelativePath(getStorageVolumeIndex(context, str), context, str));
        Intrinsics.checkNotNullExpressionValue(buildTreeDocumentUri, "buildTreeDocumentUri(...)");
        return buildTreeDocumentUri;
    }

    /**
     * Recurses upward through missing parents, so each level is created before its child. The
     * final directory is then created under its parent's document. It returns true only when the
     * provider returns a URI. The recursive call's result is ignored. Only IllegalStateException
     * is caught and shown; FileNotFoundException propagates.
     */
    public static final boolean createDirectory(BaseActivity baseActivity, String str) throws java.io.FileNotFoundException {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        boolean z = false;
        try {
            Uri treeDocumentUri = getTreeDocumentUri(baseActivity, str);
            String parentPath = ComposableHelpers.getParentPath(str);
            if (!pathExists(baseActivity, parentPath)) {
                createDirectory(baseActivity, parentPath);
            }
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(treeDocumentUri, getDocumentId(baseActivity, parentPath));
            if (DocumentsContract.createDocument(baseActivity.getContentResolver(), buildDocumentUriUsingTree, "vnd.android.document/directory",
                    ComposableHelpers.getFilename(str)) != null) {
                z = true;
            }
        } catch (IllegalStateException e) {
            IconSet.showError(baseActivity, e);
        }
        return z;
    }

    /**
     * Uses the same parent handling as createDirectory, with the MIME type taken from the path.
     * The created URI is discarded, so callers cannot tell success from failure.
     */
    public static final void createFile(BaseActivity baseActivity, String str) throws java.io.FileNotFoundException {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        try {
            Uri treeDocumentUri = getTreeDocumentUri(baseActivity, str);
            String parentPath = ComposableHelpers.getParentPath(str);
            if (!pathExists(baseActivity, parentPath)) {
                createDirectory(baseActivity, parentPath);
            }
            DocumentsContract.createDocument(baseActivity.getContentResolver(), DocumentsContract.buildDocumentUriUsingTree(treeDocumentUri, getDocumentId(baseActivity, parentPath)),
                    ComposableHelpers.getMimeType(str), ComposableHelpers.getFilename(str));
        } catch (IllegalStateException e) {
            IconSet.showError(baseActivity, e);
        }
    }

    public static final boolean pathExists(BaseActivity baseActivity, String str) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // Paths that need SAF are checked through their tree document URI. All others are checked
        // through java.io.File.
        return requiresSaf(baseActivity, str) ? BiometricUtils.documentExists(baseActivity, getDocumentUriUsingTree(baseActivity, str)) : new File(str).exists();
    }

    public static final int getStorageVolumeIndex(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        // Before R the index is always 0.
        if (!DeviceInfo.isRPlus()) {
            return 0;
        }
        // A path outside internal storage whose index-0 tree-relative part equals "Android",
        // ignoring case, uses index 1.
        if (!StringsKt.startsWith(str, StoragePaths.getInternalStoragePath(context), false) && StringsKt.equals(ComposableHelpers.getTreeRelativePath(0, context, str), "Android", true)) {
            return 1;
        }
        if (StringsKt.startsWith(str, StoragePaths.getInternalStoragePath(context), false)) {
            return 0;
        }
        // Index 1 is chosen only when the index-1 tree path starts with "Download", has at least
        // two non-empty segments and is an existing directory. So "Download/Foo" as a real
        // directory gives 1, while "Download" alone gives 0. A null tree path gives 0.
        String treePath = ComposableHelpers.getTreeRelativePath(1, context, str);
        if (treePath == null) {
            return 0;
        }
        boolean inDownload = StringsKt.startsWith(treePath, "Download", true);
        // Empty pieces from the split are dropped, so "Download//Foo/" counts as two segments.
        Iterable splitList = (Iterable) StringsKt.split(treePath, new String[]{"/"}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object part : splitList) {
            if (((String) part).length() > 0) {
                arrayList.add(part);
            }
        }
        boolean nested = arrayList.size() > 1;
        String absolutePath = ComposableHelpers.getTreeAbsolutePath(1, context, str);
        return (!inDownload || !nested || !new File(absolutePath).isDirectory()) ? 0 : 1;
    }

    public static final String getDocumentId(BaseActivity baseActivity, String str) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // The path must be at least as long as the volume root path, or substring throws. The root
        // prefix and trailing slashes are removed before the volume id is prepended.
        String substring = str.substring(ComposableHelpers.getVolumeRootPath(baseActivity, str).length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String trimmed = StringsKt.trimEnd(substring, '/');
        return StoragePaths.getVolumeId(baseActivity, str) + ":" + trimmed;
    }

    public static final boolean requiresSaf(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        // Beyond this early exit, the result is true only on R+ when a tree path exists, its
        // absolute path is a directory, and it matches no protected name.
        if (StringsKt.startsWith(str, StoragePaths.getInternalStoragePath(context), false) || (DeviceInfo.isRPlus() && Environment.isExternalStorageManager())) {
            return false;
        }
        int storageVolumeIndex = getStorageVolumeIndex(context, str);
        String treePath = ComposableHelpers.getTreeRelativePath(storageVolumeIndex, context, str);
        String absolutePath = ComposableHelpers.getTreeAbsolutePath(storageVolumeIndex, context, str);
        boolean hasTreePath = treePath != null;
        boolean isDirectory = new File(absolutePath).isDirectory();
        List list = protectedDirs;
        // The instanceof/isEmpty guard only skips the loop for an empty list; the outcome is the
        // same as "no entry matched".
        boolean isCollection = list instanceof Collection;
        boolean notProtected = true;
        if (!isCollection || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // A null treePath equals none of the non-null names, so it counts as not
                    // protected.
                    if (StringsKt.equals(treePath, (String) it.next(), true)) {
                        notProtected = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return DeviceInfo.isRPlus() && hasTreePath && isDirectory && notProtected;
    }

    public static final boolean isSafWritable(BaseActivity baseActivity, String str) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        // After the same early exit, the result is true on R+ when there is no tree path, or when
        // the path is a directory whose tree path is a protected name. For example, "Download" as
        // a directory gives true and "Music" gives false.
        if (StringsKt.startsWith(str, StoragePaths.getInternalStoragePath(baseActivity), false) || (DeviceInfo.isRPlus() && Environment.isExternalStorageManager())) {
            return false;
        }
        int storageVolumeIndex = getStorageVolumeIndex(baseActivity, str);
        String treePath = ComposableHelpers.getTreeRelativePath(storageVolumeIndex, baseActivity, str);
        String absolutePath = ComposableHelpers.getTreeAbsolutePath(storageVolumeIndex, baseActivity, str);
        boolean noTreePath = treePath == null;
        boolean isDirectory = new File(absolutePath).isDirectory();
        List list = protectedDirs;
        boolean isCollection = list instanceof Collection;
        boolean isProtected = false;
        if (!isCollection || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (StringsKt.equals(treePath, (String) it.next(), true)) {
                        isProtected = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return DeviceInfo.isRPlus() && (noTreePath || (isDirectory && isProtected));
    }
}
