// Stand-in for the support library's Fragment type, which arouter-compiler 1.5.2 looks up by name when it
// writes the route tables (Jetifier maps that name on a Gradle build). Nothing in the app uses it.
package android.support.v4.app;

public class Fragment {
}
