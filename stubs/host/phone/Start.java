// The phone's power button: starts the app on a phone holding the videos given on the command line.
package phone;

import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs StartScreen with the given video files.
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=phone.Start -Dexec.args="clip.mp4"
 */
public class Start {

    public static void main(String[] args) {
        // StartScreen runs in Robolectric's own class loader, so the files go by system property.
        System.setProperty(StartScreen.FILES, String.join(File.pathSeparator, args));
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // Robolectric's main thread never ends, so exit explicitly.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
