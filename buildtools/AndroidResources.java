/*
 * Prepares an Android build that Maven cannot do alone. main reads target/aars.txt, unzips each
 * AAR's jars into target/classes and copies its res/ and R.txt under target/aar-res, passing res
 * XML through fix on the way. It then links the resources with aapt twice: the first pass's symbol
 * keys let publicXml pin the ids of the committed R.java files, and the second pass, with that
 * public.xml first, writes resources.ap_. Those pinned symbols feed writeR, which emits one R
 * class per library package, and main finishes with Robolectric's test properties. The aars.stamp
 * file is shared across runs so extraction is skipped when the AAR list is unchanged.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by the pom (java AndroidResources.java target framework-res.apk) between dependency resolution and
 * compilation. Maven puts no AAR on a class path and has no aapt step, so this:
 * 1. unzips each AAR's classes.jar and libs/*.jar into target/classes, and copies its res/ with the three aapt 1 fixes;
 * 2. links the app's res and the AARs' res once with Debian's aapt 1 into target/resources.ap_, pinning every id of
 *    the committed R.java files that names an existing resource (attr as type 0x01, aapt 1's required first type);
 * 3. writes each AAR package's R class from its R.txt with the merged values;
 * 4. writes Robolectric's com/android/tools/test_config.properties.
 */
public class AndroidResources {

    /**
     * Written into the test config as android_custom_package.
     */
    static final String APP_PACKAGE = "com.brinovex.youxuan";
    /**
     * The working directory at launch, made absolute; every src/ path resolves against it, so the
     * tool has to be started from the project root.
     */
    static final Path BASE = Paths.get("").toAbsolutePath();
    /**
     * publicXml reads these two files line by line, and Files.readAllLines throws when one is
     * absent, so both must exist.
     */
    static final Path[] COMMITTED_R = {
            BASE.resolve("src/main/java/com/brinovex/youxuan/R.java"),
            BASE.resolve("src/main/java/com/brinovex/common/R.java")};

