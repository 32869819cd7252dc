package com.valvanix.tech.phone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The program's start command: runs the app from its start (the App, then the launcher activity)
 * with the server stand-in, takes user actions one per line and prints each screen, with a PNG of
 * it in target/phone/NN.png (-Dphone.out to change).
 * <pre>
 *   mvn -B test -Dtest=Phone -Dphone.actions=actions.txt -Dsurefire.failIfNoSpecifiedTests=false
 * </pre>
 * -Dphone.actions names the action file (the test fails if one of its actions cannot be taken);
 * "-" reads standard input (when run outside Maven), /dev/tty or a named pipe a live session
 * under Maven. Actions: {@code tap <id-name>}, {@code tap "text"},
 * {@code type <id-name> "text"}, {@code back}, {@code scroll <id-name>}, {@code swipe left|right},
 * {@code open <link>}, {@code allow}, {@code deny} (the app's permission request), {@code wait <seconds>},
 * {@code screen}; a line starting with # is a comment.
 * The screen is 411 x 891 dp; -Dphone.screen=QUALIFIERS gives another (see PhoneRunner).
 * -Dphone.server=URL uses a running server instead of starting the
 * stand-in (-Dphone.quotation=URL for the quotation host). Skipped when -Dphone.actions is unset.
 */
@RunWith(PhoneRunner.class)
@PhoneRunner.NeedsProperty(Phone.ACTIONS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    static final String ACTIONS = "phone.actions";

    @Test
    public void run() throws Exception {
        String source = System.getProperty(ACTIONS);
        File out = new File(System.getProperty(PhoneDriver.OUT_PROPERTY, "target/phone"));
        int errors;
        try (InputStream in = "-".equals(source) ? System.in : new FileInputStream(source);
             BufferedReader actions = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
             PhoneDriver phone = PhoneDriver.start(System.out, out)) {
            errors = phone.play(actions);
        }
        if (new File(source).isFile()) {
            // a script must play through; a terminal or pipe session may have typos
            assertEquals("actions of " + source + " the phone could not take (see above)", 0, errors);
        }
    }
}
