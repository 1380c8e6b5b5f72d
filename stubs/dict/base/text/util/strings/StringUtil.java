// Stand-in for a Youdao SDK internal (dict.base.text.util.strings.StringUtil), which no registry serves: the
// string check its dictionary parser calls.
package dict.base.text.util.strings;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
