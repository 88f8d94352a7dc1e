/*
 * Wraps Android SharedPreferences in static helpers for writing, reading, removing and clearing
 * values in either a shared common file or a named file. register must run first: it stores the
 * context on the single instance and opens the common file. Every call then goes through
 * getSharedPreferences, where a null or empty name selects the common file and any other name
 * opens that file with the stored context. The get variants read with fixed defaults of "", -1,
 * -1.0f, -1L or false, while the opt variants take the default from the caller.
 */
package com.talvotec.libbase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

/**
 * 操作本地文件工具类，
 * 默认存储位置为该应用程序目录下的/shared_prefs/{}.xml文件中
 */

@SuppressWarnings("unused")
public final class SharedUtils {
    private static final String TAG = "SmartPreferences";

    /**
     * Volatile, so other threads see the fully built object after the double-checked creation in
     * getInstance.
     */
    private static volatile  SharedUtils      instance;

    protected                Context          context;
    /**
     * Static and set only by register; it backs every call whose file name is null or empty, so
     * those calls fail with a NullPointerException until register has run.
     */
    protected static         SharedPreferences sharedPreferences;

    private static final String COMMON_FILE = "common_file";

    /**
     * 系统公用文件对象注册
     * @param context 上下文对象，可以是{@link android.app.Application}
     */
    public static void register(Context context){
        // Calling register again replaces both the stored context and the common file handle.
        getInstance().context = context;
        //默认值为公共标签
        sharedPreferences = context.getSharedPreferences(COMMON_FILE, Context.MODE_PRIVATE);
    }

    private static SharedUtils getInstance() {
        // The outer test also passes while the context is still unset, but the inner test only
        // builds an object when none exists, so a repeated call never drops the one register
        // filled in.
        if (instance == null || instance.context == null) {
            synchronized (SharedUtils.class) {
                if (instance == null) {
                    instance = new SharedUtils();
                }
            }
        }
        return instance;
    }

    private SharedUtils() {
    }

    /**
     * 根据指定名称获取对应的 {@link SharedPreferences}
     */
    public static SharedPreferences getSharedPreferences(String name) {
        // Null and "" both select the common file; putString(null, "k", "v") and putString("",
        // "k", "v") write to the same place.
        if (TextUtils.isEmpty(name)){
            return sharedPreferences;
        }
        // Named files need the context from register; without it this line throws a
        // NullPointerException.
        return getInstance().context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putString(String name,String key, String data) {
        SharedPreferences.Editor editor = getSharedPreferences(name).edit();
        editor.putString(key, data);
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value even before it is saved.
        editor.apply();
    }

    /**
     * 默认存储的文件为公共文件
     */
    public static void putString(String key, String data) {
        putString(null,key,data);
    }

    public static void putInt(String name,String key, int data) {
        SharedPreferences.Editor editor = getSharedPreferences(name).edit();
        editor.putInt(key, data);
        editor.apply();
    }

    public static void putInt(String key, int data) {
        putInt(null,key,data);
    }

    public static void putBoolean(String name,String key, boolean data) {
        SharedPreferences.Editor editor = getSharedPreferences(name).edit();
        editor.putBoolean(key, data);
        editor.apply();
    }

    public static void putBoolean(String key, boolean data) {
        putBoolean(null,key,data);
    }

    public static void putFloat(String name,String key, float data) {
        SharedPreferences.Editor editor = getSharedPreferences(name).edit();
        editor.putFloat(key, data);
        editor.apply();
    }

    public static void putFloat(String key, float data) {
        putFloat(null,key,data);
    }

    public static void putLong(String name,String key, long data) {
        SharedPreferences.Editor editor = getSharedPreferences(name).edit();
        editor.putLong(key, data);
        editor.apply();
    }

    public static void putLong(String key, long data) {
        putLong(null,key,data);
    }


    public static String getString(String key) {
        return getString(null,key);
    }

    public static String optString(String key, String value) {
        return optString(null, key, value);
    }

    public static String getString(String name,String key) {
        return optString(name, key, "");
    }

    /**
     * A stored empty string counts as missing: with "" saved and value "x" the result is "x". Any
     * other stored text is returned as is, and a missing key gives value itself, even when value
     * is null.
     */
    public static String optString(String name,String key, String value) {
        String newValue = getSharedPreferences(name).getString(key, value);
        if(!"".equals(newValue)){
            newValue = getSharedPreferences(name).getString(key, value);
        }else{
            newValue = value;
        }
        return newValue;
    }

    public static int getInt(String key) {
        return getInt(null, key);
    }

    public static int optInt(String key, int value) {
        return optInt(null, key, value);
    }

    public static int getInt(String name,String key) {
        // -1 stands for a missing key, so a stored -1 can't be told apart from an absent one
        // without containsKey.
        return optInt(name, key, -1);
    }

    public static int optInt(String name, String key, int value) {
        return getSharedPreferences(name).getInt(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(null, key);
    }

    public static boolean optBoolean(String key, boolean value) {
        return optBoolean(null, key, value);
    }

    public static boolean getBoolean(String name,String key) {
        // false doubles as the missing value, as -1.0f and -1L do for getFloat and getLong.
        return optBoolean(name, key, false);
    }

    public static boolean optBoolean(String name,String key, boolean value) {
        return getSharedPreferences(name).getBoolean(key, value);
    }

    public static float getFloat(String key) {
        return getFloat(null, key);
    }

    public static float optFloat(String key, float value) {
        return optFloat(null, key, value);
    }

    public static float getFloat(String name,String key) {
        return optFloat(name, key, -1.0f);
    }

    public static float optFloat(String name,String key, float value) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return getSharedPreferences(name).getFloat(key, value);
    }

    public static long getLong(String key) {
        return getLong(null,key);
    }

    public static long optLong(String key, long value) {
        return optLong(null,key,value);
    }

    public static long getLong(String name,String key) {
        return optLong(name,key,-1L);
    }

    public static long optLong(String name,String key, long value) {
        return getSharedPreferences(name).getLong(key, value);
    }

    public static void remove(String key) {
        // The overloads without a name, including remove, containsKey, contains and getAll, all
        // act on the common file.
        SharedPreferences.Editor editor =getSharedPreferences(null).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void remove(String name, String key) {
        SharedPreferences.Editor editor =getSharedPreferences(name).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * containsKey and contains run the same check and give the same answer.
     */
    public static boolean containsKey(String key){
        return getSharedPreferences(null).contains(key);
    }

    public static boolean containsKey(String name,String key){
        return getSharedPreferences(name).contains(key);
    }

    public static Map<String,?> getAll(){
        return getSharedPreferences(null).getAll();
    }

    public static Map<String,?> getAll(String name){
        return getSharedPreferences(name).getAll();
    }

    public static boolean contains(String key){
        return getSharedPreferences(null).contains(key);
    }

    public static boolean contains(String name,String key){
        return getSharedPreferences(name).contains(key);
    }

    public static void clear(String name){
        // clear(null) empties the common file; in any case every key in the chosen file is
        // removed.
        getSharedPreferences(name).edit().clear().apply();
    }
}
