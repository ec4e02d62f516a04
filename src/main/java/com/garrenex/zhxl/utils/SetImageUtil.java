/*
 * Resolves a Uri to a filesystem path. File Uris return their path, media-provider document Uris
 * are mapped to a row id in the images table, and other content Uris are queried directly for the
 * _data column.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class SetImageUtil {
    /**
     * 图片 Uri 对应的本地文件路径：file:// 直接取路径；媒体库（含文档选择器的媒体文档）查 _data 列。
     * 查不到返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        // Any other scheme, such as http, has no local path.
        if (!"content".equalsIgnoreCase(uri.getScheme())) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 文档 id 形如 "image:123"
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            // Only the external images table is searched, whatever type prefix the document id
            // carries.
            return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{split[split.length - 1]});
        }
        // Covers MediaStore content Uris such as gallery picks and rows made by
        // PhotoSelectedHelper.
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A null stored in _data is returned unchanged.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            // An IllegalArgumentException (the provider does not know the column) and a
            // SecurityException (no read permission) both map to null.
            return null;
        }
        return null;
    }
}
