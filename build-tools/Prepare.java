/*
 * Prepares the inputs of an Android build in an order that main fixes. First it empties the class
 * output folders and unpacks each AAR under target/aars into classes, resource folders, manifests
 * and R.txt files. Next it symlinks the listed sources and the stubs into target/src and merges
 * the manifests into target/AndroidManifest.xml. A fingerprint of the resource inputs then decides
 * whether aapt runs again. When it does, an extension package supplies the framework resources
 * that framework-res.apk lacks, aapt writes the app's R.java and resources.ap_, and that R.java is
 * copied into an R class for each extra and AAR package.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before kapt (see pom.xml). It
 * 1. empties the class output folders,
 * 2. expands every AAR's classes.jar and libs/*.jar into target/classes and keeps its res/ for aapt,
 * 3. links the source files listed in build-sources.txt into target/src (the compiled tree),
 * 4. runs Debian's aapt: R.java for the app and every other package, and target/resources.ap_.
 *
 * Usage: java Prepare.java <basedir> <extra R packages, colon separated>
 */
public class Prepare {
    /**
     * Set once by main before any other method runs; every other method resolves its paths against
     * these two.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is required; without it the run ends with ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Colon-separated package names; with no second argument none are added, and empty entries
        // are skipped in writeOtherRs.
        String extraPackages = args.length > 1 ? args[1] : "";
        // target/src holds symlinks that linkSources recreates, and createSymbolicLink throws on
        // an existing link, so both folders start empty on every run; target/classes is handled by
        // expandAars instead.
        for (String dir : List.of("kotlin-classes", "src")) {
            deleteTree(target.resolve(dir));
        }
        // Must run before the listing below and before mergeManifests, which read the aar-res and
        // aar-manifests folders it fills.
        Map<String, Path> aarPackages = expandAars();
        linkSources();
        List<Path> resDirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(target.resolve("aar-res"))) {
            // Sorting by AAR folder name gives aapt the library resource folders in a stable
            // order; AARs without a res folder are left out.
            s.sorted().map(d -> d.resolve("res")).filter(Files::isDirectory).forEach(resDirs::add);
        }
        // Runs before fingerprint because the merged manifest is one of its inputs.
        mergeManifests();
        String stamp = fingerprint(extraPackages);
        Path stampFile = target.resolve("aapt.stamp");
        // Skips aapt and the R copies when the fingerprint matches the last one and the earlier R
        // sources are still present.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(target.resolve("generated-sources/r"))) {
            return;
        }
        // Clears old R sources so that writeR's exists-check only sees files this run produced.
        deleteTree(target.resolve("generated-sources/r"));
        Path extension = frameworkExtension(resDirs);
        runAapt(resDirs, extension);
        // Needs the app R.java that aapt has just written.
        writeOtherRs(extraPackages, aarPackages);
        // Written last, so if any step above throws, the old stamp stays and the next run
        // regenerates everything.
        Files.writeString(stampFile, stamp);
    }

    /**
     * The merged manifest (target/AndroidManifest.xml), as Android's build merges it: the app's,
     * then each library's components, permissions and meta-data; an element named twice gets the
     * children of both; the app's tools:node="remove" drops a library's element.
     */
    static void mergeManifests() throws Exception {
        // Namespace awareness is needed for the getAttributeNS lookups of android:name and
        // tools:node below.
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        String android = "http://schemas.android.com/apk/res/android", tools = "http://schemas.android.com/tools";
        org.w3c.dom.Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        org.w3c.dom.Element root = app.getDocumentElement();
        // The app's package replaces ${applicationId} in the library manifests.
        String pkg = root.getAttribute("package");
        org.w3c.dom.Element application = (org.w3c.dom.Element) root.getElementsByTagName("application").item(0);
        // Keys are tag plus android:name, e.g. "activity|app.Main"; DOM returns an empty string
        // for a missing attribute, so unnamed elements of one tag, such as uses-sdk, share a key
        // like "uses-sdk|".
        Map<String, org.w3c.dom.Element> byName = new HashMap<>();
        Set<String> removed = new HashSet<>();
        // Only direct children of the manifest root and of application are indexed; deeper
        // elements are matched later as children of these.
        for (org.w3c.dom.Element parent : List.of(root, application)) {
            for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element)) continue;
                org.w3c.dom.Element e = (org.w3c.dom.Element) n;
                String key = e.getTagName() + "|" + e.getAttributeNS(android, "name");
                // A removal marker is kept out of byName, so a library element with the same key
                // is neither added nor merged.
                if ("remove".equals(e.getAttributeNS(tools, "node"))) removed.add(key);
                else byName.put(key, e);
            }
        }
        List<Path> manifests = new ArrayList<>();
        Path dir = target.resolve("aar-manifests");
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                // Sorted by file name, so when two libraries declare the same key, the first in
                // name order is added and later ones can only contribute children.
                s.sorted().forEach(manifests::add);
            }
        }
        for (Path m : manifests) {
            // Placeholder replaced as plain text before parsing, e.g. an authority
            // "${applicationId}.init" becomes the app package followed by ".init".
            String text = Files.readString(m).replace("${applicationId}", pkg);
            org.w3c.dom.Document lib = f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(text)));
            org.w3c.dom.Element libRoot = lib.getDocumentElement();
            List<org.w3c.dom.Element> items = new ArrayList<>();
            for (org.w3c.dom.Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                // startsWith also takes uses-permission-sdk-23; no other top-level library
                // elements are merged.
                if (n instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) n).getTagName().startsWith("uses-permission")) items.add((org.w3c.dom.Element) n);
            }
            org.w3c.dom.NodeList apps = libRoot.getElementsByTagName("application");
            if (apps.getLength() > 0) {
                // Only the first application element of a library is read.
                for (org.w3c.dom.Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof org.w3c.dom.Element) items.add((org.w3c.dom.Element) n);
                }
            }
            for (org.w3c.dom.Element e : items) {
                String key = e.getTagName() + "|" + e.getAttributeNS(android, "name");
                if (removed.contains(key)) continue;
                org.w3c.dom.Element have = byName.get(key);
                if (have == null) {
                    // importNode with deep true copies the element and its subtree into the app
                    // document, which owns the copy.
                    org.w3c.dom.Element copy = (org.w3c.dom.Element) app.importNode(e, true);
                    (e.getTagName().startsWith("uses-permission") ? root : application).appendChild(copy);
                    // Registering the copy lets a later library with the same key merge its
                    // children into it.
                    byName.put(key, copy);
                } else if (have.getOwnerDocument() == app && !e.getTagName().startsWith("uses-permission")) {
                    // Children are matched by android:name only, so a library child whose name
                    // already appears under the existing element is skipped; uses-permission
                    // elements never take this branch.
                    Set<String> children = new HashSet<>();
                    for (org.w3c.dom.Node c = have.getFirstChild(); c != null; c = c.getNextSibling()) {
                        if (c instanceof org.w3c.dom.Element) children.add(((org.w3c.dom.Element) c).getAttributeNS(android, "name"));
                    }
                    for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                        if (c instanceof org.w3c.dom.Element && !children.contains(((org.w3c.dom.Element) c).getAttributeNS(android, "name"))) {
                            have.appendChild(app.importNode(c, true));
                        }
                    }
                }
            }
        }
        // tools: attributes and removed elements mean nothing to Android
        removeToolsMarks(root, tools);
        // An identity transform serialises the DOM; the indent setting only affects layout.
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
        StringWriter out = new StringWriter();
        t.transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(out));
        String merged = out.toString();
        Path to = target.resolve("AndroidManifest.xml");
        // Writing only on change leaves the file's modification time alone when the merged text is
        // the same.
        if (!Files.exists(to) || !Files.readString(to).equals(merged)) Files.writeString(to, merged);
    }

    /**
     * Recursively strips every tools-namespace attribute and deletes each child marked
     * tools:node="remove" together with its subtree.
     */
    static void removeToolsMarks(org.w3c.dom.Element e, String tools) {
        org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute from the live NamedNodeMap shifts the
        // indices of those after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            org.w3c.dom.Node a = attrs.item(i);
            if (tools.equals(a.getNamespaceURI())) e.removeAttributeNode((org.w3c.dom.Attr) a);
        }
        // Children are copied to a list first, since removeChild during the sibling walk would cut
        // the chain that getNextSibling follows.
        List<org.w3c.dom.Element> children = new ArrayList<>();
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof org.w3c.dom.Element) children.add((org.w3c.dom.Element) c);
        }
        for (org.w3c.dom.Element c : children) {
            // The child's tools:node is still present here because its own attributes are only
            // stripped in the recursive call.
            if ("remove".equals(c.getAttributeNS(tools, "node"))) e.removeChild(c);
            else removeToolsMarks(c, tools);
        }
    }

    /** The resources' inputs: the app's manifest and res/, the libraries and the R packages. */
    static String fingerprint(String extraPackages) throws IOException {
        // Extra packages lead, so changing them alone changes the result.
        StringBuilder sb = new StringBuilder(extraPackages).append('\n');
        sb.append(Files.readString(target.resolve("AndroidManifest.xml")));
        // aars.stamp lists each AAR's name and size, so adding, removing or resizing an AAR forces
        // aapt to run again.
        sb.append(Files.readString(target.resolve("aars.stamp")));
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                // Files are sorted so the text, and therefore its hash, does not depend on walk
                // order.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    // Each res file contributes its relative path, size and modification time
                    // rather than its content, so touching a file is enough to rerun aapt.
                    sb.append(res.relativize(f)).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
        }
        // Result is String.hashCode in hex, a colon and the text length, e.g. "1a2b3c4d:5120".
        return Integer.toHexString(sb.toString().hashCode()) + ":" + sb.length();
    }

    /**
     * Expands the AARs into target/classes once for a set of AARs; later runs only remove what the
     * last build compiled there (leftover classes make Hilt skip its root). Returns each AAR's
     * package with its R.txt.
     */
    static Map<String, Path> expandAars() throws IOException {
        Path classes = target.resolve("classes");
        Path aars = target.resolve("aars");
        // Stays empty when target/aars is absent, which gives an empty stamp and no AAR outputs.
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
        }
        StringBuilder stamp = new StringBuilder();
        // The stamp uses only names and sizes, so an AAR replaced by one with the same name and
        // size counts as unchanged.
        for (Path f : files) stamp.append(f.getFileName()).append(' ').append(Files.size(f)).append('\n');
        Path stampFile = target.resolve("aars.stamp"), listFile = target.resolve("aar-classes.txt");
        Path packagesFile = target.resolve("aar-packages.txt");
        // Reuse path: same AAR set as last time, and a recorded list of the files that were
        // expanded into classes.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString()) && Files.exists(listFile)) {
            Set<String> keep = new HashSet<>(Files.readAllLines(listFile));
            try (Stream<Path> s = Files.walk(classes)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Anything in classes that was not expanded from an AAR, i.e. output of the
                    // last compilation, is deleted, while the library classes stay.
                    if (!keep.contains(classes.relativize(f).toString())) Files.delete(f);
                }
            }
            Map<String, Path> packages = new TreeMap<>();
            for (String line : Files.readAllLines(packagesFile)) {
                // Limit 2 keeps everything after the first space as the path.
                String[] kv = line.split(" ", 2);
                packages.put(kv[0], Paths.get(kv[1]));
            }
            return packages;
        }
        // Full expansion: all four AAR output folders are cleared first so output from removed
        // AARs does not linger.
        for (String dir : List.of("classes", "aar-res", "aar-rtxt", "aar-manifests")) deleteTree(target.resolve(dir));
        Files.createDirectories(classes);
        Files.createDirectories(target.resolve("aar-res"));
        Map<String, Path> packages = new TreeMap<>();
        for (Path aar : files) {
            // e.g. "lib-1.2.aar" gives "lib-1.2", the folder and file name used for its res, R.txt
            // and manifest copies.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path resOut = target.resolve("aar-res").resolve(name);
            boolean hasRes = false;
            String pkg = null;
            byte[] rtxt = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and each jar under libs/ are unpacked into the one shared
                    // classes folder.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            expandJar(in, classes);
                        }
                    } else if (n.startsWith("res/")) {
                        // The entry name keeps its res/ prefix, so files land in
                        // aar-res/<name>/res, the folder main later hands to aapt.
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            String xml = new String(data, StandardCharsets.UTF_8);
                            // aapt v1 rejects <id name="x"/> inside values files
                            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                            // Second form covers an empty element with a closing tag, e.g. <id
                            // name="a"></id> becomes <item type="id" name="a"/>.
                            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                            data = xml.getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                        hasRes = true;
                    } else if (n.equals("AndroidManifest.xml")) {
                        byte[] manifest = zip.getInputStream(e).readAllBytes();
                        // Kept for mergeManifests under the same name as its AAR.
                        Path manifestCopy = target.resolve("aar-manifests").resolve(name + ".xml");
                        Files.createDirectories(manifestCopy.getParent());
                        Files.write(manifestCopy, manifest);
                        String xml = new String(manifest, StandardCharsets.UTF_8);
                        // The package is read by regex from the raw text; the first package
                        // attribute wins, and without one the AAR gets no R class.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rtxt = zip.getInputStream(e).readAllBytes();
                    }
                }
            }
            // Runs after the whole AAR is written, since a macro defined in one values file may be
            // used in any other file.
            if (hasRes) fixForAaptV1(resOut.resolve("res"));
            // Only AARs with both a package and a non-empty R.txt get an R class from
            // writeOtherRs.
            if (pkg != null && rtxt != null && rtxt.length > 0) {
                Path r = target.resolve("aar-rtxt").resolve(name + ".txt");
                Files.createDirectories(r.getParent());
                Files.write(r, rtxt);
                packages.put(pkg, r);
            }
        }
        try (Stream<Path> s = Files.walk(classes)) {
            // This list is what the reuse path keeps; it is taken before any compilation writes
            // into classes.
            Files.write(listFile, s.filter(Files::isRegularFile).map(f -> classes.relativize(f).toString()).collect(Collectors.toList()));
        }
        // One "package path" line per entry, in the TreeMap's package order.
        Files.write(packagesFile, packages.entrySet().stream().map(e -> e.getKey() + " " + e.getValue()).collect(Collectors.toList()));
        // Stamp written last, so an interrupted expansion is redone on the next run.
        Files.writeString(stampFile, stamp.toString());
        return packages;
    }

    /**
     * R for the other packages: a full copy for the project's own packages (core.designsystem.R,
     * …) and, for each AAR, only the fields its R.txt names, with the app's values.
     */
    static void writeOtherRs(String extraPackages, Map<String, Path> aarPackages) throws IOException {
        Path rDir = target.resolve("generated-sources/r");
        // The app's R.java as aapt wrote it under the app package's folder.
        Path appR = rDir.resolve("sc/luup/luup_android/R.java");
        String full = Files.readString(appR);
        // type -> field name -> declaration
        Map<String, Map<String, String>> fields = new LinkedHashMap<>();
        // Matches each nested class up to a closing brace indented four spaces, the layout aapt
        // writes; DOTALL lets the body span lines.
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(full);
        // Group 1 marks an int array, group 2 is the name, group 3 the value: a brace list or
        // everything up to the semicolon.
        Pattern field = Pattern.compile("public static (?:final )?int(\\[\\])? (\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");
        while (cls.find()) {
            Map<String, String> m = new LinkedHashMap<>();
            // Block comments are removed first so text inside them cannot be read as fields.
            Matcher f = field.matcher(cls.group(2).replaceAll("(?s)/\\*.*?\\*/", ""));
            while (f.find()) {
                // Every field is written as final with whitespace collapsed, so a multi-line array
                // becomes one line such as "public static final int[] Foo = { 0x7f010000,
                // 0x7f010001 };".
                m.put(f.group(2), "public static " + (f.group(1) != null ? "final int[] " : "final int ") + f.group(2) + " = " + f.group(3).replaceAll("\\s+", " ") + ";");
            }
            fields.put(cls.group(1), m);
        }
        for (String pkg : extraPackages.split(":")) {
            // The app's own package is skipped because aapt already wrote its R.
            if (pkg.isEmpty() || pkg.equals("sc.luup.luup_android")) continue;
            // null asks writeR for a full copy of every type and field.
            writeR(rDir, pkg, fields, null);
        }
        for (Map.Entry<String, Path> e : aarPackages.entrySet()) {
            Map<String, Set<String>> names = new LinkedHashMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                // R.txt lines look like "int attr colorPrimary 0x7f040001"; parts[1] is the type
                // and parts[2] the field name, and shorter lines are ignored.
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 3) continue;
                names.computeIfAbsent(parts[1], k -> new LinkedHashSet<>()).add(parts[2]);
            }
            // Runs after the extra packages, so a package listed in both keeps the full copy
            // written first.
            writeR(rDir, e.getKey(), fields, names);
        }
    }

    /**
     * Writes pkg's R.java with values copied from the app's R, so every package refers to the same
     * ids as the one resource table aapt built.
     */
    static void writeR(Path rDir, String pkg, Map<String, Map<String, String>> fields, Map<String, Set<String>> only) throws IOException {
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        // First writer wins, including aapt's own R.java.
        if (Files.exists(out)) return;
        StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : fields.entrySet()) {
            Set<String> want = only == null ? null : only.get(t.getKey());
            // With a filter, types that R.txt does not list are left out entirely, and a listed
            // field the app's R lacks is simply absent.
            if (only != null && want == null) continue;
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                if (want == null || want.contains(f.getKey())) sb.append("    ").append(f.getValue()).append('\n');
            }
            sb.append("  }\n");
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    /**
     * Rewrites what aapt v1 can't read: macros (replaced by their values), fonts declared in values
     * files, and an attribute named twice in one declare-styleable.
     */
    static void fixForAaptV1(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from all values folders of this AAR before any file is rewritten, so
        // a reference can name a macro defined in another file.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : xmls) {
            // Parent folder names such as values or values-v21 qualify.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String xml = Files.readString(f);
            Matcher m = macro.matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : xmls) {
            String xml = Files.readString(f), old = xml;
            // Macro definitions are dropped from the output.
            xml = macro.matcher(xml).replaceAll("");
            // Up to five passes resolve macros that refer to other macros, e.g. a = @macro/b and b
            // = 4dp gives @macro/b after one pass and 4dp after two; an unknown name is left as
            // written, so the loop stops at five.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                // quoteReplacement keeps $ and \ in macro values literal.
                xml = ref.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            }
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // A percentage dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen>
                // becomes <item name="w" type="dimen" format="fraction">50%</item>.
                xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Only a format attribute written directly before an android: name is removed.
                xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                // A font declared in a values file becomes an item of type font with the same
                // body.
                xml = xml.replaceAll("<font name=\"([^\"]+)\">([^<]*)</font>", "<item type=\"font\" name=\"$1\">$2</item>");
                Matcher ds = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(xml);
                StringBuilder sb = new StringBuilder();
                while (ds.find()) {
                    Set<String> seen = new HashSet<>();
                    // Only attr elements whose sole attribute is name are deduplicated; the first
                    // occurrence stays and each later repeat, with its trailing whitespace, is
                    // removed.
                    Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"\\s*/>\\s*").matcher(ds.group());
                    StringBuilder block = new StringBuilder();
                    while (a.find()) a.appendReplacement(block, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
                    a.appendTail(block);
                    // quoteReplacement because the block text may hold $ or \, which
                    // appendReplacement would otherwise interpret.
                    ds.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
                }
                ds.appendTail(sb);
                xml = sb.toString();
            }
            else {
                // aapt v1 wants the "+" where an id is named before the view that declares it
                xml = xml.replace("\"@id/", "\"@+id/");
            }
            // Files whose text is unchanged are not rewritten.
            if (!xml.equals(old)) Files.writeString(f, xml);
        }
    }

    /**
     * Copies each entry of the jar stream under out, keeping its relative path; directory entries
     * and .SF files under META-INF are not copied, as && binds tighter than ||.
     */
    static void expandJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        ZipEntry e;
        while ((e = zin.getNextEntry()) != null) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
            // Normalising and then checking startsWith skips any entry whose name, such as one
            // containing ../, would resolve outside out.
            Path p = out.resolve(e.getName()).normalize();
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            // Copies only the current entry's bytes; REPLACE_EXISTING lets a later jar overwrite a
            // file an earlier one wrote at the same path.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * build-sources.txt: one path per line, relative to src/main/java (a folder or a file).
     * A line starting with "-" leaves that path out; a line starting with "-*" leaves out every
     * file whose name matches the glob after it. The longest matching line decides.
     */
    static void linkSources() throws IOException {
        Path src = base.resolve("src/main/java");
        List<String> include = new ArrayList<>(), exclude = new ArrayList<>();
        List<PathMatcher> globs = new ArrayList<>();
        for (String line : Files.readAllLines(base.resolve("build-sources.txt"))) {
            // Everything after # is a comment.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            // substring(1) keeps the star, so "-*Test.kt" becomes the glob "*Test.kt", matched
            // against the file name alone.
            if (line.startsWith("-*")) globs.add(FileSystems.getDefault().getPathMatcher("glob:" + line.substring(1)));
            else if (line.startsWith("-")) exclude.add(strip(line.substring(1)));
            else include.add(strip(line));
        }
        Path out = target.resolve("src");
        Files.createDirectories(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                // Only Kotlin and Java sources are linked.
                if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                Path fileName = f.getFileName();
                if (globs.stream().anyMatch(g -> g.matches(fileName))) continue;
                // e.g. include "app" and exclude "app/ekyc": app/ekyc/flow/X.kt gives in 3 and ex
                // 8 and is left out, while app/model/Y.kt gives ex -1 and is linked.
                int in = longest(include, rel), ex = longest(exclude, rel);
                // A file no include line covers is skipped, and a tie goes to the exclusion.
                if (in < 0 || ex >= in) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                // The link points at the absolute source path, so edits under src/main/java are
                // seen through it.
                Files.createSymbolicLink(link, f);
            }
        }
        // Each Kotlin or Java file under stubs is linked with no filtering; one at the same
        // relative path as a linked source makes createSymbolicLink throw
        // FileAlreadyExistsException.
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> s = Files.walk(stubs)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = stubs.relativize(f).toString();
                    if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                    Path link = out.resolve(rel);
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f);
                }
            }
        }
    }

    /**
     * Trims and drops one trailing slash so "app/" and "app" match the same paths.
     */
    static String strip(String p) {
        p = p.trim();
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /**
     * Returns the length of the longest rule equal to rel or a folder prefix of it, or -1; the
     * slash check keeps rule "app" from matching "apple/X.kt".
     */
    static int longest(List<String> rules, String rel) {
        int best = -1;
        for (String r : rules) {
            if (rel.equals(r) || rel.startsWith(r + "/")) best = Math.max(best, r.length());
        }
        return best;
    }

    /**
     * Framework attributes newer than Debian's framework-res.apk (API 29) that the libraries'
     * resources name: their public ids come from android-all's android.R$attr, built into an
     * extension "android" package for aapt's second -I.
     */
    static Path frameworkExtension(List<Path> resDirs) throws Exception {
        // Resource type to the names used, e.g. attr to {textColor}; TreeMap and TreeSet keep the
        // generated files in a stable order.
        Map<String, Set<String>> used = new TreeMap<>();
        // Matches android:name not preceded by @, ?, / or a letter, which covers attribute names
        // in layouts and item names in styles, e.g. android:textColor.
        Pattern attrUse = Pattern.compile("(?<![@?/A-Za-z])android:([A-Za-z_][A-Za-z0-9_]*)");
        // Matches references such as @android:color/white or ?android:attr/colorAccent, keyed by
        // their type.
        Pattern refUse = Pattern.compile("[@?]android:([a-z]+)/([A-Za-z_][A-Za-z0-9_.]*)");
        List<Path> all = new ArrayList<>(resDirs);
        // The app's own res folder is scanned too.
        all.add(base.resolve("src/main/res"));
        for (Path dir : all) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    // ISO-8859-1 maps every byte to a character, so reading never fails on
                    // encoding.
                    String xml = Files.readString(f, StandardCharsets.ISO_8859_1);
                    Matcher m = attrUse.matcher(xml);
                    while (m.find()) used.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
                    m = refUse.matcher(xml);
                    while (m.find()) used.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
                }
            }
        }
        Set<String> known = new HashSet<>();
        // Lists the resources framework-res.apk already defines; none of those are added to the
        // extension.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk")
            .redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                // Stored as type/name, e.g. attr/textColor.
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        dump.waitFor();
        Path androidAll = findAndroidAll();
        StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent loader keeps the classpath out, so android.R classes come only from the
        // android-all jar or the bootstrap loader.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, Set<String>> e : used.entrySet()) {
                String type = e.getKey();
                Class<?> c;
                try {
                    c = Class.forName("android.R$" + type, false, cl);
                } catch (ClassNotFoundException x) {
                    // Types without an android.R class are skipped.
                    continue;
                }
                for (java.lang.reflect.Field f : c.getFields()) {
                    String name = f.getName();
                    String resName = type.equals("style") ? name : name;
                    // Fields use underscores where style names use dots, so field Theme_Material
                    // matches the used name Theme.Material.
                    boolean wanted = e.getValue().contains(name) || e.getValue().contains(name.replace('_', '.'));
                    if (!wanted || known.contains(type + "/" + name) || known.contains(type + "/" + name.replace('_', '.'))) continue;
                    // int[] styleable fields and other non-int fields are skipped.
                    if (f.getType() != int.class) continue;
                    // Styles take the spelling actually used, dotted or not.
                    if (type.equals("style")) resName = e.getValue().contains(name) ? name : name.replace('_', '.');
                    String def;
                    switch (type) {
                        // Each definition is a placeholder value of its type; attrs accept every
                        // listed format so any use of them compiles.
                        case "attr": def = "<attr name=\"" + resName + "\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\"/>"; break;
                        case "color": def = "<color name=\"" + resName + "\">#ff808080</color>"; break;
                        case "dimen": def = "<dimen name=\"" + resName + "\">0dp</dimen>"; break;
                        case "style": def = "<style name=\"" + resName + "\"/>"; break;
                        case "string": def = "<string name=\"" + resName + "\"></string>"; break;
                        case "integer": def = "<integer name=\"" + resName + "\">0</integer>"; break;
                        case "bool": def = "<bool name=\"" + resName + "\">false</bool>"; break;
                        case "id": def = "<item type=\"id\" name=\"" + resName + "\"/>"; break;
                        default: def = "<item type=\"" + type + "\" name=\"" + resName + "\">#00000000</item>";
                    }
                    defs.append("  ").append(def).append("\n");
                    // public.xml pins each added resource to the id that android-all's field
                    // holds.
                    pub.append("  <public type=\"").append(type).append("\" name=\"").append(resName)
                        .append("\" id=\"0x").append(Integer.toHexString(f.getInt(null))).append("\"/>\n");
                }
            }
        }
        Path dir = target.resolve("android-ext");
        deleteTree(dir);
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("defs.xml"), defs.append("</resources>\n"));
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        // Package "android" lets @android: references resolve against this extension as well as
        // framework-res.apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("android-ext.apk");
        // Built against framework-res.apk; -f overwrites an existing apk and -x asks aapt for
        // extending non-application ids.
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.toString());
        return apk;
    }

    static Path findAndroidAll() throws IOException {
        // Looks only in the local Maven repository under user.home; Files.walk throws if that
        // folder is missing.
        Path repo = Paths.get(System.getProperty("user.home"), ".m2/repository/org/robolectric/android-all");
        try (Stream<Path> s = Files.walk(repo)) {
            // When several jars match, the first in walk order is used.
            return s.filter(x -> x.getFileName().toString().startsWith("android-all-15-robolectric") && x.toString().endsWith(".jar"))
                .findFirst().orElseThrow(() -> new IOException("android-all 15 not in the local Maven repository"));
        }
    }

    static void runAapt(List<Path> resDirs, Path extension) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m creates package folders under -J; --auto-add-overlay lets library folders add
        // resources the app's folder lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", target.resolve("AndroidManifest.xml").toString()));
        Path res = base.resolve("src/main/res");
        // The app's res goes first; aapt gives the earliest -S folder precedence, so app resources
        // override library ones of the same name.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        // Both -I packages supply framework resources: framework-res.apk and the extension built
        // by frameworkExtension.
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-I", extension.toString(),
            "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        run(cmd.toArray(new String[0]));
    }

    static void run(String... cmd) throws Exception {
        // inheritIO sends the tool's output straight to this process's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit becomes an IOException naming the command, cut to 200 characters.
        if (p.waitFor() != 0) { String line = String.join(" ", cmd); throw new IOException("failed: " + line.substring(0, Math.min(line.length(), 200))); }
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS makes a dangling symlink count as present, so it is deleted too.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folders, e.g. a/b/c, then a/b, then a;
            // walk does not follow links, so the links in target/src are removed without touching
            // their targets.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
