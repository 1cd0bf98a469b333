// Stand-in for the platform's argument checks; a failed check throws IllegalArgumentException.
package com.e1c.g5rt.utils.common;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class G5Preconditions {
    private G5Preconditions() {
    }

    public static <T> T checkArgumentNotNull(T argument) {
        Preconditions.checkArgument(argument != null, "argument is null");
        return argument;
    }

    public static String checkIsNotNullOrEmpty(String argument) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(argument), "argument is null or empty");
        return argument;
    }
}
