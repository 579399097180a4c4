package com.zalrotia.mylibrary.db;

import java.io.File;
import java.io.IOException;

public class DaoConfigProvider {

    static  m.h.b.a daoConfig=null;

    /**
     * Builds the config once and returns the same instance afterwards. Its directory matches the
     * one AssetDatabaseOpener copies ProvinceCityArea.db into.
     */
    public static m.h.b.a getdaoConfig() throws IOException {
        File jhPath = new File("data/data/com.example.freightapp/DB/");
        if(daoConfig==null){
        daoConfig = new m.h.b.a()
                .setDbName("ProvinceCityArea.db")
                .setDbDir(jhPath)
                .setDbVersion(1)
                .setAllowTransaction(true)
                .setDbUpgradeListener(new m.h.b.c_2() {

                    @Override
                    public void onUpgrade(m.h.b db, int newVersion, int oldVersion) {

                    }
                });}
        return daoConfig;
    }
}
