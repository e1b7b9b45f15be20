package buildext.aar;

import javax.inject.Named;
import javax.inject.Singleton;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;

/** Type "aar": on the class path (the file behind it is the AAR's classes.jar, see AarWorkspaceReader). */
@Named("aar")
@Singleton
public class AarArtifactHandler extends DefaultArtifactHandler {
    public AarArtifactHandler() {
        super("aar");
        if (Boolean.getBoolean("aar.debug")) System.err.println("[aar] handler created");
        setExtension("aar");
        setLanguage("java");
        setAddedToClasspath(true);
    }
}
