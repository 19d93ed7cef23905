package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in
 * a method signature, and the SDK 35 android-all jar lacks it, so the shadow fails to load.
 */
public final class WallpaperDescription {
}
