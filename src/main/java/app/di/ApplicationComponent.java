package app.di;

/**
 * The application's injector: ElvemexHalalApplication has no members to inject.
 */
public interface ApplicationComponent {
}
