/*
 * Wraps a string in a new StringBuilder; a null argument becomes the text "null".
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

public final class StringBuilderFactory {
    public static StringBuilder create(final String str) {
        return new StringBuilder().append(str);
    }
}
