/*
 * Resolves a content Uri to a File by querying its MediaStore DATA column on the calling thread
 * and taking the first row's path. A null cursor, a missing column, an empty result or a null path
 * all end in the catch, which returns a File with an empty path. The finally block closes the
 * cursor in every case.
 */
package com.jalsatra.common.utils;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class FileUtils {

    public static File uri2File(Context context, Uri uri) {
        File file;
        String[] doc = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context, uri, doc, null, null, null);
        Cursor cursor = loader.loadInBackground();
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            file = new File(cursor.getString(column_index));
            return file;
        } catch (Exception e) {
            return new File("");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
