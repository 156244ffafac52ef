package music.naroto.songs.themes.boroto.seski;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
