/*
 * Singleton wrapper over the private SharedPreferences file named by PREFERENCE_BHEX, always built
 * from the application instance. The string setters write through one shared editor and commit
 * synchronously. The getters return an empty string when a key is absent.
 */
package com.obbetia.work.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ 描述 Comment:SharePerence
 */
public class Preferences {
    public static final String PREFERENCE_BHEX = "client";
    private SharedPreferences mPrefs;
    private Context mContext;
    private static Preferences mInstance;
    /**
     * Created once in doLoadPrefs and reused by every setter. Each commit writes the pending edit
     * to disk before returning.
     */
    private static SharedPreferences.Editor mSaveEditor;

    public static Preferences getInstance(Context context) {
        if (mInstance == null) {
            // Built from BaseApplication.getInstance(), so it needs the application's onCreate to
            // have run first.
            mInstance = new Preferences(BaseApplication.getInstance());
        }
        return mInstance;
    }

    private Preferences(Context context) {
        mContext = BaseApplication.getInstance();
        doLoadPrefs();
    }

    public void doLoadPrefs() {
        mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
        mSaveEditor = mPrefs.edit();
    }

    public SharedPreferences getSharePref() {
        if (mPrefs == null) {
            mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
        }
        return mPrefs;
    }

    public void cleanPrefs() {
        if (mPrefs == null) {
            mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mPrefs.edit();
        // Removes every key in this file, including RECORD_IMEI and HELP_EMAIL.
        editor.clear().commit();
    }

    //设置imei 码
    public void setRecordImei(String value) {

        mSaveEditor.putString("RECORD_IMEI", value).commit();
    }

    public String getRecordImei() {
        return mPrefs.getString("RECORD_IMEI", "");
    }

    //设置邮件
    public void setHelpEmail(String value) {

        mSaveEditor.putString("HELP_EMAIL", value).commit();
    }
    public String getHelpEmail() {
        return mPrefs.getString("HELP_EMAIL", "");
    }
}
