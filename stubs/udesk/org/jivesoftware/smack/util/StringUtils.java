// Stand-in for the Udesk SDK's bundled Smack udesk.org.jivesoftware.smack.util.StringUtils.
package udesk.org.jivesoftware.smack.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
