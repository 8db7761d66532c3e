/*
 * Offers a lazily created shared instance with helpers that test whether a string starts with an
 * ASCII digit or an ASCII letter, and one that sorts friends by their pying value.
 */
package com.brinovex.youxuan.utils;

import com.brinovex.youxuan.model.FriendUIEntity;

import java.util.Collections;
import java.util.List;

/**
 * 通讯录按拼音分组排序
 */
public class PyingUtils {
    private static PyingUtils instance;

    public static synchronized PyingUtils getInstance() {
        if (instance == null) {
            instance = new PyingUtils();
        }
        return instance;
    }

    /**
     * 是否以数字开头
     */
    public boolean isStartNum(String text) {
        return text != null && !text.isEmpty() && text.charAt(0) >= '0' && text.charAt(0) <= '9';
    }

    /**
     * 是否以英文字母开头
     */
    public boolean isStartLetter(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        char c = text.charAt(0);
        // Only A to Z and a to z count; a full-width letter or 中 returns false, as do null and
        // empty text.
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    /**
     * 按拼音排序(原地)
     */
    public void sortListBasic(List<FriendUIEntity> list) {
        // Reorders the given list itself by each entry's pying with compareTo; a null pying on the
        // left side throws NullPointerException.
        Collections.sort(list, (o1, o2) -> o1.pying.compareTo(o2.pying));
    }
}
