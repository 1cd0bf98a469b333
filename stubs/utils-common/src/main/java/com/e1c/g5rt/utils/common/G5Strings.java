// Stand-in for the platform's string tests.
package com.e1c.g5rt.utils.common;

import com.google.common.base.Strings;

public final class G5Strings {
    private G5Strings() {
    }

    public static boolean isNullOrEmpty(String text) {
        return Strings.isNullOrEmpty(text);
    }

    public static boolean isNullOrBlank(String text) {
        return text == null || text.isBlank();
    }
}
