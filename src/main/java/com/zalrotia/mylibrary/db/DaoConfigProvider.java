/*
 * Lazily builds one xUtils DaoConfig for ProvinceCityArea.db in the same directory that
 * AssetDatabaseOpener copies it to, and returns that same instance on every later call.
 */
package com.zalrotia.mylibrary.db;

import java.io.File;
import java.io.IOException;

public class DaoConfigProvider {

    static  org.xutils.DbManager.DaoConfig daoConfig=null;

    public static org.xutils.DbManager.DaoConfig getdaoConfig() throws IOException {
        File jhPath = new File("data/data/com.example.freightapp/DB/");
        if(daoConfig==null){
        daoConfig = new org.xutils.DbManager.DaoConfig()
                .setDbName("ProvinceCityArea.db")
                .setDbDir(jhPath)
                .setDbVersion(1)
                .setAllowTransaction(true)
                .setDbUpgradeListener(new org.xutils.DbManager.DbUpgradeListener() {

                    // The version stays 1 and this listener is empty, so no schema change is
                    // applied.
                    @Override
                    public void onUpgrade(org.xutils.DbManager db, int newVersion, int oldVersion) {

                    }
                });}
        return daoConfig;
    }
}
