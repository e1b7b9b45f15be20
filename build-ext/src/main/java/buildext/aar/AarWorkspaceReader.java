/*
 * Acts as a Maven workspace reader that returns unpacked classes.jar files for Android archives.
 * An "aar" request is resolved through the repository system, unpacked beside the archive, and the
 * classes.jar path is returned. A "jar" request found neither in the local repository nor in any
 * remote repository is retried as an "aar" with the same coordinates. Resolving goes back through
 * the repository system, which asks the workspace readers again. A per-thread flag therefore makes
 * findArtifact step aside while its own resolve call runs.
 */
package buildext.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.*;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.LegacySupport;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.repository.WorkspaceReader;
import org.eclipse.aether.repository.WorkspaceRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * For an artifact of extension "aar": resolves the AAR, unpacks it once next to itself
 * (NAME-VERSION.aar -> NAME-VERSION-aar/{classes.jar,res,AndroidManifest.xml,R.txt,...}) and hands
 * Maven the classes.jar. For extension "jar" that cannot be resolved: tries the AAR of the same coordinates.
 */
@Named("aar")
@Singleton
public class AarWorkspaceReader implements WorkspaceReader {
    /**
     * Per-thread re-entry guard. It is true only while resolve is inside the repository system, so
     * the nested findArtifact call on that thread returns null instead of recursing.
     */
    private static final ThreadLocal<Boolean> INSIDE = ThreadLocal.withInitial(() -> false);
    private final WorkspaceRepository repo = new WorkspaceRepository("aar");
    @Inject RepositorySystem system;
    @Inject LegacySupport legacy;

    @Override public WorkspaceRepository getRepository() { return repo; }
    /**
     * Returns no versions, so version lookups for any coordinates get nothing from this reader.
     */
    @Override public List<String> findVersions(Artifact artifact) { return Collections.emptyList(); }

    @Override
    public File findArtifact(Artifact a) {
        if (Boolean.getBoolean("aar.debug")) System.err.println("[aar] find " + a + " inside=" + INSIDE.get());
        // Returning null means this reader has no file for the request, and resolution carries on
        // without it.
        if (INSIDE.get()) return null;
        String ext = a.getExtension();
        // Only "aar" and "jar" extensions are considered; every other request falls through at
        // once.
        if (!"aar".equals(ext) && !"jar".equals(ext)) return null;
        MavenSession ms = legacy.getSession();
        if (ms == null) return null;
        RepositorySystemSession rs = ms.getRepositorySession();
        if ("jar".equals(ext)) {
            // Builds the path the local repository manager would use for this jar. If that file
            // already exists, Maven can take it directly.
            File local = new File(rs.getLocalRepository().getBasedir(), rs.getLocalRepositoryManager().getPathForLocalArtifact(a));
            if (local.isFile()) return null;
            if (resolve(ms, rs, a) != null) return null;      // a real jar exists: let Maven take it the usual way
            // Reached only when the jar is neither local nor resolvable. For example, a request
            // for group:lib:1.0 as "jar" becomes group:lib:1.0 as "aar", keeping the classifier.
            a = new DefaultArtifact(a.getGroupId(), a.getArtifactId(), a.getClassifier(), "aar", a.getVersion());
        }
        // Runs both for a plain "aar" request and for the rewritten one. A failed resolve gives
        // null, so nothing is offered.
        File aar = resolve(ms, rs, a);
        return aar == null ? null : explode(aar);
    }

    private File resolve(MavenSession ms, RepositorySystemSession rs, Artifact a) {
        MavenProject p = ms.getCurrentProject();
        // Uses the current project's remote repositories. With no current project, the request
        // carries an empty list.
        List<RemoteRepository> repos = p != null ? p.getRemoteProjectRepositories() : Collections.emptyList();
        // The flag is cleared in finally, so any exception from resolveArtifact also resets it.
        INSIDE.set(true);
        try {
            return system.resolveArtifact(rs, new ArtifactRequest(a, repos, null)).getArtifact().getFile();
        } catch (ArtifactResolutionException e) {
            return null;
        } finally {
            INSIDE.set(false);
        }
    }

    /**
     * Unpacks the archive into a directory named after it and returns that directory's
     * classes.jar. For example, /r/lib-1.0.aar unpacks to /r/lib-1.0-aar, and the result is
     * /r/lib-1.0-aar/classes.jar. The last four characters of the name are dropped, which assumes
     * a ".aar" suffix. The method is static and synchronized on the class, so unpacks in this JVM
     * run one at a time.
     */
    static synchronized File explode(File aar) {
        String name = aar.getName();
        File dir = new File(aar.getParentFile(), name.substring(0, name.length() - 4) + "-aar");
        File jar = new File(dir, "classes.jar");
        // Reuses an earlier unpack when classes.jar exists and the directory is not older than the
        // archive. A newer archive forces a fresh unpack.
        if (jar.isFile() && dir.lastModified() >= aar.lastModified()) return jar;
        try {
            // The temporary directory sits in the archive's own folder, so the final move stays on
            // the same file store, as ATOMIC_MOVE requires.
            Path tmp = Files.createTempDirectory(aar.getParentFile().toPath(), ".aar-unpack");
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar.toPath()))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    Path out = tmp.resolve(e.getName()).normalize();
                    // Names such as "../x" normalize to a path outside tmp, and those entries are
                    // skipped.
                    if (!out.startsWith(tmp)) continue;
                    if (e.isDirectory()) { Files.createDirectories(out); continue; }
                    // Parent directories are created here because an archive may list files
                    // without separate directory entries.
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes. For duplicate names, the last entry
                    // wins.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // The method always returns an existing jar. An archive without classes.jar gets one
            // holding only a META-INF/ directory entry.
            Path cj = tmp.resolve("classes.jar");
            if (!Files.exists(cj)) try (OutputStream o = Files.newOutputStream(cj); ZipOutputStream z = new ZipOutputStream(o)) {
                z.putNextEntry(new ZipEntry("META-INF/"));   // resource-only AAR: an empty jar
                z.closeEntry();
            }
            // The stale directory is removed first, because moving tmp onto an existing non-empty
            // directory would fail.
            deleteTree(dir.toPath());
            // If the file system cannot rename atomically, the move throws an IOException, which
            // is rethrown below.
            Files.move(tmp, dir.toPath(), StandardCopyOption.ATOMIC_MOVE);
            return jar;
        } catch (IOException e) {
            // Any I/O failure, including while deleting the old tree, becomes an unchecked
            // exception naming the archive.
            throw new IllegalStateException("cannot unpack " + aar, e);
        }
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse path order puts "d/x" before "d", so each directory's contents are deleted
            // before the directory itself.
            for (Path q : (Iterable<Path>) s.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
