// Build step run by the pom in generate-sources (java tools/AndroidResources.java ...):
// unpacks the AAR dependencies, puts their classes where kotlinc, javac and the tests see them,
// links the app's and the libraries' resources with aapt into the R classes and one resources
// APK, and writes the config Robolectric reads.
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AndroidResources {
    /**
     * aapt links against this framework APK through -I so that android: references resolve, which
     * means the build needs it at this fixed path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * This package is dropped from --extra-packages because -J already writes the app's own R
     * class, and Robolectric is given it as the custom package.
     */
    static final String APP_PACKAGE = "com.quavebex.dominos";
    static final String TARGET_SDK = "34";

    // args: project dir, AAR list of the main scope, AAR list of the test scope, source dir for R
    public static void main(String[] args) throws Exception {
        // args[1] and args[2] name files under target that hold AAR paths joined by the path
        // separator, and args[3] is resolved against the project dir.
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Set<String> mainAars = readList(target.resolve(args[1]));
        Set<String> testAars = readList(target.resolve(args[2]));
        // An AAR that is in both scopes is handled only as main, so its classes go to
        // target/classes and its res is linked, instead of a second unpack into test-classes.
        testAars.removeAll(mainAars);
        Path rSources = base.resolve(args[3]);

        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : mainAars) {
            Path dir = unpack(Path.of(aar), target.resolve("aars"), target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
            Path rTxt = dir.resolve("R.txt");
            // An AAR with an absent or empty R.txt declares no resources, so no R class is
            // generated under its package.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(manifestPackage(dir));
        }
        // Test-scope AARs only supply classes, and their resources are never linked.
        for (String aar : testAars) unpack(Path.of(aar), target.resolve("aars"), target.resolve("test-classes"));

        Path apk = target.resolve("resources.ap_");
        Path symbols = target.resolve("aapt");
        Files.createDirectories(rSources);
        Files.createDirectories(symbols);
        // -m with -J writes the R sources into rSources. --auto-add-overlay adds library resources
        // that the app lacks instead of failing. The app's res is the first -S, and aapt gives the
        // leftmost match priority, so the app overrides libraries.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", TARGET_SDK,
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        packages.remove(APP_PACKAGE);
        // --extra-packages makes aapt write a copy of the R class under each library package,
        // joined with colons, so library code that uses its own R sees the merged ids.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rSources.toString(),
                "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before the Robolectric config is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads com/android/tools/test_config.properties from the test classpath,
        // which is why the file goes under test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static Set<String> readList(Path file) throws IOException {
        String text = Files.readString(file).trim();
        Set<String> list = new LinkedHashSet<>();
        // A blank file gives an empty set, and LinkedHashSet drops duplicates while keeping the
        // listed order, which fixes the order of the -S dirs and the extra packages.
        if (!text.isEmpty()) list.addAll(List.of(text.split(java.io.File.pathSeparator)));
        return list;
    }

    /** Unpacks an AAR once, patches its res for aapt v1 and copies its classes into classesDir. */
    static Path unpack(Path aar, Path aarsDir, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarsDir.resolve(name);
        Path done = dir.resolve(".unpacked");
        // The .unpacked marker is written last, so an AAR whose unpacking was interrupted is done
        // again; it is also redone when classesDir is missing, e.g. after target/classes was
        // deleted while target/aars stayed.
        if (!Files.exists(done) || !Files.exists(classesDir)) {
            unzip(Files.newInputStream(aar), dir);
            patchResources(dir.resolve("res"));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                jars.addAll(s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()));
            }
            // classes.jar and the jars in libs are all extracted into one classes dir, and a later
            // jar overwrites files of the same path.
            for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir);
            Files.writeString(done, aar.toString());
        }
        return dir;
    }

    static void unzip(InputStream in, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path would fall outside the target folder, such as
                // names with ../, are skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copying from the ZipInputStream reads only the current entry, and
                    // REPLACE_EXISTING lets a rerun overwrite earlier files.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Drops a format attribute that sits right before name="android:..." and keeps the name, so
     * <attr format="x" name="android:y" becomes <attr name="android:y"; a format placed after the
     * name is left alone.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" (name=\"android:)");

    /** The three changes aapt v1 needs in resources written for aapt2. */
    static void patchResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path file : files) {
            String text = Files.readString(file, StandardCharsets.UTF_8);
            String patched;
            // Only XML in values folders gets the id and attr rewrites; every other XML, such as
            // layouts, goes through declareIds.
            if (file.getParent().getFileName().toString().startsWith("values")) {
                // <id name="foo"/> becomes <item type="id" name="foo"/>.
                patched = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                patched = ANDROID_ATTR_FORMAT.matcher(patched).replaceAll("<attr $1");
            } else {
                patched = declareIds(text);
            }
            // Files that are unchanged are not written back.
            if (!patched.equals(text)) Files.writeString(file, patched, StandardCharsets.UTF_8);
        }
    }

    /** Turns the first "@id/x" of each id into "@+id/x" unless the file declares it already. */
    static String declareIds(String text) {
        // The pattern matches only whole quoted values, with no android: prefix, so
        // "@android:id/x" is never touched.
        Matcher m = Pattern.compile("\"@(\\+?)id/([A-Za-z0-9_]+)\"").matcher(text);
        Set<String> declared = new LinkedHashSet<>();
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String id = m.group(2);
            // The first mention of an id becomes a declaration whatever its form, and later
            // mentions stay as written: "@id/a", "@+id/a", "@id/a" becomes "@+id/a", "@+id/a",
            // "@id/a".
            boolean first = declared.add(id);
            // The matched text holds no $ or backslash, so appendReplacement takes it literally.
            m.appendReplacement(out, first ? "\"@+id/" + id + "\"" : m.group(0));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String manifestPackage(Path dir) throws IOException {
        // Takes the first package="..." text in the AAR's manifest; a manifest without one stops
        // the build.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        if (!m.find()) throw new IllegalStateException("no package in " + dir);
        return m.group(1);
    }
}
