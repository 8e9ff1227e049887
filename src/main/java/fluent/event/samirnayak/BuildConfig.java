package fluent.event.samirnayak;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
