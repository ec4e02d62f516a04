/*
 * Gathers stateless static file helpers. They detect a text file's encoding, list MediaStore files
 * by suffix, copy databases and files, build external-storage paths, deep-copy lists, copy fields
 * between objects, and split file names at the extension. The methods don't call each other, and
 * none keeps state between calls. The two copy methods print and swallow exceptions, so a caller
 * sees a failure only as a missing or incomplete destination file.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.entity.LocalFile;
import com.garrenex.zhxl.utils.encode.BytesEncodingDetect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    /**
     * 获取文本文件的编码格式
     */
    public static String getJavaEncode(String filePath) {

        BytesEncodingDetect detect = new BytesEncodingDetect();

        int lang = detect.detectEncoding(new File(filePath));

        // detectEncoding returns an index into the javaname table, and the Java charset name at
        // that index is returned.
        return BytesEncodingDetect.javaname[lang];
    }

    public static File getSaveFile(Context context) {
        // Every call yields the same pic.jpg path in the app's internal files directory, so all
        // callers share one file.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static List<LocalFile> getSupportFileList(Context context, String[] suffixs) {
        // Returns null, not an empty list, when the context or the suffix array is missing or
        // empty. A null cursor later gives an empty list instead.
        if (context == null || suffixs == null || suffixs.length == 0) {
            return null;
        }
        // 后缀通过参数传入，不直接拼接到查询语句中
        String select = MediaStore.Files.FileColumns.DATA + " LIKE ? ";
        String[] selectArgs = new String[suffixs.length];
        // Builds one "LIKE ?" clause per suffix, joined by or, with a leading % so each clause
        // matches paths that end in that suffix. For {".pdf", ".doc"}, the selection has two
        // placeholders with the args "%.pdf" and "%.doc".
        selectArgs[0] = "%" + suffixs[0];
        for (int i = 1, length = suffixs.length; i < length; ++i) {
            select += "or " + MediaStore.Files.FileColumns.DATA + " LIKE ? ";
            selectArgs[i] = "%" + suffixs[i];
        }
        List<LocalFile> fileList = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                select, selectArgs, null);
        if (cursor == null) {
            System.out.println("Cursor 获取失败!");
        } else {
            File file;
            String path;
            if (cursor.moveToFirst()) {//处理全局扫描文件
                do {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    // Skips rows whose path is null or whose file no longer exists on disk.
                    if (path != null) {
                        file = new File(path);
                        if (file.exists()) {
                            try {
                                // Turns the path into UTF-8 bytes and back with the default
                                // charset. The file name is the text after the last separator.
                                path = new String(path.getBytes("UTF-8"));
                                String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
                                long fileSize = file.length();
                                LocalFile localFile = new LocalFile();
                                localFile.setFileName(fileName);
                                localFile.setFilePath(path);
                                localFile.setFileSize(fileSize);
                                fileList.add(localFile);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            // The cursor is closed only on this branch, because the null case has nothing to
            // close.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return fileList;
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 路径
     * @return 是否存在
     */
    public static boolean isFileExist(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 复制文件到SD卡
     *
     * @param fileName 文件名称
     */
    public static void copyDb2Sd(String fileName) {
        try {
            // The source is a relative path into the app's databases directory, and the copy goes
            // to the external storage root under the same name.
            String oldPath = "data/data/com.garrenex.zhxl/databases/" + fileName;
            String newPath = Environment.getExternalStorageDirectory() + File.separator + fileName;
            File file1 = new File(oldPath);
            File newPathFile = new File(newPath);
            // The destination is created even when the source does not exist, which leaves an
            // empty file behind.
            if (!newPathFile.exists()) {
                newPathFile.createNewFile();
            }
            if (file1.exists()) {
                InputStream inStream = new FileInputStream(oldPath);
                FileOutputStream fs = new FileOutputStream(newPath);
                // Copies in 1444-byte chunks until read returns -1.
                byte[] buffer = new byte[1444];
                int byteread;
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * Create a path where we will place our private file on external
     * storage.
     */
    public static String getOutputFilePath(String folderName) {
        // The path is external storage, then folderName, then the package name;
        // MyApplication.applicationContext must already be set.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/"
                + MyApplication.applicationContext.getPackageName());
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null if the directory is missing and can't be created; an existing directory
            // is returned without further checks.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("OutputMediaFileUri", "failed to create directory");
                return null;
            }
        }

        return mediaStorageDir.getPath();
    }

    /**
     * Copies the list and its elements by writing them through Java serialization and reading them
     * back. The list and every element must be Serializable; otherwise the
     * NotSerializableException is printed and null is returned. Unchecked exceptions are rethrown.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<T>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            throw e;
        }
        return null;
    }

    public static void copyFile(File srcFile, File destFile) {
        try {
            destFile.createNewFile();
            FileInputStream fis = new FileInputStream(srcFile);
            FileOutputStream fos = new FileOutputStream(destFile);
            FileChannel fcIn = fis.getChannel();
            FileChannel fcOut = fos.getChannel();
            // transferTo copies the whole source from position 0 into destFile, which was created
            // first if it was absent.
            fcIn.transferTo(0, fcIn.size(), fcOut);
            fis.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies values by field name through public getters and setters. Only fields declared
     * directly on each class count, not inherited ones, and static fields are skipped. For a field
     * userName, it calls getUserName on source and then, if dest declares userName, calls
     * setUserName with the source field's type as the parameter type.
     */
    public static void copy(Object source, Object dest) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> classSource = source.getClass();
        Class<?> classDest = dest.getClass();
        Field[] sourceFields = classSource.getDeclaredFields();
        Field[] destFields = classDest.getDeclaredFields();
        for (Field sourceField : sourceFields) {
            boolean destHasField = false;
            if (Modifier.isStatic(sourceField.getModifiers())) {
                continue;
            }
            String sourceName = sourceField.getName();
            Class<?> fieldType = sourceField.getType();
            String methodSuffix = sourceName.substring(0, 1).toUpperCase() + sourceName.substring(1);
            String methodName = "get" + methodSuffix;
            Method method;
            try {
                method = classSource.getMethod(methodName);
            } catch (NoSuchMethodException e) {
                if (fieldType != boolean.class) {
                    throw e;
                }
                method = classSource.getMethod("is" + methodSuffix);
            }
            Object object = method.invoke(source);
            for (Field destField : destFields) {
                if (destField.getName().equals(sourceName)) {
                    destHasField = true;
                    break;
                }
            }
            // A null value is not copied, so dest keeps its own value; primitives come back boxed
            // and so are never null. A dest setter that is missing or takes a different type
            // throws NoSuchMethodException.
            if (destHasField && object != null) {
                Method method2 = classDest.getMethod("set" + methodSuffix, fieldType);
                method2.invoke(dest, object);
            }
        }
    }

    /**
     * 获取文件扩展名
     */
    public static String getExtensionName(String fileName) {
        // Returns the text after the last dot, so "a.tar.gz" gives "gz". A name with no dot, or
        // one ending in a dot such as "file.", is returned whole, as are null and "".
        if ((fileName != null) && (fileName.length() > 0)) {
            int dot = fileName.lastIndexOf('.');
            if ((dot > -1) && (dot < (fileName.length() - 1))) {
                return fileName.substring(dot + 1);
            }
        }
        return fileName;
    }

    /**
     * 获取文件名（不含扩展名）
     */
    public static String getFileNameNoEx(String fileName) {
        if ((fileName != null) && (fileName.length() > 0)) {
            int dot = fileName.lastIndexOf('.');
            // The check dot < length holds for any dot found, so a trailing dot is stripped too:
            // "file." gives "file", "a.tar.gz" gives "a.tar" and ".bashrc" gives "".
            if ((dot > -1) && (dot < (fileName.length()))) {
                return fileName.substring(0, dot);
            }
        }
        return fileName;
    }
}
