import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

/**
 * Android resource step for a plain Maven build (run with `java build-tools/AndroidResources.java`).
 *  1. unpacks every AAR listed (in dependency order) into target/aars/NAME/ and copies the classes of
 *     its classes.jar and libs/*.jar into a class directory (target/classes or target/test-classes);
 *     an AAR built against the pre-AndroidX support library is first run through Jetifier (needs the
 *     jetifier-processor jars on this program's class path), as Gradle's android.enableJetifier does;
 *  2. copies src/main/res to target/res-app, turning data binding layouts (<layout><data/>VIEW</layout>)
 *     into plain layouts with the tags that generated bindings look for (root "layout/NAME_0",
 *     views with @{...} expressions "binding_N");
 *  3. runs aapt (v1) once over the app's and the AARs' res/ folders and writes R.java for the app
 *     package and every AAR package (--extra-packages) plus the resource apk Robolectric loads.
 *
 * Options: --build DIR --aars FILE [--test-aars FILE] --manifest FILE --res DIR --framework APK|DIR
 *          --gen DIR --apk FILE [--aapt PATH] [--assets DIRS] [--extra-packages p1:p2 (own packages that need
 *          a full R)] [--full-library-r true (aapt --extra-packages for every AAR too)] [--classes DIR] [--test-classes DIR]
 * FILE lists and DIRS are path-separator separated (as written by maven-dependency-plugin:build-classpath).
 */
