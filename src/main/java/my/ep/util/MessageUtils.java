/*
 * Looks up localized text from a resource bundle chosen by an integer id, falling back to the key
 * when the bundle lacks it. The overload with params does the plain lookup, then fills
 * placeholders with MessageFormat.
 */
package my.ep.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class MessageUtils {

    public static String getMessage(String key, Object[] params, int bundleName, Locale locale) {
        String msg = getMessage(key, bundleName, locale);

        // msg is null only when the bundle id is unknown; params are then ignored and null is
        // returned.
        if (msg != null) {
            MessageFormat mf = new MessageFormat(msg, locale);
            // For example "{0} failed" with params {"Save"} yields "Save failed"; a missing key is
            // itself formatted.
            msg = mf.format(params, new StringBuffer(), null).toString();
        }

        return msg;
    }

    public static String getMessage(String key, int bundleName, Locale locale) {

        String msg = null;

        ResourceBundle bundle = getBundle(bundleName, locale, null);
        if (bundle != null) {
            try{
                msg = bundle.getString(key);
            }catch(MissingResourceException e){
                // A missing key returns the key unchanged rather than null.
                msg = key;
            }
        }

        return msg;
    }

    public static final int BUNDLE_COMMON_MESSAGES = 0x1;

    /**
     * Shown callers pass a null classLoader, so the default lookup branch is taken.
     */
    private static ResourceBundle getBundle(int bundleName, Locale locale, ClassLoader classLoader) {
        ResourceBundle bundle = null;
        String strBundleName = "";

        switch (bundleName) {
            case BUNDLE_COMMON_MESSAGES:
                strBundleName = "messageprovider-config.bundles.message.common.message-common";
                break;                
            // Any other id leaves the name empty, giving a null bundle.
            default:
                break;
        }

        if (!"".equals(strBundleName)) {
            if (classLoader == null) {
                bundle = ResourceBundle.getBundle(strBundleName, locale);
            } else {
                bundle = ResourceBundle.getBundle(strBundleName, locale, classLoader);
            }
        }

        return bundle;
    }
}
