// Build step (run by exec-maven-plugin at generate-sources): unpacks the AARs, puts their classes on the
// class path (target/classes), makes their res readable by Debian's aapt v1, and runs aapt over the app's
// and the AARs' resources into one resource apk and the R classes (R2 copies where the code uses them).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    /**
     * Arguments parsed from the command line as key=value, read by main under the keys work,
     * classes, aarList, packages, gen, manifest, framework, res, assets, apk and r2.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        for (String a : argv) {
            // Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c". An argument
            // with no '=' makes substring throw. A repeated key keeps its last value.
            int i = a.indexOf('=');
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        Path work = Paths.get(args.get("work"));
        Path classes = Paths.get(args.get("classes"));
        Files.createDirectories(work);
        Files.createDirectories(classes);
        // The aarList file holds AAR paths joined by the platform path separator. An empty file
        // would split into one empty path, hence the isEmpty check.
        String list = new String(Files.readAllBytes(Paths.get(args.get("aarList"))), StandardCharsets.UTF_8).trim();
        List<Path> resDirs = new ArrayList<>();
        Set<String> extra = new LinkedHashSet<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path file = Paths.get(aar);
            // The work directory is the AAR file name without ".aar", so "foo-1.2.aar" unpacks to
            // work/foo-1.2.
            String name = file.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            // The marker is written only after unpacking and sanitizing, so an interrupted run
            // redoes both. A finished one skips them, which matters because sanitize rewrites
            // files in place.
            Path marker = dir.resolve(".unpacked");
            if (!Files.exists(marker)) {
                unzip(file, dir, null);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) sanitize(res);
                Files.write(marker, new byte[0]);
            }
            Path jar = dir.resolve("classes.jar");
            // This per-AAR marker lives in the classes directory, so emptying that directory
            // re-extracts the jars even while the work directory survives.
            Path classesMarker = classes.resolve(".aar-" + name);
            if (!Files.exists(classesMarker)) {
                // META-INF entries and module-info.class are skipped when merging jars into one
                // class tree. Later jars replace same-named classes from earlier ones.
                if (Files.exists(jar)) unzip(jar, classes, "META-INF/");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(l, classes, "META-INF/");
                    }
                }
                Files.write(classesMarker, new byte[0]);
            }
            Path res = dir.resolve("res");
            // Resource directories with no regular file anywhere below them are not passed to
            // aapt.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A manifest's package joins the extra packages unless the AAR ships an R.txt that is
            // empty. A missing R.txt still adds the package.
            if (Files.exists(manifest) && (!Files.exists(rtxt) || Files.size(rtxt) > 0)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) extra.add(m.group(1));
            }
        }
        // Comma-separated packages are added after the AAR ones. The LinkedHashSet drops
        // duplicates and keeps the order of first appearance.
        for (String p : args.getOrDefault("packages", "").split(",")) if (!p.isEmpty()) extra.add(p);
        Path gen = Paths.get(args.get("gen"));
        Files.createDirectories(gen);
        // -m makes aapt write R.java under package folders in the -J directory. --auto-add-overlay
        // lets the later -S directories add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args.get("manifest"), "-I", args.get("framework")));
        // The app's res goes before the AAR directories, and aapt gives precedence to the leftmost
        // -S directory with a match.
        if (Files.isDirectory(Paths.get(args.get("res")))) {
            cmd.add("-S");
            cmd.add(args.get("res"));
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (args.containsKey("assets") && Files.isDirectory(Paths.get(args.get("assets")))) {
            cmd.add("-A");
            cmd.add(args.get("assets"));
        }
        // aapt also writes an R class for every package in the colon-joined --extra-packages list.
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", args.get("apk"), "--extra-packages", String.join(":", extra)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A non-zero exit stops the build before any R2 file is written.
        if (rc != 0) throw new IllegalStateException("aapt failed with exit " + rc);
        // Each r2 package needs an R.java that aapt has produced, or read throws. Only the first
        // "public final class R {" is renamed, so the nested classes keep their names.
        for (String pkg : args.getOrDefault("r2", "").split(",")) {
            if (pkg.isEmpty()) continue;
            Path dir = gen.resolve(pkg.replace('.', '/'));
            String r = read(dir.resolve("R.java"));
            Files.write(dir.resolve("R2.java"), r.replaceFirst("public final class R \\{", "public final class R2 {")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The walk stops at the first regular file found, at any depth.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    /**
     * A null skipPrefix extracts every file entry. Existing files are overwritten.
     */
    static void unzip(Path zip, Path to, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || (skipPrefix != null && (n.startsWith(skipPrefix) || n.endsWith("module-info.class")))) continue;
                Path out = to.resolve(n).normalize();
                // Entries that normalize to a path outside the target, such as "../x", are
                // skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt2-era syntax in AAR resources that aapt v1 rejects
    static void sanitize(Path res) throws IOException {
        // Only the direct subdirectories of res and the .xml files directly inside them are
        // examined.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        // The version qualifier must be followed by '-' or the end of the name. So values-v30 and
        // drawable-v31-night are deleted whole, while values-v21 is kept.
        Pattern v = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher m = v.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) {
                deleteTree(d);
                continue;
            }
            // Folders whose names start with "values" get the value rewrites. All other folders
            // get the id rewrite.
            boolean values = d.getFileName().toString().startsWith("values");
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) {
                files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String t = read(f), o = t;
                if (values) {
                    // Both the self-closing form <id name="x"/> and the empty-pair form become
                    // <item type="id" name="x"/>.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // The format attribute is dropped from attrs named android:..., whether it
                    // comes after the name or before it.
                    t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                    // A percent dimen such as <dimen name="w">50%</dimen> becomes <item name="w"
                    // type="dimen" format="fraction">50%</item>.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    // Every "@id/foo" reference becomes "@+id/foo", so the id is declared where it
                    // is used.
                    t = t.replaceAll("=\"@id/", "=\"@+id/");
                }
                // A file is written back only when some rewrite changed it.
                if (!t.equals(o)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Reverse path order puts children before their parents, so each directory is already empty
     * when it is deleted.
     */
    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
