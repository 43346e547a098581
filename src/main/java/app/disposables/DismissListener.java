package app.disposables;

/**
 * StringBuilder helpers under the names the checked-in code calls (Room's
 * StringUtil.newStringBuilder followed by the first append).
 */
public final class DismissListener {
    private DismissListener() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }
}
