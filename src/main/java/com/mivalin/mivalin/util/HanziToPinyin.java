package com.mivalin.mivalin.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * Splits text into tokens and gives each Chinese character its pinyin (upper case, no tone marks),
 * using the platform's ICU transliterator.
 */
public class HanziToPinyin {

    private static HanziToPinyin sInstance;

    private final Transliterator mTransliterator;

    public static class Token {
        /** Letters, digits and other non-Chinese text: target is the source itself. */
        public static final int LATIN = 1;
        /** One Chinese character: target is its pinyin. */
        public static final int PINYIN = 2;
        /** A Chinese character with no pinyin: target is the source itself. */
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        mTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
    }

    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    /**
     * Whitespace separates tokens and is dropped; each Chinese character is a token of its own,
     * and each run of other characters is one LATIN token. Null or empty input gives an empty list.
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            boolean han = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            if (han || Character.isWhitespace(c)) {
                if (latin.length() > 0) {
                    tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                    latin.setLength(0);
                }
                if (han) {
                    String source = String.valueOf(c);
                    String target = mTransliterator.transliterate(source).trim();
                    if (target.isEmpty() || target.equals(source)) {
                        tokens.add(new Token(Token.UNKNOWN, source, source));
                    } else {
                        tokens.add(new Token(Token.PINYIN, source, target));
                    }
                }
            } else {
                latin.append(c);
            }
        }
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }
}