public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path build = Paths.get(o.get("build"));
        List<Path> aars = readList(o.get("aars"));
        List<Path> testAars = o.containsKey("test-aars") ? readList(o.get("test-aars")) : List.of();
        testAars = testAars.stream().filter(p -> !aars.contains(p)).collect(Collectors.toList());
        Path classes = Paths.get(o.getOrDefault("classes", build.resolve("classes").toString()));
        Path testClasses = Paths.get(o.getOrDefault("test-classes", build.resolve("test-classes").toString()));

        // 1. AARs
        List<Path> aarDirs = new ArrayList<>();
        for (Path aar : aars) aarDirs.add(unpackAar(jetify(aar, build.resolve("jetified")), build.resolve("aars"), classes));
        for (Path dir : aarDirs) if (Files.isDirectory(dir.resolve("res"))) normalizeForAapt1(dir.resolve("res"));
        for (Path aar : testAars) unpackAar(aar, build.resolve("aars-test"), testClasses);

        // 2. app resources, data binding layouts stripped
        Path appRes = build.resolve("res-app");
        deleteTree(appRes);
        copyRes(Paths.get(o.get("res")), appRes);
        normalizeForAapt1(appRes);

        // 3. aapt
        Path gen = Paths.get(o.get("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = Paths.get(o.get("apk"));
        Files.createDirectories(apk.toAbsolutePath().getParent());
        String appPackage = manifestPackage(Paths.get(o.get("manifest")));
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", o.get("manifest"), "-I", o.get("framework"), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", build.toString(), "-S", appRes.toString()));
        Set<String> extraPackages = new LinkedHashSet<>();
        for (Path dir : aarDirs) {
            if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (!pkg.equals(appPackage)) extraPackages.add(pkg);
            }
        }
        for (String assets : o.getOrDefault("assets", "").split(Pattern.quote(File.pathSeparator)))
            if (!assets.isEmpty() && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        // Packages of the project's own code that import an R of their own get a full copy of the app's R.
        Set<String> fullCopies = new LinkedHashSet<>();
        for (String pkg : o.getOrDefault("extra-packages", "").split("[:,\\s]+")) if (!pkg.isBlank()) fullCopies.add(pkg);
        boolean fullR = Boolean.parseBoolean(o.getOrDefault("full-library-r", "false"));
        if (fullR) fullCopies.addAll(extraPackages);
        if (!fullCopies.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", fullCopies)); }
        System.out.println("[android-resources] " + aarDirs.size() + " AARs; R for " + appPackage + ", " + fullCopies.size()
                + " full copies, " + extraPackages.stream().filter(p -> !fullCopies.contains(p)).count() + " library packages");
        Files.writeString(build.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + build.resolve("aapt-command.txt"));
        if (!fullR) {
            // As the Android Gradle plugin does: each library's R holds only the symbols of its own R.txt,
            // with the final ids of the app's table (aapt's --extra-packages would copy the whole table per package).
            Map<String, String> finalSymbols = readSymbols(build.resolve("R.txt"));
            Map<String, Map<String, String>> perPackage = new LinkedHashMap<>();
            List<String> missing = new ArrayList<>();
            for (Path dir : aarDirs) {
                Path rtxt = dir.resolve("R.txt");
                if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg.equals(appPackage) || fullCopies.contains(pkg)) continue;
                Map<String, String> lines = perPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
                for (String key : readSymbols(rtxt).keySet()) {
                    String line = finalSymbols.get(key);
                    if (line == null) missing.add(pkg + " " + key);
                    else lines.put(key, line);
                }
            }
            for (Map.Entry<String, Map<String, String>> e : perPackage.entrySet()) writeR(gen, e.getKey(), e.getValue().values());
            // A library's R.txt also lists symbols of the dependency versions it was built against; those that
            // the versions used here no longer have are left out (as with AGP), listed in target/r-missing.txt.
            Files.write(build.resolve("r-missing.txt"), missing);
            if (!missing.isEmpty()) System.out.println("[android-resources] " + missing.size()
                    + " library R.txt symbols absent from the final table (see " + build.resolve("r-missing.txt") + ")");
        }
    }

    /** R.txt lines keyed by "type name", e.g. "attr colorPrimary" -> "int attr colorPrimary 0x7f030100". */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length >= 4) m.put(f[1] + " " + f[2], line.trim());
        }
        return m;
    }

    static void writeR(Path gen, String pkg, Collection<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split("\\s+", 4); // javaType resType name value
            String value = f[3].trim();
            if (f[0].equals("int[]")) value = "{ " + value.replaceAll("^\\{|\\}$", "").trim() + " }";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by build-tools/AndroidResources.java from the library's R.txt. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey())
               .append("() {}\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    static List<Path> readList(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(Paths::get).collect(Collectors.toList());
    }

    /** Returns the AAR itself, or a jetified copy when its classes refer to android/support/ classes. */
    static Path jetify(Path aar, Path into) throws IOException {
        if (aar.toString().contains("/androidx/")) return aar;
        Path out = into.resolve(aar.getFileName());
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) >= 0) return out;
        boolean old = false;
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; !old && (e = zin.getNextEntry()) != null; ) {
                if (!e.getName().equals("classes.jar")) continue;
                ZipInputStream jar = new ZipInputStream(zin);
                for (ZipEntry c; !old && (c = jar.getNextEntry()) != null; ) {
                    if (c.getName().endsWith(".class"))
                        old = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/");
                }
            }
        }
        if (!old) return aar;
        Files.createDirectories(into);
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        System.out.println("[android-resources] jetified " + aar.getFileName());
        return out;
    }

    static Path unpackAar(Path aar, Path into, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = into.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                && Files.isDirectory(classes) && Files.exists(classes.resolve(".aar-" + name))) return dir;
        deleteTree(dir);
        Files.createDirectories(classes);
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    extractClasses(out, classes);
                }
            }
        }
        Files.writeString(stamp, "");
        Files.writeString(classes.resolve(".aar-" + name), "");
        return dir;
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern ID_TAG = Pattern.compile("<id(\\s|/|>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?/>\\s*");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** AARs are built for aapt2; rewrite what aapt v1 rejects: <id name=x/> (aapt2 shorthand), forward @id/x refs,
     *  a format on an android: attr inside declare-styleable,
     *  <dimen>NN%</dimen> (aapt v1 wants <item type=dimen format=fraction>),
     *  <macro> (aapt2, Android 12+; inlined where referenced) and attrs listed twice in one declare-styleable. */
    static void normalizeForAapt1(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path f : files) {
            String t = Files.readString(f, StandardCharsets.UTF_8), orig = t;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = ID_TAG.matcher(t).replaceAll(m -> "<item type=\"id\"" + Matcher.quoteReplacement(m.group(1)));
                t = t.replace("</id>", "</item>");
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                Matcher mm = MACRO.matcher(t);
                while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                t = MACRO.matcher(t).replaceAll("");
                t = STYLEABLE.matcher(t).replaceAll(m -> {
                    Set<String> seen = new HashSet<>();
                    String block = STYLEABLE_ATTR.matcher(m.group()).replaceAll(a -> !seen.add(a.group(1)) ? ""
                            : Matcher.quoteReplacement(a.group(1).startsWith("android:")
                                    ? a.group().replaceFirst("\\sformat=\"[^\"]*\"", "") : a.group()));
                    return Matcher.quoteReplacement(block);
                });
            }
            else t = t.replace("\"@id/", "\"@+id/"); // aapt v1 rejects forward @id references
            texts.put(f, t);
            if (!t.equals(orig)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
        if (macros.isEmpty()) return;
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String t = e.getValue();
            if (!t.contains("@macro/")) continue;
            for (int round = 0; round < 5 && t.contains("@macro/"); round++) {
                t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void copyRes(Path from, Path to) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("layout") && f.toString().endsWith(".xml") && stripDataBinding(f, out, folder)) continue;
            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Returns false when the file is not a data binding layout (then it is copied as is). */
    static boolean stripDataBinding(Path in, Path out, String folder) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(in.toFile());
        Element layout = doc.getDocumentElement();
        if (!"layout".equals(layout.getTagName())) return false;
        Element root = null;
        for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && !"data".equals(((Element) n).getTagName())) { root = (Element) n; break; }
        }
        if (root == null) throw new IllegalStateException(in + ": <layout> has no view");
        // keep the namespace declarations of <layout> on the new root
        NamedNodeMap attrs = layout.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName())) root.setAttribute(a.getName(), a.getValue());
        }
        String name = in.getFileName().toString().replaceFirst("\\.xml$", "");
        if ("merge".equals(root.getTagName())) throw new IllegalStateException(in + ": <merge> roots are not handled");
        int[] counter = {1};
        tagViews(root, true, folder + "/" + name + "_0", counter);
        Document plain = dbf.newDocumentBuilder().newDocument();
        plain.appendChild(plain.importNode(root, true));
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(plain), new StreamResult(out.toFile()));
        return true;
    }

    /** Root gets "layout/NAME_0"; each other view with a binding expression gets "binding_N", N counting up
     *  in document order; an <include> with an id takes a number too (generated code puts it in bindings[N]). */
    static void tagViews(Element e, boolean isRoot, String rootTag, int[] counter) {
        boolean hasExpression = false;
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String v = a.getValue().trim();
            if (v.startsWith("@{") || v.startsWith("@={")) { e.removeAttributeNode(a); hasExpression = true; }
        }
        if (isRoot) {
            e.setAttributeNS(ANDROID_NS, "android:tag", rootTag);
        } else if ("include".equals(e.getTagName())) {
            if (e.hasAttributeNS(ANDROID_NS, "id")) counter[0]++;
        } else if (hasExpression) {
            e.setAttributeNS(ANDROID_NS, "android:tag", "binding_" + counter[0]++);
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) tagViews((Element) n, false, rootTag, counter);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