    /**
     * args[0] is the target directory and args[1] the framework resource package handed to aapt
     * with -I.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        Files.createDirectories(classes);

        // AAR paths joined by the platform path separator; an empty file gives an empty list, and
        // the trimmed text doubles as the stamp content.
        String list = Files.readString(target.resolve("aars.txt")).trim();
        List<Path> aars = list.isEmpty() ? List.of()
                : Arrays.stream(list.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());

        // 1. classes and resource copies, once per AAR list
        Path stamp = target.resolve("aars.stamp");
        // Filled on every run, fresh or not, because the manifest is read before the fresh check
        // skips the entries.
        Map<String, String> packages = new TreeMap<>(); // aar name -> package
        // Fresh only when the stamp text equals the current list exactly and aar-res exists; any
        // change to the list, including its order, wipes aar-res and extracts every AAR again.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(list) && Files.isDirectory(aarRes);
        if (!fresh) deleteTree(aarRes);
        for (Path aar : aars) {
            // The output directory and the packages key are the file name without its trailing
            // .aar, for example lib-1.0.aar gives lib-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    // A text match on the first package="..." attribute; a manifest without one
                    // adds no entry, so that AAR gets no R class.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                    if (m.find()) packages.put(name, m.group(1));
                }
                // Fresh runs keep the earlier copies and classes, and only collect packages.
                if (fresh) continue;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and each jar under libs/ are expanded into classes; a class name
                    // already there from an earlier jar is overwritten.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        // Only .xml files go through fix; images and other resources are copied
                        // byte for byte.
                        if (n.endsWith(".xml")) bytes = fix(n, new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(f, bytes);
                    } else if (n.equals("R.txt")) {
                        Files.createDirectories(out);
                        Files.copy(zip.getInputStream(e), out.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Written only after every AAR has been processed, so an exception above leaves the
        // previous stamp in place.
        Files.writeString(stamp, list);

        // App res comes first, then each AAR's res in list order; aapt 1 gives the leftmost -S
        // directory precedence, so app resources win over library ones.
        List<String> resDirs = new ArrayList<>();
        resDirs.add(BASE.resolve("src/main/res").toString());
        for (Path aar : aars) {
            Path res = aarRes.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve("res");
            // An AAR with no res/ adds no -S directory.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
        }

        // 2. link twice: the first pass tells which committed names exist, the second pins them
        Path pub = target.resolve("public-res");
        // Cleared so the directory holds only the public.xml written below.
        deleteTree(pub);
        // First pass: no package output; only the key set of its symbols is used, to learn which
        // committed names exist.
        Map<String, String> merged = aapt(target, frameworkRes, resDirs, "symbols-unpinned", null);
        Files.createDirectories(pub.resolve("values"));
        Files.writeString(pub.resolve("values/public.xml"), publicXml(merged.keySet()));
        List<String> pinned = new ArrayList<>(resDirs);
        // Inserted at index 0 so the public.xml directory is the first -S and its pins take
        // precedence.
        pinned.add(0, pub.toString());
        // Second pass writes resources.ap_, and merged now holds the pinned ids that writeR
        // copies.
        merged = aapt(target, frameworkRes, pinned, "symbols", target.resolve("resources.ap_"));

        // 3. library R classes
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Map<String, Set<String>> symbolsByPackage = new TreeMap<>();
        for (Map.Entry<String, String> e : packages.entrySet()) {
            Path rtxt = aarRes.resolve(e.getKey()).resolve("R.txt");
            // AARs without an R.txt and packages starting with com.brinovex. get no generated R
            // class.
            if (!Files.exists(rtxt) || e.getValue().startsWith("com.brinovex.")) continue;
            // AARs sharing one package add their keys to the same set, so one R class covers them
            // all.
            Set<String> keys = symbolsByPackage.computeIfAbsent(e.getValue(), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                // An R.txt line such as "int id title 0x7f0a0001" gives the key "id/title";
                // shorter lines are ignored.
                String[] p = line.split(" ", 4);
                if (p.length >= 3) keys.add(p[1] + "/" + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : symbolsByPackage.entrySet()) {
            // Each package's R takes its names from the library's R.txt but its values from the
            // merged, pinned symbols.
            writeR(gen, e.getKey(), e.getValue(), merged);
        }

        // 4. Robolectric's view of the build
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths, so the tests find the manifest and resource package regardless of their
        // working directory.
        Files.writeString(config, "android_merged_manifest=" + BASE.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** The three aapt2-only forms that aapt 1 refuses. */
    static String fix(String name, String xml) {
        // In values files, <id name="x"/> becomes <item type="id" name="x"/>, and an <attr> tag
        // naming an android: attribute loses its format="..." attribute, for example <attr
        // name="android:text" format="string"/> becomes <attr name="android:text"/>.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(xml)
                    .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
        } else if (name.startsWith("res/layout") || name.startsWith("res/xml")) {
            // References such as "@id/title" become "@+id/title", so aapt 1 creates the id when no
            // values file declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** Runs aapt 1 and returns the merged symbols, "type/name" -> the rest of the R.txt line. */
    static Map<String, String> aapt(Path target, String frameworkRes, List<String> resDirs, String symbols, Path apk)
            throws Exception {
        Path symDir = target.resolve(symbols);
        Path scratch = target.resolve("aapt-gen");
        Files.createDirectories(symDir);
        Files.createDirectories(scratch);
        // -f overwrites earlier output, and --auto-add-overlay lets later -S directories add new
        // resources instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", BASE.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", scratch.toString(), "--output-text-symbols", symDir.toString()));
        // Only the final pass gets -F and, when src/main/assets exists, the assets.
        if (apk != null) {
            cmd.addAll(List.of("-F", apk.toString()));
            if (Files.isDirectory(BASE.resolve("src/main/assets"))) cmd.addAll(List.of("-A", BASE.resolve("src/main/assets").toString()));
        }
        for (String d : resDirs) cmd.addAll(List.of("-S", d));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this process's console through inheritIO; a nonzero exit aborts
        // the whole run.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> merged = new HashMap<>();
        // "int[] styleable Bar { 0x7f010001, 0x7f010002 }" splits into four parts and maps
        // "styleable/Bar" to "int[] { 0x7f010001, 0x7f010002 }"; lines with fewer parts are
        // dropped.
        for (String line : Files.readAllLines(symDir.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) merged.put(parts[1] + "/" + parts[2], parts[0] + " " + parts[3]);
        }
        return merged;
    }

    /** A public entry for every committed id whose resource exists (every R.id); attr is type 0x01 there. */
    static String publicXml(Set<String> existing) throws IOException {
        // Maps R's underscored style names back to their dotted originals for the public entries.
        Map<String, String> realNames = realNames();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> done = new HashSet<>();
        // A class line sets the current type; field lines only count once a type is known.
        Pattern type = Pattern.compile("class (\\w+) \\{");
        // Only decimal values match, so a field written in hex is skipped.
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (Path r : COMMITTED_R) {
            String current = null;
            for (String line : Files.readAllLines(r)) {
                Matcher t = type.matcher(line);
                if (t.find()) current = t.group(1);
                Matcher f = field.matcher(line);
                // styleable is skipped because its fields are array indices, not resource ids.
                if (current == null || current.equals("styleable") || !f.find()) continue;
                String key = current + "/" + f.group(1);
                // ids need no file of their own: each committed id is declared here and pinned
                if (!current.equals("id") && !existing.contains(key) || !done.add(key)) continue;
                // Declaring each id here gives every committed R.id a resource to pin, even if no
                // layout defines it.
                if (current.equals("id")) sb.append("  <item type=\"id\" name=\"").append(f.group(1)).append("\"/>\n");
                // The decimal value is printed as eight hex digits, for example 2130771969 gives
                // 0x7f010001.
                long id = Long.parseLong(f.group(2));
                // For example, style/AppTheme_Dark is written as AppTheme.Dark when the app
                // declares that style; otherwise the R spelling is used.
                String name = realNames.getOrDefault(key, f.group(1));
                sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", current, name, id));
            }
        }
        return sb.append("</resources>\n").toString();
    }

    /** Resource names as written in the app's res, keyed the way R spells them ('.' becomes '_'). */
    static Map<String, String> realNames() throws IOException {
        Map<String, String> names = new HashMap<>();
        Path values = BASE.resolve("src/main/res/values");
        // No values directory gives an empty map, so every name keeps its R spelling.
        if (!Files.isDirectory(values)) return names;
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> files = Files.list(values)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Each <style name="..."> in every values file adds one entry; a repeated name
                // keeps the last file's spelling.
                Matcher m = style.matcher(Files.readString(f));
                while (m.find()) names.put("style/" + m.group(1).replace('.', '_'), m.group(1));
            }
        }
        return names;
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> merged) throws IOException {
        // TreeMap and the sorted key set make the output stable: nested classes by type, fields by
        // name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String value = merged.get(key);
            // Names in the library's R.txt that the merged symbols lack are left out of its R.
            if (value == null) continue;
            String[] tn = key.split("/", 2);
            String[] jv = value.split(" ", 2);
            // An "int[]" value such as "int[] { 0x7f010001 }" becomes an array initializer;
            // anything else is written as a plain int.
            String decl = jv[0].equals("int[]")
                    ? "public static int[] " + tn[1] + " = new int[] " + jv[1] + ";"
                    : "public static int " + tn[1] + " = " + jv[1] + ";";
            types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    ").append(decl).append('\n');
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n// Generated by buildtools/AndroidResources.java from the merged symbols.\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        sb.append("}\n");
        // Placed under the package's directory path, for example a.b gives a/b/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directory entries, the jar manifest and .SF and .RSA signature files are not copied
            // into classes.
            if (e.isDirectory() || n.startsWith("META-INF/MANIFEST") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
            // An entry whose normalized path leaves classes, such as "../a.class", is skipped.
            Path f = classes.resolve(n).normalize();
            if (!f.startsWith(classes)) continue;
            Files.createDirectories(f.getParent());
            // Copies only the current entry: ZipInputStream reports end of stream at the entry's
            // end.
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        // Reads the whole entry as UTF-8 text.
        return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so every directory is empty when
            // deleted; collecting first avoids deleting while the walk is still open.
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
