package com.drararen.modicumcordials;

import java.util.List;

public final class ListFiller {

    // Adds four items to a list

    public static void addFourItems(List<String> list, String s1, String s2, String s3, String s4) {

        // Items are appended after any existing ones, in this order. Duplicates and nulls are
        // kept.
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);
    }
}
