/*
 * Builds a fresh ArrayList from exactly five strings, and listOf returns the same as createList;
 * the class keeps no state and has no shared instance.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

public final class ListFactory {

    // Creates a new list holding five items

    public static ArrayList<String> createList(String s1, String s2, String s3, String s4, String s5) {

        // The list is new on each call and can be added to. Items keep this order; duplicates and
        // nulls are kept.
        ArrayList<String> list = new ArrayList<>();
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);
        list.add(s5);
        return list;
    }

    // Same as createList

    public static ArrayList<String> listOf(String s1, String s2, String s3, String s4, String s5) {
        // listOf only delegates, so any change to createList reaches callers of listOf too.
        return createList(s1, s2, s3, s4, s5);
    }
}
