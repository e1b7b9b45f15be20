package logging;

/**
 * The app's logger: one instance, holding the tag its messages go under.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public String tag;

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }
}
