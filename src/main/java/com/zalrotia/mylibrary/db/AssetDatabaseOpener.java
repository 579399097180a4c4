/*
 * Provides a SQLiteDatabase backed by a copy of the ProvinceCityArea.db asset kept under pathStr.
 * openDatabase copies the asset when the file is missing. It copies it once more while the
 * shared-preference flag downloaddb is still true, clearing the flag so that later calls open the
 * existing copy unchanged.
 */
package com.zalrotia.mylibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从assets中打开数据库
 */
public class AssetDatabaseOpener {

    /**
     * createDb creates this directory, and filePath names the database file inside it.
     */
    String pathStr = "data/data/com.example.freightapp/DB/";
    String filePath = pathStr + "ProvinceCityArea.db";

    /**
     * Copies ProvinceCityArea.db from assets into the given file, overwriting it. An IOException
     * is printed and the partial file is deleted, so after a failed copy the file is absent.
     */
    public void createDb(Context context, File file) {
        File filesPath = new File(pathStr);
        String pathLog = "pathStr=" + filesPath;
        // 执行mkdirs,创建这个目录
        filesPath.mkdirs();
        // 打开assets目录中的ProvinceCityArea.db
        try (InputStream is = context.getAssets().open("ProvinceCityArea.db");
             FileOutputStream fos = new FileOutputStream(file)) {
            LogUtil.i("test", is + "");

            LogUtil.i("test", "fos=" + fos);
            LogUtil.i("test", "jhPath=" + file);

            int count = -1;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; each chunk is written with
            // its actual byte count.
            while ((count = is.read(buffer)) > 0) {
                LogUtil.i("test", "得到");
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();

            is.close();

        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }


    public SQLiteDatabase openDatabase(Context context) {
        // Defaults to true when the key was never written, so the first call treats any existing
        // file as stale.
        boolean isDownload = SpUtils.getBoolean(context,"downloaddb",true);

        File jhPath = new File(filePath);

        if (jhPath.exists()) {// 文件是否存在
            if (isDownload){
                SpUtils.putBoolean(context,"downloaddb",false);
                jhPath.delete();// 删除文件
                createDb(context,jhPath);
                return openDatabase(context);
            }else {
                return SQLiteDatabase.openOrCreateDatabase(jhPath, null);// 得到数据库文件
            }
        } else {
            // On a first run with the flag unset, this branch copies the file. The recursive call
            // then finds the file with the flag true, clears the flag, deletes the file and copies
            // it again, and the next call opens it.
            createDb(context,jhPath);// 创建文件
            if (!jhPath.exists()) {
                throw new IllegalStateException("ProvinceCityArea.db could not be created at " + filePath);
            }
            return openDatabase(context);
        }
    }
}
