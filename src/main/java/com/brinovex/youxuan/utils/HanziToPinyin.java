/*
 * Turns a string into uppercase toneless pinyin one char at a time using pinyin4j and one shared
 * output format; chars pinyin4j cannot convert are kept and uppercased.
 */
package com.brinovex.youxuan.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(大写、不带声调)，如"张三"→"ZHANGSAN"，非汉字原样保留(字母转大写)
 */
public class HanziToPinyin {
    private static HanziToPinyin instance;
    /**
     * Set up once in the constructor and reused by every getPY call; WITH_V writes ü as V, so 绿
     * gives LV.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    /**
     * text must not be null, since toCharArray then throws NullPointerException; an empty string
     * gives an empty result. A char outside the BMP arrives as two surrogate halves, each appended
     * unchanged.
     */
    public String getPY(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] array = null;
            try {
                // On the format exception array stays null, so the char falls through to the
                // uppercase branch below.
                array = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // 多音字取第一个读音
            if (array != null && array.length > 0) {
                builder.append(array[0]);
            } else {
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
