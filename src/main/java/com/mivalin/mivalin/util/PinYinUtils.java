/*
 * Turns text into uppercase pinyin through HanziToPinyin and derives index letters from it. Pinyin
 * tokens contribute their target spelling and all other tokens their source text. getFirstChar
 * reduces a name to one letter or "#", which is how contacts are grouped.
 */
package com.mivalin.mivalin.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinYinUtils {


    public static String getPinYin(String inputString) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(inputString);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                // Tokens that are not pinyin, such as Latin letters or digits, are kept in their
                // source form.
                if (HanziToPinyin.Token.PINYIN == token.type){
                    sb.append(token.target);
                }else {
                    sb.append(token.source);
                }
            }
        } else {
            // When there are no tokens, "%" is returned, so getFirstChar then yields "#".
            sb.append("%");
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 获取拼音首字母，非字母返回"#"
     */
    public static String getFirstChar(String chines) {
        if (chines != null && chines.length() > 0){
            String pinyinName = "";
            char[] nameChar = getPinYin(chines).toCharArray();
            //取出拼音的第一个字母
            String firstLetter = pinyinName + nameChar[0];
            // 正则判断
            Pattern p = Pattern.compile("[a-zA-Z]");
            Matcher matcher = p.matcher(firstLetter);
            // The pinyin is already uppercased, so a match is always an uppercase letter. For
            // example, the fallback "%" fails the match and gives "#".
            if (matcher.matches()){
                return pinyinName + firstLetter;
            }else {
                return "#";
            }
        }else {
            return " ";
        }
    }

    /**
     * 获取首字母
     */
    public static String getFirstLetter(String name) {
        // Throws StringIndexOutOfBoundsException on an empty string and NullPointerException on
        // null. Both branches return the first character uppercased, whether or not it is a
        // letter.
        String c = name.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        Matcher m = p.matcher(c);
        if (m.matches()) {
            return c.toUpperCase();
        } else {
            return c.toUpperCase();
        }
    }

}
