/*
 * Reads every phone-number row from the contacts provider on a new background thread. It groups
 * the rows by the first letter of each name's pinyin and hands the groups, sorted by key, to the
 * listener. The listener is called on that background thread, not on the main thread.
 */
package com.mivalin.mivalin.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PhoneUtil {

    /**
     * Column names of the phone data table: "data1" holds the number and "display_name" holds the
     * contact's name.
     */
    public static final String NUM = "data1";
    public static final String NAME = "display_name";
    private static Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private static final String TAG = "PhoneUtil";


    /**
     * 读联系人（耗时操作 建议在子线程中实现）
     * 列表
     */
    public static void getPhone(final Context context, final LinkManListListener linkManListListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //ContactsContract.CommonDataKinds.Phone.CONTENT_URI 联系人Uri
                //获取ContentResolver
                ContentResolver resolver = context.getContentResolver();
                //通过query方法查询数据库
                final List<Linkman> linkMenList = new ArrayList<>();
                // Each row is one phone number, so a contact with two numbers yields two Linkman
                // entries with the same name.
                Cursor cursor = resolver.query(phoneUri, new String[]{NUM, NAME}, null, null, null);
                while (cursor.moveToNext()) {
                    //()中索引值的确定可以看
                    //ContactsContract.CommonDataKinds.Phone的源码，
                    //里面的常量代表剧中的列
                    //获得手机号码
                    Linkman linkman = new Linkman();
                    linkman.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                    linkman.setPhone(cursor.getString(cursor.getColumnIndex(NUM)));
                    linkMenList.add(linkman);
                }
                // The cursor is closed before grouping so the query's resources are freed as soon
                // as the rows are copied out.
                cursor.close();

                /**
                 * 分类
                 */
                final Map<String, List<Linkman>> map = new HashMap<>();
                for (Linkman linkman : linkMenList) {
                    // getFirstChar gives an uppercase letter, "#" for a name whose pinyin starts
                    // with a non-letter, and " " for a null or empty name. These become the map's
                    // keys.
                    String firstLetter = PinYinUtils.getFirstChar(linkman.getName());
                    if (map.containsKey(firstLetter)) {
                        //先取出key对应的集合
                        List<Linkman> list = map.get(firstLetter);
                        //将新联系人添加到该集合中
                        list.add(linkman);
                        //最后将新集合放入map中
                        map.put(firstLetter, list);
                    } else {
                        //创建一个新的集合
                        List<Linkman> list = new ArrayList<>();
                        //将新联系人放入
                        list.add(linkman);
                        //将联系人集合放入map中
                        map.put(firstLetter, list);

                    }
                }
                // This runs on the worker thread, so a listener that touches views must post back
                // to the main thread itself. With no contacts the listener receives null.
                if (linkManListListener != null)
                    linkManListListener.linkManList(sortMapByKey(map));
            }
        }).start();
    }

    // 按首字母排序，空集合返回null
    public static Map<String, List<Linkman>> sortMapByKey(Map<String, List<Linkman>> list) {
        // Null or empty input returns null rather than an empty map, so callers must check for
        // null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // TreeMap orders the keys by their String natural order. " " (0x20) comes before "#"
        // (0x23), which comes before "A" to "Z", so for example {"B", "#", "A"} comes out as "#",
        // "A", "B".
        Map<String, List<Linkman>> map = new TreeMap<>();
        map.putAll(list);
        return map;
    }

    /**
     * Package-private, so only classes in this package can implement the contacts callback.
     */
    interface LinkManListListener {
        void linkManList(Map<String, List<Linkman>> list);
    }
}
