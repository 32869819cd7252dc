package com.valvanix.tech.phone;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RobolectricTestRunner for runs of the whole program (the real App from the manifest, then the
 * launcher activity, see PhoneDriver). On top of the plain runner it:
 * <ul>
 * <li>starts the server stand-in as its own JVM process, once per test class
 * ({@code java -cp <this class path> server.StubServer --port-file F}), unless
 * {@code -Dphone.server=URL} names a server already running, and stops it when the class is done;
 * <li>points the app's hosts at that server before the App is created (the App's onCreate runs
 * inside Robolectric's set-up, before any test code), by the app's own
 * {@code ServerConfig.applyUrlConfig} (PhoneDriver.applyServerSetting), after forgetting the
 * JVM-wide state that earlier tests' Apps left (PhoneDriver.forgetEarlierApps);
 * <li>gives ARouter its route tables: on a phone ARouter finds the generated
 * {@code com.alibaba.android.arouter.routes.*} classes by reading the app's dex files, which a JVM
 * run lacks. {@link RouteTables} does at run time what the arouter-auto-register build plugin
 * does at build time, from the class path; the rest of ARouter is the real library.
 * </ul>
 * A class that names no screen of its own ({@code @Config(qualifiers = ...)}) gets a common phone's,
 * 411 x 891 dp, or the one that {@code -Dphone.screen=QUALIFIERS} names (e.g. {@code w360dp-h640dp}).
 * A class annotated {@link NeedsProperty} is skipped, without starting anything, unless that
 * system property is set.
 */
public class PhoneRunner extends RobolectricTestRunner {

    /** Skip the class unless this system property is set. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface NeedsProperty {
        String value();
    }

    /** The app's api/wap host; set by the user, or by this runner for the stand-in it started. */
    public static final String SERVER_PROPERTY = "phone.server";
    /** The app's quotation host (its socket); defaults to phone.server when that is set by the user. */
    public static final String QUOTATION_PROPERTY = "phone.quotation";
    /** The screen, as Robolectric qualifiers, of a class that names none. */
    public static final String SCREEN_PROPERTY = "phone.screen";

    private static final String LOGISTICS_CENTER = "com.alibaba.android.arouter.core.LogisticsCenter";

    private Process server;
    private boolean serverProperties;

    public PhoneRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(GlobalConfigProvider.class, (GlobalConfigProvider) () -> new Config.Builder()
                .setQualifiers(System.getProperty(SCREEN_PROPERTY, "w411dp-h891dp")).build()).build());
    }

    @Override
    public void run(RunNotifier notifier) {
        NeedsProperty needs = getTestClass().getJavaClass().getAnnotation(NeedsProperty.class);
        if (needs != null && System.getProperty(needs.value()) == null) {
            notifier.fireTestIgnored(getDescription());
            return;
        }
        try {
            super.run(notifier);
        } finally {
            stopServer();
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedClass(LOGISTICS_CENTER)
                .build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
        shadows.add(RouteTables.class);
        return shadows.toArray(new Class<?>[0]);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        startServer();
        // Runs in the sandbox, before super.beforeTest creates the App and calls its onCreate.
        Class<?> driver = sandbox.bootstrappedClass(PhoneDriver.class);
        try {
            driver.getMethod("forgetEarlierApps").invoke(null);
            driver.getMethod("applyServerSetting").invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private synchronized void startServer() throws IOException, InterruptedException {
        if (server != null || System.getProperty(SERVER_PROPERTY) != null) {
            return;
        }
        File portFile = File.createTempFile("stub-server", ".port");
        portFile.delete();
        File outDir = new File(System.getProperty(PhoneDriver.OUT_PROPERTY, "target/phone"));
        outDir.mkdirs();
        File log = new File(outDir, "server.log");
        ProcessBuilder pb = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", testClassPath(),
                "server.StubServer", "--port-file", portFile.getPath());
        pb.redirectErrorStream(true);
        pb.redirectOutput(log);
        server = pb.start();
        Process started = server;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        List<String> ports = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 60_000;
        while (ports.size() < 3) {
            if (!server.isAlive()) {
                throw new IOException("server stand-in ended (exit " + server.exitValue() + "), see " + log);
            }
            if (System.currentTimeMillis() > deadline) {
                stopServer();
                throw new IOException("server stand-in wrote no port file in 60 s, see " + log);
            }
            Thread.sleep(100);
            if (portFile.exists()) {
                String text = new String(Files.readAllBytes(portFile.toPath()), StandardCharsets.UTF_8);
                ports = text.endsWith("\n") ? Arrays.asList(text.trim().split("\\s+")) : new ArrayList<>();
            }
        }
        portFile.delete();
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        System.setProperty(SERVER_PROPERTY, "http://" + host + ":" + ports.get(0));
        System.setProperty(QUOTATION_PROPERTY, "http://" + host + ":" + ports.get(2));
        serverProperties = true;
        System.out.println("[phone] server stand-in: " + System.getProperty(SERVER_PROPERTY)
                + " (quotation " + System.getProperty(QUOTATION_PROPERTY) + ", MQTT port " + ports.get(1)
                + ", log " + log + ")");
    }

    private synchronized void stopServer() {
        if (server == null) {
            return;
        }
        server.destroy();
        try {
            server.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = null;
        if (serverProperties) {
            System.clearProperty(SERVER_PROPERTY);
            System.clearProperty(QUOTATION_PROPERTY);
            serverProperties = false;
        }
    }

    /** This JVM's test class path (Surefire names it in surefire.test.class.path). */
    static String testClassPath() {
        String cp = System.getProperty("surefire.test.class.path");
        return cp != null && !cp.isEmpty() ? cp : System.getProperty("java.class.path");
    }
}
