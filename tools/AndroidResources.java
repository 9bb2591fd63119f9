/*
 * Prepares resources and generated sources so a plain javac build and Robolectric tests can run.
 * For each AAR under target/aar/main and target/aar/test, it unpacks the archive, extracts its
 * jars into the matching class folder and gathers its data binding artifacts. If the AAR has a res
 * folder, it also records that folder and the AAR's manifest package. Then it builds the binding
 * classes from src/main/res and runs aapt over all resource folders. Last, it writes the
 * properties file that points Robolectric at the outputs, so each stage depends on folders the
 * earlier ones filled.
 */
import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import android.databinding.tool.writer.JavaFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven before javac, in place of the Android Gradle plugin: unpacks the AARs,
 * runs the data binding layout step, makes R and the resource apk with Debian's aapt and tells
 * Robolectric where they are. Arguments: the project folder, the app package, the package of the
 * stand-in resources in stubs/res.
 */
public class AndroidResources {
    /**
     * Needs at least three arguments. args[2] starts the colon-separated --extra-packages list,
     * which grows to, for example, "stub.pkg:lib.a:lib.b" as AARs with resources are found.
     */
    public static void main(String[] args) throws Exception {
        File base = new File(args[0]);
        String pkg = args[1];
        File target = new File(base, "target");
        File gen = new File(target, "generated-sources");
        File dataBinding = new File(target, "databinding");
        File depArtifacts = new File(dataBinding, "dependencies");
        File depClassLogs = new File(dataBinding, "dependency-class-log");
        List<String> resDirs = new ArrayList<>();
        StringBuilder packages = new StringBuilder(args[2]);

        for (String kind : new String[]{"main", "test"}) {
            // Classes from main AARs go into target/classes and classes from test AARs into
            // target/test-classes.
            File classes = new File(target, kind.equals("main") ? "classes" : "test-classes");
            for (File aar : listFiles(new File(target, "aar/" + kind))) {
                if (!aar.getName().endsWith(".aar")) {
                    continue;
                }
                File dir = new File(target, "aar/unpacked/" + aar.getName());
                unzip(aar, dir);
                // Jars in the AAR's libs folder are extracted along with classes.jar; the isFile
                // check skips a classes.jar the AAR lacks.
                List<File> jars = new ArrayList<>(listFiles(new File(dir, "libs")));
                jars.add(new File(dir, "classes.jar"));
                for (File jar : jars) {
                    if (jar.isFile()) {
                        unzip(jar, classes);
                    }
                }
                // These artifacts and class logs are the dependency inputs later given to
                // LayoutInfoInput; copyFiles does nothing when the AAR has no such folder.
                copyFiles(new File(dir, "data-binding"), depArtifacts);
                copyFiles(new File(dir, "data-binding-base-class-log"), depClassLogs);
                File res = new File(dir, "res");
                if (res.isDirectory()) {
                    for (File values : listFiles(res)) {
                        // Only files in values* folders are rewritten; any other folder iterates
                        // an empty list.
                        for (File xml : values.getName().startsWith("values") ? listFiles(values) : List.<File>of()) {
                            String text = Files.readString(xml.toPath());
                            // Rewrites, for example, <id name="foo"/> as <item type="id"
                            // name="foo"/> in place; the pattern has no regex metacharacters.
                            Files.writeString(xml.toPath(), text.replaceAll("<id name=", "<item type=\"id\" name="));
                        }
                    }
                    // Only AARs with a res folder add a -S folder and a package; such an AAR's
                    // manifest must have a package attribute, or group(1) throws
                    // IllegalStateException.
                    resDirs.add(res.getPath());
                    Matcher manifest = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(Files.readString(new File(dir, "AndroidManifest.xml").toPath()));
                    manifest.find();
                    packages.append(':').append(manifest.group(1));
                }
            }
        }

        // Data binding: strip the <layout> wrappers for aapt and write the binding base classes.
        JavaFileWriter writer = new JavaFileWriter() {
            @Override
            public void writeToFile(String canonicalName, String contents) {
                // Turns a dotted class name into a path, so a.b.MainBinding is written to
                // generated-sources/databinding/a/b/MainBinding.java.
                writeToFile(new File(gen, "databinding/" + canonicalName.replace('.', '/') + ".java"), contents);
            }

            // Deletion requests are ignored, so nothing generated earlier is removed.
            @Override
            public void deleteFile(String canonicalName) {
            }
        };
        File strippedRes = new File(target, "res");
        File layoutInfo = new File(dataBinding, "layout-info");
        File classLog = new File(dataBinding, "class-log");
        File incrementalLog = new File(dataBinding, "incremental-log");
        // Both log folders are created before they are passed to LayoutInfoInput.
        classLog.mkdirs();
        incrementalLog.mkdirs();
        LayoutXmlProcessor processor = new LayoutXmlProcessor(pkg, writer, file -> file, true);
        // Writes copies of src/main/res without the <layout> wrappers to target/res; aapt and
        // Robolectric both read those copies, not the sources.
        processor.processResources(new LayoutXmlProcessor.ResourceInput(false, new File(base, "src/main/res"), strippedRes), false, true);
        // The layout-info files written here are listed at once as the binder's input.
        processor.writeLayoutInfoFiles(layoutInfo);
        LayoutInfoInput.Args layouts = new LayoutInfoInput.Args(listFiles(layoutInfo), List.of(), layoutInfo,
                List.of(depClassLogs), classLog, incrementalLog, pkg, false, depArtifacts, true, false, true);
        // The lambda ignores its arguments, so every binding class is placed under the app
        // package.
        new BaseDataBinder(new LayoutInfoInput(layouts), (layoutPackage, layout) -> pkg).generateAll(writer);

        File manifest = new File(base, "src/main/AndroidManifest.xml");
        File assets = new File(base, "src/main/assets");
        File apk = new File(target, "resources.ap_");
        File rDir = new File(gen, "r");
        rDir.mkdirs();
        // -m with -J writes R sources into generated-sources/r, and -F writes the packaged
        // resources. aapt lets the leftmost -S folder win a clash, so app resources override the
        // stubs, and the stubs override AAR resources.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rDir.getPath(), "-F", apk.getPath(), "-A", assets.getPath(),
                "-S", strippedRes.getPath(), "-S", new File(base, "stubs/res").getPath()));
        for (String res : resDirs) {
            aapt.addAll(List.of("-S", res));
        }
        // Makes aapt write an R class for each listed package as well as for the app's.
        aapt.addAll(List.of("--extra-packages", packages.toString()));
        // Exits with an exception if aapt returns a non-zero status; inheritIO shows aapt's own
        // messages in the build log.
        if (new ProcessBuilder(aapt).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Robolectric reads com/android/tools/test_config.properties from the test classpath, so
        // the file goes under test-classes.
        File config = new File(target, "test-classes/com/android/tools/test_config.properties");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "android_merged_manifest=" + manifest.getAbsolutePath()
                + "\nandroid_merged_resources=" + strippedRes.getAbsolutePath()
                + "\nandroid_merged_assets=" + assets.getAbsolutePath()
                + "\nandroid_resource_apk=" + apk.getAbsolutePath()
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    /**
     * A missing folder or a plain file makes listFiles return null; this becomes an empty list, so
     * absent folders are simply skipped.
     */
    private static List<File> listFiles(File dir) {
        File[] files = dir.listFiles();
        return files == null ? List.of() : List.of(files);
    }

    /**
     * Entries are extracted relative to dir and overwrite existing files, so jars unpacked later
     * replace same-named classes.
     */
    private static void unzip(File zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // Parent folders are created because an archive need not list a file's folders
                    // before the file.
                    out.getParentFile().mkdirs();
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void copyFiles(File from, File to) throws IOException {
        for (File file : listFiles(from)) {
            // The target folder is created only when there is at least one file to copy.
            to.mkdirs();
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
